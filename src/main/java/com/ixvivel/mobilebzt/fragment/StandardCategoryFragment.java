/*
 * Shows a paged list of StandardEquip records read from the local database for the record, project
 * and id arguments in the fragment's Bundle. getData resets to page 1 and runs GetStandardTask in
 * mode 1, which replaces the list. Pulling up appends the next page in mode 2, but only when the
 * list is exactly full up to the current page. Event 8042 from the application triggers a reload.
 * Network availability gates the initial load and each reload, although the query reads
 * UserDBOperation.
 */
package com.ixvivel.mobilebzt.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.adapter.StandardAdapter;
import com.ixvivel.mobilebzt.db.dbold.StandardEquip;
import com.ixvivel.mobilebzt.db.UserDBOperation;
import com.ixvivel.mobilebzt.interfa.ObserverModeListener;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshBase;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshListView;
import com.ixvivel.mobilebzt.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class StandardCategoryFragment extends BaseFragment {
	
	private View mNoDataView;
	private PullToRefreshListView mListRefreshView;
	private ListView mListView;
	private StandardAdapter mAdapter;
	private List<StandardEquip> mEquipList;
	private UserDBOperation udb;
	/**
	 * PAGE_COUNT is the page size. PAGE_STANDARD_NUM is the 1-based number of the last page
	 * requested, and it also sets the query offset.
	 */
	private final int PAGE_COUNT = 20;
	private String staRecordId;
	private String projectId;
	private String mBuffItemIds;
	private int mType = 0;
	private String ids;
	private String tempId;
	private int PAGE_STANDARD_NUM = 1;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.fragment_techachieve_item, container, false);
		// getArguments is dereferenced directly, so this fragment must be created with an
		// arguments Bundle. "arg" selects the list type and defaults to 0.
		Bundle b = getArguments();
		mType = b.getInt("arg",0);
		staRecordId = b.getString("staRecordId");
		projectId = b.getString("projectId");
		mBuffItemIds = b.getString("mBuffItemIds");
		ids = b.getString("ids");
		tempId = b.getString("tempId");
		mEquipList = new ArrayList<StandardEquip>();
		udb = UserDBOperation.getInstance(context);
		getWidgetInstance(contentView);
		if (Utils.checkNetInfo(getActivity())) {
			getData(mType);
		}
		
		BaseApplication.getApplication().registerObserver(8042, new ObserverModeListener() {
			
			@Override
			public void toUpate(Bundle stateBundle, Object stateObject) {
				getData(mType);
			}
		});
		
		return contentView;
	}
	
	private void getWidgetInstance(View contentView) {
		mListRefreshView = (PullToRefreshListView) contentView.findViewById(R.id.list_refresh_view);
		// 2: 上拉加载更多
		mListRefreshView.init(PullToRefreshBase.MODE_PULL_UP_TO_REFRESH);
		mListRefreshView.setOnRefreshListener(moreStandardListener);
		mListView = mListRefreshView.getRefreshableView();
		mNoDataView = contentView.findViewById(R.id.no_data_view);
		TextView noDataTv = ((TextView) contentView.findViewById(R.id.no_data_tv));
		noDataTv.setText("没有相关数据");
	}
	
	/**
	 * Type 0 is mapped to mType -1, types 1–6 are kept, and other values leave mType unchanged.
	 * The 8042 observer passes mType back in, so after a first load with type 0 it passes -1,
	 * which hits the default branch and stays -1.
	 */
	private void getData(int type) {
		switch (type) {
		case 0:
			mType = -1;
			break;
		case 1:
			mType = 1;
			break;
		case 2:
			mType = 2;
			break;
		case 3:
			mType = 3;
			break;
		case 4:
			mType = 4;
			break;
		case 5:
			mType = 5;
			break;
		case 6:
			mType = 6;
			break;
		default:
			break;
		}
		if (Utils.checkNetInfo(context)) {
			PAGE_STANDARD_NUM = 1;
			// Every page uses tempId when present, else ids.
			if (TextUtils.isEmpty(tempId)) {
				new GetStandardTask(ids).execute(1);
			}else {
				new GetStandardTask(tempId).execute(1);
			}
		} else {
			Toast.makeText(context, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}
		
	}
	
	PullToRefreshBase.OnRefreshListener moreStandardListener = new PullToRefreshBase.OnRefreshListener() {

		@Override
		public void onRefresh(int mode) {
			switch (mode) {
			case 2:
				mListRefreshView.onRefreshComplete();
				// The list is full only when every page so far returned PAGE_COUNT rows. For
				// example, 40 rows on page 2 equals 20 × 2, so page 3 is requested. 35 rows means
				// the data is exhausted and nothing is loaded.
				if (mEquipList != null && mEquipList.size() == PAGE_COUNT * PAGE_STANDARD_NUM) {
					PAGE_STANDARD_NUM++;
					new GetStandardTask(TextUtils.isEmpty(tempId) ? ids : tempId).execute(2);
				}
				break;
			default:
				break;
			}
		}
	};

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	
	class GetStandardTask extends AsyncTask<Integer,Void,List<StandardEquip>> {
		
		private String ids;
		private int mode;

		public GetStandardTask(String ids) {
			this.ids = ids;
		}
		
		// 参数 1 表示重新加载，清空已有数据
		@Override
		protected List<StandardEquip> doInBackground(Integer... params) {
			// The offset is read when the task runs. On page 3 it is (3 − 1) × 20 = 40, so rows
			// 40–59 are fetched. mType is passed as a string, and every returned record is tagged
			// with staRecordId.
			List<StandardEquip> list = udb.getStandardEquips(staRecordId, PAGE_COUNT, (PAGE_STANDARD_NUM - 1) * PAGE_COUNT, ids, 0, mType+"");
			// Stores the mode so that onPostExecute, which has no access to params, can tell a
			// reload from an append.
			mode = params[0];
			for (StandardEquip standardEquip : list) {
				standardEquip.setStandardInspectionRecordId(staRecordId);
			}
			return list;
		}
		
		@Override
		protected void onPostExecute(List<StandardEquip> result) {
			super.onPostExecute(result);
			// An empty further page keeps what is shown; the no-data view appears only when nothing is
			// loaded at all.
			if (mode == 1) {
				mEquipList.clear();
			}
			if (result.size() > 0) {
				mNoDataView.setVisibility(View.GONE);
				mEquipList.addAll(result);
				// The adapter is created on the first non-empty result and wraps mEquipList
				// itself, so later loads only mutate that list and notify.
				if (mAdapter == null) {
					mAdapter = new StandardAdapter(context, mEquipList, projectId, mBuffItemIds.toString(), staRecordId);
					mListView.setAdapter(mAdapter);
				} else {
					mAdapter.notifyDataSetChanged();
				}
			}
			if (mEquipList.size() <= 0) {
				mNoDataView.setVisibility(View.VISIBLE);
				if (mAdapter != null) {
					mAdapter.notifyDataSetChanged();
				}
			}
		}
	}
	
}
