/*
 * Shows a paged, filterable list of standards, fetched from the network service when the
 * connectivity check passes and from the local database when it fails. Category tabs and two
 * popups (an area grid and an international/English-version list) set standardLevel, mAreaId and
 * internationalId; each then resets the page to 1 and calls getData. Scrolling near the end, or a
 * refresh with way 2, asks for the next page, but only when every page so far came back full. The
 * static PAGER counter is shared by getData, the network callback and StandardCursorTask, and they
 * use it to decide whether to replace or append to mStandardList. A background thread loads the
 * area and international options once, then hands off to a Handler that fills in the labels.
 */
package com.ixvivel.mobilebzt.fragment.standardread;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.AdvancedSearchActivity;
import com.ixvivel.mobilebzt.activity.MyApplication;
import com.ixvivel.mobilebzt.activity.PDFViewActivity;
import com.ixvivel.mobilebzt.activity.SearchActivity;
import com.ixvivel.mobilebzt.activity.StandardDetailActivity;
import com.ixvivel.mobilebzt.adapter.StandardReadAdapter;
import com.ixvivel.mobilebzt.bean.AdvancedSearchInfo;
import com.ixvivel.mobilebzt.bean.AreaInfo;
import com.ixvivel.mobilebzt.bean.B_T_Standard;
import com.ixvivel.mobilebzt.bean.InternationalLevelInfo;
import com.ixvivel.mobilebzt.bean.StandardNet;
import com.ixvivel.mobilebzt.db.BZTSystenDBOperation;
import com.ixvivel.mobilebzt.db.UserDBOperation;
import com.ixvivel.mobilebzt.fragment.BaseFragment;
import com.ixvivel.mobilebzt.interfa.ObserverModeListener;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshBase;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshListView;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.util.Utils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the standards list screen and handles its own clicks, so one onClick serves the header,
 * the tabs and the two text tabs inside the international popup.
 */
public class StandardListFragment extends BaseFragment implements View.OnClickListener {
    private View view;
    private View mReturn;
    private View mSearch;
    private View mAdvancedSearch;
    private View mAllStandard;
    private View mCountryStandard;
    private View mIndustryStandard;
    private View mAreaStandard;
    private View mAssociationStandard;
    private View mCompanyStandard;
    private View mInternationalStandard;
    private View mStandardNoDataView;
    private PullToRefreshListView mPlvStandard;
    private TextView mAreaName;
    private TextView mInternationalName;
    private List<B_T_Standard> mStandardList;
    private StandardReadAdapter mStandardAdapter;
    private int standardLevel = 0;//0:全部 1:国家标准 2:行业标准 3:地方标准 4:企业标准 5:协会标准 6:国际标准 7:英文版
    /**
     * Selection indices returned by the advanced search screen; they are sent back on the next
     * launch so that screen reopens with the earlier choices.
     */
    private int PROJECT_INDEX,SPECIALITY_INDEX,SERVICE_INDEX,BUSINESS_INDEX;
    /**
     * Request codes used to match the search and advanced search results in onActivityResult.
     */
    private static int REQUEST_CODE_SEARCH = 10001;
    private static int REQUEST_CODE_AdVANCE_SEARCH = 10011;
    /**
     * One-based page number; being static, it is shared by every instance of this fragment and
     * survives view re-creation.
     */
    private static int PAGER = 1;
    /**
     * Page size, used both as the network limit and, together with PAGER, as the local query's
     * offset and limit.
     */
    private static int PAGER_COUNT = 20;
    private PopupWindow areaPop;
    private List<AreaInfo> areas;

