/*
 * Renders shipping addresses either for picking one (mode 1) or for managing them. Each row shows
 * the user name with a default tag when isDefault is 1, the phone, and the area names joined
 * directly in front of the street address. The check mark follows each item's isSelected flag. In
 * manage mode the edit button opens the edit screen with every field of the address, plus its area
 * ids and area names as two comma-separated strings. areaText is public and static, and getView
 * uses it for the address line.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.bookstore.DeliveryAddressEditOrNewActivity;
import com.ixvivel.mobilebzt.bean.bookstore.AddressInfo;
import com.ixvivel.mobilebzt.bean.bookstore.Area;

import java.util.List;

/**
 * 收货地址列表。mode 1：选择地址（选中的一行打勾，不能编辑）；其它：管理地址（每行可编辑）
 */
public class DeliveryAddressAdapter extends AbstractListViewAdapter<AddressInfo> {
    /**
     * 1 hides the edit button on every row; any other value shows it.
     */
    private final int mode;

    public DeliveryAddressAdapter(Context context, List<AddressInfo> lists, int mode) {
        super(context, lists);
        this.mode = mode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_delivery_address, parent, false);
        }
        final AddressInfo info = lists.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(info.userName + (info.isDefault == 1 ? "  [默认]" : ""));
        ((TextView) convertView.findViewById(R.id.tv_phone)).setText(info.phone);
        ((TextView) convertView.findViewById(R.id.tv_address)).setText(areaText(info) + info.address);
        // INVISIBLE rather than GONE keeps the mark's space, so selected and unselected rows line
        // up the same.
        convertView.findViewById(R.id.iv_selected).setVisibility(info.isSelected ? View.VISIBLE : View.INVISIBLE);
        View edit = convertView.findViewById(R.id.tv_edit);
        edit.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
        // The listener is replaced on every bind, so a recycled row edits the address it now
        // shows, not the one it showed before. It is also set in mode 1, where the button is
        // hidden and gets no taps.
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DeliveryAddressEditOrNewActivity.class);
                intent.putExtra("flag", 1);
                intent.putExtra("address", info.address);
                intent.putExtra("addressId", info.addressId);
                intent.putExtra("isDefault", info.isDefault);
                intent.putExtra("name", info.userName);
                intent.putExtra("phone", info.phone);
                // Ids and names are built in step, so the nth id matches the nth name. For
                // example, areas (11, 北京市) and (1101, 东城区) give "11,1101" and "北京市,东城区". A null
                // area list sends two empty strings.
                StringBuilder ids = new StringBuilder();
                StringBuilder names = new StringBuilder();
                if (info.areaIds != null) {
                    for (Area area : info.areaIds) {
                        ids.append(ids.length() > 0 ? "," : "").append(area.areaId);
                        names.append(names.length() > 0 ? "," : "").append(area.name);
                    }
                }
                intent.putExtra("areaIds", ids.toString());
                intent.putExtra("areaNames", names.toString());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /** 地区名依次相连，如 "北京市北京市东城区" */
    public static String areaText(AddressInfo info) {
        StringBuilder sb = new StringBuilder();
        if (info.areaIds != null) {
            for (Area area : info.areaIds) {
                // Empty names are skipped. No separator is added, so the result reads as one run
                // of place names in front of the street address.
                if (!TextUtils.isEmpty(area.name)) {
                    sb.append(area.name);
                }
            }
        }
        return sb.toString();
    }
}
