/*
 * Drives the first-run language flow under Robolectric. A picked language card is expected to
 * store its code in the application, start the guide with back false and showLangAd true, and
 * finish the picker. The guide is then expected to open home or just close, depending on its back
 * extra. The password screen is expected to reopen the guide in back mode after a long stay in the
 * background. Because the screens post delayed work, the main looper's clock is moved by hand
 * through idle.
 */
package com.sydelix.elsario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sydelix.elsario.password.PasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LanguageGuideTest {
    /**
     * Advances the paused main looper by the given milliseconds, running every task due in that
     * span, so that work the screens post with a delay takes place.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void pickedLanguageIsStoredAndTheGuideOpensInIt() {
        // Cards and codes are paired by index: clicking cards[i] must store codes[i].
        int[] cards = {R.id.cv_french, R.id.cv_arabic};
        String[] codes = {"fr", "ar"};
        for (int i = 0; i < cards.length; i++) {
            // A fresh picker is built for each language, because each click is expected to finish
            // the picker it was made on.
            LanguageActivity picker = Robolectric.buildActivity(LanguageActivity.class).setup().get();
            picker.findViewById(cards[i]).performClick();

            assertEquals(codes[i], PasswordApplication.getInstance().getLanguage());
            Intent guide = shadowOf(picker).getNextStartedActivity();
            assertEquals(PwdGuideActivity.class.getName(), guide.getComponent().getClassName());
            // The default passed to getBooleanExtra is the opposite of the expected value, so a
            // missing extra also fails the check.
            assertFalse(guide.getBooleanExtra("back", true));
            assertTrue(guide.getBooleanExtra("showLangAd", false));
            assertTrue(picker.isFinishing());

            PwdGuideActivity shown = Robolectric.buildActivity(PwdGuideActivity.class, guide).setup().get();
            // The guide's first locale must be the stored language, so the code saved on the
            // application reaches screens opened after the pick.
            assertEquals(codes[i], shown.getResources().getConfiguration().getLocales().get(0).getLanguage());
        }
    }

    @Test
    public void guideStartOpensHomeWithTheComputedAdFlag() {
        Intent intent = new Intent().putExtra("back", false).putExtra("showLangAd", true);
        PwdGuideActivity guide = Robolectric.buildActivity(PwdGuideActivity.class, intent).setup().get();
        guide.onStartClick(null);
        // Lets 100 ms of posted work run before the started activity is read.
        idle(100);

        Intent home = shadowOf(guide).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // No language ad could be shown, so the guide stays enabled for the home screen.
        assertTrue(home.getBooleanExtra("showGuideAd", false));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void guideInBackModeReturnsToTheScreenBelow() {
        Intent intent = new Intent().putExtra("back", true).putExtra("showLangAd", false);
        PwdGuideActivity guide = Robolectric.buildActivity(PwdGuideActivity.class, intent).setup().get();
        guide.onStartClick(null);
        idle(100);

        assertTrue(guide.isFinishing());
        // In back mode nothing new is started; finishing alone returns to the screen below.
        assertNull(shadowOf(guide).getNextStartedActivity());
    }

    @Test
    public void returnAfterMoreThanTenSecondsOpensTheGuideInBackMode() {
        ActivityController<PasswordActivity> controller = Robolectric.buildActivity(PasswordActivity.class).setup();
        PasswordActivity screen = controller.get();
        PasswordApplication app = PasswordApplication.getInstance();

        // The app times the stay away with the wall clock: move the recorded stop back instead.
        controller.pause().stop();
        // A 9000 ms shift plus the real time spent in the test stays under ten seconds, so even
        // after a second of idling no guide may open.
        app.backgroundTime -= 9000;
        controller.restart().resume();
        idle(1000);
        assertNull(shadowOf(screen).getNextStartedActivity());

        controller.pause().stop();
        // 10001 ms is the smallest whole shift beyond ten seconds, since this stop records a fresh
        // background time and the earlier 9000 does not carry over.
        app.backgroundTime -= 10001;
        controller.restart().resume();
        idle(600);
        Intent guide = shadowOf(screen).getNextStartedActivity();
        assertEquals(PwdGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(guide.getBooleanExtra("back", false));
        assertFalse(guide.getBooleanExtra("showLangAd", true));
    }
}
