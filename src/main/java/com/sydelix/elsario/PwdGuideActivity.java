/*
 * Guide screen opened both by the language picker and by the application's background check. The
 * intent extras "back" and "showLangAd" decide which ads it shows and where its start and back
 * actions lead. initData copies those extras into fields and onInit reads them, so onInit depends
 * on initData having run first. With showLangAd it shows a wifi interstitial whose outcome sets
 * showGuideAd, which is later passed to the home screen. In every case the guide ad loads only
 * after the 172800000 ms window following the fixed instant 1729664336268.
 */
package com.sydelix.elsario;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.sydelix.elsario.base.BaseActivity;

import databinding.ActivityPwdGuideBinding;

import app.elsario.core.ActivityNavigator;
import app.elsario.core.AdCallback;
import app.elsario.core.AdManager;

import ads.GuideAdManager;

public class PwdGuideActivity extends BaseActivity<ActivityPwdGuideBinding> {

    /**
     * True when the "back" extra is set. In that case start and back both go through the secondary
     * interstitial and return to the previous screen instead of opening home.
     */
    public boolean cameFromBack;
    /**
     * Defaults to true when the intent carries no "showLangAd" extra.
     */
    public boolean showLangAd;
    public boolean showGuideAd;

    public PwdGuideActivity() {
        cameFromBack = false;
        // showGuideAd stays true unless the language interstitial reports that it showed an ad.
        showGuideAd = true;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.pwd_guide);
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbarLayout.toolbar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pwd_guide;
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        if (showLangAd) {
            AdManager.getInstance().showWifiInterstitial(this, new AdCallback() {
                @Override
                public void onAdFinished(boolean ad) {
                    // If an ad was shown, the home screen is told not to show its guide ad.
                    showGuideAd = !ad;
                    if (System.currentTimeMillis() - 1729664336268L > 172800000L) {
                        GuideAdManager.getInstance().load();
                    }
                }
            });
        } else {
            if (System.currentTimeMillis() - 1729664336268L > 172800000L) {
                GuideAdManager.getInstance().load();
            }
        }
    }


    @Override
    public void initData() {
        cameFromBack = getIntent().getBooleanExtra("back", false);
        showLangAd = getIntent().getBooleanExtra("showLangAd", true);
    }

    @Override
    public void bindListeners() {

    }

    /**
     * Runs after the secondary interstitial finishes, whether or not an ad was shown. In the back
     * case it calls onBackPressed, which requests the secondary interstitial once more before
     * leaving.
     */
    public void onStartClick(View v) {
        AdManager.getInstance().showSecondaryInterstitial(this, new AdCallback() {
            @Override
            public void onAdFinished(boolean ad) {
                if (cameFromBack) {
                    onBackPressed();
                } else {
                    PasswordApplication.getInstance().resetBackgroundTime();
                    // The background time is cleared now and again just before navigating 100 ms
                    // later, so a stop recorded in between cannot set off the background check.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            PasswordApplication.getInstance().resetBackgroundTime();
                            ActivityNavigator.openHome(PwdGuideActivity.this, showGuideAd);
                            finish();
                        }
                    }, 100);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Coming from background, leaving waits for the interstitial to finish; otherwise the
        // screen leaves at once. Both paths clear the background time so that returning to the
        // earlier screen is not taken as a return from background.
        if (cameFromBack) {
            AdManager.getInstance().showSecondaryInterstitial(this, new AdCallback() {
                @Override
                public void onAdFinished(boolean ad) {
                    PasswordApplication.getInstance().resetBackgroundTime();
                    PwdGuideActivity.super.onBackPressed();
                }
            });
        } else {
            PasswordApplication.getInstance().resetBackgroundTime();
            super.onBackPressed();
        }
    }
}
