/*
 * Binds the homepage header layout: a LinearLayout root with fifteen required children, among them
 * a Banner, a MagicIndicator, a hot-search RecyclerView, three ImageViews and six TextViews. Both
 * inflate overloads inflate layout_homepage_header and pass the result to bind. bind looks up each
 * child in a fixed order and either builds the instance through the private constructor or throws
 * NullPointerException naming the first missing id. All fields are final and set once in the
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutHomepageHeaderBinding implements ViewBinding {
    /**
     * Root of the inflated layout; kept private and exposed through getRoot, unlike the public
     * child fields.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Banner banner;

    /**
     * Typed as LinearLayout despite the et prefix; bind assigns the view found under et_search to
     * this type, so a different widget there fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout etSearch;

    /**
     * Plain LinearLayout under id indicator, separate from the MagicIndicator held in
     * searchIndicator.
     */
    @NonNull
    public final LinearLayout indicator;

    @NonNull
    public final ImageView ivChangeAnother;

    @NonNull
    public final ImageView ivHotSearch;

    @NonNull
    public final ImageView ivQrCode;

    /**
     * No adapter or layout manager is set in this class; the caller must supply both before the
     * list shows anything.
     */
    @NonNull
    public final RecyclerView recyclerViewHotSearch;

    @NonNull
    public final MagicIndicator searchIndicator;

    @NonNull
    public final TextView tvChangeAnother;

    @NonNull
    public final TextView tvClass;

    @NonNull
    public final TextView tvLaw;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvStandardCheck;

    @NonNull
    public final TextView tvStandardLook;

    @NonNull
    public final LinearLayout viewBtnOld;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found; the constructor only stores references.
     */
    private LayoutHomepageHeaderBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
            @NonNull LinearLayout etSearch, @NonNull LinearLayout indicator,
            @NonNull ImageView ivChangeAnother, @NonNull ImageView ivHotSearch,
            @NonNull ImageView ivQrCode, @NonNull RecyclerView recyclerViewHotSearch,
            @NonNull MagicIndicator searchIndicator, @NonNull TextView tvChangeAnother,
            @NonNull TextView tvClass, @NonNull TextView tvLaw, @NonNull TextView tvResult,
            @NonNull TextView tvStandardCheck, @NonNull TextView tvStandardLook,
            @NonNull LinearLayout viewBtnOld) {
        this.rootView = rootView;
        this.banner = banner;
        this.etSearch = etSearch;
        this.indicator = indicator;
        this.ivChangeAnother = ivChangeAnother;
        this.ivHotSearch = ivHotSearch;
        this.ivQrCode = ivQrCode;
        this.recyclerViewHotSearch = recyclerViewHotSearch;
        this.searchIndicator = searchIndicator;
        this.tvChangeAnother = tvChangeAnother;
        this.tvClass = tvClass;
        this.tvLaw = tvLaw;
        this.tvResult = tvResult;
        this.tvStandardCheck = tvStandardCheck;
        this.tvStandardLook = tvStandardLook;
        this.viewBtnOld = viewBtnOld;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomepageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomepageHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for its layout params but never attaches here; the root is added
        // below only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_homepage_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomepageHeaderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        // Lookups run in field order, so when several views are missing only the earliest in this
        // order is reported; for example a layout lacking both tv_class and tv_result reports
        // tv_class.
        missingId: {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.et_search;
            LinearLayout etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.indicator;
            LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.iv_change_another;
            ImageView ivChangeAnother = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeAnother == null) {
                break missingId;
            }

            id = R.id.iv_hot_search;
            ImageView ivHotSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivHotSearch == null) {
                break missingId;
            }

            id = R.id.iv_qr_code;
            ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.recyclerView_hot_search;
            RecyclerView recyclerViewHotSearch = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewHotSearch == null) {
                break missingId;
            }

            id = R.id.search_indicator;
            MagicIndicator searchIndicator = ViewBindings.findChildViewById(rootView, id);
            if (searchIndicator == null) {
                break missingId;
            }

            id = R.id.tv_change_another;
            TextView tvChangeAnother = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeAnother == null) {
                break missingId;
            }

            id = R.id.tv_class;
            TextView tvClass = ViewBindings.findChildViewById(rootView, id);
            if (tvClass == null) {
                break missingId;
            }

            id = R.id.tv_law;
            TextView tvLaw = ViewBindings.findChildViewById(rootView, id);
            if (tvLaw == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.tv_standard_check;
            TextView tvStandardCheck = ViewBindings.findChildViewById(rootView, id);
            if (tvStandardCheck == null) {
                break missingId;
            }

            id = R.id.tv_standard_look;
            TextView tvStandardLook = ViewBindings.findChildViewById(rootView, id);
            if (tvStandardLook == null) {
                break missingId;
            }

            id = R.id.view_btn_old;
            LinearLayout viewBtnOld = ViewBindings.findChildViewById(rootView, id);
            if (viewBtnOld == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; the cast throws ClassCastException
            // if the view handed to bind is not a LinearLayout.
            return new LayoutHomepageHeaderBinding((LinearLayout) rootView, banner, etSearch,
                    indicator, ivChangeAnother, ivHotSearch, ivQrCode, recyclerViewHotSearch,
                    searchIndicator, tvChangeAnother, tvClass, tvLaw, tvResult, tvStandardCheck,
                    tvStandardLook, viewBtnOld);
        }
        // id still holds the value set by the step that failed; if tv_law is absent,
        // getResourceName turns R.id.tv_law into a name of the form package:id/tv_law and the
        // message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
