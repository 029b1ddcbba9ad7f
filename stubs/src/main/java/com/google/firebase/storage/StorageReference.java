// Stand-in for Firebase Storage's StorageReference: objects are local files under storage/, served over HTTP on
// 127.0.0.1 (started on first use), and the download URL is the file's http://127.0.0.1:<port>/<path> URL.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.Executors;

public class StorageReference {
    private static HttpServer server;
    final FirebaseStorage storage;
    final String path;

    public StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path.replaceAll("/+", "/").replaceAll("^/|/$", "");
    }

    public StorageReference child(String p) { return new StorageReference(storage, path + "/" + p); }

    static File file(String path) { return new File(new File(System.getProperty("firebase.data", "."), "storage"), path); }

    File file() { return file(path); }

    /** Starts the server that answers GET /<path> with the file under storage/, on daemon threads. */
    private static synchronized int port() throws IOException, InterruptedException {
        if (server == null) {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            s.createContext("/", exchange -> {
                File f = file(exchange.getRequestURI().getPath());
                if (f.isFile()) {
                    exchange.sendResponseHeaders(200, f.length());
                    try (OutputStream out = exchange.getResponseBody()) {
                        Files.copy(f.toPath(), out);
                    }
                } else {
                    exchange.sendResponseHeaders(404, -1);
                }
                exchange.close();
            });
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "storage-http");
                t.setDaemon(true);
                return t;
            }));
            Thread starter = new Thread(s::start); // the server's dispatcher thread takes the starter's daemon flag
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
        }
        return server.getAddress().getPort();
    }

    public Task<Uri> getDownloadUrl() {
        // Returns an already completed task, where the library's task completes later after a
        // network call; a missing file fails it with code -13010, as a missing object does in the
        // library.
        if (!file().isFile()) return Tasks.forException(c_2.notFound(path));
        try {
            Uri.Builder url = new Uri.Builder().scheme("http").encodedAuthority("127.0.0.1:" + port());
            for (String segment : path.split("/")) url.appendPath(segment);
            return Tasks.forResult(url.build());
        } catch (IOException | InterruptedException e) {
            return Tasks.forException(c_2.a(-13000, e));
        }
    }

    public Task<StorageMetadata> getMetadata() {
        if (!file().isFile()) return Tasks.forException(c_2.notFound(path));
        StorageMetadata m = new StorageMetadata();
        // Only the size is set; the library's metadata also carries server fields such as content
        // type and timestamps.
        m.a = file().length();
        return Tasks.forResult(m);
    }
}
