/* Stand-in for the ad SDK's intro ad loader: see AdLoaderStandIn. */
package ads;

public class IntroAdManager extends AdLoaderStandIn {
    private static final IntroAdManager INSTANCE = new IntroAdManager();

    public static IntroAdManager getInstance() {
        return INSTANCE;
    }
}
