// Stand-in for Firebase Storage's StorageReference: the download URL is the file: URL of the local file.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.File;

public class StorageReference {
    final FirebaseStorage storage;
    final String path;

    public StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path.replaceAll("/+", "/").replaceAll("^/|/$", "");
    }

    public StorageReference child(String p) { return new StorageReference(storage, path + "/" + p); }

    File file() { return new File(new File(System.getProperty("firebase.data", "."), "storage"), path); }

    public Task<Uri> getDownloadUrl() {
        return file().isFile() ? Tasks.forResult(Uri.fromFile(file())) : Tasks.forException(c_2.notFound(path));
    }

    public Task<StorageMetadata> getMetadata() {
        if (!file().isFile()) return Tasks.forException(c_2.notFound(path));
        StorageMetadata m = new StorageMetadata();
        m.a = file().length();
        return Tasks.forResult(m);
    }
}
