/*
 * Application singleton that holds the chosen language code and watches activity starts and stops
 * to spot returns from background. Starts and stops of activities that pass isAdEligible raise and
 * lower activityCount, and when the count reaches zero the current time is stored in
 * backgroundTime. A later eligible start at count zero, more than 10 s after that time and outside
 * the 172800000 ms window after the fixed instant 1729664336268, loads the resume ad and opens the
 * password guide 600 ms later. Screens that hand off between themselves call resetBackgroundTime
 * to stop this check.
 */
package com.sydelix.elsario;

import ads.ResumeAdManager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import app.elsario.core.ActivityNavigator;
import app.elsario.core.AdManager;
import app.elsario.core.LogHelper;

public class PasswordApplication extends MultiDexApplication {

    public static PasswordApplication instance;
    public String language;
    public int activityCount;
    public long backgroundTime;

    public PasswordApplication() {
        activityCount = 0;
        backgroundTime = -1;
    }

    public static PasswordApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The static instance is set only here, so getInstance returns null for any code that runs
        // before onCreate.
        instance = this;
        try {
            // A WebView is created and destroyed at once during start-up, and any failure is only
            // logged so start-up goes on.
            WebView v = new WebView(this);
            v.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogHelper.setTag("RouterPasswords");
        AdManager.getInstance().loadInterstitialAds(this);
        registerActivityCallbacks();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        setLanguage(null);
    }

    public final void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(final Activity activity) {
                if (isAdEligible(activity)) {
                    // Worked case: stopping the last eligible screen leaves the count at 0 and
                    // sets backgroundTime. A start 12 s later passes this test, and one 8 s later
                    // does not. A value of -1 means no stop has been recorded since the last
                    // reset.
                    if (activityCount == 0 && backgroundTime != -1 && System.currentTimeMillis() - backgroundTime > 10 * 1000) {
                        // Inside the window the start is still counted, but no resume ad or guide
                        // is shown.
                        if (System.currentTimeMillis() - 1729664336268L < 172800000L) {
                            activityCount++;
                            return;
                        }
                        ResumeAdManager.getInstance().load();
                        // The guide opens on top of the activity that was just started, 600 ms
                        // after the resume ad load begins.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ActivityNavigator.openPwdGuide(activity, true, false);
                            }
                        }, 600);
                    }
                    activityCount++;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Screens rejected by isAdEligible never change the count, so moving from an
                // eligible screen to one of them can bring it to zero.
                if (isAdEligible(activity)) {
                    activityCount--;
                    // The eligible stop that brings the count to zero marks the moment the app
                    // went to the background.
                    if (activityCount == 0) {
                        backgroundTime = System.currentTimeMillis();
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * The match is by substring of the local class name, so any class whose name contains one of
     * these texts is excluded. The AdActivity test also covers InterstitialAdActivity.
     */
    public final boolean isAdEligible(Activity activity) {
        return !activity.getLocalClassName().contains("InterstitialAdActivity") && !activity.getLocalClassName().contains("LauncherActivity") && !activity.getLocalClassName().contains("PwdGuideActivity") && !activity.getLocalClassName().contains("LanguageActivity") && !activity.getLocalClassName().contains("AdActivity") && !activity.getLocalClassName().contains("com.facebook");
    }

    /**
     * Setting -1 turns off the return-from-background check until the next eligible stop brings
     * the count to zero again.
     */
    public void resetBackgroundTime() {
        this.backgroundTime = -1;
    }

}
