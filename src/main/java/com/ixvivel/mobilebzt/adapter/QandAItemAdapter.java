/*
 * Binds question-and-answer records to a chat-style list. Each row uses one of two layouts chosen
 * from the record's type: type 2 uses the left layout and every other type uses the right one.
 * getView reuses a row's tagged holder, then fills in the time, name, avatar and a photo grid, and
 * renders the description as HTML. Before rendering, the description is HTML-encoded, its spaces
 * and newlines are escaped, and msgConvert swaps emoticon codes for img tags whose src is a
 * drawable resource id. imageGetter_resource turns each id back into a drawable sized by
 * expression_wh.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.StandardFeedbackRecordActivity;
import com.ixvivel.mobilebzt.bean.UserRecordsContentNet.RecordContentItem;
import com.ixvivel.mobilebzt.util.BitmapUtils;
import com.ixvivel.mobilebzt.util.PicassoUtil;
import com.ixvivel.mobilebzt.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class QandAItemAdapter extends AbstractListViewAdapter<RecordContentItem> {
    /**
     * Must equal the number of distinct values getItemViewType can return (0 and 1), because the
     * list keeps one recycle pool per view type.
     */
    int TYPE_COUNT = 2;
    /** 右 */
    int RIGHT_TYPE = 0;
    /** 左 */
    int LEFT_TYPE = 1;

    Bitmap bitmap;
    int width, height;

    /** 表情图片的宽高(px) */
    int expression_wh;

    public QandAItemAdapter(Context context, List<RecordContentItem> lists) {
        super(context, lists);
        bitmap = BitmapUtils.drawable2Bitmap(context.getResources().getDrawable(R.drawable.photo_icon));
        width = bitmap.getWidth();
        height = bitmap.getHeight();

        // getDimension returns pixels as a float and the cast truncates, so 15.75 px becomes 15.
        // That value is used as both the width and the height of every emoticon.
        expression_wh = (int) this.context.getResources().getDimension(R.dimen.text_size_normal);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 maps to the right layout and type 2 to the left one. Any other value also falls
        // through to the right layout through the final return 0.
        int type = lists.get(position).type;
        if (type == 1) {
            return RIGHT_TYPE;
        } else if (type == 2) {// 专家回复
            return LEFT_TYPE;
        }
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    @Override
    public View getView(int position, View obj_view, ViewGroup parent) {
        View view = null;
        ViewHolderRight holder_right = null;
        ViewHolderLeft holder_left = null;
        // Because the list knows the view type of every position, a non-null obj_view always came
        // from a row of the same type. The tag casts below therefore match the holder class
        // created for that layout.
        int type = getItemViewType(position);
        if (obj_view == null) {
            if (type == RIGHT_TYPE) {
                holder_right = new ViewHolderRight();
                view = LayoutInflater.from(context).inflate(R.layout.layout_item_right, parent, false);
                holder_right.tv_answer_time = (TextView) view.findViewById(R.id.tv_upload_time);
                holder_right.iv_sfb_type = (ImageView) view.findViewById(R.id.iv_sfb_type);
                holder_right.tv_user_name = (TextView) view.findViewById(R.id.tv_user_name);
                holder_right.tv_resend = (TextView) view.findViewById(R.id.tv_resend);
                holder_right.tv_answer_content = (TextView) view.findViewById(R.id.tv_sfeedback_content);
                holder_right.gv_photo = (MyGridView) view.findViewById(R.id.gv_photo);
                view.setTag(holder_right);
            } else {
                holder_left = new ViewHolderLeft();
                view = LayoutInflater.from(context).inflate(R.layout.layout_item_left, parent, false);
                holder_left.iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
                holder_left.tv_user_name = (TextView) view.findViewById(R.id.tv_user_name);
                holder_left.tv_question_time = (TextView) view.findViewById(R.id.tv_answer_time);
                holder_left.tv_question_content = (TextView) view.findViewById(R.id.tv_answer_content);
                holder_left.gv_photo = (MyGridView) view.findViewById(R.id.gv_photo);
                view.setTag(holder_left);
            }
        } else {
            view = obj_view;
            if (type == RIGHT_TYPE) {
                holder_right = (ViewHolderRight) view.getTag();
            } else if (type == LEFT_TYPE) {
                holder_left = (ViewHolderLeft) view.getTag();
            }
        }

        RecordContentItem item = lists.get(position);
        // stringContent stays empty when des is null or empty. Both branches then show an empty
        // content line instead of calling fromHtml.
        String stringContent = "";
        if (!TextUtils.isEmpty(item.des)) {
            // Spaces and newlines must be escaped before emoticon codes become img tags, because
            // the tag itself contains a space that would otherwise turn into &nbsp; and break the
            // tag.
            stringContent = replaceSpaceToCode(TextUtils.htmlEncode(item.des));
            stringContent = msgConvert(stringContent);
        }

        if (type == RIGHT_TYPE) {
            holder_right.tv_answer_time.setText(item.date);
            if (!TextUtils.isEmpty(stringContent)) {
                // Html.fromHtml calls imageGetter_resource for every img tag. htmlEncode has
                // already turned any '<' in des into &lt;, so the only img tags here are the ones
                // msgConvert wrote.
                holder_right.tv_answer_content.setText(Html.fromHtml(stringContent, imageGetter_resource, null));
            } else {
                holder_right.tv_answer_content.setText("");
            }
            if (TextUtils.isEmpty(item.name)) {
                holder_right.tv_user_name.setVisibility(View.GONE);
            } else {
                holder_right.tv_user_name.setVisibility(View.VISIBLE);
                holder_right.tv_user_name.setText(item.name);
            }
            // Right rows fall back to question_icon when headerUrl cannot be shown; left rows use
            // expert_icon instead.
            PicassoUtil.displayImage(context, item.headerUrl, R.drawable.question_icon, holder_right.iv_sfb_type);
            // 隐藏重发按钮
            holder_right.tv_resend.setVisibility(View.GONE);

            holder_right.gv_photo.setVisibility(View.GONE);
            // Only non-empty photo URLs are kept. If every entry's URL is empty, the grid is still
            // made visible but is bound to an empty list. A new PhotoGridViewAdapter is created
            // each time the row is bound.
            if (item.photos != null && item.photos.size() > 0) {
                holder_right.gv_photo.setVisibility(View.VISIBLE);
                List<String> photoInfos = new ArrayList<String>();
                for (int j = 0; j < item.photos.size(); j++) {
                    if (!TextUtils.isEmpty(item.photos.get(j).photoUrl)) {
                        photoInfos.add(item.photos.get(j).photoUrl);
                    }
                }
                PhotoGridViewAdapter mPhotoGridViewAdapter = new PhotoGridViewAdapter(context, photoInfos);
                holder_right.gv_photo.setAdapter(mPhotoGridViewAdapter);
            } else {
                holder_right.gv_photo.setVisibility(View.GONE);
            }
        } else if (type == LEFT_TYPE) {
            holder_left.tv_question_time.setText(item.date);
            if (!TextUtils.isEmpty(stringContent)) {
                holder_left.tv_question_content.setText(Html.fromHtml(stringContent, imageGetter_resource, null));
            } else {
                holder_left.tv_question_content.setText("");
            }
            if (TextUtils.isEmpty(item.name)) {
                holder_left.tv_user_name.setVisibility(View.GONE);
            } else {
                holder_left.tv_user_name.setVisibility(View.VISIBLE);
                holder_left.tv_user_name.setText(item.name);
            }

            PicassoUtil.displayImage(context, item.headerUrl, R.drawable.expert_icon, holder_left.iv_icon);
            holder_left.gv_photo.setVisibility(View.GONE);
            if (item.photos != null && item.photos.size() > 0) {
                holder_left.gv_photo.setVisibility(View.VISIBLE);
                List<String> photoInfos = new ArrayList<String>();
                for (int j = 0; j < item.photos.size(); j++) {
                    if (!TextUtils.isEmpty(item.photos.get(j).photoUrl)) {
                        photoInfos.add(item.photos.get(j).photoUrl);
                    }
                }
                PhotoGridViewAdapter mPhotoGridViewAdapter = new PhotoGridViewAdapter(context, photoInfos);
                holder_left.gv_photo.setAdapter(mPhotoGridViewAdapter);
            } else {
                holder_left.gv_photo.setVisibility(View.GONE);
            }
        }
        return view;
    }

    /**
     * 替换空格和回车键成统一的html代码
     */
    private String replaceSpaceToCode(String str) {
        // Example: "a b\nc" becomes "a&nbsp;b<br/>c", keeping runs of spaces and line breaks that
        // HTML would otherwise collapse.
        return str.replace(" ", "&nbsp;").replace("\n", "<br/>");
    }

    /**
     * 将表情代码替换为对应资源id的img标签
     */
    private String msgConvert(String content) {
        Log.v("qanda", "1content = " + content);
        // Codes are replaced in list order on text that is already HTML-encoded and space-escaped,
        // so a code only matches in that escaped form. If one code occurs inside a later one, the
        // earlier replacement runs first. For example, a code whose drawableId is 42 becomes <img
        // src="42" />.
        for (int i = 0; i < StandardFeedbackRecordActivity.expressionList.size(); i++) {
            content = content.replace(StandardFeedbackRecordActivity.expressionList.get(i).code,
                    "<img src=\"" + StandardFeedbackRecordActivity.expressionList.get(i).drawableId + "\" />");
        }
        Log.v("qanda", "2content = " + content);
        return content;
    }

    Html.ImageGetter imageGetter_resource = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            // source is the src text written by msgConvert. parseInt throws NumberFormatException
            // for any non-numeric value.
            int drawableId = Integer.parseInt(source);
            Drawable drawable = context.getResources().getDrawable(drawableId);
            // fromHtml draws the image at the drawable's bounds, so without setBounds the emoticon
            // would not get a size. The square expression_wh size keeps emoticons in line with the
            // normal text size.
            drawable.setBounds(0, 0, expression_wh, expression_wh);
            return drawable;
        }
    };

    /**
     * Caches the views of layout_item_right so that rebinding a recycled row skips findViewById.
     */
    class ViewHolderRight {
        TextView tv_answer_time;
        ImageView iv_sfb_type;
        TextView tv_user_name;
        TextView tv_answer_content;
        TextView tv_resend;
        MyGridView gv_photo;
    }

    /**
     * Caches the views of layout_item_left. Its question time and content fields are looked up by
     * the ids tv_answer_time and tv_answer_content.
     */
    class ViewHolderLeft {
        ImageView iv_icon;
        TextView tv_user_name;
        TextView tv_question_time;
        TextView tv_question_content;
        MyGridView gv_photo;
    }
}
