/*
 * Gives typed, final references to the thirty-eight required children of the
 * activity_standard_info_2025 layout, including a MagicIndicator, an ExpandableTextView and three
 * StandardInfoListView instances. The one-argument inflate delegates to the three-argument one,
 * which inflates the layout detached, optionally adds it to a parent and hands the root to bind.
 * bind resolves the children one after another inside a labelled block, keeping the current ID in
 * a local so the first failed lookup can be named in a NullPointerException. Only when all succeed
 * does it cast the root and pass every view to the private constructor.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.ExpandableTextView;
import com.ixvivel.mobilebzt.widget.StandardInfoListView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds direct view references only, with no nested bindings; every field is set once by the
 * constructor, and instances exist only through bind, so no field is null.
 */
public final class ActivityStandardInfo2025Binding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot; bind casts the incoming root view to this type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clStandardImg;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBookCover;

    /**
     * Field types follow the declared classes, not the name prefixes: ivBookCoverRootLy is a
     * FrameLayout and ivBookCoverTv a TextView, though both start with iv.
     */
    @NonNull
    public final FrameLayout ivBookCoverRootLy;

    @NonNull
    public final TextView ivBookCoverTv;

    @NonNull
    public final ImageView ivContent;

    @NonNull
    public final ImageView ivFavourite;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivStandardRepeal;

    @NonNull
    public final ImageView ivTopBg;

    /**
     * Three fields share the StandardInfoListView type, and each is matched only by its own ID, so
     * swapping those IDs in the layout would swap which list each field points at.
     */
    @NonNull
    public final StandardInfoListView listJoinCompany;

    @NonNull
    public final StandardInfoListView listMainCompany;

    @NonNull
    public final StandardInfoListView listSameStandard;

    @NonNull
    public final LinearLayout llBtns;

    @NonNull
    public final LinearLayout llCatalogContainer;

    @NonNull
    public final LinearLayout llMainDraftsman;

    @NonNull
    public final LinearLayout llStandardCatalog;

    @NonNull
    public final LinearLayout llStandardChange;

    @NonNull
    public final LinearLayout llStandardChangeContainer;

    @NonNull
    public final LinearLayout llStandardInfo;

    /**
     * Declared as a ConstraintLayout even though the other ll fields are LinearLayout; the view at
     * R.id.ll_vip must have this class.
     */
    @NonNull
    public final ConstraintLayout llVip;

    @NonNull
    public final LinearLayout llWhiteContainer;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvMainDraftsman;

    /**
     * Typed as ExpandableTextView, so the view at R.id.tv_name must be that class or a subclass
     * for bind to succeed.
     */
    @NonNull
    public final ExpandableTextView tvName;

    @NonNull
    public final TextView tvPublishedDate;

    @NonNull
    public final TextView tvReleaseDate;

    @NonNull
    public final TextView tvSerialNumber;

    @NonNull
    public final TextView tvStandardCategory;

    @NonNull
    public final TextView tvStandardChangeTitle;

    @NonNull
    public final TextView tvStandardFeedback;

    @NonNull
    public final TextView tvWatchOnline;

    /**
     * Private; bind calls it with the root and the thirty-eight children in declaration order, and
     * since many parameters share a type, a misordered argument would still pass type checks.
     */
    private ActivityStandardInfo2025Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clStandardImg, @NonNull MagicIndicator indicator, @NonNull ImageView ivArrow,
            @NonNull ImageView ivBack, @NonNull ImageView ivBookCover, @NonNull FrameLayout ivBookCoverRootLy,
            @NonNull TextView ivBookCoverTv, @NonNull ImageView ivContent, @NonNull ImageView ivFavourite,
            @NonNull ImageView ivIcon, @NonNull ImageView ivShare, @NonNull ImageView ivStandardRepeal,
            @NonNull ImageView ivTopBg, @NonNull StandardInfoListView listJoinCompany,
            @NonNull StandardInfoListView listMainCompany, @NonNull StandardInfoListView listSameStandard,
            @NonNull LinearLayout llBtns, @NonNull LinearLayout llCatalogContainer,
            @NonNull LinearLayout llMainDraftsman, @NonNull LinearLayout llStandardCatalog,
            @NonNull LinearLayout llStandardChange, @NonNull LinearLayout llStandardChangeContainer,
            @NonNull LinearLayout llStandardInfo, @NonNull ConstraintLayout llVip,
            @NonNull LinearLayout llWhiteContainer, @NonNull ScrollView scrollView, @NonNull TextView tvBuy,
            @NonNull TextView tvCity, @NonNull TextView tvDownload, @NonNull TextView tvMainDraftsman,
            @NonNull ExpandableTextView tvName, @NonNull TextView tvPublishedDate, @NonNull TextView tvReleaseDate,
            @NonNull TextView tvSerialNumber, @NonNull TextView tvStandardCategory,
            @NonNull TextView tvStandardChangeTitle, @NonNull TextView tvStandardFeedback,
            @NonNull TextView tvWatchOnline) {
        this.rootView = rootView;
        this.clStandardImg = clStandardImg;
        this.indicator = indicator;
        this.ivArrow = ivArrow;
        this.ivBack = ivBack;
        this.ivBookCover = ivBookCover;
        this.ivBookCoverRootLy = ivBookCoverRootLy;
        this.ivBookCoverTv = ivBookCoverTv;
        this.ivContent = ivContent;
        this.ivFavourite = ivFavourite;
        this.ivIcon = ivIcon;
        this.ivShare = ivShare;
        this.ivStandardRepeal = ivStandardRepeal;
        this.ivTopBg = ivTopBg;
        this.listJoinCompany = listJoinCompany;
        this.listMainCompany = listMainCompany;
        this.listSameStandard = listSameStandard;
        this.llBtns = llBtns;
        this.llCatalogContainer = llCatalogContainer;
        this.llMainDraftsman = llMainDraftsman;
        this.llStandardCatalog = llStandardCatalog;
        this.llStandardChange = llStandardChange;
        this.llStandardChangeContainer = llStandardChangeContainer;
        this.llStandardInfo = llStandardInfo;
        this.llVip = llVip;
        this.llWhiteContainer = llWhiteContainer;
        this.scrollView = scrollView;
        this.tvBuy = tvBuy;
        this.tvCity = tvCity;
        this.tvDownload = tvDownload;
        this.tvMainDraftsman = tvMainDraftsman;
        this.tvName = tvName;
        this.tvPublishedDate = tvPublishedDate;
        this.tvReleaseDate = tvReleaseDate;
        this.tvSerialNumber = tvSerialNumber;
        this.tvStandardCategory = tvStandardCategory;
        this.tvStandardChangeTitle = tvStandardChangeTitle;
        this.tvStandardFeedback = tvStandardFeedback;
        this.tvWatchOnline = tvWatchOnline;
    }

    /**
     * Returns the outermost view of the layout, the same object that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Null parent and false: the root is returned unattached, and its root-level layout_
     * attributes get no parent LayoutParams.
     */
    @NonNull
    public static ActivityStandardInfo2025Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStandardInfo2025Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so inflate returns the layout root, not parent; attaching
        // is done separately with addView.
        View root = inflater.inflate(R.layout.activity_standard_info_2025, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already-inflated root, not only one from inflate, as long as it holds every
     * required ID and is itself a ConstraintLayout.
     */
    @NonNull
    public static ActivityStandardInfo2025Binding bind(@NonNull View rootView) {
        // Each lookup records its ID first so that a missing view can be reported by name.
        int id;
        // A break leaves this block with id naming the failed lookup; the return at its end is the
        // only way out when all views are found.
        missingId: {
            id = R.id.cl_standard_img;
            // findChildViewById searches below rootView and yields null when nothing has the ID,
            // so each step tests for null instead of catching.
            ConstraintLayout clStandardImg = ViewBindings.findChildViewById(rootView, id);
            if (clStandardImg == null) {
                break missingId;
            }

            id = R.id.indicator;
            // The generic result is cast to the declared variable type on assignment, so a view of
            // the wrong class under a correct ID throws ClassCastException here rather than taking
            // the missing-ID path.
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_book_cover;
            ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
            if (ivBookCover == null) {
                break missingId;
            }

            id = R.id.iv_book_cover_root_ly;
            // Same rule here: the view with this ID must be a FrameLayout, or the assignment fails
            // with ClassCastException, not the missing-ID error.
            FrameLayout ivBookCoverRootLy = ViewBindings.findChildViewById(rootView, id);
            if (ivBookCoverRootLy == null) {
                break missingId;
            }

            id = R.id.iv_book_cover_tv;
            TextView ivBookCoverTv = ViewBindings.findChildViewById(rootView, id);
            if (ivBookCoverTv == null) {
                break missingId;
            }

            id = R.id.iv_content;
            ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.iv_favourite;
            ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavourite == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_standard_repeal;
            ImageView ivStandardRepeal = ViewBindings.findChildViewById(rootView, id);
            if (ivStandardRepeal == null) {
                break missingId;
            }

            id = R.id.iv_top_bg;
            ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.list_join_company;
            // Three list lookups in a row; the first absent one stops the bind, so a layout
            // lacking both list_join_company and list_main_company reports only list_join_company.
            StandardInfoListView listJoinCompany = ViewBindings.findChildViewById(rootView, id);
            if (listJoinCompany == null) {
                break missingId;
            }

            id = R.id.list_main_company;
            StandardInfoListView listMainCompany = ViewBindings.findChildViewById(rootView, id);
            if (listMainCompany == null) {
                break missingId;
            }

            id = R.id.list_same_standard;
            StandardInfoListView listSameStandard = ViewBindings.findChildViewById(rootView, id);
            if (listSameStandard == null) {
                break missingId;
            }

            id = R.id.ll_btns;
            LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
            if (llBtns == null) {
                break missingId;
            }

            id = R.id.ll_catalog_container;
            LinearLayout llCatalogContainer = ViewBindings.findChildViewById(rootView, id);
            if (llCatalogContainer == null) {
                break missingId;
            }

            id = R.id.ll_main_draftsman;
            LinearLayout llMainDraftsman = ViewBindings.findChildViewById(rootView, id);
            if (llMainDraftsman == null) {
                break missingId;
            }

            id = R.id.ll_standard_catalog;
            LinearLayout llStandardCatalog = ViewBindings.findChildViewById(rootView, id);
            if (llStandardCatalog == null) {
                break missingId;
            }

            id = R.id.ll_standard_change;
            LinearLayout llStandardChange = ViewBindings.findChildViewById(rootView, id);
            if (llStandardChange == null) {
                break missingId;
            }

            id = R.id.ll_standard_change_container;
            LinearLayout llStandardChangeContainer = ViewBindings.findChildViewById(rootView, id);
            if (llStandardChangeContainer == null) {
                break missingId;
            }

            id = R.id.ll_standard_info;
            LinearLayout llStandardInfo = ViewBindings.findChildViewById(rootView, id);
            if (llStandardInfo == null) {
                break missingId;
            }

            id = R.id.ll_vip;
            // The ll_vip view must be a ConstraintLayout, matching the field type.
            ConstraintLayout llVip = ViewBindings.findChildViewById(rootView, id);
            if (llVip == null) {
                break missingId;
            }

            id = R.id.ll_white_container;
            LinearLayout llWhiteContainer = ViewBindings.findChildViewById(rootView, id);
            if (llWhiteContainer == null) {
                break missingId;
            }

            // Lookup order follows field order and decides which ID is reported when several are
            // absent; it does not depend on where the views sit in the layout.
            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_main_draftsman;
            TextView tvMainDraftsman = ViewBindings.findChildViewById(rootView, id);
            if (tvMainDraftsman == null) {
                break missingId;
            }

            id = R.id.tv_name;
            ExpandableTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_published_date;
            TextView tvPublishedDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPublishedDate == null) {
                break missingId;
            }

            id = R.id.tv_release_date;
            TextView tvReleaseDate = ViewBindings.findChildViewById(rootView, id);
            if (tvReleaseDate == null) {
                break missingId;
            }

            id = R.id.tv_serial_number;
            TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSerialNumber == null) {
                break missingId;
            }

            id = R.id.tv_standard_category;
            TextView tvStandardCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvStandardCategory == null) {
                break missingId;
            }

            id = R.id.tv_standard_change_title;
            TextView tvStandardChangeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStandardChangeTitle == null) {
                break missingId;
            }

            id = R.id.tv_standard_feedback;
            TextView tvStandardFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvStandardFeedback == null) {
                break missingId;
            }

            id = R.id.tv_watch_online;
            // Last lookup; getting past this check means all thirty-eight views were found.
            TextView tvWatchOnline = ViewBindings.findChildViewById(rootView, id);
            if (tvWatchOnline == null) {
                break missingId;
            }

            // The root cast happens only after every child was found, so a root that is not a
            // ConstraintLayout surfaces as ClassCastException only when the children all match.
            return new ActivityStandardInfo2025Binding((ConstraintLayout) rootView, clStandardImg, indicator, ivArrow,
                    ivBack, ivBookCover, ivBookCoverRootLy, ivBookCoverTv, ivContent, ivFavourite, ivIcon, ivShare,
                    ivStandardRepeal, ivTopBg, listJoinCompany, listMainCompany, listSameStandard, llBtns,
                    llCatalogContainer, llMainDraftsman, llStandardCatalog, llStandardChange, llStandardChangeContainer,
                    llStandardInfo, llVip, llWhiteContainer, scrollView, tvBuy, tvCity, tvDownload, tvMainDraftsman,
                    tvName, tvPublishedDate, tvReleaseDate, tvSerialNumber, tvStandardCategory, tvStandardChangeTitle,
                    tvStandardFeedback, tvWatchOnline);
        }
        // id holds the first ID that failed; getResourceName gives a package:type/entry string, so
        // an absent tv_watch_online yields a message ending in :id/tv_watch_online.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers need no throws clause; the message names
        // one view only, the first missing in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
