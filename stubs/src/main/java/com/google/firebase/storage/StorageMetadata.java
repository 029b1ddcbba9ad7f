// Stand-in for Firebase Storage's StorageMetadata (a = size in bytes).
package com.google.firebase.storage;

public class StorageMetadata {
    public long a;

    public long getSizeBytes() { return a; }
}
