/* Stand-in for the ad SDK's interstitial manager D: see InterstitialStandIn. */
package interstitial;

public class InterstitialAdManagerD extends InterstitialStandIn<InterstitialAdManagerD.InterstitialDismissListenerD> {
    private static final InterstitialAdManagerD INSTANCE = new InterstitialAdManagerD();

    public static InterstitialAdManagerD getInstance() {
        return INSTANCE;
    }

    public interface InterstitialDismissListenerD {
        void onInterstitialDismissed();
    }
}
