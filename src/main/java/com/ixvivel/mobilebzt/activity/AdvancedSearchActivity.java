/*
 * Lets the user pick one project type, speciality, service object and business category from four
 * grids, and returns the chosen indexes to the calling activity. Speciality options depend on the
 * chosen project, and business categories depend on project, speciality and service together, so
 * each pick reloads the lists below it from the BZTSystenDBOperation singleton. Selections live in
 * mapSelected, keyed by the category constants, and every TypeAdapter reads and writes that map.
 * On confirm, the ids of chosen items go into static fields of AdvancedSearchInfo and the indexes
 * go back as result extras.
 */
package com.ixvivel.mobilebzt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.bean.AdvancedSearchInfo;
import com.ixvivel.mobilebzt.bean.AreaInfo;
import com.ixvivel.mobilebzt.db.BZTSystenDBOperation;
import com.ixvivel.mobilebzt.net.info.Category;
import com.ixvivel.mobilebzt.view.MyGridView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 高级搜索页面
 */
public class AdvancedSearchActivity extends BaseActivity {

	private ImageView confirm, iv_return;

	private MyGridView gv_pro_type, gv_professional_type, gv_service_obj, gv_business_category;
	private List<Category> projectTypeList;
	private List<Category> businessCategoryList;
	private List<Category> specialityList;
	private List<Category> serviceObList;
	private TypeAdapter mSpecialityAdapter;
	private TypeAdapter mBusiAdapter;

	/**
	 * True while the speciality, service and business sections are hidden; confirm then writes
	 * only the project type.
	 */
	private boolean isHidden;
	/**
	 * Maps a category constant to the selected position in that category's list, or -1 when
	 * nothing is selected.
	 */
	public Map<Integer, Integer> mapSelected;

	private BZTSystenDBOperation bstdb;
	/**
	 * These constants are the keys of mapSelected and the TYPE of each TypeAdapter; STANDARDLEVEL
	 * never gets a map entry.
	 */
	private final static int STANDARDLEVEL = 0;// 标准等级
	private final static int PROJECT = 1;// 项目类型
	private final static int SERVICE = 2;// 服务阶段
	private final static int BUSINESS = 3;// 业务类别
	private final static int SPECIALITY = 4;// 专业类型
	private PopupWindow areaPop;
	private RelativeLayout rl_service_obj, rl_speciality;
	private LinearLayout rl_business_category;
	// 区域
	private List<AreaInfo> areas;
	private String areaName;
	private int areaIndex;

