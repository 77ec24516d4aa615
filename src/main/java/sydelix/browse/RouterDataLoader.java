/*
 * Builds the full list of router entries from app resources. loadRouters first reads a typed array
 * whose items each point at a string array holding brand, model, username and password, then
 * appends entries from two sets of parallel string arrays. Entries come in that order: typed-array
 * rows, then the default arrays, then the secondary arrays. Each call rereads the resources and
 * returns a new list.
 */
package sydelix.browse;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;

import com.sydelix.elsario.R;

import java.util.ArrayList;

public class RouterDataLoader implements DataProvider {
    public Context context;

    public RouterDataLoader(Context context) {
        this.context = context;
    }

    @Override
    public ArrayList getData() {
        return loadRouters();
    }

    public final ArrayList loadRouters() {
        ArrayList list = new ArrayList();
        Resources resources = context.getApplicationContext().getResources();
        // Each item of this array is itself a resource id, read with getResourceId below.
        TypedArray ar = resources.obtainTypedArray(R.array.routersData);
        int len = ar.length();
        String[][] routers = new String[len][];
        for (int i = 0; i < len; i++) {
            int id = ar.getResourceId(i, 0);
            // Items whose id reads as 0 are skipped, so they add no entry.
            if (id > 0) {
                routers[i] = resources.getStringArray(id);
                // Each referenced array needs at least four strings; username and password are
                // trimmed, and a null or empty value becomes "".
                list.add(new RouterEntry(routers[i][0], routers[i][1],
                        TextUtils.isEmpty(routers[i][2]) ? "" : routers[i][2].trim(),
                        TextUtils.isEmpty(routers[i][3]) ? "" : routers[i][3].trim()));
            }
        }
        // Releases the typed array once every id has been read; it must not be used after this.
        ar.recycle();
        addDefaultRouters(list);
        addSecondaryRouters(list);
        return list;
    }

    public final void addDefaultRouters(ArrayList list) {
        String[] router= getAppResources().getStringArray(R.array.bra);
        String[] model= getAppResources().getStringArray(R.array.mod);
        String[] admin= getAppResources().getStringArray(R.array.uname);
        String[] pwd= getAppResources().getStringArray(R.array.pwd);
        // The four arrays are parallel, so index i of each forms one entry; the brand array sets
        // the count, so the others need at least as many items.
        for (int i = 0; i<router.length; i++){
            list.add(new RouterEntry(router[i], model[i], admin[i], pwd[i]));
        }
    }

    public final void addSecondaryRouters(ArrayList list) {
        String[] router= getAppResources().getStringArray(R.array.bra2);
        // The ip array fills the model slot, so for these entries the filter and the type column
        // work on its values.
        String[] model= getAppResources().getStringArray(R.array.ip);
        String[] admin= getAppResources().getStringArray(R.array.uname2);
        String[] pwd= getAppResources().getStringArray(R.array.pwd2);
        for (int i = 0; i<router.length; i++){
            list.add(new RouterEntry(router[i], model[i], admin[i], pwd[i]));
        }
    }

    /**
     * Always reads through the application context rather than the stored context itself.
     */
    public final Resources getAppResources(){
        return context.getApplicationContext().getResources();
    }
}
