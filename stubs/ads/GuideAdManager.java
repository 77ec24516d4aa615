/* Stand-in for the ad SDK's guide ad loader: see AdLoaderStandIn. */
package ads;

public class GuideAdManager extends AdLoaderStandIn {
    private static final GuideAdManager INSTANCE = new GuideAdManager();

    public static GuideAdManager getInstance() {
        return INSTANCE;
    }
}
