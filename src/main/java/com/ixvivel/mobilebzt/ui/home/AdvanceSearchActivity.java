/*
 * Shows a filter screen of eight grids (standard state, standard level, area, project type,
 * service object, speciality, business category and hot topic) and returns the chosen filters to
 * the caller. initData unpacks the local category database through StandardCheckViewModel, and
 * init runs only once that LiveData emits. init restores earlier choices from intent extras and
 * fills the lists behind the grids. A tap stores the choice in mapSelected, and generateTypes
 * reloads the dependent lists: specialities depend on the project type, and business categories on
 * project, speciality and service object. done copies the choices into static fields of
 * AdvancedSearchInfo and returns the raw selections as result code 101.
 */
package com.ixvivel.mobilebzt.ui.home;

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
import com.ixvivel.mobilebzt.entity.AdvancedSearchInfo;
import com.ixvivel.mobilebzt.entity.AreaInfo;
import com.ixvivel.mobilebzt.entity.InternationalLevelInfo;
import com.ixvivel.mobilebzt.entity.StandardLevelEnum;
import com.ixvivel.mobilebzt.utils.Utils;
import com.ixvivel.mobilebzt.viewmodel.AdvanceSearchViewModel;
import com.ixvivel.mobilebzt.viewmodel.StandardCheckViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each grid is backed by one Category list and one TypeAdapter, and is identified by an int
 * constant that is both its key in mapSelected and the adapter's TYPE.
 */
public class AdvanceSearchActivity extends BaseActivity<ActivityAdvancedSearchNewBinding, AdvanceSearchViewModel> {

    /*
     **********************************************************************************************
     *********                                   标准状态                                    *********
     **********************************************************************************************
     */
    private final int numColumns = 3;//一行3列
    private TypeAdapter stateAdapter;
    private final List<Category> stateList = new ArrayList<>();
    /**
     * The group constants 0 to 7 are distinct because they are used as map keys; two groups
     * sharing a value would overwrite each other's selection.
     */
    private static final int STANDARDSTATE = 6;
    /*
     **********************************************************************************************
     *********                                   标准级别                                    *********
     **********************************************************************************************
     */
    private TypeAdapter levelAdapter;
    private final List<Category> levelList = new ArrayList<>();
    private static final int STANDARDLEVEL = 0;

    /*
     **********************************************************************************************
     *********                                    地区                                    *********
     **********************************************************************************************
     */
    private TypeAdapter areaAdapter;
    private List<AreaInfo> areas;
    private final List<Category> areaList = new ArrayList<>();
    private String areaName;
    private int areaIndex;
    private static final int AREA = 5;

    /*
     **********************************************************************************************
     *********                                   工程类型                                    *********
     **********************************************************************************************
     */
    private final List<Category> projectTypeList = new ArrayList<>();
    private TypeAdapter mProjectAdapter;
    private static final int PROJECT = 1;
    /*
     **********************************************************************************************
     *********                                   服务对象                                    *********
     **********************************************************************************************
     */
    private final List<Category> serviceObList = new ArrayList<>();
    private TypeAdapter mServiceAdapter;
    private static final int SERVICE = 2;
    /*
     **********************************************************************************************
     *********                                   业务类别                                    *********
     **********************************************************************************************
     */
    private final List<Category> businessCategoryList = new ArrayList<>();
    private TypeAdapter mBusiAdapter;
    private static final int BUSINESS = 3;
    /*
     **********************************************************************************************
     *********                                   专业类型                                    *********
     **********************************************************************************************
     */
    private final List<Category> specialityList = new ArrayList<>();
    private TypeAdapter mSpecialityAdapter;
    private static final int SPECIALITY = 4;
    private List<InternationalLevelInfo> internationalInfos;
    private List<InternationalLevelInfo> englishVersionInfos;
    private final int internationalIndex = -1;
    private final int chenIndex = -1;
    private boolean isHidden;

    /*
     **********************************************************************************************
     *********                                   热点专题                                    *********
     **********************************************************************************************
     */
    private final List<Category> hotTypeList = new ArrayList<>();
    private TypeAdapter mHotTypeAdapter;
    private static final int HOT_TYPE = 7;


