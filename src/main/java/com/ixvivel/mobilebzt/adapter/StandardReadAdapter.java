/*
 * Shows standards as list rows with name, serial number and level in brackets, a download-state
 * icon, the effective date, read and download counts, and a hot marker, reusing recycled rows
 * through a ViewHolder. setData swaps in a new backing list and refreshes the list, and
 * formatToString shortens large counts using the 万 and 千万 units.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.bean.B_T_Standard;
import com.ixvivel.mobilebzt.util.TimeUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StandardReadAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The initial empty list is replaced by the constructor argument; getCount does not check for
     * null, so the list passed in must not be null.
     */
    private List<B_T_Standard> mStandardList = new ArrayList<>();

    public StandardReadAdapter(Context mContext, List<B_T_Standard> standardList) {
        this.mContext = mContext;
        mStandardList = standardList;
    }

    /**
     * The list reference is kept as given; notifyDataSetChanged then makes the list view rebind
     * against it.
     */
    public void setData(List<B_T_Standard> standardList) {
        mStandardList = standardList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mStandardList.size();
    }

    @Override
    public Object getItem(int position) {
        return mStandardList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.standard_item_new, parent, false);
            holder.tv_standard_name = (TextView) convertView.findViewById(R.id.tv_standard_name);
            holder.tv_standard_no = (TextView) convertView.findViewById(R.id.tv_standard_no);
            holder.iv_hot = (ImageView) convertView.findViewById(R.id.iv_hot);
            holder.iv_state = (ImageView) convertView.findViewById(R.id.iv_state);
            holder.tv_release_date = (TextView) convertView.findViewById(R.id.tv_release_date);
            holder.tv_read_count = (TextView) convertView.findViewById(R.id.tv_read_count);
            holder.tv_download_count = (TextView) convertView.findViewById(R.id.tv_download_count);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        B_T_Standard standard = mStandardList.get(position);
        holder.tv_standard_name.setText(standard.getName());
        holder.tv_standard_no.setText(standard.getSerialnumber() + "["
                + standard.getLevelname() + "]");

        // State "0" and "2" hide the icon with INVISIBLE, which keeps its space, while "1" shows
        // the downloaded icon. Any other value makes the icon visible without setting a
        // background, so it shows whatever background the recycled row already had.
        if ("0".equals(standard.getState())) {//未下载
            holder.iv_state.setVisibility(View.INVISIBLE);
        } else {
            holder.iv_state.setVisibility(View.VISIBLE);
            if ("1".equals(standard.getState())) {//已下载
                holder.iv_state.setBackgroundResource(R.drawable.downlaoded_icon);
            } else if ("2".equals(standard.getState())) {
                holder.iv_state.setVisibility(View.INVISIBLE);
            }
        }

        holder.tv_release_date.setText("实施日期:" + TimeUtil.longToDate2(TimeUtil.dateToLong3(standard.getReleast_date())));

        // Both counts go through formatToString, so a value of 25000 is displayed as "阅读:2.5万".
        int readCount = standard.getReadCount();
        int downloadCount = standard.getDownloadCount();

        String sReadCount = formatToString(readCount);
        String sdownloadCount = formatToString(downloadCount);

        holder.tv_read_count.setText("阅读:" + sReadCount);
        holder.tv_download_count.setText("下载:" + sdownloadCount);

        int hot = standard.getIsHot();
        // Any non-zero isHot shows the marker; GONE for zero also removes the space it takes up.
        if (hot == 0) {
            holder.iv_hot.setVisibility(View.GONE);
        } else {
            holder.iv_hot.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * The ".0" pattern always gives one decimal place with the default half-even rounding. For
     * example, 12345 / 10000.0 = 1.2345 gives "1.2万", 9999999 / 10000.0 = 999.9999 rounds to
     * "1000.0万", and 9999 or a negative count stays plain as "9999".
     */
    private String formatToString(int count) {
        DecimalFormat df = new DecimalFormat(".0");
        String result;

        // The larger unit is tested first; otherwise every count of 10000000 or more would be
        // shown in 万, for example 25000000 as "2500.0万" instead of "2.5千万".
        if (count >= 10000000) {
            result = df.format(count / 10000000.0) + "千万";
        } else if (count >= 10000) {
            result = df.format(count / 10000.0) + "万";
        } else {
            result = String.valueOf(count);
        }

        return result;
    }

    class ViewHolder {
        TextView tv_standard_name, tv_standard_no, tv_read_count, tv_download_count, tv_release_date;
        ImageView iv_state, iv_hot;
    }

}
