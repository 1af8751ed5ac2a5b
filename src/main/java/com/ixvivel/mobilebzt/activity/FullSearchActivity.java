/*
 * Runs a search screen for standards in one of two modes, chosen by the "searchType" extra or the
 * type popup. Content search always calls the remote service and shows matches in an expandable
 * list with matching groups opened. Name search calls the remote service when a network was found
 * at start, and otherwise pages through the local database on a background task, showing names in
 * a pull-to-refresh list. Each mode keeps a static page counter: page 1 replaces the results and
 * later pages append to them. Every response decides whether the result list or the no-data view
 * is shown.
 */
package com.ixvivel.mobilebzt.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.SearchContentAdapter;
import com.ixvivel.mobilebzt.adapter.SearchTitleAdapter;
import com.ixvivel.mobilebzt.bean.B_T_Standard;
import com.ixvivel.mobilebzt.bean.StandardNet;
import com.ixvivel.mobilebzt.db.BZTSystenDBOperation;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.net.info.StandardInfos;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshBase;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshListView;
import com.ixvivel.mobilebzt.util.CalcPixelValues;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.util.KeyBoardUtils;
import com.ixvivel.mobilebzt.util.TextUtil;
import com.ixvivel.mobilebzt.util.Utils;
import com.ixvivel.mobilebzt.view.xlistview.XExpandableListView;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for the two tab radio buttons and for the return, cancel, search and
 * type-selector views wired up in init.
 */
