/* Stand-in for the ad SDK's interstitial manager B: see InterstitialStandIn. */
package interstitial;

public class InterstitialAdManagerB extends InterstitialStandIn<InterstitialAdManagerB.InterstitialDismissListenerB> {
    private static final InterstitialAdManagerB INSTANCE = new InterstitialAdManagerB();

    public static InterstitialAdManagerB getInstance() {
        return INSTANCE;
    }

    public interface InterstitialDismissListenerB {
        void onInterstitialDismissed();
    }
}
