/*
 * Runs the home screen, which shows the connected Wi-Fi network's addresses, a live upload and
 * download chart, a random promotion banner and a rate dialog. The overridden hooks initData and
 * onInit read the showGuideAd extra, set up the chart, fill the network fields, and request fine
 * location either directly or after the guide interstitial. Between onStart and onStop a
 * java.util.Timer runs TrafficTimerTask every second on its own thread. That task writes the
 * newest rates and signal into the shared trafficStats sample under its lock and posts
 * UiUpdateTask to the main looper, which reads the sample under the same lock and shifts the
 * chart's 60-point window. A persisted counter decides whether a back press opens the rate dialog
 * instead of leaving.
 */
package com.sydelix.elsario;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.DhcpInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.elsario.core.ActivityNavigator;
import app.elsario.core.AdCallback;
import app.elsario.core.AdManager;
import app.elsario.core.DeviceHelper;
import app.elsario.core.LogHelper;
import app.elsario.core.SharedPrefs;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.sydelix.elsario.base.BaseActivity;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import interstitial.InterstitialAdManagerE;

import sydelix.browse.Measurement;

import databinding.ActivityHomeBinding;

public class HomeActivity extends BaseActivity<ActivityHomeBinding> {
    /**
     * Both are built by startTrafficTimer, then cancelled and set to null by stopTrafficTimer,
     * because a cancelled Timer or TimerTask cannot be scheduled again.
     */
    public Timer timer;
    public TimerTask timerTask;
    public LineData lineData;
    public LineDataSet downloadLine, uploadLine;
    /**
     * setupChart seeds each list with 60 zero points, and updateTrafficChart removes one and adds
     * one per tick, so each line keeps 60 points.
     */
    public List<Entry> downloadEntryList = new ArrayList<Entry>();
    public List<Entry> uploadEntryList = new ArrayList<Entry>();
    /**
     * Baselines for calcRxRate and calcTxRate, where 0 means no baseline yet; they are written on
     * the timer thread and stopTrafficTimer does not reset them.
     */
    public double prevRxBytes, prevTxBytes;
    public long prevRxTime, prevTxTime;
    /**
     * X position of the newest chart point; setupChart leaves it at 60 after placing points at 0
     * to 59, and updateTrafficChart pre-increments it, so the first live point lands at 61.
     */
    public int index = 0;
    public boolean showWifiIcon = true;
    public boolean showPhotoRecoveryIcon = true;
    public boolean showGuideAd;
    public UiUpdateTask uiUpdateTask;
    /**
     * Newest sample, created lazily on the timer thread; both inner tasks lock on this object, and
     * UiUpdateTask skips the update while it is still null.
     */
    public Measurement trafficStats;

    @Override
    public String getTitleText() {
        return getString(R.string.app_name);
    }

    @Override
    public Toolbar getToolbar() {
        return binding.titleView.toolbar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // The promotion stays hidden during the first two days after the fixed timestamp
        if (System.currentTimeMillis() - 1729664336268L < 86400000L * 2) {
            binding.promoView.setVisibility(View.GONE);
        } else {
            InterstitialAdManagerE.getInstance().loadAd();
        }

        // setupChart creates downloadLine, uploadLine and lineData, which updateTrafficChart
        // needs; a traffic update that ran before it would throw inside that method's try and only
        // be logged.
        setupChart();
        showNetworkInfo();
        updateRandomTips();

        // When the guide ad is shown, requestLocationPermission runs from the ad callback, so the
        // permission request follows the interstitial.
        if (showGuideAd) {
            AdManager.getInstance().showWifiInterstitial(this, new AdCallback() {
                @Override
                public void onAdFinished(boolean result) {
                    requestLocationPermission();
                }
            });
        } else {
            requestLocationPermission();
        }

        // This count goes up once per onInit. showRateDialog offers the dialog only when the
        // count reads 1 or 3, and the dialog's dismiss adds 1. First launch gives 1; back shows
        // the dialog and dismissing it makes 2. The next launch gives 3, the dialog shows again
        // and dismissing makes 4. After that it is not offered again.
        SharedPrefs.getInstance().putGlobalInt("rate_show_times", SharedPrefs.getInstance().getGlobalInt("rate_show_times", 0) + 1);
    }

