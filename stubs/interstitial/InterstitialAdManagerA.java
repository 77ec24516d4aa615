/* Stand-in for the ad SDK's interstitial manager A: see InterstitialStandIn. */
package interstitial;

public class InterstitialAdManagerA extends InterstitialStandIn<InterstitialAdManagerA.InterstitialDismissListenerA> {
    private static final InterstitialAdManagerA INSTANCE = new InterstitialAdManagerA();

    public static InterstitialAdManagerA getInstance() {
        return INSTANCE;
    }

    public interface InterstitialDismissListenerA {
        void onInterstitialDismissed();
    }
}
