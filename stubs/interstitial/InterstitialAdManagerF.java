/* Stand-in for the ad SDK's interstitial manager F: see InterstitialStandIn. */
package interstitial;

public class InterstitialAdManagerF extends InterstitialStandIn<InterstitialAdManagerF.InterstitialDismissListenerF> {
    private static final InterstitialAdManagerF INSTANCE = new InterstitialAdManagerF();

    public static InterstitialAdManagerF getInstance() {
        return INSTANCE;
    }

    public interface InterstitialDismissListenerF {
        void onInterstitialDismissed();
    }
}
