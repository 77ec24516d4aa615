package com.sydelix.elsario;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.sydelix.elsario.base.BaseActivity;

import databinding.ActivityRouterSetupBinding;
import databinding.DialogHttpAuthBinding;
import databinding.DialogPromptBinding;

import app.elsario.core.ActivityNavigator;
import app.elsario.core.AdManager;
import app.elsario.core.DeviceHelper;
import app.elsario.core.SharedPrefs;

import ads.GuideAdManager;

public class RouterSettingsActivity extends BaseActivity<ActivityRouterSetupBinding> {

    /**
     * True while the progress bar is visible. It stops showLoading from showing the bar twice and
     * lets hideLoading hide it only once.
     */
    public boolean progressShowing;
    public String routerUrl;
    /**
     * Holds the page's pending file-chooser callback between onShowFileChooser and
     * onActivityResult, and is null when no pick is pending.
     */
    public ValueCallback fileCallback;
    /**
     * Set right after the first loadUrl; onBackPressed measures from this time.
     */
    public long loadTime;

    @Override
    public String getTitleText() {
        return getString(R.string.router_setting);
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbarLayout.toolbar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_router_setup;
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        // Settings and clients must be in place before loadUrl, so that the first page's auth
        // request and script dialogs reach the handlers below.
        configureWebSettings();
        showLoading();
        routerUrl = "http://" + getGatewayAddress();
        binding.webView.loadUrl(routerUrl);
        loadTime = System.currentTimeMillis();
        // A null callback means nothing runs after the interstitial.
        AdManager.getInstance().showMainInterstitial(this, null);
    }

    public void destroyWebView() {
        // Called from onBackPressed before super, so the page is torn down before the activity
        // leaves.
        binding.webView.destroy();
    }

    /**
     * Hides the bar only if showLoading put it up. Repeat calls from page finish, errors and
     * dialogs do nothing further.
     */
    public final void hideLoading(boolean success) {
        if (progressShowing) {
            binding.progressBar.setVisibility(View.GONE);
        }
        progressShowing = false;
    }

    public final String getGatewayAddress() {
        // Reads the gateway from the current DHCP info and turns it into text through
        // DeviceHelper.
        return DeviceHelper.intToIp(DeviceHelper.getDhcpInfo(this).gateway);
    }

    public final void configureWebSettings() {
        // Scripts and script-opened windows are allowed for the router page. Wide viewport with
        // overview mode fits the page to the screen, and pinch zoom works without on-screen zoom
        // buttons.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.setWebViewClient(new RouterWebViewClient());
        binding.webView.setWebChromeClient(new RouterChromeClient());
        binding.webView.getSettings().setSaveFormData(true);
    }

    public final void showLoading() {
        if (progressShowing) return;
        progressShowing = true;
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        destroyWebView();
        super.onBackPressed();
        // The guide ad loads only if more than 8800 ms have passed since the first page load
        // started.
        if (System.currentTimeMillis() - loadTime > 8800) {
            GuideAdManager.getInstance().load();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the file picked for the page's file input back to it; a cancelled pick gives null.
        if (requestCode == 1000 && fileCallback != null) {
            fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            // Cleared so that a later result with code 1000 cannot deliver to the same callback a
            // second time.
            fileCallback = null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_help, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The help item opens the password screen, and any other item goes to the base class
        // handler.
        if (item.getItemId() == R.id.menu_help) {
            ActivityNavigator.openPassword(this);
            return true;
        } else {
            return super.onMenuItemClick(item);
        }
    }

    public class RouterWebViewClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            SharedPrefs.getInstance().putGlobalBoolean("show_rate", false);
            if (request.isForMainFrame()) {
                hideLoading(false);
            }
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            SharedPrefs.getInstance().putGlobalBoolean("show_rate", false);
            // On API 23 and up, the request-based override above has already hidden the bar, and
            // its super call forwards main-frame errors here. Hiding is therefore limited to older
            // systems, where only this version is called.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                hideLoading(false);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Page finish hides the bar; hideLoading ignores repeats from redirects or frames.
            hideLoading(true);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, final HttpAuthHandler handler, String host, String realm) {
            // The dialog view is built before the isFinishing check. The tip text puts routerUrl
            // into the http_auth_tip format string.
            final DialogHttpAuthBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(RouterSettingsActivity.this), R.layout.dialog_http_auth, null, false);
            dialogBinding.tvTip.setText(String.format(RouterSettingsActivity.this.getString(R.string.http_auth_tip), routerUrl));
            dialogBinding.etPassword.requestFocus();

            // While the activity is finishing, no dialog is shown and the handler is neither
            // proceeded nor cancelled.
            if (isFinishing()) {
                return;
            }
            // The dialog cannot be cancelled, so the request is answered only through Login, which
            // passes the typed name and password to handler.proceed, or Cancel, which calls
            // handler.cancel.
            new AlertDialog.Builder(RouterSettingsActivity.this).setTitle(R.string.auth_title).setView(dialogBinding.getRoot()).setPositiveButton(R.string.login, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String userName = dialogBinding.etUsername.getText().toString();
                    String userPass = dialogBinding.etPassword.getText().toString();
                    handler.proceed(userName, userPass);
                }
            }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            }).setCancelable(false).create().show();
        }
    }

    public class RouterChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Alerts are confirmed at once with no dialog, so the page's script carries on.
            // Returning true tells WebView the alert has been handled.
            result.confirm();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            // Returning false while finishing leaves the confirm to WebView's own handling.
            if (isFinishing()) {
                return false;
            }
            // Hiding the bar here also ends the loading state for a page that stops at a confirm.
            hideLoading(true);
            // The dialog cannot be cancelled, so the page's confirm is always answered with OK or
            // Cancel.
            new AlertDialog.Builder(RouterSettingsActivity.this).setTitle(R.string.confirm)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    result.confirm();
                                }
                            })
                    .setNegativeButton(android.R.string.cancel,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    result.cancel();
                                }
                            })
                    .setCancelable(false)
                    .create()
                    .show();
            return true;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Kept until onActivityResult. A second chooser opened before the first returns
            // replaces it.
            fileCallback = filePathCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);

            if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                intent.setType(fileChooserParams.getAcceptTypes()[0]);
            } else {
                intent.setType("*/*");
            }
            // Request code 1000 must match the one checked in onActivityResult.
            startActivityForResult(Intent.createChooser(intent, getString(R.string.file_chooser)), 1000);
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
            // The input starts with the page's default value, and as in the auth handler the view
            // is built before the finishing check.
            final DialogPromptBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(RouterSettingsActivity.this), R.layout.dialog_prompt, null, false);
            dialogBinding.etInput.setText(defaultValue);
            if (isFinishing()) {
                return false;
            }
            hideLoading(true);
            // OK confirms with the typed text, which may be empty, and Cancel answers cancel.
            new AlertDialog.Builder(RouterSettingsActivity.this).setTitle(message).setView(dialogBinding.getRoot()).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String value = dialogBinding.etInput.getText().toString();
                    result.confirm(value);
                }
            }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    result.cancel();
                }
            }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Back or a tap outside answers the page as cancel, so its script goes on.
                    result.cancel();
                }
            }).create().show();
            return true;
        }
    }

}
