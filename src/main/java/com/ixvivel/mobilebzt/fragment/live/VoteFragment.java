/*
 * Shows a paged, pull-to-refresh list of votes, and each tapped vote opens its url in
 * CommonWebActivity. The area id read from shared preferences gates loading: only area 1 requests
 * the vote list, and other areas just show the no-data view. Pull-down reloads page 1, and pull-up
 * requests the next page only when the list holds exactly pageNum full pages. The callback clears
 * the list for page 1 and appends otherwise, and a failure recomputes pageNum from the rows
 * already loaded.
 */
package com.ixvivel.mobilebzt.fragment.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.ui.common.CommonWebActivity;
import com.ixvivel.mobilebzt.adapter.VoteListAdapter;
import com.ixvivel.mobilebzt.bean.VoteListJson;
import com.ixvivel.mobilebzt.fragment.BaseFragment;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshBase;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshListView;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;

/**
 * 投票fragment
 * 
 */
public class VoteFragment extends BaseFragment {
	/**
	 * 页码
	 */
	private int pageNum = 1;
	/**
	 * Rows per request; also used to decide whether the last page was full.
	 */
	private int pageSize = 10;
	/**
	 * -1 when no area id is stored.
	 */
	private int mAreaId;

	/**
	 * Kept so returning to the fragment reuses the inflated layout.
	 */
	private View view;
	private PullToRefreshListView mPlvList;
	private View mNoDataView;
	private TextView mTvNoData;
	private VoteListAdapter mAdapter;
	/**
	 * 投票数据集合
	 */
	private ArrayList<VoteListJson.VoteList> lists = new ArrayList<>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		inflater = inflater.cloneInContext(context);
		// 防止切换fragment时view被销毁，需要重新加载view
		if (view != null) {
			ViewGroup parent = (ViewGroup) view.getParent();
			if (parent != null) {
				parent.removeView(view);
			}
		} else {
			view = inflater.inflate(R.layout.fragment_vote, container, false);
			// Runs only on first inflation, so the listeners and the first request are set up once
			// per view.
			init();
		}
		return view;
	}

	private void init() {
		mPlvList = (PullToRefreshListView) view.findViewById(R.id.plv_list);
		mNoDataView = view.findViewById(R.id.no_data_view);
		mTvNoData = (TextView) view.findViewById(R.id.no_data_tv);
		mTvNoData.setText(getResources().getString(R.string.no_video_data));
		ImageView noDataIv = (ImageView) view.findViewById(R.id.no_data_iv);
		noDataIv.setImageResource(R.drawable.no_live_data);
		// 读取用户的areaid，只有areaid=1时才有投票内容
		mAreaId = getActivity().getSharedPreferences(Constants.SP_FILE_NAME, Context.MODE_PRIVATE).getInt(Constants.KEY_USER_AREAID,
				-1);
		mPlvList.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
				// Passes the vote's url, its id, tag 17 and its name as the title to the web
				// screen.
				VoteListJson.VoteList vote = lists.get(position);
				String url = vote.getUrl();
				Intent intent = new Intent(context, CommonWebActivity.class);
				intent.putExtra("url", url);
				intent.putExtra("mVoteId", vote.getId());
				intent.putExtra("tag", 17);
				intent.putExtra("title", vote.getName());
				startActivity(intent);
			}

		});
		mAdapter = new VoteListAdapter(context, lists);
		mPlvList.getRefreshableView().setAdapter(mAdapter);
		mPlvList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {

			@Override
			public void onRefresh(int currentMode) {
				// Mode 1 is pull-down (restart at page 1), and mode 2 is pull-up (next page).
				if (1 == currentMode) {
					pageNum = 1;
					getData();
				} else if (2 == currentMode) {
					// For example, with pageNum 2 and pageSize 10, more rows are requested only if
					// exactly 20 are loaded; fewer means the last page came back short, so the
					// refresh just ends.
					if (lists != null && lists.size() == pageNum * pageSize) {
						pageNum++;
						getData();
					} else {
						mPlvList.onRefreshComplete();
					}
				}
			}
		});
		getData();
	}

	public void getData() {
		// 只有areaId=1时请求投票列表，其他地区的用户投票板块显示暂无投票
		if (mAreaId == 1) {
			MobileEduService.getInstance().getVoteList("getVoteList", pageNum, pageSize, callBack);
		} else {
			// Non-area-1 users never hit the network; the no-data view is shown and the refresh
			// animation is stopped.
			mNoDataView.setVisibility(View.VISIBLE);
			mPlvList.onRefreshComplete();
		}
	}

	RequestCallBack<String> callBack = new RequestCallBackModel<String>(this) {

		@Override
		public void onSuccess(ResponseInfo<String> info) {
			super.onSuccess(info);

			String requestFlag = info.getRequestFlag();
			if (requestFlag.equals("getVoteList")) {
				mPlvList.onRefreshComplete();
				VoteListJson json = JsonParse.toObject(info.result, VoteListJson.class);
				// Only errorCode "1" counts as success here; any other code leaves the list and
				// the no-data view unchanged.
				if ("1".equals(errorCode)) {
					// Clears only for page 1 with a parsed response, so a response that fails to
					// parse keeps the old rows.
					if (pageNum == 1 && json != null) {
						lists.clear();
					}
					if (json != null) {
						if (json.data != null && json.data.size() > 0) {
							lists.addAll(json.data);
						}
						// The no-data view follows the total row count, not the size of this page.
						if (lists.size() > 0) {
							mNoDataView.setVisibility(View.GONE);
						} else {
							mNoDataView.setVisibility(View.VISIBLE);
						}
						mAdapter.notifyDataSetChanged();
					}
				}
			}
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			closeConnectionProgress();
			mPlvList.onRefreshComplete();
			// Rolls pageNum back to the pages actually loaded, e.g. a failed page 3 with 20 rows
			// gives (20 + 9) / 10 = 2, and an empty list gives max(1, 0) = 1.
			pageNum = Math.max(1, (lists.size() + pageSize - 1) / pageSize);
		}
	};

}