public class FullSearchActivity extends BaseActivity implements
        CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    private EditText mSearchEt;// 搜索框
    private TextView mSearchType;// 搜索类型

    private RadioButton mRbCheckItem;
    private RadioButton mRbChapter;
    private PullToRefreshListView mStandardTitleLv;// 标准名称目录列表
    private XExpandableListView mContentLv;// 标准主要内容
    /**
     * Half the screen width, set in init and read only by resetMoveViewW.
     */
    private int moveViewWidth;// 活动区域移动滑块的长度
    private List<B_T_Standard> mStandardTitleList;// 标准名称列表
    private SearchTitleAdapter mTitleAdapter;
    private String mKeyWord;// 搜索关键字
    /**名称标准分页参数**/
    private static int PAGER = 1;// 默认获取第一页数据
    private static final int PAGER_COUNT = 20;// 每页显示条数
    /**内容搜索分页参数**/
    private static int CONTENT_PAGER = 1;// 默认获取第一页数据
    private static final int CONTENT_PAGER_COUNT = 20;// 每页显示条数
    /**
     * Read once in init, so the name-search source stays fixed for the life of the screen even if
     * connectivity changes.
     */
    private boolean isNet;
    /**
     * Accumulated content matches for all pages fetched so far; the content callback clears it
     * only when a page-1 response arrives.
     */
    private List<StandardInfos.StandardInfo> mSearchContentList;// 主要内容列表
    private SearchContentAdapter mContentAdapter;

    /**
     * Keyword list returned with each content response and handed to the content adapter together
     * with the results.
     */
    private String[] mKeylist;// 搜索的关键字
    /**
     * Empty-state view, shown when the active result list has no rows and hidden when it has some.
     */
    private View mNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus();
        setContentView(R.layout.activity_full_search);
        init();
    }

    /**
     * Reads the intent extras, builds both lists and their listeners, then starts the first search
     * for the chosen mode. A missing keyword becomes the empty string so the length and selection
     * calls below cannot see null.
     */
    private void init() {
        mKeyWord = getIntent().getStringExtra("keyword");
        // A missing extra defaults to 1, content search; any value other than 1 or 2 leaves the
        // label unchanged and starts no search.
        searchType = getIntent().getIntExtra("searchType",1);
        if (mKeyWord == null) {
            mKeyWord = "";
        }
        mStandardTitleList = new ArrayList<B_T_Standard>();
        mSearchContentList = new ArrayList<StandardInfos.StandardInfo>();
        isNet = Utils.checkNetInfo(context);
        mSearchEt = (EditText) findViewById(R.id.et_search);
        mSearchEt.setText(mKeyWord);
        mSearchEt.setSelection(mKeyWord.length());// 文字末尾
        mSearchType = (TextView) findViewById(R.id.tv_search_type);
        mSearchType.setOnClickListener(this);
        if (searchType == 1) {
            mSearchType.setText("内容");
        } else if (searchType == 2) {
            mSearchType.setText("名称");
        }

        findViewById(R.id.iv_return).setOnClickListener(this);
        findViewById(R.id.cancle_tv).setOnClickListener(this);
        findViewById(R.id.search_iv).setOnClickListener(this);

        mRbCheckItem = (RadioButton) findViewById(R.id.rb_check_item);
        mRbChapter = (RadioButton) findViewById(R.id.rb_chapter);

        // Checked before the change listeners are attached further down, so this initial state
        // triggers no visibility switching.
        mRbCheckItem.setChecked(true);

        mContentLv = (XExpandableListView) findViewById(R.id.pelv_chapter);
        mContentLv.setGroupIndicator(null);
        mContentLv.setPullLoadEnable(true);
        // Pull-down refresh on the content list restarts from page 1; pull-up loads the next page
        // without any check on whether the last page came back full.
        mContentLv.setXListViewListener(new XExpandableListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                CONTENT_PAGER = 1;

                getContentData();
                // The refresh indicator is stopped right after the request is sent, not when the
                // response arrives.
                mContentLv.stopRefresh();
                mContentLv.setRefreshTime(System.currentTimeMillis());
            }

            @Override
            public void onLoadMore() {
                // Marks the load as user-pulled, so the callback moves the selection back near the
                // end of the old rows once the new page is shown.
                isScroll = false;
                CONTENT_PAGER++;
                MobileEduService.getInstance().getSearchStandardContent(
                        "getSearchStandardContent", CONTENT_PAGER,
                        CONTENT_PAGER_COUNT, mKeyWord, callBack);
            }
        });
        // 滚动监听
        mContentLv.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int lastPosition = view.getLastVisiblePosition();
                // Fires when the last visible row is exactly four from the end. With 40 rows that
                // is row 36. A match advances CONTENT_PAGER only while every page so far came
                // back full, like the check for name results.
                if (totalItemCount > 4 && lastPosition == totalItemCount - 4
                        && mSearchContentList.size() == CONTENT_PAGER * CONTENT_PAGER_COUNT) {
                    // Marks the load as scroll-triggered, so the callback leaves the selected
                    // position alone.
                    isScroll = true;
                    CONTENT_PAGER++;
                    MobileEduService.getInstance().getSearchStandardContent(
                            "getSearchStandardContent", CONTENT_PAGER,
                            CONTENT_PAGER_COUNT, mKeyWord, callBack);
                }
            }
        });

        // The adapter shares mStandardTitleList, so the callbacks only have to change that list
        // and notify the adapter.
        mTitleAdapter = new SearchTitleAdapter(mStandardTitleList, context,
                mKeyWord);
        mStandardTitleLv = (PullToRefreshListView) findViewById(R.id.plv_standard);
        // Mode 2 is the same value refreshListener treats as a pull-up load.
        mStandardTitleLv.init(2);// 上拉加载更多
        mStandardTitleLv.getRefreshableView().setAdapter(mTitleAdapter);
        mStandardTitleLv.setOnRefreshListener(refreshListener);// 上拉下拉监听器
        mStandardTitleLv.getRefreshableView().setOnItemClickListener(itemListener);
        mRbCheckItem.setOnCheckedChangeListener(this);
        mRbChapter.setOnCheckedChangeListener(this);

        moveViewWidth = CalcPixelValues.getScreenW(FullSearchActivity.this) / 2;
        resetMoveViewW();
        mNoData = findViewById(R.id.no_data_view);
        ((TextView) mNoData.findViewById(R.id.no_data_tv)).setText("暂无相关数据");
        // The chosen mode decides which list is visible and which search runs first; only that one
        // list is filled at start.
        if (searchType == 1) {//内容搜索
            mStandardTitleLv.setVisibility(View.GONE);
            mContentLv.setVisibility(View.VISIBLE);
            getContentData();
        }else if (searchType == 2) {//名称搜索
            mStandardTitleLv.setVisibility(View.VISIBLE);
            mContentLv.setVisibility(View.GONE);
            getData();
        }
        mStandardTitleLv.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int lastPosition = view.getLastVisiblePosition();
                if (totalItemCount > 4 && lastPosition == totalItemCount - 4) {
                    // Pages on as a pull-up does, from the source isNet chose: the next page only
                    // while every page so far came back full. With PAGER 2 and 20 per page, 40
                    // items means page 3 is requested; 35 items stops paging. The refresh state
                    // ends whenever the threshold is hit, even if no page was requested.
                    refreshListener.onRefresh(2);
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private void resetMoveViewW() {
        RelativeLayout.LayoutParams moveP = new RelativeLayout.LayoutParams(
                moveViewWidth * 3 / 4,
                CalcPixelValues.dip2px(FullSearchActivity.this, 3));
        moveP.leftMargin = moveViewWidth / 8;
        moveP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    }

    /**
     * Keeps the two radio buttons mutually exclusive by hand and switches the visible list.
     * Unchecking the other button fires this listener again with isChecked false, which does
     * nothing, so there is no loop. The no-data view follows the row count of the list just shown.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.rb_check_item:// 检查项目
                if (isChecked) {
                    mStandardTitleLv.setVisibility(View.VISIBLE);
                    mContentLv.setVisibility(View.GONE);
                    if (mStandardTitleLv.getRefreshableView().getCount() > 0) {
                        mNoData.setVisibility(View.GONE);
                    }else {
                        mNoData.setVisibility(View.VISIBLE);
                    }
                    mRbChapter.setChecked(false);
                }

                break;
            case R.id.rb_chapter:// 章节
                if (isChecked) {
                    mStandardTitleLv.setVisibility(View.GONE);
                    mContentLv.setVisibility(View.VISIBLE);
                    if (mContentLv.getCount() > 0) {
                        mNoData.setVisibility(View.GONE);
                    }else {
                        mNoData.setVisibility(View.VISIBLE);
                    }
                    mRbCheckItem.setChecked(false);
                }
                break;
        }
    }

    /**
     * Takes the keyword from the edit box again, so text typed without pressing search is still
     * used. Online, it asks for page PAGER with all the other filter arguments empty; offline, it
     * runs the database task.
     */
    private void getData() {
        mKeyWord = mSearchEt.getText().toString().trim();
        if (isNet) {
            MobileEduService.getInstance().getStandardList("getStandardList",
                    "", "", "", "", "", "", "", mKeyWord, PAGER, PAGER_COUNT,
                    mCallBack);
        } else {
            new StandardCursorTask().execute();
        }
    }

    /**
     * Uses mKeyWord as it stands, from the intent or the last search, without reading the edit
     * box.
     */
    private void getContentData() {
        MobileEduService.getInstance().getSearchStandardContent(
                "getSearchStandardContent", CONTENT_PAGER, CONTENT_PAGER_COUNT,
                mKeyWord, callBack);
    }

    /**
     * Read by the content callback to tell a scroll-triggered load (true) from a pull-up load
     * (false).
     */
    private boolean isScroll;// 是否由滚动触发加载下一页

    /**
     * 标题点击事件
     */
    private AdapterView.OnItemClickListener itemListener = new AdapterView.OnItemClickListener() {

        // Data mode "1" opens the detail screen with the standard's identifying fields; "2" opens
        // the PDF viewer with only the id.
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = null;
            B_T_Standard standard = mStandardTitleList.get(position);
            //判断进入标准介绍还是PDF展示
            String strMode = mStandardTitleList.get(position).getDataMode();
            if (strMode.equals("1")) {
                intent = new Intent(context, StandardDetailActivity.class);
                intent.putExtra("standard_id", standard.getId());
                intent.putExtra("standard_name", standard.getName());
                intent.putExtra("serial_number", standard.getSerialnumber());
                intent.putExtra("project_type", standard.getProject_type());
                intent.putExtra("standard_level", standard.getStandard_level());
                intent.putExtra("area_id", standard.getArea_id());
            } else if (strMode.equals("2")) {
                intent = new Intent(context, PDFViewActivity.class);
                intent.putExtra("standard_id", standard.getId());
            }
            startActivityForResult(intent, 300);

        }
    };

    /**
     * A pull-up asks for the next page only when the list holds exactly PAGER full pages. For
     * example, with PAGER 1 and 20 rows, page 2 is requested; 13 rows means no more pages. The
     * refresh state is cleared straight away either way.
     */
    PullToRefreshBase.OnRefreshListener refreshListener = new PullToRefreshBase.OnRefreshListener() {

        @Override
        public void onRefresh(int mode) {
            if (mode == 2) {// 上拉加载更多
                if (mStandardTitleList != null
                        && mStandardTitleList.size() == PAGER * PAGER_COUNT) {// 继续获取下一页数据
                    PAGER++;
                    if (isNet) {
                        MobileEduService.getInstance().getStandardList(
                                "getStandardList", "", "", "", "", "", "", "",
                                mKeyWord, PAGER, PAGER_COUNT, mCallBack);
                    } else {
                        // The argument is not read by the task, which takes the page from PAGER.
                        new StandardCursorTask().execute(1);
                    }
                }
                mStandardTitleLv.onRefreshComplete();
            }
        }
    };

    /*
     * 在线获取标准列表
     */
    private RequestCallBack<String> mCallBack = new RequestCallBackModel<String>(
            FullSearchActivity.this) {
        @Override
        public void onStart() {
            // The base start handling runs only for the first page, so later pages load without
            // it.
            if (PAGER == 1) {
                super.onStart();
            }

        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            super.onSuccess(responseInfo);
            String json = responseInfo.result;
            mStandardTitleLv.onRefreshComplete();
            // errorCode is inherited and read after super.onSuccess has handled the response; "1"
            // means results, "2" shows a failure toast only for page 1.
            if ("1".equals(errorCode)) {
                if (PAGER == 1) {
                    // Page 1 replaces earlier results; a later page is appended to them.
                    mStandardTitleList.clear();
                }
                try {
                    StandardNet standardNet = JsonParse.toObject(json,
                            StandardNet.class);
                    List<StandardNet.Standard> standards = standardNet.data;

                    if (standards != null && standards.size() > 0) {
                        List<B_T_Standard> list = StandardNet
                                .toBtStandards(standards);
                        mStandardTitleList.addAll(list);
                    }
                    // 更新adapter数据
                    if (mTitleAdapter == null) {
                        mTitleAdapter = new SearchTitleAdapter(
                                mStandardTitleList, context, mKeyWord);
                        mStandardTitleLv.getRefreshableView().setAdapter(
                                mTitleAdapter);

                    } else {
                        mTitleAdapter.setmKeyWords(mKeyWord);
                        mTitleAdapter.notifyDataSetChanged();

                    }
                    // When the list is empty both lists are hidden and only the no-data view
                    // shows; otherwise the title list is forced visible and the content list
                    // hidden.
                    if (mStandardTitleLv.getRefreshableView().getCount() > 0) {
                        mStandardTitleLv.setVisibility(View.VISIBLE);
                        mContentLv.setVisibility(View.GONE);
                        mNoData.setVisibility(View.GONE);
                    } else {
                        mStandardTitleLv.setVisibility(View.GONE);
                        mContentLv.setVisibility(View.GONE);
                        mNoData.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("2".equals(errorCode)) {
                if (PAGER == 1) {
                    showShortToast("获取数据失败");
                }// 还有一种情况，没有更多的数据了，目前暂不处理
            }

        }

        @Override
        public void onFailure(HttpException error, String msg) {
            super.onFailure(error, msg);
        }

        @Override
        public void re_request(String flag) {
            super.re_request(flag);
        }

    };
    /*
     * 在线获取标准内容搜索
     */
    private RequestCallBack<String> callBack = new RequestCallBackModel<String>(
            FullSearchActivity.this) {
        // As in mCallBack, the base start handling runs only for the first content page.
        @Override
        public void onStart() {
            if (CONTENT_PAGER == 1) {
                super.onStart();
            }

        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            super.onSuccess(responseInfo);
            // Every content request in this class uses this flag, so any content response is
            // handled here.
            if ("getSearchStandardContent".equals(responseInfo.getRequestFlag())) {
                if (CONTENT_PAGER == 1) {
                    if (mSearchContentList != null
                            && mSearchContentList.size() > 0) {
                        mSearchContentList.clear();
                    }
                }
                StandardInfos info = JsonParse.toObject(responseInfo.result, StandardInfos.class);
                if (info.data != null && info.data.size() > 0) {
                    mSearchContentList.addAll(info.data);
                }
                mKeylist = info.keylist;
                // A new adapter is built over the whole accumulated list and the latest keyword
                // list on each response, not only for the new page.
                mContentAdapter = new SearchContentAdapter(context, mSearchContentList, mKeylist);
                mContentLv.setAdapter(mContentAdapter);
                mContentAdapter.notifyDataSetChanged();
                // After a pull-up, selection moves to three groups before the first new one. For
                // example, 40 groups of which 20 are new gives group 17.
                if (CONTENT_PAGER > 1 && !isScroll && info.data != null) {
                    mContentLv.setSelectedGroup(mSearchContentList.size() - info.data.size() - 3);
                }
                // Opens every group whose Content list has entries, over all pages loaded so far,
                // so each match shows its lines without a tap.
                for (int i = 0; i < mSearchContentList.size(); i++) {
                    if (mSearchContentList.get(i).Content.size() > 0) {
                        mContentLv.expandGroup(i);
                    }
                }
                if (mSearchContentList.size() > 0) {
                    mNoData.setVisibility(View.GONE);
                }else {
                    mNoData.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onFailure(HttpException error, String msg) {
            super.onFailure(error, msg);
        }

        // Replaces the base re-request with no action.
        @Override
        public void re_request(String flag) {

        }

    };

    /**
     * Offline name search: queries the local database for one page, then merges it into the title
     * list on the UI thread in the same way the online callback does.
     */
    class StandardCursorTask extends AsyncTask<Integer, Void, List<B_T_Standard>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<B_T_Standard> doInBackground(Integer... params) {
            // The filtered keyword is saved back into mKeyWord, which onPostExecute then hands to
            // the adapter.
            mKeyWord = TextUtil.StringFilter(mKeyWord);
            // Limit is PAGER_COUNT and offset is (PAGER - 1) * PAGER_COUNT. For example, PAGER 3
            // reads rows 40 to 59.
            List<B_T_Standard> list = BZTSystenDBOperation.getInstance(context).getStandardData(mKeyWord, context, PAGER_COUNT, (PAGER - 1) * PAGER_COUNT, 0);
            return list;
        }

        @Override
        protected void onPostExecute(List<B_T_Standard> list) {

            // Page 1 clears earlier rows; later pages append, matching the online callback.
            if (PAGER == 1) {
                if (mStandardTitleList != null) {
                    mStandardTitleList.clear();
                }
            }
            if (list != null && list.size() > 0) {
                mStandardTitleList.addAll(list);
            }
            mStandardTitleLv.onRefreshComplete();
            if (mTitleAdapter == null) {
                mTitleAdapter = new SearchTitleAdapter(mStandardTitleList,
                        context, mKeyWord);
                mStandardTitleLv.getRefreshableView().setAdapter(mTitleAdapter);
            } else {
                mTitleAdapter.setmKeyWords(mKeyWord);
                mTitleAdapter.notifyDataSetChanged();
            }
            // The same visibility rule as the online callback: rows show the title list, none
            // shows only the no-data view.
            if (mStandardTitleLv.getRefreshableView().getCount() > 0) {
                mStandardTitleLv.setVisibility(View.VISIBLE);
                mContentLv.setVisibility(View.GONE);
                mNoData.setVisibility(View.GONE);
            }else {
                mStandardTitleLv.setVisibility(View.GONE);
                mContentLv.setVisibility(View.GONE);
                mNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onPause() {
        // Passing 0 for both animations turns off the transition.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                overridePendingTransition(0, 0);
                KeyBoardUtils.hideSoftInput(FullSearchActivity.this);
                finish();
                break;
            case R.id.cancle_tv:
                // Clears only the text; the results on screen stay.
                mSearchEt.setText("");
                KeyBoardUtils.hideSoftInput(FullSearchActivity.this);
                break;
            case R.id.search_iv:
                // An empty or blank keyword gets a toast and returns without changing the page
                // counters or starting a search.
                mKeyWord = mSearchEt.getText().toString().trim();
                if (TextUtils.isEmpty(mKeyWord)) {
                    showShortToast("请输入搜索关键词");
                    return;
                }

                // Restarts the current mode from page 1; the other mode's list and page counter
                // are left as they are.
                if (searchType == 1) {//内容搜索
                    mStandardTitleLv.setVisibility(View.GONE);
                    mContentLv.setVisibility(View.VISIBLE);
                    CONTENT_PAGER = 1;
                    getContentData();
                }else if (searchType == 2) {//名称搜索
                    mStandardTitleLv.setVisibility(View.VISIBLE);
                    mContentLv.setVisibility(View.GONE);
                    PAGER = 1;
                    getData();
                }
                KeyBoardUtils.hideSoftInput(FullSearchActivity.this);
                break;
            case R.id.tv_search_type:
                showTypePop(v);
                break;
            default:
                break;
        }
    }

    PopupWindow typePop;
    private String[] types = new String[]{"搜索内容","搜索名称"};
    /**
     * 显示搜索的类别判断是按内容还是按名称
     * @param v
     */
    private void showTypePop(View v) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_search_type_pop,null);
        ListView typeListView = (ListView) view.findViewById(R.id.lv_search_type);
        typeListView.setAdapter(new TypeAdapter());
        typeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mKeyWord = mSearchEt.getText().toString().trim();
                // With an empty keyword only the toast appears; the mode stays as it was, but the
                // popup still closes.
                if (TextUtils.isEmpty(mKeyWord)) {
                    showShortToast("请输入搜索关键词");
                } else if (i == 0) {//搜索内容
                    searchType = 1;
                    mSearchType.setText("内容");
                    mStandardTitleLv.setVisibility(View.GONE);
                    mContentLv.setVisibility(View.VISIBLE);
                    CONTENT_PAGER = 1;
                    getContentData();
                }else if (i == 1) {//搜索名称
                    searchType = 2;
                    mSearchType.setText("名称");
                    mStandardTitleLv.setVisibility(View.VISIBLE);
                    mContentLv.setVisibility(View.GONE);
                    PAGER = 1;
                    getData();
                }
                typePop.dismiss();
            }
        });
        // Size is given in pixels, 300 wide and 280 high.
        typePop = new PopupWindow(view,300,280);
        typePop.setFocusable(true);
        // A background drawable together with outside-touchable lets a tap outside the popup close
        // it.
        typePop.setBackgroundDrawable(new BitmapDrawable());
        typePop.setOutsideTouchable(true);
        typePop.showAsDropDown(v);
    }

    /**
     * Feeds the two labels in types to the popup list, reusing row views through a tag-held
     * ViewHolder.
     */
    class TypeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return types.length;
        }

        @Override
        public Object getItem(int i) {
            return types[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.keyword_search_type_item,viewGroup,false);
                holder.tvType = (TextView) view.findViewById(R.id.tv_type);
                view.setTag(holder);
            }else {
                holder = (ViewHolder) view.getTag();
            }
            holder.tvType.setText(types[i]);
            return view;
        }

        class ViewHolder {
            TextView tvType;
        }
    }
    /**
     * Declared here but set in init from the intent; 1 is kept only when the extra is missing.
     */
    private int searchType = 1;// 1 代表按内容搜索 2代表按名称搜索

    /**
     * The transition override follows the base back handling, so the screen closes without an exit
     * animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0,0);
        finish();
    }
}
