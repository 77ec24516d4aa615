/*
 * Gives fragments a data-binding view that is inflated once and then reused when the fragment's
 * view is recreated. onCreateView takes the host activity as a BaseActivity, inflates the
 * subclass's layout on the first call, and runs initViews, initData and initListeners in that
 * order; later calls skip the hooks and return the cached root, first detaching it from any old
 * parent.
 */
package com.sydelix.elsario.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {
    protected T binding;
    protected BaseActivity activity;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (activity == null) {
            this.activity = (BaseActivity) getActivity();
        }
        // The hooks run only on first inflation, so initData sees savedInstanceState from that
        // first call alone.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            initViews();
            initData(savedInstanceState);
            initListeners();
        }
        // The cached root view may still be attached to a previous container
        ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
        if (parent != null) {
            parent.removeView(binding.getRoot());
        }
        return binding.getRoot();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initListeners();
}
