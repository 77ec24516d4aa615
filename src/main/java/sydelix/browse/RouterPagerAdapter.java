/*
 * Feeds a FragmentPagerAdapter from two parallel lists: the fragment at each index is that page,
 * and the title at the same index is its tab label.
 */
package sydelix.browse;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class RouterPagerAdapter extends FragmentPagerAdapter {

    public List fragments;
    public List titles;

    public RouterPagerAdapter(@NonNull FragmentManager fm, List fragments, List titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are looked up by the same position, so the titles list needs an item for every
        // fragment; a null list gives no title.
        return titles == null ? null : (CharSequence) titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments == null ? null : (Fragment) fragments.get(position);
    }
}
