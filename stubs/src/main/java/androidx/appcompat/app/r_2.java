// Stand-in for an (obfuscated) task tracker: a() marks one tracked task finished.
package androidx.appcompat.app;

import java.util.concurrent.atomic.AtomicInteger;

public class r_2 {
    public final AtomicInteger pending = new AtomicInteger();

    public void a() { pending.decrementAndGet(); }
}
