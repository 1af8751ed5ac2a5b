/*
 * Shows the reading history stored for the current phone number in a pull-to-refresh list. Rows
 * are loaded from a local user database one page at a time by a background task, and an edit mode
 * lets the user select and delete them. The view is inflated once, and init wires up views,
 * adapter, listeners and the first page load. Every step works on mHistoryRecords: the load task
 * appends to it, clicks change its isShow and isSelected flags, and deletion removes from it, each
 * followed by resetList on the adapter. An application-wide observer keyed 8044 reloads from page
 * one.
 */
package com.ixvivel.mobilebzt.fragment.standardread;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.MyApplication;
import com.ixvivel.mobilebzt.adapter.HistoryRecordAdapter;
import com.ixvivel.mobilebzt.bean.HistoryRecordEntity;
import com.ixvivel.mobilebzt.db.UserDBOperation;
import com.ixvivel.mobilebzt.fragment.BaseFragment;
import com.ixvivel.mobilebzt.interfa.ObserverModeListener;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshBase.OnRefreshListener;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshListView;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.LoginUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BrowserRecordFragment extends BaseFragment implements OnClickListener{
	private UserDBOperation udb;
	/**
	 * 1-based page number that the background query reads. It is reset to 1 for a fresh load and
	 * incremented before each load-more.
	 */
	private int PAGER_HISTORY = 1;
	/**
	 * Page size used only by the load-more check in historyRefreshListener, which compares it with
	 * the number of records held.
	 */
	private static int PAGER_COUNT = 20;
	/**
	 * Handed to the adapter at construction and passed again through resetList after every change.
	 */
	private List<HistoryRecordEntity> mHistoryRecords = new ArrayList<HistoryRecordEntity>();
	private HistoryRecordAdapter mHistoryRecordAdapter;
	private PullToRefreshListView mPlvHistoryRecord;
	private ListView mLvHistoryRecord;

	private View mHrAllSelect,mHrDelete;
	private View mHrContainer;
	private TextView mHrEdit;
	private View view;
	/**
	 * Select-all toggle and edit-mode state; both start false.
	 */
	private boolean isHrAllSelect,isHrShow;
	private Dialog deleteDialog;
	private View mReturn;
	private View mHistoryRecordNoDataView;
	private TextView mNoHistoryRecord;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		inflater = inflater.cloneInContext(context);
		// The view is built once per fragment instance. Later calls detach it from its old parent
		// so the container can add it again without an already-has-parent error.
		if (view != null) {
			ViewGroup parent = (ViewGroup) view.getParent();
			if (parent != null) {
				parent.removeView(view);
			}
		} else {
			view = inflater.inflate(R.layout.layout_history_record_fragment,container, false);
			init();
		}
		return view;
	}

	private void init() {
		udb=UserDBOperation.getInstance(context);
		mReturn=view.findViewById(R.id.iv_return);
		mHrEdit=(TextView) view.findViewById(R.id.tv_hr_edit);
		mPlvHistoryRecord=(PullToRefreshListView) view.findViewById(R.id.plv_history_record);
		mPlvHistoryRecord.init(2);
		mPlvHistoryRecord.setOnRefreshListener(historyRefreshListener);
		mLvHistoryRecord=mPlvHistoryRecord.getRefreshableView();
		mHrAllSelect=view.findViewById(R.id.tv_hr_all_select);
		mHrDelete=view.findViewById(R.id.tv_hr_delete);
		mHrContainer=view.findViewById(R.id.ll_container);
		mHrAllSelect=view.findViewById(R.id.tv_hr_all_select);
		mHrDelete=view.findViewById(R.id.tv_hr_delete);
		mHistoryRecordNoDataView = view.findViewById(R.id.no_data_view);
		mNoHistoryRecord = (TextView) view.findViewById(R.id.no_data_tv);
		mNoHistoryRecord.setText(context.getResources().getString(R.string.no_history_record_data));

		mHistoryRecordAdapter=new HistoryRecordAdapter(context, mHistoryRecords);
		mLvHistoryRecord.setAdapter(mHistoryRecordAdapter);
		
		mReturn.setOnClickListener(this);
		mHrEdit.setOnClickListener(this);
		mHrAllSelect.setOnClickListener(this);
		mHrDelete.setOnClickListener(this);
		
		// Always start from the first page. Without login no query runs and only the empty-state
		// message changes.
		PAGER_HISTORY = 1;
		if(LoginUtils.isLogin()){
			new GetHistoryRecordTask().execute();
		}else {
			mNoHistoryRecord.setText("您还没有登录，无法获取数据");
		}

		// Any notification under key 8044 reloads page one. onPostExecute then replaces the list
		// if rows come back.
		MyApplication.getInstance().registerObserver(8044, new ObserverModeListener() {
			
			@Override
			public void toUpate(Bundle bundle, Object object) {
				PAGER_HISTORY = 1;
				new GetHistoryRecordTask().execute();
			}
		});
	}

	/*** 历史记录刷新监听 */
	OnRefreshListener historyRefreshListener = new OnRefreshListener() {

		@Override
		public void onRefresh(int refresh) {
			// Only refresh code 2 is handled. Load-more runs when the held count equals pages
			// loaded times page size: page 1 with 20 rows gives 20 == 1*20, so page 2 is queried,
			// while 15 rows stops paging.
			if (refresh == 2) {
				mPlvHistoryRecord.onRefreshComplete();
				if (mHistoryRecords != null && mHistoryRecords.size() == PAGER_HISTORY * PAGER_COUNT) {
					PAGER_HISTORY++;
					new GetHistoryRecordTask().execute();
					mHistoryRecordNoDataView.setVisibility(View.GONE);
					mPlvHistoryRecord.setVisibility(View.VISIBLE);
				} else {
					mPlvHistoryRecord.onRefreshComplete();
				}
			}
		}
	};
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_hr_all_select:
				// Flips between selecting and clearing every record, regardless of individual
				// picks made in between.
				isHrAllSelect=!isHrAllSelect;
				for (HistoryRecordEntity historyRecordEntity : mHistoryRecords) {
					historyRecordEntity.isSelected = isHrAllSelect;
				}
				if (mHistoryRecordAdapter != null) {
					mHistoryRecordAdapter.resetList(mHistoryRecords);
				}
				break;
			case R.id.tv_hr_delete:
				// The confirmation dialog opens only if at least one record is selected.
				int size=0;
				for (HistoryRecordEntity historyRecordEntity : mHistoryRecords) {
					if(historyRecordEntity.isSelected){
						size++;
					}
				}
				if(size>0){
					deleteDialog();
				}else{
					showShortToast("请选择需要删除的浏览记录");
				}
				break;
			case R.id.tv_hr_edit:
				// Edit mode cannot be entered when there are no records.
				if (mHistoryRecords.size()==0) {
					showShortToast("没有浏览记录");
					return;
				}
				isHrShow=!isHrShow;
				if(isHrShow){
					mHrEdit.setText("完成");
					mHrContainer.setVisibility(View.VISIBLE);
					// Entering edit mode clears any earlier selection so old checks are not
					// carried in.
					for (HistoryRecordEntity historyRecordEntity : mHistoryRecords) {
						historyRecordEntity.isShow=false;
						historyRecordEntity.isSelected=false;
					}
				}else{
					mHrEdit.setText("编辑");
					mHrContainer.setVisibility(View.GONE);
				}
				// Broadcasts the inverse of the edit state under key 8070, then shows or hides
				// each row's selection control through isShow.
				MyApplication.getInstance().notifyObserver(8070, null,!isHrShow);
				for (HistoryRecordEntity historyRecordEntity : mHistoryRecords) {
					historyRecordEntity.isShow=isHrShow;
				}
				if (mHistoryRecordAdapter != null) {
					mHistoryRecordAdapter.resetList(mHistoryRecords);
				}
				
				break;
			case R.id.iv_return:
				getActivity().finish();
				break;
			default:
				break;
		}
	}
	
	private void deleteDialog() {
		View mTipView = LayoutInflater.from(context).inflate(R.layout.buy_service_tip_layout, null);
		TextView mTitle = (TextView) mTipView.findViewById(R.id.tv_title);
		TextView mTipMsg = (TextView) mTipView.findViewById(R.id.tv_tip_msg);
		TextView mBuy = (TextView) mTipView.findViewById(R.id.tv_buy);
		TextView mCancel = (TextView) mTipView.findViewById(R.id.tv_cancle);
		mTipMsg.setGravity(Gravity.CENTER);
		mTitle.setText("提示");
		mTipMsg.setText("确认要删除吗？");
		mBuy.setText("确定");
		deleteDialog = new Dialog(context, R.style.filletDialog);
		deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		deleteDialog.setContentView(mTipView);
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		// Dialog width is two thirds of the screen width, with integer division first: 1080 px
		// gives 1080/3*2 = 720.
		deleteDialog.getWindow().setLayout(size.x / 3 * 2, LayoutParams.WRAP_CONTENT);
		deleteDialog.show();
		// Listeners are attached after show. Confirming deletes and then dismisses.
		mBuy.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				deleteHistory();
				deleteDialog.dismiss();
			}
		});
		mCancel.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				deleteDialog.dismiss();
			}
		});
	}
	
	private void deleteHistory() {
		// Iterator.remove drops rows during iteration without a ConcurrentModificationException.
		// Each selected row is also deleted from the database by its standard_id and the current
		// phone number.
		Iterator<HistoryRecordEntity> iterator = mHistoryRecords.iterator();
		while(iterator.hasNext()){
			HistoryRecordEntity historyRecordEntity=iterator.next();
			if(historyRecordEntity.isSelected){
				udb.deleteHistoryRecord(historyRecordEntity.standard_id, Constants.U_PHONE_NUMBER);
				iterator.remove();
			}
		}
		
		mHistoryRecordAdapter.resetList(mHistoryRecords);
		// When nothing is left, leave edit mode the same way the edit button does and show the
		// empty view.
		if (mHistoryRecords.size()==0) {
			isHrShow=false;
			mHrEdit.setText("编辑");
			MyApplication.getInstance().notifyObserver(8070, null,!isHrShow);
			mHrContainer.setVisibility(View.GONE);
			mHistoryRecordNoDataView.setVisibility(View.VISIBLE);
			mPlvHistoryRecord.setVisibility(View.GONE);
		}
		
	}
	 class GetHistoryRecordTask extends AsyncTask<Void, Void,List<HistoryRecordEntity>>{
		@Override
		protected List<HistoryRecordEntity> doInBackground(Void... params) {
			
			// Reads PAGER_HISTORY at run time, so the value set before execute() decides which
			// page is fetched.
			return  udb.queryHistoryRecords(PAGER_HISTORY,Constants.U_PHONE_NUMBER);
		}
		@Override
		protected void onPostExecute(List<HistoryRecordEntity> result) {
			super.onPostExecute(result);
			
			if(result!=null&&result.size()>0){
				// Only page one replaces existing rows; later pages append. An empty result shows
				// the empty view on page one and changes nothing on later pages.
				if(PAGER_HISTORY==1){
					mHistoryRecords.clear();
				}
				Log.e("wbing", "result.size ==  "+result.size());
				mHistoryRecords.addAll(result);
				mHistoryRecordNoDataView.setVisibility(View.GONE);
				mPlvHistoryRecord.setVisibility(View.VISIBLE);
			}else{
				if (PAGER_HISTORY == 1) {
					mHistoryRecordNoDataView.setVisibility(View.VISIBLE);
					mPlvHistoryRecord.setVisibility(View.GONE);
				}
			}
			mHistoryRecordAdapter.resetList(mHistoryRecords);//显示数据
			if(result!=null&&result.size()>0){
				// Scrolls to just above the newly appended page: with 40 rows after a 20-row page
				// 2, selection goes to 40-20-5 = 15, five rows before the new ones.
				mLvHistoryRecord.setSelection(mHistoryRecords.size()-result.size()-5);
			}
		}
	}
}
