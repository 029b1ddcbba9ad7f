// Stand-in for Firebase Storage's StorageReference under its obfuscated name (b = file URI, c = storage).
package com.google.firebase.storage;

public class e_2 extends StorageReference {
    public final android.net.Uri b;
    public final FirebaseStorage c;

    public e_2(FirebaseStorage storage, String path) {
        super(storage, path);
        b = android.net.Uri.fromFile(file());
        c = storage;
    }
}
