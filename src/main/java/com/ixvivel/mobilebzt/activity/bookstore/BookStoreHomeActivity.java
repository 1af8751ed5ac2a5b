/*
 * A four-tab book store screen that keeps a RadioGroup and a ViewPager in step: checking a button
 * moves the pager, and selecting a page checks the matching button. On creation, if the network is
 * up and a user is logged in, it syncs the user and asks for the shopping cart count. One shared
 * callback handles both replies and stores the count in Constants.shoppingCartCount, then shows,
 * updates or hides a badge on the reference button. Three application observers re-run these
 * requests or switch tabs; init registers them and onDestroy removes them. Back returns to the
 * first tab before it finishes the activity.
 */
package com.ixvivel.mobilebzt.activity.bookstore;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import com.jauker.widget.BadgeView;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.BaseActivity;
import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.fragment.bookstore.BookCategoryFragment;
import com.ixvivel.mobilebzt.fragment.bookstore.BookStoreHomeFragment;
import com.ixvivel.mobilebzt.fragment.bookstore.BookStorePersonInfoFragment;
import com.ixvivel.mobilebzt.fragment.bookstore.BookStoreShoppingCartFragment;
import com.ixvivel.mobilebzt.interfa.ObserverModeListener;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.utils.LoginUtils;
import com.ixvivel.mobilebzt.utils.Utils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @类描述：书店首页
 */
