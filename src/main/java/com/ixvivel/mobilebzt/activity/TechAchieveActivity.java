/*
 * Shows a screen of twelve category tabs, a drop-down grid of the same category labels for jumping
 * between tabs, and an auto-scrolling photo banner. Each tab's page is a fragment that is told its
 * category index. Banner data comes from a cache read on a background thread and from a network
 * request. Either path parses JSON into mPhotoList and then sends message 10002, which builds the
 * dots and the banner adapter. After that, one main-thread Handler drives the banner: message 273
 * advances it and re-posts itself, message 274 moves the lit dot, and onResume and onPause start
 * and stop the 273 loop.
 */
package com.ixvivel.mobilebzt.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.ScrollFigureAdapter;
import com.ixvivel.mobilebzt.fragment.TechAchieveItemFragment;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.net.info.BannerJson;
import com.ixvivel.mobilebzt.net.info.PhotoNews;
import com.ixvivel.mobilebzt.net.info.TechnologyInfos;
import com.ixvivel.mobilebzt.util.CacheHandler;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.util.SystemStatusManager;
import com.ixvivel.mobilebzt.util.Utils;
import com.ixvivel.mobilebzt.view.NoScrollViewPager;
import com.ixvivel.mobilebzt.view.PagerSlidingTabStrip;
import com.ixvivel.mobilebzt.view.XCFlowLayout;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.List;