    @Override
    public void initData() {
        // Defaults to true when the extra is absent, so the guide interstitial is shown unless the
        // starting intent passes false.
        showGuideAd = getIntent().getBooleanExtra("showGuideAd", true);
    }

    @Override
    public void bindListeners() {

    }

    public final void updateRandomTips() {
        // Each random digit from 0 to 9 is odd half the time, so the Wi-Fi text shows with
        // probability 1/2 and each photo text with 1/4; for example m = 4 and n = 7 pick the photo
        // recovery text. The flags set here decide what onAppAdClick opens.
        int m = (int) (Math.random() * 10);
        if (m % 2 == 1) {
            showWifiIcon = true;
            binding.appAdText.setText(R.string.wifi_detect);
        } else {
            showWifiIcon = false;

            int n = (int) (Math.random() * 10);
            if (n % 2 == 1) {
                showPhotoRecoveryIcon = true;
                binding.appAdText.setText(R.string.restore_deleted_photo);
            } else {
                showPhotoRecoveryIcon = false;
                binding.appAdText.setText(R.string.duplicate_photo_video);
            }
        }
    }

    /**
     * Takes bytes per second from the calc methods and scales by 1024, with at most one fraction
     * digit in US format; 1536 gives "1.5 Kb/s", 1,572,864 gives "1.5 Mb/s", and anything below
     * 1024, including 0 or a negative value, stays in b/s.
     */
    public String formatSpeed(double bytesSpeed) {
        NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
        nf.setMaximumFractionDigits(1);
        String speedStr = "0 b/s";
        try {
            if (bytesSpeed >= (1024 * 1024)) {
                speedStr = nf.format(bytesSpeed / 1024 / 1024) + " Mb/s";
            } else if (bytesSpeed >= 1024) {
                speedStr = nf.format(bytesSpeed / 1024) + " Kb/s";
            } else {
                speedStr = nf.format(bytesSpeed) + " b/s";
            }
        } catch (Exception e) {
            LogHelper.logError("WiFiInfoFragment formatSpeed exception", e);
        }
        return speedStr;
    }

    public final double calcTxRate() {
        // The first call, and any call while the byte counter reads 0, only records a baseline and
        // returns 0, so the first tick after the activity is created plots zero upload.
        if (prevTxBytes == 0 || prevTxTime == 0) {
            prevTxBytes = DeviceHelper.getTxBytes();
            prevTxTime = System.currentTimeMillis();
            return 0;
        } else {
            double now = DeviceHelper.getTxBytes();
            long nowTime = System.currentTimeMillis();

            // Small changes count as no traffic
            if (now - prevTxBytes < 512) {
                prevTxBytes = now;
                prevTxTime = nowTime;
                return 0;
            }

            // Bytes per millisecond times 1000 gives bytes per second; for example, 50,000 more
            // bytes after 1,000 ms gives 50,000. Rises under 512 bytes are reported as 0 but still
            // move the baseline, so they are not carried into the next reading.
            double speed = (now - prevTxBytes) / (nowTime - prevTxTime)
                    * 1000;
            prevTxBytes = now;
            prevTxTime = nowTime;
            return speed;
        }
    }

    public final double calcRxRate() {
        // Same steps as calcTxRate with a threshold of 258 bytes: a rise of 200 bytes reports 0,
        // while 2,580 bytes over 1,000 ms reports 2,580 bytes per second.
        if (prevRxBytes == 0 || prevRxTime == 0) {
            prevRxBytes = DeviceHelper.getRxBytes();
            prevRxTime = System.currentTimeMillis();
            return 0;
        } else {
            double now = DeviceHelper.getRxBytes();
            long nowTime = System.currentTimeMillis();
            // Small changes count as no traffic
            if (now - prevRxBytes < 256 + 2) {
                prevRxBytes = now;
                prevRxTime = nowTime;
                return 0;
            }

            double speed = (now - prevRxBytes) / (nowTime - prevRxTime)
                    * 1000;
            prevRxBytes = now;
            prevRxTime = nowTime;
            return speed;
        }
    }

