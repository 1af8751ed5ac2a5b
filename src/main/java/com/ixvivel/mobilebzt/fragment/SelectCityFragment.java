/*
 * Lets the user pick a province-level region from a fixed list sorted by pinyin, and then loads
 * that region's developer information before opening the splash screen. A letter side bar jumps
 * the picker to the first entry with that letter. Each picker selection stores the entry's id in
 * mAreaId. The confirm button saves that id to shared preferences and then branches. With a
 * network, it requests developer info through MobileEduService and handles the reply in callBack.
 * Without one, it notifies observers with -1. The offline path and both callback outcomes end in
 * enterSplash.
 */
package com.ixvivel.mobilebzt.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.bean.DevelopInfoJson;
import com.ixvivel.mobilebzt.bean.Pickers;
import com.ixvivel.mobilebzt.db.UserDBOperation;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.ui.SplashActivity;
import com.ixvivel.mobilebzt.util.CharacterParser;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.util.LetterSideBar;
import com.ixvivel.mobilebzt.util.PinyinComparator;
import com.ixvivel.mobilebzt.utils.Utils;
import com.ixvivel.mobilebzt.view.PickerScrollView;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.umeng.socialize.utils.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择城市布局
 *
 */
public class SelectCityFragment extends BaseFragment implements View.OnClickListener {
	
	private View view;

    private PickerScrollView pickerscrlllview;

    private CharacterParser mCharacterParser;

    private List<Pickers> list;

    private UserDBOperation udb;

    List<DevelopInfoJson.CompanyInfo> developmentUnits, technicalSupports;

