/*
 * Serves ViewPager2 pages from a list of Fragment objects that the caller supplies, returning the
 * fragment stored at each position.
 */
package com.veltetia.yiniu.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class RealEstateDetailsPagerAdapter extends FragmentStateAdapter {

    private List<Fragment> mList;

    public RealEstateDetailsPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> mList) {
        super(fragmentActivity);
        this.mList = mList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    /**
     * Removing or adding a fragment changes the list and then refreshes every page. Removing
     * shifts each later fragment down one position.
     */
    public void delFragment(int position) {
        mList.remove(position);
        notifyDataSetChanged();
    }
    public void AddFragment(Fragment fragment) {
        mList.add(fragment);
        notifyDataSetChanged();
    }
}
