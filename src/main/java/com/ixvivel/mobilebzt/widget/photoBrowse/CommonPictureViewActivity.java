/*
 * Shows a swipeable full-screen gallery of the image paths passed in the starting Intent, with a
 * "current/total" indicator, and lets the user delete the shown image unless it was opened in
 * view-only mode. onCreate reads the start index, path list and mode tag, and binds the pager to a
 * CommonPictureViewAdapter over that same list. A page-change listener keeps mPagerPosition and
 * the indicator in step with the pager. Deleting edits mPictureList in place and rebuilds the
 * adapter. On back in add mode, or when the last image is removed, the edited list is returned as
 * the "select_result" extra.
 */
package com.ixvivel.mobilebzt.widget.photoBrowse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.ixvivel.mobilebzt.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommonPictureViewActivity extends FragmentActivity implements View.OnClickListener{
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String EXTRA_IMAGE_TAG = "image_tag";
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    /**
     * Mode values compared against the EXTRA_IMAGE_TAG extra: VIEW_DETAIL_TAG hides the delete
     * button, and ADD_IMAGE_TAG makes back return the edited list.
     */
    public static final String VIEW_DETAIL_TAG = "1";
    public static final String ADD_IMAGE_TAG = "2";
    private static final String STATE_POSITION = "STATE_POSITION";

    private PhotoViewPager mPager;
    private CommonPictureViewAdapter mAdapter;
    private TextView mIndicator;

    /**
     * Index of the page on screen, which onClick uses to pick the path to delete.
     */
    private int mPagerPosition;
    private List<String> mPictureList = new ArrayList<>();
    private String mTag;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_view);

        mPagerPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        mPictureList = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        // Callers must pass EXTRA_IMAGE_TAG, because mTag.equals is called below with no null
        // check.
        mTag = getIntent().getStringExtra(EXTRA_IMAGE_TAG);

        mPager = (PhotoViewPager) findViewById(R.id.pager);
        mAdapter = new CommonPictureViewAdapter(getSupportFragmentManager(), mPictureList);
        mPager.setAdapter(mAdapter);
        mIndicator = (TextView) findViewById(R.id.indicator);


        findViewById(R.id.iv_common_back).setOnClickListener(this);
        findViewById(R.id.iv_delete).setOnClickListener(this);
        if (mTag.equals(VIEW_DETAIL_TAG)){
            findViewById(R.id.iv_delete).setVisibility(View.GONE);
        }else {
            findViewById(R.id.iv_delete).setVisibility(View.VISIBLE);
        }

        // The indicator is 1-based: opening at index 0 of 3 images shows "1/3".
        CharSequence text = mPagerPosition + 1 + "/" + mAdapter.getCount();
        mIndicator.setText(text);
        // 更新下标
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                mPagerPosition = arg0;
                CharSequence text = arg0 + 1 + "/" + mAdapter.getCount();
                mIndicator.setText(text);

            }

        });
        // After a restart the saved position overrides the Intent index. It is applied below,
        // after the listener is registered, so onPageSelected refreshes the indicator when the
        // page changes.
        if (savedInstanceState != null) {
            mPagerPosition = savedInstanceState.getInt(STATE_POSITION);
        }

        mPager.setCurrentItem(mPagerPosition);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_POSITION, mPager.getCurrentItem());
    }

    @Override
    public void onClick(View v) {
        if (R.id.iv_common_back == v.getId()) {
            back();
        } else if (R.id.iv_delete == v.getId()){
            // The null check covers an Intent that carried no EXTRA_IMAGE_URLS.
            if (null != mPictureList && mPictureList.size() >= 1){
                //处理删除
                delPath(mPictureList.get(mPagerPosition));
                // Once the last image is gone, the empty list is returned with RESULT_OK and the
                // screen closes.
                if (mPictureList.size() == 0){
                    Intent intent = new Intent();
                    intent.putExtra("select_result", (Serializable) mPictureList);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    /**
     * 删除对应的图片
     */
    private void delPath(String path){
        // Walking from the end lets every entry equal to path be removed, so duplicates of the
        // shown image all go.
        for (int i = mPictureList.size() - 1; i >= 0; i--) {
            String picture = mPictureList.get(i);
            if (path.equals(picture)) {
                mPictureList.remove(picture);
            }
        }
        // A fresh adapter makes the pager's page count and fragments match the shortened list.
        mAdapter = new CommonPictureViewAdapter(getSupportFragmentManager(), mPictureList);
        mPager.setAdapter(mAdapter);
        //处理下选择图片的index
        if (mPagerPosition > 0){
            mPagerPosition -= 1;
        }
        mPager.setCurrentItem(mPagerPosition);
        // Skipped on an empty list, since onClick then finishes the activity.
        if (mAdapter.getCount() > 0){
            CharSequence text = mPagerPosition + 1 + "/" + mAdapter.getCount();
            mIndicator.setText(text);
        }
    }

    /**
     * 返回操作
     */
    private void back(){
        // Only add mode returns the list; in other modes the activity finishes without setting a
        // result.
        if (mTag.equals(ADD_IMAGE_TAG)){
            Intent intent = new Intent();
            intent.putExtra("select_result", (Serializable) mPictureList);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * The system back action also goes through back(), so add mode still returns the edited list.
     */
    @Override
    public void onBackPressed() {
        back();
    }
}
