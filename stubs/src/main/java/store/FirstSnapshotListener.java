// Stand-in for the one-shot listener of Cloud Firestore's DocumentReference.get() (not served here): completes the
// task with the first snapshot, then removes the registration.
package store;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.core.ListenerRegistrationImpl;

public final class FirstSnapshotListener {
    private final TaskCompletionSource<Object> result;
    private final TaskCompletionSource<Object> registration;

    @SuppressWarnings("unchecked")
    public FirstSnapshotListener(TaskCompletionSource result, TaskCompletionSource registration, int kind) {
        this.result = result;
        this.registration = registration;
    }

    public void onEvent(DocumentSnapshot snapshot) {
        registration.getTask().addOnSuccessListener(Runnable::run, r -> ((ListenerRegistrationImpl) r).remove());
        // Always succeeds; Firestore fails a missing cached document as offline.
        result.trySetResult(snapshot);
    }
}
