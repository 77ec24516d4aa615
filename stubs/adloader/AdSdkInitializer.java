/*
 * Stand-in for the ad SDK's entry point (the ad service is not rebuilt here): it takes the ad
 * configs and banner requests and loads nothing.
 */
package adloader;

import android.content.Context;

import java.util.List;

public class AdSdkInitializer {
    private static final AdSdkInitializer INSTANCE = new AdSdkInitializer();

    public static AdSdkInitializer getInstance() {
        return INSTANCE;
    }

    public void loadAds(Context context, List<AdConfigBuilder> configs) {
    }

    public void loadBanner(BannerAdRequest request) {
    }

    public static class AdConfigBuilder {
        public String key;
        public String unitId;

        public void setKey(String key) {
            this.key = key;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }
    }
}