public class BookStoreHomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * 相关引用
     */
    private ViewPager mVPager;
    private RadioGroup mRgContainer;
    private Button mBtReference;
    /**
     * Created the first time a positive count arrives and reused after that, so it stays null
     * until then; each hide path checks for null for this reason.
     */
    BadgeView badgeView;
    /**
     * Kept so that onDestroy can unregister the same instances that init passed to
     * registerObserver.
     */
    private ObserverModeListener cartCountListener, userChangeListener, categoryListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus();
        setContentView(R.layout.activity_bookstore_homepage);
        init();
    }

    private void init() {
        mVPager = (ViewPager) findViewById(R.id.viewpager);
        mRgContainer = (RadioGroup) findViewById(R.id.rg_container);
        mBtReference = (Button) findViewById(R.id.bt_reference);
        mVPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // This check runs before the listener is attached on the next line, so it does not call
        // setCurrentItem; the pager already starts at page 0.
        mRgContainer.check(R.id.rb_home_page);
        mRgContainer.setOnCheckedChangeListener(this);
        if (Utils.checkNetInfo(context)) {
            if (LoginUtils.isLogin()) {
                // Both requests share callBack, and onSuccess tells their replies apart by the
                // first argument, which it reads back through getRequestFlag.
                MobileEduService.getInstance().synUser("synUser", Constants.U_USER_ID, Constants.U_PHONE_NUMBER, callBack);
                MobileEduService.getInstance().getShoppingCartCount("getShoppingCartCount", Constants.U_USER_ID, callBack);
            }
        }
        // Observer 8055 refetches the cart count, 8040 refetches the count and re-syncs the user,
        // and 8063 switches to the category tab. These run without the network or login check
        // above, until onDestroy unregisters them.
        BaseApplication.getApplication().registerObserver(8055, cartCountListener = new ObserverModeListener() {
            @Override
            public void toUpate(Bundle bundle, Object o) {
                Log.e("wbing", "excute count change listener");
                MobileEduService.getInstance().getShoppingCartCount("getShoppingCartCount", Constants.U_USER_ID, callBack);
            }
        });
        BaseApplication.getApplication().registerObserver(8040, userChangeListener = new ObserverModeListener() {
            @Override
            public void toUpate(Bundle bundle, Object o) {
                Log.e("wbing", "excute count change listener");
                MobileEduService.getInstance().getShoppingCartCount("getShoppingCartCount", Constants.U_USER_ID, callBack);
                MobileEduService.getInstance().synUser("synUser", Constants.U_USER_ID, Constants.U_PHONE_NUMBER, callBack);
            }
        });
        BaseApplication.getApplication().registerObserver(8063, categoryListener = new ObserverModeListener() {
            @Override
            public void toUpate(Bundle bundle, Object o) {
                // Checking the category button goes through onCheckedChanged, which moves the
                // pager to page 1.
                mRgContainer.check(R.id.rb_category);
            }
        });
        mVPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page positions map to buttons in the same order as onCheckedChanged and
                // MyPagerAdapter.getItem, so the three must be changed together; ViewPager reports
                // only a page change, which stops the button-to-page round trip.
                switch (i) {
                    case 0:
                        mRgContainer.check(R.id.rb_home_page);
                        break;
                    case 1:
                        mRgContainer.check(R.id.rb_category);
                        break;
                    case 2:
                        mRgContainer.check(R.id.rb_shopping_cart);
                        break;
                    case 3:
                        mRgContainer.check(R.id.rb_personal_center);
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    @Override
    protected void onDestroy() {
        // The observers are removed before super.onDestroy so that later notifications no longer
        // reach this activity's views or callback.
        BaseApplication.getApplication().unRegisterObserver(8055, cartCountListener);
        BaseApplication.getApplication().unRegisterObserver(8040, userChangeListener);
        BaseApplication.getApplication().unRegisterObserver(8063, categoryListener);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Bringing the existing activity to the front again shows the home tab, because this check
        // drives setCurrentItem(0) through onCheckedChanged.
        mRgContainer.check(R.id.rb_home_page);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb_home_page:
                mVPager.setCurrentItem(0);
                break;
            case R.id.rb_category:
                mVPager.setCurrentItem(1);
                break;
            case R.id.rb_shopping_cart:
                mVPager.setCurrentItem(2);
                break;
            case R.id.rb_personal_center:
                mVPager.setCurrentItem(3);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // On any other tab, back moves to page 0, and onPageSelected then checks the home button;
        // back finishes the activity only from the home tab.
        if (mRgContainer.getCheckedRadioButtonId() != R.id.rb_home_page) {
            mVPager.setCurrentItem(0);
        } else {
            finish();
        }
    }

    /**
     * Routes each reply by its request flag and treats errorCode "1" as success; failures, retries
     * and starts are ignored, so the badge keeps its last state.
     */
    private RequestCallBack<String> callBack = new RequestCallBackModel<String>() {
        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            super.onSuccess(responseInfo);
            String requestFlag = responseInfo.getRequestFlag();
            if ("getShoppingCartCount".equals(requestFlag)) {
                String data;
                if ("1".equals(errorCode)) {
                    data = responseInfo.result;
                    try {
                        // For example, a result of {"count":3} stores 3 and shows a badge reading
                        // 3, while {"count":0} stores 0 and hides an existing badge.
                        int count = new JSONObject(data).getInt("count");
                        Constants.shoppingCartCount = count;
                        if (count > 0) {
                            if (badgeView == null) {
                                // The badge is attached to mBtReference once with 12-size text;
                                // later positive counts only change the number.
                                badgeView = new BadgeView(context);
                                badgeView.setTargetView(mBtReference);
                                badgeView.setBadgeCount(count);
                                badgeView.setTextSize(12);
                                badgeView.setVisibility(View.VISIBLE);
                            } else {
                                badgeView.setBadgeCount(count);
                            }
                        } else {
                            if (badgeView != null)
                                badgeView.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        // A body that is not JSON, or that has no "count", hides the badge and
                        // leaves the stored count unchanged.
                        e.printStackTrace();
                        if (badgeView != null)
                            badgeView.setVisibility(View.GONE);
                    }
                } else {
                    // A non-success code hides the badge but leaves Constants.shoppingCartCount at
                    // its previous value.
                    if (badgeView != null)
                        badgeView.setVisibility(View.GONE);

                }
            } else if ("synUser".equals(requestFlag)) {
                if ("1".equals(errorCode)) {
                    // The sync reply is only logged; nothing on screen depends on it.
                    Log.e("wbing", "synUser isSuccess");
                }
            }

        }

        @Override
        public void re_request(String FLAG) {

        }

        @Override
        public void onFailure(HttpException e, String s) {

        }

        @Override
        public void onStart() {

        }
    };


    /**
     * Provides the four tab fragments by position; FragmentPagerAdapter calls getItem only when no
     * fragment exists yet for that position, so each is built once per fragment manager.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new BookStoreHomeFragment();
                    break;
                case 1:
                    fragment = new BookCategoryFragment();
                    break;
                case 2:
                    fragment = new BookStoreShoppingCartFragment();
                    break;
                case 3:
                    fragment = new BookStorePersonInfoFragment();
                    break;
            }
            // Positions outside 0 to 3 would return null; getCount of 4 keeps the pager inside
            // that range.
            return fragment;
        }

        @Override
        public int getCount() {
            return 4;
        }
    }
}
