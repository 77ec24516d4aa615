/*
 * Fills the Wi-Fi details screen once, in onInit, from the current WifiInfo: network name, BSSID
 * in upper case, IPv4 address, signal in dBm and link speed in Mbps; the other two hooks do
 * nothing.
 */
package com.sydelix.elsario;

import android.net.wifi.WifiInfo;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;

import com.sydelix.elsario.base.BaseActivity;

import app.elsario.core.DeviceHelper;

import databinding.ActivityWifiInfoBinding;

/**
 * Details of the current Wi-Fi connection.
 */
public class WiFiInfoActivity extends BaseActivity<ActivityWifiInfoBinding> {
    @Override
    public String getTitleText() {
        return getString(R.string.wifi_info);
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbarLayout.toolbar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wifi_info;
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        WifiInfo wifiInfo = DeviceHelper.getWifiInfo(this);
        // No Wi-Fi info leaves every row as the layout set it.
        if (wifiInfo == null) {
            return;
        }
        binding.wifiNameText.setText(DeviceHelper.getWifiName(this));
        // getBSSID can be null without an association, so the row keeps its layout text instead of
        // failing on toUpperCase.
        if (!TextUtils.isEmpty(wifiInfo.getBSSID())) {
            binding.bssidText.setText(wifiInfo.getBSSID().toUpperCase());
        }
        // With no address assigned, getIpAddress is 0, which shows as 0.0.0.0.
        binding.ipAddressText.setText(DeviceHelper.intToIp(wifiInfo.getIpAddress()));
        // getRssi is in dBm and getLinkSpeed in Mbps, and each goes into its format string as an
        // int.
        binding.signalText.setText(getString(R.string.dbm, wifiInfo.getRssi()));
        binding.linkSpeedText.setText(getString(R.string.mbps, wifiInfo.getLinkSpeed()));
    }
}
