/*
 * Binds the activity_standard_share view tree to typed fields, one per required view, so activity
 * code can read and wire the form without its own lookups. inflate creates the view, adds it to a
 * parent when asked, and always ends in bind; bind can also be used on a view inflated elsewhere.
 * bind finds all eleven children in a fixed order and builds the binding only when every one
 * exists; otherwise it throws, naming the first one missing. Nothing is cached or shared between
 * instances, so each call builds a new binding.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TitleBarView;

/**
 * 标准分享页面
 */
public final class ActivityStandardShareBinding implements ViewBinding {
    /**
     * The inflated top view; it is kept private and exposed through getRoot() so the ViewBinding
     * contract returns the concrete ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText etStandardId;

    @NonNull
    public final EditText etStandardName;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llSelectFile;

    @NonNull
    public final Spinner spStandardType;

    @NonNull
    public final ScrollView svContainer;

    @NonNull
    public final TitleBarView titleView;

    @NonNull
    public final TextView tvAddJf;

    @NonNull
    public final TextView tvIntegralGz;

    @NonNull
    public final TextView tvSelectFile;

    /**
     * Private so that instances come only from bind, which ensures every argument was found in the
     * view tree before any field is set.
     */
    private ActivityStandardShareBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull Button btnSubmit, @NonNull EditText etStandardId,
                                         @NonNull EditText etStandardName, @NonNull LinearLayout llContent,
                                         @NonNull LinearLayout llSelectFile, @NonNull Spinner spStandardType,
                                         @NonNull ScrollView svContainer, @NonNull TitleBarView titleView,
                                         @NonNull TextView tvAddJf, @NonNull TextView tvIntegralGz,
                                         @NonNull TextView tvSelectFile) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etStandardId = etStandardId;
        this.etStandardName = etStandardName;
        this.llContent = llContent;
        this.llSelectFile = llSelectFile;
        this.spStandardType = spStandardType;
        this.svContainer = svContainer;
        this.titleView = titleView;
        this.tvAddJf = tvAddJf;
        this.tvIntegralGz = tvIntegralGz;
        this.tvSelectFile = tvSelectFile;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a view with no parent: its root layout params are not derived from any
     * container, and it is not attached.
     */
    @NonNull
    public static ActivityStandardShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStandardShareBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, because inflate would then return
        // the parent instead of the new view; parent is still given so the root gets matching
        // layout params.
        View root = inflater.inflate(R.layout.activity_standard_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding for any view whose tree already holds all required ids. For example, a
     * tree lacking only tv_add_jf passes the first eight lookups and fails on the ninth.
     */
    @NonNull
    public static ActivityStandardShareBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Leaving this block early by break skips the constructor and falls through to the throw,
        // so a partial binding is never returned.
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_standard_id;
            EditText etStandardId = ViewBindings.findChildViewById(rootView, id);
            if (etStandardId == null) {
                break missingId;
            }

            id = R.id.et_standard_name;
            EditText etStandardName = ViewBindings.findChildViewById(rootView, id);
            if (etStandardName == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_select_file;
            LinearLayout llSelectFile = ViewBindings.findChildViewById(rootView, id);
            if (llSelectFile == null) {
                break missingId;
            }

            id = R.id.sp_standard_type;
            Spinner spStandardType = ViewBindings.findChildViewById(rootView, id);
            if (spStandardType == null) {
                break missingId;
            }

            id = R.id.sv_container;
            ScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
            if (svContainer == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_add_jf;
            TextView tvAddJf = ViewBindings.findChildViewById(rootView, id);
            if (tvAddJf == null) {
                break missingId;
            }

            id = R.id.tv_integral_gz;
            TextView tvIntegralGz = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralGz == null) {
                break missingId;
            }

            id = R.id.tv_select_file;
            TextView tvSelectFile = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectFile == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed. The root itself is cast, so a root
            // that is not a ConstraintLayout throws ClassCastException here even with all children
            // present.
            return new ActivityStandardShareBinding((ConstraintLayout) rootView, btnSubmit,
                    etStandardId, etStandardName, llContent, llSelectFile, spStandardType, svContainer,
                    titleView, tvAddJf, tvIntegralGz, tvSelectFile);
        }
        // id still holds the lookup that failed; getResourceName turns it into the
        // package:type/entry form, e.g. com.ixvivel.mobilebzt:id/tv_select_file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
