/*
 * Binding for the router password list page: a SearchView and a RecyclerView, each found by id
 * when the binding is built.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydelix.elsario.R;

/**
 * Binding for layout/fragment_router_password, as the data binding build step would generate it.
 */
public class FragmentRouterPasswordBinding extends ViewDataBinding {
    public final SearchView searchView;
    public final RecyclerView recyclerView;

    public FragmentRouterPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        searchView = root.findViewById(R.id.search_view);
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
