package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydelix.elsario.R;

/**
 * Binding for layout/fragment_help, as the data binding build step would generate it.
 */
public class FragmentHelpBinding extends ViewDataBinding {
    /**
     * No view in this layout gets a field, so only the root is bound.
     */
    public FragmentHelpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
