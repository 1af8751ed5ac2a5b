/*
 * A list of standard news items that is loaded page by page from MobileEduService, with
 * pull-to-refresh, paging near the end of the list, a cached first page for offline use, and two
 * drop-down filters. Both the first-page request in getData and the next-page request in
 * refreshListener report to the one newsCallback, which uses the request flag to decide whether to
 * replace newsDynamics or append to it. The filter popups change NEWS_STATE or ND_TYPE and then
 * call getData again. The checkboxes, the row clicks and the popup dismiss listeners share the
 * mIsShowZhpxPop and mIsShowQbpxPop flags, so that at most one popup is open at a time.
 */
package com.ixvivel.mobilebzt.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.old.ArticleAdapter;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.net.info.NewsInfos;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshBase;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshListView;
import com.ixvivel.mobilebzt.util.CacheHandler;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.utils.Utils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.List;

public class StandardFragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener{

    /**
     * The key is the class name followed by a fixed suffix. A raw first-page response is saved
     * under it on success and read back by readCacheForList when the device is offline.
     */
    private String cacheKey = getClass().getName() + "40c404b8-090d-4932-ad6a-8939c8651ff0";

    private ProgressDialog mProDialog;
    private View mNoDataView;

    private ArticleAdapter mAdapter;
    private ListView mListView;
    private PullToRefreshListView list_refresh_view;

    /**
     * These two request flags come back through responseInfo.getRequestFlag(), and the shared
     * newsCallback uses them to tell a first-page response from a next-page response.
     */
    private final String NDT = "newsDynamicsTag";
    private final String NDT_MORE = "newsDynamicsTagMore";
    private final int PAGE_COUNT = 20;
    /**
     * The category sent to getNews. The category popup sets it to the clicked index plus one, so
     * the first entry gives 1 (which matches this default) and the fifth gives 5.
     */
    private int ND_TYPE = 1;

    /**
     * The state filter sent to getNews. It is set to the clicked popup index unchanged, so the
     * first entry gives 0.
     */
    private int NEWS_STATE = 0;

    /**
     * This is the last page loaded. It is reset to 1 when a first-page response arrives.
     */
    private int page = 1;
    /**
     * Blocks a second next-page request while one is in flight. It is cleared by an NDT_MORE
     * success or by any failure.
     */
    private boolean loadingMore = false;
    private int areaId = -1;

