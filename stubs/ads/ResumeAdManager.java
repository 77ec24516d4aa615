/* Stand-in for the ad SDK's resume ad loader: see AdLoaderStandIn. */
package ads;

public class ResumeAdManager extends AdLoaderStandIn {
    private static final ResumeAdManager INSTANCE = new ResumeAdManager();

    public static ResumeAdManager getInstance() {
        return INSTANCE;
    }
}
