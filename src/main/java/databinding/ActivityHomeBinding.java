/*
 * Holds the home layout's views, each looked up once by id in the constructor: a title bar with
 * its own binding, a promo container, an ad text, the traffic chart, and label and value rows for
 * the Wi-Fi name, IP, MAC, both DNS servers and the gateway. The fields are final and public, so
 * screens read them directly.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.sydelix.elsario.R;

/**
 * Binding for layout/activity_home, as the data binding build step would generate it.
 */
public class ActivityHomeBinding extends ViewDataBinding {
    /**
     * The included title layout, wrapped in its own binding so its toolbar is reached as
     * titleView.toolbar.
     */
    public final ViewTitleBinding titleView;
    public final FrameLayout promoView;
    public final TextView appAdText;
    public final LineChart trafficChart;
    public final TextView wifiNameText;
    public final TextView ipAddressLabel;
    public final TextView ipAddressText;
    public final TextView macAddressLabel;
    public final TextView macAddressText;
    public final TextView dns1Label;
    public final TextView dns1Text;
    public final TextView dns2Label;
    public final TextView dns2Text;
    public final TextView gatewayLabel;
    public final TextView gatewayText;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById gives null when the layout lacks an id, and the matching final field then
        // stays null.
        titleView = new ViewTitleBinding(bindingComponent, root.findViewById(R.id.title_view));
        promoView = root.findViewById(R.id.promo_view);
        appAdText = root.findViewById(R.id.app_ad_text);
        trafficChart = root.findViewById(R.id.traffic_chart);
        wifiNameText = root.findViewById(R.id.wifi_name_text);
        ipAddressLabel = root.findViewById(R.id.ip_address_label);
        ipAddressText = root.findViewById(R.id.ip_address_text);
        macAddressLabel = root.findViewById(R.id.mac_address_label);
        macAddressText = root.findViewById(R.id.mac_address_text);
        dns1Label = root.findViewById(R.id.dns1_label);
        dns1Text = root.findViewById(R.id.dns1_text);
        dns2Label = root.findViewById(R.id.dns2_label);
        dns2Text = root.findViewById(R.id.dns2_text);
        gatewayLabel = root.findViewById(R.id.gateway_label);
        gatewayText = root.findViewById(R.id.gateway_text);
    }
}
