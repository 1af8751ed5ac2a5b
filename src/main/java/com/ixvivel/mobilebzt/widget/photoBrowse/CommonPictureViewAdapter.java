/*
 * Pager adapter that builds one ImageDetailFragment per path in a list held by reference, so
 * changes the caller makes to that list show up in getCount and getItem. A null list counts as
 * zero pages.
 */
package com.ixvivel.mobilebzt.widget.photoBrowse;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class CommonPictureViewAdapter extends FragmentStatePagerAdapter {
    private List<String> mPictures;

    public CommonPictureViewAdapter(FragmentManager fm, List<String> pictures) {
        super(fm);
        mPictures = pictures;
    }

    public void setData(List<String> pictures) {
        mPictures = pictures;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mPictures == null ? 0 : mPictures.size();
    }

    @Override
    public Fragment getItem(int position) {
        String url = mPictures.get(position);

        return ImageDetailFragment.newInstance(url);
    }
}
