// Stand-in for the one-shot listener of Cloud Firestore's DocumentReference.get() (renamed store.ImpressionData here;
// not served): completes the task with the first snapshot, then removes the registration.
package store;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.DocumentSnapshot;

public final class ImpressionData {
    private final TaskCompletionSource<Object> result;
    private final TaskCompletionSource<Object> registration;

    @SuppressWarnings("unchecked")
    public ImpressionData(TaskCompletionSource result, TaskCompletionSource registration, int kind) {
        this.result = result;
        this.registration = registration;
    }

    public void onEvent(DocumentSnapshot snapshot) {
        registration.getTask().addOnSuccessListener(Runnable::run, r -> ((ActiveRegistration) r).remove());
        result.trySetResult(snapshot);
    }
}
