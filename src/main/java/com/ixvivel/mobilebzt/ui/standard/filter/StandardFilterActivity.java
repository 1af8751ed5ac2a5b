/*
 * Shows a screen of eight selectable category grids for filtering standards and returns the chosen
 * filter to the calling screen. initData waits for the standards database to be prepared and then
 * runs init. init reads the previously chosen indices from the launching intent, fills the
 * category lists and stores each group's selection in mapSelected under its group constant.
 * TypeAdapter draws each grid from mapSelected and writes taps back into it. generateTypes reloads
 * the dependent lists: speciality depends on industry, and business depends on industry,
 * speciality and service. done converts the stored selections into codes and names, puts them in a
 * result intent with result code 101 and finishes.
 */
package com.ixvivel.mobilebzt.ui.standard.filter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityAdvancedSearchNewBinding;
import com.ixvivel.mobilebzt.db.SearchDBImpl;
import com.ixvivel.mobilebzt.db.dbold.Category;
import com.ixvivel.mobilebzt.entity.AreaInfo;
import com.ixvivel.mobilebzt.entity.StandardLevelEnum;
import com.ixvivel.mobilebzt.utils.Utils;
import com.ixvivel.mobilebzt.utils.constant.DataSet;
import com.ixvivel.mobilebzt.viewmodel.AdvanceSearchViewModel;
import com.ixvivel.mobilebzt.viewmodel.StandardCheckViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 说明: 标准筛选-原生界面
 */
public class StandardFilterActivity extends BaseActivity<ActivityAdvancedSearchNewBinding, AdvanceSearchViewModel> {

    /**
     * Adapters are kept as fields so generateTypes and the hot-topic click handler can call
     * notifyDataSetChanged on them; they stay null until initAdapter runs, which is why every use
     * is null-checked.
     */
    private TypeAdapter stateAdapter;
    private TypeAdapter levelAdapter;
    private TypeAdapter areaAdapter;
    private TypeAdapter mProjectAdapter;
    private TypeAdapter mServiceAdapter;
    private TypeAdapter mSpecialityAdapter;
    private TypeAdapter mBusinessAdapter;
    private TypeAdapter mHotTypeAdapter;
    /**
     * Each list is handed to its TypeAdapter by reference, so after initAdapter they must be
     * changed in place (clear/addAll), not reassigned, or the grids would keep showing the old
     * list.
     */
    private List<Category> standardStateList = new ArrayList<>();//标准状态
    private List<Category> standardLevelList = new ArrayList<>();//标准级别
    private List<Category> areaList = new ArrayList<>();//地区
    private List<Category> industryTypeList = new ArrayList<>();//行业分类
    private List<Category> specialityTypeList = new ArrayList<>();//专业分类
    private List<Category> serviceObjectList = new ArrayList<>();//服务对象
    private List<Category> businessTypeList = new ArrayList<>();//业务分类
    private List<Category> hotTopicList = new ArrayList<>();//热点专题
    /**
     * 存放 标识下标 的map集合
     */
    public Map<Integer, Integer> mapSelected = new HashMap<>();

    //标准状态标识
    private static final int STANDARD_STATE = 6;
    /**
     * These values are the keys of mapSelected and the TYPE of each adapter.
     */
    private static final int STANDARD_LEVEL = 0;
    private static final int INDUSTRY = 1;//行业分类
    private static final int SPECIALITY = 4;//专业分类
    private static final int SERVICE = 2;//服务对象
    private static final int BUSINESS = 3;//业务分类
    private static final int HOT_TYPE = 7;//热点专题
    private static final int AREA = 5;//地区
    /**
     * Every grid gets this same column count in initAdapter.
     */
    private final int numColumns = 3;

    @Override
    public void initView() {
        // Tapping the title bar's right action is the only path to done, which builds the result
        // and closes the screen.
        binding.rlTitleContainer.setRightClickListener(() -> done());
    }

