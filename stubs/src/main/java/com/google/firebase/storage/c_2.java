// Stand-in for Firebase Storage's StorageException under its obfuscated name.
package com.google.firebase.storage;

public class c_2 extends Exception {
    public final int code;

    c_2(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public static c_2 a(int code, Throwable cause) { return new c_2(code, "StorageException has occurred.", cause); }

    static c_2 notFound(String path) { return new c_2(-13010, "Object does not exist at location: " + path, null); }
}
