/*
 * Stand-in for the ad SDK's full-screen ad loaders (the ad service is not rebuilt here): load()
 * requests nothing, so no ad is ever loaded.
 */
package ads;

public class AdLoaderStandIn {
    public void load() {
    }

    public boolean isLoaded() {
        return false;
    }
}
