/*
 * Adds a horizontal row of two 40 dp square buttons, favourite then share, at the top end corner
 * of the standard player. Both constructors call addTopButtons after the player has built its own
 * views, so the row is added last and drawn above them. The buttons are public so the screen can
 * attach click listeners.
 */
package com.ixvivel.mobilebzt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixvivel.mobilebzt.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Video player of the classroom detail screen: the standard player with a favourite and a share
 * button at the top right. The screen sets their click listeners; setFavorite switches the
 * favourite icon.
 */
public class BZTVideoPlayer extends StandardGSYVideoPlayer {
    public ImageView iv_favorites;
    public ImageView iv_share;

    public BZTVideoPlayer(Context context) {
        super(context);
        addTopButtons(context);
    }

    public BZTVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTopButtons(context);
    }

    private void addTopButtons(Context context) {
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        // A quarter of the size on each side leaves a 20 dp icon inside each 40 dp button.
        int padding = size / 4;
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);

        iv_favorites = new ImageView(context);
        iv_favorites.setPadding(padding, padding, padding, padding);
        iv_favorites.setImageResource(R.mipmap.icon_add_favorite);
        buttons.addView(iv_favorites, new LinearLayout.LayoutParams(size, size));

        iv_share = new ImageView(context);
        iv_share.setPadding(padding, padding, padding, padding);
        iv_share.setImageResource(R.mipmap.icon_share);
        buttons.addView(iv_share, new LinearLayout.LayoutParams(size, size));

        // END follows the layout direction, so in right-to-left layouts the row sits at the top
        // left.
        addView(buttons, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setFavorite(boolean isFavorite) {
        // Only the icon changes, and nothing here records whether the item is a favourite.
        iv_favorites.setImageResource(isFavorite ? R.mipmap.icon_favorite : R.mipmap.icon_add_favorite);
    }
}
