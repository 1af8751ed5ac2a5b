// Stand-in for MagicIndicator (net.lucode.hackware): the mark drawn under the current tab.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** Bounds of each tab title inside the strip, in tab order. */
    void onPositionDataProvide(List<Rect> titleBounds);
}
