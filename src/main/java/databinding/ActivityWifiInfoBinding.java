/*
 * Binding read by WiFiInfoActivity: the toolbar include, which it returns for the action bar, and
 * five value TextViews it fills in onInit for name, BSSID, IP, signal and link speed.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydelix.elsario.R;

/**
 * Binding for layout/activity_wifi_info, as the data binding build step would generate it.
 */
public class ActivityWifiInfoBinding extends ViewDataBinding {
    public final ViewTitleBinding toolbarLayout;
    public final TextView wifiNameText;
    /**
     * Shows the BSSID in upper case, and only when the BSSID isn't empty.
     */
    public final TextView bssidText;
    public final TextView ipAddressText;
    public final TextView signalText;
    public final TextView linkSpeedText;

    public ActivityWifiInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        toolbarLayout = new ViewTitleBinding(bindingComponent, root.findViewById(R.id.toolbar_layout));
        wifiNameText = root.findViewById(R.id.wifi_name_text);
        bssidText = root.findViewById(R.id.bssid_text);
        ipAddressText = root.findViewById(R.id.ip_address_text);
        signalText = root.findViewById(R.id.signal_text);
        linkSpeedText = root.findViewById(R.id.link_speed_text);
    }
}
