// Stand-in for a renamed library task class (settle/backfill runnables); the library work it posts is not reproduced here.
package com.unity3d.services.ads.operation.show;

public final class b_2 implements Runnable {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {}
}
