/*
 * Checks the router password screen. Its list adapter is expected to hold ten logins in a fixed
 * order, filter them by a search query and copy a tapped row's login to the clipboard. The pager's
 * second page is expected to be the help page. Rows are read from the adapter's filteredItems and
 * flattened to strings, so whole lists compare at once. Searches wait on both wall time and the
 * main looper, because filtering runs on a worker thread.
 */
package com.sydelix.elsario.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sydelix.elsario.HelpFragment;
import com.sydelix.elsario.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import sydelix.browse.RouterAdapter;
import sydelix.browse.RouterEntry;
import sydelix.browse.RouterPagerAdapter;
import sydelix.browse.SydeLixFragment;

@RunWith(RobolectricTestRunner.class)
public class PasswordActivityTest {
    private PasswordActivity screen;
    private SearchView search;
    private RecyclerView list;

    @Before
    public void open() {
        screen = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        search = screen.findViewById(R.id.search_view);
        list = screen.findViewById(R.id.recycler_view);
    }

    /**
     * Flattens each filtered entry to brand/model/username/password. An empty field leaves
     * neighbouring slashes, as in D-Link/DIR-615/admin/.
     */
    private List<String> shown() {
        List<String> rows = new ArrayList<>();
        for (Object item : ((RouterAdapter) list.getAdapter()).filteredItems) {
            RouterEntry entry = (RouterEntry) item;
            rows.add(entry.getBrand() + "/" + entry.getModel() + "/" + entry.getUsername() + "/" + entry.getPassword());
        }
        return rows;
    }

    /** The adapter filters on a worker thread and shows the result on the main one: wait for it. */
    private void assertSearchShows(String query, List<String> expected) throws InterruptedException {
        // false sets the query text without submitting it.
        search.setQuery(query, false);
        // Polls for up to 5 s of wall time, idling the looper each round so that a published
        // result reaches filteredItems. If time runs out, the final assert reports the list
        // actually shown.
        long deadline = System.currentTimeMillis() + 5000;
        do {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        } while (!shown().equals(expected) && System.currentTimeMillis() < deadline);
        assertEquals(expected, shown());
    }

    @Test
    public void listsEveryLoginOfTheThreeSourcesInOrder() {
        // List equality compares position by position, so this checks the order as well as the
        // contents.
        assertEquals(List.of(
                "TP-Link/Archer C7/admin/admin", "Netgear/R6400/admin/password", "D-Link/DIR-615/admin/", "Linksys/WRT54G//admin",
                "Asus/RT-AC68U/admin/admin", "Belkin/F5D8233-4/admin/", "ZTE/ZXHN H108N/admin/admin",
                "TP-Link/192.168.0.1/admin/admin", "Tenda/192.168.0.1/admin/admin", "Xiaomi/192.168.31.1/admin/admin"), shown());
    }

    @Test
    public void searchKeepsBrandOrModelMatchesAndClearingShowsAll() throws Exception {
        List<String> all = shown();
        // The worker's filtering leaves the shown rows alone until its result is published.
        ((RouterAdapter) list.getAdapter()).filter.performFiltering("asus");
        assertEquals(all, shown());
        // The query " Tp " is expected to be trimmed and matched without regard to case, keeping
        // both TP-Link rows.
        assertSearchShows(" Tp ", List.of("TP-Link/Archer C7/admin/admin", "TP-Link/192.168.0.1/admin/admin"));
        // ac68 matches inside the model RT-AC68U, which shows that models are searched as well as
        // brands.
        assertSearchShows("ac68", List.of("Asus/RT-AC68U/admin/admin"));
        // An empty query must restore every row in the original order.
        assertSearchShows("", all);
        assertSearchShows("no such router", List.of());
    }

    @Test
    public void tappingARowCopiesItsLogin() {
        // Measure and layout at a height of 2000 pixels create row views, so
        // findViewHolderForAdapterPosition finds position 2.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        // Position 2 is D-Link/DIR-615, with user admin and an empty password.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();

        ClipboardManager clipboard = screen.getSystemService(ClipboardManager.class);
        // The clip is the username, a space, then the password, so the empty password leaves admin
        // followed by a space.
        assertEquals("admin ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(screen.getString(R.string.username_pwd_copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondPageIsTheHelpPage() {
        ViewPager pager = screen.findViewById(R.id.view_pager);
        RouterPagerAdapter pages = (RouterPagerAdapter) pager.getAdapter();
        assertTrue(pages.getItem(0) instanceof SydeLixFragment);
        assertEquals(screen.getString(R.string.help), pages.getPageTitle(1));

        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // This relies on getItem(1) returning the fragment the pager attached; a new instance
        // would have no view.
        assertTrue(((HelpFragment) pages.getItem(1)).getView().isShown());
    }
}
