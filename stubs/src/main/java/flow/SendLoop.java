// Stand-in for a coroutine body (renamed suspend lambda) that runs the owner's send loop when the owner is Runnable.
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SendLoop implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Object owner;

    public SendLoop(Object owner, Continuation<?> completion) { this.owner = owner; }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> c) {
        if (owner instanceof Runnable) ((Runnable) owner).run();
        return Unit.INSTANCE;
    }
}
