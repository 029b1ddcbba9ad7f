// Stand-in for the exchange rendering SDK's MRAID/OM script downloader: no script server is reached here, so only scripts already on disk count.
package com.velvovik.adapters.exchange.rendering.sdk;

import android.util.Log;
import channels.ChannelHelper;
import com.velvovik.adapters.exchange.rendering.sdk.scripts.ScriptStorage;
import java.io.File;

public class JsScriptsDownloader {
    public final ScriptStorage storage;
    public final ChannelHelper callback;

    public JsScriptsDownloader(ScriptStorage storage, ChannelHelper callback) { this.storage = storage; this.callback = callback; }

    public File file(String path) { return new File(storage.dir, path); }

    public boolean areScriptsDownloaded() {
        return file(ScriptStorage.FIRST_SCRIPT).isFile() && file(ScriptStorage.SECOND_SCRIPT).isFile();
    }

    public void download(String path, Object listener) { Log.d("JsScriptsDownloader", "Not downloaded (exchange not served): " + path); }
}
