// Stand-in for the exchange rendering SDK's script loader: reads the two downloaded scripts into the shared state's primary/secondary slots.
package com.velvovik.adapters.exchange.rendering.sdk;

import android.util.Log;
import com.velvovik.adapters.exchange.rendering.sdk.scripts.ScriptStorage;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;

public class ScriptLoader implements Runnable {
    public static final AtomicBoolean isLoading = new AtomicBoolean(false);
    private final JsScriptsDownloader downloader;
    private final Object state;

    public ScriptLoader(JsScriptsDownloader downloader, Object state) { this.downloader = downloader; this.state = state; }

    @Override
    public void run() {
        try {
            String first = new String(Files.readAllBytes(downloader.file(ScriptStorage.FIRST_SCRIPT).toPath()), StandardCharsets.UTF_8);
            String second = new String(Files.readAllBytes(downloader.file(ScriptStorage.SECOND_SCRIPT).toPath()), StandardCharsets.UTF_8);
            state.getClass().getField("secondary").set(state, first);
            state.getClass().getField("primary").set(state, second);
        } catch (Exception e) {
            Log.e("ScriptLoader", "Scripts not loaded", e);
        } finally {
            isLoading.set(false);
        }
    }
}
