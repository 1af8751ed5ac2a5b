/*
 * Wraps the view tree of R.layout.activity_common_web so callers reach its 21 named child views
 * through typed final fields instead of repeated lookups. Either inflate overload builds the tree
 * from the layout and hands its root to bind. bind can also be called alone on a tree inflated
 * elsewhere. It resolves every id in a fixed order and calls the private constructor only when all
 * are found. Otherwise it throws, naming the first absent id. The binding stores the very view
 * objects it found, so changes made through a field act on the live views.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.CommonWebView;

/**
 * ActivityCommonWebBinding binding class from XML.
 */
public final class ActivityCommonWebBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to LinearLayout; it is the root itself and
     * never one of the children looked up below.
     */
    private final LinearLayout rootView;

    /**
     * Every public field is final and set once by the constructor from a lookup that bind already
     * checked for null, so none of them is null on a returned binding.
     */
    public final TextView createVote;

    public final TextView detailPageDoComment;

    public final TextView dzTv;

    public final TextView emptyTv;

    public final ImageView ivFavorite;

    public final ImageView ivReturn;

    public final ImageView ivShare;

    public final ImageView ivShareBottom;

    public final LinearLayout llDynamic;

    public final LinearLayout llGetCodeContainer;

    public final LinearLayout llReservationContainer;

    public final ProgressBar pb;

    /**
     * Typed as ConstraintLayout here, while the coupon center and chapter feedback bindings type
     * the same id title_view as TitleBarView; each binding resolves the id only inside its own
     * tree, so the types may differ per layout.
     */
    public final ConstraintLayout titleView;

    public final TextView tvCreateOpinionFb;

    public final TextView tvFavoriteBottom;

    public final TextView tvGetCode;

    public final TextView tvReservation;

    public final TextView tvSeeAll;

    public final TextView tvTitleName;

    /**
     * Typed as the app's own CommonWebView widget; if the layout declared web_view with another
     * View class, the assignment inside bind would throw ClassCastException instead of returning
     * null.
     */
    public final CommonWebView webView;

    public final TextView yqRecordTv;

    /**
     * Private so that instances come only from bind, which has already null-checked every
     * argument; the parameter order matches the call at the end of bind, and both must change
     * together when a view is added or removed.
     */
    private ActivityCommonWebBinding(LinearLayout rootView, TextView createVote,
            TextView detailPageDoComment, TextView dzTv, TextView emptyTv, ImageView ivFavorite,
            ImageView ivReturn, ImageView ivShare, ImageView ivShareBottom, LinearLayout llDynamic,
            LinearLayout llGetCodeContainer, LinearLayout llReservationContainer, ProgressBar pb,
            ConstraintLayout titleView, TextView tvCreateOpinionFb, TextView tvFavoriteBottom,
            TextView tvGetCode, TextView tvReservation, TextView tvSeeAll, TextView tvTitleName,
            CommonWebView webView, TextView yqRecordTv) {
        this.rootView = rootView;
        this.createVote = createVote;
        this.detailPageDoComment = detailPageDoComment;
        this.dzTv = dzTv;
        this.emptyTv = emptyTv;
        this.ivFavorite = ivFavorite;
        this.ivReturn = ivReturn;
        this.ivShare = ivShare;
        this.ivShareBottom = ivShareBottom;
        this.llDynamic = llDynamic;
        this.llGetCodeContainer = llGetCodeContainer;
        this.llReservationContainer = llReservationContainer;
        this.pb = pb;
        this.titleView = titleView;
        this.tvCreateOpinionFb = tvCreateOpinionFb;
        this.tvFavoriteBottom = tvFavoriteBottom;
        this.tvGetCode = tvGetCode;
        this.tvReservation = tvReservation;
        this.tvSeeAll = tvSeeAll;
        this.tvTitleName = tvTitleName;
        this.webView = webView;
        this.yqRecordTv = yqRecordTv;
    }

    /**
     * Returns the LinearLayout stored at construction, the view to hand to setContentView or to
     * add to a container.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attachment, so the caller places getRoot() itself; with a null parent the
     * inflater has no container to build the root's layout params for.
     */
    @NonNull
    public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attachToParent is true, because LayoutInflater
     * would otherwise return the parent rather than the layout root, and bind needs the root;
     * passing parent still lets the inflater build matching layout params. When attachToParent is
     * true, parent must be non-null or addView throws NullPointerException, and since the view is
     * added before bind runs, a missing id leaves it attached anyway.
     */
    @NonNull
    public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_common_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds every required id, but the root must be a LinearLayout,
     * since the final cast otherwise throws ClassCastException after all lookups succeed.
     */
    @NonNull
    public static ActivityCommonWebBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each lookup stores its id in id before searching, so a break carries exactly the id that
        // failed. Example: if dz_tv is absent, create_vote and detail_page_do_comment pass, id
        // becomes R.id.dz_tv, the search returns null and control jumps past the return.
        missingId: {
            id = R.id.create_vote;
            // findChildViewById searches the views below rootView and returns null when none has
            // the id; the generic result is cast to the declared type at this assignment.
            TextView createVote = ViewBindings.findChildViewById(rootView, id);
            if (createVote == null) {
                break missingId;
            }

            id = R.id.detail_page_do_comment;
            TextView detailPageDoComment = ViewBindings.findChildViewById(rootView, id);
            if (detailPageDoComment == null) {
                break missingId;
            }

            id = R.id.dz_tv;
            TextView dzTv = ViewBindings.findChildViewById(rootView, id);
            if (dzTv == null) {
                break missingId;
            }

            id = R.id.empty_tv;
            TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
            if (emptyTv == null) {
                break missingId;
            }

            id = R.id.iv_favorite;
            ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavorite == null) {
                break missingId;
            }

            id = R.id.iv_return;
            ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivReturn == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_share_bottom;
            ImageView ivShareBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivShareBottom == null) {
                break missingId;
            }

            id = R.id.ll_dynamic;
            LinearLayout llDynamic = ViewBindings.findChildViewById(rootView, id);
            if (llDynamic == null) {
                break missingId;
            }

            id = R.id.ll_get_code_container;
            LinearLayout llGetCodeContainer = ViewBindings.findChildViewById(rootView, id);
            if (llGetCodeContainer == null) {
                break missingId;
            }

            id = R.id.ll_reservation_container;
            LinearLayout llReservationContainer = ViewBindings.findChildViewById(rootView, id);
            if (llReservationContainer == null) {
                break missingId;
            }

            id = R.id.pb;
            ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.title_view;
            ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_create_opinion_fb;
            TextView tvCreateOpinionFb = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateOpinionFb == null) {
                break missingId;
            }

            id = R.id.tv_favorite_bottom;
            TextView tvFavoriteBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvFavoriteBottom == null) {
                break missingId;
            }

            id = R.id.tv_get_code;
            TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tv_reservation;
            TextView tvReservation = ViewBindings.findChildViewById(rootView, id);
            if (tvReservation == null) {
                break missingId;
            }

            id = R.id.tv_see_all;
            TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeAll == null) {
                break missingId;
            }

            id = R.id.tv_title_name;
            TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleName == null) {
                break missingId;
            }

            id = R.id.web_view;
            CommonWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.yq_record_tv;
            TextView yqRecordTv = ViewBindings.findChildViewById(rootView, id);
            if (yqRecordTv == null) {
                break missingId;
            }

            // Reached only when all 21 lookups found a view; the argument order mirrors the
            // private constructor's parameters.
            return new ActivityCommonWebBinding((LinearLayout) rootView, createVote,
                    detailPageDoComment, dzTv, emptyTv, ivFavorite, ivReturn, ivShare, ivShareBottom,
                    llDynamic, llGetCodeContainer, llReservationContainer, pb, titleView,
                    tvCreateOpinionFb, tvFavoriteBottom, tvGetCode, tvReservation, tvSeeAll,
                    tvTitleName, webView, yqRecordTv);
        }
        // getResourceName yields the full package:type/entry name, for example
        // com.ixvivel.mobilebzt:id/web_view when web_view is the first id missing, so the message
        // names the exact layout element to check.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before any binding object exists, so callers never receive a half-filled
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
