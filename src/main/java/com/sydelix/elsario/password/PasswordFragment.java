/*
 * Lists router password entries and filters them from a search box. initData sets up the list's
 * layout manager, creates the presenter and passes this fragment to its attach method;
 * onDataLoaded, the DataCallback method, builds the adapter on its first call and afterwards only
 * notifies it. Search text changes and submits are posted to the list and handed to the adapter's
 * filter, but only while the scroll listener reports the list as idle.
 */
package com.sydelix.elsario.password;

import android.os.Bundle;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydelix.elsario.R;
import com.sydelix.elsario.base.BaseFragment;

import java.util.ArrayList;

import databinding.FragmentRouterPasswordBinding;
import sydelix.browse.DataCallback;
import sydelix.browse.RouterAdapter;
import sydelix.browse.RouterPresenter;

public class PasswordFragment extends BaseFragment<FragmentRouterPasswordBinding> implements SearchView.OnQueryTextListener, DataCallback {

    private RouterPresenter presenter;
    private RouterAdapter adapter;
    /**
     * Latest scroll state from the list's scroll listener; it starts idle so that queries can
     * filter before any scrolling happens.
     */
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_router_password;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Must run before the presenter can deliver entries, since onDataLoaded sets the
        // adapter on this list.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        presenter = new RouterPresenter(activity);
        presenter.attach(this);
        ((SearchView.SearchAutoComplete)binding.searchView.findViewById(R.id.search_src_text)).setTextSize(14);
    }

    /**
     * Updates the list with the given password entries.
     * @param entries the password entries.
     */
    @Override
    public void onDataLoaded(ArrayList entries) {
        if (adapter == null) {
            adapter = new RouterAdapter(activity,entries);
            binding.recyclerView.setAdapter(adapter);
        } else {
            // Later calls keep the adapter built from the first list and only tell it the data
            // changed.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initListeners() {
        binding.searchView.setOnQueryTextListener(this);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
            }
        });

    }

    @Override
    public boolean onQueryTextSubmit(final String query) {
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // A query arriving while the list is dragging or settling is dropped, so the
                // filter stays unchanged until the next text event.
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    adapter.getFilter().filter(query);
                }
            }
        });
        // Returning false lets the SearchView run its default submit handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(final String newText) {
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    adapter.getFilter().filter(newText);
                }
            }
        });
        return false;
    }
}
