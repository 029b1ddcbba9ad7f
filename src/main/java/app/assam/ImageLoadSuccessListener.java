/*
 * Success callback for the metadata check of one numbered image. Finding the file is not enough
 * here, so a second request fetches its download URL. Both outcomes of that second request call
 * onImageLoaded with the shared map, which the listeners for the other numbers fill as well.
 */
package app.assam;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;
import com.kl.bestklguessing.activity.assam.AssamResult;

import java.util.HashMap;

/** Result image n exists: its download URL goes into results under n; either way the lookup counts as done. */
public final class ImageLoadSuccessListener implements OnSuccessListener<StorageMetadata> {
    public final AssamResult activity;
    public final StorageReference reference;
    public final HashMap<String, String> results;
    public final String number;
    public final int kind;

    public ImageLoadSuccessListener(AssamResult activity, StorageReference reference, HashMap<String, String> results, String number, int kind) {
        this.activity = activity;
        this.reference = reference;
        this.results = results;
        this.number = number;
        this.kind = kind;
    }

    @Override
    public void onSuccess(StorageMetadata metadata) {
        // Metadata success only shows that the file exists; the usable URL needs this second
        // request.
        reference.getDownloadUrl()
                .addOnSuccessListener(uri -> {
                    // Keyed by the image number, for example "2" maps to that image's URL string.
                    results.put(number, uri.toString());
                    activity.onImageLoaded(results);
                })
                .addOnFailureListener(e -> activity.onImageLoaded(results));
    }
}
