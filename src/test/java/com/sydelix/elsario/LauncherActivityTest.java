/*
 * Checks the splash screen reached through the manifest's launcher intent. It is expected to move
 * on to the language picker by itself exactly 13800 ms after launch. It is also expected to show a
 * start button after a fade-in, which opens the picker at once and only once.
 */
package com.sydelix.elsario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    /**
     * Resolving the launch intent through the package manager makes the test fail if the manifest
     * names another launcher or the application class is not PasswordApplication.
     */
    private LauncherActivity launchFromManifest() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof PasswordApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LauncherActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
    }

    @Test
    public void splashMovesOnToLanguagePickerAfterItsLongestWait() {
        // Uptime is read before the build because setup itself moves the looper clock.
        long launched = SystemClock.uptimeMillis();
        LauncherActivity launcher = launchFromManifest();
        // Starting the screen itself moves the clock on a little: count the wait from the launch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(launched + 13799 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(launcher).getNextStartedActivity());

        // This last millisecond reaches 13800 ms after launch, when the picker must start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(LanguageActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void startButtonShowsAfterFadeInAndOpensLanguagePickerOnce() {
        LauncherActivity launcher = launchFromManifest();
        View start = launcher.findViewById(R.id.btn_start);
        assertEquals(View.GONE, start.getVisibility());
        // 5600 ms covers the fade-in, after which the button must be visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5600));
        assertEquals(View.VISIBLE, start.getVisibility());

        start.performClick();
        assertEquals(LanguageActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        // The splash's own timeout must not open the picker a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(13800));
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