    /*
     **********************************************************************************************
     *********                                   入口                                    *********
     **********************************************************************************************
     */
    //保存选中状态, 0代表标准级别，1代表工程类型，2代表服务对象，3代表业务类型，4代表专业类型
    public Map<Integer, Integer> mapSelected = new HashMap<>();

    @Override
    public void initView() {
        findView();
    }

    /**
     * init is registered as the observer and runs on every emission of initDBLiveData, whatever
     * value is emitted, so the SearchDBImpl queries inside it run only after the unzip has
     * reported.
     */
    @Override
    public void initData() {
        StandardCheckViewModel standardCheckViewModel = new ViewModelProvider(this).get(StandardCheckViewModel.class);
        standardCheckViewModel.unZipStandardTypeLocalDB();
        standardCheckViewModel.initDBLiveData.observe(this, isFinished -> init());
    }

    /**
     * Only sets the column count on each grid; the adapters are attached later in init, once the
     * database data is available.
     */
    private void findView() {
        binding.rlTitleContainer.setRightClickListener(this::done);
        binding.gvStandardState.setNumColumns(numColumns);
        binding.gvProType.setNumColumns(numColumns);
        binding.gvArea.setNumColumns(numColumns);
        binding.gvStandardLevel.setNumColumns(numColumns);
        binding.gvProfessionalType.setNumColumns(numColumns);
        binding.gvServiceObj.setNumColumns(numColumns);
        binding.gvBusinessCategory.setNumColumns(numColumns);
        binding.gvHotType.setNumColumns(numColumns);
    }

