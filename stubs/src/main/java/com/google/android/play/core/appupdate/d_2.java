// Stand-in for Play Core's internal (obfuscated) update-service client, bound to a context.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class d_2 extends AppUpdateServiceClient {
    public d_2(Context context) { super(context); }
}
