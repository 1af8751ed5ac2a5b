/*
 * Shows a standard's download information as title/value rows and reuses recycled rows through a
 * ViewHolder stored in the view's tag. The row labelled 下载注意 is drawn in gray and every other row
 * in black.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.bean.StandardDetailEntityNew;

import java.util.List;

public class StandardDownloadInfoAdapter extends AbstractListViewAdapter<StandardDetailEntityNew.StandardInfo> {



    /**
     * The context and lists used in getView are the fields the AbstractListViewAdapter superclass
     * sets from these arguments.
     */
    public StandardDownloadInfoAdapter(Context context, List<StandardDetailEntityNew.StandardInfo> lists) {
        super(context,lists);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        if(convertView==null){
            holder=new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.item_standard_detail,parent,false);
            holder.title_tv= (TextView) convertView.findViewById(R.id.title_tv);
            holder.value_tv= (TextView) convertView.findViewById(R.id.value_tv);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        StandardDetailEntityNew.StandardInfo standardInfo = lists.get(position);
        holder.title_tv.setText(standardInfo.lblName+":");
        holder.value_tv.setText(standardInfo.lblValue);

        //下载注意颜色
        if(standardInfo.lblName.equals("下载注意")){
            holder.title_tv.setTextColor(context.getResources().getColor(R.color.ltgray_92));
            holder.value_tv.setTextColor(context.getResources().getColor(R.color.ltgray_92));
        }else {
            holder.title_tv.setTextColor(context.getResources().getColor(R.color.black));
            holder.value_tv.setTextColor(context.getResources().getColor(R.color.black));
        }
        return convertView;
    }

    class ViewHolder{
        TextView title_tv,value_tv;
    }
}
