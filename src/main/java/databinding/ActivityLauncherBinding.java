/*
 * Binding for the launcher layout, holding the app icon, the name and slogan texts and the start
 * button, each found by id in the constructor.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydelix.elsario.R;

/**
 * Binding for layout/activity_launcher, as the data binding build step would generate it.
 */
public class ActivityLauncherBinding extends ViewDataBinding {
    public final ImageView appIcon;
    public final TextView tvName;
    public final TextView tvSlogan;
    public final Button btnStart;

    public ActivityLauncherBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Each lookup gives null if the layout lacks that id.
        appIcon = root.findViewById(R.id.app_icon);
        tvName = root.findViewById(R.id.tv_name);
        tvSlogan = root.findViewById(R.id.tv_slogan);
        btnStart = root.findViewById(R.id.btn_start);
    }
}