    @Override
    public void initData() {
        // The category database must be unzipped before init queries SearchDBImpl, so init runs
        // from the LiveData observer rather than directly here; each emission of initDBLiveData
        // calls init again.
        StandardCheckViewModel standardCheckViewModel = new ViewModelProvider(this).get(StandardCheckViewModel.class);
        //初始化标准相关的数据库
        standardCheckViewModel.unZipStandardTypeLocalDB();
        standardCheckViewModel.initDBLiveData.observe(this, state -> {
            init();
        });
    }

    //初始化数据
    private void init() {
        // A missing extra defaults to -1, meaning no selection, except the level, which defaults
        // to 0, the first level entry; done writes these same keys back, so reopening the screen
        // restores the last choice.
        int stateIndex = getIntent().getIntExtra("STANDARD_STATE_INDEX", -1);
        int levelIndex = getIntent().getIntExtra("STANDARD_LEVEL_INDEX", 0);
        int areaIndex = getIntent().getIntExtra("STANDARD_AREA_INDEX", -1);
        int industryIndex = getIntent().getIntExtra("STANDARD_INDUSTRY_TYPE_INDEX", -1);
        int specialityIndex = getIntent().getIntExtra("STANDARD_SPECIALITY_TYPE_INDEX", -1);
        int serviceIndex = getIntent().getIntExtra("STANDARD_SERVICE_OBJECT_INDEX", -1);
        int businessIndex = getIntent().getIntExtra("STANDARD_BUSINESS_TYPE_INDEX", -1);
        int hotIndex = getIntent().getIntExtra("STANDARD_HOT_TOPIC_INDEX", -1);
        //标准状态
        standardStateList = DataSet.getStandardState();
        //标准级别
        for (StandardLevelEnum levelEnum : StandardLevelEnum.values()) {
            standardLevelList.add(new Category(levelEnum.getId(), levelEnum.getName()));

        }

        //地区
        for (AreaInfo areaInfo : Utils.getNewAreas()) {
            areaList.add(new Category(areaInfo.get_id(), areaInfo.getName()));
        }
        //行业分类
        List<Category> project = SearchDBImpl.getProjectType();
        if (project != null && project.size() > 0) {
            industryTypeList.addAll(project);
        }
        //专业分类
        if (industryIndex >= 0) {
            String industryId = industryTypeList.get(industryIndex).getId();
            if (industryTypeList.size() > 0) {
                List<Category> speciality = SearchDBImpl.getSpeciality(industryId);
                if (speciality != null && speciality.size() > 0) {
                    specialityTypeList.addAll(speciality);
                }
            }
        }
        //服务对象
        List<Category> serviceOb = SearchDBImpl.getSeviceOb();
        if (serviceOb != null && serviceOb.size() > 0) {
            serviceObjectList.addAll(serviceOb);
        }
        //业务分类
        if (industryIndex >= 0 && industryTypeList.size() > industryIndex
                && specialityIndex >= 0 && specialityTypeList != null && specialityTypeList.size() > specialityIndex
                && serviceIndex >= 0 && serviceObjectList != null && serviceObjectList.size() > serviceIndex) {
            List<Category> businessType = SearchDBImpl.getBusCategory(industryTypeList.get(industryIndex).getId(),
                    specialityTypeList.get(specialityIndex).getId(), serviceObjectList.get(serviceIndex).getId());
            if (businessType != null && businessType.size() > 0) {
                businessTypeList.addAll(businessType);
            }
        }
        //热点专题
        hotTopicList = DataSet.getStandardHotTopic();

        // All eight keys must be stored here before any adapter or done reads them, because those
        // reads unbox the Integer into an int.
        mapSelected.put(STANDARD_STATE, stateIndex);
        mapSelected.put(STANDARD_LEVEL, levelIndex);
        // The area grid is only relevant for the level at position 3; for example an incoming
        // level index of 3 shows it, 0 hides it.
        binding.rlArea.setVisibility(levelIndex == 3 ? View.VISIBLE : View.GONE);//标准级别为”地方标准“时，显示为可见
        mapSelected.put(AREA, areaIndex);//地区
        mapSelected.put(INDUSTRY, industryIndex);//行业分类
        mapSelected.put(SERVICE, serviceIndex);
        mapSelected.put(BUSINESS, businessIndex);
        mapSelected.put(SPECIALITY, specialityIndex);
        mapSelected.put(HOT_TYPE, hotIndex);
        initAdapter();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Every grid gets the same column count.
        binding.gvStandardState.setNumColumns(numColumns);
        binding.gvProType.setNumColumns(numColumns);
        binding.gvArea.setNumColumns(numColumns);
        binding.gvStandardLevel.setNumColumns(numColumns);
        binding.gvProfessionalType.setNumColumns(numColumns);
        binding.gvServiceObj.setNumColumns(numColumns);
        binding.gvBusinessCategory.setNumColumns(numColumns);
        binding.gvHotType.setNumColumns(numColumns);

        // Each adapter is given its group constant, which is the key it reads and writes in
        // mapSelected.
        stateAdapter = new TypeAdapter(standardStateList, STANDARD_STATE);
        levelAdapter = new TypeAdapter(standardLevelList, STANDARD_LEVEL);
        areaAdapter = new TypeAdapter(areaList, AREA);
        mProjectAdapter = new TypeAdapter(industryTypeList, INDUSTRY);
        mServiceAdapter = new TypeAdapter(serviceObjectList, SERVICE);
        mSpecialityAdapter = new TypeAdapter(specialityTypeList, SPECIALITY);
        mBusinessAdapter = new TypeAdapter(businessTypeList, BUSINESS);
        mHotTypeAdapter = new TypeAdapter(hotTopicList, HOT_TYPE);
        binding.gvStandardState.setAdapter(stateAdapter);
        binding.gvStandardLevel.setAdapter(levelAdapter);
        binding.gvArea.setAdapter(areaAdapter);
        binding.gvProType.setAdapter(mProjectAdapter);
        binding.gvServiceObj.setAdapter(mServiceAdapter);
        binding.gvProfessionalType.setAdapter(mSpecialityAdapter);
        binding.gvBusinessCategory.setAdapter(mBusinessAdapter);
        binding.gvHotType.setAdapter(mHotTypeAdapter);
    }

