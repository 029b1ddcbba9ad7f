// Stand-in for an R8-merged Firebase Remote Config lambda parked in an ad SDK's package: kinds 9 and 10
// end a put/fetch chain with an empty result.
package com.applovin.impl.sdk.ad;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class g<T> implements SuccessContinuation<T, Object> {
    final int kind;

    public g(int kind) { this.kind = kind; }

    public Task<Object> then(T result) { return Tasks.forResult(null); }
}
