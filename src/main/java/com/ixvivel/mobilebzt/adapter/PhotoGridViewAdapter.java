/*
 * Fills a grid with photo thumbnails that Glide loads from URL strings, showing a placeholder
 * until each loads. Tapping a thumbnail opens a dialog with the same photo shown larger, at three
 * quarters of the screen width. Either of two buttons in the dialog layout closes it.
 */
package com.ixvivel.mobilebzt.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixvivel.mobilebzt.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoGridViewAdapter extends BaseAdapter {

    private Context context;
    private List<String> photos=new ArrayList<>();

    private Dialog mDialog;
    public PhotoGridViewAdapter(Context context, List<String> photos) {
        this.context = context;
        this.photos = photos;
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells instead of failing.
        if (photos == null || photos.size()<=0) {
            return 0;
        } else {
            return photos.size();
        }

    }

    @Override
    public Object getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        // Each call inflates a fresh row view; convertView is not used.
        View photoItem = LayoutInflater.from(context).inflate(R.layout.standardback_picture_item, parent, false);
            ImageView imageView = photoItem.findViewById(R.id.iconImageView);
        Glide.with(context).load(photos.get(position)).placeholder(R.mipmap.photo_icon).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBigPicDialog(photos.get(position));
                }
            });

        return photoItem;
    }

    /**
     * 显示大图
     */
    private void showBigPicDialog(String url) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dlg_view, null);
        View iv_dissmis = dialogView.findViewById(R.id.iv_dissmis);
        View tv_back = dialogView.findViewById(R.id.tv_back);
        ImageView bigPic = (ImageView) dialogView.findViewById(R.id.bigPic);
        if (url.startsWith("http")) {
            Glide.with(context).load(url).placeholder(R.mipmap.photo_icon).into(bigPic);
        } else {
            String attachUrl = "http://" + url;
            Glide.with(context).load(attachUrl).placeholder(R.mipmap.photo_icon).into(bigPic);
        }
        // The dialog is held in one field, so both close buttons act on the dialog most
        // recently shown.
        mDialog = new Dialog(context, R.style.filletDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(dialogView);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        Window window = mDialog.getWindow();
        // The width uses integer arithmetic and divides before it multiplies. A 1080-pixel screen
        // gives 1080/4 = 270, times 3 = 810; a 1082-pixel screen also gives 270, so up to three
        // pixels are dropped.
        window.setLayout(size.x / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.show();
        iv_dissmis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These checks make a second tap, or a tap after the dialog has closed another
                // way, do nothing.
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
    }

}
