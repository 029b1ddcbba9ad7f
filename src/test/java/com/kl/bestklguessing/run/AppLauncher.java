package com.kl.bestklguessing.run;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric, its host: builds the Application, launches the manifest's launcher or
 * the activity named by -Dapp.activity (extras from -Dapp.extras=key=value,...), clicks the views named
 * by -Dapp.clicks=id,id..., then writes a screenshot to -Dapp.screenshot and prints the texts shown.
 * Not a test (surefire skips it): run it through main(), see the README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class AppLauncher {

    /**
     * Goes through JUnitCore so the Robolectric runner sets up the Application. Exits 0 only when
     * launch() passed, and prints each failure's stack trace otherwise.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppLauncher.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        installProviders(app);
        String name = System.getProperty("app.activity", "");
        // An empty app.activity uses the manifest's launcher. A leading dot is prefixed with the
        // package name, so ".MainActivity" becomes "<package>.MainActivity".
        Intent intent = name.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent(app, Class.forName(name.startsWith(".") ? app.getPackageName() + name : name));
        // Each entry splits at its first '=', so values may hold '=' but not ','. Entries without
        // '=' are skipped, and every extra is a String.
        for (String extra : System.getProperty("app.extras", "").split(",")) {
            if (extra.contains("=")) {
                intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
            }
        }
        Activity activity = start(intent);
        for (String click : System.getProperty("app.clicks", "").split(",")) {
            // An empty app.clicks splits into one empty entry, which is skipped here.
            if (click.isEmpty()) {
                continue;
            }
            // getIdentifier returns 0 for an unknown name, which matches no view, so a misspelt id
            // ends in the exception below.
            View view = activity.findViewById(app.getResources().getIdentifier(click, "id", app.getPackageName()));
            if (view == null) {
                throw new IllegalArgumentException("no view with id " + click + " on " + activity.getClass().getName());
            }
            view.performClick();
            settle();
            // When a click starts another screen, later clicks and the screenshot use that screen.
            // The previous one is not finished.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = start(next);
            }
        }
        View root = activity.getWindow().getDecorView();
        String out = System.getProperty("app.screenshot", "target/app.png");
        // The qualifiers give a 360 by 640 dp screen, which at mdpi is the same in pixels. A
        // zero-sized root would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("launched " + activity.getClass().getName() + ", screenshot " + out
                + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        printTexts(root);
    }

    /** Creates the content providers that the merged manifest declares and the classpath holds, as Android does at start. */
    private static void installProviders(Application app) throws Exception {
        // providers is null when the manifest declares none.
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
            Class<?> type;
            try {
                type = Class.forName(info.name);
            } catch (ClassNotFoundException e) {
                // Declared providers whose class is not on the test classpath are skipped rather
                // than failing the launch.
                continue;
            }
            Robolectric.buildContentProvider(type.asSubclass(ContentProvider.class)).create(info);
        }
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Lets work that the screens hand to other threads post its results back, then runs them; the main looper's
     * clock advances as real time passes, so work posted with a delay runs too.
     */
    private static void settle() throws InterruptedException {
        // Ten rounds of 100 ms idling and a 100 ms sleep give other threads about a second of real
        // time. The final idle runs anything they posted last.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
    }

    private static void printTexts(View view) {
        // A view that is not visible hides its whole subtree, so its children's texts are not
        // printed either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
