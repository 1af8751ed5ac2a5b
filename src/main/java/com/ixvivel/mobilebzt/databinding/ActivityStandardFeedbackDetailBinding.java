/*
 * Gives typed, final references to the views of the activity_standard_feedback_detail layout, so a
 * screen can reach them without looking each one up itself. Both inflate overloads end in the
 * three-argument one. That overload inflates the layout detached, optionally adds it to a parent
 * and passes the root to bind. bind resolves ten required children in a fixed order and wraps the
 * two feedback sections in their own LayoutFeedbackInfoBinding. It builds the binding only when
 * every lookup succeeds, and otherwise throws naming the first ID it could not find.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TitleBarView;

/**
 * Instances come only from bind, so every public field is non-null once a binding exists, and the
 * fields are final and never reassigned.
 */
public final class ActivityStandardFeedbackDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The platform and user sections share one binding type, but each is bound from its own
     * container view, so their children are reached through different objects.
     */
    @NonNull
    public final LayoutFeedbackInfoBinding layoutPlatformContent;

    @NonNull
    public final LayoutFeedbackInfoBinding layoutUserContent;

    @NonNull
    public final TitleBarView titleView;

    @NonNull
    public final TextView tvStandardChapterNumber;

    @NonNull
    public final TextView tvStandardChapterNumberTitle;

    @NonNull
    public final TextView tvStandardName;

    @NonNull
    public final TextView tvStandardNameTitle;

    @NonNull
    public final TextView tvStandardNumber;

    @NonNull
    public final TextView tvStandardNumberTitle;

    @NonNull
    public final TextView tvType;

    /**
     * Private and reached only from bind, after all ten lookups have returned non-null views.
     */
    private ActivityStandardFeedbackDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutFeedbackInfoBinding layoutPlatformContent,
            @NonNull LayoutFeedbackInfoBinding layoutUserContent, @NonNull TitleBarView titleView,
            @NonNull TextView tvStandardChapterNumber, @NonNull TextView tvStandardChapterNumberTitle,
            @NonNull TextView tvStandardName, @NonNull TextView tvStandardNameTitle,
            @NonNull TextView tvStandardNumber, @NonNull TextView tvStandardNumberTitle, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.layoutPlatformContent = layoutPlatformContent;
        this.layoutUserContent = layoutUserContent;
        this.titleView = titleView;
        this.tvStandardChapterNumber = tvStandardChapterNumber;
        this.tvStandardChapterNumberTitle = tvStandardChapterNumberTitle;
        this.tvStandardName = tvStandardName;
        this.tvStandardNameTitle = tvStandardNameTitle;
        this.tvStandardNumber = tvStandardNumber;
        this.tvStandardNumberTitle = tvStandardNumberTitle;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is returned unattached and its root-level
     * layout_ attributes get no parent LayoutParams; the caller must attach it.
     */
    @NonNull
    public static ActivityStandardFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStandardFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent, and parent only supplies LayoutParams here. When attachToParent is true, parent
        // must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_standard_feedback_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStandardFeedbackDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.layout_platform_content;
            // findChildViewById searches the children of rootView and their descendants and
            // returns null rather than throwing when the ID is absent, which is what lets each
            // check break out.
            View layoutPlatformContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlatformContent == null) {
                break missingId;
            }
            // The nested binding is built right after its container is found, so anything it
            // throws surfaces before the later IDs are looked up.
            LayoutFeedbackInfoBinding binding_layoutPlatformContent = LayoutFeedbackInfoBinding.bind(layoutPlatformContent);

            id = R.id.layout_user_content;
            View layoutUserContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserContent == null) {
                break missingId;
            }
            LayoutFeedbackInfoBinding binding_layoutUserContent = LayoutFeedbackInfoBinding.bind(layoutUserContent);

            id = R.id.title_view;
            TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_standard_chapter_number;
            TextView tvStandardChapterNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvStandardChapterNumber == null) {
                break missingId;
            }

            id = R.id.tv_standard_chapter_number_title;
            TextView tvStandardChapterNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStandardChapterNumberTitle == null) {
                break missingId;
            }

            id = R.id.tv_standard_name;
            TextView tvStandardName = ViewBindings.findChildViewById(rootView, id);
            if (tvStandardName == null) {
                break missingId;
            }

            id = R.id.tv_standard_name_title;
            TextView tvStandardNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStandardNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_standard_number;
            TextView tvStandardNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvStandardNumber == null) {
                break missingId;
            }

            id = R.id.tv_standard_number_title;
            TextView tvStandardNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStandardNumberTitle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only when no break fired. The cast requires the layout root to be a
            // ConstraintLayout; any other root type throws ClassCastException here.
            return new ActivityStandardFeedbackDetailBinding((ConstraintLayout) rootView, binding_layoutPlatformContent,
                    binding_layoutUserContent, titleView, tvStandardChapterNumber, tvStandardChapterNumberTitle,
                    tvStandardName, tvStandardNameTitle, tvStandardNumber, tvStandardNumberTitle, tvType);
        }
        // id still holds the ID whose lookup failed, and getResourceName turns it into a
        // package:type/entry string, so a missing tv_type gives a message ending in :id/tv_type.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, since the block stops at the first failed
        // check.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