public class TechAchieveActivity extends FragmentActivity implements
        View.OnClickListener {

    /**
     * Offscreen limit for the tab pager. It equals the twelve entries of mCategoryArray, so every
     * category fragment is kept alive once created instead of being torn down on swipes.
     */
    private static final int VIEW_PAGE_SIZE = 12;
    private PagerSlidingTabStrip mSlideTabs;
    private ViewPager mSlidePager;
    private DisplayMetrics mDm;
    private View mTechSearchView;
    private View mReturn;
    private PopupWindow mPopupWindow;
    private XCFlowLayout mXcfLayout;
    /**
     * Index of the category highlighted in the drop-down. It is set from the pager's current item
     * when the popup opens and from getId when a label is tapped.
     */
    private int selectedIndex;
    private TextView mArrow;
    /**
     * Tab titles in pager order. The position of each entry is the index passed to its fragment
     * and must match the numbers returned by getId.
     */
    private static final String[] mCategoryArray = { "全部",
            "地基基础与地下空间工程技术", "混凝土技术", "钢筋及预应力技术", "模板及脚手架技术", "钢结构技术", "机电安装工程技术",
            "绿色施工技术", "防水技术", "抗震加固与监测技术", "信息化应用技术", "其他" };
    private NoScrollViewPager mViewPager;
    private List<PhotoNews.PhotoNew> mPhotoList;
    private LinearLayout mViewGroup;
    private BannerJson mKjtgNews;
    /**
     * Cache key under which the raw banner JSON is stored after a successful request and read back
     * by readCacheForList.
     */
    private String photoCacheKey = "photoCacheKeyTechnology";
    /**
     * Set once a network reply has been parsed. A cache read that finishes afterwards checks it
     * and skips parsing, so it cannot replace fresher data.
     */
    private boolean mPhotoLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTranslucentStatus();

        setContentView(R.layout.activity_tech_achieve);
        initView();

    }

    @SuppressWarnings("deprecation")
    private void initView() {
        mReturn = findViewById(R.id.iv_return);
        mTechSearchView = findViewById(R.id.tech_search_iv);
        mViewPager = (NoScrollViewPager) findViewById(R.id.viewPager);
        mViewGroup = (LinearLayout) findViewById(R.id.viewGroup);
        // The cache is read first so a banner can appear before, or without, a network reply. When
        // online, the request's callback later parses and re-caches the fresh result.
        readCacheForList();
        if (Utils.checkNetInfo(this)) {
            MobileEduService.getInstance().getKjtgPhoto("2", "getPhotoNews",callback);
        } else {
            readCacheForList();
        }
        mReturn.setOnClickListener(this);
        mTechSearchView.setOnClickListener(this);

        mDm = getResources().getDisplayMetrics();
        mSlidePager = (ViewPager) findViewById(R.id.slide_pager);
        mSlideTabs = (PagerSlidingTabStrip) findViewById(R.id.slide_tabs);
        mArrow = (TextView) findViewById(R.id.arrow_tv);
        mArrow.setOnClickListener(this);

        // The adapter is only attached once, and each page gets a TechAchieveItemFragment built in
        // getItem.
        if (mSlidePager.getAdapter() == null) {
            mSlidePager.setOffscreenPageLimit(VIEW_PAGE_SIZE);
            mSlidePager.setAdapter(new TabPageIndicatorAdapter(
                    getSupportFragmentManager()));
        }
        // The tab strip reads titles from the adapter, so the adapter must be set before this
        // call.
        mSlideTabs.setViewPager(mSlidePager);

        setTabsValue();

    }

    private void setTabsValue() {
        mSlideTabs.setShouldExpand(true);
        // Sizes are given in dp and sp and converted to pixels with the screen metrics in mDm, so
        // mDm must be assigned before this method runs. For example, 2dp at density 3 becomes 6
        // px.
        mSlideTabs.setUnderlineHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2, mDm));
        mSlideTabs.setIndicatorHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1, mDm));
        mSlideTabs.setTextSize((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 14, mDm));
        mSlideTabs.setIndicatorColor(getResources().getColor(
                R.color.color_green));
        mSlideTabs.setSelectedTextColor(getResources().getColor(
                R.color.color_green));
        mSlideTabs.setTabBackground(0);
    }

    private void showPopwindow() {
        // Builds a fresh popup on every arrow tap. The popup fills the space below the tab strip,
        // and its flow layout lists all categories as tappable labels.
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(
                R.layout.pop_tech_achieve, null, false);
        layout.setGravity(Gravity.CENTER);
        mPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // A background drawable is set so that outside touches and the back key can dismiss the
        // popup.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mXcfLayout = (XCFlowLayout) layout.findViewById(R.id.fl_xl);
        selectedIndex = mSlidePager.getCurrentItem();
        initHotWordViews();
        mPopupWindow.showAsDropDown(mSlideTabs);
        // Any touch on the popup's root layout that a label does not consume closes the popup, so
        // the layout acts as a tap-to-dismiss overlay.
        layout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (null != mPopupWindow && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });

        // Whichever way the popup closes, the arrow returns to its downward icon, undoing the up
        // icon set in onClick.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                mArrow.setBackgroundResource(R.drawable.arrow_bottom_icon);
            }
        });
    }

    /**
     * Adds one label per category to the popup's flow layout in array order, so label i matches
     * pager page i.
     */
    private void initHotWordViews() {
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Margins are raw pixels, not dp, so the spacing between labels varies with screen
        // density.
        lp.leftMargin = 20;
        lp.rightMargin = 20;
        lp.topMargin = 8;
        lp.bottomMargin = 8;

        for (int i = 0; i < mCategoryArray.length; i++) {
            final String keyWord = mCategoryArray[i];
            TextView tv = new TextView(this);
            tv.setGravity(Gravity.CENTER);
            tv.setText(mCategoryArray[i]);
            tv.setTextColor(0xFF000000);
            tv.setBackground(getResources().getDrawable(
                    R.drawable.hot_word_selector));
            mXcfLayout.addView(tv, lp);

            // The label of the tab currently shown is drawn green. For example, with page 2 open,
            // the third label is highlighted.
            if (i == selectedIndex) {
                tv.setTextColor(getResources().getColor(R.color.color_green));
            }
            tv.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Maps the label text back to its page index and jumps the pager there, which
                    // also moves the tab strip, then closes the popup.
                    selectedIndex = getId(keyWord);
                    mSlidePager.setCurrentItem(selectedIndex);
                    mPopupWindow.dismiss();
                }
            });
        }
    }

    class TabPageIndicatorAdapter extends FragmentPagerAdapter {

        public TabPageIndicatorAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * 返回一个新的Fragment对象
         * 
         * @param position
         *            当前Index
         */
        @Override
        public Fragment getItem(int position) {
            // Each page's fragment learns its category only through the "arg" int, which equals
            // the page position and so the index in mCategoryArray.
            TechAchieveItemFragment fragment = new TechAchieveItemFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("arg", position);
            fragment.setArguments(bundle);

            return fragment;
        }

        /**
         * 设定Tab标题
         * 
         * @param position
         *            当前Index
         */
        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the lookup in range. Since getCount equals the array length,
            // position is already 0 to 11 and the modulo changes nothing.
            return mCategoryArray[position % mCategoryArray.length];
        }

        /**
         * 页数
         */
        @Override
        public int getCount() {
            return mCategoryArray.length;
        }
    }

    @TargetApi(19)
    public void setTranslucentStatus() {
        // The translucent status flag exists only from API 19. On older devices only the tint
        // manager below runs.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            WindowManager.LayoutParams winParams = window.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            window.setAttributes(winParams);
        }

        SystemStatusManager tintManager = new SystemStatusManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.color_green);// 通知栏所需颜色
    }

    /**
     * Returns the index of a category name in mCategoryArray by a fixed switch. A name not listed
     * falls through to 0, the first tab, so adding or reordering categories means updating both
     * the array and this switch.
     */
    private int getId(String category) {
        int id = 0;
        switch (category) {
        case "全部":
            id = 0;
            break;
        case "地基基础与地下空间工程技术":
            id = 1;
            break;
        case "混凝土技术":
            id = 2;
            break;
        case "钢筋及预应力技术":
            id = 3;
            break;
        case "模板及脚手架技术":
            id = 4;
            break;
        case "钢结构技术":
            id = 5;
            break;
        case "机电安装工程技术":
            id = 6;
            break;
        case "绿色施工技术":
            id = 7;
            break;
        case "防水技术":
            id = 8;
            break;
        case "抗震加固与监测技术":
            id = 9;
            break;
        case "信息化应用技术":
            id = 10;
            break;
        case "其他":
            id = 11;
            break;

        }

        return id;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id. Back finishes the activity, the search icon opens
        // SearchTechActivity with request code 2000, and the arrow opens the category popup and
        // flips the arrow icon up.
        switch (v.getId()) {
        case R.id.iv_return:
            finish();
            break;
        case R.id.tech_search_iv:
            startActivityForResult(new Intent(this,
                    SearchTechActivity.class), 2000);
            break;
        case R.id.arrow_tv:
            showPopwindow();
            mArrow.setBackgroundResource(R.drawable.arrow_up_icon);
            break;

        default:
            break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing before sending keeps at most one pending auto-scroll message, so repeated
        // resumes do not stack timers and speed up the banner.
        handler.removeMessages(273);
        handler.sendEmptyMessageDelayed(273, 2000);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops auto-scroll while the activity is paused; onResume restarts it.
        handler.removeMessages(273);

    }
    /**
     * Created with the activity on the main thread, so its messages and posted runnables run on
     * that thread and may touch views.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if  (msg.what == 10001) {
                TechnologyInfos model=(TechnologyInfos) msg.obj;
                
            } else if (msg.what == 10002) {
                initPhotoView();
            } else if (msg.what == 273) {
                // Advances the banner one page with animation and schedules the next step two
                // seconds later. The loop keeps running until something removes message 273.
                int c = mViewPager.getCurrentItem();
                c++;
                mViewPager.setCurrentItem(c, true);
                sendEmptyMessageDelayed(273, 2000);
            } else if (msg.what == 274) {
                // msg.obj carries the dot index, already reduced modulo the photo count in
                // onPageSelected.
                swapTip((Integer)msg.obj);
            };
        };
    };
    
    private RequestCallBack<String> callback = new RequestCallBackModel<String>() {

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            super.onSuccess(responseInfo);
            // Only replies tagged getPhotoNews with errorCode "1" are parsed, and errorCode is
            // read after super.onSuccess has handled the response. The raw JSON is then saved so a
            // later launch can show it from cache.
            if ("getPhotoNews".equals(responseInfo.getRequestFlag())) {
                if ("1".equals(errorCode)) {
                    mPhotoLoaded = true;
                    parsPhotoNews(responseInfo.result);
                    CacheHandler.saveResultToCache(responseInfo.result, photoCacheKey);
                }
            }
        }

        @Override
        public void onFailure(HttpException error, String msg) {
            
        }

    };
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    private void readCacheForList() {

        // The cache read runs on a new thread. Its result is posted back to the handler so that
        // parsing and the later view building happen on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String cache = CacheHandler.getResultFromCache(photoCacheKey);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the cached copy if the network result has already been parsed,
                        // since otherwise the cached data would overwrite it.
                        if (!mPhotoLoaded)
                            parsPhotoNews(cache);
                    }
                });
            }
        }).start();
    }
    /**
     * Lights the dot at index and dims all the others. An index outside the child range leaves
     * every dot dimmed.
     */
    private void swapTip(int index) {
        for (int i = 0; i < mViewGroup.getChildCount(); i++) {
            if (index == i) {
                mViewGroup.getChildAt(i).setBackgroundResource(R.drawable.tap2);
            } else {
                mViewGroup.getChildAt(i).setBackgroundResource(R.drawable.tap1);
            }
        }
    }
    private void initPhotoView() {
        // Does nothing when no photos were parsed, leaving any banner already shown in place.
        if (mPhotoList != null && mPhotoList.size() > 0) {
            // Old dots are removed so that building twice, for example from cache and then from
            // the network, does not double the indicators.
            mViewGroup.removeAllViews();
            for (int i = 0; i < mPhotoList.size(); i++) {
                ImageView tip = new ImageView(this);
                if (i == 0) {
                    tip.setBackgroundResource(R.drawable.tap2);
                } else {
                    tip.setBackgroundResource(R.drawable.tap1);
                }
                mViewGroup.addView(tip);

                // Each dot gets a 5dp margin on every side.
                int size = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 5, getResources()
                                .getDisplayMetrics());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(size, size, size, size);
                tip.setLayoutParams(params);
            }
            mViewPager.setAdapter(new ScrollFigureAdapter(this,mPhotoList,0));
            // Starts far from position 0, at photo count times 200, so there is room to swipe
            // backward. With 3 photos the pager starts at 600, and 600 % 3 = 0 selects the first
            // dot.
            mViewPager.setCurrentItem(mPhotoList.size() * 200);
            // Clears any pending step before deciding whether auto-scroll applies to this list.
            handler.removeMessages(273);
            // Auto-scroll, swiping and the dots are enabled only with two or more photos. A single
            // photo is shown still, with the dots hidden.
            if (mPhotoList.size() > 1) {
                handler.sendEmptyMessageDelayed(273, 2000);
                mViewPager.setScrollble(true);
                mViewGroup.setVisibility(View.VISIBLE);
                mViewPager.setOnTouchListener(new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Pauses auto-scroll while a finger is down and resumes it ten seconds
                        // after release. Returning false lets the pager still handle the swipe.
                        switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            handler.removeMessages(273);
                            break;
                        case MotionEvent.ACTION_UP:
                            handler.removeMessages(273);
                            handler.sendEmptyMessageDelayed(273, 10000);
                            break;

                        }
                        return false;
                    }
                });

                mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int arg0) {
                        // Reduces the unbounded pager position to a photo index and hands it to
                        // the handler as message 274. For example, position 601 with 3 photos
                        // gives 1.
                        int newP = arg0 % mPhotoList.size();
                        Message msg = new Message();
                        msg.obj = newP;
                        msg.what = 274;
                        handler.sendMessage(msg);

                    }

                    @Override
                    public void onPageScrolled(int arg0, float arg1, int arg2) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            } else {
                mViewGroup.setVisibility(View.GONE);
                mViewPager.setScrollble(false);
            }
          
        }
    }
    
    /**
     * This runs on the handler's thread, in the network callback and for the cache only while no
     * network reply has been parsed. It only builds the list, and the views are built later in
     * message 10002. When the data is null or empty, mPhotoList is left as it was and no message
     * is sent.
     */
    private void parsPhotoNews(String result) {
        mKjtgNews = JsonParse.toObject(result,
                BannerJson.class);
        if (mKjtgNews != null) {
            if (mKjtgNews.data != null && mKjtgNews.data.size() > 0) {
                // Each parse builds a new list holding only the image url, link url and title of
                // every banner item, replacing mPhotoList as a whole.
                mPhotoList = new ArrayList<PhotoNews.PhotoNew>();
                for (int i = 0; i < mKjtgNews.data.size(); i++) {
                    PhotoNews.PhotoNew pn = new PhotoNews.PhotoNew();
                    pn.photoUrl = mKjtgNews.data.get(i).imgurl;
                    pn.webUrl = mKjtgNews.data.get(i).url;
                    pn.title = mKjtgNews.data.get(i).title;
                    mPhotoList.add(pn);
                }
                handler.sendEmptyMessage(10002);
            }
        }
    }
}
