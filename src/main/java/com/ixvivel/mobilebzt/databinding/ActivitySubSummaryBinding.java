/*
 * Binds the activity_sub_summary view to typed fields. The view is a RelativeLayout holding a
 * ListView, three LinearLayouts, three Buttons and two TextViews. inflate builds the tree and
 * always hands it to bind, which finds the nine children in a fixed order and builds the binding
 * only if all exist. A missing child stops the search and raises NullPointerException naming that
 * id. The fields are final and set once, so a binding never changes its views after creation.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

/**
 * Holds only view references, with no listeners or state of its own.
 */
public final class ActivitySubSummaryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bottomDeleteLl;

    @NonNull
    public final LinearLayout bottomEditStartLl;

    @NonNull
    public final Button cancleBtn;

    /**
     * checkStartBtn and editDataBtn are TextViews; only the cancle, delete and select-all fields
     * are Button instances.
     */
    @NonNull
    public final TextView checkStartBtn;

    @NonNull
    public final Button deleteBtn;

    @NonNull
    public final TextView editDataBtn;

    @NonNull
    public final LinearLayout listLl;

    @NonNull
    public final Button selectAllBtn;

    @NonNull
    public final ListView zlTreeLv;

    /**
     * Private: bind is the sole caller, and it passes views already checked non-null.
     */
    private ActivitySubSummaryBinding(@NonNull RelativeLayout rootView,
                                      @NonNull LinearLayout bottomDeleteLl,
                                      @NonNull LinearLayout bottomEditStartLl, @NonNull Button cancleBtn,
                                      @NonNull TextView checkStartBtn, @NonNull Button deleteBtn,
                                      @NonNull TextView editDataBtn, @NonNull LinearLayout listLl,
                                      @NonNull Button selectAllBtn, @NonNull ListView zlTreeLv) {
        this.rootView = rootView;
        this.bottomDeleteLl = bottomDeleteLl;
        this.bottomEditStartLl = bottomEditStartLl;
        this.cancleBtn = cancleBtn;
        this.checkStartBtn = checkStartBtn;
        this.deleteBtn = deleteBtn;
        this.editDataBtn = editDataBtn;
        this.listLl = listLl;
        this.selectAllBtn = selectAllBtn;
        this.zlTreeLv = zlTreeLv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the view is inflated unattached and then added with addView, so
     * the returned root is the new view rather than the parent.
     */
    @NonNull
    public static ActivitySubSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sub_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree holds all nine ids. For example, if only list_ll is absent, six
     * lookups succeed and the seventh ends the search.
     */
    @NonNull
    public static ActivitySubSummaryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Breaking out of this block bypasses the constructor call, so bind exits only with a
        // complete binding or through the throw below.
        missingId: {
            id = R.id.bottom_delete_ll;
            LinearLayout bottomDeleteLl = ViewBindings.findChildViewById(rootView, id);
            if (bottomDeleteLl == null) {
                break missingId;
            }

            id = R.id.bottom_edit_start_ll;
            LinearLayout bottomEditStartLl = ViewBindings.findChildViewById(rootView, id);
            if (bottomEditStartLl == null) {
                break missingId;
            }

            id = R.id.cancle_btn;
            Button cancleBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancleBtn == null) {
                break missingId;
            }

            id = R.id.check_start_btn;
            TextView checkStartBtn = ViewBindings.findChildViewById(rootView, id);
            if (checkStartBtn == null) {
                break missingId;
            }

            id = R.id.delete_btn;
            Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteBtn == null) {
                break missingId;
            }

            id = R.id.edit_data_btn;
            TextView editDataBtn = ViewBindings.findChildViewById(rootView, id);
            if (editDataBtn == null) {
                break missingId;
            }

            id = R.id.list_ll;
            LinearLayout listLl = ViewBindings.findChildViewById(rootView, id);
            if (listLl == null) {
                break missingId;
            }

            id = R.id.select_all_btn;
            Button selectAllBtn = ViewBindings.findChildViewById(rootView, id);
            if (selectAllBtn == null) {
                break missingId;
            }

            id = R.id.zl_tree_lv;
            // The last lookup: a zl_tree_lv view that exists but is not a ListView throws
            // ClassCastException here rather than the missing-id error.
            ListView zlTreeLv = ViewBindings.findChildViewById(rootView, id);
            if (zlTreeLv == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout at the top of the tree.
            return new ActivitySubSummaryBinding((RelativeLayout) rootView, bottomDeleteLl,
                    bottomEditStartLl, cancleBtn, checkStartBtn, deleteBtn, editDataBtn, listLl,
                    selectAllBtn, zlTreeLv);
        }
        // id holds the value of the failed lookup; getResourceName renders it as
        // package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