    Boolean state_pressed = true;
    /**
     * cities and id are parallel arrays: id[i] belongs to cities[i]. filledData indexes id by the
     * cities index, so both must keep the same length and order. The pairing survives sorting
     * because each name and id are stored together in one Pickers.
     */
    private String[] cities = {
            "北京",
            "天津",
            "上海",
            "重庆",
            "河北",
            "山西",
            "辽宁",
            "吉林",
            "黑龙江",
            "江苏",
            "浙江",
            "安徽",
            "福建",
            "江西",
            "山东",
            "河南",
            "湖北",
            "湖南",
            "广东",
            "甘肃",
            "四川",
            "贵州",
            "海南",
            "云南",
            "青海",
            "陕西",
            "广西",
            "西藏",
            "宁夏",
            "新疆",
            "内蒙古"};
    private String[] id = {
            "1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9",
            "10",
            "11",
            "12",
            "13",
            "14",
            "15",
            "16",
            "17",
            "18",
            "19",
            "20",
            "21",
            "22",
            "23",
            "24",
            "25",
            "26",
            "27",
            "28",
            "29",
            "30",
            "31"};
    /**
     * Holds the id of the last picked entry. If no onSelect has fired before confirm, "12" is the
     * value saved. It is later passed to Integer.parseInt, so it must stay a decimal number.
     */
    private String mAreaId = "12";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	// The inflated view is cached in the field. On a later onCreateView it is detached from
    	// its old parent so it can be returned again, and initView and initData run only on first
    	// inflation.
    	udb = UserDBOperation.getInstance(context);
    	inflater = inflater.cloneInContext(context);
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
        	view = inflater.inflate(R.layout.fragment_select_city, container, false);
            initView();
            initData();
        }
        return view;
    }


    public void initView() {
        // Touching a letter jumps the picker to the first entry whose sort letter matches it;
        // getPositionForSection returns -1 when no entry has that letter.
        LetterSideBar sideBar = (LetterSideBar) view.findViewById(R.id.cs_letter_sb);
        sideBar.setOnTouchingLetterChangedListener(new LetterSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = getPositionForSection(s.charAt(0));
                pickerscrlllview.setSelected(position);
            }
        });
        // The side bar listener reads pickerscrlllview only when a letter is touched, so it can be
        // registered before this field is assigned.
        pickerscrlllview = (PickerScrollView) view.findViewById(R.id.pickerscrlllview);
        pickerscrlllview.setOnSelectListener(pickerListener);

        view.findViewById(R.id.location_confirm_btn).setOnClickListener(this);

    }

    /**
     * Must run after initView, because it fills pickerscrlllview. mCharacterParser must be set
     * before filledData, which uses it for every city.
     */
    private void initData() {
        mCharacterParser = CharacterParser.getInstance();
        list = filledData();
        PinyinComparator pinyinComparator = new PinyinComparator();
        // 根据a-z进行排序源数据
        Collections.sort(list, pinyinComparator);
        pickerscrlllview.setData(list);
        pickerscrlllview.setSelected(0);

    }

    /**
     * Builds one Pickers per city with its name, id, pinyin and a sort letter. The sort letter is
     * the uppercased first pinyin character, for example "s" becomes "S". Any first character
     * outside A–Z becomes "#".
     */
    private List<Pickers> filledData() {
        List<Pickers> datas = new ArrayList<Pickers>();
        int size = cities.length;
        for (int i = 0; i < size; i++) {
            Pickers pickers = new Pickers();
            pickers.setShowConetnt(cities[i]);
            pickers.setShowId(id[i]);
            String pinyin = mCharacterParser.getSelling(cities[i]);
            pickers.setPinyin(pinyin);
            String sortString = pinyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                pickers.setSortLetter(sortString.toUpperCase());
            } else {
                pickers.setSortLetter("#");
            }
            datas.add(pickers);
        }
        return datas;
    }

    /**
     * Linear scan over the sorted list. It returns the index of the first entry whose uppercased
     * sort letter equals section, or -1 if none does. For example, with "#" entries first, the
     * first "B" entry's index is returned for 'B'.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < list.size(); i++) {
            String sortStr = list.get(i).getSortLetter();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
    
    /**
     * Only records the id; nothing is saved or sent until the confirm button is clicked.
     */
    PickerScrollView.onSelectListener pickerListener = new PickerScrollView.onSelectListener() {

        @Override
        public void onSelect(Pickers pickers) {
            mAreaId = pickers.getShowId();
        }
    };

	@Override
	public void onClick(View arg0) {
		if (arg0.getId() == R.id.location_confirm_btn) {
			// The area id is committed before the network check, so it is persisted on both the
			// online and offline paths.
			context.getSharedPreferences(Constants.SP_FILE_NAME, Context.MODE_PRIVATE).edit().putInt(Constants.KEY_USER_AREAID, Integer.parseInt(mAreaId)).commit();
			if (Utils.checkNetInfo(context)) {
				// 网络区域选择
            	MobileEduService.getInstance().getDevelopInfo("getDevelopInfo", Integer.parseInt(mAreaId), callBack);
			} else {
				notifyAreaChange(-1);
				enterSplash();
			}
		}
	}
	
	RequestCallBackModel<String> callBack = new RequestCallBackModel<String>() {
		
		@Override
		public void onStart() {
			super.onStart();
		}
		
		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			super.onSuccess(responseInfo);
			String result = responseInfo.result;
			// An empty body and error code 2 both notify -1. Code 1 stores the developer info. Any
			// other code does neither, but the splash screen still opens.
			if (!TextUtils.isEmpty(result)) {
				Log.e("wbing", "selectCityFragment devInfo is :    "+ result);
				DevelopInfoJson developInfo = JsonParse.toObject(result, DevelopInfoJson.class);
				int errorCode = developInfo.getErrorCode();
				if (errorCode == 1) {
					presetId(developInfo);
				} else if (errorCode == 2) {
					notifyAreaChange(-1);
				}
			} else {
				notifyAreaChange(-1);
			}
			enterSplash();
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			notifyAreaChange(-1);
			enterSplash();
		}
	};
	
	
	/**
	 * The splash screen opens in place of the page that hosts this fragment.
	 */
	private void enterSplash() {
		if (getActivity() == null) {
			return;
		}
		startActivity(new Intent(getActivity(), SplashActivity.class));
		getActivity().finish();
	}
	
	/**
	 * The app name is committed right away. The company lists are copied into fields, and a
	 * background task then clears the stored developer info and inserts development units with 0
	 * and technical supports with 1, each tagged with mAreaId. The task is not awaited: the
	 * callback calls enterSplash as soon as this method returns.
	 */
	private void presetId(DevelopInfoJson developInfo) {
		context.getSharedPreferences(Constants.SP_FILE_NAME, Context.MODE_PRIVATE).edit().putString(Constants.SAVE_APP_NAME, developInfo.getAppName())
    				.commit();
		developmentUnits = developInfo.getDevelopmentUnits();
		technicalSupports = developInfo.getTechnicalSupports();
		new AsyncTask<Void, Void, Void>(){
			@Override
			protected Void doInBackground(Void... params) {
				udb.deleteDevInfo();
				// 发起人
				if (developmentUnits != null && developmentUnits.size() > 0) {
					for (DevelopInfoJson.CompanyInfo info : developmentUnits) {
						udb.insertDevInfo(info, 0, 0, mAreaId);
					}
				}
				// 技术支持
				if (technicalSupports != null && technicalSupports.size() > 0) {
					for (DevelopInfoJson.CompanyInfo info : technicalSupports) {
						udb.insertDevInfo(info, 1, 0, mAreaId);
					}
				}
				return null;
			}
			
			@Override
			protected void onPostExecute(Void result) {
			}
		}.execute();
	}
	
	/**
	 * Sends areaId under the key "areaid" to observers registered for event 8025; every caller in
	 * this class passes -1.
	 */
	private void notifyAreaChange(int areaId) {
		Bundle areabBundle = new Bundle();
		areabBundle.putInt("areaid", areaId);
		BaseApplication.getApplication().notifyObserver(8025, areabBundle, null);
	}

}
