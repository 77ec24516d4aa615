/* Stand-in for the ad SDK's banner request (the ad service is not rebuilt here): it only holds its settings. */
package adloader;

import android.content.Context;
import android.widget.FrameLayout;

import com.milavex.adsdk.WANAADModel;

import adlistener.AdLoadListener;

public class BannerAdRequest {
    public Context context;
    public FrameLayout container;
    public WANAADModel model;
    public String placement;
    public boolean enabled;
    public AdLoadListener listener;

    public BannerAdRequest(Context context) {
        this.context = context;
    }

    public void setContainer(FrameLayout container) {
        this.container = container;
    }

    public void setModel(WANAADModel model) {
        this.model = model;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setListener(AdLoadListener listener) {
        this.listener = listener;
    }
}
