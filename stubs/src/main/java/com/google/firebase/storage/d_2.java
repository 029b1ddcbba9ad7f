// Stand-in for Firebase Storage's StorageMetadata under its obfuscated name (b = custom metadata).
package com.google.firebase.storage;

public class d_2 extends StorageMetadata {
    public app.sheet.BottomSheetHolder b;
}
