/*
 * Binds the activity_sub_item_select view to typed fields for an activity. The view is a
 * RelativeLayout holding an ImageView, text views, two radio buttons, a radio group and a
 * ViewPager. inflate creates the tree and always delegates to bind, which looks up ten children in
 * a fixed order. If all are found, bind returns a binding holding references to them; otherwise it
 * throws NullPointerException carrying the resource name of the first missing id. The binding only
 * holds references and wires no listeners or pages.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvivel.mobilebzt.R;

/**
 * 选择子项
 */
public final class ActivitySubItemSelectBinding implements ViewBinding {
    /**
     * The same object that bind received, cast to RelativeLayout; getRoot() returns it unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView left;

    @NonNull
    public final TextView newCheckTv;

    @NonNull
    public final TextView nextBtn;

    @NonNull
    public final RadioButton rdbAnquan;

    @NonNull
    public final RadioButton rdbZhiliang;

    @NonNull
    public final RadioGroup rgContainer;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout tlTitle;

    /**
     * Typed as plain View, so a widget of any class with the view_line1 id satisfies the lookup.
     */
    @NonNull
    public final View viewLine1;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Private: only bind calls it, after every argument has been found non-null.
     */
    private ActivitySubItemSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView left,
                                         @NonNull TextView newCheckTv, @NonNull TextView nextBtn,
                                         @NonNull RadioButton rdbAnquan, @NonNull RadioButton rdbZhiliang,
                                         @NonNull RadioGroup rgContainer, @NonNull TextView title,
                                         @NonNull RelativeLayout tlTitle, @NonNull View viewLine1,
                                         @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.left = left;
        this.newCheckTv = newCheckTv;
        this.nextBtn = nextBtn;
        this.rdbAnquan = rdbAnquan;
        this.rdbZhiliang = rdbZhiliang;
        this.rgContainer = rgContainer;
        this.title = title;
        this.tlTitle = tlTitle;
        this.viewLine1 = viewLine1;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubItemSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from returning the parent; attaching is done by hand
        // below so the caller still gets the inflated root.
        View root = inflater.inflate(R.layout.activity_sub_item_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on a view inflated elsewhere, as long as its tree carries every id. For example, a
     * tree missing only rg_container clears five lookups and fails on the sixth.
     */
    @NonNull
    public static ActivitySubItemSelectBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any break here skips the return below and reaches the throw with id still set to the
        // failing lookup.
        missingId: {
            id = R.id.left;
            ImageView left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = R.id.new_check_tv;
            TextView newCheckTv = ViewBindings.findChildViewById(rootView, id);
            if (newCheckTv == null) {
                break missingId;
            }

            id = R.id.next_btn;
            TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            id = R.id.rdb_anquan;
            // The lookup is generic, so a view with this id but another class throws
            // ClassCastException on assignment instead of the missing-id error.
            RadioButton rdbAnquan = ViewBindings.findChildViewById(rootView, id);
            if (rdbAnquan == null) {
                break missingId;
            }

            id = R.id.rdb_zhiliang;
            RadioButton rdbZhiliang = ViewBindings.findChildViewById(rootView, id);
            if (rdbZhiliang == null) {
                break missingId;
            }

            id = R.id.rg_container;
            RadioGroup rgContainer = ViewBindings.findChildViewById(rootView, id);
            if (rgContainer == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tl_title;
            RelativeLayout tlTitle = ViewBindings.findChildViewById(rootView, id);
            if (tlTitle == null) {
                break missingId;
            }

            id = R.id.view_line1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed, so no field of the binding is ever null.
            return new ActivitySubItemSelectBinding((RelativeLayout) rootView, left, newCheckTv,
                    nextBtn, rdbAnquan, rdbZhiliang, rgContainer, title, tlTitle, viewLine1, viewpager);
        }
        // getResourceName gives the package:type/entry form, so the message names the id as it
        // appears in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
