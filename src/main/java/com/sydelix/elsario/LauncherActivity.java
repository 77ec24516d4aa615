/*
 * Splash screen that installs the system splash, may start a splash ad load, plays a staggered
 * intro animation and then moves to the language picker. onInit starts three things at once.
 * checkAdTimeout loads the splash ad only while less than 172800000 ms have passed since the fixed
 * instant 1729664336268. scheduleAdvance polls SplashAdManager and leaves after 5.8 s, 8.8 s or
 * 13.8 s. playIntroAnimation fades in the icon, name and slogan in turn and then reveals the start
 * button. The timers and the start button both leave through finishIfAlive, and its isFinishing
 * check lets only the first caller navigate.
 */
package com.sydelix.elsario;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.splashscreen.SplashScreen;

import com.sydelix.elsario.base.BaseActivity;

import databinding.ActivityLauncherBinding;

import app.elsario.core.ActivityNavigator;

import ads.IntroAdManager;
import ads.SplashAdManager;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding> implements View.OnClickListener {

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindListeners() {
    }

    @Override
    public void onInit(Bundle state) {
        checkAdTimeout();
        scheduleAdvance();
        playIntroAnimation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // installSplashScreen must run before super.onCreate, as the androidx splash library
        // requires.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
    }

    public final void checkAdTimeout() {
        // The comparison here is less-than, so the splash ad loads only inside the window, while
        // the intro ad in playIntroAnimation loads only after it.
        if (System.currentTimeMillis() - 1729664336268L < 172800000L) {
            SplashAdManager.getInstance().load();
        }
    }

    /**
     * 延时检查是否就绪，未就绪则再重试一次，最后在超时后直接打开下一界面
     */
    public final void scheduleAdvance() {
        // Worked timing: an ad that is ready at 5.8 s leaves then, and one ready by 8.8 s leaves
        // then. Otherwise the screen leaves at 13.8 s without checking the ad again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SplashAdManager.getInstance().isLoaded()) {
                    finishIfAlive();
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (SplashAdManager.getInstance().isLoaded()) {
                                finishIfAlive();
                            } else {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finishIfAlive();
                                    }
                                }, 5000);
                            }
                        }
                    }, 3000);
                }
            }
        }, 5800);
    }

    public final void playIntroAnimation() {

        // With a 1000 ms start delay and 1500 ms per fade, the icon finishes at 2.5 s, the name at
        // 4.0 s and the slogan at 5.5 s, when the start button appears. The first timer in
        // scheduleAdvance fires soon after, at 5.8 s.
        binding.appIcon.postDelayed(new Runnable() {
            @Override
            public void run() {
                fadeIn(binding.appIcon, new EndAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        fadeIn(binding.tvName, new EndAnimatorListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                fadeIn(binding.tvSlogan, new EndAnimatorListener() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        binding.btnStart.setVisibility(View.VISIBLE);
                                    }
                                });
                            }
                        });
                        // This runs once the icon has faded in, alongside the name's fade, and
                        // loads the intro ad only after the 172800000 ms window has passed.
                        if (System.currentTimeMillis() - 1729664336268L > 172800000L) {
                            IntroAdManager.getInstance().load();
                        }
                    }
                });
            }
        }, 1000);
    }

    public final void finishIfAlive() {
        try {
            // Timers, the start button and the catch path can all land here. Once finish has been
            // called, later callers return without opening a second language screen.
            if (isFinishing()) {
                return;
            }
            // Clearing the background time stops the application's start callback from counting
            // this hand-off as a return from background.
            PasswordApplication.getInstance().resetBackgroundTime();
            ActivityNavigator.openLanguage(this);
            finish();
        } catch (Exception e) {
            // If navigation throws, the home screen opens instead, so the user is not left on the
            // splash.
            ActivityNavigator.openHome(this, true);
            finish();
            e.printStackTrace();
        }
    }

    /**
     * Slides the view 100 px upward into place while fading its alpha from 0 to 1, both over 1500
     * ms. The listener, if given, runs when the set ends, and the intro uses it to chain the next
     * fade.
     */
    public final void fadeIn(View target, EndAnimatorListener listener) {
        target.setVisibility(View.VISIBLE);
        ObjectAnimator slide = ObjectAnimator.ofFloat(target, "translationY", 100, 0);
        ObjectAnimator fade = ObjectAnimator.ofFloat(target, "alpha", 0, 1);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(slide, fade);
        if (listener != null) {
            set.addListener(listener);
        }
        set.setDuration(1500);
        set.start();
    }

    @Override
    public void onClick(View view) {
        finishIfAlive();
    }

    /**
     * Lets the nested fade callbacks override only onAnimationEnd, while start, cancel and repeat
     * do nothing. Because it is an inner class, each instance keeps a reference to the activity.
     */
    public abstract class EndAnimatorListener implements Animator.AnimatorListener {

        public EndAnimatorListener() {
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }
}
