/*
 * Shows balance and points transaction records in a list, one r_and_e_record_item row per record,
 * reusing rows through a tagged holder. Each row shows the record's name in parentheses and its
 * date. The label, signed amount and color come from the record type: types 1 and 2 are money
 * top-up and payment, shown as a two-decimal balance in 元, and types 3 and 4 are points earned and
 * spent, shown from the integral value.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.bean.RERecordNet.RecordInfo;

import java.text.DecimalFormat;
import java.util.List;

public class ReRecordsAdapter extends BaseAdapter {
    private Context context;
    private List<RecordInfo> lists;

    public ReRecordsAdapter(Context context, List<RecordInfo> lists) {
        super();
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are list positions rather than record ids, so they change whenever the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View obj_view, ViewGroup parent) {
        ViewHolder holder = null;
        View view = null;
        if (obj_view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.r_and_e_record_item, parent, false);
            holder.tv_record_type = (TextView) view.findViewById(R.id.tv_record_type);
            holder.tv_get_or_pay_mode = (TextView) view.findViewById(R.id.tv_get_or_pay_mode);
            holder.tv_date = (TextView) view.findViewById(R.id.tv_date);
            holder.tv_num = (TextView) view.findViewById(R.id.tv_num);
            view.setTag(holder);
        } else {
            view = obj_view;
            holder = (ViewHolder) view.getTag();
        }

        // The "0.00" pattern keeps a zero integer part, so 0 formats as "0.00" and 0.5 as "0.50".
        DecimalFormat format = new DecimalFormat("0.00");

        RecordInfo info = lists.get(position);

        holder.tv_get_or_pay_mode.setText("(" + info.name + ")");
        holder.tv_date.setText(info.date);

        // For example, a balance of 12.5 formats as "12.50". Type 1 shows it as "+12.50元" in green
        // and type 2 as "-12.50元" in red. The formatted value is computed for every row but only
        // types 1 and 2 use it.
        String num = format.format(info.balance);

        if (info.type == 1) {// 余额充值
            holder.tv_record_type.setText("余额充值");
            holder.tv_num.setText("+" + num + "元");
            holder.tv_num.setTextColor(context.getResources().getColor(R.color.green_));
        } else if (info.type == 2) {// 余额支付
            holder.tv_record_type.setText("余额支付");
            holder.tv_num.setText("-" + num + "元");
            holder.tv_num.setTextColor(context.getResources().getColor(R.color.red));
        } else if (info.type == 3) {// 积分获取
            holder.tv_record_type.setText("积分获取");
            // Points are appended without formatting, so an integral of 30 shows as "+30积分".
            holder.tv_num.setText("+" + info.integral + "积分");
            holder.tv_num.setTextColor(context.getResources().getColor(R.color.green_));
        } else if (info.type == 4) {// 积分消费
            holder.tv_record_type.setText("积分消费");
            holder.tv_num.setText("-" + info.integral + "积分");
            holder.tv_num.setTextColor(context.getResources().getColor(R.color.red));
        }
        return view;
    }

    class ViewHolder {
        TextView tv_record_type, tv_get_or_pay_mode, tv_date, tv_num;
    }
}