    /**
     * The one list behind the adapter. A first-page response clears it, and next-page responses
     * and cache reads append to it, so its size is compared against page * PAGE_COUNT.
     */
    private List<NewsInfos.NewsInfo> newsDynamics = new ArrayList<>();
    private View mLoadAllDataView;
    private TextView mTvLoadAll;
    private View mZhpxRl;
    private View mQblxRl;
    private CheckBox mZhpxCb;
    private CheckBox mQbpxCb;
    private ImageView mArrowOneIv;
    private ImageView mArrowTwoIv;
    private static String[] SELECT_TYPES = {"全部", "立项", "征求意见", "发布", "实施", "修订", "废止"};
    private static String[] TITLE = {"全部", "房屋建筑", "市政工程", "轨道交通", "其他"};


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_standard_item, container, false);
        SharedPreferences sp = context.getSharedPreferences(Constants.SP_FILE_NAME, Context.MODE_PRIVATE);
        // Falls back to 0 when no area is stored, and is sent as a string with every request.
        areaId = sp.getInt(Constants.KEY_USER_AREAID, 0);

        list_refresh_view = (PullToRefreshListView) view.findViewById(R.id.list_refresh_view);
        list_refresh_view.setOnRefreshListener(refreshListener);
        // MODE_BOTH enables both gestures: a pull down reloads the first page and a pull up asks
        // for the next one.
        list_refresh_view.init(PullToRefreshBase.MODE_BOTH);
        mAdapter = new ArticleAdapter(context, newsDynamics, 0);
        mListView = list_refresh_view.getRefreshableView();
        mListView.setAdapter(mAdapter);

        mNoDataView = view.findViewById(R.id.no_data_view);
        TextView tv_noData = (TextView) view.findViewById(R.id.no_data_tv);
        tv_noData.setText(context.getResources().getString(R.string.no_about_data));
        mProDialog = new ProgressDialog(context);
        mProDialog.setMessage("正在加载中，请稍候");
        mProDialog.setCanceledOnTouchOutside(false);

        initPop();

        // The footer is added once and stays in the list. Only its text is shown or hidden, once
        // the end of the data is known.
        mLoadAllDataView = LayoutInflater.from(context).inflate(R.layout.layout_load_all_data, null);
        mTvLoadAll = (TextView) mLoadAllDataView.findViewById(R.id.tv_load_all);
        mListView.addFooterView(mLoadAllDataView);
        mTvLoadAll.setVisibility(View.GONE);

        mZhpxRl = view.findViewById(R.id.zhpx_rl);
        mQblxRl = view.findViewById(R.id.qblx_rl);
        mZhpxRl.setOnClickListener(this);
        mQblxRl.setOnClickListener(this);
        mZhpxCb = (CheckBox) view.findViewById(R.id.cb_check_item);
        mQbpxCb = (CheckBox) view.findViewById(R.id.cb_chapter);
        mArrowOneIv = (ImageView) view.findViewById(R.id.iv_arrow_one);
        mArrowTwoIv = (ImageView) view.findViewById(R.id.iv_arrow_two);
        mZhpxCb.setOnCheckedChangeListener(this);
        mQbpxCb.setOnCheckedChangeListener(this);

        // When online, the first page is fetched. When offline, the cached first page is shown
        // instead.
        boolean isNetworkAvailable = Utils.checkNetInfo(getActivity());
        if (isNetworkAvailable) {
            getData();
        } else {
            readCacheForList();
        }
        // 滚动到底部 加载更多数据
        list_refresh_view.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // Fires only when the last visible position equals exactly totalItemCount - 4. For
                // example, with 24 rows it fires when row 20 is the last one on screen.
                int position = view.getLastVisiblePosition();
                if (totalItemCount > 4 && position == totalItemCount - 4) {
                    // Pages on as a pull-up does: nothing more once a page came back short (55
                    // items on page 3 is less than 60), otherwise the next page, once until it
                    // answers. The page number is advanced when that page arrives.
                    refreshListener.onRefresh(PullToRefreshBase.MODE_PULL_UP_TO_REFRESH);
                }
            }
        });

        return view;

    }
    public void initPop(){
        initZhPopView();
        initCategoryPopView();
    }
    /**
     * Always asks for page 1 under the NDT flag, using the current filters, so a filter change or
     * a pull down starts the list over. When offline it ends the refresh animation and shows a
     * toast instead.
     */
    public void getData(){
        boolean isNetworkAvailable = Utils.checkNetInfo(context);
        if (isNetworkAvailable) {
            mProDialog.show();
            MobileEduService.getInstance().getNews(NDT, ND_TYPE, NEWS_STATE,  2, 1, PAGE_COUNT, String.valueOf(areaId), newsCallback);
        } else {
            list_refresh_view.onRefreshComplete();
            Toast.makeText(context, "请检查网络连接！", Toast.LENGTH_SHORT).show();
        }
    }
    // 读本地缓存
    private void readCacheForList() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                String result = CacheHandler.getResultFromCache(cacheKey);
                NewsInfos data = JsonParse.toObject(result, NewsInfos.class);
                if (data != null) {
                    Message msg = new Message();
                    msg.obj = data;
                    msg.what = 0x2711;
                    handler.sendMessage(msg);
                }
            }
        }).start();
    }

    /**
     * A Handler built with no Looper binds to the thread that constructs the fragment.
     * handleMessage ignores msg.what and appends the cached items without clearing the list first.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            NewsInfos data = (NewsInfos) msg.obj;
            newsDynamics.addAll(data.news);
            mAdapter.notifyDataSetChanged();
        }
    };

    // pushtorefresh 刷新监听
    PullToRefreshBase.OnRefreshListener refreshListener = new PullToRefreshBase.OnRefreshListener() {
        @Override
        public void onRefresh(int mode) {
            // A pull down reloads the first page. A pull up requests the next page, using the same
            // end-of-list rule as the scroll listener.
            if (mode == PullToRefreshBase.MODE_PULL_DOWN_TO_REFRESH) {
                getData();
            } else if (mode == PullToRefreshBase.MODE_PULL_UP_TO_REFRESH) {
                // For example, on page 1 with 20 items, 20 < 20 is false, so page 2 is requested.
                // With 13 items the footer text is shown and the pull gesture is disabled.
                if (newsDynamics != null && newsDynamics.size() < page * PAGE_COUNT) {
                    list_refresh_view.onRefreshComplete();
                    list_refresh_view.setPullToRefreshEnabled(false);
                    mTvLoadAll.setVisibility(View.VISIBLE);
                    return;
                }
                if (!loadingMore) {
                    loadingMore = true;
                    MobileEduService.getInstance().getNews(NDT_MORE, ND_TYPE, NEWS_STATE,
                            2, page + 1, PAGE_COUNT, String.valueOf(areaId), newsCallback);
                }

            }
        }
    };
    private RequestCallBack<String> newsCallback = new RequestCallBackModel<String>() {

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            // errorCode is a field of RequestCallBackModel, and it is checked only after
            // super.onSuccess has run.
            super.onSuccess(responseInfo);
            String requestFlag = responseInfo.getRequestFlag();
            if (NDT.equals(requestFlag)) {
                // The list is cleared whether or not the response succeeds, so a non-"1" code
                // leaves an empty list with the views unchanged.
                page = 1;
                if (newsDynamics.size() > 0) {
                    newsDynamics.clear();
                    mAdapter.notifyDataSetChanged();
                }
                list_refresh_view.onRefreshComplete();
                if ("1".equals(errorCode)) {
                    NewsInfos data = JsonParse.toObject(responseInfo.result, NewsInfos.class);
                    if (data != null && data.news != null && data.news.size() > 0) {
                        mNoDataView.setVisibility(View.GONE);
                        list_refresh_view.setVisibility(View.VISIBLE);
                        newsDynamics.addAll(data.news);
                        mAdapter.notifyDataSetChanged();
                        CacheHandler.saveResultToCache(responseInfo.result, cacheKey);
                        // A first page shorter than PAGE_COUNT means there is nothing more to
                        // load. For example, 13 items disables pulling and shows the end footer,
                        // while 20 items keeps pulling enabled.
                        if (newsDynamics.size() < PAGE_COUNT) {
                            list_refresh_view.setPullToRefreshEnabled(false);
                            mTvLoadAll.setVisibility(View.VISIBLE);
                        } else {
                            mTvLoadAll.setVisibility(View.GONE);
                            list_refresh_view.setPullToRefreshEnabled(true);
                        }
                    } else {
                        // An empty or unparsable successful response swaps the list for the
                        // no-data view.
                        mNoDataView.setVisibility(View.VISIBLE);
                        list_refresh_view.setVisibility(View.GONE);
                        mAdapter.notifyDataSetChanged();
                    }
                }
                if (mProDialog != null) {
                    mProDialog.dismiss();
                }
            }
            if (NDT_MORE.equals(requestFlag)) {
                // Cleared before anything else, so a later pull or scroll can request again even
                // when the code is not "1".
                loadingMore = false;
                list_refresh_view.onRefreshComplete();
                if ("1".equals(errorCode)) {
                    // page moves forward as soon as the code is "1", before the body is parsed.
                    page++;
                    NewsInfos data = JsonParse.toObject(responseInfo.result,
                            NewsInfos.class);
                    if (data != null && data.news != null && data.news.size() > 0) {
                        if (data.news.size() > 0) {
                            mTvLoadAll.setVisibility(View.GONE);
                            list_refresh_view.setPullToRefreshEnabled(true);
                            newsDynamics.addAll(data.news);
                            mAdapter.notifyDataSetChanged();
                            // Keeps the reader near the old end of the list. For example, with 20
                            // old and 20 new items, 40 - 20 - 6 = 14, which is six rows above the
                            // first new item.
                            mListView.setSelection(newsDynamics.size() - data.news.size() - 6);
                        } else {
                            list_refresh_view.setPullToRefreshEnabled(false);
                            mTvLoadAll.setVisibility(View.VISIBLE);
                        }
                    }
                }
                if (mProDialog != null) {
                    mProDialog.dismiss();
                }
            }
        }

        @Override
        public void onFailure(HttpException error, String msg) {
            Toast.makeText(context, "获取失败，请重新获取", Toast.LENGTH_SHORT).show();
            loadingMore = false;
            list_refresh_view.onRefreshComplete();
            if (mProDialog != null) {
                mProDialog.dismiss();
            }
        }

    };
    /**
     * Replaces the adapter with a new one over the same newsDynamics list, so the list is rebuilt
     * from data that is already loaded.
     */
    public void updateView() {
        mAdapter = new ArticleAdapter(context, newsDynamics, 0);
        list_refresh_view.getRefreshableView().setAdapter(mAdapter);
    }
    private PopupWindow mZhpxPop;

    private void initZhPopView() {
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_local_video_order_list, null);
        ListView listView = (ListView) popView.findViewById(R.id.lv_all_item);
        // A full-screen focusable popup. Touches on its area outside the list reach the touch
        // listener below and close it.
        mZhpxPop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ArrayAdapter adapter = new ArrayAdapter(context, R.layout.item_pop_live_view, R.id.title_tv, SELECT_TYPES);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int showPosition, long id) {
                String str = SELECT_TYPES[showPosition];
                mZhpxCb.setText(str);
                mZhpxPop.dismiss();
                // The position is used directly as the state value, and getData then reloads page
                // 1 with it. The popup is dismissed first, so its dismiss listener resets the
                // checkbox before the request starts.
                NEWS_STATE = showPosition;
                getData();
            }
        });
        mZhpxPop.setFocusable(true);
        mZhpxPop.setTouchable(true);
        mZhpxPop.setOutsideTouchable(false);
        mZhpxPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The flag is cleared before the checkbox is unchecked. When onCheckedChanged then
                // runs with false, it sees the flag already off and does not call dismiss a second
                // time.
                mIsShowZhpxPop = false;
                mZhpxCb.setChecked(false);
                mArrowOneIv.setImageResource(R.drawable.icon_arrow_top);
            }
        });
        popView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consumes the touch only while the popup is showing. Otherwise the touch passes
                // through.
                if (mZhpxPop != null && mZhpxPop.isShowing()) {
                    mZhpxPop.dismiss();
                    return true;
                }
                return false;
            }
        });
    }
    private PopupWindow mQbpxPop;

    private void initCategoryPopView() {
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_local_video_order_list, null);
        ListView listView = (ListView) popView.findViewById(R.id.lv_all_item);
        // Built the same way as the state popup, with the category titles.
        mQbpxPop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ArrayAdapter adapter = new ArrayAdapter(context, R.layout.item_pop_live_view, R.id.title_tv, TITLE);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                String str = TITLE[i];
                mQbpxCb.setText(str);
                mQbpxPop.dismiss();
                // Shifted by one, so the first title maps to category 1 rather than 0.
                ND_TYPE = i + 1;
                getData();
            }
        });
        mQbpxPop.setFocusable(true);
        mQbpxPop.setTouchable(true);
        mQbpxPop.setOutsideTouchable(false);
        // The semi-transparent background uses an alpha of 60 out of 255.
        mQbpxPop.setBackgroundDrawable(new BitmapDrawable());
        mQbpxPop.getBackground().setAlpha(60);
        mQbpxPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Same order as in the state popup: the flag goes off before the checkbox is
                // unchecked, so onCheckedChanged does not dismiss again.
                mIsShowQbpxPop = false;
                mQbpxCb.setChecked(false);
                mArrowTwoIv.setImageResource(R.drawable.icon_arrow_top);
            }
        });
        popView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mQbpxPop != null && mQbpxPop.isShowing()) {
                    mQbpxPop.dismiss();
                    return true;
                }
                return false;
            }
        });
    }
    private boolean mIsShowZhpxPop;
    private boolean mIsShowQbpxPop;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking either box unchecks the other and closes its popup, so only one filter popup is
        // open at a time. Unchecking closes the box's own popup only if its flag says it is
        // showing.
        switch (buttonView.getId()) {
            case R.id.cb_check_item:  //排序 筛选
                if (isChecked) {
                    mQbpxCb.setChecked(false);
                    if (mIsShowQbpxPop) {
                        mQbpxPop.dismiss();
                    }
                    if (mZhpxPop != null) {
                        mZhpxPop.showAsDropDown(buttonView);
                    }
                    mIsShowZhpxPop = true;
                    mArrowOneIv.setImageResource(R.drawable.icon_arrow_bottom);
                } else {
                    if (mIsShowZhpxPop) {
                        mZhpxPop.dismiss();
                    }
                }
                break;
            case R.id.cb_chapter:  //分类   筛选
                if (isChecked) {
                    mZhpxCb.setChecked(false);
                    if (mIsShowZhpxPop) {
                        mZhpxPop.dismiss();
                    }
                    if (mQbpxPop != null) {
                        mQbpxPop.showAsDropDown(buttonView);
                    } else {
                        // If the category popup does not exist yet, it is built here instead of
                        // shown, and the flag is still set to true.
                        initCategoryPopView();
                    }
                    mIsShowQbpxPop = true;
                    mArrowTwoIv.setImageResource(R.drawable.icon_arrow_bottom);
                } else {
                    if (mIsShowQbpxPop) {
                        mQbpxPop.dismiss();
                    }
                }
                break;

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zhpx_rl: {
                // The box's checked state before the click picks the branch. The setChecked toggle
                // at the end of the case then runs onCheckedChanged, which opens or closes the
                // popup. For example, clicking the row while the box is unchecked checks it, and
                // that shows the state popup.
                boolean isChecked = mZhpxCb.isChecked();
                if (isChecked) {
                    mQbpxCb.setChecked(false);
                    if (mIsShowQbpxPop) {
                        mQbpxPop.dismiss();
                    }
                    if (mZhpxPop != null) {
                        mZhpxPop.showAsDropDown(mZhpxRl);
                    }
                    mIsShowZhpxPop = true;
                    mArrowOneIv.setImageResource(R.drawable.icon_arrow_bottom);
                } else {
                    if (mIsShowZhpxPop) {
                        mZhpxPop.dismiss();
                    }
                }
                mZhpxCb.setChecked(!isChecked);
            }
            break;
            case R.id.qblx_rl: {
                // Mirrors the state row for the category filter. The final toggle of mQbpxCb goes
                // through onCheckedChanged as well.
                boolean isChecked = mQbpxCb.isChecked();
                if (isChecked) {
                    mZhpxCb.setChecked(false);
                    if (mIsShowZhpxPop) {
                        mZhpxPop.dismiss();
                    }
                    if (mQbpxPop != null) {
                        mQbpxPop.showAsDropDown(mQblxRl);
                    } else {
                        initCategoryPopView();
                    }
                    mIsShowQbpxPop = true;
                    mArrowTwoIv.setImageResource(R.drawable.icon_arrow_bottom);
                } else {
                    if (mIsShowQbpxPop) {
                        mQbpxPop.dismiss();
                    }
                }
                mQbpxCb.setChecked(!isChecked);
            }
            break;
        }
    }
}
