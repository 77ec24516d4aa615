/*
 * Screen listing router credentials under a search box. initData sets the layout manager, then
 * attaches a RouterPresenter, which calls onDataLoaded at once to create and install the
 * RouterAdapter. Each query change or submit is posted to the RecyclerView and runs the adapter's
 * filter only if the list is idle at that moment, as tracked in scrollState by the scroll
 * listener.
 */
package sydelix.browse;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydelix.elsario.R;

import java.util.ArrayList;

import com.sydelix.elsario.base.BaseFragment;

import databinding.FragmentRouterPasswordBinding;

public class SydeLixFragment extends BaseFragment<FragmentRouterPasswordBinding>
        implements SearchView.OnQueryTextListener, DataCallback {

    public RouterPresenter mPresenter;

    public RouterAdapter adapter;
    /**
     * Latest scroll state reported by the list; it starts idle so the first query filters.
     */
    public int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_router_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Loading happens inside attach, so the adapter exists once this returns.
        mPresenter = new RouterPresenter(activity);
        mPresenter.attach(this);
        ((TextView) binding.searchView.findViewById(R.id.search_src_text)).setTextSize(14);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        binding.searchView.setOnQueryTextListener(this);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Keeps scrollState current for the posted filter runs.
                scrollState = newState;
            }
        });
    }

    @Override
    public boolean onQueryTextSubmit(final String query) {
        // Posting runs the filter later on the main thread, so the scroll state is checked then
        // rather than when the text changed.
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // While the list is dragging or settling the query is dropped, and the list keeps
                // its last filtered result until another change arrives.
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    adapter.getFilter().filter(query);
                }
            }
        });
        // Returning false lets the SearchView apply its default submit handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(final String query) {
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    adapter.getFilter().filter(query);
                }
            }
        });
        return false;
    }


    @Override
    public void onDataLoaded(ArrayList data) {
        // The first delivery creates the adapter with the list and installs it; later deliveries
        // only call notifyDataSetChanged on the existing adapter.
        if (adapter == null) {
            adapter = new RouterAdapter(activity, data);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
