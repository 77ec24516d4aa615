/*
 * Writes Wi-Fi state into the test application's shadowed WifiManager and ConnectivityManager, so
 * screens built afterwards read it as they would on a device. connect sets the connection info and
 * makes Wi-Fi the active connected network, and dhcp sets the gateway and DNS addresses.
 */
package com.sydelix.elsario;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;

/**
 * Sets the Wi-Fi connection and DHCP details that Robolectric's system services report.
 */
final class TestWifi {
    private TestWifi() {
    }

    static void connect(String ssid, String bssid, String ip, int rssi, int linkSpeed) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setBSSID(bssid);
        // getByName parses a numeric address without a lookup and throws for a malformed one,
        // which is why connect declares Exception.
        shadowOf(info).setInetAddress(InetAddress.getByName(ip));
        shadowOf(info).setRssi(rssi);
        shadowOf(info).setLinkSpeed(linkSpeed);
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);
        // Reports Wi-Fi as the active, connected network, so code that checks connectivity sees a
        // link.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Addresses as DhcpInfo holds them: little-endian, so 0x0101A8C0 is 192.168.1.1. */
    static void dhcp(int gateway, int dns1, int dns2) {
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = gateway;
        dhcp.dns1 = dns1;
        dhcp.dns2 = dns2;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setDhcpInfo(dhcp);
    }
}
