/*
 * Launches the app inside Robolectric against a local TrackingServer and reports what it ends up
 * showing. The server starts first, and its API and places URLs go into system properties before
 * the launcher activity is built. The main looper is then idled in two-second steps, and each
 * activity the current one starts is built in turn, up to ten hops. The last activity's visible
 * texts are printed by the recursive printTexts walk. On x86 hosts its decor view is also laid out
 * at 1080 by 1920 and saved as a PNG.
 */
package com.dorbedex.plus;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubs.server.TrackingServer;

/**
 * The app's start command (README): starts the stand-in server, points the app at it, launches the
 * manifest's launcher activity, lets the main looper run until the app has routed, then prints the
 * activity that shows and its texts, and saves a PNG of the screen where the machine's graphics allow.
 * Not a test of the suite: surefire runs it only when asked for by name (-Dtest=AppStart).
 */
@RunWith(AppStart.Runner.class)
public class AppStart {
    /**
     * True only when os.arch is amd64 or x86_64. An arm64 host gets false, which both picks LEGACY
     * graphics in Runner and skips the screenshot in start.
     */
    static final boolean NATIVE_GRAPHICS = System.getProperty("os.arch").matches("amd64|x86_64");

    /** Robolectric's native graphics has no Linux Arm library: draw natively only on x86. */
    public static class Runner extends RobolectricTestRunner {
        static {
            // Runs once when the runner class loads, before any test runs, so the chosen graphics
            // mode is already in the system properties when Robolectric sets up its sandbox.
            System.setProperty("robolectric.graphicsMode", NATIVE_GRAPHICS ? "NATIVE" : "LEGACY");
        }

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }
    }

    @Test
    public void start() throws Exception {
        TrackingServer server = TrackingServer.start();
        System.setProperty("api.base.url", server.apiUrl());
        System.setProperty("geo.base.url", server.placesUrl());
        System.out.println("stand-in server: " + server.baseUrl());
        // The package manager reads the start activity from the manifest's launcher entry, so no
        // activity class is named here.
        Intent launch = ApplicationProvider.getApplicationContext().getPackageManager()
                .getLaunchIntentForPackage(ApplicationProvider.getApplicationContext().getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        // Follow the app's own navigation until it stops starting new screens.
        for (int i = 0; i < 10; i++) {
            // Two seconds of simulated looper time lets posted and delayed messages run before
            // checking whether the activity started another.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next == null) break;
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        }
        // One more idle lets the final screen finish its delayed work before its texts are read
        // and it is drawn.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println("showing: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        if (NATIVE_GRAPHICS) {
            // The view is measured exactly to a 1080×1920 frame and laid out before drawing, so
            // the decor view has that size when it draws into the bitmap of the same dimensions.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            File png = new File("target/screenshots/start.png");
            // Creates target/screenshots if it does not exist yet; the stream below overwrites any
            // earlier start.png.
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath());
        } else {
            System.out.println("screenshot: skipped, Robolectric's native graphics has no library for " + System.getProperty("os.arch"));
        }
        server.close();
    }

    /**
     * Depth-first walk that prints the text of every TextView with non-empty text. A view that is
     * not VISIBLE is skipped together with all its children, so text inside hidden or gone
     * subtrees never prints. Buttons and EditTexts are TextViews, so their labels and contents
     * print too.
     */
    static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
