/*
 * Hosts SelectCityFragment in fl_container, tagged with its class name.
 */
package com.ixvivel.mobilebzt.activity;

import android.os.Bundle;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.fragment.SelectCityFragment;

/**
 * 旧版本的选择城市页（定位失败或定位不到地区时由 LocationService 打开）：承载 SelectCityFragment
 */
public class SelectCityActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        // Added only on first creation; after recreation the fragment manager restores the
        // existing fragment, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, new SelectCityFragment(), "SelectCityFragment").commit();
        }
    }
}
