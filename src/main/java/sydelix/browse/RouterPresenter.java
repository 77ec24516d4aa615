/*
 * Connects a DataCallback to the router data: attach stores the view, creates a RouterDataLoader
 * and at once delivers its list, on the calling thread.
 */
package sydelix.browse;

import android.content.Context;

public class RouterPresenter {

    public Context context;
    public DataCallback view;
    public DataProvider source;

    public RouterPresenter(Context context){
        this.context = context;
    }

    public void attach(DataCallback view){
        this.view = view;
        this.source = new RouterDataLoader(context);
        loadData();
    }

    /**
     * Only valid after attach, which sets both view and source.
     */
    public final void loadData(){
        view.onDataLoaded(source.getData());
    }

}
