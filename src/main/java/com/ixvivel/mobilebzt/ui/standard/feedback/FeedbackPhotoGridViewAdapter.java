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

public class FeedbackPhotoGridViewAdapter extends BaseAdapter {

    private Context context;
    private List<String> photos;
    /**
     * The dismiss handlers act on whichever dialog this adapter showed last.
     */
    private Dialog mDialog;

    public FeedbackPhotoGridViewAdapter(Context context, List<String> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public int getCount() {
        // Returns 0 for a null or empty list, so the grid then shows nothing.
        int result = 0;
        if (photos != null && photos.size() > 0) {
            result = photos.size();
        }
        return result;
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
        // A new row is inflated on every call, and convertView is not reused.
        View view = LayoutInflater.from(context).inflate(R.layout.item_picture_standard_feedback, parent, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.iconImageView);
        Glide.with(context).load(photos.get(position)).placeholder(R.mipmap.photo_icon).into(imageView);
        imageView.setOnClickListener(v -> {
            // The viewer gets a one-item list, so both position and image_index are 0.
            List<String> mlistPath = new ArrayList<>();
            mlistPath.add(photos.get(position));
            Intent intent = new Intent(context, CommonPictureViewActivity.class);
            intent.putExtra("position", 0);
            intent.putExtra("image_urls", (Serializable) mlistPath);
            intent.putExtra("image_index", 0);
            intent.putExtra("image_tag", "1");
            context.startActivity(intent);
        });
        return view;
    }

    private void showBigPicDialog(String path) {
        View view = LayoutInflater.from(context).inflate(R.layout.dlg_view, null);
        View dismissView = view.findViewById(R.id.iv_dissmis);
        View backView = view.findViewById(R.id.tv_back);
        ImageView bigPic = view.findViewById(R.id.bigPic);
        if (path.startsWith("http")) {
            Glide.with(context).load(path).placeholder(R.mipmap.photo_icon).into(bigPic);
        } else {
            String httpPhotoUrl = "http://" + path;
            Glide.with(context).load(httpPhotoUrl).placeholder(R.mipmap.photo_icon).into(bigPic);
        }
        // Replaces mDialog, so the dismiss handlers below always act on this newest dialog.
        mDialog = new Dialog(context, R.style.filletDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        // Divides before multiplying in integer math. For example, a width of 1081 gives 1081 / 4
        // = 270, times 3 = 810.
        mDialog.getWindow().setLayout(outSize.x / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.show();
        // Both close views share the same guard, so a click after the dialog is gone does nothing.
        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
    }
}
