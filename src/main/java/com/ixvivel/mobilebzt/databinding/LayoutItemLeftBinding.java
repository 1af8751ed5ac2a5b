/*
 * Binds layout_item_left, a LinearLayout row with a MyGridView, an icon ImageView, an inner
 * LinearLayout and three TextViews for answer content, answer time and user name. Both inflate
 * overloads delegate to bind, the one place the children are resolved. bind builds the binding
 * only if all six are found beneath the root; otherwise it throws NullPointerException with the
 * first missing resource name. The ids gv_photo, rl_container and tv_user_name also appear in
 * LayoutItemRightBinding.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.MyGridView;

public final class LayoutItemLeftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * MyGridView comes from the app's widget package; bind only requires that the view under
     * gv_photo be of that type.
     */
    @NonNull
    public final MyGridView gvPhoto;

    @NonNull
    public final ImageView ivIcon;

    /**
     * rl_container is a LinearLayout in this layout, while LayoutItemRightBinding casts the view
     * under the same id to RelativeLayout. Each binding checks its own type, so changing either
     * layout's widget breaks only the matching binding.
     */
    @NonNull
    public final LinearLayout rlContainer;

    @NonNull
    public final TextView tvAnswerContent;

    @NonNull
    public final TextView tvAnswerTime;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private; bind is the only caller and passes views it has already found.
     */
    private LayoutItemLeftBinding(@NonNull LinearLayout rootView, @NonNull MyGridView gvPhoto,
            @NonNull ImageView ivIcon, @NonNull LinearLayout rlContainer,
            @NonNull TextView tvAnswerContent, @NonNull TextView tvAnswerTime,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.gvPhoto = gvPhoto;
        this.ivIcon = ivIcon;
        this.rlContainer = rlContainer;
        this.tvAnswerContent = tvAnswerContent;
        this.tvAnswerTime = tvAnswerTime;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; the root is added afterwards when attachToParent is
        // true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_item_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemLeftBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.gv_photo;
            MyGridView gvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (gvPhoto == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.rl_container;
            LinearLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlContainer == null) {
                break missingId;
            }

            id = R.id.tv_answer_content;
            TextView tvAnswerContent = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerContent == null) {
                break missingId;
            }

            id = R.id.tv_answer_time;
            TextView tvAnswerTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerTime == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the view handed to bind is not a
            // LinearLayout, after all six lookups have passed.
            return new LayoutItemLeftBinding((LinearLayout) rootView, gvPhoto, ivIcon, rlContainer,
                    tvAnswerContent, tvAnswerTime, tvUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
