/* Stand-in for the ad SDK's interstitial manager G: see InterstitialStandIn. */
package interstitial;

public class InterstitialAdManagerG extends InterstitialStandIn<InterstitialAdManagerG.InterstitialDismissListenerG> {
    private static final InterstitialAdManagerG INSTANCE = new InterstitialAdManagerG();

    public static InterstitialAdManagerG getInstance() {
        return INSTANCE;
    }

    public interface InterstitialDismissListenerG {
        void onInterstitialDismissed();
    }
}
