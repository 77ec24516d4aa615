/* Stand-in for the ad SDK's interstitial manager C: see InterstitialStandIn. */
package interstitial;

public class InterstitialAdManagerC extends InterstitialStandIn<InterstitialAdManagerC.InterstitialDismissListenerC> {
    private static final InterstitialAdManagerC INSTANCE = new InterstitialAdManagerC();

    public static InterstitialAdManagerC getInstance() {
        return INSTANCE;
    }

    public interface InterstitialDismissListenerC {
        void onInterstitialDismissed();
    }
}
