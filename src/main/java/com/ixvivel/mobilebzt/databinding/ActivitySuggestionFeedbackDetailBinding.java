/*
 * Binds the activity_suggestion_feedback_detail view to typed fields, including two nested
 * LayoutFeedbackInfoBinding instances for two sub-trees. inflate creates the tree and always calls
 * bind. bind finds each child in order and binds the two sub-tree roots with
 * LayoutFeedbackInfoBinding.bind. It builds this binding only when all four are found; a missing
 * child stops the search and throws NullPointerException naming that id.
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
 * 意见反馈 - 详情页面
 */
public final class ActivitySuggestionFeedbackDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a binding, not a view, made from the layout_platform_content child; the same binding
     * type is used for layout_user_content.
     */
    @NonNull
    public final LayoutFeedbackInfoBinding layoutPlatformContent;

    @NonNull
    public final LayoutFeedbackInfoBinding layoutUserContent;

    @NonNull
    public final TitleBarView titleView;

    @NonNull
    public final TextView tvType;

    private ActivitySuggestionFeedbackDetailBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull LayoutFeedbackInfoBinding layoutPlatformContent,
                                                    @NonNull LayoutFeedbackInfoBinding layoutUserContent,
                                                    @NonNull TitleBarView titleView, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.layoutPlatformContent = layoutPlatformContent;
        this.layoutUserContent = layoutUserContent;
        this.titleView = titleView;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySuggestionFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySuggestionFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the new view; the manual addView below covers
        // attachToParent.
        View root = inflater.inflate(R.layout.activity_suggestion_feedback_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySuggestionFeedbackDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.layout_platform_content;
            // Found as a plain View because it is only handed on to
            // LayoutFeedbackInfoBinding.bind, which produces the typed binding.
            View layoutPlatformContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlatformContent == null) {
                break missingId;
            }
            // Any exception from this nested bind leaves bind unchanged, not as the missing-id
            // message built below.
            LayoutFeedbackInfoBinding binding_layoutPlatformContent = LayoutFeedbackInfoBinding.bind(layoutPlatformContent);

            id = R.id.layout_user_content;
            View layoutUserContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserContent == null) {
                break missingId;
            }
            // The id differs from the platform content's, so the two nested bindings wrap
            // different views.
            LayoutFeedbackInfoBinding binding_layoutUserContent = LayoutFeedbackInfoBinding.bind(layoutUserContent);

            id = R.id.title_view;
            TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Gets the nested bindings, not the raw views; the root cast requires a
            // ConstraintLayout.
            return new ActivitySuggestionFeedbackDetailBinding((ConstraintLayout) rootView,
                    binding_layoutPlatformContent, binding_layoutUserContent, titleView, tvType);
        }
        // id names the failed lookup, e.g. com.ixvivel.mobilebzt:id/tv_type when only the last
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