    /**
     * Row of the area grid drawn as selected; the handler sets it to 0, the prepended "全部" row,
     * once the areas are loaded.
     */
    private int mAreaIndex;
    private SharedPreferences sp;
    /**
     * Area filter: values of 0 or less trigger the area picker, and 0 and 2 both mean no area is
     * sent online; the non-area tabs set it to 2.
     */
    private int mAreaId;
    /**
     * Sort mode passed only to the local database query.
     */
    private int sortMode = 1;
   private boolean isScroll;
    private PopupWindow internationalPop;
    /**
     * Highlighted row in the international popup; -1 matches no position, so no row is
     * highlighted.
     */
    private int internationalIndex = -1;
    private List<InternationalLevelInfo> englishVersionInfos;
    private List<InternationalLevelInfo> internationalInfos;
    /**
     * Which list the international popup shows: 1 picks international standards (level 6), 2 picks
     * English versions (level 7).
     */
    private int type = 1;
    /**
     * Views of the international popup, rebuilt each time it is shown and read by onClick when its
     * two text tabs are tapped.
     */
    ListView lv_type;
    TextView tv_international;
    TextView tv_english_version;
    private UserDBOperation udb;
    /**
     * Id of the chosen international entry; getData blanks it when empty, "0" or "-1" so no such
     * filter is sent.
     */
    private String internationalId;
    private boolean isNet = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's stored context instead of the one passed in.
        inflater = inflater.cloneInContext(context);
        // The inflated view is cached, so a returning fragment reuses it; it must first be
        // detached from its old parent, because a view can have only one parent.
        if (view != null) {
            ViewGroup group = (ViewGroup) view.getParent();
            if (group != null) {
                group.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.layout_vp_bzlb_fragment, container, false);
            // init runs only on the first inflation, so listeners, observers and the first load
            // are set up once per cached view.
            init();
        }
        return view;
    }

    private void init() {
        mStandardList = new ArrayList<>();
        udb = UserDBOperation.getInstance(context);
        mReturn = view.findViewById(R.id.iv_return);
        mSearch = view.findViewById(R.id.et_search);
        mAdvancedSearch = view.findViewById(R.id.iv_advanced_search);
        mAreaName = (TextView) view.findViewById(R.id.tv_area_name);
        mInternationalName = (TextView) view.findViewById(R.id.tv_international_name);
        mAllStandard = view.findViewById(R.id.ll_all_standard);
        mCountryStandard = view.findViewById(R.id.rl_country_standard);
        mIndustryStandard = view.findViewById(R.id.rl_industry_standard);
        mAreaStandard = view.findViewById(R.id.rl_area_standard);
        mAssociationStandard = view.findViewById(R.id.rl_association_standard);
        mCompanyStandard = view.findViewById(R.id.rl_company_standard);
        mInternationalStandard = view.findViewById(R.id.rl_international_standard);
        mPlvStandard = (PullToRefreshListView) view.findViewById(R.id.plv_standard);
        // The argument 2 and way == 2 in refreshListener are this library's own codes; the
        // listener only reacts to way 2.
        mPlvStandard.init(2);
        mPlvStandard.setOnRefreshListener(refreshListener);
        mStandardNoDataView = view.findViewById(R.id.no_data_view);
        TextView msgView = (TextView) view.findViewById(R.id.no_data_tv);
        msgView.setText(context.getResources().getString(R.string.no_about_data));
        mStandardAdapter = new StandardReadAdapter(context, mStandardList);
        // The adapter holds mStandardList, and later code fills that same list in place before
        // calling setData.
        mPlvStandard.getRefreshableView().setAdapter(mStandardAdapter);

        sp =  context.getSharedPreferences(Constants.SP_FILE_NAME, Context.MODE_PRIVATE);
        // The saved area id, or -1 when none is stored, which makes the area tab open the picker.
        mAreaId = sp.getInt(Constants.KEY_USER_AREAID, -1);

        // Database reads run off the main thread. The results are handed to the handler, which
        // touches views only on its own thread.
        new Thread(){
            @Override
            public void run() {
                areas = BZTSystenDBOperation.getInstance(context).getAreas();
                // Each option list gets a leading "全部" entry with id "-1", so row 0 always means
                // no filter and the popups' indices line up with these lists.
                areas.add(0, new AreaInfo("-1","全部"));
                internationalInfos = BZTSystenDBOperation.getInstance(context).getInternationalLevelInfo(6);
                internationalInfos.add(0, new InternationalLevelInfo("-1","全部"));
                englishVersionInfos = BZTSystenDBOperation.getInstance(context).getInternationalLevelInfo(7);
                englishVersionInfos.add(0, new InternationalLevelInfo("-1","全部"));
                Message message = new Message();
                message.what = 0;
                // Until this message is handled the lists may still be null; the popup adapters
                // then report zero rows instead of failing.
                message.obj = true;
                handler.sendMessage(message);
            }
        }.start();

        mReturn.setOnClickListener(this);
        mAdvancedSearch.setOnClickListener(this);
        mSearch.setOnClickListener(this);
        mAllStandard.setOnClickListener(this);
        mCountryStandard.setOnClickListener(this);
        mIndustryStandard.setOnClickListener(this);
        mAreaStandard.setOnClickListener(this);
        mAssociationStandard.setOnClickListener(this);
        mCompanyStandard.setOnClickListener(this);
        mInternationalStandard.setOnClickListener(this);
        //默认选中全部标准
        mAllStandard.setSelected(true);
        mCountryStandard.setSelected(false);
        mIndustryStandard.setSelected(false);
        mAreaStandard.setSelected(false);
        mAssociationStandard.setSelected(false);
        mCompanyStandard.setSelected(false);
        mInternationalStandard.setSelected(false);
        // Clears the shared advanced search filters so the first load is unfiltered, even if an
        // earlier screen had set them.
        AdvancedSearchInfo.businessCategory = "";
        AdvancedSearchInfo.professionalType = "";
        AdvancedSearchInfo.projectType = "";
        AdvancedSearchInfo.serviceObject = "";

        // Starts at page 1 because PAGER is static and may still hold a later page from a previous
        // instance.
        PAGER = 1;
        getData(2);
        mPlvStandard.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // isScroll only records that a scroll-triggered load was started; it is cleared
                // when scrolling stops.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    isScroll = false;
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //判定滚动到底部
                int lastVisiblePosition = view.getLastVisiblePosition();
                // Fires when the row four from the end becomes the last visible one. For example,
                // with 40 items it fires at position 36, which prefetches before the true end.
                if (totalItemCount > 4 && lastVisiblePosition == totalItemCount - 4) {
                    // The size check proves every page so far came back full: with PAGER 2 and 40
                    // items, page 3 is requested, but with 35 items nothing more is loaded.
                    if (mStandardList != null && mStandardList.size() == PAGER * PAGER_COUNT) {
                        PAGER++;
                        isScroll = true;
                        getData(1);
                    }
                }
            }
        });
        mPlvStandard.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes mStandardList directly, so the row order must match
                // the list order.
                B_T_Standard standard = mStandardList.get(position);
                startReadStandar(standard.getId(), standard.getName(),standard.getSerialnumber(),standard.getDataMode());
            }
        });
        // Both observer ids reload the list from page 1 with the current filters; they stay
        // registered for as long as the application holds them.
        MyApplication.getInstance().registerObserver(8036, new ObserverModeListener() {
            @Override
            public void toUpate(Bundle bundle, Object data) {
                PAGER = 1;
                getData(2);
            }
        });
        MyApplication.getInstance().registerObserver(8053, new ObserverModeListener() {
            @Override
            public void toUpate(Bundle bundle, Object data) {
                PAGER = 1;
                getData(2);
            }
        });
    }

    /**
     * 获取数据
     *
     * @param taskType 1:加载更多 2:刷新
     */
    public void getData(int taskType) {
        // The "全部" entries carry id "-1", so choosing them sends no international filter while
        // keeping level 6 or 7.
        if (TextUtils.isEmpty(internationalId) || internationalId.equals("0") || internationalId.equals("-1")) {
            internationalId = "";
        }
        if(Utils.checkNetInfo(context)){
            // Level 0 sends no area, level or international value, only the shared advanced search
            // filters, page and page size.
            if (standardLevel == 0) {
                MobileEduService.getInstance().getStandardList("getStandardList", "", "", "", AdvancedSearchInfo.projectType,
                        AdvancedSearchInfo.professionalType, AdvancedSearchInfo.serviceObject,AdvancedSearchInfo.businessCategory, "", PAGER, PAGER_COUNT, callBack);
            } else {
                // Area values 0 and 2 send an empty area; any other value, including -1 from the
                // "全部" area row, is sent as text.
                if (mAreaId == 0 || mAreaId == 2) {
                    MobileEduService.getInstance().getStandardList("getStandardList", "", String.valueOf(standardLevel), ""+internationalId, AdvancedSearchInfo.projectType,
                            AdvancedSearchInfo.professionalType, AdvancedSearchInfo.serviceObject,AdvancedSearchInfo.businessCategory, "", PAGER, PAGER_COUNT, callBack);
                }else{
                    // The network path ignores taskType; the callback instead decides by PAGER
                    // whether to clear the list.
                    MobileEduService.getInstance().getStandardList("getStandardList", ""+mAreaId, String.valueOf(standardLevel), ""+internationalId, AdvancedSearchInfo.projectType, AdvancedSearchInfo.professionalType,AdvancedSearchInfo.serviceObject,
                            AdvancedSearchInfo.businessCategory, "", PAGER, PAGER_COUNT, callBack);
                }
            }
        }else{
            // Offline, the local task always gets area 0, so the area filter is not applied here.
            new StandardCursorTask().execute(taskType,0);
        }
    }

    /**
     * 阅读标准
     *
     * @param standardId
     * @param standardName
     */
    private void startReadStandar(String standardId, String standardName,String serialNumber,String dataMode) {
        Intent intent = null;
        // dataMode must be non-null because equals is called on it; "1" opens the detail screen
        // and "2" the PDF screen.
        if(dataMode.equals("1")){
            intent = new Intent(context, StandardDetailActivity.class);
        }else if(dataMode.equals("2")){
            intent = new Intent(context, PDFViewActivity.class);
        }else{
            // Any other mode takes the detail screen as well; the PDF screen is reached only
            // through the catch branch.
            try{    intent = new Intent(context, StandardDetailActivity.class);
            }catch (Exception e){
                intent = new Intent(context, PDFViewActivity.class);
            }
        }
        // Both target screens receive the same three extras, keyed "standard_id", "standard_name"
        // and "serial_number".
        intent.putExtra("standard_id", standardId);
        intent.putExtra("standard_name", standardName);
        intent.putExtra("serial_number",serialNumber);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return://返回
                getActivity().finish();
                break;
            case R.id.et_search://搜索
                Intent search_intent = new Intent(context, SearchActivity.class);
                // The search screen's result is handled in onActivityResult under
                // REQUEST_CODE_SEARCH with result code 10002.
                startActivityForResult(search_intent, REQUEST_CODE_SEARCH);
                break;
            case R.id.iv_advanced_search://高级搜索
                Intent advance_intent = new Intent(context, AdvancedSearchActivity.class);
                // The previous selection indices go out so the advanced search screen can restore
                // them; they come back in onActivityResult with result code 101.
                advance_intent.putExtra("PROJECT_INDEX", PROJECT_INDEX);
                advance_intent.putExtra("SPECIALITY_INDEX", SPECIALITY_INDEX);
                advance_intent.putExtra("SERVICE_INDEX", SERVICE_INDEX);
                advance_intent.putExtra("BUSINESS_INDEX", BUSINESS_INDEX);
                startActivityForResult(advance_intent, REQUEST_CODE_AdVANCE_SEARCH);
                break;
            case R.id.ll_all_standard://全部标准
                // Each tab case marks exactly one of the seven tabs as selected, resets PAGER, and
                // clears the international highlight before reloading.
                mAllStandard.setSelected(true);
                mCountryStandard.setSelected(false);
                mIndustryStandard.setSelected(false);
                mAreaStandard.setSelected(false);
                mAssociationStandard.setSelected(false);
                mCompanyStandard.setSelected(false);
                mInternationalStandard.setSelected(false);
                // Reports the tab choice as an analytics event; every tab has its own event name.
                MobclickAgent.onEvent(context,"click_bzcy_qb");
                standardLevel = 0;
                PAGER = 1;
                // Setting mAreaId to 2 makes getData send an empty area, so a stored area does not
                // narrow the non-area tabs.
                mAreaId = 2;
                internationalIndex = -1;
                // taskType 1 or 2 only matters offline, where 2 replaces the list instead of appending.
                getData(2);
                break;
            case R.id.rl_country_standard://国家标准
                mAllStandard.setSelected(false);
                mCountryStandard.setSelected(true);
                mIndustryStandard.setSelected(false);
                mAreaStandard.setSelected(false);
                mAssociationStandard.setSelected(false);
                mCompanyStandard.setSelected(false);
                mInternationalStandard.setSelected(false);
                MobclickAgent.onEvent(context,"click_bzcy_gj");
                standardLevel = 1;
                mAreaId = 2;
                PAGER = 1;
                internationalIndex = -1;
                getData(2);
                break;
            case R.id.rl_industry_standard://行业标准
                mAllStandard.setSelected(false);
                mCountryStandard.setSelected(false);
                mIndustryStandard.setSelected(true);
                mAreaStandard.setSelected(false);
                mAssociationStandard.setSelected(false);
                mCompanyStandard.setSelected(false);
                mInternationalStandard.setSelected(false);
                MobclickAgent.onEvent(context,"click_bzcy_hy");
                standardLevel = 2;
                mAreaId = 2;
                PAGER = 1;
                internationalIndex = -1;
                getData(2);
                break;
            case R.id.rl_area_standard://地方标准
                mAllStandard.setSelected(false);
                mCountryStandard.setSelected(false);
                mIndustryStandard.setSelected(false);
                mAreaStandard.setSelected(true);
                mAssociationStandard.setSelected(false);
                mCompanyStandard.setSelected(false);
                mInternationalStandard.setSelected(false);
                internationalIndex = -1;
                MobclickAgent.onEvent(context,"click_bzcy_df");
                PAGER = 1;
                // Re-reads the saved area, because the grid may have stored a new one since the
                // last visit.
                mAreaId = sp.getInt(Constants.KEY_USER_AREAID, -1);
                // When no area is saved, standardLevel is left unchanged and nothing loads until a
                // row is picked in the grid.
                if (mAreaId <= 0) {//未选地区时先弹出地区选择
                    showAreaPop(v);
                } else {
                    standardLevel = 3;
                    getData(2);
                }
                break;
            case R.id.rl_association_standard://协会标准
                mAllStandard.setSelected(false);
                mCountryStandard.setSelected(false);
                mIndustryStandard.setSelected(false);
                mAreaStandard.setSelected(false);
                mAssociationStandard.setSelected(true);
                mCompanyStandard.setSelected(false);
                mInternationalStandard.setSelected(false);
                MobclickAgent.onEvent(context,"click_bzcy_xh");
                standardLevel = 5;
                internationalIndex = -1;
                PAGER = 1;
                mAreaId = 2;
                getData(2);
                break;
            case R.id.rl_company_standard://企业标准
                mAllStandard.setSelected(false);
                mCountryStandard.setSelected(false);
                mIndustryStandard.setSelected(false);
                mAreaStandard.setSelected(false);
                mAssociationStandard.setSelected(false);
                mCompanyStandard.setSelected(true);
                mInternationalStandard.setSelected(false);
                MobclickAgent.onEvent(context,"click_bzcy_qy");
                standardLevel = 4;
                mAreaId = 2;
                PAGER = 1;
                internationalIndex = -1;
                getData(2);
                break;
            case R.id.rl_international_standard://国际标准
                MobclickAgent.onEvent(context,"click_bzcy_guoji");
                PAGER = 1;
                // This case changes no tab selection or level; both are set only when a row in the
                // popup is tapped.
                showInternationalPop(v);
                break;
            // These two cases exist only while the international popup is open, because its views
            // are assigned in showInternationalPop.
            case R.id.tv_international:
                tv_international.setTextColor(getResources().getColor(R.color.color_green));
                tv_english_version.setTextColor(getResources().getColor(R.color.black));
                // Switching lists resets the highlight, since the same index would point at a
                // different entry in the other list.
                type = 1;
                internationalIndex = -1;
                mAreaId = 2;
                lv_type.setAdapter(new InternationalAdapter(internationalInfos));
                break;
            case R.id.tv_english_version:
                tv_international.setTextColor(getResources().getColor(R.color.black));
                tv_english_version.setTextColor(getResources().getColor(R.color.color_green));
                type = 2;
                internationalIndex = -1;
                lv_type.setAdapter(new InternationalAdapter(englishVersionInfos));
                break;
        }
    }

    /**
     * 显示国际标准popwindow
     *
     * @param view
     */
    private void showInternationalPop(View view) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.international_pop_layout, null);
        lv_type = (ListView) contentView.findViewById(R.id.lv_type);
        tv_international = (TextView) contentView.findViewById(R.id.tv_international);
        tv_english_version = (TextView) contentView.findViewById(R.id.tv_english_version);
        tv_international.setOnClickListener(this);
        tv_english_version.setOnClickListener(this);
        // The popup reopens on whichever list, international or English version, was last used.
        if (type == 1) {
            tv_international.setTextColor(getResources().getColor(R.color.color_green));
            tv_english_version.setTextColor(getResources().getColor(R.color.black));
            lv_type.setAdapter(new InternationalAdapter(internationalInfos));
        } else if (type == 2) {
            tv_international.setTextColor(getResources().getColor(R.color.black));
            tv_english_version.setTextColor(getResources().getColor(R.color.color_green));
            lv_type.setAdapter(new InternationalAdapter(englishVersionInfos));
        }
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        internationalPop = new PopupWindow(contentView);
        internationalPop.setWidth(point.x);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The height fills the space from under the tab to the bottom of the screen: a 1920-pixel
        // screen with the tab at y 300 and 100 pixels tall gives 1520.
        internationalPop.setHeight(point.y - location[1] - view.getHeight());
        internationalPop.setFocusable(true);
        // A background drawable together with focusable and outside-touchable lets a tap outside
        // the popup close it.
        internationalPop.setBackgroundDrawable(new BitmapDrawable());
        internationalPop.setOutsideTouchable(true);
        internationalPop.showAsDropDown(view);

    }

    /**
     * 显示地区标准popupwindow
     *
     * @param view
     */
    private void showAreaPop(View view) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.area_pop_layout, null);
        GridView gridView = (GridView) contentView.findViewById(R.id.gv_area);
        AreaAdapter adapter = new AreaAdapter();
        gridView.setAdapter(adapter);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        areaPop = new PopupWindow(contentView);
        // Integer division runs first: a 1080-pixel-wide screen gives 1080 / 5 = 216, then 216 * 3
        // = 648.
        areaPop.setWidth(point.x / 5 * 3);
        areaPop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        areaPop.setFocusable(true);
        areaPop.setBackgroundDrawable(new BitmapDrawable());
        areaPop.setOutsideTouchable(true);
        // Drops down below the area tab, shifted 6 pixels right and 6 down.
        areaPop.showAsDropDown(view, 6, 6);
    }

    /**
     * 国际文件Adapter
     */
    private class InternationalAdapter extends BaseAdapter {
        /**
         * Holds whichever list the popup shows; onClick swaps in a new adapter when the user
         * switches between the two lists.
         */
        private List<InternationalLevelInfo> infos;
        public InternationalAdapter(List<InternationalLevelInfo> infos){
            this.infos = infos;
        }
        @Override
        public int getCount() {
            return infos == null ? 0 : infos.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call and convertView is never reused, so each row
            // always gets its current colours and click handler.
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_internatinal_text, null);
            TextView area = (TextView) convertView.findViewById(R.id.tv_area);
            area.setTextColor(context.getResources().getColor(R.color.black));
            area.setText(infos.get(position).getName());
            // The highlight compares positions, not ids, so it is only valid for the list that was
            // shown when the index was set.
            if (internationalIndex == position) {
                convertView.setBackgroundColor(context.getResources().getColor(R.color.color_green));
            } else {
                convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAllStandard.setSelected(false);
                    mCountryStandard.setSelected(false);
                    mIndustryStandard.setSelected(false);
                    mAreaStandard.setSelected(false);
                    mAssociationStandard.setSelected(false);
                    mCompanyStandard.setSelected(false);
                    mInternationalStandard.setSelected(true);
                    Log.e("wbing","position =  "+position);
                    Log.w("wbing","infos.size =   "+infos.size());
                    String name = infos.get(position).getName();
                    // Names of up to four characters are shown whole; longer ones keep two
                    // characters at each end, so "ABCDEFG" becomes "AB...FG".
                    if (name.length() <=4) {
                        mInternationalName.setText(name);
                    } else {
                        mInternationalName.setText(name.substring(0, 2) + "..." + name.substring(name.length() - 2, name.length()));
                    }
                    internationalIndex = position;
                    // Sends an empty area, as the non-area tabs do, so international results are
                    // not narrowed by a saved area.
                    mAreaId = 2;
                    internationalPop.dismiss();
                    // The popup's current list decides the level: type 1 gives 6 and type 2 gives
                    // 7.
                    if (type == 1) {
                        standardLevel = 6;
                    } else if (type == 2) {
                        standardLevel = 7;
                    }
                    // Advanced search filters are cleared so the international pick starts
                    // unfiltered, like the initial load.
                    AdvancedSearchInfo.businessCategory = "";
                    AdvancedSearchInfo.professionalType = "";
                    AdvancedSearchInfo.projectType = "";
                    AdvancedSearchInfo.serviceObject = "";
                    // getData blanks this id when it is "-1", so the "全部" row filters by level
                    // alone.
                    internationalId = infos.get(position).get_id();
                    getData(2);
                }
            });
            return convertView;
        }
    }

    /**
     * AreaPop Adapter适配器
     */
    private class AreaAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // areas is filled by the init thread; before that finishes the grid shows no rows.
            return areas == null ? 0 : areas.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_text, null);
            TextView area = (TextView) convertView.findViewById(R.id.tv_area);
            area.setText(areas.get(position).getName());
            // The selected row gets the drawable background; the others are set to transparent, so
            // rebuilt rows never keep a stale highlight.
            if (mAreaIndex == position) {
                area.setBackground(context.getResources().getDrawable(R.drawable.area_text_bg));
            } else {
                area.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            }
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAreaName.setText(areas.get(position).getName());
                    mAreaIndex = position;
                    areaPop.dismiss();
                    standardLevel = 3;
                    // The id must parse as an integer or this throws. Choosing the "全部" row stores
                    // -1, which getData then sends as the area.
                    mAreaId = Integer.parseInt(areas.get(position).get_id());
                    // commit writes to preferences synchronously, so the area tab's next read of
                    // KEY_USER_AREAID sees this value.
                    sp.edit().putInt(Constants.KEY_USER_AREAID,mAreaId).commit();
                    getData(2);
                }
            });
            return convertView;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both results reload from the local database whatever the network state, starting again
        // at page 1 (taskType 2).
        if (requestCode == REQUEST_CODE_AdVANCE_SEARCH&&resultCode==101) {
            PROJECT_INDEX = data.getIntExtra("PROJECT_INDEX", 0);
            SPECIALITY_INDEX = data.getIntExtra("SPECIALITY_INDEX", 0);
            SERVICE_INDEX = data.getIntExtra("SERVICE_INDEX", 0);
            BUSINESS_INDEX = data.getIntExtra("BUSINESS_INDEX", 0);
            // Levels other than 0 and 3 query with area 0. Levels 0 and 3 pass the stored area,
            // with 2 turned into 0.
            if(standardLevel==1||standardLevel==2||standardLevel==4||standardLevel==5||standardLevel==6||standardLevel==7){
                new StandardCursorTask().execute(2,0);
            }else {
                new StandardCursorTask().execute(2, mAreaId == 2 ? 0 : mAreaId);
            }
        }else if (requestCode == REQUEST_CODE_SEARCH&&resultCode==10002){//搜索返回
            if(standardLevel==1||standardLevel==2||standardLevel==4||standardLevel==5||standardLevel==6||standardLevel==7){
                new StandardCursorTask().execute(2,0);
            }else {
                new StandardCursorTask().execute(2, mAreaId == 2 ? 0 : mAreaId);
            }
        }
    }
    /**
     * 异步从本地数据库获取标准列表
     */
    class StandardCursorTask extends AsyncTask<Integer, Void, List<B_T_Standard>> {
        private int taskType;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<B_T_Standard> doInBackground(Integer... params) {
            // params[0] is the task type (1 appends, 2 replaces) and params[1] is the area id;
            // both must be present.
            taskType = params[0];
            Log.e("wbing","StandardCursorTask 执行了， type is "+taskType);
            if (taskType == 2) {
                // A replace resets the shared page counter before the offset is computed, so it
                // always reads the first page.
                PAGER = 1;
            }
            int areaId = params[1];
            // The offset is (PAGER - 1) * PAGER_COUNT: page 3 skips 40 rows and reads up to 20.
            List<B_T_Standard> list = BZTSystenDBOperation.getInstance(context).getAdvancedSearchList(standardLevel, AdvancedSearchInfo.projectType,
                    AdvancedSearchInfo.serviceObject, AdvancedSearchInfo.professionalType,AdvancedSearchInfo.businessCategory,"", 0, context, PAGER_COUNT,(PAGER - 1) * PAGER_COUNT, areaId,internationalId,sortMode);
            for (B_T_Standard standard:list) {
                String id = standard.getId();
                // Standards already recorded as downloaded in the user database get state "1"; the
                // others keep whatever state they had.
                boolean downloadStandard = udb.isDownloadStandard(id);
                if(downloadStandard){
                    standard.setState("1");
                }
            }
            return list;
        }

        @Override
        protected void onPostExecute(List<B_T_Standard> result) {
            // Only a replace empties the list, and it does so here on the main thread rather than
            // in doInBackground.
            if (taskType == 2 && mStandardList.size() > 0) {
                mStandardList.clear();
            }
            if (result != null && result.size() > 0) {
                mStandardList.addAll(result);
                mStandardNoDataView.setVisibility(View.GONE);
            } else if (PAGER == 1) {
                mStandardNoDataView.setVisibility(View.VISIBLE);
            }
            mStandardAdapter.setData(mStandardList);
            ((ListView) mPlvStandard.getRefreshableView()).setAdapter(mStandardAdapter);
        }
    }
    /**
     * 刷新监听，加载下一页
     */
    PullToRefreshBase.OnRefreshListener refreshListener = new PullToRefreshBase.OnRefreshListener() {
        @Override
        public void onRefresh(int way) {
            // Same full-page rule as the scroll listener: with PAGER 1 the list must hold exactly
            // 20 items before page 2 is requested.
            if (way == 2 && mStandardList!= null && mStandardList.size() == PAGER * PAGER_COUNT) {
                PAGER++;
                getData(1);
            }
        }
    };
    /**
     * xUtils网络请求回调
     */
    RequestCallBack<String> callBack = new RequestCallBackModel<String>() {
        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            super.onSuccess(responseInfo);
            // The request flag identifies this response; the same callback object is passed to
            // every getStandardList call.
            if ("getStandardList".equals(responseInfo.getRequestFlag())) {
                mPlvStandard.onRefreshComplete();
                // errorCode "1" is handled as success and "2" as failure; the failure toast
                // appears only for the first page.
                if ("1".equals(errorCode)) {
                    // Page 1 replaces the list and later pages append, which is why every filter
                    // change resets PAGER to 1 before calling getData.
                    if (PAGER == 1) {
                        mStandardList.clear();
                    }
                    mStandardNoDataView.setVisibility(View.GONE);
                    System.out.println("zlw========responseInfo.result = " + responseInfo.result);
                    StandardNet standardNet = JsonParse.toObject(responseInfo.result, StandardNet.class);
                    List<StandardNet.Standard> standardList = standardNet.data;
                    if (standardList != null && standardList.size() > 0) {
                        List<B_T_Standard> standards = StandardNet.toBtStandards(standardList);
                        for (B_T_Standard standard:standards) {
                            String id = standard.getId();
                            boolean downloadStandard = udb.isDownloadStandard(id);
                            if(downloadStandard){
                                standard.setState("1");
                            }
                        }
                        mStandardList.addAll(standards);
                    }
                    // The no-data view is shown only when the combined list is empty, not when a
                    // later page alone returns nothing.
                    if (mStandardList.size() == 0) {
                        mStandardNoDataView.setVisibility(View.VISIBLE);
                    }
                    mStandardAdapter.setData(mStandardList);
                    ListView listView = (ListView) mPlvStandard.getRefreshableView();
                    // Records the first visible row and its pixel offset before the adapter is
                    // reset, because setAdapter scrolls the list back to the top.
                    int firstPosition = listView.getFirstVisiblePosition();
                    View firstChild = listView.getChildAt(0);
                    int firstTop = firstChild == null ? 0 : firstChild.getTop();
                    listView.setAdapter(mStandardAdapter);
                    // Restores the position only when appending, so a page-3 load that started at
                    // row 15, 30 pixels up, stays there, while a fresh page 1 starts at the top.
                    if (PAGER > 1) {
                        listView.setSelectionFromTop(firstPosition, firstTop);
                    }
                } else if ("2".equals(errorCode)) {
                    if (PAGER == 1) {
                        showShortToast("获取标准列表失败");
                    }
                }
            }
        }

        @Override
        public void onFailure(HttpException error, String msg) {
            super.onFailure(error, msg);
            mPlvStandard.onRefreshComplete();
            // Rolls the page back so the full-page check still passes and the next trigger asks
            // for the same page: a failed page 3 returns PAGER to 2 with 40 items, and page 3 is
            // requested again.
            if (PAGER > 1) {
                PAGER--;
            }
        }

        @Override
        public void re_request(String msg) {
            super.re_request(msg);
        }
    };
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 is the only one sent; it arrives once the init thread has filled all three
            // option lists.
            if (msg.what == 0) {
                // Row 0 is always the prepended "全部" entry, so the international label starts as
                // "全部".
                mInternationalName.setText(internationalInfos.get(0).getName());
                mAreaIndex = 0;
                // A saved area positive id sets the area label to the name of the matching area;
                // otherwise the label shows "全部".
                if (mAreaId > 0) {
                    for (AreaInfo areaInfo : areas) {
                        if (String.valueOf(mAreaId).equals(areaInfo.get_id())) {
                            mAreaName.setText(areaInfo.getName());
                        }
                    }
                } else {
                    mAreaName.setText("全部");
                }
                // Clears every tab except "all", which init already selected, matching the
                // unfiltered first load.
                mCountryStandard.setSelected(false);
                mIndustryStandard.setSelected(false);
                mAssociationStandard.setSelected(false);
                mCompanyStandard.setSelected(false);
                mInternationalStandard.setSelected(false);
            }
        }
    };

}
