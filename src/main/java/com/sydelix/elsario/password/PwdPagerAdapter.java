/*
 * Supplies a ViewPager with fragments and tab titles from two lists matched by index. A null
 * fragment list gives zero pages, and a null title list gives null titles.
 * FragmentStatePagerAdapter may destroy off-screen fragments and keep only their saved state.
 */
package com.sydelix.elsario.password;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class PwdPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public PwdPagerAdapter(FragmentManager fm,List<Fragment> fragments,List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments == null ? null : fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles == null ? null :titles.get(position);
    }
}
