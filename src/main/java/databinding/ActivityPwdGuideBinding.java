package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydelix.elsario.R;

/**
 * Binding for layout/activity_pwd_guide, as the data binding build step would generate it.
 */
public class ActivityPwdGuideBinding extends ViewDataBinding {
    /**
     * Only the included title bar has a field here. The rest of the layout has no field.
     */
    public final ViewTitleBinding toolbarLayout;

    public ActivityPwdGuideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        toolbarLayout = new ViewTitleBinding(bindingComponent, root.findViewById(R.id.toolbar_layout));
    }
}
