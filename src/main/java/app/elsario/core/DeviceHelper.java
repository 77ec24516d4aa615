/*
 * Wraps the platform calls the screens share: traffic counters, Wi-Fi and DHCP readings from
 * WifiManager, a connectivity check, and intents that launch an app, open a store page, share the
 * app's link or open the Wi-Fi settings. All methods are static and keep no state; those needing a
 * system service fetch it anew from the passed context on each call. intToIp turns the int
 * addresses from getWifiInfo and getDhcpInfo into dotted text. getStoreLink supplies the web link
 * used both as the share text and as the store fallback.
 */
package app.elsario.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import com.sydelix.elsario.R;

/**
 * Device, network and store helpers shared by the screens.
 */
public abstract class DeviceHelper {
    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Total bytes the device has received since boot.
     */
    public static long getRxBytes() {
        return TrafficStats.getTotalRxBytes();
    }

    /**
     * Like getRxBytes, this counts from boot, and TrafficStats gives UNSUPPORTED (-1) on devices
     * without these counters.
     */
    public static long getTxBytes() {
        return TrafficStats.getTotalTxBytes();
    }

    /**
     * Density is the pixels-per-dp factor: at density 2.0, 16 dp gives 32 px.
     */
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * DhcpInfo and WifiInfo hold addresses as little-endian ints: the lowest byte is the first
     * part of "a.b.c.d".
     */
    public static String intToIp(int ip) {
        // Example: 0x0101A8C0 has low byte 0xC0 = 192, then 0xA8 = 168, 0x01 and 0x01, giving
        // 192.168.1.1. The unsigned shift and the mask keep the top byte in 0..255 even for a
        // negative int.
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >>> 24) & 0xFF);
    }

    private static WifiManager getWifiManager(Context context) {
        // Going through the application context keeps the WifiManager from holding on to an
        // activity passed in.
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static WifiInfo getWifiInfo(Context context) {
        return getWifiManager(context).getConnectionInfo();
    }

    public static DhcpInfo getDhcpInfo(Context context) {
        return getWifiManager(context).getDhcpInfo();
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active, which reads as not connected.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * The SSID comes quoted when it is valid UTF-8, as in "\"MyWifi\"": the quotes are dropped.
     */
    public static String getWifiName(Context context) {
        String ssid = getWifiInfo(context).getSSID();
        // The length check keeps a lone quote, which both starts and ends with a quote, from
        // reaching substring(1, 0), which would throw. An unquoted SSID comes back as it is.
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that isn't installed, and
            // that exception is the false answer.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void launchApp(Context context, String packageName) {
        // The launch intent is null when the package is missing or has no launcher activity, and
        // then nothing starts.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Opens the app's page in the store app, or on the store's web site when no store app
     * handles market links.
     */
    public static void openStorePage(Context context, String packageName) {
        // Like the other starters here, this adds no FLAG_ACTIVITY_NEW_TASK, so the context passed
        // in needs to be an activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getStoreLink(packageName)));
        }
        context.startActivity(intent);
    }

    public static void rateApp(Context context) {
        openStorePage(context, context.getPackageName());
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getStoreLink(context.getPackageName()));
        // The chooser's title is the menu_share string; the shared text is always the web link,
        // never the market link.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.menu_share)));
    }

    public static void openWifiList(Context context) {
        context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    private static String getStoreLink(String packageName) {
        return "https://play.google.com/store/apps/details?id=" + packageName;
    }
}