	private int numColumns = 3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTranslucentStatus();
		setContentView(R.layout.activity_advanced_search);
		init();
	}

	private void init() {

		bstdb = BZTSystenDBOperation.getInstance(this);
		// A missing extra defaults to 0, so the first item of each category starts selected; the
		// keys match the extras confirm returns.
		int project_index = getIntent().getIntExtra("PROJECT_INDEX", 0);
		int speciality_index = getIntent().getIntExtra("SPECIALITY_INDEX", 0);
		int service_index = getIntent().getIntExtra("SERVICE_INDEX", 0);
		int business_category_index = getIntent().getIntExtra("BUSINESS_INDEX", 0);
		projectTypeList = bstdb.getProjectType();
		serviceObList = bstdb.getSeviceOb();

		mapSelected = new HashMap<Integer, Integer>();
		mapSelected.put(PROJECT, project_index);
		mapSelected.put(SERVICE, service_index);
		mapSelected.put(BUSINESS, business_category_index);
		mapSelected.put(SPECIALITY, speciality_index);

		// Speciality depends on the selected project. If the project list is null or empty,
		// specialityList is an empty list.
		if (projectTypeList != null && projectTypeList.size() > 0) {
			// An out-of-range index falls back to an empty list instead of failing on get.
			if (project_index >= 0 && project_index < projectTypeList.size()) {
				specialityList = bstdb.getSpeciality(projectTypeList.get(project_index).getId());
			} else {
				specialityList = new ArrayList<Category>();
			}
		} else {
			specialityList = new ArrayList<Category>();
		}

		// Business categories need a valid item from all three parent lists; if any list is
		// missing or empty, the list starts empty.
		if (projectTypeList == null || projectTypeList.size() <= 0 || serviceObList == null || serviceObList.size() <= 0 || specialityList == null || specialityList.size() <= 0) {
			businessCategoryList = new ArrayList<Category>();
		} else {
			if (project_index >= 0 && project_index < projectTypeList.size() && speciality_index >= 0 && speciality_index < specialityList.size() && service_index >= 0
					&& service_index < serviceObList.size()) {
				businessCategoryList = bstdb.getBusCategory(projectTypeList.get(project_index).getId(), specialityList.get(speciality_index).getId(), serviceObList.get(service_index).getId());
			} else {
				businessCategoryList = new ArrayList<Category>();
			}
		}

		// These two adapters hold specialityList and businessCategoryList by reference, so later
		// code must change those lists in place with clear and addAll, not reassign them, or the
		// grids would show stale data.
		mSpecialityAdapter = new TypeAdapter(specialityList, SPECIALITY);
		mBusiAdapter = new TypeAdapter(businessCategoryList, BUSINESS);

		findView();
		setListener();

		// Areas are read off the main thread and get an extra first entry with id "-1".
		new Thread() {
			@Override
			public void run() {
				areas = BZTSystenDBOperation.getInstance(context).getAreas();
				areas.add(0, new AreaInfo("-1", "全部"));
			}
		}.start();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// The analytics onResume and onPause calls are made as a pair, one in each lifecycle
		// method.
		MobclickAgent.onResume(context);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * 初始化各个控件
	 */
	private void findView() {

		confirm = (ImageView) findViewById(R.id.confirm);
		confirm.setVisibility(View.VISIBLE);
		iv_return = (ImageView) findViewById(R.id.iv_return);
		iv_return.setVisibility(View.VISIBLE);

		gv_pro_type = (MyGridView) findViewById(R.id.gv_pro_type);
		gv_professional_type = (MyGridView) findViewById(R.id.gv_professional_type);
		gv_service_obj = (MyGridView) findViewById(R.id.gv_service_obj);
		gv_business_category = (MyGridView) findViewById(R.id.gv_business_category);
		rl_speciality = (RelativeLayout) findViewById(R.id.rl_speciality);
		rl_service_obj = (RelativeLayout) findViewById(R.id.rl_service_obj);
		rl_business_category = (LinearLayout) findViewById(R.id.rl_business_category);

		gv_pro_type.setNumColumns(numColumns);
		gv_professional_type.setNumColumns(numColumns);
		gv_service_obj.setNumColumns(numColumns);
		gv_business_category.setNumColumns(numColumns);

		// Project and service lists never change after init, so their adapters are not kept in
		// fields.
		gv_pro_type.setAdapter(new TypeAdapter(projectTypeList, PROJECT));
		gv_service_obj.setAdapter(new TypeAdapter(serviceObList, SERVICE));
		gv_professional_type.setAdapter(mSpecialityAdapter);
		gv_business_category.setAdapter(mBusiAdapter);
	}

	/**
	 * 设置监听
	 */
	private void setListener() {

		iv_return.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		confirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Each value is a position in its list or -1; unboxing works because init put all
				// four keys.
				int selected_project = mapSelected.get(PROJECT);
				int selected_speciality = mapSelected.get(SPECIALITY);
				int selected_service = mapSelected.get(SERVICE);
				int selected_business = mapSelected.get(BUSINESS);
				Intent intent = new Intent();
				// AdvancedSearchInfo fields are only overwritten here, never cleared, so a
				// deselected category keeps any value set earlier.
				if (selected_project != -1 && projectTypeList != null && projectTypeList.size() > 0) {
					AdvancedSearchInfo.projectType = projectTypeList.get(selected_project).getId();
				}
				// While the other sections are hidden, their selections are not written to
				// AdvancedSearchInfo, but their indexes are still returned below.
				if (!isHidden) {
					if (selected_speciality != -1 && specialityList != null && specialityList.size() > 0) {
						String name = specialityList.get(selected_speciality).getName();
						// An item named "全部" writes no id, so that category's field is left as it
						// was.
						if (!"全部".equals(name)) {
							AdvancedSearchInfo.professionalType = specialityList.get(selected_speciality).getId();
						}
					}
					if (selected_service != -1 && serviceObList != null && serviceObList.size() > 0) {
						String name = serviceObList.get(selected_service).getName();
						if (!"全部".equals(name)) {
							AdvancedSearchInfo.serviceObject = serviceObList.get(selected_service).getId();
						}
					}
					if (selected_business != -1 && businessCategoryList != null && businessCategoryList.size() > 0) {
						String name = businessCategoryList.get(selected_business).getName();
						if (!"全部".equals(name)) {
							AdvancedSearchInfo.businessCategory = businessCategoryList.get(selected_business).getId();
						}
					}
				}
				intent.putExtra("PROJECT_INDEX", selected_project);
				intent.putExtra("SPECIALITY_INDEX", selected_speciality);
				intent.putExtra("SERVICE_INDEX", selected_service);
				intent.putExtra("BUSINESS_INDEX", selected_business);
				// Result code 101 carries the four indexes so the caller can reopen this page with
				// the same selection.
				setResult(101, intent);
				finish();
			}
		});
	}

	/**
	 * Grid adapter for one category; TYPE picks the mapSelected entry that decides which
	 * ToggleButton is checked.
	 */
	class TypeAdapter extends BaseAdapter {

		private List<Category> types;
		private int TYPE;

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
			// A recycled view is reused as is, since the inflated item is cast directly to a
			// ToggleButton.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.search_type_item, parent, false);
			}
			final ToggleButton toggleButton = (ToggleButton) convertView;
			// Checked state is computed again on every bind from mapSelected, not from the
			// button's own state, so recycled buttons stay correct.
			int selected_project = mapSelected.get(TYPE);
			if (selected_project == position) {
				toggleButton.setChecked(true);
			} else {
				toggleButton.setChecked(false);
			}

			toggleButton.setText(types.get(position).getName());
			toggleButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					toggleButton.setText(types.get(position).getName());
					int selected_project = mapSelected.get(TYPE);
					// Clicking the item that is already selected deselects it (-1) and empties the
					// lists that depend on this category.
					if (selected_project == position) {
						mapSelected.put(TYPE, -1);
						// Deselecting a project clears both the speciality and business lists;
						// deselecting a speciality or service clears only the business list.
						if (TYPE == PROJECT) {
							if (specialityList != null && specialityList.size() > 0) {
								specialityList.clear();
								if (mSpecialityAdapter != null) {
									mSpecialityAdapter.notifyDataSetChanged();
								}
							}
							if (businessCategoryList != null && businessCategoryList.size() > 0) {
								businessCategoryList.clear();
								if (mBusiAdapter != null) {
									mBusiAdapter.notifyDataSetChanged();
								}
							}
						} else if (TYPE == SPECIALITY || TYPE == SERVICE) {
							if (businessCategoryList != null && businessCategoryList.size() > 0) {
								businessCategoryList.clear();
								if (mBusiAdapter != null) {
									mBusiAdapter.notifyDataSetChanged();
								}
							}
						}
					} else {
						// A new pick records its position and reloads the dependent lists for the
						// picked item's id.
						mapSelected.put(TYPE, position);
						generateTypes(TYPE, types.get(position).getId());
					}
					// 点击第四个项目类型时切换其他分类的显示
					if (TYPE == PROJECT && position == 3) {
						// The fourth project type (position 3) switches the other sections between
						// shown and hidden; any other click shows them again.
						if (isHidden) {
							showOtherCategory();
						} else {
							hiddenOtherCategory();
						}
					} else {
						if (isHidden) {
							showOtherCategory();
						}
					}
					// Rebinds this grid so the old selection is unchecked and the new one is
					// checked.
					notifyDataSetChanged();
				}
			});
			return convertView;

		}
	}

	private void showOtherCategory() {
		isHidden = false;
		rl_speciality.setVisibility(View.VISIBLE);
		rl_business_category.setVisibility(View.VISIBLE);
		rl_service_obj.setVisibility(View.VISIBLE);
	}

	private void hiddenOtherCategory() {
		isHidden = true;
		rl_speciality.setVisibility(View.GONE);
		rl_business_category.setVisibility(View.GONE);
		rl_service_obj.setVisibility(View.GONE);
	}

	/**
	 * Reloads the lists that depend on the changed category in place, resets dependent selections
	 * to 0, then refreshes both dependent adapters.
	 */
	@SuppressWarnings("incomplete-switch")
	private void generateTypes(int type, String id) {
		int selected_project = mapSelected.get(PROJECT);
		int selected_service = mapSelected.get(SERVICE);
		int selected_speciality = mapSelected.get(SPECIALITY);
		switch (type) {
		case PROJECT:
			// For a project pick with id P, specialities become those for P, and business
			// categories come from P, speciality[0] and service[0]; the selected service is not
			// used, and the SERVICE index is not reset.
			if (specialityList != null && specialityList.size() > 0) {
				specialityList.clear();
			}
			specialityList.addAll(bstdb.getSpeciality(id));
			// The new first speciality and business entries become selected, matching the lists
			// rebuilt here.
			mapSelected.put(SPECIALITY, 0);
			mapSelected.put(BUSINESS, 0);
			if (businessCategoryList != null && businessCategoryList.size() > 0) {
				businessCategoryList.clear();
			}
			if (specialityList != null && specialityList.size() > 0 && serviceObList != null && serviceObList.size() > 0) {
				businessCategoryList.addAll(bstdb.getBusCategory(id, specialityList.get(0).getId(), serviceObList.get(0).getId()));
			}
			break;
		case SPECIALITY:
			// Business categories need both other parents, so nothing reloads while the project or
			// service is deselected.
			if (selected_project == -1 || selected_service == -1) {
				break;
			}
			if (specialityList != null && specialityList.size() > 0 && serviceObList != null && serviceObList.size() > 0) {
				if (businessCategoryList != null && businessCategoryList.size() > 0) {
					businessCategoryList.clear();
				}
				// Uses the selected project and service with the newly picked speciality id, then
				// selects the first business entry.
				businessCategoryList.addAll(bstdb.getBusCategory(projectTypeList.get(selected_project).getId(), id, serviceObList.get(selected_service).getId()));
				mapSelected.put(BUSINESS, 0);
			}
			break;
		case SERVICE:
			// Same rule as the speciality case, with the roles of speciality and service swapped.
			if (selected_project == -1 || selected_speciality == -1) {
				break;
			}
			if (specialityList != null && specialityList.size() > 0 && serviceObList != null && serviceObList.size() > 0) {
				if (businessCategoryList != null && businessCategoryList.size() > 0) {
					businessCategoryList.clear();
				}
				businessCategoryList.addAll(bstdb.getBusCategory(projectTypeList.get(selected_project).getId(), specialityList.get(selected_speciality).getId(), id));
				mapSelected.put(BUSINESS, 0);
			}
			break;
		}

		// Both adapters are notified in every case, even when the switch made no change.
		if (mSpecialityAdapter != null) {
			mSpecialityAdapter.notifyDataSetChanged();
		}
		if (mBusiAdapter != null) {
			mBusiAdapter.notifyDataSetChanged();
		}
	}

}