    private void init() {
        // The defaults set the starting highlights: STATE -1 still highlights "All" (position 0,
        // see getView), LEVEL_INDEX 0 selects the first level, and -1 elsewhere leaves the grid
        // with nothing highlighted.
        int standardState = getIntent().getIntExtra("STATE", -1);
        int levelIndex = getIntent().getIntExtra("LEVEL_INDEX", 0);
        int areaIndex = getIntent().getIntExtra("AREA_INDEX", -1);
        int projectIndex = getIntent().getIntExtra("PROJECT_INDEX", -1);
        int specialtyIndex = getIntent().getIntExtra("SPECIALITY_INDEX", -1);
        int serviceIndex = getIntent().getIntExtra("SERVICE_INDEX", -1);
        int businessIndex = getIntent().getIntExtra("BUSINESS_INDEX", -1);
        int hotTypeIndex = getIntent().getIntExtra("HOT_TYPE", -1);
        // All eight keys are written here. The unboxing reads in generateTypes, getView and done
        // depend on every key being present.
        mapSelected.put(STANDARDSTATE, standardState);
        mapSelected.put(STANDARDLEVEL, levelIndex);
        mapSelected.put(AREA, areaIndex);
        mapSelected.put(PROJECT, projectIndex);
        mapSelected.put(SERVICE, serviceIndex);
        mapSelected.put(BUSINESS, businessIndex);
        mapSelected.put(SPECIALITY, specialtyIndex);
        mapSelected.put(HOT_TYPE, hotTypeIndex);

        // The ids are the codes sent for each state, and the positions are what mapSelected
        // stores. For example, position 2 is "废止" with code "1".
        stateList.add(new Category("-1", "全部"));
        stateList.add(new Category("0", "现行"));
        stateList.add(new Category("1", "废止"));
        stateList.add(new Category("2", "即将实施"));

        // Ids are not in list order, which is why this group stores ids rather than positions. The
        // only entry named "All" has id 0 and sits at position 0, and done relies on that.
        hotTypeList.add(new Category("0", "全部"));
        hotTypeList.add(new Category("9", "好房子"));
        hotTypeList.add(new Category("12", "城市更新"));
        hotTypeList.add(new Category("10", "水利水电"));
        hotTypeList.add(new Category("4", "智慧城市"));
        hotTypeList.add(new Category("3", "建筑信息模型（BIM）"));
        hotTypeList.add(new Category("11", "建筑节能"));
        hotTypeList.add(new Category("2", "绿色建筑"));
        hotTypeList.add(new Category("7", "消防"));
        hotTypeList.add(new Category("5", "海绵城市"));
        hotTypeList.add(new Category("6", "地下综合管廊"));
        hotTypeList.add(new Category("1", "装配式建筑"));

        /*
         **********************************************************************************************
         *********                                   标准级别                                    *********
         **********************************************************************************************
         */
        for (StandardLevelEnum e : StandardLevelEnum.values()) {
            // One entry per StandardLevelEnum constant in declaration order, so a level index is
            // an ordinal into that enum.
            levelList.add(new Category(e.getId(), e.getName()));
        }


        /*
         **********************************************************************************************
         *********                                    地区                                    *********
         **********************************************************************************************
         */
        for (AreaInfo areaInfo : Utils.getNewAreas()) {
            // The area list is filled in full, but its row is shown only for one level (see the
            // end of init).
            areaList.add(new Category(areaInfo.get_id(), areaInfo.getName()));
        }
        /*
         **********************************************************************************************
         *********                                   工程类型                                    *********
         **********************************************************************************************
         */
        List<Category> projectType = SearchDBImpl.getProjectType();
        // A null or empty query result leaves the list empty, and the grid then shows no cells.
        if (projectType != null && projectType.size() > 0) {
            projectTypeList.addAll(projectType);
        }
        /*
         **********************************************************************************************
         *********                                   专业类型                                    *********
         **********************************************************************************************
         */
        if (projectIndex >= 0) {
            if (projectTypeList.size() > projectIndex) {
                String pId = projectTypeList.get(projectIndex).getId();
                List<Category> speciality = SearchDBImpl.getSpeciality(pId);
                if (speciality != null && speciality.size() > 0) {
                    specialityList.addAll(speciality);
                }
            }
        }
        /*
         **********************************************************************************************
         *********                                   服务对象                                    *********
         **********************************************************************************************
         */
        List<Category> seviceOb = SearchDBImpl.getSeviceOb();
        if (seviceOb != null && seviceOb.size() > 0) {
            serviceObList.addAll(seviceOb);
        }
        /*
         **********************************************************************************************
         *********                                   业务类别                                    *********
         **********************************************************************************************
         */
        if (projectIndex < 0 || projectTypeList.size() <= projectIndex ||
                specialtyIndex < 0 || specialityList == null || specialityList.size() <= specialtyIndex ||
                serviceIndex < 0 || serviceObList == null || serviceObList.size() <= serviceIndex) {
        } else {
            // Reached only when the project, speciality and service indices are all non-negative
            // and inside their lists; otherwise the business grid starts empty. For example,
            // PROJECT_INDEX 1 with SPECIALITY_INDEX -1 skips this query.
            List<Category> busCategory = SearchDBImpl.getBusCategory(projectTypeList.get(projectIndex).getId(), specialityList.get(specialtyIndex).getId(), serviceObList.get(serviceIndex).getId());
            if (busCategory != null && busCategory.size() > 0) {
                businessCategoryList.addAll(busCategory);
            }
        }
        /*
         **********************************************************************************************
         *********                                    适配器                                  *********
         **********************************************************************************************
         */
        stateAdapter = new TypeAdapter(stateList, STANDARDSTATE);
        levelAdapter = new TypeAdapter(levelList, STANDARDLEVEL);
        areaAdapter = new TypeAdapter(areaList, AREA);
        mProjectAdapter = new TypeAdapter(projectTypeList, PROJECT);
        mServiceAdapter = new TypeAdapter(serviceObList, SERVICE);
        mSpecialityAdapter = new TypeAdapter(specialityList, SPECIALITY);
        mBusiAdapter = new TypeAdapter(businessCategoryList, BUSINESS);
        mHotTypeAdapter = new TypeAdapter(hotTypeList, HOT_TYPE);


        binding.gvStandardState.setAdapter(stateAdapter);
        binding.gvStandardLevel.setAdapter(levelAdapter);
        binding.gvArea.setAdapter(areaAdapter);
        binding.gvProType.setAdapter(mProjectAdapter);
        binding.gvServiceObj.setAdapter(mServiceAdapter);
        binding.gvProfessionalType.setAdapter(mSpecialityAdapter);
        binding.gvBusinessCategory.setAdapter(mBusiAdapter);
        binding.gvHotType.setAdapter(mHotTypeAdapter);

        // Index 3 in the level grid is the one that reveals the area grid, matching the level id
        // "3" tested in generateTypes and the level == 3 check in done.
        binding.rlArea.setVisibility(levelIndex == 3 ? View.VISIBLE : View.GONE);

    }


