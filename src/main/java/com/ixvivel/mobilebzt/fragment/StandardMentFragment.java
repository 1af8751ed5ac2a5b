/*
 * Shows the standard equipment attached to one inspection record, with a slide-in catalog of check
 * items that filters the list, an add panel of standards that can still be attached, and a delete
 * mode. init reads the record, project and area ids from the activity intent and starts getData.
 * In the background, getData turns the record's checked items into an id list and three tree-node
 * lists. It then loads page 1 of the equipment and builds the catalog through setCatalog, which
 * also creates the open and close animations. The equipment list (mEquipList, paged by PAGE_NUM)
 * and the add list (b_T_Standards, paged by PAGER) are each shared by several tasks, listeners and
 * observer callbacks. So is the one progress dialog field. isAddState and isDeleteState decide
 * which panel is visible and how rows draw.
 */
package com.ixvivel.mobilebzt.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.MyApplication;
import com.ixvivel.mobilebzt.adapter.AbstractListViewAdapter;
import com.ixvivel.mobilebzt.adapter.AddStandardListAdapter;
import com.ixvivel.mobilebzt.adapter.AllItemAdapter;
import com.ixvivel.mobilebzt.bean.B_T_Standard;
import com.ixvivel.mobilebzt.bean.CheckItem;
import com.ixvivel.mobilebzt.bean.MyNodeBean;
import com.ixvivel.mobilebzt.bean.StandardEquip;
import com.ixvivel.mobilebzt.db.BZTSystenDBOperation;
import com.ixvivel.mobilebzt.db.UserDBOperation;
import com.ixvivel.mobilebzt.interfa.ObserverModeListener;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshBase;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshListView;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.KeyBoardUtils;
import com.ixvivel.mobilebzt.util.Utils;
import com.ixvivel.mobilebzt.view.tree.Node;
import com.ixvivel.mobilebzt.view.tree.TreeListViewAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Listens for clicks on the catalog, add, delete and search icons and dispatches them in onClick
 * by view id.
 */
public class StandardMentFragment extends BaseFragment implements View.OnClickListener {
	/**
	 * Kept across onCreateView calls, so the layout is inflated and init runs only once per
	 * fragment instance.
	 */
	private View view;
	private PullToRefreshListView mPlvStandardment;
	private ListView mLvList;
	private EquipStandardAdapter mEquipAdapter;
	private List<StandardEquip> mEquipList;
	private View mTitle, mCatalog, mNodataView, ll_catalog;
	private View mSearch;
	private ListView lv_catalog;
	private View mAddStandard, mDeleteStandard, mAddStandardContainer;
	private EditText mEtSearchText;
	private TextView mTvNodataTip;
	private TextView tv_zl_item, tv_aq_item;
	/**
	 * Page size for both the equipment list and the add list. PAGE_NUM is the 1-based page of the
	 * equipment list that was loaded last.
	 */
	private static int PAGE_COUNT = 20;
	private static int PAGE_NUM = 1;
	private AllItemAdapter mSjItemAdapter, mZlItemAdapter, mAqItemAdapter;
	private List<CheckItem> mZlItems, mAqItems, mSjItems;
	private List<MyNodeBean> mZlDatas, mAqDatas, mSjDatas;
	private String projectId;
	private String staRecordId;
	private String areaId;
	/**
	 * Comma-separated item ids without quotes, for example "5,7". It is the empty string when the
	 * record has no checked items, and it stays as first built, because getData fills it only
	 * while it is empty.
	 */
	private String ids;
	/**
	 * The same ids, each in single quotes, for example "'5','7'", as handed to the check-item
	 * queries.
	 */
	private StringBuffer mBuffItemIds;
	/**
	 * Id of the catalog leaf that last filtered the equipment list.
	 */
	private String tempId;
	/**
	 * Read from the intent in init, then set to 1 or 2 by the catalog tab clicks.
	 */
	private int flag = -1;

