/* Stand-in for the androidx.databinding runtime: a binding holds the root view of its layout. */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View mRoot;

    /**
     * The component is dropped in this stub; androidx keeps it on the binding.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
