package com.sydelix.elsario;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as the phone's launcher does, under Robolectric (this project's host): the
 * manifest's MAIN/LAUNCHER activity with the manifest's Application. It lets the clock run past
 * the splash, follows the screens started, and prints the one then showing. Not a test: run it
 * with `mvn -q test-compile exec:exec`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {
    public static void main(String[] args) {
        // JUnitCore runs the single @Test, so Robolectric's runner builds the app environment
        // before start().
        Result result = new JUnitCore().run(AppRunner.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The screens may leave timer threads running: stop the host with them.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The manifest's launcher intent, as the home screen would send it.
        Activity activity = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        System.out.println("Started: " + describe(activity));
        // This advances the main looper's clock by 13.8 s without real waiting, so delayed work in
        // that window runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(13800));
        // Each started screen is launched in turn and its own starts are followed until none is
        // pending. The last one is what shows.
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            activity = launch(next);
        }
        System.out.println("Showing: " + describe(activity));
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // asSubclass fails at once when the component class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String describe(Activity activity) {
        ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
        // The action bar title when a toolbar set one, otherwise the window title.
        return activity.getClass().getSimpleName() + " \"" + (bar != null ? bar.getTitle() : activity.getTitle()) + "\"";
    }
}