    // Maps an RSSI value to a percentage between 0 and 100
    public final int scaleSignal(int signal) {
        // Linear between -100 dBm (0) and -50 dBm (100): -70 gives -20, then -20 × 2 + 100 = 60;
        // anything above -50 is clamped to 100 and anything below -100 to 0.
        int signalLevel = signal + 50;
        if (signalLevel <= 0) {
            if (signalLevel < -50) {
                return 0;
            } else {
                return signalLevel * 2 + 100;
            }
        } else {
            return 100;
        }
    }

    public final void setupChart() {
        // Touch, axes and description are turned off so the chart only displays; the left axis
        // starts at 0 so zero speeds sit on the baseline.
        binding.trafficChart.setTouchEnabled(false);
        binding.trafficChart.getXAxis().setEnabled(false);
        binding.trafficChart.getAxisLeft().setEnabled(false);
        binding.trafficChart.getAxisRight().setEnabled(false);
        binding.trafficChart.setLogEnabled(false);
        binding.trafficChart.setDescription(null);
        binding.trafficChart.getAxisLeft().setAxisMinimum(0);
        index = 0;

        for (int i = 0; i < 60; ++i) {
            downloadEntryList.add(new Entry(index, 0));
            uploadEntryList.add(new Entry(index, 0));
            ++index;
        }

        downloadLine = new LineDataSet(downloadEntryList, getString(R.string.wifi_download_speed));
        uploadLine = new LineDataSet(uploadEntryList, getString(R.string.wifi_upload_speed));

        downloadLine.setDrawCircles(false);
        downloadLine.setDrawValues(false);
        downloadLine.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
        downloadLine.setValueTextColor(ContextCompat.getColor(this, R.color.black));
        downloadLine.setDrawFilled(true);
        downloadLine.setFillColor(ContextCompat.getColor(this, R.color.colorPrimary));

        uploadLine.setDrawCircles(false);
        uploadLine.setDrawValues(false);
        uploadLine.setColor(ContextCompat.getColor(this, R.color.text_red));
        uploadLine.setValueTextColor(ContextCompat.getColor(this, R.color.black));
        uploadLine.setDrawFilled(true);
        uploadLine.setFillColor(ContextCompat.getColor(this, R.color.text_red));

        downloadLine.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        uploadLine.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        ILineDataSet[] graphLines = {downloadLine, uploadLine};
        lineData = new LineData(graphLines);
        binding.trafficChart.setData(lineData);
        // Clears any custom legend entries so the legend is built from the data sets, whose labels
        // updateTrafficChart rewrites with the current speeds each tick.
        binding.trafficChart.getLegend().resetCustom();
        binding.trafficChart.getLegend().setTextSize(11f);
        binding.trafficChart.getLegend().setXEntrySpace(DeviceHelper.dpToPx(this, 15f));
        binding.trafficChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        binding.trafficChart.invalidate();
    }

    public final void showNetworkInfo() {
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        // DhcpInfo holds IPv4 addresses as ints, which DeviceHelper.intToIp turns into text; when
        // it is null the labels keep their layout defaults.
        DhcpInfo dhcpInfo = wm.getDhcpInfo();
        if (dhcpInfo != null) {
            binding.dns1Label.setText(getString(R.string.dns) + "1 : ");
            binding.dns1Text.setText(DeviceHelper.intToIp(dhcpInfo.dns1));
            binding.dns2Label.setText(getString(R.string.dns) + "2 : ");
            binding.dns2Text.setText(DeviceHelper.intToIp(dhcpInfo.dns2));
            binding.gatewayLabel.setText(getString(R.string.gate_way) + ": ");
            binding.gatewayText.setText(DeviceHelper.intToIp(dhcpInfo.gateway));
        }

        WifiInfo wifiInfo = DeviceHelper.getWifiInfo(this);
        if (wifiInfo != null) {
            binding.ipAddressLabel.setText(getString(R.string.ip_address));
            binding.ipAddressText.setText(DeviceHelper.intToIp(wifiInfo.getIpAddress()));

            binding.macAddressLabel.setText(getString(R.string.mac_address) + " ");
            // The field shows the access point's BSSID in upper case; a null or empty BSSID leaves
            // the previous text, and onResume rewrites the same field.
            if (!TextUtils.isEmpty(wifiInfo.getBSSID())) {
                binding.macAddressText.setText(wifiInfo.getBSSID().toUpperCase());
            }
        }
    }

