/* Stand-in for the ad SDK's interstitial manager E: see InterstitialStandIn. */
package interstitial;

public class InterstitialAdManagerE extends InterstitialStandIn<InterstitialAdManagerE.InterstitialDismissListenerE> {
    private static final InterstitialAdManagerE INSTANCE = new InterstitialAdManagerE();

    public static InterstitialAdManagerE getInstance() {
        return INSTANCE;
    }

    public void loadAd() {
    }

    public interface InterstitialDismissListenerE {
        void onInterstitialDismissed();
    }
}
