/*
 * Gives typed, non-null access to the twenty required views of
 * R.layout.activity_create_chapter_feedback, a LinearLayout-rooted form. The form holds an
 * EditText, a RadioGroup, three RadioButtons, a RecyclerView and a TitleBarView. The inflate
 * overloads build the tree and pass its root to bind. bind resolves the ids one by one, stops and
 * throws at the first missing one, and otherwise calls the private constructor with every view.
 * The binding holds no state beyond these view references, so all form values are read from and
 * written to the views themselves.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TitleBarView;

/**
 * ActivityCreateChapterFeedbackBinding binding class from XML.
 */
public final class ActivityCreateChapterFeedbackBinding implements ViewBinding {
    /**
     * The same object passed to bind, cast to LinearLayout; getRoot returns it for attaching to a
     * window or a parent.
     */
    private final LinearLayout rootView;

    /**
     * Typed as TextView; if the layout placed another View class under bt_submit, the assignment
     * in bind would throw ClassCastException.
     */
    public final TextView btSubmit;

    public final ConstraintLayout clProblem;

    public final ConstraintLayout clSuggest;

    public final EditText etInstruction;

    public final ImageView ivTakephoto;

    public final LinearLayout llChapterContainer;

    public final LinearLayout llExplainContainer;

    public final LinearLayout llFeedbacktoContainer;

    public final LinearLayout llPhoto;

    public final LinearLayout llPhotoContainer;

    /**
     * rbTypeCompany, rbTypeEditor and rbTypeExpert are stored separately from rgSelect and the
     * binding does not tie them together, so which one is checked must be read from the views.
     */
    public final RadioButton rbTypeCompany;

    public final RadioButton rbTypeEditor;

    public final RadioButton rbTypeExpert;

    public final RadioGroup rgSelect;

    /**
     * Only the view is bound; its adapter and layout manager are not set here and must come from
     * the caller.
     */
    public final RecyclerView rvPhoto;

    /**
     * Same id name title_view as in the other two bindings, resolved here as TitleBarView; lookups
     * stay within this tree, so the type can differ per layout.
     */
    public final TitleBarView titleView;

    public final TextView tvFeedbackTitle;

    public final TextView tvProblemTitle;

    public final TextView tvStaContent;

    public final TextView tvSuggestTitle;

