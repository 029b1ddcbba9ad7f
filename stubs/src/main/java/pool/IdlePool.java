// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (an idle-connection pool: keep-alive duration and its scheduler).
package pool;

import java.util.concurrent.TimeUnit;

public class IdlePool {
    public final Object scheduler;
    public final TimeUnit unit;

    public IdlePool(Object scheduler, TimeUnit unit) {
        this.scheduler = scheduler;
        this.unit = unit;
    }
}
