/*
 * Prepares the Dear test data once per JVM. It copies data/dear into a temporary directory,
 * filling the {today} and {month} placeholders in JSON files with the current date, and adds one
 * image large enough to count as a real result. Every call then points firebase.data at the copy
 * and resets the config singleton. It also holds the dialog and view-tree helpers that the Dear
 * tests share.
 */
package com.kl.bestklguessing.activity.dear;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

/** The Dear group's data: data/dear copied once per run with {today}/{month} filled in (the screens read today's documents). */
public final class DearData {
    /**
     * One instant is used for every derived string, so they agree even if a test runs across
     * midnight.
     */
    static final Date NOW = new Date();
    /**
     * For example, 2025-05-03. TODAY.substring(0, 7) gives 2025-05, which fills {month}.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(NOW);
    static final String TODAY_DMY = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(NOW);
    private static File folder;

    /**
     * The folder check inside a synchronized method makes the copy happen once. Later calls only
     * set the property and reset the singleton.
     */
    static synchronized void use() throws IOException {
        if (folder == null) {
            Path src = new File("src/test/resources/data/dear").toPath();
            Path dst = Files.createTempDirectory("dear-data");
            try (Stream<Path> files = Files.walk(src)) {
                for (Path p : (Iterable<Path>) files::iterator) {
                    // The copy keeps the same relative layout. Files.walk visits a directory
                    // before its contents, so directories exist before files are written into
                    // them.
                    Path to = dst.resolve(src.relativize(p).toString());
                    if (Files.isDirectory(p)) Files.createDirectories(to);
                    else if (p.toString().endsWith(".json")) Files.write(to, new String(Files.readAllBytes(p), StandardCharsets.UTF_8)
                            .replace("{today}", TODAY).replace("{month}", TODAY.substring(0, 7)).getBytes(StandardCharsets.UTF_8));
                    else Files.copy(p, to);
                }
            }
            // One image above the 5120-byte floor for a real result.
            Path big = dst.resolve("storage/dear-result/2025/05/Dear super-7pm-03.jpg");
            Files.createDirectories(big.getParent());
            // Only the size matters: 5121 bytes is one over the floor.
            Files.write(big, new byte[5121]);
            folder = dst.toFile();
        }
        System.setProperty("firebase.data", folder.getAbsolutePath());
        // Dropping the cached config makes the next use reload from this folder.
        app.remoteconfig.PendingQueue.instance = null;
    }

    public static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null when no dialog exists or it has been closed; texts() then yields an empty
        // list.
        return d == null || !d.isShowing() ? null : d.getWindow().getDecorView();
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        // Depth-first, so texts come out in layout order.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    public static View withText(View v, String text) {
        // contentEquals compares against any CharSequence, including styled text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
