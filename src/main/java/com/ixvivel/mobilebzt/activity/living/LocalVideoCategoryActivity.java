/*
 * Shows one category's videos without any network call. It searches the category list passed in
 * the intent for the entry whose id equals the requested type and gives that entry's video list to
 * the grid adapter.
 */
package com.ixvivel.mobilebzt.activity.living;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.BaseActivity;
import com.ixvivel.mobilebzt.adapter.living.ReplayLiveGridViewAdapter;
import com.ixvivel.mobilebzt.bean.living.ReplayLiveInfoJson;

import java.util.ArrayList;

/**
 * 重播列表某一分类的全部视频（两列网格，点开进入点播页）。
 * intent 带 "extra_key_course_type"（分类 id）、"extra_key_course_name"、"extra_key_category_list"（重播列表的全部分类）。
 */
public class LocalVideoCategoryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView so the layout is drawn under the status bar.
        setTranslucentStatus();
        setContentView(R.layout.activity_local_video_category);
        String typeId = getIntent().getStringExtra("extra_key_course_type");
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("extra_key_course_name"));
        findViewById(R.id.iv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ReplayLiveGridViewAdapter adapter = new ReplayLiveGridViewAdapter(context);
        @SuppressWarnings("unchecked")
        ArrayList<ReplayLiveInfoJson> categories = (ArrayList<ReplayLiveInfoJson>) getIntent().getSerializableExtra("extra_key_category_list");
        // A missing category list leaves the adapter with no videos.
        if (categories != null) {
            for (ReplayLiveInfoJson category : categories) {
                // Every matching category replaces the adapter's list, so with duplicate ids the
                // last one wins; a null type id or no match leaves the grid empty.
                if (typeId != null && typeId.equals(category.getId()) && category.getVideoList() != null) {
                    adapter.setmList(category.getVideoList());
                }
            }
        }
        ((GridView) findViewById(R.id.gridview)).setAdapter(adapter);
    }
}
