/*
 * Stand-in for the ad SDK's interstitial managers (the ad service is not rebuilt here): nothing is
 * ever loaded, so none is ready and show() shows nothing.
 */
package interstitial;

import android.app.Activity;

public class InterstitialStandIn<L> {
    public boolean isReady() {
        return false;
    }

    public void show(Activity activity, L dismissListener) {
    }
}
