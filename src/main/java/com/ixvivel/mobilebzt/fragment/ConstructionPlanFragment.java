/*
 * Loads the construction plans for one or more project ids passed in the fragment arguments,
 * stores them in the local database and lists them. onCreateView reads staRecordId and itemId,
 * strips one character from each end of every comma-separated id, and sends a single request whose
 * result comes back to the callback. The callback fills the list or shows the no-data view. The
 * normalized itemId is kept in the field, so a re-request sends the ids without stripping them
 * again.
 */
package com.ixvivel.mobilebzt.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.ConstructionPlanAdapter;
import com.ixvivel.mobilebzt.bean.ConstructionPlanNet;
import com.ixvivel.mobilebzt.db.UserDBOperation;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshListView;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.List;

public class ConstructionPlanFragment extends BaseFragment {
	private List<ConstructionPlanNet.ConstructionPlan> constructionPlans = new ArrayList<ConstructionPlanNet.ConstructionPlan>();
	private ConstructionPlanAdapter mAdapter;
	private PullToRefreshListView mListRefreshView;
	private ListView mListView;
	private View mNoDataView;
	private UserDBOperation udb;
	private TextView nodataTv;
	private String staRecordId;
	private String itemId;// 工程id好多个，逗号隔开
	public ConstructionPlanFragment() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_construction_plan, container, false);
		Bundle bundle = getArguments();
		staRecordId = bundle.getString("staRecordId");
		itemId = bundle.getString("itemId");
		mListRefreshView = (PullToRefreshListView) view.findViewById(R.id.list_refresh_view);
		mListView = mListRefreshView.getRefreshableView();
		mNoDataView = view.findViewById(R.id.no_data_view);
		nodataTv = (TextView) view.findViewById(R.id.no_data_tv);
		nodataTv.setText(context.getResources().getString(R.string.no_about_data));
		udb = UserDBOperation.getInstance(context);

		// With an empty or missing itemId no request is sent, and the view is returned as
		// inflated.
		if (!TextUtils.isEmpty(itemId)) {
			String[] item = itemId.split(",");
			StringBuffer buf = new StringBuffer();
			// 去掉每个id首尾的字符后重新用逗号拼接
			for (int i = 0; i < item.length; i++) {
				// Each piece needs at least two characters; for example "'7','9'" splits into
				// "'7'" and "'9'", which become "7" and "9", and the loop rejoins them as "7,9".
				String it = item[i].substring(1, item[i].length() - 1);
				if (i == item.length - 1) {
					buf.append(it);
				} else {
					buf.append(it + ",");
				}
			}
			itemId = buf.toString();
			Log.w("lihua",itemId);
			MobileEduService.getInstance().getConstructionPlan("geteConstructionPlan", Constants.U_TOKEN, itemId, callBack);
		}
		return view;
	}

	private RequestCallBack<String> callBack = new RequestCallBackModel<String>(this) {
		@Override
		public void onStart() {

		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			super.onSuccess(responseInfo);
			String flag = responseInfo.getRequestFlag();
			// Only responses tagged with the flag used in both requests are handled; any other
			// flag is ignored.
			if ("geteConstructionPlan".equals(flag)) {
				try {
					ConstructionPlanNet cpn = JsonParse.toObject(responseInfo.result, ConstructionPlanNet.class);
					int code = cpn.errorCode;
					// Code 1 with items replaces the list, saves it to the database and binds a
					// new adapter that also gets staRecordId. Code 1 with no items and code 2 both
					// show the no-data view, and any other code leaves the screen as it is.
					if (code == 1) {
						if (cpn.data.size() > 0) {
							mNoDataView.setVisibility(View.GONE);
							constructionPlans = cpn.data;
							// 这里把施工计划数据存在数据库
							udb.insertConPlans(constructionPlans);
							mAdapter = new ConstructionPlanAdapter(context, constructionPlans, staRecordId);
							mListView.setAdapter(mAdapter);
						} else {
							mNoDataView.setVisibility(View.VISIBLE);
						}
					} else if (code == 2) {
						mNoDataView.setVisibility(View.VISIBLE);
					}
				} catch (Exception e) {
					e.printStackTrace();
					nodataTv.setText("获取相关数据失败");
					mNoDataView.setVisibility(View.VISIBLE);
				}
			}
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			nodataTv.setText("获取相关数据失败");
			mNoDataView.setVisibility(View.VISIBLE);
		}

		@Override
		public void re_request(String tag) {
			MobileEduService.getInstance().getConstructionPlan("geteConstructionPlan", Constants.U_TOKEN, itemId, callBack);
		}
	};

}
