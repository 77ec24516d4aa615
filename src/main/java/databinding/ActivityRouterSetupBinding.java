/*
 * Binding for the router setup layout: the toolbar include, a WebView and a ProgressBar, looked up
 * by id when the binding is constructed.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydelix.elsario.R;

/**
 * Binding for layout/activity_router_setup, as the data binding build step would generate it.
 */
public class ActivityRouterSetupBinding extends ViewDataBinding {
    public final ViewTitleBinding toolbarLayout;
    public final WebView webView;
    public final ProgressBar progressBar;

    public ActivityRouterSetupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        toolbarLayout = new ViewTitleBinding(bindingComponent, root.findViewById(R.id.toolbar_layout));
        webView = root.findViewById(R.id.web_view);
        progressBar = root.findViewById(R.id.progress_bar);
    }
}
