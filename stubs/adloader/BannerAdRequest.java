/* Stand-in for the ad SDK's banner request (the ad service is not rebuilt here): no banner is loaded, so its settings are not kept. */
package adloader;

import android.content.Context;
import android.widget.FrameLayout;

import com.milavex.adsdk.WANAADModel;

import adlistener.AdLoadListener;

public class BannerAdRequest {
    public BannerAdRequest(Context context) {
    }

    public void setContainer(FrameLayout container) {
    }

    public void setModel(WANAADModel model) {
    }

    public void setPlacement(String placement) {
    }

    public void setEnabled(boolean enabled) {
    }

    public void setListener(AdLoadListener listener) {
    }
}
