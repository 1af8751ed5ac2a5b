/*
 * Shows the about screen: the installed version name, menu rows for feedback, the service
 * agreement and an update check, and a panel that lists up to three development units and up to
 * three technical-support units for the user's area. Each unit shows a name, up to three tappable
 * phone numbers and an address. Loading runs in two steps: GetDevInfoTask reads the area's cached
 * entries from the local database on a background thread and shows them if there are any, then
 * asks the network service for fresh data through callBack. A successful response replaces the two
 * shared lists, rewrites the database cache in another background task and redraws the panel with
 * showText. An empty body, error code 2 or a failed request switches to the default panel with
 * fixed support numbers, and tapping any number opens the dialer.
 */
package com.ixvivel.mobilebzt.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.bean.DevelopInfoJson;
import com.ixvivel.mobilebzt.db.UserDBOperation;
import com.ixvivel.mobilebzt.net.MobileEduService;
import com.ixvivel.mobilebzt.net.RequestCallBackModel;
import com.ixvivel.mobilebzt.update.CheckAppUpdate;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.JsonParse;
import com.ixvivel.mobilebzt.util.TextUtil;
import com.ixvivel.mobilebzt.util.Utils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 关于我们 界面
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Bound in initView rather than init, so onCreate can only set the version text after initView
     * has run.
     */
    private TextView mVersionTv;
    /**
     * Area used both as the database key and as the request parameter; -1 means unset until
     * initView reads preferences and raises anything below 1 to 1.
     */
    private int areaId = -1;
    /**
     * Database helper shared by the cache read in GetDevInfoTask and the cache rewrite in
     * callBack.
     */
    private UserDBOperation udb;

    /**
     * Class name passed to Utils.isServiceWork in onClick; while that service is running, the
     * update check is not started again.
     */
    private String serviceName = "com.ixvivel.mobilebzt.downloader.ApkDLService";

    // 默认的开发信息层
    private View devInfoDefault;
    // 开发信息层
    private View devInfoContainer;
    // 两个默认的技术支持电话
    private TextView defaultPhoneOne, defaultPhoneTwo;

    /**
     * Replaced wholesale, first by the database read and then by the network response; showText
     * reads entries 0 to 2 by index, so the counts passed to it must not exceed this list's size.
     */
    List<DevelopInfoJson.CompanyInfo> developmentUnits;
    /**
     * Same lifecycle as developmentUnits, but holds the technical-support entries stored with type
     * 1.
     */
    List<DevelopInfoJson.CompanyInfo> technicalSupports;
    // 开发单位容器
    private View ll_container_dev_one, ll_container_dev_two,
            ll_container_dev_three;
    // 开发信息
    private TextView about_kfdw_one, about_kfdw_two, about_kfdw_three;

    /**
     * Section heading for development units, hidden together with their blocks when the count is
     * zero.
     */
    private View about_kfdw_title_tv;

    // 开发电话
    private View ll_phone_container_dev_one, ll_phone_container_dev_two,
            ll_phone_container_dev_three;

    /**
     * Three number slots per unit; setPhoneVisibleState fills and shows as many as the
     * comma-separated phone string provides.
     */
    private TextView about_dev_phone_one_1, about_dev_phone_one_2,
            about_dev_phone_one_3;
    private TextView about_dev_phone_two_1, about_dev_phone_two_2,
            about_dev_phone_two_3;
    private TextView about_dev_phone_three_1, about_dev_phone_three_2,
            about_dev_phone_three_3;

    // 开发地址
    private View ll_address_container_dev_one, ll_address_container_dev_two,
            ll_address_container_dev_three;

    private TextView about_dev_address_one, about_dev_address_two,
            about_dev_address_three;

    // 技术支持端
    private View ll_tech_container_one, ll_tech_container_two,
            ll_tech_container_three, tv_jszc_text;

    // 技术支持单位端
    private TextView about_company_name_tech_one, about_company_name_tech_two,
            about_company_name_tech_three, about_tech_phone_one_1, about_tech_phone_one_2, about_tech_phone_one_3, about_tech_phone_two_1, about_tech_phone_two_2, about_tech_phone_two_3, about_tech_phone_three_1, about_tech_phone_three_2, about_tech_phone_three_3;

    /**
     * Whole phone row of each technical-support block, hidden when that unit's telephone string is
     * empty.
     */
    private View ll_phone_container_tech_one, ll_phone_container_tech_two, ll_phone_container_tech_three;

    private TextView about_address_tech_one, about_address_tech_two, about_address_tech_three;

    /**
     * Address rows of the technical-support blocks, hidden by setNameAndAddress when the address
     * is empty.
     */
    private View ll_address_container_tech_one, ll_address_container_tech_two, ll_address_container_tech_three;

    /**
     * init must run before initView, because initView starts the load whose results are written
     * into views that init binds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so the status-bar setting is in place when the layout is
        // inflated.
        setTranslucentStatus();
        setContentView(R.layout.activity_set_aboutus);
        init();
        initView();
        // 获取当前版本的软件版本号
        PackageManager packageManager = getPackageManager();
        // The version is looked up by this app's own package name with no flags, which only fills
        // the basic PackageInfo fields such as versionName.
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    getPackageName(), 0);
            String versionName = packageInfo.versionName;
            // An empty or null versionName leaves the version view with whatever text the layout
            // gives it.
            if (!TextUtils.isEmpty(versionName)) {
                mVersionTv.setText("当前版本 V" + versionName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call below so the analytics session covers exactly the time this
        // screen is in front.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Binds every view that showText, setPhoneVisibleState and setNameAndAddress write into,
     * grouped as three development blocks and three technical-support blocks, and registers the
     * dial listener on all eighteen numbered slots plus the two default numbers.
     */
    private void init() {
        devInfoContainer = findViewById(R.id.llText);
        devInfoDefault = findViewById(R.id.devInfoDefault);
        defaultPhoneOne = (TextView) findViewById(R.id.about_default_tech_phone_one);
        defaultPhoneTwo = (TextView) findViewById(R.id.about_default_tech_phone_two);
        ll_container_dev_one = findViewById(R.id.ll_container_dev_one);
        about_kfdw_title_tv = findViewById(R.id.about_kfdw_title_tv);
        about_kfdw_one = (TextView) findViewById(R.id.about_kfdw_one);
        ll_phone_container_dev_one = findViewById(R.id.ll_phone_container_dev_one);
        about_dev_phone_one_1 = (TextView) findViewById(R.id.about_dev_phone_one_1);
        about_dev_phone_one_2 = (TextView) findViewById(R.id.about_dev_phone_one_2);
        about_dev_phone_one_3 = (TextView) findViewById(R.id.about_dev_phone_one_3);
        ll_address_container_dev_one = findViewById(R.id.ll_address_container_dev_one);
        about_dev_address_one = (TextView) findViewById(R.id.about_dev_address_one);

        ll_container_dev_two = findViewById(R.id.ll_container_dev_two);
        about_kfdw_two = (TextView) findViewById(R.id.about_kfdw_two);
        ll_phone_container_dev_two = findViewById(R.id.ll_phone_container_dev_two);
        about_dev_phone_two_1 = (TextView) findViewById(R.id.about_dev_phone_two_1);
        about_dev_phone_two_2 = (TextView) findViewById(R.id.about_dev_phone_two_2);
        about_dev_phone_two_3 = (TextView) findViewById(R.id.about_dev_phone_two_3);
        ll_address_container_dev_two = findViewById(R.id.ll_address_container_dev_two);
        about_dev_address_two = (TextView) findViewById(R.id.about_dev_address_two);

        ll_container_dev_three = findViewById(R.id.ll_container_dev_three);
        about_kfdw_three = (TextView) findViewById(R.id.about_kfdw_three);
        ll_phone_container_dev_three = findViewById(R.id.ll_phone_container_dev_three);
        about_dev_phone_three_1 = (TextView) findViewById(R.id.about_dev_phone_three_1);
        about_dev_phone_three_2 = (TextView) findViewById(R.id.about_dev_phone_three_2);
        about_dev_phone_three_3 = (TextView) findViewById(R.id.about_dev_phone_three_3);
        ll_address_container_dev_three = findViewById(R.id.ll_address_container_dev_three);
        about_dev_address_three = (TextView) findViewById(R.id.about_dev_address_three);


        ll_tech_container_one = findViewById(R.id.ll_tech_container_one);
        tv_jszc_text = findViewById(R.id.tv_jszc_text);
        about_company_name_tech_one = (TextView) findViewById(R.id.about_company_name_tech_one);
        ll_phone_container_tech_one = findViewById(R.id.ll_phone_container_tech_one);
        about_tech_phone_one_1 = (TextView) findViewById(R.id.about_tech_phone_one_1);
        about_tech_phone_one_2 = (TextView) findViewById(R.id.about_tech_phone_one_2);
        about_tech_phone_one_3 = (TextView) findViewById(R.id.about_tech_phone_one_3);
        ll_address_container_tech_one = findViewById(R.id.ll_address_container_tech_one);
        about_address_tech_one = (TextView) findViewById(R.id.about_address_tech_one);

        ll_tech_container_two = findViewById(R.id.ll_tech_container_two);
        about_company_name_tech_two = (TextView) findViewById(R.id.about_company_name_tech_two);
        ll_phone_container_tech_two = findViewById(R.id.ll_phone_container_tech_two);
        about_tech_phone_two_1 = (TextView) findViewById(R.id.about_tech_phone_two_1);
        about_tech_phone_two_2 = (TextView) findViewById(R.id.about_tech_phone_two_2);
        about_tech_phone_two_3 = (TextView) findViewById(R.id.about_tech_phone_two_3);
        ll_address_container_tech_two = findViewById(R.id.ll_address_container_tech_two);
        about_address_tech_two = (TextView) findViewById(R.id.about_address_tech_two);

        ll_tech_container_three = findViewById(R.id.ll_tech_container_three);
        about_company_name_tech_three = (TextView) findViewById(R.id.about_company_name_tech_three);
        ll_phone_container_tech_three = findViewById(R.id.ll_phone_container_tech_three);
        about_tech_phone_three_1 = (TextView) findViewById(R.id.about_tech_phone_three_1);
        about_tech_phone_three_2 = (TextView) findViewById(R.id.about_tech_phone_three_2);
        about_tech_phone_three_3 = (TextView) findViewById(R.id.about_tech_phone_three_3);
        ll_address_container_tech_three = findViewById(R.id.ll_address_container_tech_three);
        about_address_tech_three = (TextView) findViewById(R.id.about_address_tech_three);

        // Every phone slot shares one listener, which dials the text currently shown in the tapped
        // view.
        about_dev_phone_one_1.setOnClickListener(listener);
        about_dev_phone_one_2.setOnClickListener(listener);
        about_dev_phone_one_3.setOnClickListener(listener);
        about_dev_phone_two_1.setOnClickListener(listener);
        about_dev_phone_two_2.setOnClickListener(listener);
        about_dev_phone_two_3.setOnClickListener(listener);
        about_dev_phone_three_1.setOnClickListener(listener);
        about_dev_phone_three_2.setOnClickListener(listener);
        about_dev_phone_three_3.setOnClickListener(listener);
        about_tech_phone_one_1.setOnClickListener(listener);
        about_tech_phone_one_2.setOnClickListener(listener);
        about_tech_phone_one_3.setOnClickListener(listener);
        about_tech_phone_two_1.setOnClickListener(listener);
        about_tech_phone_two_2.setOnClickListener(listener);
        about_tech_phone_two_3.setOnClickListener(listener);
        about_tech_phone_three_1.setOnClickListener(listener);
        about_tech_phone_three_2.setOnClickListener(listener);
        about_tech_phone_three_3.setOnClickListener(listener);
        defaultPhoneOne.setOnClickListener(listener);
        defaultPhoneTwo.setOnClickListener(listener);

        // The default numbers are underlined here once; the other slots are underlined only when
        // setPhoneVisibleState fills them.
        TextUtil.setUnderline(defaultPhoneOne, context, R.color.color_green);
        TextUtil.setUnderline(defaultPhoneTwo, context, R.color.color_green);
    }

    /**
     * Opens the system dialer prefilled with the tapped number; ACTION_DIAL does not place the
     * call itself, so no call permission is needed.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 跳转到拨号界面
            Intent smsIntent = new Intent("android.intent.action.DIAL");
            // The listener is registered only on TextViews in init, so the cast holds for every
            // view that reaches here.
            TextView tv = (TextView) v;
            String phone = tv.getText().toString();
            // The shown text may carry an extension and hyphens; getNewPhone reduces it to digits
            // the dialer can use before it is put into the tel: URI.
            smsIntent.setData(Uri.parse("tel:" + getNewPhone(phone)));
            context.startActivity(smsIntent);
        }
    };

    /**
     * 初始化界面
     */
    private void initView() {
        // The version view is bound here; onCreate fills it once this method returns.
        mVersionTv = (TextView) findViewById(R.id.tv_version);
        findViewById(R.id.iv_return).setOnClickListener(this);
        findViewById(R.id.rl_version_update).setOnClickListener(this);
        findViewById(R.id.rl_recommendation_feedback).setOnClickListener(this);
        findViewById(R.id.rl_service_agreement).setOnClickListener(this);
        // Reads the stored area id, falling back to -1 when the key is absent.
        areaId = context.getSharedPreferences(Constants.SP_FILE_NAME,
                Context.MODE_PRIVATE).getInt(Constants.KEY_USER_AREAID, -1);
        // Any value below 1, including the -1 fallback, is replaced with area 1, so the load below
        // always runs with an area of at least 1.
        if (areaId < 1) {
            areaId = 1;
        }
        //开发建议信息
        udb = UserDBOperation.getInstance(context);
        // Start the lists out empty; GetDevInfoTask replaces both before anything reads them.
        developmentUnits = new ArrayList<DevelopInfoJson.CompanyInfo>();
        technicalSupports = new ArrayList<DevelopInfoJson.CompanyInfo>();
        // The database read runs off the main thread; its onPostExecute, back on the main thread,
        // draws the cache and starts the network request.
        new GetDevInfoTask().execute();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.rl_recommendation_feedback:
                //友盟统计功能  建议反馈
                MobclickAgent.onEvent(context, "click_grzx_gy_jyfk");
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.rl_service_agreement:
                //友盟统计功能  服务协议
                MobclickAgent.onEvent(context, "click_grzx_gy_fwxy");
                startActivity(new Intent(this, ServiceAgreementActivity.class));
                break;
            case R.id.rl_version_update:
                //友盟统计功能 版本检测
                MobclickAgent.onEvent(context, "click_grzx_gy_bbjc");
                // If the download service is already running, the user gets a toast instead of a
                // second update check; otherwise CheckAppUpdate runs on a new plain thread.
                if (!Utils.isServiceWork(context, serviceName)) {
                    new Thread(new CheckAppUpdate(this, true)).start();
                } else {
                    showShortToast("更新包正在下载中...");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 去掉分机号和连字符，得到可拨打的号码
     */
    private String getNewPhone(String phone) {
        if (phone.contains("转")) {
            phone = phone.split("转")[0];
        }

        if (phone.contains("-")) {
            String[] strings = phone.split("-");
            // Two pieces are joined directly, so 0571-88881234 becomes 057188881234.
            if (strings.length == 2) {
                phone = strings[0] + strings[1];
            } else if (strings.length > 2) {
                phone = strings[0] + strings[1] + strings[2];
            }
        }

        return phone;
    }


    /**
     * set电话一行显示问题
     */
    private void setPhoneVisibleState(String phone_str, View ll_phone_container, TextView t1, TextView t2, TextView t3) {

        if (TextUtils.isEmpty(phone_str)) {
            ll_phone_container.setVisibility(View.GONE);
        } else {
            ll_phone_container.setVisibility(View.VISIBLE);
            String[] phones = phone_str.split(",");
            if (phones.length == 1) {
                t1.setVisibility(View.VISIBLE);
                t2.setVisibility(View.GONE);
                t3.setVisibility(View.GONE);
                t1.setText(phones[0]);
                // Each filled slot is underlined in green so it reads as tappable; the dial
                // listener was already attached in init.
                TextUtil.setUnderline(t1, context, R.color.color_green);
            } else if (phones.length == 2) {
                t1.setVisibility(View.VISIBLE);
                t2.setVisibility(View.VISIBLE);
                t3.setVisibility(View.GONE);
                t1.setText(phones[0]);
                t2.setText(phones[1]);
                TextUtil.setUnderline(t1, context, R.color.color_green);
                TextUtil.setUnderline(t2, context, R.color.color_green);
            } else if (phones.length >= 3) {
                t1.setVisibility(View.VISIBLE);
                t2.setVisibility(View.VISIBLE);
                t3.setVisibility(View.VISIBLE);
                t1.setText(phones[0]);
                t2.setText(phones[1]);
                t3.setText(phones[2]);
                TextUtil.setUnderline(t1, context, R.color.color_green);
                TextUtil.setUnderline(t2, context, R.color.color_green);
                TextUtil.setUnderline(t3, context, R.color.color_green);
            }
        }
    }

    /**
     * set名字和地址
     *
     * @param name
     * @param address
     * @param container
     * @param title
     * @param info
     */
    private void setNameAndAddress(String name, String address, View container, TextView title, TextView info) {

        title.setText(name);
        if (TextUtils.isEmpty(address)) {
            container.setVisibility(View.GONE);
        } else {
            container.setVisibility(View.VISIBLE);
            info.setText(address);
        }

    }

    /**
     * 显示默认的界面
     */
    private void showDefaultView() {
        // Swaps the fetched-data panel for the fixed default panel; showText swaps them back.
        devInfoContainer.setVisibility(View.GONE);
        devInfoDefault.setVisibility(View.VISIBLE);
    }

    /**
     * 显示请求到的数据界面
     */
    private void showText(int devCount, int jszcCount) {

        devInfoDefault.setVisibility(View.GONE);
        devInfoContainer.setVisibility(View.VISIBLE);

        // A zero count hides the section heading as well as all three blocks, so an empty group
        // leaves no empty title behind.
        if (devCount == 0) {
            about_kfdw_title_tv.setVisibility(View.GONE);
            ll_container_dev_one.setVisibility(View.GONE);
            ll_container_dev_two.setVisibility(View.GONE);
            ll_container_dev_three.setVisibility(View.GONE);
        } else if (devCount == 1) {
            about_kfdw_title_tv.setVisibility(View.VISIBLE);
            ll_container_dev_one.setVisibility(View.VISIBLE);
            ll_container_dev_two.setVisibility(View.GONE);
            ll_container_dev_three.setVisibility(View.GONE);

            // 设置电话
            setPhoneVisibleState(developmentUnits.get(0).getTelephone(),
                    ll_phone_container_dev_one, about_dev_phone_one_1,
                    about_dev_phone_one_2, about_dev_phone_one_3);

            // 设置标题 和地址
            setNameAndAddress(developmentUnits.get(0).getCompanyName(),
                    developmentUnits.get(0).getAddress(), ll_address_container_dev_one, about_kfdw_one,
                    about_dev_address_one);

        } else if (devCount == 2) {
            about_kfdw_title_tv.setVisibility(View.VISIBLE);
            ll_container_dev_one.setVisibility(View.VISIBLE);
            ll_container_dev_two.setVisibility(View.VISIBLE);
            ll_container_dev_three.setVisibility(View.GONE);
            // 设置电话
            setPhoneVisibleState(developmentUnits.get(0).getTelephone(),
                    ll_phone_container_dev_one, about_dev_phone_one_1,
                    about_dev_phone_one_2, about_dev_phone_one_3);

            setPhoneVisibleState(developmentUnits.get(1).getTelephone(),
                    ll_phone_container_dev_two, about_dev_phone_two_1,
                    about_dev_phone_two_2, about_dev_phone_two_3);

            // 设置标题 和地址
            setNameAndAddress(developmentUnits.get(0).getCompanyName(),
                    developmentUnits.get(0).getAddress(), ll_address_container_dev_one, about_kfdw_one,
                    about_dev_address_one);

            setNameAndAddress(developmentUnits.get(1).getCompanyName(),
                    developmentUnits.get(1).getAddress(), ll_address_container_dev_two, about_kfdw_two,
                    about_dev_address_two);

        } else if (devCount >= 3) {
            about_kfdw_title_tv.setVisibility(View.VISIBLE);
            ll_container_dev_one.setVisibility(View.VISIBLE);
            ll_container_dev_two.setVisibility(View.VISIBLE);
            ll_container_dev_three.setVisibility(View.VISIBLE);

            // 设置电话
            setPhoneVisibleState(developmentUnits.get(0).getTelephone(),
                    ll_phone_container_dev_one, about_dev_phone_one_1,
                    about_dev_phone_one_2, about_dev_phone_one_3);

            setPhoneVisibleState(developmentUnits.get(1).getTelephone(),
                    ll_phone_container_dev_two, about_dev_phone_two_1,
                    about_dev_phone_two_2, about_dev_phone_two_3);

            setPhoneVisibleState(developmentUnits.get(2).getTelephone(),
                    ll_phone_container_dev_three, about_dev_phone_three_1,
                    about_dev_phone_three_2, about_dev_phone_three_3);

            // 设置标题 和地址
            setNameAndAddress(developmentUnits.get(0).getCompanyName(),
                    developmentUnits.get(0).getAddress(), ll_address_container_dev_one, about_kfdw_one,
                    about_dev_address_one);
            setNameAndAddress(developmentUnits.get(1).getCompanyName(),
                    developmentUnits.get(1).getAddress(), ll_address_container_dev_two, about_kfdw_two,
                    about_dev_address_two);
            setNameAndAddress(developmentUnits.get(2).getCompanyName(),
                    developmentUnits.get(2).getAddress(), ll_address_container_dev_three, about_kfdw_three,
                    about_dev_address_three);

        }

        // Same pattern for technical support, driven by jszcCount and technicalSupports, with
        // tv_jszc_text as the section heading.
        if (jszcCount == 0) {
            tv_jszc_text.setVisibility(View.GONE);
            ll_tech_container_one.setVisibility(View.GONE);
            ll_tech_container_two.setVisibility(View.GONE);
            ll_tech_container_three.setVisibility(View.GONE);
        } else if (jszcCount == 1) {
            tv_jszc_text.setVisibility(View.VISIBLE);
            ll_tech_container_one.setVisibility(View.VISIBLE);
            ll_tech_container_two.setVisibility(View.GONE);
            ll_tech_container_three.setVisibility(View.GONE);

            // 设置电话
            setPhoneVisibleState(technicalSupports.get(0).getTelephone(),
                    ll_phone_container_tech_one, about_tech_phone_one_1,
                    about_tech_phone_one_2, about_tech_phone_one_3);

            // 设置标题 和地址
            setNameAndAddress(technicalSupports.get(0).getCompanyName(),
                    technicalSupports.get(0).getAddress(),
                    ll_address_container_tech_one, about_company_name_tech_one,
                    about_address_tech_one);
        } else if (jszcCount == 2) {
            tv_jszc_text.setVisibility(View.VISIBLE);
            ll_tech_container_one.setVisibility(View.VISIBLE);
            ll_tech_container_two.setVisibility(View.VISIBLE);
            ll_tech_container_three.setVisibility(View.GONE);

            // 设置电话
            setPhoneVisibleState(technicalSupports.get(0).getTelephone(),
                    ll_phone_container_tech_one, about_tech_phone_one_1,
                    about_tech_phone_one_2, about_tech_phone_one_3);

            setPhoneVisibleState(technicalSupports.get(1).getTelephone(),
                    ll_phone_container_tech_two, about_tech_phone_two_1,
                    about_tech_phone_two_2, about_tech_phone_two_3);

            // 设置标题 和地址
            setNameAndAddress(technicalSupports.get(0).getCompanyName(),
                    technicalSupports.get(0).getAddress(),
                    ll_address_container_tech_one, about_company_name_tech_one,
                    about_address_tech_one);

            setNameAndAddress(technicalSupports.get(1).getCompanyName(),
                    technicalSupports.get(1).getAddress(),
                    ll_address_container_tech_two, about_company_name_tech_two,
                    about_address_tech_two);
        } else if (jszcCount >= 3) {
            tv_jszc_text.setVisibility(View.VISIBLE);
            ll_tech_container_one.setVisibility(View.VISIBLE);
            ll_tech_container_two.setVisibility(View.VISIBLE);
            ll_tech_container_three.setVisibility(View.VISIBLE);

            // 设置电话
            setPhoneVisibleState(technicalSupports.get(0).getTelephone(),
                    ll_phone_container_tech_one, about_tech_phone_one_1,
                    about_tech_phone_one_2, about_tech_phone_one_3);

            setPhoneVisibleState(technicalSupports.get(1).getTelephone(),
                    ll_phone_container_tech_two, about_tech_phone_two_1,
                    about_tech_phone_two_2, about_tech_phone_two_3);

            setPhoneVisibleState(technicalSupports.get(2).getTelephone(),
                    ll_phone_container_tech_three, about_tech_phone_three_1,
                    about_tech_phone_three_2, about_tech_phone_three_3);

            // 设置标题 和地址
            setNameAndAddress(technicalSupports.get(0).getCompanyName(),
                    technicalSupports.get(0).getAddress(),
                    ll_address_container_tech_one, about_company_name_tech_one,
                    about_address_tech_one);

            setNameAndAddress(technicalSupports.get(1).getCompanyName(),
                    technicalSupports.get(1).getAddress(),
                    ll_address_container_tech_two, about_company_name_tech_two,
                    about_address_tech_two);

            setNameAndAddress(technicalSupports.get(2).getCompanyName(),
                    technicalSupports.get(2).getAddress(),
                    ll_address_container_tech_three, about_company_name_tech_three,
                    about_address_tech_three);
        }

    }

    /**
     * First loading step: reads cached entries for areaId in the background, then on the main
     * thread shows them if any exist and always sends the network request, whose callback may
     * redraw the panel.
     */
    class GetDevInfoTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            // 0 开发单位
            developmentUnits = udb.getDevInfos(String.valueOf(areaId), 0);
            // 1 技术支持
            technicalSupports = udb.getDevInfos(String.valueOf(areaId), 1);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // areaId was raised to at least 1 in initView before this task started.
            if (areaId != -1) {
                int devCount = developmentUnits.size();
                int jszcCount = technicalSupports.size();
                //数据库中有数据则先显示
                if (devCount > 0 || jszcCount > 0) {
                    showText(devCount, jszcCount);
                }
                //联网获取数据
                MobileEduService.getInstance().getDevelopInfo("getDevelopInfo", areaId, callBack);
            } else {
                //地区未知则显示默认界面
                showDefaultView();
            }
        }
    }


    /**
     * Handles the development-info response. Error code 1 stores the app name, replaces both
     * lists, rewrites the cache and redraws; code 2, an empty body or a failure shows the default
     * panel; any other code leaves the current panel as it is.
     */
    RequestCallBackModel<String> callBack = new RequestCallBackModel<String>() {

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            String msg = responseInfo.result;
            if (!TextUtils.isEmpty(msg)) {
                // The body is parsed as JSON into DevelopInfoJson, and its error code decides
                // which branch runs.
                DevelopInfoJson mDevelopInfoJson = JsonParse.toObject(msg, DevelopInfoJson.class);
                int errorCode = mDevelopInfoJson.getErrorCode();
                if (errorCode == 1) {
                    // The app name from the response is saved under SAVE_APP_NAME; commit writes
                    // synchronously, on the main thread here.
                    context.getSharedPreferences(Constants.SP_FILE_NAME,
                            Context.MODE_PRIVATE).edit().putString(Constants.SAVE_APP_NAME, mDevelopInfoJson.getAppName()).commit();
                    // The shared lists are replaced before the background task starts, and that
                    // task both writes them to the database and reads them again for the redraw.
                    developmentUnits = mDevelopInfoJson.getDevelopmentUnits();
                    technicalSupports = mDevelopInfoJson.getTechnicalSupports();
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... params) {
                            // deleteDevInfo runs before the inserts, and then each entry of both
                            // lists is written with its type code (0 or 1), the value 0 and the
                            // area id as a string.
                            udb.deleteDevInfo();
                            if (developmentUnits != null && developmentUnits.size() > 0) {
                                for (DevelopInfoJson.CompanyInfo devCompanyInfo : developmentUnits) {
                                    udb.insertDevInfo(devCompanyInfo, 0, 0, String.valueOf(areaId));
                                }
                            }
                            // Either list may be null after parsing, so each is checked before it
                            // is iterated.
                            if (technicalSupports != null && technicalSupports.size() > 0) {
                                for (DevelopInfoJson.CompanyInfo techCompanyInfo : technicalSupports) {
                                    udb.insertDevInfo(techCompanyInfo, 1, 0, String.valueOf(areaId));
                                }
                            }
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void result) {
                            // Redraws on the main thread once the cache is written; a null list
                            // counts as zero entries, so its section is hidden rather than
                            // indexed.
                            showText(developmentUnits == null ? 0 : developmentUnits.size(),
                                    technicalSupports == null ? 0 : technicalSupports.size());
                        }
                    }.execute();
                } else if (errorCode == 2) {
                    // Error code 2 falls back to the fixed default panel even if cached data was
                    // on screen.
                    showDefaultView();
                }
            } else {
                showDefaultView();
            }
        }

        @Override
        public void onFailure(HttpException error, String msg) {
            // A network failure also switches to the default panel, replacing any cached data
            // already shown.
            showDefaultView();
        }
    };

}
