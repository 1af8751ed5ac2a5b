/*
 * Binds the views of the tree_list_item layout to typed fields. inflate builds the layout and
 * hands its root to bind, which looks up five child views by ID and stores them, with the root, in
 * an immutable instance. The first child that cannot be found stops the lookup and throws a
 * NullPointerException naming that ID, so a caller gets either a complete binding or an exception.
 * The root also serves as treeListLl, so both fields refer to the same RelativeLayout.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;

public final class TreeListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to RelativeLayout without checking, so a root
   * of any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idStandardNo;

  @NonNull
  public final CheckBox idTreeNodeCheck;

  @NonNull
  public final ImageView idTreenodeIcon;

  @NonNull
  public final TextView idTreenodeName;

  @NonNull
  public final ImageView standardIv;

  @NonNull
  public final RelativeLayout treeListLl;

  private TreeListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView idStandardNo,
      @NonNull CheckBox idTreeNodeCheck, @NonNull ImageView idTreenodeIcon,
      @NonNull TextView idTreenodeName, @NonNull ImageView standardIv,
      @NonNull RelativeLayout treeListLl) {
    this.rootView = rootView;
    this.idStandardNo = idStandardNo;
    this.idTreeNodeCheck = idTreeNodeCheck;
    this.idTreenodeIcon = idTreenodeIcon;
    this.idTreenodeName = idTreenodeName;
    this.standardIv = standardIv;
    this.treeListLl = treeListLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout parameters from it without attaching. Attaching
    // happens separately below, and only when it is requested.
    View root = inflater.inflate(R.layout.tree_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block is left at the first missing view. id still holds the ID that failed, and
    // the code after the block turns it into a resource name for the message.
    missingId: {
      id = R.id.id_standard_no;
      TextView idStandardNo = ViewBindings.findChildViewById(rootView, id);
      if (idStandardNo == null) {
        break missingId;
      }

      id = R.id.id_treeNode_check;
      CheckBox idTreeNodeCheck = ViewBindings.findChildViewById(rootView, id);
      if (idTreeNodeCheck == null) {
        break missingId;
      }

      id = R.id.id_treenode_icon;
      ImageView idTreenodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (idTreenodeIcon == null) {
        break missingId;
      }

      id = R.id.id_treenode_name;
      TextView idTreenodeName = ViewBindings.findChildViewById(rootView, id);
      if (idTreenodeName == null) {
        break missingId;
      }

      id = R.id.standard_iv;
      ImageView standardIv = ViewBindings.findChildViewById(rootView, id);
      if (standardIv == null) {
        break missingId;
      }

      // No lookup is made here: tree_list_ll is the root itself, so this field and rootView hold
      // the same object.
      RelativeLayout treeListLl = (RelativeLayout) rootView;

      return new TreeListItemBinding((RelativeLayout) rootView, idStandardNo, idTreeNodeCheck,
          idTreenodeIcon, idTreenodeName, standardIv, treeListLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
