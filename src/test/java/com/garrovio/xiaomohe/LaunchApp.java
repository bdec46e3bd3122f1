/*
 * Runs the start flow as a program. main runs the single launch test through JUnit in this JVM and
 * exits with 0 on success or 1 on failure. launch drives StartActivity through the AppRun helpers:
 * it agrees to consent, pages the guide, taps enter, then builds the started MainActivity and
 * draws its window into a PNG.
 */
package com.garrovio.xiaomohe;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.garrovio.xiaomohe.ui.activity.StartActivity;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command: the backend replacement on loopback, then StartActivity in Robolectric as a new
 * user meets it (consent agreed, the guide to its last page, enter), on to MainActivity. Prints what
 * shows and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class LaunchApp {

    public static void main(String[] args) {
        // This is set before the runner starts so Robolectric reads it.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(Request.method(LaunchApp.class, "launch"));
        // The exit code alone would hide the cause, so each failure's trace is printed.
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        System.out.println("[start] backend replacement on port " + AppRun.backend());
        StartActivity start = AppRun.start();
        System.out.println("[start] showing " + start.getClass().getSimpleName());
        // The consent dialog is registered under the empty tag. This waits until it is attached.
        AppRun.waitUntil(() -> start.getSupportFragmentManager().findFragmentByTag("") != null);
        DialogFragment consent = (DialogFragment) start.getSupportFragmentManager().findFragmentByTag("");
        System.out.println("[start] consent dialog shown; agreeing");
        AppRun.click(consent.requireView(), R.id.tvDialogCommit);
        androidx.viewpager.widget.ViewPager guide = AppRun.pager(start.findViewById(R.id.banner_view));
        // Steps through pages 1 to 3 one at a time and ends on index 3, the guide's last page.
        for (int page = 1; page < 4; page++) guide.setCurrentItem(page);
        AppRun.waitUntil(() -> start.findViewById(R.id.cardView).getVisibility() == View.VISIBLE);
        System.out.println("[start] guide on its last page; tapping enter");
        AppRun.click(start.getWindow().getDecorView(), R.id.cardView);
        MainActivity main = AppRun.next(start, MainActivity.class);
        // Idles the looper, waits 1.5 s of real time, then idles again, so work posted during the
        // pause runs before drawing.
        AppRun.waitUntil(() -> true);
        Thread.sleep(1500);
        AppRun.waitUntil(() -> true);
        System.out.println("[start] showing " + main.getClass().getSimpleName() + " / "
                + AppRun.current(main).getClass().getSimpleName());
        View screen = main.getWindow().getDecorView();
        // The @Config qualifiers give a 360x720 dp screen at xhdpi (2x), which is 720x1440 px.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the folder is created first.
        new java.io.File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screen written to target/start-screen.png");
    }
}
