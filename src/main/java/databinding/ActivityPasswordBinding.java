/*
 * Binding for the password screen: the toolbar include, which PasswordActivity hands to
 * BaseActivity, and the ViewPager it fills with pages.
 */
package databinding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydelix.elsario.R;

/**
 * Binding for layout/activity_password, as the data binding build step would generate it.
 */
public class ActivityPasswordBinding extends ViewDataBinding {
    public final ViewTitleBinding toolbarLayout;
    public final ViewPager viewPager;

    public ActivityPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        toolbarLayout = new ViewTitleBinding(bindingComponent, root.findViewById(R.id.toolbar_layout));
        viewPager = root.findViewById(R.id.view_pager);
    }
}
