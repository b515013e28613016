/*
 * Serves a caller-supplied list of fragments to a ViewPager2, one page per element.
 */
package com.quadenor.todancefriends.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 pages from a fixed list of fragments, kept by the activity's fragment manager.
 */
public class HomePagerAdapter extends FragmentStateAdapter {

    private final List<Fragment> mFragments;

    public HomePagerAdapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The position indexes the list directly, so the list order is the page order.
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero pages, so createFragment is never asked for a page.
        return mFragments == null ? 0 : mFragments.size();
    }
}