    /**
     * Private; the parameter order follows the constructor call at the end of bind, so adding a
     * view means updating the field list, this signature and that call together.
     */
    private ActivityCreateChapterFeedbackBinding(LinearLayout rootView, TextView btSubmit,
            ConstraintLayout clProblem, ConstraintLayout clSuggest, EditText etInstruction,
            ImageView ivTakephoto, LinearLayout llChapterContainer, LinearLayout llExplainContainer,
            LinearLayout llFeedbacktoContainer, LinearLayout llPhoto, LinearLayout llPhotoContainer,
            RadioButton rbTypeCompany, RadioButton rbTypeEditor, RadioButton rbTypeExpert,
            RadioGroup rgSelect, RecyclerView rvPhoto, TitleBarView titleView,
            TextView tvFeedbackTitle, TextView tvProblemTitle, TextView tvStaContent,
            TextView tvSuggestTitle) {
        this.rootView = rootView;
        this.btSubmit = btSubmit;
        this.clProblem = clProblem;
        this.clSuggest = clSuggest;
        this.etInstruction = etInstruction;
        this.ivTakephoto = ivTakephoto;
        this.llChapterContainer = llChapterContainer;
        this.llExplainContainer = llExplainContainer;
        this.llFeedbacktoContainer = llFeedbacktoContainer;
        this.llPhoto = llPhoto;
        this.llPhotoContainer = llPhotoContainer;
        this.rbTypeCompany = rbTypeCompany;
        this.rbTypeEditor = rbTypeEditor;
        this.rbTypeExpert = rbTypeExpert;
        this.rgSelect = rgSelect;
        this.rvPhoto = rvPhoto;
        this.titleView = titleView;
        this.tvFeedbackTitle = tvFeedbackTitle;
        this.tvProblemTitle = tvProblemTitle;
        this.tvStaContent = tvStaContent;
        this.tvSuggestTitle = tvSuggestTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the inflater cannot build layout params for the root, so the container
     * the caller later adds it to decides its size.
     */
    @NonNull
    public static ActivityCreateChapterFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateChapterFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not parent, comes back for bind; a non-null
        // parent still supplies matching layout params.
        View root = inflater.inflate(R.layout.activity_create_chapter_feedback, parent, false);
        // With attachToParent true, a null parent makes addView throw NullPointerException, and if
        // bind fails afterward the view stays added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateChapterFeedbackBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Twenty lookups in field order, and a break leaves id at the failing entry. Example: a
        // tree lacking rb_type_editor passes the first eleven and exits with id equal to
        // R.id.rb_type_editor.
        missingId: {
            id = R.id.bt_submit;
            TextView btSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btSubmit == null) {
                break missingId;
            }

            id = R.id.cl_problem;
            ConstraintLayout clProblem = ViewBindings.findChildViewById(rootView, id);
            if (clProblem == null) {
                break missingId;
            }

            id = R.id.cl_suggest;
            ConstraintLayout clSuggest = ViewBindings.findChildViewById(rootView, id);
            if (clSuggest == null) {
                break missingId;
            }

            id = R.id.et_instruction;
            // The text input is checked like every other view; if it is absent the whole bind
            // aborts rather than leaving etInstruction null.
            EditText etInstruction = ViewBindings.findChildViewById(rootView, id);
            if (etInstruction == null) {
                break missingId;
            }

            id = R.id.iv_takephoto;
            ImageView ivTakephoto = ViewBindings.findChildViewById(rootView, id);
            if (ivTakephoto == null) {
                break missingId;
            }

            id = R.id.ll_chapter_container;
            LinearLayout llChapterContainer = ViewBindings.findChildViewById(rootView, id);
            if (llChapterContainer == null) {
                break missingId;
            }

            id = R.id.ll_explain_container;
            LinearLayout llExplainContainer = ViewBindings.findChildViewById(rootView, id);
            if (llExplainContainer == null) {
                break missingId;
            }

            id = R.id.ll_feedbackto_container;
            LinearLayout llFeedbacktoContainer = ViewBindings.findChildViewById(rootView, id);
            if (llFeedbacktoContainer == null) {
                break missingId;
            }

            id = R.id.ll_photo;
            LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
            if (llPhoto == null) {
                break missingId;
            }

            id = R.id.ll_photo_container;
            LinearLayout llPhotoContainer = ViewBindings.findChildViewById(rootView, id);
            if (llPhotoContainer == null) {
                break missingId;
            }

            id = R.id.rb_type_company;
            RadioButton rbTypeCompany = ViewBindings.findChildViewById(rootView, id);
            if (rbTypeCompany == null) {
                break missingId;
            }

            id = R.id.rb_type_editor;
            RadioButton rbTypeEditor = ViewBindings.findChildViewById(rootView, id);
            if (rbTypeEditor == null) {
                break missingId;
            }

            id = R.id.rb_type_expert;
            RadioButton rbTypeExpert = ViewBindings.findChildViewById(rootView, id);
            if (rbTypeExpert == null) {
                break missingId;
            }

            id = R.id.rg_select;
            RadioGroup rgSelect = ViewBindings.findChildViewById(rootView, id);
            if (rgSelect == null) {
                break missingId;
            }

            id = R.id.rv_photo;
            RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (rvPhoto == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_feedback_title;
            TextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackTitle == null) {
                break missingId;
            }

            id = R.id.tv_problem_title;
            TextView tvProblemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProblemTitle == null) {
                break missingId;
            }

            id = R.id.tv_sta_content;
            TextView tvStaContent = ViewBindings.findChildViewById(rootView, id);
            if (tvStaContent == null) {
                break missingId;
            }

            id = R.id.tv_suggest_title;
            TextView tvSuggestTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggestTitle == null) {
                break missingId;
            }

            // Runs only after all twenty views were found; the LinearLayout cast throws
            // ClassCastException if bind was given a different root type.
            return new ActivityCreateChapterFeedbackBinding((LinearLayout) rootView, btSubmit,
                    clProblem, clSuggest, etInstruction, ivTakephoto, llChapterContainer,
                    llExplainContainer, llFeedbacktoContainer, llPhoto, llPhotoContainer,
                    rbTypeCompany, rbTypeEditor, rbTypeExpert, rgSelect, rvPhoto, titleView,
                    tvFeedbackTitle, tvProblemTitle, tvStaContent, tvSuggestTitle);
        }
        // Turns the numeric id into its resource name, such as
        // com.ixvivel.mobilebzt:id/rb_type_editor in the example above, so the message is
        // readable; throwing here means no partial binding is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
