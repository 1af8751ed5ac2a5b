/*
 * Shows a paged, filterable list of items loaded through MobileEduService.getLawList, filtered by
 * keyword, primary type, second type and area id. Every load goes through getData, which tags the
 * request NDT for a fresh first page or NDT_MORE for the next page. The shared newsCallback reads
 * that tag back from the response and either replaces mFlfgList or appends to it. The next page
 * can be requested by a pull refresh or by scrolling near the bottom; isLoadingMore and a size
 * check against page * PAGE_COUNT keep these from over-requesting. The area popup grid writes
 * areaId and mAreaIndex, which getData reads to label mAreaTv.
 */
package com.ixvivel.mobilebzt.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.FlfgAdapter;
import com.ixvivel.mobilebzt.bean.AreaInfo;
import com.ixvivel.mobilebzt.db.BZTSystenDBOperation;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.net.info.FlfgInfos;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshBase;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshListView;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.util.KeyBoardUtils;
import com.ixvivel.mobilebzt.util.Utils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 法律法规列表页
 */
public class FlfgActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request tag for a fresh load; the callback resets page to 1 and replaces the list contents
     * when it sees this tag.
     */
    private final String NDT = "newsDynamicsTag";
    /**
     * Request tag for a next-page load; the callback appends the results and clears isLoadingMore.
     */
    private final String NDT_MORE = "newsDynamicsTagMore";
    /**
     * Page size sent with each request. A list shorter than page * PAGE_COUNT counts as the last
     * page: for example, 35 items after page 2 gives 35 < 40, so no further page is requested.
     */
    private final int PAGE_COUNT = 20;
    /**
     * Only the callback changes this: it goes back to 1 on an NDT response and goes up by one
     * after a non-empty NDT_MORE page. A failed or empty next page leaves it unchanged.
     */
    private int page = 1;//已加载的页数
    /**
     * -1 means no area filter, and getData then sends an empty id. The second-type cells 1 to 3
     * reset it to -1, and the area grid sets it from the chosen AreaInfo id.
     */
    private int areaId = -1;
    private List<FlfgInfos.FlfgInfo> mFlfgList = new ArrayList<FlfgInfos.FlfgInfo>();
    private FlfgAdapter mAdapter;
    private PullToRefreshListView mRefreshListView;

    private View mNoDataView;
    private ListView mListView;
    private TextView mAreaTv;
    private PopupWindow mAreaPop;

    private ProgressDialog mProDialog;
    private EditText mSearchEt;
    private View mZhglView;
    private View mScglView;
    private View mZlglView;
    private View mAqglView;
    private View mFlView;
    private View mFgView;
    private View mBmgzView;
    private View mDfxwjView;

    /**
     * True when the next page was started by scrolling and false when it came from the refresh
     * listener. After an append, only the false case moves the list selection.
     */
    private boolean isScroll;
    /**
     * Set before an NDT_MORE request and cleared on both success and failure. It stops repeated
     * onScroll calls at the trigger position from sending duplicate next-page requests.
     */
    private boolean isLoadingMore;

    private String mKeyWord = "";
    /**
     * Starts at "1", which matches mZhglView being selected in findView.
     */
    private String mPrimaryType = "1";
    private String mSecondType = "";

    /**
     * Areas from the local database, with a "全部" entry whose id is "-1" placed at index 0.
     * Choosing that entry sets areaId back to -1, which removes the area filter.
     */
    private List<AreaInfo> mAreaList;
    /**
     * Grid cell drawn highlighted. A stored id of -1 maps to the "全部" entry at 0, and an id not in
     * the list gives -1, so no cell is highlighted.
     */
    private int mAreaIndex;

    private SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus();
        setContentView(R.layout.fragment_standard_and_fl_item);

        mAreaList = BZTSystenDBOperation.getInstance(context).getAreas();
        mAreaList.add(0, new AreaInfo("-1", "全部"));

        mProDialog = new ProgressDialog(this.context);
        mProDialog.setMessage("正在加载中，请稍候...");
        mProDialog.setCanceledOnTouchOutside(false);

        sp = getSharedPreferences(Constants.SP_FILE_NAME, Context.MODE_PRIVATE);
        // Uses the saved user area as the starting filter, with -1 (no filter) when nothing is
        // stored.
        areaId = sp.getInt(Constants.KEY_USER_AREAID, -1);
        // The position of the stored area id in mAreaList seeds the highlighted cell in the area grid.
        mAreaIndex = findAreaIndex(areaId);

        findView();

        // Must run after findView, because getData writes mAreaTv and the callback uses mAdapter,
        // mListView and mNoDataView.
        getData(NDT, 1);
    }

    private void findView() {
        mRefreshListView = (PullToRefreshListView) this.findViewById(R.id.list_refresh_view);
        mRefreshListView.setOnRefreshListener(refreshListener);
        mRefreshListView.init(3);
        mAdapter = new FlfgAdapter(this.context, mFlfgList);
        mListView = mRefreshListView.getRefreshableView();
        // The adapter is built on mFlfgList itself, so the callback's clear and addAll on that
        // list, followed by notifyDataSetChanged, update the rows.
        mListView.setAdapter(mAdapter);

        mNoDataView = this.findViewById(R.id.no_data_view);
        ((TextView) this.findViewById(R.id.no_data_tv)).setText(context.getResources().getString(R.string.no_about_data));
        findViewById(R.id.iv_return).setOnClickListener(this);

        mAreaTv = (TextView) findViewById(R.id.tv_area_name);
        findViewById(R.id.iv_search).setOnClickListener(this);
        mSearchEt = (EditText) findViewById(R.id.flfg_search_et);
        mZhglView = findViewById(R.id.zhgl_rl);
        mScglView = findViewById(R.id.scgl_rl);
        mZlglView = findViewById(R.id.zlgl_rl);
        mAqglView = findViewById(R.id.aqgl_rl);
        mFlView = findViewById(R.id.fl_rl);
        mFgView = findViewById(R.id.fg_rl);
        mBmgzView = findViewById(R.id.bmgz_rl);
        mDfxwjView = findViewById(R.id.dfxwj_rl);

        mZhglView.setSelected(true);
        mZhglView.setOnClickListener(this);
        mScglView.setOnClickListener(this);
        mZlglView.setOnClickListener(this);
        mAqglView.setOnClickListener(this);
        mFlView.setOnClickListener(this);
        mFgView.setOnClickListener(this);
        mBmgzView.setOnClickListener(this);
        mDfxwjView.setOnClickListener(this);

        mRefreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int lastVis = view.getLastVisiblePosition();
                // 距列表底部还剩4项时预加载下一页
                if (totalItemCount > 4 && lastVis == totalItemCount - 4) {
                    // A short list means the last page already arrived, so only the refresh
                    // indicator is closed. With page 1 holding 20 items, 20 < 20 is false, so page
                    // 2 is requested unless a load is already in flight.
                    if (mFlfgList != null && mFlfgList.size() < page * PAGE_COUNT) {
                        mRefreshListView.onRefreshComplete();
                    } else if (!isLoadingMore) {
                        isScroll = true;
                        getData(NDT_MORE, page + 1);
                    }
                }
            }
        });
    }

    PullToRefreshBase.OnRefreshListener refreshListener = new PullToRefreshBase.OnRefreshListener() {
        @Override
        public void onRefresh(int mode) {
            // Mode 1 restarts from page 1. Mode 2 asks for the next page unless the size check
            // shows the last page was short. Any other mode does nothing.
            if (mode == 1) {
                getData(NDT, 1);
            } else if (mode == 2) {
                if (mFlfgList != null && mFlfgList.size() < page * PAGE_COUNT) {
                    mRefreshListView.onRefreshComplete();
                } else {
                    isScroll = false;
                    getData(NDT_MORE, page + 1);
                }
            }
        }
    };

    /**
     * The page parameter shadows the field; only the callback updates the field.
     */
    private void getData(String requestFlag, int page) {
        String id = "";
        // With no area filter the id stays empty and the area label is left as it is.
        if (areaId != -1) {
            id = areaId + "";
            if (mAreaList != null && mAreaList.size() > 0) {
                // areaId is matched against the ids in mAreaList to find its name.
                int index = findAreaIndex(areaId);
                if (index != -1) {
                    mAreaTv.setText("(" + mAreaList.get(index).getName() + ")");
                }
            }
        }
        // With no network only a toast is shown. No dialog is opened and isLoadingMore is not set,
        // so nothing needs undoing.
        if (Utils.checkNetInfo(context)) {
            if (requestFlag.equals(NDT)) {
                // The blocking dialog is shown only for first-page loads.
                mProDialog.show();
            }
            if (requestFlag.equals(NDT_MORE)) {
                isLoadingMore = true;
            }
            // requestFlag travels with the request so newsCallback can tell a reload from an
            // append.
            MobileEduService.getInstance().getLawList(requestFlag, mKeyWord, mPrimaryType, mSecondType, page, PAGE_COUNT, id, newsCallback);
        } else {
            Toast.makeText(context, "请检查网络连接！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Linear search that compares the decimal string of id with each get_id. For example, -1
     * matches "-1" of the "全部" entry and returns 0, and an id that matches nothing returns -1.
     */
    private int findAreaIndex(int id) {
        for (int i = 0; i < mAreaList.size(); i++) {
            if (String.valueOf(id).equals(mAreaList.get(i).get_id())) {
                return i;
            }
        }
        return -1;
    }

    private RequestCallBack<String> newsCallback = new RequestCallBackModel<String>() {
        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            // errorCode is read only after super.onSuccess. Only "1" updates the list, while the
            // dialog and refresh indicator are closed either way.
            super.onSuccess(responseInfo);
            String requestFlag = responseInfo.getRequestFlag();
            if (NDT.equals(requestFlag)) {
                // The page is reset even when errorCode is not "1".
                page = 1;
                if ("1".equals(errorCode)) {
                    FlfgInfos lawInfos = JsonParse.toObject(responseInfo.result, FlfgInfos.class);
                    if (mFlfgList.size() > 0) {
                        mFlfgList.clear();
                    }
                    // An empty or unparsable reply leaves the list cleared and shows the no-data
                    // view.
                    if (lawInfos != null && lawInfos.data != null && lawInfos.data.size() > 0) {
                        mFlfgList.addAll(lawInfos.data);
                        mNoDataView.setVisibility(View.GONE);
                    } else {
                        mNoDataView.setVisibility(View.VISIBLE);
                    }
                    mAdapter.notifyDataSetChanged();
                    // A fresh result always scrolls back to the first row.
                    mListView.setSelection(0);
                }
                mRefreshListView.onRefreshComplete();
                if (mProDialog != null) {
                    mProDialog.dismiss();
                }
            }
            if (NDT_MORE.equals(requestFlag)) {
                isLoadingMore = false;
                if ("1".equals(errorCode)) {
                    FlfgInfos lawInfos = JsonParse.toObject(responseInfo.result, FlfgInfos.class);
                    if (lawInfos != null && lawInfos.data != null && lawInfos.data.size() > 0) {
                        mFlfgList.addAll(lawInfos.data);
                        mAdapter.notifyDataSetChanged();
                        if (!isScroll) {
                            // Places the selection five rows above the first new item. For
                            // example, 40 items after appending 20 gives 40 - 20 - 5 = 15.
                            mListView.setSelection(mFlfgList.size() - lawInfos.data.size() - 5);
                        }
                        // The page advances only when items arrived, so the next size check uses
                        // the real count.
                        page++;
                    }
                }
                mRefreshListView.onRefreshComplete();
                if (mProDialog != null) {
                    mProDialog.dismiss();
                }
            }
        }

        @Override
        public void onFailure(HttpException e, String s) {
            closeConnectionProgress();
            isLoadingMore = false;
            if (mProDialog != null) {
                mProDialog.dismiss();
            }
            // The no-data view is shown on any failure, for both request types.
            mNoDataView.setVisibility(View.VISIBLE);
            mRefreshListView.onRefreshComplete();
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                KeyBoardUtils.hideSoftInput(this);
                this.finish();
                break;
            case R.id.iv_search:
                // The trimmed search text becomes the keyword for this and all later requests
                // until it is changed.
                mKeyWord = mSearchEt.getText().toString().trim();
                KeyBoardUtils.hideSoftInput(this);
                getData(NDT, 1);
                break;
            // The four primary-type cells act as one exclusive group: each sets mPrimaryType to
            // "1" through "4" and reloads page 1.
            case R.id.zhgl_rl:
                mZhglView.setSelected(true);
                mScglView.setSelected(false);
                mZlglView.setSelected(false);
                mAqglView.setSelected(false);
                mPrimaryType = "1";
                getData(NDT, 1);
                break;
            case R.id.scgl_rl:
                mZhglView.setSelected(false);
                mScglView.setSelected(true);
                mZlglView.setSelected(false);
                mAqglView.setSelected(false);
                mPrimaryType = "2";
                getData(NDT, 1);
                break;
            case R.id.zlgl_rl:
                mZhglView.setSelected(false);
                mScglView.setSelected(false);
                mZlglView.setSelected(true);
                mAqglView.setSelected(false);
                mPrimaryType = "3";
                getData(NDT, 1);
                break;
            case R.id.aqgl_rl:
                mZhglView.setSelected(false);
                mScglView.setSelected(false);
                mZlglView.setSelected(false);
                mAqglView.setSelected(true);
                mPrimaryType = "4";
                getData(NDT, 1);
                break;
            // Second-type cells 1 to 3 also clear areaId, so those lists are never filtered by
            // area.
            case R.id.fl_rl:
                mFlView.setSelected(true);
                mFgView.setSelected(false);
                mBmgzView.setSelected(false);
                mDfxwjView.setSelected(false);
                mSecondType = "1";
                areaId = -1;
                getData(NDT, 1);
                break;
            case R.id.fg_rl:
                mFlView.setSelected(false);
                mFgView.setSelected(true);
                mBmgzView.setSelected(false);
                mDfxwjView.setSelected(false);
                mSecondType = "2";
                areaId = -1;
                getData(NDT, 1);
                break;
            case R.id.bmgz_rl:
                mFlView.setSelected(false);
                mFgView.setSelected(false);
                mBmgzView.setSelected(true);
                mDfxwjView.setSelected(false);
                mSecondType = "3";
                areaId = -1;
                getData(NDT, 1);
                break;
            // This cell only sets the type and opens the area grid; the reload happens when an
            // area is chosen there.
            case R.id.dfxwj_rl:
                mSecondType = "4";
                showAreaPop(v);
                break;
        }
    }

    private void showAreaPop(View v) {
        View view = LayoutInflater.from(context).inflate(R.layout.area_pop_layout, null);
        GridView mAreaGv = (GridView) view.findViewById(R.id.gv_area);
        AreaAdapter adapter = new AreaAdapter();
        mAreaGv.setAdapter(adapter);

        WindowManager manager = getWindowManager();
        Display display = manager.getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);

        mAreaPop = new PopupWindow(view);
        // Two thirds of the display width using integer division, for example 1080 / 3 * 2 = 720.
        mAreaPop.setWidth(outSize.x / 3 * 2);
        mAreaPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mAreaPop.setFocusable(true);
        // A background, together with focusable and outside-touchable, lets a touch outside the
        // popup or the back key dismiss it.
        mAreaPop.setBackgroundDrawable(new BitmapDrawable());
        mAreaPop.setOutsideTouchable(true);
        mAreaPop.showAsDropDown(v, 6, 6);
    }

    /**
     * One cell per entry of mAreaList, with the mAreaIndex entry highlighted. Tapping a cell
     * applies that area as the filter.
     */
    private class AreaAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mAreaList.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position rather than an AreaInfo; the rest of the adapter reads
            // mAreaList directly.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // A new cell is inflated on every call, and the recycled view is ignored.
            View root = LayoutInflater.from(context).inflate(R.layout.layout_text, null);
            TextView mAreaTv = (TextView) root.findViewById(R.id.tv_area);
            mAreaTv.setText(mAreaList.get(position).getName());
            if (mAreaIndex == position) {
                mAreaTv.setBackground(context.getResources().getDrawable(R.drawable.area_text_bg));
            } else {
                mAreaTv.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            }
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Qualified with FlfgActivity.this because the local mAreaTv shadows the
                    // field.
                    FlfgActivity.this.mAreaTv.setText("(" + mAreaList.get(position).getName() + ")");
                    mAreaIndex = position;
                    mAreaPop.dismiss();
                    // Parses the entry id, so "全部" gives -1 and clears the filter. getData then
                    // rewrites the same label from areaId.
                    areaId = Integer.parseInt(mAreaList.get(position).get_id());
                    getData(NDT, 1);
                }
            });
            return root;
        }
    }
}
