/* Stand-in for the ad SDK's splash ad loader: see AdLoaderStandIn. */
package ads;

public class SplashAdManager extends AdLoaderStandIn {
    private static final SplashAdManager INSTANCE = new SplashAdManager();

    public static SplashAdManager getInstance() {
        return INSTANCE;
    }
}
