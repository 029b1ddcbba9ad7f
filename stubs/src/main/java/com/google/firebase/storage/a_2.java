// Stand-in for Firebase Storage's FirebaseStorage under its obfuscated name (a() = getInstance()).
package com.google.firebase.storage;

public class a_2 extends FirebaseStorage {
    public static a_2 a() { return new a_2(); }
}