    /**
     * Turns each stored selection into a code and a display name, leaving both empty when nothing
     * is chosen or the "全部" entry is chosen, and returns them together with the raw indices.
     */
    private void done() {
        if (mapSelected != null) {
            int stateIndex = mapSelected.get(STANDARD_STATE);
            int levelIndex = mapSelected.get(STANDARD_LEVEL);
            int areaIndex = mapSelected.get(AREA);
            int mInIndustryIndex = mapSelected.get(INDUSTRY);//行业分类
            int mInSpecialityIndex = mapSelected.get(SPECIALITY);//专业分类
            int mInServiceIndex = mapSelected.get(SERVICE);//服务对象
            int mInBusinessIndex = mapSelected.get(BUSINESS);//业务分类
            int mInHotTypeIndex = mapSelected.get(HOT_TYPE);//热点专题

            Intent intent = new Intent();
            String stateCode = "", stateName = "";
            String levelCode = "", levelName = "";
            String areaCode = "";
            String industryTypeCode = "", industryTypeName = "";
            String specialityTypeCode = "", specialityTypeName = "";
            String serviceObjectCode = "", serviceObjectName = "";
            String businessTypeCode = "", businessTypeName = "";
            String hotTopicTypeName = "";
            // For state, index -1 sends no code; index 0 sends the code of the first entry but an
            // empty name, while any other index sends both.
            if (stateIndex != -1) {//标准状态
                if (stateIndex != 0) {
                    stateName = standardStateList.get(stateIndex).getName();//标准状态名称
                    stateCode = standardStateList.get(stateIndex).getId();//标准状态id
                } else {
                    stateCode = standardStateList.get(stateIndex).getId();//标准状态id
                }
            }
            // Same pattern for level: position 0 gives a code with an empty name.
            if (levelIndex != -1 && standardLevelList != null && standardLevelList.size() > 0) {//标准级别
                if (levelIndex != 0) {
                    levelName = standardLevelList.get(levelIndex).getName();//标准级别名称
                }
                levelCode = standardLevelList.get(levelIndex).getId();//标准级别编码
            }
            // The area only takes effect when the level position is 3; then the area's name
            // overrides levelName, or levelName becomes "地方标准" when the area is "全部". With any
            // other level, areaCode is forced to "0" whenever an area index was stored.
            if (areaIndex != -1 && areaList != null && areaList.size() > 0) {//地区
                if (levelIndex == 3) {
                    String tempAreaTypeName = areaList.get(areaIndex).getName();
                    if (tempAreaTypeName.equals("全部")) {
                        levelName = "地方标准";
                    } else
                        levelName = areaList.get(areaIndex).getName();
                    areaCode = areaList.get(areaIndex).getId();//地区编码
                } else {
                    areaCode = "0";
                }
            }

            // Choosing the "全部" entry leaves the industry code and name empty, just as if no
            // industry were chosen.
            if (mInIndustryIndex != -1 && industryTypeList != null && industryTypeList.size() > 0) {
                if (!TextUtils.equals(industryTypeList.get(mInIndustryIndex).getName(), "全部")) {
                    //行业分类id
                    industryTypeCode = industryTypeList.get(mInIndustryIndex).getId();
                    //行业分类名称
                    industryTypeName = industryTypeList.get(mInIndustryIndex).getName();
                }
            }
            // A speciality is only sent when an industry code was produced above, so a speciality
            // under "全部" or no industry is dropped.
            if (mInSpecialityIndex != -1 && specialityTypeList != null && specialityTypeList.size() > 0) {
                if (!TextUtils.equals(industryTypeCode, "")) {
                    if (!TextUtils.equals(specialityTypeList.get(mInSpecialityIndex).getName(), "全部")) {
                        //专业分类id
                        specialityTypeCode = specialityTypeList.get(mInSpecialityIndex).getId();
                        //专业分类名称
                        specialityTypeName = specialityTypeList.get(mInSpecialityIndex).getName();
                    }
                }
            }
            if (mInServiceIndex != -1 && serviceObjectList != null && serviceObjectList.size() > 0) {
                if (!TextUtils.equals(serviceObjectList.get(mInServiceIndex).getName(), "全部")) {
                    //服务对象id
                    serviceObjectCode = serviceObjectList.get(mInServiceIndex).getId();
                    //服务对象名称
                    serviceObjectName = serviceObjectList.get(mInServiceIndex).getName();
                }
            }
            if (mInBusinessIndex != -1 && businessTypeList != null && businessTypeList.size() > 0) {
                if (!TextUtils.equals(businessTypeList.get(mInBusinessIndex).getName(), "全部")) {
                    //业务分类
                    businessTypeCode = businessTypeList.get(mInBusinessIndex).getId();
                    //业务分类名称
                    businessTypeName = businessTypeList.get(mInBusinessIndex).getName();
                }
            }
            // The hot-topic selection is stored as a Category id rather than a position, so the
            // list is scanned for the entry whose parsed id equals it; only the name is returned,
            // no code.
            if (mInHotTypeIndex != -1 && hotTopicList != null && hotTopicList.size() > 0) {
                //热点专题
                for (int i = 0; i < hotTopicList.size(); i++) {
                    Category category = hotTopicList.get(i);
                    if (mInHotTypeIndex == Integer.parseInt(category.getId())
                            && !TextUtils.equals(category.getName(), "全部")) {
                        //热点专题名称
                        hotTopicTypeName = category.getName();
                    }
                }
            }
            // The raw indices are echoed back so the caller can pass them in again and init can
            // restore the same highlighted items.
            intent.putExtra("STANDARD_LEVEL_INDEX", levelIndex);
            intent.putExtra("STANDARD_STATE_INDEX", stateIndex);
            intent.putExtra("STANDARD_AREA_INDEX", areaIndex);
            intent.putExtra("STANDARD_INDUSTRY_TYPE_INDEX", mInIndustryIndex);//行业分类
            intent.putExtra("STANDARD_SPECIALITY_TYPE_INDEX", mInSpecialityIndex);//专业分类
            intent.putExtra("STANDARD_SERVICE_OBJECT_INDEX", mInServiceIndex);//服务对象
            intent.putExtra("STANDARD_BUSINESS_TYPE_INDEX", mInBusinessIndex);//业务分类
            intent.putExtra("STANDARD_HOT_TOPIC_INDEX", mInHotTypeIndex);//热点专题

            intent.putExtra("STANDARD_STATE_CODE", stateCode);
            intent.putExtra("STANDARD_STATE_NAME", stateName);
            intent.putExtra("STANDARD_LEVEL_CODE", levelCode);
            intent.putExtra("STANDARD_LEVEL_NAME", levelName);
            intent.putExtra("STANDARD_AREA_CODE", areaCode);
            intent.putExtra("STANDARD_INDUSTRY_TYPE_CODE", industryTypeCode);
            intent.putExtra("STANDARD_INDUSTRY_TYPE_NAME", industryTypeName);
            intent.putExtra("STANDARD_SPECIALITY_TYPE_CODE", specialityTypeCode);
            intent.putExtra("STANDARD_SPECIALITY_TYPE_NAME", specialityTypeName);
            intent.putExtra("STANDARD_SERVICE_OBJECT_CODE", serviceObjectCode);
            intent.putExtra("STANDARD_SERVICE_OBJECT_NAME", serviceObjectName);
            intent.putExtra("STANDARD_BUSINESS_TYPE_CODE", businessTypeCode);
            intent.putExtra("STANDARD_BUSINESS_TYPE_NAME", businessTypeName);
            intent.putExtra("STANDARD_HOT_TOPIC_NAME", hotTopicTypeName);
            // The caller distinguishes this filter result by the code 101.
            setResult(101, intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Grid adapter for one category group; it highlights the item whose position (or, for hot
     * topics, whose id) matches mapSelected[TYPE] and updates that entry when an item is tapped.
     */
    class TypeAdapter extends BaseAdapter {

        private final List<Category> types;
        /**
         * Key of this adapter's group in mapSelected, one of the group constants.
         */
        private final int TYPE;

        public TypeAdapter(List<Category> types, int type) {
            this.types = types;
            TYPE = type;
        }

        @Override
        public int getCount() {
            return types.size();
        }

        @Override
        public Object getItem(int position) {
            return types.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id; selection is tracked by position in
            // mapSelected, not by this id.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Views are recycled, so the highlight, text and listener below are all set again on
            // every call rather than only when inflating.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_type_item, parent, false);
            }
            // The cast requires search_type_item to have a TextView as its root view.
            TextView textView = (TextView) convertView;
            int selectedPos = mapSelected.get(TYPE);
            if (TYPE == STANDARD_STATE) {//标准状态
                // For state, -1 means nothing was chosen yet, and the first entry is drawn
                // highlighted as the default.
                if (selectedPos == -1) {
                    if (position == 0) {
                        textView.setBackgroundResource(R.drawable.btn_item_bg_green_pressed);
                        textView.setTextColor(getResources().getColor(R.color.color_green));
                    } else {
                        textView.setBackgroundResource(R.drawable.btn_item_bg_green_default);
                        textView.setTextColor(getResources().getColor(R.color.title_color_common));
                    }
                } else {
                    if (selectedPos == position) {
                        textView.setBackgroundResource(R.drawable.btn_item_bg_green_pressed);
                        textView.setTextColor(getResources().getColor(R.color.color_green));
                    } else {
                        textView.setBackgroundResource(R.drawable.btn_item_bg_green_default);
                        textView.setTextColor(getResources().getColor(R.color.title_color_common));
                    }
                }
            } else if (TYPE == HOT_TYPE) {//热点专题
                // Hot topics compare the stored value with the item's id parsed as an int, so
                // every hot-topic id must be numeric; with the default -1 no item is highlighted
                // unless an id is -1.
                if (selectedPos == Integer.parseInt(types.get(position).getId())) {
                    textView.setBackgroundResource(R.drawable.btn_item_bg_green_pressed);
                    textView.setTextColor(getResources().getColor(R.color.color_green));
                } else {
                    textView.setBackgroundResource(R.drawable.btn_item_bg_green_default);
                    textView.setTextColor(getResources().getColor(R.color.title_color_common));
                }
            } else {
                if (selectedPos == position) {
                    textView.setBackgroundResource(R.drawable.btn_item_bg_green_pressed);
                    textView.setTextColor(getResources().getColor(R.color.color_green));
                } else {
                    textView.setBackgroundResource(R.drawable.btn_item_bg_green_default);
                    textView.setTextColor(getResources().getColor(R.color.title_color_common));
                }
            }
            textView.setText(types.get(position).getName());
            // The listener captures this call's position, and it is replaced every time the view
            // is rebound, so a recycled view always reports its current row.
            textView.setOnClickListener(v -> {
                if (TYPE == HOT_TYPE) {//热点专题
                    // Hot topics affect no other list, so only their own grid is refreshed instead
                    // of going through generateTypes.
                    if (mapSelected.get(TYPE) != Integer.parseInt(types.get(position).getId())) {
                        mapSelected.put(TYPE, Integer.parseInt(types.get(position).getId()));
                        if (mHotTypeAdapter != null)
                            mHotTypeAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Tapping the already-selected item does nothing, so a choice cannot be
                    // cleared by tapping it again. The new position is stored before generateTypes
                    // runs, so generateTypes reads the new index.
                    if (mapSelected.get(TYPE) != position) {
                        mapSelected.put(TYPE, position);
                        String pid = types.get(position).getId();
                        generateTypes(TYPE, pid);
                    }
                }
            });

            return convertView;
        }

    }

    /**
     * Called after a non-hot-topic selection is stored; pid is the id of the tapped item. It
     * rebuilds the lists that depend on the changed group, resets their selections to -1 and
     * refreshes all eight grids.
     */
    private void generateTypes(int TYPE, String pid) {
        int mInIndustryIndex = mapSelected.get(INDUSTRY);//行业分类
        int mInSpecialityIndex = mapSelected.get(SPECIALITY);//专业分类
        int mInServiceIndex = mapSelected.get(SERVICE);//服务对象
        if (TYPE == STANDARD_LEVEL) {//粗略-标准级别
            // Here visibility is decided by the tapped level's id being "3", while init decides it
            // by the level position being 3.
            binding.rlArea.setVisibility(pid.equals("3") ? View.VISIBLE : View.GONE);//特殊处理例外
        } else if (TYPE == INDUSTRY) {//粗略-行业分类
            // Lists are cleared in place because the adapters hold these same list objects.
            if (specialityTypeList != null && specialityTypeList.size() > 0) {
                specialityTypeList.clear();
            }
            if (businessTypeList != null && businessTypeList.size() > 0) {
                businessTypeList.clear();
            }
            //重置专业分类
            mapSelected.put(SPECIALITY, -1);
            mInSpecialityIndex = -1;
            List<Category> speciality = SearchDBImpl.getSpeciality(pid);
            if (speciality != null && speciality.size() > 0) {
                specialityTypeList.addAll(SearchDBImpl.getSpeciality(pid));
            }
            //重置业务分类
            mapSelected.put(BUSINESS, -1);
            // With the speciality index just set to -1 this condition is false on this path, so
            // after an industry change the business list stays empty until a speciality is picked.
            if (mInIndustryIndex >= 0 && industryTypeList.size() > mInIndustryIndex
                    && mInSpecialityIndex >= 0 && specialityTypeList != null && specialityTypeList.size() > mInSpecialityIndex
                    && mInServiceIndex >= 0 && serviceObjectList != null && serviceObjectList.size() > mInServiceIndex) {

                List<Category> businessType = SearchDBImpl.getBusCategory(industryTypeList.get(mInIndustryIndex).getId(),
                        specialityTypeList.get(mInSpecialityIndex).getId(), serviceObjectList.get(mInServiceIndex).getId());
                if (businessType != null && businessType.size() > 0) {
                    businessTypeList.addAll(businessType);
                }
            }
        } else if (TYPE == SPECIALITY) {//粗略-专业分类
            // Business categories are only rebuilt when an industry and a service are already
            // chosen; otherwise both the business list and its selection are left as they were.
            if (mInIndustryIndex != -1 && mInServiceIndex != -1
                    && industryTypeList != null && industryTypeList.size() > 0
                    && serviceObjectList != null && serviceObjectList.size() > 0) {
                if (businessTypeList != null && businessTypeList.size() > 0) {
                    businessTypeList.clear();
                }
                if (mInIndustryIndex >= 0 && industryTypeList.size() > mInIndustryIndex
                        && mInSpecialityIndex >= 0 && specialityTypeList != null && specialityTypeList.size() > mInSpecialityIndex
                        && mInServiceIndex >= 0 && serviceObjectList != null && serviceObjectList.size() > mInServiceIndex) {

                    List<Category> businessType = SearchDBImpl.getBusCategory(industryTypeList.get(mInIndustryIndex).getId(),
                            specialityTypeList.get(mInSpecialityIndex).getId(), serviceObjectList.get(mInServiceIndex).getId());
                    if (businessType != null && businessType.size() > 0) {
                        businessTypeList.addAll(businessType);
                    }
                }
                //重置业务分类
                mapSelected.put(BUSINESS, -1);
            }
        } else if (TYPE == SERVICE) {//粗略-服务对象
            // The service branch mirrors the speciality branch, requiring an industry and a
            // speciality to be chosen before the business list is rebuilt and its selection reset.
            if (mInIndustryIndex != -1 && mInSpecialityIndex != -1
                    && industryTypeList != null && industryTypeList.size() > 0
                    && specialityTypeList != null && specialityTypeList.size() > 0) {
                if (businessTypeList != null && businessTypeList.size() > 0) {
                    businessTypeList.clear();
                }
                if (mInIndustryIndex >= 0 && industryTypeList.size() > mInIndustryIndex
                        && mInSpecialityIndex >= 0 && specialityTypeList != null && specialityTypeList.size() > mInSpecialityIndex
                        && mInServiceIndex >= 0 && serviceObjectList != null && serviceObjectList.size() > mInServiceIndex) {

                    List<Category> businessType = SearchDBImpl.getBusCategory(industryTypeList.get(mInIndustryIndex).getId(),
                            specialityTypeList.get(mInSpecialityIndex).getId(), serviceObjectList.get(mInServiceIndex).getId());
                    if (businessType != null && businessType.size() > 0) {
                        businessTypeList.addAll(businessType);
                    }
                }
                //重置业务分类
                mapSelected.put(BUSINESS, -1);
            }
        }
        // Every grid is refreshed, not just the changed ones, so the new highlight and any cleared
        // or reloaded dependent lists are drawn.
        if (stateAdapter != null) {
            stateAdapter.notifyDataSetChanged();
        }
        if (levelAdapter != null) {
            levelAdapter.notifyDataSetChanged();
        }
        if (areaAdapter != null) {
            areaAdapter.notifyDataSetChanged();
        }
        if (mProjectAdapter != null) {
            mProjectAdapter.notifyDataSetChanged();
        }
        if (mServiceAdapter != null) {
            mServiceAdapter.notifyDataSetChanged();
        }
        if (mSpecialityAdapter != null) {
            mSpecialityAdapter.notifyDataSetChanged();
        }
        if (mBusinessAdapter != null) {
            mBusinessAdapter.notifyDataSetChanged();
        }
        if (mHotTypeAdapter != null) {
            mHotTypeAdapter.notifyDataSetChanged();
        }
    }
}
