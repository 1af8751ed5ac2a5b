/*
 * Shows the download history of the signed-in user as a paged pull-to-refresh list, and lets the
 * user start, resume, update, unpack, open and delete each downloaded standard. DownloadDataTask
 * loads pages of Download records from UserDBOperation into infos, and DownloadRecordAdapter draws
 * them; each row's finish state chooses its button label and click action. A download request goes
 * through MobileEduService with callBack, which passes the returned URL to StandardDLService.
 * mHandler is also given to that service; it records progress in progressMap or drops a failed
 * record, and the adapter reads progressMap on its next redraw. Edit mode shows per-row checkboxes
 * for batch deletion, and each deletion clears the service task, the chapter data and the
 * download_history row on a worker thread.
 */
package com.ixvivel.mobilebzt.fragment.standardread;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.MyApplication;
import com.ixvivel.mobilebzt.activity.PDFViewActivity;
import com.ixvivel.mobilebzt.activity.StandardDetailActivity;
import com.ixvivel.mobilebzt.db.BZTSystenDBOperation;
import com.ixvivel.mobilebzt.db.UserDBOperation;
import com.ixvivel.mobilebzt.downloader.StandardDLService;
import com.ixvivel.mobilebzt.fragment.BaseFragment;
import com.ixvivel.mobilebzt.interfa.ObserverModeListener;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.net.download.Download;
import com.ixvivel.mobilebzt.net.download.DownloadDB;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshBase;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshListView;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.LoginUtils;
import com.ixvivel.mobilebzt.util.SdDbToDataDbTools;
import com.ixvivel.mobilebzt.util.UnzipTools;
import com.ixvivel.mobilebzt.util.Utils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 下载记录
 * 
 */
