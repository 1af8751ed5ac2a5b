/*
 * Binds the layout activity_standard_search to a holder of twenty-four typed views under a
 * LinearLayout root. They include a MagicIndicator, a SmartRefreshLayout, a RecyclerView, two
 * RadioGroups and eight RadioButtons. inflate always ends in bind, which resolves each ID in field
 * order and throws a NullPointerException naming the first one not found, so every field of a
 * returned binding is non-null. bind finds each radio button anywhere below the root and does not
 * check which group holds it.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityStandardSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain TextView, so EditText-specific methods need a cast; the often-watch binding
   * types its field of the same name as EditText.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final LinearLayout filterLl;

  @NonNull
  public final TextView fwdxTv;

  @NonNull
  public final TextView gclxTv;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RadioGroup rgBottom;

  /**
   * Typed as LinearLayout while rgTop and rgBottom are RadioGroup, so RadioGroup methods such as
   * check or getCheckedRadioButtonId cannot be reached through this field's type without a cast.
   */
  @NonNull
  public final LinearLayout rgStandardLevel;

  @NonNull
  public final RadioGroup rgTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView topBtn;

  @NonNull
  public final LinearLayout totalNumLl;

  @NonNull
  public final TextView totalTv;

  /**
   * The eight RadioButton fields are separate references. Checking one clears another only when
   * both share a RadioGroup parent, which Android's RadioGroup enforces, not this binding.
   */
  @NonNull
  public final RadioButton typeDfTv;

  @NonNull
  public final RadioButton typeGjTv;

  @NonNull
  public final RadioButton typeGjiTv;

  @NonNull
  public final RadioButton typeHyTv;

  @NonNull
  public final RadioButton typeQbTv;

  @NonNull
  public final RadioButton typeQyTv;

  @NonNull
  public final RadioButton typeXhTv;

  @NonNull
  public final RadioButton typeZywTv;

  @NonNull
  public final TextView ywflTv;

  @NonNull
  public final TextView zylxTv;

  /**
   * Private and called only by bind after all twenty-four lookups succeed, so no argument reaching
   * it is null.
   */
  private ActivityStandardSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etSearch, @NonNull LinearLayout filterLl, @NonNull TextView fwdxTv,
      @NonNull TextView gclxTv, @NonNull MagicIndicator indicator,
      @NonNull SmartRefreshLayout refreshView, @NonNull RadioGroup rgBottom,
      @NonNull LinearLayout rgStandardLevel, @NonNull RadioGroup rgTop,
      @NonNull RecyclerView rvList, @NonNull TitleBarView titleView, @NonNull TextView topBtn,
      @NonNull LinearLayout totalNumLl, @NonNull TextView totalTv, @NonNull RadioButton typeDfTv,
      @NonNull RadioButton typeGjTv, @NonNull RadioButton typeGjiTv, @NonNull RadioButton typeHyTv,
      @NonNull RadioButton typeQbTv, @NonNull RadioButton typeQyTv, @NonNull RadioButton typeXhTv,
      @NonNull RadioButton typeZywTv, @NonNull TextView ywflTv, @NonNull TextView zylxTv) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.filterLl = filterLl;
    this.fwdxTv = fwdxTv;
    this.gclxTv = gclxTv;
    this.indicator = indicator;
    this.refreshView = refreshView;
    this.rgBottom = rgBottom;
    this.rgStandardLevel = rgStandardLevel;
    this.rgTop = rgTop;
    this.rvList = rvList;
    this.titleView = titleView;
    this.topBtn = topBtn;
    this.totalNumLl = totalNumLl;
    this.totalTv = totalTv;
    this.typeDfTv = typeDfTv;
    this.typeGjTv = typeGjTv;
    this.typeGjiTv = typeGjiTv;
    this.typeHyTv = typeHyTv;
    this.typeQbTv = typeQbTv;
    this.typeQyTv = typeQyTv;
    this.typeXhTv = typeXhTv;
    this.typeZywTv = typeZywTv;
    this.ywflTv = ywflTv;
    this.zylxTv = zylxTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandardSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated unattached so that bind receives it rather than the parent. With
    // attachToParent true a parent is required, since addView is called on it without a null
    // check.
    View root = inflater.inflate(R.layout.activity_standard_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandardSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID still in "id".
    int id;
    // Twenty-four lookups run top to bottom, starting at et_search. When several IDs are absent,
    // only the first in this order appears in the message, so fixing one may reveal the next.
    missingId: {
      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.filter_ll;
      LinearLayout filterLl = ViewBindings.findChildViewById(rootView, id);
      if (filterLl == null) {
        break missingId;
      }

      id = R.id.fwdx_tv;
      TextView fwdxTv = ViewBindings.findChildViewById(rootView, id);
      if (fwdxTv == null) {
        break missingId;
      }

      id = R.id.gclx_tv;
      TextView gclxTv = ViewBindings.findChildViewById(rootView, id);
      if (gclxTv == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rg_bottom;
      RadioGroup rgBottom = ViewBindings.findChildViewById(rootView, id);
      if (rgBottom == null) {
        break missingId;
      }

      id = R.id.rg_standard_level;
      LinearLayout rgStandardLevel = ViewBindings.findChildViewById(rootView, id);
      if (rgStandardLevel == null) {
        break missingId;
      }

      id = R.id.rg_top;
      RadioGroup rgTop = ViewBindings.findChildViewById(rootView, id);
      if (rgTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_btn;
      TextView topBtn = ViewBindings.findChildViewById(rootView, id);
      if (topBtn == null) {
        break missingId;
      }

      id = R.id.total_num_ll;
      LinearLayout totalNumLl = ViewBindings.findChildViewById(rootView, id);
      if (totalNumLl == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // The eight radio buttons are looked up one by one by their own IDs, not through a
      // RadioGroup. If two views shared an ID, the lookup would return whichever one the search
      // met first.
      id = R.id.type_df_tv;
      RadioButton typeDfTv = ViewBindings.findChildViewById(rootView, id);
      if (typeDfTv == null) {
        break missingId;
      }

      id = R.id.type_gj_tv;
      RadioButton typeGjTv = ViewBindings.findChildViewById(rootView, id);
      if (typeGjTv == null) {
        break missingId;
      }

      id = R.id.type_gji_tv;
      RadioButton typeGjiTv = ViewBindings.findChildViewById(rootView, id);
      if (typeGjiTv == null) {
        break missingId;
      }

      id = R.id.type_hy_tv;
      RadioButton typeHyTv = ViewBindings.findChildViewById(rootView, id);
      if (typeHyTv == null) {
        break missingId;
      }

      id = R.id.type_qb_tv;
      RadioButton typeQbTv = ViewBindings.findChildViewById(rootView, id);
      if (typeQbTv == null) {
        break missingId;
      }

      id = R.id.type_qy_tv;
      RadioButton typeQyTv = ViewBindings.findChildViewById(rootView, id);
      if (typeQyTv == null) {
        break missingId;
      }

      id = R.id.type_xh_tv;
      RadioButton typeXhTv = ViewBindings.findChildViewById(rootView, id);
      if (typeXhTv == null) {
        break missingId;
      }

      id = R.id.type_zyw_tv;
      RadioButton typeZywTv = ViewBindings.findChildViewById(rootView, id);
      if (typeZywTv == null) {
        break missingId;
      }

      id = R.id.ywfl_tv;
      TextView ywflTv = ViewBindings.findChildViewById(rootView, id);
      if (ywflTv == null) {
        break missingId;
      }

      id = R.id.zylx_tv;
      TextView zylxTv = ViewBindings.findChildViewById(rootView, id);
      if (zylxTv == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. Arguments follow the constructor's parameter order,
      // so adding a field means updating both the lookup sequence and this call together.
      return new ActivityStandardSearchBinding((LinearLayout) rootView, etSearch, filterLl,
          fwdxTv, gclxTv, indicator, refreshView, rgBottom, rgStandardLevel, rgTop, rvList,
          titleView, topBtn, totalNumLl, totalTv, typeDfTv, typeGjTv, typeGjiTv, typeHyTv, typeQbTv,
          typeQyTv, typeXhTv, typeZywTv, ywflTv, zylxTv);
    }
    // id still holds the value assigned just before the break, so a missing type_qy_tv, for
    // example, is reported by its resource name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
