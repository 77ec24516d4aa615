package databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydelix.elsario.R;

/**
 * Binding for layout/view_title, as the data binding build step would generate it.
 */
public class ViewTitleBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    /**
     * root is the included layout's own root, so the toolbar lookup stays inside it.
     */
    public ViewTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        toolbar = root.findViewById(R.id.toolbar);
    }
}
