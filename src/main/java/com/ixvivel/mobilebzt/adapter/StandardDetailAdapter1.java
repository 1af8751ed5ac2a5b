/*
 * Renders the label/value entries of a standard's detail page. Most entries become a title/value
 * row, while the two unit-list labels (主编单位 and 参编单位) become a header above a vertical list of
 * unit rows built at bind time. getView inflates a fresh layout for every position and picks the
 * row type through getItemViewType. For unit rows it splits the child items by their hide flag,
 * and isShow or isShow2 decides whether the hidden units are appended. Tapping the more icon flips
 * the matching flag and calls notifyDataSetChanged so the next bind rebuilds the list, and it
 * calls OnResetListener when more than six units were hidden. addUnitView builds each unit row and
 * links it to WebActivity when the unit has a url.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.WebActivity;
import com.ixvivel.mobilebzt.bean.StandardDetailEntityNew;

import java.util.ArrayList;
import java.util.List;

public class StandardDetailAdapter1 extends BaseAdapter {
    private Context mContext;
    /**
     * The initial empty list is replaced by the constructor argument; if that argument is null,
     * getCount returns 0.
     */
    private List<StandardDetailEntityNew.StandardInfo> mChapters=new ArrayList<>();

    /**
     * Values returned by getItemViewType: TYPE_EDIT marks the two unit-list labels and
     * TYPE_GENERAL marks every other entry.
     */
    private static final int TYPE_GENERAL = 1;
    private static final int TYPE_EDIT = 2;

    /**
     * These view references are shared fields rather than a per-row holder: each getView call
     * overwrites them with the views it has just inflated and reads them back at once in the
     * binding switch.
     */
    TextView title_tv,value_tv;//通用
    TextView edit_unit_tv;//参编单位和主编单位
    ImageView more_iv;
    LinearLayout unitContainer;

    public StandardDetailAdapter1(Context mContext, List<StandardDetailEntityNew.StandardInfo> mChapters ) {
        this.mContext = mContext;
        this.mChapters = mChapters;
    }
    /**
     * This listener is called from both click handlers without a null check, so it must be set
     * before a user can tap the icon on a list with more than six hidden units.
     */
    private OnResetListener onResetListener;
    public void setOnResetListener(OnResetListener onResetListener){
        this.onResetListener = onResetListener;
    }

    public interface OnResetListener{
        /**
         * isExpand is the flag value captured before the flip, so true means the tap unfolds the
         * hidden units and false means it folds them away again.
         */
        void onReset(boolean isExpand);
    }

    @Override
    public int getCount() {
        if (mChapters != null) {
            return mChapters.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return mChapters.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // lblName must be non-null because equals is called on it; for example "主编单位" yields
        // TYPE_EDIT and "发布日期" yields TYPE_GENERAL.
        StandardDetailEntityNew.StandardInfo item = mChapters.get(position);
        if(item.lblName.equals("主编单位")||item.lblName.equals("参编单位")){
            return TYPE_EDIT;
        }else {
            return TYPE_GENERAL;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
      final StandardDetailEntityNew.StandardInfo bean = mChapters.get(position);
        int type = getItemViewType(position);
        // Every call inflates a new row and ignores convertView, so the type-specific fields set
        // here always point at this row's views.
        switch (type) {
            case TYPE_GENERAL:
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_standard_detail, parent, false);
                title_tv = (TextView) convertView.findViewById(R.id.title_tv);
                value_tv = (TextView) convertView.findViewById(R.id.value_tv);
                break;
            case TYPE_EDIT:
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_edit_unit, parent, false);
                edit_unit_tv = (TextView) convertView.findViewById(R.id.edit_unit_tv);
                more_iv= (ImageView) convertView.findViewById(R.id.iv_more);
                unitContainer= (LinearLayout) convertView.findViewById(R.id.ll_unit_container);
                break;
        }

        List<StandardDetailEntityNew.StandardInfo> units = bean.childItems;

        switch (type) {
            case TYPE_GENERAL:
                // The colon is appended to the label, so "名称" shows as "名称:".
                title_tv.setText(bean.lblName+":");
                value_tv.setText(bean.lblValue);
                break;
            case TYPE_EDIT:
                // The final local copy is what the click listener captures, because the
                // unitContainer field is overwritten by later binds.
                final LinearLayout container=unitContainer;
                container.removeAllViews();
                if(bean.lblName.equals("主编单位")){//主编单位
                    edit_unit_tv.setText("主编单位");
                    if (units != null && units.size()>0) {
                        // showUnits1 is rebuilt from the child items on every bind. Units with
                        // hide set go to gones and the rest are shown; gones too while expanded.
                        showUnits1 = new ArrayList<>();
                        final List<StandardDetailEntityNew.StandardInfo> gones = new ArrayList<>();
                        for (StandardDetailEntityNew.StandardInfo unit : units){
                            if(unit.hide){
                                gones.add(unit);
                            }else {
                                showUnits1.add(unit);
                            }
                        }
                        // Example: with 10 units of which 3 have hide set, isShow true shows 7,
                        // and isShow false shows those 7 followed by the 3 hidden units in their
                        // original order, 10 in all.
                        if(!isShow){
                            showUnits1.addAll(gones);
                        }

                        //显示的的单位
                        for (StandardDetailEntityNew.StandardInfo unit : showUnits1){
                            addUnitView(container,unit,1);
                        }

                        //点击时,可以隐藏的单位
                        if(gones.size()>=1){
                            // A shorter shown list means some units are folded away, so the "more"
                            // icon is used; with the 10-unit example, 7 < 10 gives unit_more and
                            // 10 = 10 gives unit_fold.
                            if(showUnits1.size()<units.size()){
                                more_iv.setBackgroundResource(R.drawable.unit_more);
                            }else {
                                more_iv.setBackgroundResource(R.drawable.unit_fold);
                            }

                            // The icon appears only when at least one unit has hide set; otherwise
                            // it is hidden and no click handler is attached.
                            more_iv.setVisibility(View.VISIBLE);
                            more_iv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    container.removeAllViews();
                                    // isShow picks the direction: true expands and false folds;
                                    // the rebind rebuilds showUnits1 from it. It flips after each
                                    // tap and is shared by the whole adapter, not kept per row.
                                    boolean isExpand = isShow;
                                    // notifyDataSetChanged only asks the list to rebind, and the
                                    // rebind reads isShow after the flip below, so it lays out the
                                    // new state.
                                    notifyDataSetChanged();
                                    Log.w("wbing","container.getHeight() = "+container.getHeight());
                                    isShow = !isShow;
                                    // The reset callback fires only for long lists: 7 hidden units
                                    // trigger onReset(isExpand), while 6 do not.
                                    if(gones.size()>6){
                                        onResetListener.onReset(isExpand);
                                    }
                                }
                            });

                        }else {
                            more_iv.setVisibility(View.GONE);
                        }
                    }
                }else if(bean.lblName.equals("参编单位")){//参编单位
                    edit_unit_tv.setText("参编单位");
                    // view is the same ImageView as more_iv, so setting the background through
                    // either name changes the same icon.
                    View view = more_iv;
                    if(units!=null&&units.size()>0){
                        if (units != null && units.size()>0) {
                            showUnits2 = new ArrayList<>();
                            final List<StandardDetailEntityNew.StandardInfo> gones = new ArrayList<>();
                            for (StandardDetailEntityNew.StandardInfo unit : units){
                                if(unit.hide){
                                    gones.add(unit);
                                }else {
                                    showUnits2.add(unit);
                                }
                            }
                            if(!isShow2){
                                showUnits2.addAll(gones);
                            }

                            //显示的的单位
                            for (StandardDetailEntityNew.StandardInfo unit : showUnits2){
                                // Flag 2 makes the web page opened from a unit row use the title
                                // 参编单位.
                                addUnitView(container,unit,2);
                            }

                            //点击时,可以隐藏的单位
                            if(gones.size()>=1){
                                if(showUnits2.size()<units.size()){
                                    view.setBackgroundResource(R.drawable.unit_more);
                                }else {
                                    view.setBackgroundResource(R.drawable.unit_fold);
                                }
                                more_iv.setVisibility(View.VISIBLE);
                                more_iv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        container.removeAllViews();
                                        boolean isExpand = isShow2;
                                        notifyDataSetChanged();
                                        Log.e("wbing","container.getHeight() = "+container.getHeight());
                                        isShow2 = !isShow2;
                                        if(gones.size()>6){
                                            onResetListener.onReset(isExpand);
                                        }
                                    }
                                });

                            }else {
                                more_iv.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                break;
        }

        return convertView;
    }

    /**
     * These lists are rebuilt on every bind of their unit entry and only hold the units currently
     * displayed.
     */
    List<StandardDetailEntityNew.StandardInfo> showUnits1;
    List<StandardDetailEntityNew.StandardInfo> showUnits2;
    /**
     * Both flags start true, so hidden units start folded and the first tap expands them.
     */
    private boolean isShow = true;
    private boolean isShow2 = true;

    /**
     * 添加参编之类的
     */
    private void addUnitView(LinearLayout container,final StandardDetailEntityNew.StandardInfo unit,final int flag) {
        // unit.lblValue must be non-null; the whole text is underlined and colored blue, but the
        // styled version is only used when the unit has a url.
        SpannableString styled_unit2 = new SpannableString(unit.lblValue);
        styled_unit2.setSpan(new UnderlineSpan(), 0, unit.lblValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styled_unit2.setSpan(new ForegroundColorSpan(Color.rgb(55, 160, 225)), 0, unit.lblValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        LinearLayout unitItemV = new LinearLayout(mContext);
        unitItemV.setOrientation(LinearLayout.HORIZONTAL);
        unitItemV.setGravity(Gravity.CENTER);
        ImageView iv_staus = new ImageView(mContext);
        TextView unitTs = new TextView(mContext);
        unitTs.setPadding(0, 10, 0, 10);
        // Any non-empty ico shows the launcher drawable; the ico value itself is not displayed.
        // INVISIBLE keeps the icon's space, so texts stay aligned whether or not a unit has an
        // icon.
        if (!TextUtils.isEmpty(unit.ico)) {
            iv_staus.setVisibility(View.VISIBLE);
            iv_staus.setBackgroundResource(R.drawable.ic_launcher);
        } else {
            iv_staus.setVisibility(View.INVISIBLE);
        }
        // Only units with a non-empty url get link styling and a click handler; the others show
        // plain text and do nothing on tap.
        if (!TextUtils.isEmpty(unit.url)) {
            unitTs.setText(styled_unit2);
            unitTs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent itintent = new Intent(mContext, WebActivity.class);
                    itintent.putExtra("tag", 6);
                    itintent.putExtra("url", unit.url);
                    // The flag selects the page title; a flag other than 1 or 2 sends no title
                    // extra.
                    if(flag == 1){
                        itintent.putExtra("title", "主编单位");
                    }else if(flag == 2){
                        itintent.putExtra("title", "参编单位");
                    }
                    mContext.startActivity(itintent);
                }
            });
        }else{unitTs.setText(unit.lblValue);}

        unitItemV.addView(iv_staus);
        unitItemV.addView(unitTs);
        container.addView(unitItemV);
    }


}
