/*
 * Builds a four-level picker in code: a tab row with a close button, a thin indicator strip and a
 * list. loadLevel asks the service for the children of a parent id, and on success it replaces the
 * list and the tabs. Tapping an item stores it in mSelected at the current level, clears the
 * deeper slots and loads the next level. Selection ends, with all four slots passed to the
 * listener, when the fourth level is picked or a deeper level comes back empty. Tapping an earlier
 * tab reloads that level from its parent id.
 */
package com.ixvivel.mobilebzt.view.area;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.bean.bookstore.Area;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.util.Constants;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地区选择：依次选省、市、区县、街道，各级由服务端按上级ID给出；
 * 某一级没有下级时选择结束。上方显示已选的各级，点某一级可重新从那一级选。
 */
public class AreaSelectorNew extends LinearLayout {

    public interface OnAddressSelectedListener {
        void onAddressSelected(Area province, Area city, Area county, Area street);
    }

    public interface OnDialogCloseListener {
        void dialogclose();
    }

    /**
     * mSelected has one slot per level, and levels not reached stay null.
     */
    private static final int MAX_LEVEL = 4;

    private final LinearLayout mTabs;
    private final View mIndicator;
    private final ListView mListView;
    private final List<Area> mLevelAreas = new ArrayList<Area>();
    private final Area[] mSelected = new Area[MAX_LEVEL];
    private int mLevel;
    private float mTextSize = 14;
    /**
     * These hold colour resource ids, which are resolved through getResources().getColor each time
     * the tabs are built.
     */
    private int mSelectedColor = android.R.color.black;
    private int mUnSelectedColor = android.R.color.darker_gray;
    private OnAddressSelectedListener mSelectedListener;
    private OnDialogCloseListener mCloseListener;

    public AreaSelectorNew(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFFFFFFF);
        LinearLayout top = new LinearLayout(context);
        mTabs = new LinearLayout(context);
        top.addView(mTabs, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ImageView close = new ImageView(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setContentDescription("关闭");
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCloseListener != null) {
                    mCloseListener.dialogclose();
                }
            }
        });
        top.addView(close);
        addView(top);
        mIndicator = new View(context);
        // The strip height of 4 is in pixels, not dp.
        addView(mIndicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 4));
        mListView = new ListView(context);
        addView(mListView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Area area = mLevelAreas.get(position);
                // Example: at level 1 the city goes into slot 1 and slots 2 and 3 are cleared, so
                // an old county or street never outlives a changed city.
                mSelected[mLevel] = area;
                for (int i = mLevel + 1; i < MAX_LEVEL; i++) {
                    mSelected[i] = null;
                }
                if (mLevel + 1 >= MAX_LEVEL) {
                    finishSelection();
                } else {
                    loadLevel(mLevel + 1, area.areaId);
                }
            }
        });
        // The top level is requested with an empty parent id.
        loadLevel(0, "");
    }

    private void loadLevel(final int level, String parentId) {
        MobileEduService.getInstance().getDeliveryAreaList("getDeliveryAreaList", parentId, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                List<Area> areas = new ArrayList<Area>();
                try {
                    JSONObject json = new JSONObject(responseInfo.result);
                    JSONArray data = json.optJSONArray("data");
                    // A missing data array gives an empty list rather than an error.
                    for (int i = 0; data != null && i < data.length(); i++) {
                        Area area = new Area();
                        area.areaId = data.getJSONObject(i).optString("areaId");
                        area.name = data.getJSONObject(i).optString("name");
                        areas.add(area);
                    }
                } catch (Exception e) {
                    // On unparseable JSON, the list and tabs keep showing the previous level.
                    e.printStackTrace();
                    return;
                }
                if (areas.isEmpty() && level > 0) {
                    // 上一级已是最末一级
                    finishSelection();
                    return;
                }
                // The first-level flag in Constants is set only by a non-empty top level. An empty
                // top level still shows an empty list.
                if (level == 0 && !areas.isEmpty()) {
                    Constants.isGetFirstAreaSuccess = true;
                }
                // mLevel changes only here, after a successful load, so the list and the tabs
                // switch together.
                mLevel = level;
                mLevelAreas.clear();
                mLevelAreas.addAll(areas);
                List<String> names = new ArrayList<String>();
                for (Area area : areas) {
                    names.add(area.name);
                }
                mListView.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, names));
                refreshTabs();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
            }
        });
    }

    private void refreshTabs() {
        mTabs.removeAllViews();
        // There is one tab per level up to the current one, and the current tab reads 请选择 with no
        // click handler. Example: at level 2 the tabs show the chosen province and city, then 请选择.
        for (int i = 0; i <= mLevel; i++) {
            final int level = i;
            TextView tab = new TextView(getContext());
            tab.setPadding(16, 16, 16, 16);
            tab.setTextSize(mTextSize);
            // Only levels before the current one count as chosen, even if the current level's slot
            // still holds a value from an earlier pass.
            boolean chosen = i < mLevel && mSelected[i] != null;
            tab.setText(chosen ? mSelected[i].name : "请选择");
            tab.setTextColor(getResources().getColor(chosen ? mSelectedColor : mUnSelectedColor));
            if (chosen) {
                tab.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reloading uses the parent's stored id. Deeper selections stay in
                        // mSelected until a new item is tapped, which clears them.
                        loadLevel(level, level == 0 ? "" : mSelected[level - 1].areaId);
                    }
                });
            }
            mTabs.addView(tab);
        }
    }

    private void finishSelection() {
        if (mSelectedListener != null) {
            // Slots past the last level reached are null; for example, an area with no streets
            // reports the street as null.
            mSelectedListener.onAddressSelected(mSelected[0], mSelected[1], mSelected[2], mSelected[3]);
        }
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        mSelectedListener = listener;
    }

    public void setOnDialogCloseListener(OnDialogCloseListener listener) {
        mCloseListener = listener;
    }

    public void setTextSize(float textSize) {
        mTextSize = textSize;
        // Each styling setter rebuilds the tabs at once, so the change shows without a new load.
        refreshTabs();
    }

    public void setIndicatorBackgroundColor(int colorRes) {
        mIndicator.setBackgroundColor(getResources().getColor(colorRes));
    }

    public void setTextSelectedColor(int colorRes) {
        mSelectedColor = colorRes;
        refreshTabs();
    }

    public void setTextUnSelectedColor(int colorRes) {
        mUnSelectedColor = colorRes;
        refreshTabs();
    }
}
