/*
 * Builds the Wi-Fi details screen under Robolectric and checks the text of its rows. With a
 * connection set through TestWifi, each value is expected in its display form; with none, the
 * BSSID row is expected to be empty.
 */
package com.sydelix.elsario;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WiFiInfoActivityTest {
    @Test
    public void showsTheConnectionsDetails() throws Exception {
        TestWifi.connect("Office 5G", "0a:1b:2c:3d:4e:5f", "10.0.0.42", -67, 433);
        WiFiInfoActivity info = Robolectric.buildActivity(WiFiInfoActivity.class).setup().get();

        int[] rows = {R.id.wifi_name_text, R.id.bssid_text, R.id.ip_address_text, R.id.signal_text, R.id.link_speed_text};
        // Expected display forms: the BSSID upper-cased, dBm after the signal and Mbps after the
        // link speed, so -67 shows as -67 dBm and 433 as 433 Mbps.
        String[] shown = {"Office 5G", "0A:1B:2C:3D:4E:5F", "10.0.0.42", "-67 dBm", "433 Mbps"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(shown[i], ((TextView) info.findViewById(rows[i])).getText().toString());
        }
    }

    @Test
    public void opensWithTheBssidRowAsTheLayoutSetItWhenNotOnWifi() {
        // Without TestWifi.connect, the BSSID row must keep the empty text its layout gives it.
        WiFiInfoActivity info = Robolectric.buildActivity(WiFiInfoActivity.class).setup().get();

        assertEquals("", ((TextView) info.findViewById(R.id.bssid_text)).getText().toString());
    }
}
