/*
 * Lists the user's delivery addresses in two modes chosen by flag: selecting returns the tapped
 * address, managing does nothing on row taps. The list loads in onCreate and again whenever
 * observer 8054 fires. On each load, the row whose id equals selectAddressId is marked selected.
 * If a notification reports that this address was deleted, the selection is cleared and 8069 is
 * sent before reloading.
 */
package com.ixvivel.mobilebzt.activity.bookstore;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.BaseActivity;
import com.ixvivel.mobilebzt.adapter.DeliveryAddressAdapter;
import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.bean.bookstore.AddressInfo;
import com.ixvivel.mobilebzt.bean.bookstore.DeliveryAddressNet;
import com.ixvivel.mobilebzt.interfa.ObserverModeListener;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.utils.Utils;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址。flag 2（图书详情）、3（订单结算）：选择地址，点一行把 addressInfo 以结果码 200 交回；
 * 无 flag（个人中心）：管理地址，每行可编辑。都可新建地址。
 * 地址增删改后（观察者 8054）重新获取；删掉的正是调用方选中的地址时通知 8069。
 */
public class DeliveryAddressActivity extends BaseActivity {
    /**
     * Defaults to 0 when the extra is absent, which means managing mode.
     */
    private int flag;
    /**
     * Id of the address the caller currently has chosen; it is cleared once that address is
     * reported deleted.
     */
    private String selectAddressId;
    private View mNoData;
    private final List<AddressInfo> mAddresses = new ArrayList<AddressInfo>();
    private DeliveryAddressAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookstore_list);
        flag = getIntent().getIntExtra("flag", 0);
        selectAddressId = getIntent().getStringExtra("selectAddressId");
        ((TextView) findViewById(R.id.tv_title_text)).setText(isSelecting() ? "选择收货地址" : "地址管理");
        mNoData = findViewById(R.id.no_data_view);
        ((TextView) mNoData.findViewById(R.id.no_data_tv)).setText("还没有收货地址");
        ListView listView = (ListView) findViewById(R.id.lv_list);
        // Adapter mode 1 in selecting mode, 0 in managing mode.
        mAdapter = new DeliveryAddressAdapter(context, mAddresses, isSelecting() ? 1 : 0);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In managing mode, row taps do nothing here.
                if (isSelecting()) {
                    Intent data = new Intent();
                    data.putExtra("addressInfo", mAddresses.get(position));
                    // Uses the literal result code 200, not RESULT_OK, so callers must check for
                    // 200.
                    setResult(200, data);
                    finish();
                }
            }
        });
        findViewById(R.id.iv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView add = (TextView) findViewById(R.id.tv_bottom);
        add.setVisibility(View.VISIBLE);
        add.setText("新建收货地址");
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DeliveryAddressEditOrNewActivity.class);
                // The new-address screen always receives flag 2 from here, whatever this screen's
                // own flag is.
                intent.putExtra("flag", 2);
                startActivity(intent);
            }
        });
        // Registered in onCreate and removed in onDestroy, so changes made on screens opened on
        // top still reload this list before the user returns.
        BaseApplication.getApplication().registerObserver(8054, addressChanged);
        load();
    }

    @Override
    protected void onDestroy() {
        BaseApplication.getApplication().unRegisterObserver(8054, addressChanged);
        super.onDestroy();
    }

    private boolean isSelecting() {
        // Flags 2 and 3 both mean selecting; any other value means managing.
        return flag == 2 || flag == 3;
    }

    private void load() {
        if (Utils.checkNetInfo(context)) {
            MobileEduService.getInstance().getAddressList("getAddressList", Constants.U_USER_ID, callBack);
        }
    }

    private final ObserverModeListener addressChanged = new ObserverModeListener() {
        @Override
        public void toUpate(Bundle bundle, Object deletedAddressId) {
            // The second argument is treated as a deleted address id. For example, if "a1" is
            // selected and "a1" is deleted, the selection is cleared and 8069 is sent with null
            // data; a null or different id only triggers a reload.
            if (deletedAddressId != null && deletedAddressId.equals(selectAddressId)) {
                selectAddressId = null;
                BaseApplication.getApplication().notifyObserver(8069, null, null);
            }
            load();
        }
    };

    private final RequestCallBack<String> callBack = new RequestCallBackModel<String>(this) {
        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            super.onSuccess(responseInfo);
            if ("1".equals(errorCode)) {
                DeliveryAddressNet json = JsonParse.toObject(responseInfo.result, DeliveryAddressNet.class);
                mAddresses.clear();
                if (json != null && json.data != null) {
                    for (AddressInfo info : json.data) {
                        // Selection is recomputed on every load from selectAddressId, so after the
                        // chosen address is deleted no row is marked.
                        info.isSelected = info.addressId.equals(selectAddressId);
                        mAddresses.add(info);
                    }
                }
                mAdapter.resetList(mAddresses);
                mNoData.setVisibility(mAddresses.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }
    };
}
