/*
 * Binds layout_item_right, a row whose RelativeLayout root holds a MyGridView, an ImageView, two
 * LinearLayouts, a nested RelativeLayout and four TextViews. The inflate overloads inflate the
 * layout and pass it to bind. bind resolves nine children beneath the root in a fixed order and
 * constructs the binding only when every one is present; otherwise it throws NullPointerException
 * naming the first missing id. getRoot returns the RelativeLayout root, not rlContainer.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.MyGridView;

public final class LayoutItemRightBinding implements ViewBinding {
    /**
     * Outer RelativeLayout; distinct from the rlContainer child of the same type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MyGridView gvPhoto;

    @NonNull
    public final ImageView ivSfbType;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llUserinfoContainer;

    /**
     * Typed RelativeLayout here, whereas LayoutItemLeftBinding expects a LinearLayout under the
     * same rl_container id; each layout must keep the type its own binding casts to.
     */
    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final TextView tvResend;

    @NonNull
    public final TextView tvSfeedbackContent;

    @NonNull
    public final TextView tvUploadTime;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private so only bind creates instances, with every view already checked non-null.
     */
    private LayoutItemRightBinding(@NonNull RelativeLayout rootView, @NonNull MyGridView gvPhoto,
            @NonNull ImageView ivSfbType, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llUserinfoContainer, @NonNull RelativeLayout rlContainer,
            @NonNull TextView tvResend, @NonNull TextView tvSfeedbackContent,
            @NonNull TextView tvUploadTime, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.gvPhoto = gvPhoto;
        this.ivSfbType = ivSfbType;
        this.llContent = llContent;
        this.llUserinfoContainer = llUserinfoContainer;
        this.rlContainer = rlContainer;
        this.tvResend = tvResend;
        this.tvSfeedbackContent = tvSfeedbackContent;
        this.tvUploadTime = tvUploadTime;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used for layout params, but the root is not attached during inflation; the
        // explicit add below runs only when attachToParent is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_item_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemRightBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        // The nine lookups run in field order. If both tv_resend and tv_user_name are absent, the
        // break happens at tv_resend and only that id is reported, so supplying one missing view
        // may reveal the next.
        missingId: {
            id = R.id.gv_photo;
            MyGridView gvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (gvPhoto == null) {
                break missingId;
            }

            id = R.id.iv_sfb_type;
            ImageView ivSfbType = ViewBindings.findChildViewById(rootView, id);
            if (ivSfbType == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_userinfo_container;
            LinearLayout llUserinfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (llUserinfoContainer == null) {
                break missingId;
            }

            id = R.id.rl_container;
            RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlContainer == null) {
                break missingId;
            }

            id = R.id.tv_resend;
            TextView tvResend = ViewBindings.findChildViewById(rootView, id);
            if (tvResend == null) {
                break missingId;
            }

            id = R.id.tv_sfeedback_content;
            TextView tvSfeedbackContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSfeedbackContent == null) {
                break missingId;
            }

            id = R.id.tv_upload_time;
            TextView tvUploadTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadTime == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; a different root type throws ClassCastException
            // here rather than the missing-view error.
            return new LayoutItemRightBinding((RelativeLayout) rootView, gvPhoto, ivSfbType,
                    llContent, llUserinfoContainer, rlContainer, tvResend, tvSfeedbackContent,
                    tvUploadTime, tvUserName);
        }
        // id keeps the value of the failed step, e.g. R.id.tv_upload_time, and getResourceName
        // turns it into a name ending in id/tv_upload_time for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
