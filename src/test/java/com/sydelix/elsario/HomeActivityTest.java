/*
 * Robolectric tests of the home screen: network rows from a faked Wi-Fi connection, chart rates
 * from faked byte counters, the signal and speed formats, the rate dialog on back, and the menu
 * items. Each test keeps the HomeActivity it builds in home, so the After hook can stop its
 * traffic timer, and the SharedPrefs singleton is reset before each test. Traffic samples are
 * driven by hand: tick sets the counters and runs one TrafficTimerTask directly rather than
 * waiting for the timer.
 */
package com.sydelix.elsario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.github.mikephil.charting.data.LineDataSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTrafficStats;

import app.elsario.core.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    private HomeActivity home;

    @Before
    public void bindPreferencesToThisTestsApp() {
        // SharedPrefs is a static singleton that outlives each test's Application; clearing its
        // prefs field here keeps what an earlier test held from being reused.
        SharedPrefs.getInstance().prefs = null;
    }

    @After
    public void stopSampling() {
        // Skipped when no activity was built or its timer was never set.
        if (home != null && home.timer != null) {
            home.stopTrafficTimer();
        }
    }

    private HomeActivity start() {
        // setup() takes the activity through create, start, resume and visible, as a launch would.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return home;
    }

    private static void idle() {
        // Runs what has been posted to the main looper, such as screen updates from a timer task
        // or dialog handlers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheConnectionsNetworkDetails() throws Exception {
        TestWifi.connect("HomeNet", "aa:bb:cc:dd:ee:0f", "192.168.1.23", -60, 72);
        TestWifi.dhcp(0x0101A8C0, 0x04040808, 0x0201A8C0);
        start();

        assertEquals("HomeNet", text(R.id.wifi_name_text));
        assertEquals("192.168.1.23", text(R.id.ip_address_text));
        // The MAC row shows the BSSID given to connect, in upper case.
        assertEquals("AA:BB:CC:DD:EE:0F", text(R.id.mac_address_text));
        assertEquals("8.8.4.4", text(R.id.dns1_text));
        assertEquals("192.168.1.2", text(R.id.dns2_text));
        assertEquals("192.168.1.1", text(R.id.gateway_text));
    }

    private void tick(int rxBytes, int txBytes) {
        ShadowTrafficStats.setTotalRxBytes(rxBytes);
        ShadowTrafficStats.setTotalTxBytes(txBytes);
        // The rates are timed by the wall clock: place the previous sample a second back.
        home.prevRxTime -= 1000;
        home.prevTxTime -= 1000;
        // Runs one sample on the test thread instead of waiting for the timer; idle then runs
        // anything it posted to the main looper.
        home.new TrafficTimerTask().run();
        idle();
    }

    private static float newest(LineDataSet line) {
        return line.getEntryForIndex(line.getEntryCount() - 1).getY();
    }

    @Test
    public void chartShowsEachDirectionsRateAndDropsSmallChanges() throws Exception {
        TestWifi.connect("HomeNet", "aa:bb:cc:dd:ee:0f", "192.168.1.23", -60, 72);
        // Only create(), so the activity isn't resumed and the ticks below drive every sample.
        home = Robolectric.buildActivity(HomeActivity.class).create().get();
        // The first tick sets the counters the next tick is measured against.
        tick(100_000, 50_000);

        tick(100_000 + 1536, 50_000 + 511);
        // After these two samples the download line holds 60 entries.
        assertEquals(60, home.downloadLine.getEntryCount());
        // 1536 bytes over a little more than a second is about 1536 b/s, with 40 allowed for the
        // extra milliseconds; 1536 / 1024 gives the 1.5 Kb/s label.
        assertEquals(1536, newest(home.downloadLine), 40);
        assertEquals("Download:1.5 Kb/s", home.downloadLine.getLabel());
        // A 511-byte change reads as 0 on both the point and the label.
        assertEquals(0, newest(home.uploadLine), 0);
        assertEquals("Upload:0 b/s", home.uploadLine.getLabel());

        tick(100_000 + 1536 + 257, 50_000 + 511 + 2048);
        // A 257-byte change also reads as 0, while 2048 uploaded bytes show near 2048.
        assertEquals(0, newest(home.downloadLine), 0);
        assertEquals(2048, newest(home.uploadLine), 60);
        // The signal of -60 dBm is scaled to 80 %.
        assertEquals(80, home.trafficStats.signalPercent);
    }

    @Test
    public void signalAndSpeedFormatsAtTheirEdges() {
        home = Robolectric.buildActivity(HomeActivity.class).create().get();
        // These points fit 2 × (rssi + 100) held to 0..100: -75 gives 50, -60 gives 80, -40 is
        // held at 100 and -101 at 0.
        assertEquals(100, home.scaleSignal(-40));
        assertEquals(100, home.scaleSignal(-50));
        assertEquals(50, home.scaleSignal(-75));
        assertEquals(0, home.scaleSignal(-100));
        assertEquals(0, home.scaleSignal(-101));

        // Below 1024 the rate stays in b/s with a grouping separator; from 1024 it is in Kb/s, and
        // 1024 × 1024 − 1 is 1023.999 Kb/s, which rounds to 1,024 Kb/s instead of switching to
        // Mb/s.
        assertEquals("1,023 b/s", home.formatSpeed(1023));
        assertEquals("1 Kb/s", home.formatSpeed(1024));
        assertEquals("1,024 Kb/s", home.formatSpeed(1024 * 1024 - 1));
        assertEquals("1.5 Mb/s", home.formatSpeed(1.5 * 1024 * 1024));
    }

    @Test
    public void rateDialogOnBackEndsForGoodThroughRateOrFeedback() {
        // The buttons and what each should open are matched by index: the good rating opens the
        // app's web store page, the other a mail link.
        int[] buttons = {R.id.tv_rate_good, R.id.tv_rate_comp};
        String[] opened = {STORE + "com.sydelix.elsario", "mailto:feedback@mail.example"};
        for (int i = 0; i < buttons.length; i++) {
            // Reset each round so the dialog shows again for the second button.
            SharedPrefs.getInstance().putGlobalInt("rate_show_times", 0);
            start();
            // With the count at 0, back shows the rate dialog instead of finishing.
            home.onBackPressed();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertFalse(home.isFinishing());

            dialog.findViewById(buttons[i]).performClick();
            idle();
            assertFalse(dialog.isShowing());
            assertEquals(opened[i], shadowOf(home).getNextStartedActivity().getDataString());
            // Either button sets the count to 101, and the next back press then finishes without a
            // dialog.
            assertEquals(101, SharedPrefs.getInstance().getGlobalInt("rate_show_times", 0));

            home.onBackPressed();
            assertTrue(home.isFinishing());
            // Stopped here because the next start() replaces home, and the After hook only reaches
            // the last one.
            home.stopTrafficTimer();
        }
    }

    @Test
    public void closedRateDialogComesBackOnceOnTheNextLaunch() {
        // Each launch closes the dialog with the close button, which also finishes the screen.
        for (int launch = 1; launch <= 2; launch++) {
            start().onBackPressed();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.im_close).performClick();
            idle();
            assertTrue(home.isFinishing());
            home.stopTrafficTimer();
        }
        // Two closed dialogs leave the count at 4, and at that count the third launch's back press
        // finishes without a new dialog.
        assertEquals(4, SharedPrefs.getInstance().getGlobalInt("rate_show_times", 0));

        Dialog last = ShadowDialog.getLatestDialog();
        start().onBackPressed();
        // The latest dialog is still the earlier one, so none was shown on this launch.
        assertEquals(last, ShadowDialog.getLatestDialog());
        assertTrue(home.isFinishing());
    }

    private Intent click(int menuItem) {
        // Selects the item on the activity and returns the intent that selection started, or null
        // if none.
        shadowOf(home).clickMenuItem(menuItem);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void menuItemsOpenWhatTheySay() {
        start();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, click(R.id.menu_wifi_list).getAction());

        Intent share = click(R.id.menu_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals(STORE + "com.sydelix.elsario", shared.getStringExtra(Intent.EXTRA_TEXT));

        assertEquals("https://developer.example/privacy_policy.html", click(R.id.menu_privacy_police).getDataString());

        // No store app: the store's web page. With one installed: its market link.
        assertEquals(STORE + "com.sydelix.routersetupnoad", click(R.id.menu_no_ad).getDataString());
        ComponentName store = new ComponentName("com.example.store", "com.example.store.Details");
        // resolveActivity only matches activities that accept CATEGORY_DEFAULT, so the filter
        // needs it for the store activity to count.
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        // Registers the store activity, so the market intent now resolves and openStorePage keeps
        // it.
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(store, market);
        assertEquals("market://details?id=com.sydelix.routersetupnoad", click(R.id.menu_no_ad).getDataString());
    }
}