public class DownloadRecordFragment extends BaseFragment implements
		OnClickListener {
	private PullToRefreshListView mPlvDownloadRecord;
	private ListView mLvDownloadRecord;
	/**
	 * Inflated root view, kept across onCreateView calls so the fragment reuses it instead of
	 * inflating and initialising again.
	 */
	private View view;
	private DownloadRecordAdapter downloadListAdapter;
	private UserDBOperation udb;
	/**
	 * Base folder on external storage; each standard's archive is unpacked into a subfolder named
	 * after its standard id.
	 */
	private String localPath;
	/**
	 * Confirmation dialog for batch deletion; deleteDialog() builds it and its own buttons dismiss
	 * it.
	 */
	Dialog deleteDialog;
	// 标题栏资源
	private View mReturn;
	private TextView mDrEdit;
	private View mDrAllSelect;
	// 多选操作类
	private View mDrContainer;
	private View mDrDelete;
	private View mDownloadRecordNodataView;
	private TextView mNoDownloadRecord;

	/**
	 * Page size for reading the user database.
	 */
	private static int PAGER_COUNT = 20;
	/**
	 * Current 1-based page. It is static, so every instance shares it, and it is reset to 1 before
	 * each reload from the first page.
	 */
	private static int PAGER_DOWNLOAD = 1;
	/**
	 * Latest progress per standard id, as delivered to mHandler. In getView, 100 shows the unpack
	 * label, 101 means the unpack into the database finished, and any other value shows the
	 * downloading label.
	 */
	private Map<String, Integer> progressMap = new HashMap<String, Integer>();
	/**
	 * Standard ids whose unpack thread is running. Adding happens in getView and removal is posted
	 * to mHandler, both on the main thread, so redrawing a row many times starts at most one
	 * unpack thread per id.
	 */
	private Set<String> unzipping = new HashSet<String>();

	// 是否编辑
	private boolean isDrShow;

	// 是否全选
	private boolean isDrAllSelect;

	/**
	 * Rows the adapter shows, in load order. Page 1 replaces the contents and later pages append.
	 */
	private List<Download> infos = new ArrayList<Download>();
	/**
	 * May be null when init runs; callBack starts the service and fetches the instance again in
	 * that case.
	 */
	private StandardDLService standardDLService;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		LayoutInflater mInflater = inflater.cloneInContext(context);
		// On a later onCreateView the saved view is detached from its old parent so it can be
		// returned again. init runs only on the first inflation, so listeners and observers are
		// registered once per fragment instance.
		if (view != null) {
			ViewGroup parent = (ViewGroup) view.getParent();
			if (parent != null) {
				parent.removeView(view);
			}
		} else {
			view = mInflater.inflate(
					R.layout.layout_download_record_fragment, container, false);
			init();
		}

		return view;
	}

	/**
	 * 初始化相关参数
	 */
	private void init() {
		// Wires views and listeners, loads page 1 when logged in, starts the download service and
		// registers two observers.
		udb = UserDBOperation.getInstance(context);
		mReturn = view.findViewById(R.id.iv_return);
		mDrEdit = (TextView) view.findViewById(R.id.tv_dr_edit);
		mPlvDownloadRecord = (PullToRefreshListView) view
				.findViewById(R.id.plv_downloaded);
		mPlvDownloadRecord.init(2);
		mPlvDownloadRecord.setOnRefreshListener(refreshListener2);
		mLvDownloadRecord = mPlvDownloadRecord.getRefreshableView();
		mDrContainer = view.findViewById(R.id.ll_container);
		mDrAllSelect = view.findViewById(R.id.tv_dr_all_select);
		mDrDelete = view.findViewById(R.id.tv_dr_delete);
		mDownloadRecordNodataView = (View) view.findViewById(R.id.no_data_view);
		mNoDownloadRecord = (TextView) view.findViewById(R.id.no_data_tv);
		mNoDownloadRecord.setText(context.getResources().getString(
				R.string.no_download_record_data));
		downloadListAdapter = new DownloadRecordAdapter();
		mLvDownloadRecord.setAdapter(downloadListAdapter);
		localPath = Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/.jky/" + context.getPackageName() + "/html/";
		mReturn.setOnClickListener(this);
		mDrEdit.setOnClickListener(this);
		mDrAllSelect.setOnClickListener(this);
		mDrDelete.setOnClickListener(this);
		// The page counter is static, so it is reset here before the first load.
		PAGER_DOWNLOAD = 1;
		// Without a login no load is made, and the empty view shows the not-logged-in message
		// instead.
		if (LoginUtils.isLogin()) {
			new DownloadDataTask().execute();
		} else {
			mDownloadRecordNodataView.setVisibility(view.VISIBLE);
			mNoDownloadRecord.setText("您还没有登录，无法获取数据");
		}

		// Starts the download service and hands it mHandler. The null check covers the case where
		// no instance exists yet, and then no handler is set here.
		context.startService(new Intent(context, StandardDLService.class));
		standardDLService = StandardDLService.getInstance();
		if (standardDLService != null) {
			standardDLService.setUiHandler(mHandler);
		}
		// The payload is read as a Boolean. On false, every row still in state 0 is switched to
		// state 2 both in memory and in the user database, so its button then offers to continue.
		MyApplication.getInstance().registerObserver(8052,
				new ObserverModeListener() {

					@Override
					public void toUpate(Bundle data, Object success) {
						boolean s = (Boolean) success;
						Log.e("wbing", "网络连接状态： " + (s ? "已连接" : "未连接"));
						if (!s) {
							// 断网时把下载中的记录改为暂停
							for (Download info : infos) {
								if (info.getFinish() == 0) {
									info.setFinish(2);
									udb.updateFinishById(info.getStandardId(),
											2);
								}
							}
							downloadListAdapter.notifyDataSetChanged();
						}
					}
				});

		// Reloads from page 1, which replaces the whole list.
		MyApplication.getInstance().registerObserver(8037,
				new ObserverModeListener() {

					@Override
					public void toUpate(Bundle data, Object success) {
						PAGER_DOWNLOAD = 1;
						new DownloadDataTask().execute();
					}
				});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 编辑
		case R.id.tv_dr_edit:
			// Edit mode cannot be entered with an empty list.
			if (infos.size() == 0) {
				showShortToast("没有下载记录");
				return;
			}
			isDrShow = !isDrShow;
			// Entering edit mode clears every selection. Both branches then set each row's show
			// flag to match, which switches rows between the checkbox and the action button.
			if (isDrShow) {
				mDrEdit.setText("完成");
				mDrContainer.setVisibility(View.VISIBLE);
				for (Download info : infos) {
					info.setShow(false);
					info.setSelected(false);
				}

			} else {
				mDrEdit.setText("编辑");
				mDrContainer.setVisibility(View.GONE);
			}
			// Sends false to observer 8070 when entering edit mode and true when leaving it.
			MyApplication.getInstance().notifyObserver(
					8070, null, !isDrShow);
			for (Download info : infos) {
				info.setShow(isDrShow);
			}
			if (downloadListAdapter != null)
				downloadListAdapter.notifyDataSetChanged();
			break;
		// 全选
		case R.id.tv_dr_all_select:
			isDrAllSelect = !isDrAllSelect;
			for (Download info : infos) {
				info.setSelected(isDrAllSelect);
			}
			if (downloadListAdapter != null)
				downloadListAdapter.notifyDataSetChanged();
			break;
		case R.id.tv_dr_delete:
			// Counts the selected rows; the confirmation dialog opens only when at least one is
			// selected.
			int i = 0;
			for (Download info : infos) {
				if (info.isSelected())
					i++;
			}
			if (i > 0)
				deleteDialog();
			else
				showShortToast("请选择需要删除的下载记录");
			break;
		case R.id.iv_return:
			getActivity().finish();
			break;
		default:
			break;
		}
	}

	/**
	 * 删除操作对话框
	 */

	private void deleteDialog() {
		// Builds the confirmation dialog from the shared tip layout; OK runs deleteDownloaded and
		// then dismisses.
		View delete_view = LayoutInflater.from(context).inflate(
				R.layout.buy_service_tip_layout, null);

		TextView cancle = (TextView) delete_view.findViewById(R.id.tv_cancle);
		TextView ok = (TextView) delete_view.findViewById(R.id.tv_buy);

		TextView title = (TextView) delete_view.findViewById(R.id.tv_title);
		TextView tips = (TextView) delete_view.findViewById(R.id.tv_tip_msg);
		tips.setGravity(Gravity.CENTER);

		title.setText("提示");
		tips.setText("确认要删除吗？");
		ok.setText("确定");
		deleteDialog = new Dialog(context, R.style.filletDialog);
		deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		deleteDialog.setContentView(delete_view);
		WindowManager wm = (WindowManager) context
				.getSystemService(context.WINDOW_SERVICE);

		Display display = wm.getDefaultDisplay();
		Point point = new Point();
		display.getSize(point);
		// The width is two thirds of the screen, with integer division done first: 1080 / 3 * 2 =
		// 720, while 1000 / 3 * 2 = 666.
		deleteDialog.getWindow().setLayout(point.x / 3 * 2,
				LayoutParams.WRAP_CONTENT);
		deleteDialog.show();

		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				deleteDownloaded();
				deleteDialog.dismiss();
			}
		});

		cancle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				deleteDialog.dismiss();
			}
		});
	}

	/**
	 * 下载历史记录中删除下载数据
	 */
	private void deleteDownloaded() {
		// Removes each selected row from infos at once on the main thread. The service cancel and
		// database deletes for that row run on a separate thread, one thread per row.
		Iterator<Download> it = infos.iterator();
		while (it.hasNext()) {
			final Download info = it.next();
			if (info.isSelected()) {
				new Thread(new Runnable() {

					@Override
					public void run() {
						StandardDLService standardDLService = StandardDLService
								.getInstance();
						if (standardDLService != null) {
							standardDLService.cancelDownload(info
									.getStandardId());
						}
						BZTSystenDBOperation.getInstance(context)
								.deleteChapter(info.getStandardId());
						DownloadDB.getInstance(context).open()
								.delete("download_history",
										" standard_id = ? ",
										new String[] { info.getStandardId() });
						// After each row's deletes, observer 8036 is notified and the adapter is
						// refreshed on the main thread.
						MyApplication.getInstance().notifyObserver(
								8036, null,
								null);
						mHandler.post(new Runnable() {

							@Override
							public void run() {
								downloadListAdapter.notifyDataSetChanged();									
							}
						});
					}
				}).start();
				// The iterator's remove keeps iteration valid; the worker thread captured only the
				// Download object, not its position.
				it.remove();
			}
		}
		// When nothing remains, edit mode is left with the same 8070 notification as in onClick,
		// and the empty view replaces the list.
		if (infos.size() == 0) {
			isDrShow = false;
			mDrEdit.setText("编辑");
			MyApplication.getInstance().notifyObserver(
					8070, null, !isDrShow);
			mDrContainer.setVisibility(View.GONE);
			mDownloadRecordNodataView.setVisibility(view.VISIBLE);
			mPlvDownloadRecord.setVisibility(view.GONE);
		}

	}

	/**
	 * 点击阅读标准
	 * 
	 * @param standardId
	 * @param name
	 * @param standardSerialnumber
	 */
	private void startReadStandar(String standardId, String name,
			String standardSerialnumber, String standardFormat) {
		// Format "1" and any unrecognised value open StandardDetailActivity, and "2" opens
		// PDFViewActivity. Every caller in this class passes "1", and standardFormat must not be
		// null.
		Intent intent;

		if (standardFormat.equals("1")) {
			intent = new Intent(context, StandardDetailActivity.class);
		} else if (standardFormat.equals("2")) {
			intent = new Intent(context, PDFViewActivity.class);
		} else {
			try {
				intent = new Intent(context, StandardDetailActivity.class);
			} catch (Exception e) {
				intent = new Intent(context, PDFViewActivity.class);
			}
		}
		intent.putExtra("standard_id", standardId);
		intent.putExtra("standard_name", name);
		intent.putExtra("serial_number", standardSerialnumber);
		startActivity(intent);
	}

	/**
	 * 解压缩
	 * 
	 * @param info2
	 */
	private void unzipFile(Download info2) {

		// Runs on a worker thread started from getView. It unpacks the archive into
		// localPath/<id>/ and copies t_chapter and then t_standardInfo from the database under its
		// DB/ folder. Only when both copies succeed is state 1 saved through the service, the DB
		// folder deleted and 101 sent.
		String id = info2.getStandardId();
		File file = new File(info2.getPath());
		try {
			String path = UnzipTools.upZipFile(file, localPath + id + "/");
			String dbpath = SdDbToDataDbTools.getDbAbsPath(path + "DB/");
			// 如果有DB文件夹
			if (!TextUtils.isEmpty(dbpath)) {// 如果有数据库文件
				if (BZTSystenDBOperation.getInstance(context).copyChapterDB(
						dbpath, "t_chapter", id)) {
					if (BZTSystenDBOperation.getInstance(context)
							.copyStandardInfoDB(dbpath,
									"t_standardInfo", id)) {

						StandardDLService.getInstance().updateFinishById(id,
								1, info2.getSize());
						Utils.deleteDir(new File(path + "DB/"));
						if (mHandler != null) {
							// mHandler stores 101 in progressMap; the next getView for that row in
							// state 0 or 4 sees 101 and switches the row to finished.
							Message message = new Message();
							message.arg1 = 101;
							message.obj = id;
							mHandler.sendMessage(message);
						}
					} else {
						if (mHandler != null) {
							Message message = new Message();
							message.arg1 = -1;
							message.obj = id;
							mHandler.sendMessage(message);
						}
					}
				} else {
					if (mHandler != null) {
						Message message = new Message();
						message.arg1 = -1;
						message.obj = id;
						mHandler.sendMessage(message);
					}
				}
			} else {
				if (mHandler != null) {
					Message message = new Message();
					message.arg1 = -1;
					message.obj = id;
					mHandler.sendMessage(message);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			// On an exception the downloaded archive is also deleted, so it cannot be unpacked
			// again without a new download.
			Utils.deleteFile(file);
			if (mHandler != null) {
				Message message = new Message();
				message.arg1 = -1;
				message.obj = id;
				mHandler.sendMessage(message);
			}
		}
	}

	/**
	 * Receives messages carrying a standard id in obj and a progress or result code in arg1, then
	 * redraws the list.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			int argument = msg.arg1; // 进度

			Log.e("wbing", " argument is :" + argument);
			// On -1, every row with that id is removed from infos with a failure toast. Its
			// service task, chapter data and download_history row are cleared here, on the
			// handler's thread.
			if (argument == -1) {// 下载失败
				Iterator<Download> it = infos.iterator();
				while (it.hasNext()) {

					Download info = it.next();
					if (info.getStandardId().equals(msg.obj)) {
						showShortToast("下载失败");
						StandardDLService standardDLService = StandardDLService
								.getInstance();
						if (standardDLService != null) {
							standardDLService.cancelDownload(info
									.getStandardId());
						}
						BZTSystenDBOperation.getInstance(context)
								.deleteChapter(info.getStandardId());
						DownloadDB.getInstance(context).open()
								.delete("download_history",
										" standard_id = ? ",
										new String[] { info.getStandardId() });
						it.remove();
					}

				}
			} else {
				// Any other value, either download progress or 101, is only recorded; the row
				// reads it during the redraw below.
				progressMap.put((String) msg.obj, msg.arg1);
			}
			downloadListAdapter.notifyDataSetChanged();
		}
	};

	// 上拉刷新
	PullToRefreshBase.OnRefreshListener refreshListener2 = new PullToRefreshBase.OnRefreshListener() {
		@Override
		public void onRefresh(int state) {
			// Only state 2 is handled. The next page loads only when the list is exactly full for
			// the pages loaded so far: with 20 per page and page 1 loaded, 20 rows load page 2,
			// while 17 rows mean the last page was short and nothing loads.
			if (state == 2) {
				mPlvDownloadRecord.onRefreshComplete();
				if (infos != null
						&& infos.size() == PAGER_DOWNLOAD * PAGER_COUNT) {
					PAGER_DOWNLOAD += 1;
					new DownloadDataTask().execute();
					mDownloadRecordNodataView.setVisibility(view.GONE);
					mPlvDownloadRecord.setVisibility(view.VISIBLE);
				} else {
					mPlvDownloadRecord.onRefreshComplete();
				}
			}
		}
	};

	/**
	 * 获取下载记录数据
	 * 
	 */
	class DownloadDataTask extends
			AsyncTask<Void, Integer, List<Download>> {
		@Override
		protected List<Download> doInBackground(Void... params) {
			// Reads one page on a background thread, using the static page number as it stands
			// when the task runs.
			List<Download> result = udb.getDownloadDatas(PAGER_DOWNLOAD,
					PAGER_COUNT);
			return result;
		}

		@Override
		protected void onPostExecute(List<Download> result) {
			super.onPostExecute(result);
			// 如果成功获取数据
			if (result != null && result.size() > 0) {
				// Page 1 replaces the list and later pages append.
				if (PAGER_DOWNLOAD == 1)
					infos.clear();
				Log.e("wangbing", "result.size ==  " + result.size());
				infos.addAll(result);
				mDownloadRecordNodataView.setVisibility(view.GONE);
				mPlvDownloadRecord.setVisibility(view.VISIBLE);

			} else {
				// An empty result on page 1 shows the empty view; an empty later page leaves the
				// list unchanged.
				if (PAGER_DOWNLOAD == 1) {
					mDownloadRecordNodataView.setVisibility(view.VISIBLE);
					mPlvDownloadRecord.setVisibility(view.GONE);
				}

			}
			downloadListAdapter.notifyDataSetChanged();

			// Scrolls so the first new row sits five rows below the top. After page 2 brings infos
			// to 40 with 20 new rows, the selection is 40 - 20 - 5 = 15, and the new rows start at
			// 20.
			if (result != null && result.size() > 0)
				mLvDownloadRecord
						.setSelection(infos.size() - result.size() - 5);
		}
	}

	/**
	 * Draws one row per entry in infos. getView reads each row's show, selected and finish state
	 * together with progressMap to choose the checkbox, the size text, the progress bar and the
	 * button action.
	 */
	class DownloadRecordAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return infos.size();
		}

		@Override
		public Object getItem(int position) {
			return infos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				final ViewGroup parent) {
			ViewHolder holder;
			// A recycled view without a ViewHolder tag is inflated fresh.
			if (convertView == null || convertView.getTag() == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.item_downloaded, null);
				holder.tv_load_name = (TextView) convertView
						.findViewById(R.id.tv_load_name);
				holder.tv_size = (TextView) convertView
						.findViewById(R.id.tv_size);
				holder.tv_standsnumber = (TextView) convertView
						.findViewById(R.id.tv_standsnumber);
				holder.btn_update = (Button) convertView
						.findViewById(R.id.btn_update);
				holder.progressBar1 = (ProgressBar) convertView
						.findViewById(R.id.progressBar1);
				holder.iv_check = (ImageView) convertView
						.findViewById(R.id.iv_check);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			final Download info = infos.get(position);
			holder.tv_load_name.setText(info.getName());
			holder.tv_standsnumber.setText(info.getStandardSerialnumber());
			if (info.isShow()) {
				holder.iv_check.setVisibility(View.VISIBLE);
				holder.btn_update.setVisibility(View.GONE);
			} else {
				holder.iv_check.setVisibility(View.GONE);
				holder.btn_update.setVisibility(View.VISIBLE);
			}
			if (info.isSelected()) {
				holder.iv_check.setImageResource(R.drawable.icon_selected);
			} else {
				holder.iv_check.setImageResource(R.drawable.icon_unselect);
			}
			// In edit mode, tapping the checkbox toggles that row's selection and redraws.
			holder.iv_check.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					info.setSelected(!info.isSelected());
					notifyDataSetChanged();
				}
			});
			// Sizes under 0.1 MB show two decimals, and others one. 51200 bytes is 0.0488 MB,
			// round(4.88) = 5, giving 0.05MB; 5500000 bytes is 5.245 MB, round(52.45) = 52, giving
			// 5.2MB.
			if (info.getSize() / 1024f / 1024f < 0.1) {
				holder.tv_size.setText(Math
						.round(info.getSize() / 1024f / 1024f * 100) / 100d
						+ "MB");
			} else {
				holder.tv_size.setText(Math
						.round(info.getSize() / 1024f / 1024f * 10) / 10d
						+ "MB");
			}
			holder.progressBar1.setProgress(info.getCompletedSize());
			holder.progressBar1.setMax(100);
			int finish = info.getFinish();

			Log.w("wbing", "info id =  " + info.getId());

			Log.e("wbing", "info getPid = " + info.getPid());

			final ViewHolder viewHolder = holder;
			// Each branch below sets its own click action. Clearing it first means a recycled view
			// keeps no listener from its previous row when a branch sets none.
			viewHolder.btn_update.setOnClickListener(null);
			// 判断是否存在progress
			Integer progress = progressMap.get(info.getStandardId());
			// In state 0 with no progress entry, the row shows the wait label and lets the user
			// request again. With an entry, it shows the bar and a label taken from the value.
			if (finish == 0) {
				Log.e("wbing", "progress =  " + progress);
				if (progress != null) {

					viewHolder.progressBar1.setVisibility(View.VISIBLE);
					viewHolder.progressBar1.setProgress(progress);
					// 101 completes the row here: state 1 is saved through the service, the
					// progress entry is removed and the button opens the reader.
					if (progress == 101) {

						info.setFinish(1);
						standardDLService.updateFinishById(
								info.getStandardId(), 1,
								info.getSize());
						notifyDataSetChanged();

						progressMap.remove(info.getStandardId());

						viewHolder.progressBar1.setVisibility(View.GONE);
						viewHolder.btn_update.setText("查阅");
						viewHolder.btn_update.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								startReadStandar(info.getStandardId(),
										info.getName(),
										info.getStandardSerialnumber(), "1");
							}
						});
					} else {
						if (progress == 100) {
							viewHolder.btn_update.setText("解压");
						} else {
							viewHolder.btn_update.setText("下载中");
						}

					}
				} else {
					viewHolder.btn_update.setText("等待");
					viewHolder.btn_update.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							// A request needs a network and Utils.isClickAllowed. The record is
							// stored in info2s under the request flag so callBack can find it, and
							// its state becomes 0 in memory only.
							if (Utils.checkNetInfo(context)) {
								// The request is sent only when Utils.isClickAllowed() returns
								// true.
								if (Utils.isClickAllowed()) {
									viewHolder.btn_update.setText("下载中");
									info2s.put("getChaptersByStaId" + info.getStandardId(), info);
									info.setFinish(0);
									MobileEduService
											.getInstance()
											.getChaptersByStaId(
													"getChaptersByStaId" + info.getStandardId(),
													Constants.U_TOKEN,
													info.getStandardId(),
													Utils.getLocalMacAddress(context),
													callBack);
								}
							} else {
								showShortToast("无法下载，请检查网络连接");
							}
						}
					});
				}
			} else if (finish == 2) {
				// State 2 uses the same request path as the wait button, with the continue label.
				viewHolder.btn_update.setText("继续");
				viewHolder.progressBar1.setVisibility(View.GONE);
				viewHolder.btn_update.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						if (Utils.checkNetInfo(context)) {
							if (Utils.isClickAllowed()) {
								viewHolder.btn_update.setText("下载中");

								info2s.put("getChaptersByStaId" + info.getStandardId(), info);
								info.setFinish(0);
								MobileEduService
										.getInstance()
										.getChaptersByStaId(
												"getChaptersByStaId" + info.getStandardId(),
												Constants.U_TOKEN,
												info.getStandardId(),
												Utils.getLocalMacAddress(context),
												callBack);
							}
						} else {
							showShortToast("无法下载，请检查网络连接");
						}
					}
				});
			} else if (finish == 1) {
				// State 1 is finished: any stale progress entry is dropped and the button opens
				// the reader.
				progressMap.remove(info.getStandardId());
				viewHolder.btn_update.setText("查阅");
				viewHolder.progressBar1.setProgress(100);
				viewHolder.progressBar1.setVisibility(View.GONE);
				viewHolder.btn_update.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						startReadStandar(info.getStandardId(), info.getName(),
								info.getStandardSerialnumber(), "1");
					}
				});
			} else if (finish == 3) {
				// State 3 uses the same request path, with the update label and its own no-network
				// message.
				viewHolder.btn_update.setText("更新");
				viewHolder.progressBar1.setVisibility(View.GONE);
				viewHolder.btn_update.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						if (Utils.checkNetInfo(context)) {
							if (Utils.isClickAllowed()) {
								viewHolder.btn_update.setText("下载中");
								info2s.put("getChaptersByStaId" + info.getStandardId(), info);
								info.setFinish(0);
								MobileEduService
										.getInstance()
										.getChaptersByStaId(
												"getChaptersByStaId" + info.getStandardId(),
												Constants.U_TOKEN,
												info.getStandardId(),
												Utils.getLocalMacAddress(context),
												callBack);
							}

						} else {
							showShortToast("无法更新，请检查网络连接");
						}
					}
				});
			} else if (finish == 4) {
				// Once the unpack thread has posted 101, the row becomes finished in memory. Until
				// then, the first redraw whose id is not in unzipping starts the unpack.
				viewHolder.btn_update.setText("解压");
				if (progress != null && progress == 101) {
					info.setFinish(1);

					progressMap.remove(info.getStandardId());
					viewHolder.progressBar1.setVisibility(View.GONE);
					viewHolder.btn_update.setText("查阅");
					viewHolder.btn_update.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							startReadStandar(info.getStandardId(),
									info.getName(),
									info.getStandardSerialnumber(), "1");
						}
					});

				} else if (unzipping.add(info.getStandardId())) {
					// Unpacks on a worker thread, at most once at a time per standard; the result
					// arrives through mHandler.
					new Thread(new Runnable() {

						@Override
						public void run() {
							try {
								unzipFile(info);
							} finally {
								mHandler.post(new Runnable() {

									@Override
									public void run() {
										unzipping.remove(info.getStandardId());
									}
								});
							}
						}
					}).start();
				}
			} 
			// Long-press deletion is offered only for rows with no progress entry or rows already
			// finished; all other rows have the long-click removed.
			if (progress == null || info.getFinish() == 1) {
				convertView.setOnLongClickListener(new OnLongClickListener() {

					@Override
					public boolean onLongClick(View v) {
						View delete_view = LayoutInflater.from(context)
								.inflate(R.layout.buy_service_tip_layout, null);

						TextView cancle = (TextView) delete_view
								.findViewById(R.id.tv_cancle);
						TextView ok = (TextView) delete_view
								.findViewById(R.id.tv_buy);
						TextView title = (TextView) delete_view
								.findViewById(R.id.tv_title);
						TextView tips = (TextView) delete_view
								.findViewById(R.id.tv_tip_msg);
						title.setText(info.getName());
						tips.setText("确定删除该标准吗？");
						tips.setGravity(Gravity.CENTER);
						ok.setText("确定");

						final Dialog deleteDialog = new Dialog(context,
								R.style.filletDialog);
						deleteDialog
								.requestWindowFeature(Window.FEATURE_NO_TITLE);

						deleteDialog.setContentView(delete_view);
						WindowManager wm = (WindowManager) context
								.getSystemService(context.WINDOW_SERVICE);

						Display display = wm.getDefaultDisplay();
						Point point = new Point();
						display.getSize(point);
						deleteDialog.getWindow().setLayout(point.x / 3 * 2,
								LayoutParams.WRAP_CONTENT);
						deleteDialog.show();

						ok.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								// The dialog closes and a progress indicator shows while the
								// service cancel and database deletes run on a worker thread. The
								// row leaves infos only afterwards, on the main thread through
								// mHandler.
								deleteDialog.dismiss();
								showConnectionProgress();
								new Thread(new Runnable() {

									@Override
									public void run() {
										StandardDLService standardDLService = StandardDLService
												.getInstance();
										if (standardDLService != null) {
											standardDLService
													.cancelDownload(info
															.getStandardId());
										}
										BZTSystenDBOperation
												.getInstance(context)
												.deleteChapter(
														info.getStandardId());
										DownloadDB
												.getInstance(context)
												.open()
												.delete(
														"download_history",
														" standard_id = ? ",
														new String[] { info
																.getStandardId() });
										// Observer 8053 is notified after the deletes finish.
										MyApplication
												.getInstance()
												.notifyObserver(
														8053,
														null, null);
										mHandler.post(new Runnable() {
											
											@Override
											public void run() {
												infos.remove(info);
												closeConnectionProgress();
												notifyDataSetChanged();									
											}
										});
									}
								}).start();
							}
						});

						cancle.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								deleteDialog.dismiss();
							}
						});

						return true;
					}
				});
			} else {
				convertView.setOnLongClickListener(null);
			}
			// A plain tap changes the selection only in edit mode and does nothing otherwise.
			convertView.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(info.isShow()){
						info.setSelected(!info.isSelected());
						notifyDataSetChanged();
					}					
				}
			});
			return convertView;
		}

		class ViewHolder {
			TextView tv_load_name, tv_size, tv_standsnumber;
			ProgressBar progressBar1;
			Button btn_update;
			ImageView iv_check;
		}
	}

	// 请求下载中的记录，键为请求标识："getChaptersByStaId" 加标准 id，响应会带回它
	private Map<String, Download> info2s = new HashMap<String, Download>();
	/**
	 * Handles getChaptersByStaId replies. The request flag finds the saved Download in info2s, and
	 * when the inherited errorCode is "1" the first URL parsed from the result goes to
	 * StandardDLService.updateDownloadStandard, together with the record's id, name and serial
	 * number.
	 */
	RequestCallBack<String> callBack = new RequestCallBackModel<String>() {
		public void onStart() {
			super.onStart();

		};

		public void onSuccess(ResponseInfo<String> responseInfo) {
			super.onSuccess(responseInfo);
			String methodName = responseInfo.getRequestFlag();
			if (methodName.startsWith("getChaptersByStaId")) {
				Download info2 = info2s.get(methodName);
				if ("1".equals(errorCode)) {
					String result = responseInfo.result;
					String[] downLoadUrl = Utils.getDownLoadUrl(result);

					if (standardDLService != null) {
						Bundle data = new Bundle();
						data.putString("standardId",
								info2.getStandardId());
						data.putString("standardName",
								info2.getName());
						data.putString("serialNumber",
								info2.getStandardSerialnumber());
						data.putString("url", downLoadUrl[0]);
						// The id is a random int from 0 to 1023.
						data.putInt("id",
								(int) (Math.random() * 1024));
						standardDLService
								.updateDownloadStandard(data);
					} else {
						// When no service instance is held, the service is started and fetched
						// again before it is used.
						context.startService(new Intent(context,
								StandardDLService.class));
						standardDLService = StandardDLService.getInstance();
						Bundle data = new Bundle();
						data.putString("standardId",
								info2.getStandardId());
						data.putString("standardName",
								info2.getName());
						data.putString("serialNumber",
								info2.getStandardSerialnumber());
						data.putString("url", downLoadUrl[0]);
						data.putInt("id",
								(int) (Math.random() * 1024));
						standardDLService
								.updateDownloadStandard(data);
					}
				}

			}

		};

		@Override
		public void onFailure(HttpException error, String msg) {
			// Any failure only closes the progress indicator; the row keeps its in-memory state 0.
			closeConnectionProgress();
		}

		@Override
		public void re_request(String methodName) {
			// Repeats the same request under the same flag, taking the standard id from the record
			// stored in info2s.
			if (methodName.startsWith("getChaptersByStaId")) {
				MobileEduService.getInstance().getChaptersByStaId(
						methodName, Constants.U_TOKEN,
						info2s.get(methodName).getStandardId(),
						Utils.getLocalMacAddress(context), callBack);
			}
		}
	};
}
