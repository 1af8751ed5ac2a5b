/*
 * Shows tracking details for the order id passed as the "orderId" extra. init binds an adapter
 * over an empty list and inflates a header; if the network is available, it shows progress and
 * requests the logistics data. On success the response is parsed into LogisticsInfoNet, the header
 * gets the courier's number, name and phone, an address row is put before the events, and a new
 * adapter is set. A failure, an errorCode other than "1", or an empty tracking number shows the
 * no-data view instead.
 */
package com.ixvivel.mobilebzt.activity.bookstore;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.BaseActivity;
import com.ixvivel.mobilebzt.adapter.bookstore.LogisticsInfoAdapter;
import com.ixvivel.mobilebzt.bean.bookstore.LogisticsInfo;
import com.ixvivel.mobilebzt.bean.bookstore.LogisticsInfoNet;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.utils.Utils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流信息
 */
public class LogisticsInfoActivity extends BaseActivity {

	private View mReturn;
	private ListView mLvLogisticsInfo;
	private TextView mNoDataTip;
	private View mNoDataView;
	/**
	 * Shared by the adapter and the success callback, which appends the rows to it.
	 */
	List<LogisticsInfo> mInfos = new ArrayList<LogisticsInfo>();
	private String mOrderId;
	private View mHeaderView;
	private TextView mTvNumber;
	private TextView mTvExpressName;
	private TextView mTvPhone;
	LogisticsInfoAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTranslucentStatus();
		setContentView(R.layout.activity_logistics_info);
		init();
	}

	private void init() {
		mOrderId = getIntent().getStringExtra("orderId");
		mReturn = findViewById(R.id.iv_return);
		mLvLogisticsInfo = (ListView) findViewById(R.id.lv_logistics_info);
		mNoDataView = findViewById(R.id.no_data_view);
		mNoDataTip = (TextView) mNoDataView.findViewById(R.id.no_data_tv);
		mNoDataTip.setText("暂无物流信息");
		
		// 添加headerView
		mHeaderView = LayoutInflater.from(context).inflate(R.layout.layout_logistics_info_header, null);
		mTvNumber = (TextView) mHeaderView.findViewById(R.id.tv_number);
		mTvExpressName = (TextView) mHeaderView.findViewById(R.id.tv_express_name);
		mTvPhone = (TextView) mHeaderView.findViewById(R.id.tv_phone);
		
		mReturn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// 设置数据
		mAdapter = new LogisticsInfoAdapter(context, mInfos);
		mLvLogisticsInfo.setAdapter(mAdapter);
		
		// 根据订单号获取物流信息
		if (Utils.checkNetInfo(context)) {
			loadingDialog.setMessage("正在获取物流信息，请稍候...");
			showConnectionProgress();
			// The request flag is empty because this callback serves only one request.
			MobileEduService.getInstance().getLogisticsInfo("", Constants.U_USER_ID, mOrderId, callBack);
		}

	}
	
	RequestCallBack<String> callBack = new RequestCallBackModel<String>(this) {

		@Override
		public void onStart() {
		}

		@Override
		public void onSuccess(ResponseInfo<String> arg0) {
			super.onSuccess(arg0);
			final String result = arg0.result;
			// Closing the progress before branching means every success path dismisses it.
			closeConnectionProgress();
			// 获取物流信息详情
			if ("1".equals(errorCode)) {
				LogisticsInfoNet infoNet = JsonParse.toObject(result, LogisticsInfoNet.class);
				
				// An empty tracking number counts as no data even when errorCode is "1", and the
				// header is never added.
				if (TextUtils.isEmpty(infoNet.distributeNumber)) {
					mLvLogisticsInfo.setVisibility(View.GONE);
					mNoDataView.setVisibility(View.VISIBLE);
					return;
				}
				
				mLvLogisticsInfo.setVisibility(View.VISIBLE);
				mNoDataView.setVisibility(View.GONE);
				
				// 设置Header数据
				mLvLogisticsInfo.addHeaderView(mHeaderView);
				mTvNumber.setText(infoNet.distributeNumber);
				mTvExpressName.setText(infoNet.distributeName);
				mTvPhone.setText(infoNet.distributeTel);
				
				// 设置列表数据
				if (null != infoNet.data && infoNet.data.size() > 0) {
					// 添加第一条数据，地址信息
					LogisticsInfo addressInfo = new LogisticsInfo();
					addressInfo.createTime = "";
					addressInfo.statusDes = "";
					addressInfo.des = infoNet.address;
					if (!TextUtils.isEmpty(addressInfo.des)) {
						mInfos.add(addressInfo);
					}
					mInfos.addAll(infoNet.data);
				}
				
				// Replacing the adapter makes the list read the rows just added to mInfos.
				mAdapter = new LogisticsInfoAdapter(LogisticsInfoActivity.this.context, mInfos);
				mLvLogisticsInfo.setAdapter(mAdapter);
				
			} else {
				mLvLogisticsInfo.setVisibility(View.GONE);
				mNoDataView.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			// A failed request shows the no-data view with no toast.
			mLvLogisticsInfo.setVisibility(View.GONE);
			mNoDataView.setVisibility(View.VISIBLE);
			closeConnectionProgress();
		}

		@Override
		public void re_request(String flag) {
			
		}
	};
}
