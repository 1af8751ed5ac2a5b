/*
 * Adapts a list of image URLs to a grid. Each cell shows one photo loaded with Glide over a
 * placeholder image. Tapping a cell opens CommonPictureViewActivity with a one-element list that
 * holds just that photo. The context passed to the constructor is used to inflate cells, load
 * images and start the viewer.
 */
package com.ixvivel.mobilebzt.ui.standard.feedback;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.ixvivel.mobilebzt.widget.photoBrowse.CommonPictureViewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StandardFeedbackPhotoGridViewAdapter extends BaseAdapter {
    private Context context;
    /**
     * Replaced by the constructor argument, which may be null. getCount treats null the same as an
     * empty list.
     */
    private List<String> photos = new ArrayList<>();
    /**
     * Holds the last dialog built by showBigPicDialog.
     */
    private Dialog mDialog;

    public StandardFeedbackPhotoGridViewAdapter(Context context, List<String> photos){
        this.context = context;
        this.photos = photos;
    }
    @Override
    public int getCount() {
        // Returns 0 for a null or empty list, so the grid asks for no cells and getItem and
        // getView are not reached.
        if (photos != null && photos.size() > 0) {
            return photos.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, since photos have no id of their own.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh cell is inflated on every call, and convertView is not reused.
        View view = LayoutInflater.from(context).inflate(R.layout.item_standard_feedback_detail_picture, parent, false);
        ImageView iv_image = view.findViewById(R.id.iconImageView);
        Glide.with(context).load(photos.get(position)).placeholder(R.mipmap.photo_icon).into(iv_image);
        // The viewer gets only the tapped photo, so position and image_index are both 0 rather
        // than the grid position. The list is an ArrayList, which is why the cast to Serializable
        // holds for putExtra.
        iv_image.setOnClickListener(v -> {
            List<String> list = new ArrayList<>();
            list.add(photos.get(position));
            Intent intent = new Intent();
            intent.setClass(context, CommonPictureViewActivity.class);
            intent.putExtra("position", 0);
            intent.putExtra("image_urls", (Serializable)list);
            intent.putExtra("image_index", 0);
            intent.putExtra("image_tag", "1");
            context.startActivity(intent);
        });

        return view;
    }

    private void showBigPicDialog(String bigPicUrl) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dlg_view, null);
        View iv_dissmis = dialogView.findViewById(R.id.iv_dissmis);
        View tv_back = dialogView.findViewById(R.id.tv_back);
        ImageView bigPic = (ImageView) dialogView.findViewById(R.id.bigPic);
        if (bigPicUrl.startsWith("http")) {
            Glide.with(context).load(bigPicUrl).placeholder(R.mipmap.photo_icon).into(bigPic);
        } else {
            bigPicUrl = "http://" + bigPicUrl;
            Glide.with(context).load(bigPicUrl).placeholder(R.mipmap.photo_icon).into(bigPic);
        }

        mDialog = new Dialog(context, R.style.filletDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(dialogView);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        mDialog.getWindow().setLayout((point.x / 4) * 3, WindowManager.LayoutParams.WRAP_CONTENT);

        mDialog.show();
        iv_dissmis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
    }
}
