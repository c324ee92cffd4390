/*
 * Runs the app's real start path once for a person to look at. It starts the BackendServer through
 * Screens, builds FlashActivity and polls until it finishes, then follows it to MainActivity and
 * waits until the first tab's list shows more than eight texts. It then prints the class reached
 * and its visible texts, draws the decor view into a bitmap and saves that as a PNG. The server is
 * stopped in finally, whether or not a step throws.
 */
package com.torlatro.jianzhi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.torlatro.jianzhi.mvp.ui.activity.FlashActivity;
import com.torlatro.jianzhi.mvp.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

/**
 * The start command (README): the backend stand-in, then the launcher activity as the host starts
 * it, until MainActivity shows; prints the screen reached and writes target/start-screen.png.
 * Not part of the test run (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        BackendServer server = Screens.startBackend();
        try {
            FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
            // Screens.later(3000) runs inside the condition, so every check of isFinishing comes
            // after that call rather than at once.
            Screens.waitFor("the splash to end", () -> {
                Screens.later(3000);
                return flash.isFinishing();
            });
            MainActivity main = Screens.follow(flash, MainActivity.class);
            Screens.later(1000);
            Screens.waitFor("the first tab's list", () -> Screens.texts(main.getWindow().getDecorView()).size() > 8);
            View screen = main.getWindow().getDecorView();
            System.out.println("Screen reached: " + main.getClass().getName());
            System.out.println("Visible texts: " + Screens.texts(screen));
            // Math.max keeps both sides at 1 pixel or more, because createBitmap throws on a zero
            // width or height, which a view that was never laid out would give.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
