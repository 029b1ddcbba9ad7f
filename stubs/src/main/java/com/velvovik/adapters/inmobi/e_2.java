// Stand-in for the CAS InMobi adapter's initializer under its obfuscated name: the InMobi SDK is not served, so the request fails.
package com.velvovik.adapters.inmobi;

import android.content.Context;

public class e_2 {
    public void b(Context context, f_2 unit) { unit.n("InMobi SDK is not served in this build"); }
}
