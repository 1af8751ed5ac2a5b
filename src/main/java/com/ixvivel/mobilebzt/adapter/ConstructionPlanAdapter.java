/*
 * Feeds a ListView from a list of plans using the platform two-line row. Each plan's name goes on
 * the top line and its url on the bottom line. getView reuses a recycled row when there is one and
 * fills it from getItem. The list is kept by reference, so caller changes to it show only after
 * the adapter is notified.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvivel.mobilebzt.bean.ConstructionPlanNet;

import java.util.List;

/**
 * 旧版本施工方案列表（ConstructionPlanFragment）：每行方案名称与文档地址
 */
public class ConstructionPlanAdapter extends BaseAdapter {
    private final Context context;
    private final List<ConstructionPlanNet.ConstructionPlan> plans;
    private final String staRecordId;

    public ConstructionPlanAdapter(Context context, List<ConstructionPlanNet.ConstructionPlan> plans, String staRecordId) {
        this.context = context;
        this.plans = plans;
        this.staRecordId = staRecordId;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows instead of failing on size().
        return plans == null ? 0 : plans.size();
    }

    @Override
    public ConstructionPlanNet.ConstructionPlan getItem(int position) {
        return plans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when no recycled row is offered. attachToRoot is false because the
            // ListView adds the row itself.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        ConstructionPlanNet.ConstructionPlan plan = getItem(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(plan.name);
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(plan.url);
        return convertView;
    }
}
