package app.stream;

import app.async.WorkExecutor;
import app.check.Assertions;
import app.rpc.ForwardingStreamCall;
import app.rpc.StreamCall;

import com.google.android.gms.tasks.Task;

/**
 * Forwards to the call held in callSlot[0]. That slot can be filled after construction, and its
 * emptiness decides whether opening is deferred.
 */
public final class DeferredClientCall extends ForwardingStreamCall {

    public final GrpcCallProvider owner;

    public final StreamCall[] callSlot;

    public final Task task;

    public DeferredClientCall(GrpcCallProvider owner, StreamCall[] callSlot, Task task) {
        this.owner = owner;
        this.callSlot = callSlot;
        this.task = task;
    }

    // Until the call exists, the work is deferred until the task delivers it.
    @Override
    public final void onOpen() {
        if (callSlot[0] == null) {
            WorkExecutor executor = owner.channel.executor;
            // The task's result is stored in the slot, then opened by variant 0's onSuccess; both
            // run in order on the channel executor.
            task.addOnSuccessListener(executor, result -> callSlot[0] = (StreamCall) result);
            task.addOnSuccessListener(executor, new WindowInsetsListener(0));
        } else {
            super.onOpen();
        }
    }

    @Override
    public final StreamCall getCall() {
        // Throws while the slot is still empty.
        Assertions.checkState(callSlot[0] != null, "ClientCall used before onOpen() callback");
        return callSlot[0];
    }


}
