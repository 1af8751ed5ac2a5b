/*
 * Supplies the pages of a home screen pager. Page 0 is a StandardRankFragment, pages 1 and 2 are
 * HomeDynamicFragment instances told apart by a KEY_NEWS_TYPE argument of 1 or 2, and any other
 * position gets another StandardRankFragment. Each fragment is built once per position and cached
 * in a SparseArray. The page count and titles both come from HomeFragment.title, so that array's
 * length decides which positions are requested.
 */
package com.ixvivel.mobilebzt.adapter;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.ui.home.HomeDynamicFragment;
import com.ixvivel.mobilebzt.ui.home.HomeFragment;
import com.ixvivel.mobilebzt.ui.standard.StandardRankFragment;

public class HomepageInfoFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Cache from position to fragment, filled lazily by createFragment and kept for the adapter's
     * lifetime.
     */
    private SparseArray<Fragment> fragmentMap;

    public HomepageInfoFragmentAdapter(FragmentManager fm) {
        super(fm);
        fragmentMap = new SparseArray<>();
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    /**
     * Returns the cached fragment when there is one; otherwise it builds one and stores it, so
     * repeated getItem calls for a position return the same instance.
     */
    private Fragment createFragment(int position) {
        Fragment f = fragmentMap.get(position);
        if (f == null) {
            switch (position) {
                case 0:
                    f = new StandardRankFragment();
                    break;
                case 1:
                    f = new HomeDynamicFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Constants.KEY_NEWS_TYPE, 1);
                    f.setArguments(bundle);
                    break;
                case 2:
                    f = new HomeDynamicFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt(Constants.KEY_NEWS_TYPE, 2);
                    f.setArguments(bundle2);
                    break;
                default:
                    f = new StandardRankFragment();
                    break;
            }
            fragmentMap.put(position, f);
        }
        return f;
    }

    @Override
    public int getCount() {
        // Count and titles must stay in step: a position at or past the end of HomeFragment.title
        // makes getPageTitle throw ArrayIndexOutOfBoundsException.
        return HomeFragment.title.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return HomeFragment.title[position];
    }
}
