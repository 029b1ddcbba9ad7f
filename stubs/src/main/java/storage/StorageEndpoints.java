// Stand-in for Firebase Storage's NetworkRequest.PROD_BASE_URL.
package storage;

public class StorageEndpoints {
    public static final android.net.Uri BASE_URI = android.net.Uri.parse("https://firebasestorage.googleapis.com/v0");
}
