/*
 * Chooses and shows interstitial ads from fixed priority lists of ad managers, reports the outcome
 * through AdCallback, and starts loading interstitial and banner ads through AdSdkInitializer.
 * Each show method checks its managers in order and shows the first one that reports ready. The
 * callback gets true only once that ad is dismissed, or false at once when none is ready. A null
 * callback is allowed in every path. Callers share one instance obtained from getInstance.
 */
package app.elsario.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.milavex.adsdk.WANAADModel;

import adlistener.AdLoadListener;
import adloader.AdSdkInitializer;
import adloader.BannerAdRequest;
import interstitial.InterstitialAdManagerA;
import interstitial.InterstitialAdManagerB;
import interstitial.InterstitialAdManagerC;
import interstitial.InterstitialAdManagerD;
import interstitial.InterstitialAdManagerE;
import interstitial.InterstitialAdManagerF;
import interstitial.InterstitialAdManagerG;

import java.util.ArrayList;
import java.util.List;

public class AdManager {
    public static AdManager instance;
    
    /**
     * Creates the shared instance on the first call and is synchronized on the class, so two
     * threads calling at once cannot create two instances.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }
    
    /**
     * Returns a new builder with the key set. A null or empty unitId is skipped, so this method
     * leaves the unit id unset in that case.
     */
    public final AdSdkInitializer.AdConfigBuilder buildAdConfig(String key, String unitId) {
        AdSdkInitializer.AdConfigBuilder config = new AdSdkInitializer.AdConfigBuilder();
        config.setKey(key);
        
        if (!TextUtils.isEmpty(unitId)) {
            config.setUnitId(unitId);
        }
        return config;
    }
    
    /**
     * Tries manager A first and falls back to B only when A is not ready. For example, if A is not
     * ready and B is ready, B is shown and true is reported after B is dismissed.
     */
    public void showWifiInterstitial(Activity activity, final AdCallback callback) {
        if (InterstitialAdManagerA.getInstance().isReady()) {
            InterstitialAdManagerA.getInstance().show(activity, new InterstitialAdManagerA.InterstitialDismissListenerA() {
                @Override
                public void onInterstitialDismissed() {
                    // Runs only after the user closes the ad, so the caller's next step waits for
                    // the dismissal.
                    if (callback != null) callback.onAdFinished(true);
                }
            });
        } else if (InterstitialAdManagerB.getInstance().isReady()) {
            InterstitialAdManagerB.getInstance().show(activity, new InterstitialAdManagerB.InterstitialDismissListenerB() {
                @Override
                public void onInterstitialDismissed() {
                    if (callback != null) callback.onAdFinished(true);
                }
            });
        } else {
            // No ad was ready, so the caller continues immediately with false instead of waiting
            // for a dismissal.
            if (callback != null) callback.onAdFinished(false);
        }
    }
    
    /**
     * Uses the same fallback pattern as the Wi-Fi flow, but over managers C and then D.
     */
    public void showSecondaryInterstitial(Activity activity, final AdCallback callback) {
        if (InterstitialAdManagerC.getInstance().isReady()) {
            InterstitialAdManagerC.getInstance().show(activity, new InterstitialAdManagerC.InterstitialDismissListenerC() {
                @Override
                public void onInterstitialDismissed() {
                    if (callback != null) callback.onAdFinished(true);
                }
            });
        } else if (InterstitialAdManagerD.getInstance().isReady()) {
            InterstitialAdManagerD.getInstance().show(activity, new InterstitialAdManagerD.InterstitialDismissListenerD() {
                @Override
                public void onInterstitialDismissed() {
                    if (callback != null) callback.onAdFinished(true);
                }
            });
        } else {
            if (callback != null) callback.onAdFinished(false);
        }
    }
    
    /**
     * This is the longest chain: A, then B, then E, then F. The first ready manager wins and the
     * later ones are not checked, so the order here sets the priority.
     */
    public void showMainInterstitial(Activity activity, final AdCallback callback) {
        if (InterstitialAdManagerA.getInstance().isReady()) {
            InterstitialAdManagerA.getInstance().show(activity, new InterstitialAdManagerA.InterstitialDismissListenerA() {
                @Override
                public void onInterstitialDismissed() {
                    if (callback != null) callback.onAdFinished(true);
                }
            });
        } else if (InterstitialAdManagerB.getInstance().isReady()) {
            InterstitialAdManagerB.getInstance().show(activity, new InterstitialAdManagerB.InterstitialDismissListenerB() {
                @Override
                public void onInterstitialDismissed() {
                    if (callback != null) callback.onAdFinished(true);
                }
            });
        } else if (InterstitialAdManagerE.getInstance().isReady()) {
            InterstitialAdManagerE.getInstance().show(activity, new InterstitialAdManagerE.InterstitialDismissListenerE() {
                @Override
                public void onInterstitialDismissed() {
                    if (callback != null) callback.onAdFinished(true);
                }
            });
        } else if (InterstitialAdManagerF.getInstance().isReady()) {
            InterstitialAdManagerF.getInstance().show(activity, new InterstitialAdManagerF.InterstitialDismissListenerF() {
                @Override
                public void onInterstitialDismissed() {
                    if (callback != null) callback.onAdFinished(true);
                }
            });
        } else {
            if (callback != null) callback.onAdFinished(false);
        }
    }
    
    /**
     * Only manager G is consulted and there is no fallback, so the callback gets false at once if
     * G is not ready.
     */
    public void showSplashInterstitial(Activity activity, final AdCallback callback) {
        if (InterstitialAdManagerG.getInstance().isReady()) {
            InterstitialAdManagerG.getInstance().show(activity, new InterstitialAdManagerG.InterstitialDismissListenerG() {
                @Override
                public void onInterstitialDismissed() {
                    if (callback != null) callback.onAdFinished(true);
                }
            });
        } else {
            if (callback != null) callback.onAdFinished(false);
        }
    }
    
    /**
     * Both configs go to the SDK in one loadAds call, in the order they are added to the list.
     */
    public void loadInterstitialAds(Context context) {
        List<AdSdkInitializer.AdConfigBuilder> configs = new ArrayList<>();
        configs.add(buildAdConfig("wifi_info", "ca-app-pub-0000000000000000/0000000001"));
        configs.add(buildAdConfig("wifif_info", "ca-app-pub-0000000000000000/0000000002"));
        AdSdkInitializer.getInstance().loadAds(context, configs);
    }
    
    /**
     * Returns without calling the listener when container is null, so a caller waiting on the
     * listener gets no signal in that case.
     */
    public void loadBannerAd(Context context, FrameLayout container, String placement, WANAADModel model, boolean enabled, AdLoadListener listener) {
        if (container == null) return;
        
        BannerAdRequest request = new BannerAdRequest(context);
        request.setContainer(container);
        request.setModel(model);
        request.setPlacement(placement);
        request.setEnabled(enabled);
        request.setListener(listener);
        AdSdkInitializer.getInstance().loadBanner(request);
    }
}