    public final boolean requestLocationPermission() {
        // Below Android 6.0 permissions are granted at install, so true is returned; otherwise
        // true only if fine location is already granted, else the system dialog is requested with
        // code 0 and false is returned. Callers in this class ignore the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        0);
                return false;
            }
        }
        return true;
    }

    public final boolean showRateDialog() {
        boolean showRate = SharedPrefs.getInstance().getGlobalBoolean("show_rate", true);
        int rateTimes = SharedPrefs.getInstance().getGlobalInt("rate_show_times", 0);

        // Shows only while show_rate is true (default true) and the launch counter reads 1 or 3; a
        // true return tells onBackPressed the press was consumed.
        if (showRate && (rateTimes == 1 || rateTimes == 3)) {

            AlertDialog.Builder rateBuilder = new AlertDialog.Builder(HomeActivity.this);

            View rateView = LayoutInflater.from(this).inflate(R.layout.dialog_rate_us, null);
            rateBuilder.setView(rateView);
            Dialog rateDialog = rateBuilder.create();
            rateDialog.show();

            // Any dismissal adds 1, including those from the buttons below, so after a rate or
            // complaint choice the counter goes from 100 to 101 and never matches 1 or 3 again.
            rateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    SharedPrefs.getInstance().putGlobalInt("rate_show_times", SharedPrefs.getInstance().getGlobalInt("rate_show_times", 0) + 1);
                }
            });

            rateView.findViewById(R.id.im_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rateDialog.dismiss();
                    // Closing from the X also finishes the activity, completing the back press
                    // that opened the dialog.
                    finish();
                }
            });

            rateView.findViewById(R.id.tv_rate_good).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 100 is outside 1 and 3, so the back-press dialog is not offered again.
                    SharedPrefs.getInstance().putGlobalInt("rate_show_times", 100);
                    rateDialog.dismiss();
                    DeviceHelper.rateApp(HomeActivity.this);
                }
            });

            rateView.findViewById(R.id.tv_rate_comp).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPrefs.getInstance().putGlobalInt("rate_show_times", 100);
                    rateDialog.dismiss();
                    try {
                        // ACTION_SENDTO with a mailto URI opens an email composer; if no app
                        // handles it, startActivity throws and the error is only printed.
                        Intent data = new Intent(Intent.ACTION_SENDTO);
                        data.setData(Uri.parse("mailto:feedback@mail.example"));
                        data.putExtra(Intent.EXTRA_SUBJECT, "Router Password");
                        data.putExtra(Intent.EXTRA_TEXT, "Feedback: ");
                        startActivity(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return true;
        } else {
            return false;
        }
    }

    /**
     * Must alternate with stopTrafficTimer, as onStart and onStop do; that method nulls both
     * fields, so each start builds a fresh timer and task.
     */
    public void startTrafficTimer() {
        if (timer == null) {
            timer = new Timer();
        }

        if (timerTask == null) {
            timerTask = new TrafficTimerTask();
        }

        // Delay 0 and period 1000 ms: the first sample is taken at once and then one per second on
        // the timer's thread.
        timer.schedule(timerTask, 0, 1000);
    }

    public void stopTrafficTimer() {
        // Expects startTrafficTimer to have run, since both fields are null otherwise. The rate
        // baselines are kept, so the first tick after a restart averages over the whole stopped
        // time unless the change is under the threshold.
        timerTask.cancel();
        timer.cancel();

        timerTask = null;
        timer = null;
    }

    public void postTrafficUpdate() {
        if (uiUpdateTask == null) {
            uiUpdateTask = new UiUpdateTask();
        }

        // Views may only be changed on the main thread, so the timer thread hands the update to
        // the main looper; the same UiUpdateTask is reused, and each run reads whatever sample is
        // current at that moment.
        new Handler(getMainLooper()).post(uiUpdateTask);
    }

    public final void updateTrafficChart(final double downSpeed, final double upSpeed) {
        try {
            // removeFirst and addEntry keep a 60-point sliding window; index is incremented once
            // for download and reused for upload, so both new points share one x value.
            downloadLine.removeFirst();
            downloadLine.addEntry(new Entry(++index, (float) downSpeed));
            downloadLine.setLabel(getString(R.string.wifi_download_speed) + ":" + formatSpeed(downSpeed));

            uploadLine.removeFirst();
            uploadLine.addEntry(new Entry(index, (float) upSpeed));
            uploadLine.setLabel(getString(R.string.wifi_upload_speed) + ":" + formatSpeed(upSpeed));

            lineData.notifyDataChanged();
            binding.trafficChart.notifyDataSetChanged();
            binding.trafficChart.invalidate();
        } catch (Exception e) {
            LogHelper.logError("upDateTrafficChart exception", e);
        }
    }

    public void onAppAdClick(View view) {
        // For the Wi-Fi text it launches the first of two related apps found installed, else opens
        // a store page; each photo text opens its own store page.
        if (showWifiIcon) {
            if (DeviceHelper.isAppInstalled(this, "com.whousemywifi.wifiscanner.networkscanner")) {
                DeviceHelper.launchApp(this, "com.whousemywifi.wifiscanner.networkscanner");
            } else if (DeviceHelper.isAppInstalled(this, "com.wifibooster.wifianalyzer.wifiextender")) {
                DeviceHelper.launchApp(this, "com.wifibooster.wifianalyzer.wifiextender");
            } else {
                DeviceHelper.openStorePage(this, "com.wifi.whousemywifi.wifidetector");
            }
        } else {
            if (showPhotoRecoveryIcon) {
                DeviceHelper.openStorePage(this, "com.photorecovery.imagerecovery.deletedphotoimagerecovery");
            } else {
                DeviceHelper.openStorePage(this, "com.duplicatephotoremover.duplicatevideoremover");
            }
        }
    }

    /**
     * Runs on the Timer's background thread once per second while the activity is started.
     */
    public class TrafficTimerTask extends TimerTask {

        @Override
        public void run() {
            if (trafficStats == null) {
                trafficStats = new Measurement();
            }

            WifiInfo wi = DeviceHelper.getWifiInfo(HomeActivity.this);
            // No Wi-Fi info reads as WifiInfo's invalid RSSI, -127, which scales to 0 %.
            int rssi = wi == null ? -127 : wi.getRssi();
            // Each calc call also moves its baseline, so each tick must call each one exactly once.
            // Held while the sample is written, so the chart never reads half of one.
            synchronized (trafficStats) {
                trafficStats.uploadRate = calcTxRate();
                trafficStats.downloadRate = calcRxRate();
                trafficStats.signalPercent = scaleSignal(rssi);
            }

            // Posted after the lock is released, so the main thread can take it when UiUpdateTask
            // runs.
            postTrafficUpdate();
        }
    }

    public class UiUpdateTask implements Runnable {
        @Override
        public void run() {
            // Passes download first and upload second, matching updateTrafficChart's parameter
            // order.
            if (trafficStats != null) {
                synchronized (trafficStats) {
                    updateTrafficChart(trafficStats.downloadRate,
                            trafficStats.uploadRate);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A true return means the rate dialog is now open, so this back press does not leave the
        // screen.
        if (showRateDialog()) {
            return;
        } else {
            super.onBackPressed();
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);

        // Uses the same time window as the promo check in onInit.
        if(System.currentTimeMillis() - 1729664336268L < 86400000L * 2) {
            menu.findItem(R.id.menu_empty_folder).setVisible(false);
        }

        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        PasswordApplication.getInstance().setLanguage(null);
        PasswordApplication.getInstance().resetBackgroundTime();
    }


    public void onInfoClick(View view) {
        ActivityNavigator.openWiFiInfo(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning true marks the item as handled; ids not listed go to the superclass.
        switch (item.getItemId()) {
            case R.id.menu_empty_folder:
                DeviceHelper.openStorePage(this, "com.emptyfolder.emptyfolderremover.emptyfoldercleaner");
                return true;

            case R.id.menu_no_ad:
                DeviceHelper.openStorePage(this, "com.sydelix.routersetupnoad");
                return true;

            case R.id.menu_wifi_list:
                // The Wi-Fi list opens only from the interstitial's callback, so it waits for the
                // ad to finish.
                AdManager.getInstance().showMainInterstitial(this, new AdCallback() {
                    @Override
                    public void onAdFinished(boolean result) {
                        DeviceHelper.openWifiList(HomeActivity.this);
                    }
                });
                return true;

            case R.id.menu_share:
                DeviceHelper.shareApp(this);
                return true;

            case R.id.menu_privacy_police:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://developer.example/privacy_policy.html"));
                    startActivity(intent);
                } catch (Exception e) {
                    LogHelper.logInfo(Log.getStackTraceString(e));
                }
                return true;

            case R.id.menu_rate_us:
                // Unlike the back-press dialog, this one has no dismiss listener and its X only
                // closes it, but choosing rate or complain still sets the counter to 100, so the
                // back-press dialog is not offered again.
                AlertDialog.Builder rateBuilder = new AlertDialog.Builder(HomeActivity.this);
                View rateView = LayoutInflater.from(this).inflate(R.layout.dialog_rate_us, null);
                rateBuilder.setView(rateView);
                Dialog rateDialog = rateBuilder.create();
                rateDialog.show();
                rateView.findViewById(R.id.im_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rateDialog.dismiss();
                    }
                });
                rateView.findViewById(R.id.tv_rate_good).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SharedPrefs.getInstance().putGlobalInt("rate_show_times", 100);
                        rateDialog.dismiss();
                        DeviceHelper.rateApp(HomeActivity.this);
                    }
                });
                rateView.findViewById(R.id.tv_rate_comp).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SharedPrefs.getInstance().putGlobalInt("rate_show_times", 100);
                        rateDialog.dismiss();
                        try {
                            Intent data = new Intent(Intent.ACTION_SENDTO);
                            data.setData(Uri.parse("mailto:feedback@mail.example"));
                            data.putExtra(Intent.EXTRA_SUBJECT, "Router Password");
                            data.putExtra(Intent.EXTRA_TEXT, "Feedback: ");
                            startActivity(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                return true;
        }
        return super.onMenuItemClick(item);
    }

    public void onPasswordClick(View view) {
        ActivityNavigator.openPassword(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rechecked on every resume because the network can change while the screen is hidden;
        // when not connected, or when the name contains "unknown", the device model is shown
        // instead.
        if (DeviceHelper.isWifiConnected(this) && !DeviceHelper.getWifiName(this).contains("unknown")) {
            binding.wifiNameText.setText(DeviceHelper.getWifiName(this));
            WifiInfo wifiInfo = DeviceHelper.getWifiInfo(this);
            if (wifiInfo != null && !TextUtils.isEmpty(wifiInfo.getBSSID()))
                binding.macAddressText.setText(wifiInfo.getBSSID().toUpperCase());
        } else binding.wifiNameText.setText(Build.MODEL);
    }

    public void onRouterClick(View view) {
        ActivityNavigator.openRouterSettings(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sampling runs only between onStart and onStop, so the timer does not tick while the
        // screen is stopped.
        startTrafficTimer();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopTrafficTimer();
    }

}