	private TranslateAnimation openAnimation;
	private TranslateAnimation closeAnimation;
	private UserDBOperation udb;
	/**
	 * At most one of these two modes is on after any onClick: entering add mode clears delete
	 * mode, and entering delete mode clears add mode.
	 */
	private boolean isAddState;
	private boolean isDeleteState;
	private ListView mLvAddStandardList;
	/**
	 * 1-based page of the add list. It is reset to 1 by a search click and by observer 8038, and
	 * raised by scroll preload and pull-up.
	 */
	private int PAGER = 1;
	private AddStandardListAdapter baseAdapter;
	/**
	 * All pages of addable standards loaded so far, backing the add-list adapter.
	 * b_T_Standards_item holds only the most recently fetched page.
	 */
	private List<B_T_Standard> b_T_Standards = new ArrayList<B_T_Standard>();
	private String standardIds = "";
	private BZTSystenDBOperation bztdb;
	private List<B_T_Standard> b_T_Standards_item = new ArrayList<B_T_Standard>();
	/**
	 * One dialog shared by the loading, deleting and searching tasks. Each creates it only when
	 * the field is null, and nulls it after dismissing, so the next task gets a fresh one.
	 */
	private ProgressDialog proDialog;
	private PullToRefreshListView mPlvAddStandardList;
	private String mKeyWord;
	/**
	 * Set to 1 by the search button, which switches pull-up paging of the add list from the
	 * full-list query to the keyword query.
	 */
	private int refreshFlag;
	/**
	 * Used only as the monitor object in the two observer callbacks.
	 */
	private Lock lock = new ReentrantLock();

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	/**
	 * On repeat calls, the cached view is detached from its old parent before being returned,
	 * because a view cannot be added to a second parent while it still has one.
	 */
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflates through a clone of the inflater bound to the fragment's context field.
		LayoutInflater mInflater = inflater.cloneInContext(context);
		if (view != null) {
			ViewGroup parent = (ViewGroup) view.getParent();
			if (parent != null) {
				parent.removeView(view);
			}
		} else {
			view = mInflater.inflate(R.layout.layout_standard_equipment,
					container, false);
			init();
		}
		return view;
	}

	/**
	 * Wires every view and listener, then starts getData and the first add-list page. getData must
	 * finish before setCatalog can build the catalog and its animations.
	 */
	private void init() {
		udb = UserDBOperation.getInstance(context);
		bztdb = BZTSystenDBOperation.getInstance(context);
		mEquipList = new ArrayList<StandardEquip>();
		staRecordId = getActivity().getIntent().getStringExtra("staRecordId");
		projectId = getActivity().getIntent().getStringExtra("projectId");
		staRecordId = getActivity().getIntent().getStringExtra("staRecordId");
		Log.e("wbing", "检查记录 id 为 ： " + staRecordId);
		areaId = getActivity().getIntent().getStringExtra("areaId");
		flag = getActivity().getIntent().getIntExtra("flag", -1);
		mZlItems = new ArrayList<CheckItem>();
		mAqItems = new ArrayList<CheckItem>();
		mSjItems = new ArrayList<CheckItem>();
		mZlDatas = new ArrayList<MyNodeBean>();
		mAqDatas = new ArrayList<MyNodeBean>();
		mSjDatas = new ArrayList<MyNodeBean>();
		mBuffItemIds = new StringBuffer();
		mTitle = view.findViewById(R.id.rl_title_container);
		mCatalog = view.findViewById(R.id.iv_catalog_equipment);

		mPlvStandardment = (PullToRefreshListView) view
				.findViewById(R.id.plv_standardment);
		mPlvStandardment.init(2);
		// Pull-up on the equipment list asks for the next page only if the last load filled every
		// page. For example, 40 items with PAGE_NUM 2 requests page 3 at offset 40, while 35 items
		// means the last page was short and nothing more is fetched.
		mPlvStandardment.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {

			public void onRefresh(int direction) {
				// 上拉加载下一页配备
				if (direction == 2) {
					// Closes the refresh indicator at once; the page arrives later through
					// GetStandardEquipTask.
					mPlvStandardment.onRefreshComplete();
					if (mEquipList != null
							&& mEquipList.size() == PAGE_NUM * PAGE_COUNT) {
						PAGE_NUM += 1;
						// Argument 2 makes the task append rather than replace.
						new GetStandardEquipTask(ids)
								.execute(new Integer[] { 2 });
					}
				}
			}
		});
		mLvList = mPlvStandardment.getRefreshableView();
		mEquipAdapter = new EquipStandardAdapter(context, mEquipList, udb,
				staRecordId);
		mLvList.setAdapter(mEquipAdapter);
		mNodataView = view.findViewById(R.id.no_data_view);
		mTvNodataTip = (TextView) mNodataView.findViewById(R.id.no_data_tv);
		mTvNodataTip.setText("没有相关数据");

		mAddStandard = view.findViewById(R.id.iv_add_standard);
		mDeleteStandard = view.findViewById(R.id.iv_delete_standard);
		mAddStandardContainer = view
				.findViewById(R.id.ll_add_standard_container);
		mEtSearchText = (EditText) view.findViewById(R.id.et_search_text);
		mSearch = view.findViewById(R.id.iv_search_standard);

		mPlvAddStandardList = (PullToRefreshListView) view
				.findViewById(R.id.plv_add_standard_list);
		mPlvAddStandardList.init(2);
		mPlvAddStandardList.setOnRefreshListener(refreshListener);
		mLvAddStandardList = mPlvAddStandardList.getRefreshableView();
		// Preloads the next add-list page while scrolling, before the user reaches the end.
		mPlvAddStandardList.setOnScrollListener(new AbsListView.OnScrollListener() {
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				int lastVisibleIndex = view.getLastVisiblePosition();
				// For example, with 20 rows, the fetch fires when the last visible index is 16 and
				// all 20 rows on page 1 are full. PAGER then becomes 2 and the next query reads at
				// offset 20. A non-empty keyword keeps paging inside the search results.
				if (totalItemCount > 4) {
					if (lastVisibleIndex == totalItemCount - 4
							&& b_T_Standards != null
							&& b_T_Standards.size() == PAGER * PAGE_COUNT) {
						PAGER += 1;
						if (TextUtils.isEmpty(mKeyWord)) {
							new GetAddStandardTask().execute();
						} else {
							new GetSearchAddStandardTask().execute();
						}
					}
				}

			}
		});

		ll_catalog = view.findViewById(R.id.ll_catalog);
		tv_zl_item = (TextView) view.findViewById(R.id.tv_zl_item);
		tv_aq_item = (TextView) view.findViewById(R.id.tv_aq_item);
		lv_catalog = (ListView) view.findViewById(R.id.lv_catalog);
		// getData fills the equipment list and catalog, and GetAddStandardTask fills the add
		// panel; both are started here.
		getData();
		new GetAddStandardTask().execute();
		// Observer 8004 reloads the equipment list from page 1 with the record's full id list.
		// Argument 1 makes the task clear the old rows first.
		MyApplication.getInstance().registerObserver(8004,
				new ObserverModeListener() {

					public void toUpate(Bundle data, Object obj) {
						synchronized (lock) {
							PAGE_NUM = 1;
							new GetStandardEquipTask(ids)
									.execute(new Integer[] { 1 });
						}
					}
				});
		// Observer 8038 reloads the add list from page 1. The delete handler in
		// EquipStandardAdapter notifies this key after removing equipment.
		MyApplication.getInstance().registerObserver(8038,
				new ObserverModeListener() {

					public void toUpate(Bundle data, Object obj) {
						synchronized (lock) {
							PAGER = 1;
							new GetAddStandardTask().execute();
						}
					}
				});
		mCatalog.setOnClickListener(this);
		mAddStandard.setOnClickListener(this);
		mDeleteStandard.setOnClickListener(this);
		mSearch.setOnClickListener(this);
	}

	/**
	 * Runs the catalog data build under a modal, non-cancelable progress dialog, then starts the
	 * first equipment load and the catalog.
	 */
	private void getData() {
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected void onPreExecute() {
				if (proDialog == null) {
					proDialog = new ProgressDialog(context);
					proDialog.setCancelable(false);
					proDialog.setCanceledOnTouchOutside(false);
					proDialog.setMessage("正在加载,请稍后....");

				}
				proDialog.show();
			}

			@Override
			protected Void doInBackground(Void... params) {
				// Builds ids only once. For example, checked items 5 and 7 give "5,7", and the
				// trailing comma is cut with substring. No checked items leaves ids as "".
				if (TextUtils.isEmpty(ids)) {
					List<CheckItem> allItems = udb.getAllCheckItem(staRecordId);// 获取所有的选中项
					ids = "";
					if (allItems.size() > 0) {
						StringBuilder builder = new StringBuilder();
						for (CheckItem item : allItems) {
							builder.append(item.getItemId()).append(",");
						}
						ids = builder.substring(0, builder.length() - 1);
					}
				}

				// Quotes each id; the last one has no trailing comma. For example, "5,7" becomes
				// "'5','7'".
				if (!TextUtils.isEmpty(ids)) {
					String[] id = ids.split(",");
					for (int i = 0; i < id.length; i++) {
						if (i == id.length - 1) {
							mBuffItemIds.append("'" + id[i] + "'");
						} else {
							mBuffItemIds.append("'" + id[i] + "',");
						}
					}

					// SERVICE_OBJECT 3 loads only category "3"; any other value loads categories
					// "0" and "1". Only one catalog tab layout is built later, chosen by the same
					// test.
					if (Constants.SERVICE_OBJECT != 3) {
						mZlItems.addAll(udb.getCheckItems(staRecordId,
								mBuffItemIds.toString(), "0"));// 获取质量方面的检查项
						mAqItems.addAll(udb.getCheckItems(staRecordId,
								mBuffItemIds.toString(), "1"));// 获取安全方面的检查项
					} else {
						mSjItems.addAll(udb.getCheckItems(staRecordId,
								mBuffItemIds.toString(), "3"));// 获取设计方面的检查项
					}

					// Flattens the category-"0" items into tree nodes. Each node gets its item id,
					// its parent's item id ("0" at the top level), its name, its record id and its
					// child count. A top item is added only if it has sub-items, and a
					// second-level item only if it has its own children, in which case those
					// children follow as leaves with count 0.
					for (CheckItem item : mZlItems) {
						List<CheckItem> subItems = item.getSubItems();
						if (subItems != null && subItems.size() > 0) {
							mZlDatas.add(new MyNodeBean(item.getItemId(), "0",
									item.getItemName(), item.getId(), subItems
											.size(), false));
							for (CheckItem subItem : subItems) {
								List<CheckItem> subItems1 = subItem
										.getSubItems();
								if (subItems1 != null && subItems1.size() > 0) {
									mZlDatas.add(new MyNodeBean(subItem
											.getItemId(), item.getItemId(),
											subItem.getItemName(), subItem
													.getId(), subItems1.size(), false));
									for (CheckItem subItem1 : subItems1) {
										mZlDatas.add(new MyNodeBean(subItem1
												.getItemId(), subItem
												.getItemId(), subItem1
												.getItemName(), subItem1
												.getId(), 0, false));
									}
								}
							}
						}
					}

					// Category "1" nodes go two levels deep. Items and sub-items without children
					// are still added, as leaves with count 0.
					for (CheckItem item : mAqItems) {
						List<CheckItem> subItems = item.getSubItems();
						if (subItems != null && subItems.size() > 0) {
							mAqDatas.add(new MyNodeBean(item.getItemId(), "0",
									item.getItemName(), item.getId(), subItems
											.size(), false));
							for (CheckItem subItem : subItems) {
								List<CheckItem> subItems1 = subItem
										.getSubItems();
								if (subItems1 != null && subItems1.size() > 0) {
									mAqDatas.add(new MyNodeBean(subItem
											.getItemId(), item.getItemId(),
											subItem.getItemName(), subItem
													.getId(), subItems1.size(), false));
								} else {
									mAqDatas.add(new MyNodeBean(subItem
											.getItemId(), item.getItemId(),
											subItem.getItemName(), subItem
													.getId(), 0, false));
								}
							}
						} else {
							mAqDatas.add(new MyNodeBean(item.getItemId(), "0",
									item.getItemName(), item.getId(), 0, false));
						}
					}

					// Category "3" nodes go up to three levels deep. At every level, an entry
					// without children is added as a leaf with count 0.
					for (CheckItem item : mSjItems) {
						List<CheckItem> subItems = item.getSubItems();
						if (subItems != null && subItems.size() > 0) {
							mSjDatas.add(new MyNodeBean(item.getItemId(), "0",
									item.getItemName(), item.getId(), subItems
											.size(), false));
							for (CheckItem subItem : subItems) {
								List<CheckItem> subItems1 = subItem
										.getSubItems();
								if (subItems1 != null && subItems1.size() > 0) {
									mSjDatas.add(new MyNodeBean(subItem
											.getItemId(), item.getItemId(),
											subItem.getItemName(), subItem
													.getId(), subItems1.size(), false));
									for (CheckItem subItem1 : subItems1) {
										mSjDatas.add(new MyNodeBean(subItem1
												.getItemId(), subItem
												.getItemId(), subItem1
												.getItemName(), subItem1
												.getId(), 0, false));
									}
								} else {
									mSjDatas.add(new MyNodeBean(subItem
											.getItemId(), item.getItemId(),
											subItem.getItemName(), subItem
													.getId(), 0, false));
								}
							}
						} else {
							mSjDatas.add(new MyNodeBean(item.getItemId(), "0",
									item.getItemName(), item.getId(), 0, false));
						}
					}
				}
				// Runs even when ids is empty. The result is read by the keyword branch of pull-up
				// paging.
				standardIds = udb.getStandardIds(staRecordId, ids);
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				if (proDialog != null) {
					proDialog.dismiss();
					proDialog = null;
				}
				PAGE_NUM = 1;
				new GetStandardEquipTask(ids).execute(new Integer[] { 1 });
				if (Constants.SERVICE_OBJECT != 3) {
					setCatalog(1);
				} else {
					setCatalog(2);
				}
			}

		}.execute();

	}

	/**
	 * Draws each equipment row either with a delete icon (delete mode) or with a state toggle.
	 * Changes go straight to the database, and other screens are told through observers.
	 */
	public class EquipStandardAdapter
			extends
				AbstractListViewAdapter<StandardEquip> {

		/**
		 * Only the four-argument constructor sets udb and staRecordId; the other two leave them
		 * null.
		 */
		private UserDBOperation udb;
		private String staRecordId;

		public EquipStandardAdapter(Context context, List<StandardEquip> lists) {
			super(context, lists);
		}

		public EquipStandardAdapter(Context context, int layoutResId) {
			super(context, layoutResId);
		}

		public EquipStandardAdapter(Context context,
				List<StandardEquip> equips, UserDBOperation udb,
				String staRecordId) {

			super(context, equips);
			this.staRecordId = staRecordId;
			this.udb = udb;

		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.item_involve_situation, parent, false);
				holder.mTvName = (TextView) convertView
						.findViewById(R.id.tv_standard_name);
				holder.mCbInvolve = (CheckBox) convertView
						.findViewById(R.id.cb_involve);
				holder.mTbEquipstate = (ToggleButton) convertView
						.findViewById(R.id.tb_equip_state);
				holder.mIvDeleteStandard = (ImageView) convertView
						.findViewById(R.id.iv_delete_standard);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// The involve checkbox in the shared row layout is always hidden here.
			holder.mCbInvolve.setVisibility(View.GONE);
			holder.mTbEquipstate.setVisibility(View.VISIBLE);

			final StandardEquip equip = lists.get(position);
			final String series_equip_id = equip.getId();
			final String standard_id = equip.getStandardId();
			final String serial = equip.getSerialnumber();
			final String name = equip.getStandardName();
			String state = equip.getEquipState();
			// Name and serial number are shown on two lines.
			holder.mTvName.setText(name + "\n" + serial);
			if (equip.isShowDelete()) {
				holder.mTbEquipstate.setVisibility(View.GONE);
				holder.mIvDeleteStandard.setVisibility(View.VISIBLE);
				holder.mIvDeleteStandard.setOnClickListener(new View.OnClickListener() {

					// In the background, deletes this equipment from the inspection record, then
					// recounts the record's equipment. If none is left, the record itself is
					// deleted.
					public void onClick(View v) {
						final String staInRecordId = equip
								.getStandardInspectionRecordId();
						new AsyncTask<Void, Void, Void>() {
							@Override
							protected void onPreExecute() {

								if (proDialog == null) {
									proDialog = new ProgressDialog(context);
									proDialog.setCancelable(false);
									proDialog
											.setCanceledOnTouchOutside(false);
									proDialog.setMessage("正在删除,请稍后....");

								}
								proDialog.show();
							}

							@Override
							protected Void doInBackground(Void... params) {
								boolean deleteRecordEquipNew = udb
										.deleteRecordEquipNew(staInRecordId,
												series_equip_id);
								if (deleteRecordEquipNew) {

									// The counts for state 1 and state 0 are summed into the
									// total. For example, 3 and 2 give 5, and updateEquipCountSINR
									// receives 3 and 5.
									int checkEquipCount = udb
											.getStandardEquipCount(staRecordId,
													1);

									int checkEquipCount1 = udb
											.getStandardEquipCount(staRecordId,
													0);

									int equipCount = checkEquipCount
											+ checkEquipCount1;

									udb.updateEquipCountSINR(checkEquipCount,
											equipCount, projectId, staRecordId);

									if (equipCount == 0) {// 监测记录中没有任何设备时，将该监测记录从数据库删除

										udb.deleteStaRecordById(staInRecordId);
									}
								}
								return null;
							}

							@Override
							protected void onPostExecute(Void result) {
								super.onPostExecute(result);
								if (proDialog != null) {
									proDialog.dismiss();
									proDialog = null;
								}
								// Removes every row that shares the tapped row's standard id, not
								// just the tapped one, and deletes each from the standard table.
								// Iterator.remove is used because removing from the list inside a
								// for-each loop would throw ConcurrentModificationException.
								Iterator<StandardEquip> iter = lists
										.iterator();

								while (iter.hasNext()) {
									StandardEquip equip = iter.next();
									if (TextUtils.equals(equip.getStandardId(),
											standard_id)) {
										iter.remove();
										udb.deleteStandardEquip(
												series_equip_id, standard_id);
									}
								}
								resetList(lists);

								// Observer 8000 is notified with no data. Observer 8038 gets tag
								// 2, which the fragment's own 8038 callback answers by reloading
								// the add list from page 1.
								MyApplication.getInstance().notifyObserver(8000,
										null, null);
								// 通知添加界面配备状态变化
								Bundle data = new Bundle();
								data.putInt("tag", 2);
								MyApplication.getInstance().notifyObserver(8038,
										data, null);
							}

						}.execute();
					}
				});
			} else {
				holder.mTbEquipstate.setVisibility(View.VISIBLE);
				holder.mIvDeleteStandard.setVisibility(View.GONE);
				// State "1" shows the toggle unchecked, and state "0" shows it checked.
				if (state.equals("1")) {
					holder.mTbEquipstate.setChecked(false);
				} else if (state.equals("0")) {
					holder.mTbEquipstate.setChecked(true);
				}
				final ToggleButton toggleButton = holder.mTbEquipstate;
				// A tap anywhere on the row flips the state between "0" and "1" in the bean and in
				// the database. A null standard id selects updateaddEquipState with an int;
				// otherwise updateEquipState_ with a string is used.
				convertView.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						String standardEquipState = equip.getEquipState();

						if (standardEquipState.equals("0")) {
							toggleButton.setChecked(false);
							equip.setEquipState("1");
							if (standard_id == null) {
								udb.updateaddEquipState(1, series_equip_id);
							} else {
								udb.updateEquipState_("1", series_equip_id);
							}
						} else if (standardEquipState.equals("1")) {
							toggleButton.setChecked(true);
							equip.setEquipState("0");
							if (standard_id == null) {
								udb.updateaddEquipState(0, series_equip_id);
							} else {
								udb.updateEquipState_("0", series_equip_id);
							}
						}
						// After the flip, the record's total equipment count and its state value
						// are recomputed and stored under Constants.projectID.
						int standardEquipCount = udb.getStandardEquipCount(
								staRecordId, 0)
								+ udb.getStandardEquipCount(staRecordId, 1);
						int standardEquipState1 = udb
								.getStandardEquipState(staRecordId);
						udb.updateEquipCountSINR(standardEquipState1,
								standardEquipCount, Constants.projectID,
								staRecordId);
						// Redraws the rows so the toggle matches the bean, then notifies observer
						// 8000.
						notifyDataSetChanged();
						MyApplication.getInstance().notifyObserver(8000, null,
								null);

					}
				});
			}

			return convertView;
		}

		/**
		 * Caches the row's child views in the row's tag, so recycled rows skip findViewById.
		 */
		class ViewHolder {
			TextView mTvName;
			CheckBox mCbInvolve;
			ToggleButton mTbEquipstate;
			ImageView mIvDeleteStandard;
		}
	}

	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.iv_catalog_equipment :
				// Slides the catalog in or out. Both animations are created by setCatalog, which
				// runs only after getData's background work ends.
				if (!ll_catalog.isShown()) {

					ll_catalog.startAnimation(openAnimation);
					ll_catalog.setVisibility(View.VISIBLE);
				} else {
					ll_catalog.startAnimation(closeAnimation);
					ll_catalog.setVisibility(View.GONE);
				}

				break;
			case R.id.iv_add_standard :
				// Entering add mode leaves delete mode and hides the delete icons. It also hides
				// the equipment list and catalog button and shows the add panel. The adapter is
				// rebuilt only if it is null.
				if (!isAddState) {
					isDeleteState = false;
					for (StandardEquip equip : mEquipList) {
						equip.setShowDelete(false);
					}
					if (mEquipAdapter != null) {
						mEquipAdapter.notifyDataSetChanged();
					} else {
						mEquipAdapter = new EquipStandardAdapter(context,
								mEquipList, udb, staRecordId);
						mLvList.setAdapter(mEquipAdapter);
					}

					mDeleteStandard
							.setBackgroundResource(R.drawable.iv_standard_delete_default);
					isAddState = true;
					mCatalog.setVisibility(View.GONE);
					mPlvStandardment.setVisibility(View.GONE);
					mAddStandardContainer.setVisibility(View.VISIBLE);
					mAddStandard
							.setBackgroundResource(R.drawable.iv_standard_add_pressed);

				} else {
					isAddState = false;
					mCatalog.setVisibility(View.VISIBLE);
					mPlvStandardment.setVisibility(View.VISIBLE);
					mAddStandardContainer.setVisibility(View.GONE);
					mAddStandard
							.setBackgroundResource(R.drawable.iv_standard_add_default);

				}
				break;
			case R.id.iv_delete_standard :
				// Delete mode needs at least one equipment row.
				if (mEquipList.isEmpty()) {
					showShortToast("没有任何标准配备，无法进行删除操作");
				} else {
					if (!isDeleteState) {
						isAddState = false;
						mAddStandard
								.setBackgroundResource(R.drawable.iv_standard_add_default);
						// Marks every row to draw its delete icon, and shows the equipment list
						// even if add mode was on.
						for (StandardEquip equip : mEquipList) {
							equip.setShowDelete(true);
						}
						mEquipAdapter.notifyDataSetChanged();
						isDeleteState = true;
						mCatalog.setVisibility(View.GONE);
						mPlvStandardment.setVisibility(View.VISIBLE);
						mAddStandardContainer.setVisibility(View.GONE);
						mDeleteStandard
								.setBackgroundResource(R.drawable.iv_standard_delete_pressed);

					} else {
						// Leaving delete mode returns every row to its state toggle.
						for (StandardEquip equip : mEquipList) {
							equip.setShowDelete(false);
						}

						mEquipAdapter.notifyDataSetChanged();
						isDeleteState = false;
						mCatalog.setVisibility(View.VISIBLE);
						mPlvStandardment.setVisibility(View.VISIBLE);
						mAddStandardContainer.setVisibility(View.GONE);
						mDeleteStandard
								.setBackgroundResource(R.drawable.iv_standard_delete_default);

					}
				}

				break;
			case R.id.iv_search_standard :
				// The search runs only when Utils.isClickAllowed() returns true. It restarts at
				// page 1 with an empty list.
				if (Utils.isClickAllowed()) {
					KeyBoardUtils.hideSoftInput(getActivity());
					b_T_Standards.clear();
					PAGER = 1;
					// Makes later pull-up pages of the add list use the keyword query.
					refreshFlag = 1;
					mKeyWord = mEtSearchText.getText().toString().trim();
					// An empty keyword falls back to the full, unfiltered add list.
					if (!TextUtils.isEmpty(mKeyWord)) {
						new GetSearchAddStandardTask().execute();
					} else {
						new GetAddStandardTask().execute();

					}
				}
				break;
		}
	}
	/**
	 * Sizes the catalog panel to two fifths of the screen width, using integer math that divides
	 * first. For example, 1080 px gives 1080 / 5 * 2 = 432, and 1081 px gives 432 too. Type 1
	 * shows two tabs; type 2 shows one tab, which uses the first tab's view.
	 */
	private void setCatalog(final int type) {

		// 获取屏幕的宽和高
		Point point = new Point();
		getActivity().getWindowManager().getDefaultDisplay().getSize(point);

		ViewGroup.LayoutParams params = ll_catalog.getLayoutParams();
		params.width = point.x / 5 * 2;
		ll_catalog.setLayoutParams(params);
		// 初始化平移的动画对象
		openAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, -1,
				TranslateAnimation.RELATIVE_TO_SELF, 0,
				TranslateAnimation.RELATIVE_TO_SELF, 0,
				TranslateAnimation.RELATIVE_TO_SELF, 0);
		// Open slides the panel in from one panel width to the left; close slides it back out by
		// the same width. Both take 500 ms.
		closeAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
				TranslateAnimation.RELATIVE_TO_SELF, -1,
				TranslateAnimation.RELATIVE_TO_SELF, 0,
				TranslateAnimation.RELATIVE_TO_SELF, 0);
		openAnimation.setDuration(500);
		closeAnimation.setDuration(500);
		try {
			// Any exception while switching tabs or building the adapter is printed and ignored,
			// and the listeners below are still attached.
			if (type == 1) {
				tv_zl_item.setText("质量分项");
				tv_zl_item.setBackgroundResource(R.drawable.catalog_title_pressed_);
				tv_aq_item.setVisibility(View.VISIBLE);
				setItemAdapter(0);
			} else if (type == 2) {
				tv_zl_item.setText("设计分项");
				tv_zl_item.setBackgroundResource(R.drawable.catalog_title_default_);
				tv_aq_item.setVisibility(View.GONE);
				// 默认显示设计分项
				setItemAdapter(2);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returning true consumes every touch on the panel, so taps on its empty space do not
		// reach the views beneath it.
		ll_catalog.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {

				return true;
			}
		});
		// Tapping the title bar closes the catalog if it is open.
		mTitle.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				closedirectory();
			}
		});
		// The first tab switches only in the two-tab layout. In the one-tab layout, its adapter is
		// already showing.
		tv_zl_item.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (type == 1) {
					flag = 1;
					toggleMenuItem(flag);
				}
			}
		});
		tv_aq_item.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				flag = 2;
				toggleMenuItem(flag);
			}
		});
	}

	/**
	 * The parameter hides the field of the same name. A value of 1 selects the first tab and
	 * adapter 0; any other value selects the second tab and adapter 1.
	 */
	private void toggleMenuItem(int flag) {
		if (flag == 1) {
			tv_zl_item
					.setBackgroundResource(R.drawable.catalog_title_pressed_);
			tv_aq_item
					.setBackgroundResource(R.drawable.catalog_title_default_);
			setItemAdapter(0);

		} else {
			tv_zl_item
					.setBackgroundResource(R.drawable.catalog_title_default_);
			tv_aq_item
					.setBackgroundResource(R.drawable.catalog_title_pressed_);
			setItemAdapter(1);
		}
	}

	/**
	 * Animates only when the panel is visible, so calling it on a closed catalog does nothing.
	 */
	protected void closedirectory() {
		if (ll_catalog.isShown()) {
			ll_catalog.startAnimation(closeAnimation);
			ll_catalog.setVisibility(View.GONE);
		}
	}
	/**
	 * A value of 0, 1 or 2 builds a fresh tree adapter over mZlDatas, mAqDatas or mSjDatas and
	 * puts it on the catalog list. Any other value leaves the list unchanged.
	 */
	private void setItemAdapter(final int flag) {
		try {
			if (flag == 0) {
				mZlItemAdapter = new AllItemAdapter(lv_catalog, context,
						mZlDatas, 10, true);
				lv_catalog.setAdapter(mZlItemAdapter);
				mZlItemAdapter
						.setOnTreeNodeClickListener(new TreeListViewAdapter.OnTreeNodeClickListener() {
							public void onClick(Node node, int position) {
								// Only leaf clicks filter the list. The list reloads from page 1,
								// replacing the old rows, with either this node's id alone or the
								// full ids string, depending on whether the node was checked
								// before the click.
								if (node.isLeaf()) {
									Log.e("wbing",
											"node.isChecked = "
													+ node.isChecked());

									if (!node.isChecked()) {// 没被选中,在将该节点高亮显示的同时，只查询选中节点下的设备
										tempId = node.getId();
										Log.e("wbing", "select itemId = "
												+ tempId);
										PAGE_NUM = 1;
										new GetStandardEquipTask(tempId)
												.execute(new Integer[] { 1 });

									} else {// 被选中，只查询选中的标准分项集合下的设备
										Log.e("wbing", "ids = " + ids);
										PAGE_NUM = 1;
										new GetStandardEquipTask(ids)
												.execute(new Integer[] { 1 });
									}

									// Finds the tapped node's bean by id and highlights it, then
									// closes the catalog.
									for (MyNodeBean bean : mZlDatas) {
										if (bean.getId().equals(node.getId())) {
											String noteId = bean.getId();
											mZlItemAdapter
													.updateSelectView(noteId);
										}
									}
									closedirectory();
								}
							}

							public void onCheckChange(Node node, int position,
									List<Node> mNodes) {

							}
						});
				// 刷新界面
				mZlItemAdapter.updateView(true);
			} else if (flag == 1) {
				// Same leaf-click filtering as the first tab, over mAqDatas.
				mAqItemAdapter = new AllItemAdapter(lv_catalog, context,
						mAqDatas, 10, true);
				lv_catalog.setAdapter(mAqItemAdapter);
				mAqItemAdapter
						.setOnTreeNodeClickListener(new TreeListViewAdapter.OnTreeNodeClickListener() {

							public void onClick(Node node, int position) {
								if (node.isLeaf()) {
									Log.e("wbing",
											"node.isChecked = "
													+ node.isChecked());

									if (!node.isChecked()) {// 没被选中,在将该节点高亮显示的同时，只查询选中节点下的设备
										tempId = node.getId();
										Log.e("wbing", "select itemId = "
												+ tempId);
										PAGE_NUM = 1;
										new GetStandardEquipTask(tempId)
												.execute(new Integer[] { 1 });

									} else {// 被选中，只查询选中的标准分项集合下的设备
										Log.e("wbing", "ids = " + ids);
										PAGE_NUM = 1;
										new GetStandardEquipTask(ids)
												.execute(new Integer[] { 1 });
									}

									for (MyNodeBean bean : mAqDatas) {
										if (bean.getId().equals(node.getId())) {
											String noteId = bean.getId();
											mAqItemAdapter
													.updateSelectView(noteId);
										}
									}
									closedirectory();

								}
							}

							public void onCheckChange(Node node, int position,
									List<Node> mNodes) {

							}
						});
				// 刷新界面
				mAqItemAdapter.updateView(true);
			} else if (flag == 2) {
				// Same leaf-click filtering as the first tab, over mSjDatas, which is the only tab
				// when SERVICE_OBJECT is 3.
				mSjItemAdapter = new AllItemAdapter(lv_catalog, context,
						mSjDatas, 10, true);
				lv_catalog.setAdapter(mSjItemAdapter);
				mSjItemAdapter
						.setOnTreeNodeClickListener(new TreeListViewAdapter.OnTreeNodeClickListener() {

							public void onClick(Node node, int position) {
								if (node.isLeaf()) {
									Log.e("wbing",
											"node.isChecked = "
													+ node.isChecked());

									if (!node.isChecked()) {// 没被选中,在将该节点高亮显示的同时，只查询选中节点下的设备
										tempId = node.getId();
										Log.e("wbing", "select itemId = "
												+ tempId);
										PAGE_NUM = 1;
										new GetStandardEquipTask(tempId)
												.execute(new Integer[] { 1 });

									} else {// 被选中，只查询选中的标准分项集合下的设备
										Log.e("wbing", "ids = " + ids);
										PAGE_NUM = 1;
										new GetStandardEquipTask(ids)
												.execute(new Integer[] { 1 });
									}

									for (MyNodeBean bean : mSjDatas) {
										if (bean.getId().equals(node.getId())) {
											String noteId = bean.getId();
											mSjItemAdapter
													.updateSelectView(noteId);
										}
									}
									closedirectory();
								}
							}

							public void onCheckChange(Node node, int position,
									List<Node> mNodes) {

							}
						});
				// 刷新界面
				mSjItemAdapter.updateView(true);
			}

		} catch (Exception e) {
			e.printStackTrace();

		}
	}

	/**
	 * Pull-up on the add list fetches the next page with the same page-full test as the scroll
	 * preload. For example, 20 rows with PAGER 1 makes PAGER 2 and reads at offset 20.
	 */
	PullToRefreshBase.OnRefreshListener refreshListener = new PullToRefreshBase.OnRefreshListener() {

		public void onRefresh(int direction) {
			// 执行获取更多
			Log.e("wbing", "执行了获取更多方法");
			if (direction == 2) {
				mPlvAddStandardList.onRefreshComplete();
				if (b_T_Standards != null
						&& b_T_Standards.size() == PAGER * PAGE_COUNT) {
					PAGER += 1;
					new AsyncTask<Void, Void, Void>() {
						@Override
						protected void onPreExecute() {
						}
						@Override
						protected Void doInBackground(Void... params) {

							String allEquipStandardIds =
									udb.getAllEquipStandardIds(staRecordId);
							// After a search click, paging keeps to the keyword results over
							// standardIds. Otherwise it pages the full list, passing the record's
							// equipped standard ids.
							if (refreshFlag == 1) {
								b_T_Standards_item = bztdb
										.getStandardMoHuList(standardIds,
												mKeyWord, PAGE_COUNT, (PAGER
														- 1)
														* PAGE_COUNT);
							} else {
								b_T_Standards_item = bztdb
										.getAllstandardList(
												allEquipStandardIds, PAGE_COUNT,
												(PAGER - 1) * PAGE_COUNT);
							}
							b_T_Standards.addAll(b_T_Standards_item);
							return null;
						}
						@Override
						protected void onPostExecute(Void result) {
							// The adapter is created on the first page and otherwise given the
							// grown list.
							if (baseAdapter == null) {
								baseAdapter = new AddStandardListAdapter(
										context, b_T_Standards, projectId,
										staRecordId);
								mLvAddStandardList.setAdapter(baseAdapter);
							} else {
								baseAdapter.resetList(b_T_Standards);
							}
							if (b_T_Standards_item != null
									&& b_T_Standards_item.size() > 0) {
								// Scrolls to five rows above the first new row. For example, 20
								// old rows plus 20 new give 40 - 20 - 5 = 15.
								mLvAddStandardList.setSelection(b_T_Standards
										.size()
										- b_T_Standards_item.size()
										- 5);
							}
						}
					}.execute();
				}
			}
		}
	};

	/**
	 * Loads one page of the full add list. PAGER must already be set by the caller: 1 for a
	 * reload, higher for the next page.
	 */
	class GetAddStandardTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {

			// Later pages are read at offset (PAGER - 1) * PAGE_COUNT.
			String allEquipStandardIds = udb
					.getAllEquipStandardIds(staRecordId);
			b_T_Standards_item = bztdb.getAllstandardList(
					allEquipStandardIds, PAGE_COUNT,
					(PAGER - 1) * PAGE_COUNT);

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Page 1 clears the list so a reload replaces it; later pages append.
			if (PAGER == 1) {
				b_T_Standards.clear();
			}
			b_T_Standards.addAll(b_T_Standards_item);
			// With no rows at all, the adapter is neither created nor reset.
			if (b_T_Standards.size() > 0) {
				if (baseAdapter == null) {
					baseAdapter = new AddStandardListAdapter(context,
							b_T_Standards, projectId, staRecordId);
					mLvAddStandardList.setAdapter(baseAdapter);
				} else {
					baseAdapter.resetList(b_T_Standards);
				}
			}
		}

		@Override
		protected void onPreExecute() {
		}

	}

	/**
	 * Loads one page of add-list standards that match the keyword in the search box, under a
	 * progress dialog.
	 */
	class GetSearchAddStandardTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {

			if (proDialog == null) {
				proDialog = new ProgressDialog(context);
				proDialog.setCancelable(false);
				proDialog
						.setCanceledOnTouchOutside(false);
				proDialog.setMessage("正在搜索,请稍后....");
			}
			proDialog.show();
			// The list is cleared on the UI thread; the fetched page is appended when it arrives.
			if (PAGER == 1) {
				b_T_Standards.clear();
				if (baseAdapter != null) {
					baseAdapter.resetList(b_T_Standards);
				}
			}
		}

		@Override
		protected Void doInBackground(Void... params) {
			mKeyWord = mEtSearchText.getText().toString().trim();
			// Overwrites standardIds with the record's equipped standard ids. Keyword pull-up
			// paging then reuses it.
			standardIds = udb.getAllEquipStandardIds(staRecordId);
			b_T_Standards_item = bztdb.getStandardMoHuList(standardIds,
					mKeyWord, PAGE_COUNT, (PAGER - 1) * PAGE_COUNT);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Appends the fetched page to the rows already there. Page 1 was emptied on the UI
			// thread before this task began.
			b_T_Standards.addAll(b_T_Standards_item);
			if (b_T_Standards.size() > 0) {
				if (baseAdapter == null) {
					baseAdapter = new AddStandardListAdapter(context,
							b_T_Standards, projectId, staRecordId);
					mLvAddStandardList.setAdapter(baseAdapter);
				} else {
					baseAdapter.resetList(b_T_Standards);
				}
			}
			// The dialog closes only after the list has been updated.
			if (proDialog != null) {
				proDialog.dismiss();
				proDialog = null;
			}
		}

	}

	/**
	 * Loads one page of the record's equipment, filtered by the ids it is given: one catalog leaf
	 * id or the full id string. Its own ids field hides the fragment's field.
	 */
	class GetStandardEquipTask
			extends
				AsyncTask<Integer, Void, List<StandardEquip>> {

		private String ids;
		private boolean refresh;

		public GetStandardEquipTask(String ids) {
			this.ids = ids;
		}
		@Override
		protected List<StandardEquip> doInBackground(Integer... params) {

			// The offset follows PAGE_NUM, so callers set PAGE_NUM first. For example, page 3
			// reads 20 rows at offset 40.
			List<StandardEquip> list = udb.getStandardEquips(staRecordId,
					PAGE_COUNT, (PAGE_NUM - 1) * PAGE_COUNT, ids, 0, "-1");
			// Parameter 1 marks a reload that replaces the list, and 2 marks a page to append.
			if (params[0] == 1) {// 用来判断是刷新还是滚动加载

				refresh = true;

			}

			return list;
		}
		@Override
		protected void onPostExecute(List<StandardEquip> result) {
			super.onPostExecute(result);
			// Clearing happens here on the UI thread, after the query, so the old rows stay
			// visible while it runs.
			if (refresh) {
				mEquipList.clear();
			}
			if (result.size() > 0) {

				mEquipList.addAll(result);

			}
			// New rows take the current mode's delete flag, so a page loaded in delete mode also
			// shows delete icons.
			if (isDeleteState) {
				for (StandardEquip standardEquip : mEquipList) {
					standardEquip.setShowDelete(true);
				}
			} else {
				for (StandardEquip standardEquip : mEquipList) {
					standardEquip.setShowDelete(false);
				}
			}

			// In add mode the equipment list stays hidden, and only the backing list changes.
			// Otherwise, an empty result shows the no-data view in place of the list.
			if (!isAddState) {
				if (mEquipList.isEmpty()) {
					mNodataView.setVisibility(View.VISIBLE);
					mPlvStandardment.setVisibility(View.GONE);
				} else {
					mNodataView.setVisibility(View.GONE);
					mPlvStandardment.setVisibility(View.VISIBLE);
					mEquipAdapter.resetList(mEquipList);
				}
			}
		}
		@Override
		protected void onPreExecute() {

		}

	}
}
