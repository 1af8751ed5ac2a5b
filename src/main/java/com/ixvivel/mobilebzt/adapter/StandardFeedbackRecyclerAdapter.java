/*
 * Binds feedback records into rows showing a title line, an optional description, an avatar, the
 * date, the user name and a type icon, and opens FeedbackDetailActivity when a row is tapped. The
 * standard name and serial number come from setStandardNameSerialNumber when set, or else from
 * each record. The whole list is replaced through setList.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseViewHolder;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.databinding.ItemStandardFeedbackRecord2025Binding;
import com.ixvivel.mobilebzt.entity.response.QuestionRecordResponse;
import com.ixvivel.mobilebzt.presenter.OnItemContentClickListener;
import com.ixvivel.mobilebzt.ui.standard.feedback.FeedbackDetailActivity;
import com.ixvivel.mobilebzt.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class StandardFeedbackRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemStandardFeedbackRecord2025Binding>> {
    private List<QuestionRecordResponse.ContentsBean> list = new ArrayList<>();
    private OnItemContentClickListener<QuestionRecordResponse.ContentsBean> onItemContentClickListener;
    private Context context;
    /**
     * Null unless setStandardNameSerialNumber is called; when non-null, each overrides the
     * matching record field in every row.
     */
    private String standardName;
    private String serialNumber;

    public void setOnItemContentClickListener(OnItemContentClickListener<QuestionRecordResponse.ContentsBean> onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    public void setList(List<QuestionRecordResponse.ContentsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Lists of one standard set its name here; lists over many standards leave it unset, and each
     * record's own standard name and serial number are shown.
     */
    public void setStandardNameSerialNumber(String standardName, String serialNumber) {
        this.standardName = standardName;
        this.serialNumber = serialNumber;
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemStandardFeedbackRecord2025Binding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BaseViewHolder<>(ItemStandardFeedbackRecord2025Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemStandardFeedbackRecord2025Binding> holder, int position) {
        ItemStandardFeedbackRecord2025Binding viewBinding = holder.getViewBinding();
        QuestionRecordResponse.ContentsBean item = list.get(position);
        String chapterSerialnumber = item.chapterSerialnumber;
        String date = item.date;
        int feedbackType = item.feedbackType;
        // Each value falls back separately, so setting only the name still takes serial numbers
        // from the records.
        String serialNumber = this.serialNumber != null ? this.serialNumber : item.standardSerialnumber;
        String standardName = this.standardName != null ? this.standardName : item.standardName;
        StringBuilder sb = new StringBuilder();
        // The title is the serial, a space, the name in 《》 and the chapter with no separator:
        // serial "GB 1", name "Roads" and chapter "3.2" give "GB 1 《Roads》3.2".
        sb.append(serialNumber).append(" 《").append(standardName).append("》");
        // The literal text "null" is treated like an empty chapter, so it never appears in the
        // title.
        if (TextUtils.isEmpty(chapterSerialnumber) || "null".equals(chapterSerialnumber)) {
            chapterSerialnumber = "";
        }
        sb.append(chapterSerialnumber);
        String name = sb.toString();
        //标准名称
        viewBinding.tvStandardName.setText(name);
        //内容
        if (TextUtils.isEmpty(item.questionDes)) {
            // Hiding the view for empty text keeps a recycled row from showing an earlier record's
            // description.
            viewBinding.tvContent.setVisibility(View.GONE);
        } else {
            viewBinding.tvContent.setVisibility(View.VISIBLE);
            viewBinding.tvContent.setText(item.questionDes);
        }
        //头像
        Glide.with(context).load(item.headerUrl).error(R.mipmap.icon_user_default_portrial).transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(15))).into(viewBinding.ivCircle);
        //时间
        viewBinding.tvDate.setText(date);
        //用户名
        if (com.ixvivel.mobilebzt.utils.TextUtils.isNullOrEmpty(item.userName)) {
            // Records with no user name show Constants.U_NICK_NAME instead.
            viewBinding.tvUser.setText(Constants.U_NICK_NAME);
        } else {
            viewBinding.tvUser.setText(item.userName);
        }
        //反馈类型
        if (feedbackType == 0) {
            viewBinding.ivType.setImageResource(R.mipmap.icon_feedback_type_suggest);
        } else if (feedbackType == 1) {
            viewBinding.ivType.setImageResource(R.mipmap.icon_feedback_type_problem);
        }

        viewBinding.getRoot().setOnClickListener(v -> {
            // The activity gets the serial number and name resolved at bind time, while
            // chapterSerialnumber is the record's own value, not the blanked one used in the
            // title. The flag is always 1, and the type is feedBackTo plus one, so feedBackTo 0
            // sends type 1.
            Intent intent = new Intent(context, FeedbackDetailActivity.class);
            intent.putExtra("feedbackId", item.getId());
            intent.putExtra("standardId", item.standardId);
            intent.putExtra("standardSerialnumber", serialNumber);
            intent.putExtra("standardName", standardName);
            intent.putExtra("chapterId", item.getChapterId());
            intent.putExtra("chapterSerialnumber", item.getChapterSerialnumber());
            intent.putExtra("state", item.state);
            intent.putExtra("feedbackType", item.feedbackType);
            intent.putExtra("flag", 1);
            intent.putExtra("type", item.feedBackTo + 1);
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