    /**
     * Called after a tap has already stored the new choice in mapSelected, so the indices read
     * below already include that change. TYPE selects which dependent lists to rebuild, id is the
     * tapped category's id, and every adapter is then refreshed so highlights redraw.
     */
    private void generateTypes(int TYPE, String id) {
        // Unboxing requires all three keys to exist, which init guarantees.
        int projectIndex = mapSelected.get(PROJECT);
        int serviceIndex = mapSelected.get(SERVICE);
        int specialtyIndex = mapSelected.get(SPECIALITY);

        if (TYPE == STANDARDLEVEL) {
            binding.rlArea.setVisibility(id.equals("3") ? View.VISIBLE : View.GONE);
        } else if (TYPE == PROJECT) {
            // A new project invalidates both dependent lists, so both are emptied and their
            // selections reset to -1 before specialities are fetched for the new project id.
            if (specialityList != null && specialityList.size() > 0) {
                specialityList.clear();
            }
            if (businessCategoryList != null && businessCategoryList.size() > 0) {
                businessCategoryList.clear();
            }
            mapSelected.put(SPECIALITY, -1);
            List<Category> speciality = SearchDBImpl.getSpeciality(id);
            if (speciality != null && speciality.size() > 0) {
                specialityList.addAll(SearchDBImpl.getSpeciality(id));
            }
            mapSelected.put(BUSINESS, -1);
            // With no speciality or service chosen yet, the business list is fetched using the
            // first entry of each list. If either list is empty, the business grid stays empty.
            if (specialityList != null && specialityList.size() > 0 && serviceObList != null && serviceObList.size() > 0) {
                businessCategoryList.addAll(SearchDBImpl.getBusCategory(id, specialityList.get(0).getId(), serviceObList.get(0).getId()));
                businessCategoryList.size();
            }
        } else if (TYPE == SPECIALITY) {
            // Business categories need all three keys. Tapping a speciality before a project and a
            // service object are chosen changes only the highlight.
            if (projectIndex == -1 || serviceIndex == -1) {
            } else {
                if (specialityList != null && specialityList.size() > 0 && serviceObList != null && serviceObList.size() > 0) {
                    if (businessCategoryList != null && businessCategoryList.size() > 0) {
                        businessCategoryList.clear();
                    }
                    businessCategoryList.addAll(SearchDBImpl.getBusCategory(projectTypeList.get(projectIndex).getId(), id, serviceObList.get(serviceIndex).getId()));
                    businessCategoryList.size();
                    mapSelected.put(BUSINESS, -1);
                }
            }
        } else if (TYPE == SERVICE) {
            // Same rule as for specialities: a service object tap rebuilds business categories
            // only when a project and a speciality are already chosen, and it resets the business
            // selection to -1.
            if (projectIndex == -1 || specialtyIndex == -1) {
            } else {
                if (specialityList != null && specialityList.size() > 0 && serviceObList != null && serviceObList.size() > 0) {
                    if (businessCategoryList != null && businessCategoryList.size() > 0) {
                        businessCategoryList.clear();
                    }
                    businessCategoryList.addAll(SearchDBImpl.getBusCategory(projectTypeList.get(projectIndex).getId(), specialityList.get(specialtyIndex).getId(), id));
                    businessCategoryList.size();
                    mapSelected.put(BUSINESS, -1);
                }
            }
        }

        // The null checks cover taps that arrive before init has created every adapter. Groups
        // with no branch above (state, level, area, business) reach this point only to redraw
        // their highlight.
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
        if (mBusiAdapter != null) {
            mBusiAdapter.notifyDataSetChanged();
        }
        if (mHotTypeAdapter != null) {
            mHotTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * One adapter class serves all eight grids. TYPE decides how the stored selection is compared
     * with a cell: by position for most groups, or by the parsed category id for hot topic.
     */
    class TypeAdapter extends BaseAdapter {
        private final List<Category> types;
        private final int TYPE;

        /**
         * types is shared with the activity, so getCount always reflects the latest clear or
         * addAll on that list.
         */
        public TypeAdapter(List<Category> types, int TYPE) {
            this.types = types;
            this.TYPE = TYPE;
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
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Recycled cells are reused as they are; the cast below requires search_type_item to
            // have a TextView as its root.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_type_item, parent, false);
            }
            TextView textView = (TextView) convertView;

            // Compared against position for most groups; for the state group, -1 and 0 both
            // highlight the "All" cell.
            int selectedState = mapSelected.get(TYPE);
            if (TYPE == STANDARDSTATE) {
                if (selectedState == -1) {
                    if (position == 0) {
                        textView.setBackgroundResource(R.drawable.btn_item_bg_green_pressed);
                        textView.setTextColor(getResources().getColor(R.color.color_green));
                    } else {
                        textView.setBackgroundResource(R.drawable.btn_item_bg_green_default);
                        textView.setTextColor(getResources().getColor(R.color.title_color_common));
                    }
                } else {
                    if (selectedState == position) {
                        textView.setBackgroundResource(R.drawable.btn_item_bg_green_pressed);
                        textView.setTextColor(getResources().getColor(R.color.color_green));
                    } else {
                        textView.setBackgroundResource(R.drawable.btn_item_bg_green_default);
                        textView.setTextColor(getResources().getColor(R.color.title_color_common));
                    }
                }
            } else if (TYPE == HOT_TYPE) {
                // Ids must parse as integers. With the default -1, no hot topic cell matches,
                // because the ids run from 0 to 12.
                if (selectedState == Integer.parseInt(types.get(position).getId())) {
                    textView.setBackgroundResource(R.drawable.btn_item_bg_green_pressed);
                    textView.setTextColor(getResources().getColor(R.color.color_green));
                } else {
                    textView.setBackgroundResource(R.drawable.btn_item_bg_green_default);
                    textView.setTextColor(getResources().getColor(R.color.title_color_common));
                }
            } else {
                if (selectedState == position) {
                    textView.setBackgroundResource(R.drawable.btn_item_bg_green_pressed);
                    textView.setTextColor(getResources().getColor(R.color.color_green));
                } else {
                    textView.setBackgroundResource(R.drawable.btn_item_bg_green_default);
                    textView.setTextColor(getResources().getColor(R.color.title_color_common));
                }
            }
            textView.setText(types.get(position).getName());
            // The listener is replaced on each bind, so the position captured here always belongs
            // to the cell's current item.
            textView.setOnClickListener(view -> {
                if (TYPE == HOT_TYPE) {
                    // Integer against int unboxes, so this is a numeric comparison. Tapping the
                    // highlighted cell does nothing, which means a choice can be changed but not
                    // cleared.
                    if (mapSelected.get(TYPE) != Integer.parseInt(types.get(position).getId())) {
                        mapSelected.put(TYPE, Integer.parseInt(types.get(position).getId()));
                        if (mHotTypeAdapter != null) {
                            mHotTypeAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // The position is stored before generateTypes runs, so generateTypes reads the
                    // new choice. Hot topic skips generateTypes because no other list depends on
                    // it, and it refreshes only its own grid.
                    if (mapSelected.get(TYPE) != position) {
                        mapSelected.put(TYPE, position);
                        generateTypes(TYPE, types.get(position).getId());
                    }
                }
            });

            return convertView;
        }
    }

    /**
     * Writes the chosen filters into static AdvancedSearchInfo fields that other code reads, and
     * returns the raw selections through the result intent. The blocks run in order because the
     * speciality block checks the projectType that the project block writes just before it.
     */
    private void done() {
        if (mapSelected == null) {
            finish();
            return;
        }
        // All eight keys come from init, so these reads assume init has already run.
        int state = mapSelected.get(STANDARDSTATE);
        int level = mapSelected.get(STANDARDLEVEL);
        int area = mapSelected.get(AREA);
        int project = mapSelected.get(PROJECT);
        int specialty = mapSelected.get(SPECIALITY);
        int service = mapSelected.get(SERVICE);
        int business = mapSelected.get(BUSINESS);
        int hotType = mapSelected.get(HOT_TYPE);
        Intent intent = new Intent();

        // -1 leaves the state fields as they were. Position 0 ("All") stores code "-1" with an
        // empty name. Any other position stores both, for example position 3 gives "2" and "即将实施".
        if (state != -1) {
            if (state != 0) {
                AdvancedSearchInfo.standardStateName = stateList.get(state).getName();
                AdvancedSearchInfo.standardStateCode = stateList.get(state).getId();
            } else {
                AdvancedSearchInfo.standardStateCode = stateList.get(state).getId();
                AdvancedSearchInfo.standardStateName = "";
            }
        }

        // The first level stores only its id and leaves the name empty; other levels store both.
        // There is no bounds check, so level must be a valid position in levelList.
        if (level != -1) {
            if (levelList != null && levelList.size() > 0) {
                if (level == 0) {
                    AdvancedSearchInfo.standardLevelName = "";
                    AdvancedSearchInfo.standardLevel = levelList.get(level).getId();
                } else {
                    AdvancedSearchInfo.standardLevelName = levelList.get(level).getName();
                    AdvancedSearchInfo.standardLevel = levelList.get(level).getId();
                }
            }
        }

        // Only the level at index 3 uses the area. The area name then replaces the level name, and
        // the "All" area is shown as "地方标准". For any other level, areaId is forced to "0". An area
        // of -1 leaves areaId unchanged.
        if (area != -1) {
            if (areaList != null && areaList.size() > 0) {
                if (level == 3) {
                    AdvancedSearchInfo.standardLevelName = areaList.get(area).getName().equals("全部") ? "地方标准" : areaList.get(area).getName();
                    AdvancedSearchInfo.areaId = areaList.get(area).getId();
                } else {
                    AdvancedSearchInfo.areaId = "0";
                }
            }
        }

        // Both fields become empty when the choice is -1, out of range or named "All", so the
        // project filter is either a real id and name pair or cleared.
        if (project != -1) {
            if (projectTypeList != null && projectTypeList.size() > project) {
                if (TextUtils.equals(projectTypeList.get(project).getName(), "全部")) {
                    AdvancedSearchInfo.projectType = "";
                    AdvancedSearchInfo.projectTypeName = "";
                } else {
                    AdvancedSearchInfo.projectType = projectTypeList.get(project).getId();
                    AdvancedSearchInfo.projectTypeName = projectTypeList.get(project).getName();
                }
            } else {
                AdvancedSearchInfo.projectType = "";
                AdvancedSearchInfo.projectTypeName = "";
            }
        } else {
            AdvancedSearchInfo.projectType = "";
            AdvancedSearchInfo.projectTypeName = "";
        }

        // A speciality is kept only if a real project type was just stored. This stops a
        // speciality from being sent without its project, even if the speciality index is valid.
        if (specialty != -1) {
            if (specialityList != null && specialityList.size() > 0 && !TextUtils.equals(AdvancedSearchInfo.projectType, "")) {
                if (TextUtils.equals(specialityList.get(specialty).getName(), "全部")) {
                    AdvancedSearchInfo.professionalType = "";
                    AdvancedSearchInfo.professionalTypeName = "";
                } else {
                    AdvancedSearchInfo.professionalType = specialityList.get(specialty).getId();
                    AdvancedSearchInfo.professionalTypeName = specialityList.get(specialty).getName();
                }
            } else {
                AdvancedSearchInfo.professionalType = "";
                AdvancedSearchInfo.professionalTypeName = "";
            }
        } else {
            AdvancedSearchInfo.professionalType = "";
            AdvancedSearchInfo.professionalTypeName = "";
        }

        if (service != -1) {
            if (serviceObList != null && serviceObList.size() > 0) {
                if (TextUtils.equals(serviceObList.get(service).getName(), "全部")) {
                    AdvancedSearchInfo.serviceObject = "";
                    AdvancedSearchInfo.serviceObjectName = "";
                } else {
                    AdvancedSearchInfo.serviceObject = serviceObList.get(service).getId();
                    AdvancedSearchInfo.serviceObjectName = serviceObList.get(service).getName();
                }
            } else {
                AdvancedSearchInfo.serviceObject = "";
                AdvancedSearchInfo.serviceObjectName = "";
            }
        } else {
            AdvancedSearchInfo.serviceObject = "";
            AdvancedSearchInfo.serviceObjectName = "";
        }

        // Follows the same pattern as service object. generateTypes resets this index to -1
        // whenever its source lists change, so a stale position is not read from a refilled list.
        if (business != -1) {
            if (businessCategoryList != null && businessCategoryList.size() > 0) {
                if (TextUtils.equals(businessCategoryList.get(business).getName(), "全部")) {
                    AdvancedSearchInfo.businessCategory = "";
                    AdvancedSearchInfo.businessCategoryName = "";
                } else {
                    AdvancedSearchInfo.businessCategory = businessCategoryList.get(business).getId();
                    AdvancedSearchInfo.businessCategoryName = businessCategoryList.get(business).getName();
                }
            } else {
                AdvancedSearchInfo.businessCategory = "";
                AdvancedSearchInfo.businessCategoryName = "";
            }
        } else {
            AdvancedSearchInfo.businessCategory = "";
            AdvancedSearchInfo.businessCategoryName = "";
        }

        // hotType holds the selected category id, not a list position
        if (hotType != -1) {
            // The id is used briefly as a position. Only id 0 lands on "All", because "All" is the
            // only entry with that name and it sits at position 0. For id 9, position 9 is "海绵城市",
            // so the loop runs and finds id 9 ("好房子"). Id 12 is past the end and goes straight to
            // the loop.
            if (hotTypeList != null && hotTypeList.size() > 0) {
                if (hotType < hotTypeList.size() && TextUtils.equals(hotTypeList.get(hotType).getName(), "全部")) {
                    AdvancedSearchInfo.hotTypeName = "";
                } else {
                    // Only the name is stored for hot topic. The id itself goes back through the
                    // HOT_TYPE extra.
                    for (int i = 0; i < hotTypeList.size(); i++) {
                        Category category = hotTypeList.get(i);
                        if (hotType == Integer.parseInt(category.getId())) {
                            AdvancedSearchInfo.hotTypeName = category.getName();
                        }
                    }
                }
            } else {
                AdvancedSearchInfo.hotTypeName = "";
            }
        } else {
            AdvancedSearchInfo.hotTypeName = "";
        }

        // Writes the four selected names to standard output.
        System.out.println("adv===工程类型" + AdvancedSearchInfo.projectTypeName);
        System.out.println("adv===专业类型" + AdvancedSearchInfo.professionalTypeName);
        System.out.println("adv===服务对象" + AdvancedSearchInfo.serviceObjectName);
        System.out.println("adv===业务对象" + AdvancedSearchInfo.businessCategoryName);

        // STATE, LEVEL_INDEX, HOT_TYPE and the *_INDEX keys are the names init reads. A caller
        // that passes these extras back reopens the screen with those choices highlighted.
        intent.putExtra("LEVEL_INDEX", level);
        intent.putExtra("STATE", state);
        intent.putExtra("AREA", area);
        intent.putExtra("PROJECT_INDEX", project);
        intent.putExtra("SPECIALITY_INDEX", specialty);
        intent.putExtra("SERVICE_INDEX", service);
        intent.putExtra("BUSINESS_INDEX", business);
        intent.putExtra("HOT_TYPE", hotType);
        // 101 is the result code the caller checks to pick up these extras. It is returned even
        // when every choice is -1.
        setResult(101, intent);
        finish();
    }
}
