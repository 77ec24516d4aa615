/*
 * Shows a language picker in which each of seven cards stores a two-letter code on the application
 * object, then opens the password guide and closes. On start it shows the splash interstitial.
 * When that interstitial reports it has finished, the resume ad is loaded only if more than
 * 172800000 ms have passed since the fixed instant 1729664336268. Every card must be wired to this
 * activity in bindListeners, because onClick works out the language from the clicked view's id.
 */
package com.sydelix.elsario;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.sydelix.elsario.base.BaseActivity;

import databinding.ActivityLangBinding;

import app.elsario.core.ActivityNavigator;
import app.elsario.core.AdCallback;
import app.elsario.core.AdManager;

import ads.ResumeAdManager;

public class LanguageActivity extends BaseActivity<ActivityLangBinding> implements View.OnClickListener {
    @Override
    public String getTitleText() {
        return getString(R.string.select_lang);
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbarLayout.toolbar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lang;
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindListeners() {
        // All cards share this one listener, so a card that is in the layout but missing from this
        // list never reaches onClick.
        binding.cvEnglish.setOnClickListener(this);
        binding.cvArabic.setOnClickListener(this);
        binding.cvFrench.setOnClickListener(this);
        binding.cvIndonesian.setOnClickListener(this);
        binding.cvPortuguese.setOnClickListener(this);
        binding.cvSpanish.setOnClickListener(this);
        binding.cvRussian.setOnClickListener(this);
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        AdManager.getInstance().showSplashInterstitial(this, new AdCallback() {
            @Override
            public void onAdFinished(boolean ad) {
                if (System.currentTimeMillis() - 1729664336268L > 172800000L) {
                    ResumeAdManager.getInstance().load();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        try {
            // A view id with no matching case leaves the language unchanged but still goes on to
            // the navigation below.
            switch (v.getId()) {
                case R.id.cv_english:
                    PasswordApplication.getInstance().setLanguage("en");
                    break;
                case R.id.cv_arabic:
                    PasswordApplication.getInstance().setLanguage("ar");
                    break;
                case R.id.cv_spanish:
                    PasswordApplication.getInstance().setLanguage("es");
                    break;
                case R.id.cv_russian:
                    PasswordApplication.getInstance().setLanguage("ru");
                    break;
                case R.id.cv_indonesian:
                    PasswordApplication.getInstance().setLanguage("in");
                    break;
                case R.id.cv_portuguese:
                    PasswordApplication.getInstance().setLanguage("pt");
                    break;
                case R.id.cv_french:
                    PasswordApplication.getInstance().setLanguage("fr");
                    break;
            }
            // Clearing the background time stops the application's start callback from treating
            // the next screen as a return from background.
            PasswordApplication.getInstance().resetBackgroundTime();
            // The guide is opened before finish, so the task never goes without a screen.
            ActivityNavigator.openPwdGuide(this, false, true);
            finish();
        } catch (Exception e) {
            // Any failure while setting the language or opening the guide falls back to the home
            // screen, so the picker never stays open after a tap.
            e.printStackTrace();
            ActivityNavigator.openHome(this, true);
            finish();
        }
    }
}
