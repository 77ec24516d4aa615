/*
 * Callback that receives a loaded list of items as an untyped ArrayList.
 */
package sydelix.browse;

import java.util.ArrayList;

public interface DataCallback {
    void onDataLoaded(ArrayList data);
}
