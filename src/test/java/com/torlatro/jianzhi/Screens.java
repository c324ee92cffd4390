/*
 * Shared helpers for the UI tests: they start the stub backend on the base URL's port, run or
 * advance the main looper, follow started activities and read the visible text of a view tree.
 * waitFor alternates looper idling with real sleeps, because replies arrive on real threads and
 * their results are posted to the main looper.
 */
package com.torlatro.jianzhi;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlatro.jianzhi.app.AppConfig;

import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubs.backend.BackendServer;

/** Drives screens as a user would: the main looper is idled while the app's io threads answer. */
final class Screens {
    private Screens() {
    }

    static BackendServer startBackend() {
        // The stub listens on the port of the app's own base URL, so the app talks to it
        // unchanged.
        return BackendServer.start(URI.create(AppConfig.getBaseUrl()).getPort());
    }

    /** Idles the main looper until the condition holds (network calls run on real io threads). */
    static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is 20 seconds of wall-clock time.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Idling before each check lets a condition pass straight away when the work it needs
            // is already posted.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The condition is checked before the deadline, so one that holds on the last round
            // still passes.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                // The 20 ms sleeps give the io threads time to answer.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Moves the main looper's clock forward and runs tasks due in that span, for delays and
     * animations. It does not wait for other threads.
     */
    static void later(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the activity the given one asked for, as the system would. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the intent, so the same start cannot be followed twice.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertTrue("expected " + type.getSimpleName() + " to be started, got " + next,
                next != null && type.getName().equals(next.getComponent().getClassName()));
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Collects the non-empty texts of visible views depth-first in child order. A parent that is
     * not visible hides its whole subtree.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    static void agreeToPrivacy() {
        // Stores "false" under firstStartApp before any screen starts. Tests that skip this see
        // the privacy dialog.
        com.torlatro.jianzhi.app.utils.PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).saveString("firstStartApp", "false");
    }
}
