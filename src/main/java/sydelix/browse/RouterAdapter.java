/*
 * Shows router entries in a RecyclerView list and narrows them by a search text. The adapter keeps
 * two lists: allItems, the full set it was given, and filteredItems, what is displayed; both begin
 * as the same list. ItemFilter builds a new list of entries whose brand or model contains the
 * query, ignoring case, and publishResults swaps it into filteredItems and redraws. Tapping an
 * entry's brand row copies its username and password to the clipboard and shows a toast when the
 * copy succeeds.
 */
package sydelix.browse;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydelix.elsario.R;

import java.util.ArrayList;

import app.elsario.core.ToastHelper;
import util.ClipboardUtils;

public class RouterAdapter extends RecyclerView.Adapter implements Filterable {

    public class ItemViewHolder extends RecyclerView.ViewHolder{
       public LinearLayout brandContainer;
       public TextView brandText;
       public TextView typeText;
       public TextView usernameText;
       public TextView passwordText;
       public ItemViewHolder(View itemView) {
           super(itemView);
           brandContainer = itemView.findViewById(R.id.lv_brand_pwd);
           brandText = itemView.findViewById(R.id.tv_item_brand);
           typeText = itemView.findViewById(R.id.tv_item_type);
           usernameText = itemView.findViewById(R.id.tv_item_username);
           passwordText = itemView.findViewById(R.id.tv_item_password);
       }
   }

    /**
     * A single filter instance serves every getFilter call.
     */
    public ItemFilter filter = new ItemFilter();
    public Context context;
    public ArrayList allItems;
    public ArrayList filteredItems;

    public RouterAdapter(Context context, ArrayList itemList) {
        this.context = context;
        this.allItems = itemList;
        // Both fields start as the same list object, so until a filter runs, what is shown is
        // exactly the list passed in.
        this.filteredItems = itemList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows.
        return filteredItems == null ? 0 : filteredItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // gives the row layout params suited to it.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_router_password, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder)holder;
        // Positions index filteredItems, not allItems, so they match the count getItemCount
        // reported.
        final RouterEntry entry = (RouterEntry) filteredItems.get(position);
        // The text fields are set only when the entry is non-null.
        if (entry != null){
            itemViewHolder.brandText.setText(entry.getBrand());
            itemViewHolder.typeText.setText(entry.getModel());
            itemViewHolder.usernameText.setText(entry.getUsername());
            itemViewHolder.passwordText.setText(entry.getPassword());
        }

        // A new listener is attached on every bind, replacing the one left from the row's previous
        // position, so a tap uses the entry captured for this position.
        itemViewHolder.brandContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The copied text is the username, a space, then the trimmed password; for
                // username "admin" and an empty password it is "admin " with a trailing space.
                String data = entry.getUsername() + " " + (TextUtils.isEmpty(entry.getPassword()) ? "" : entry.getPassword().trim());
                // The toast shows only when ClipboardUtils.copy returns true.
                if(ClipboardUtils.copy(data))ToastHelper.showToast(R.string.username_pwd_copied);
            }
        });
    }

    @Override
    public Filter getFilter() {
        return filter;
    }
    public class ItemFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // A null or empty query publishes allItems itself, restoring the full list.
            if (constraint == null || constraint.length() == 0) {
                filterResults.values = allItems;
                filterResults.count = allItems.size();
            } else {
                // Fills a list of its own on the filter's worker thread; publishResults hands it to
                // the adapter on the main thread.
                ArrayList filtered = new ArrayList();
                // A null source list leaves the result empty.
                if(allItems!=null){
                    for (RouterEntry entry:(ArrayList<RouterEntry>)allItems) {

                        String brand = entry.getBrand();
                        String model = entry.getModel();

                        // The query is lowercased and trimmed, so " Ab " becomes "ab" and matches
                        // a brand "Abc" or a model "XAB-1".
                        String filterPattern = constraint.toString().toLowerCase().trim();
                        // An entry is kept when either its brand or its model contains the
                        // pattern; a null or empty field never matches.
                        if((!TextUtils.isEmpty(brand)&&brand.toLowerCase().contains(filterPattern))
                                ||(!TextUtils.isEmpty(model)&&model.toLowerCase().contains(filterPattern))
                        ){
                            filtered.add(entry);
                        }
                    }
                }

                filterResults.values = filtered;
                filterResults.count = filtered.size();
            }
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // A null result leaves the current list displayed.
            if (results == null) {
                return;
            }
            // The result replaces filteredItems as a whole, while allItems stays the unfiltered
            // source for later queries.
            filteredItems = (ArrayList) results.values;
            notifyDataSetChanged();
        }
    }
}
