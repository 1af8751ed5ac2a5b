/*
 * Hosts two tabbed screens for one standardized implementation record, switched by a radio group:
 * a fulfillment fragment and an equipment-check fragment. init reads projectId, staRecordId,
 * areaId and project_type from the launching intent and loads the record through UserDBOperation.
 * Selecting the equipment tab marks that record as equipped and notifies observers. The return
 * icon or the back key opens a dialog built by showPop, whose buttons come back to onClick. From
 * there the user can cancel, finish (deleting the record when no equipment is registered), or go
 * back to sub-item selection with the same extras.
 */
package com.ixvivel.mobilebzt.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.bean.StandardInspectionRecord;
import com.ixvivel.mobilebzt.db.UserDBOperation;
import com.ixvivel.mobilebzt.fragment.StandardFulfillFragment;
import com.ixvivel.mobilebzt.fragment.StandardMentFragment;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.util.SystemStatusManager;

/**
 * 
 * 标准化履约与维护
 * 
 */
public class StandardFulfillAndMentActivity extends FragmentActivity implements View.OnClickListener{
    private Context context;
    /**
     * Rebuilt by every showPop call; the cancel, complete and return-to-edit cases in onClick are
     * clicks on views inside this dialog, so it has been assigned by then.
     */
    private Dialog dialog;
    private UserDBOperation udb;
    /**
     * Recomputed at the start of every onClick as the sum of the equipment counts stored with flag
     * 1 and flag 0.
     */
    private int equipCount;

    private FragmentManager mFragmentManager;

    /**
     * Both tag constants are used as fragment-manager tags and as the values held in currentTab.
     */
    private static final String RB_STANDARDFULFILL = "rb_standardfulfill";
    private static final String RB_STANDARDMENT = "rb_standardment";
    /**
     * Null until the first tab is shown; afterwards it holds the tag of the fragment currently
     * attached in fl_container.
     */
    private String currentTab;
    
    /** 顶部控件 */
    private View mReturn, mTvTitle;
    private RadioButton mRbFulFill,mRbEquipment;
    private RadioGroup mRgContainer;
    
    /**传递过来的areaId，projectId，staRecordId，project_type*/ 
    private String areaId,projectId,staRecordId,project_type;
    /**标准化实施记录*/
    private StandardInspectionRecord staRecord;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus();
        setContentView(R.layout.activity_std_fulfill_and_ment);

        init();
    }

    /**
     * 设置背景透明状态栏。通过创建TintManager，所以使用其提供的方法更改系统UI的颜色。
     */
    public void setTranslucentStatus() {
        // Only the window flag depends on the API level; the tint manager below is applied on
        // every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            WindowManager.LayoutParams winParams = window.getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            window.setAttributes(winParams);
        }
        // 创建TintManager
        SystemStatusManager tintManager = new SystemStatusManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.color_green);// 设置状态栏颜色
    }

    private void init() {
        context = this;
        udb = UserDBOperation.getInstance(context);

        /**接收传递的值*/
        // projectId//当前项目id
        // staRecordId//trl record表，本次实施id
        // areaId//当前进入子项id
        // project_type//当前项目type
        projectId = getIntent().getStringExtra("projectId");
        staRecordId = getIntent().getStringExtra("staRecordId");
        areaId = getIntent().getStringExtra("areaId");
        project_type = getIntent().getStringExtra("project_type");
        
        mFragmentManager = getSupportFragmentManager();

        /** 1、顶部控件 */
        mReturn = findViewById(R.id.iv_return);
        mTvTitle = findViewById(R.id.tv_title);
        mRgContainer = (RadioGroup)findViewById(R.id.rg_check_container);
        mRbFulFill = (RadioButton) findViewById(R.id.rb_fulfill);
        mRbEquipment = (RadioButton) findViewById(R.id.rb_equipment);

        mReturn.setOnClickListener(this);
        
        // Loaded once here; the equipment branch reloads it before updating, so the update writes
        // the current database row.
        staRecord = udb.getStaInRecordById(staRecordId);
           
        // 用户类型5、6只显示标题，其他类型显示切换按钮
        if (Constants.U_USER_TYPE == 5||Constants.U_USER_TYPE == 6) {
            mTvTitle.setVisibility(View.VISIBLE);
            mRgContainer.setVisibility(View.GONE);
        }else{
            mTvTitle.setVisibility(View.GONE);
            mRgContainer.setVisibility(View.VISIBLE);
        }
            
        mRgContainer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                case R.id.rb_equipment:// 标准符合性检查
                    // The buttons are set explicitly, so the listener must tolerate being
                    // re-entered with the same id; the currentTab guard below turns that into a
                    // no-op.
                    mRbFulFill.setChecked(false);
                    mRbEquipment.setChecked(true);
                    // The equipped flag is written, and observers are notified, on every selection
                    // of this tab, including when it is already showing.
                    staRecord = udb.getStaInRecordById(staRecordId);
                    if (staRecord != null) {
                        staRecord.setIsEquiped(1);// 已填写设备就更新记录表，让他在列表显示
                        udb.updateStaInRecord(staRecord);
                    }
                    MyApplication.getInstance().notifyObserver(8000, null, null);// 通知观察者设备状态已改变

                    if (!RB_STANDARDMENT.equals(currentTab)) {
                        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
                        // 移除当前fragment
                        if (currentTab != null) {
                            Fragment fragment = mFragmentManager.findFragmentByTag(currentTab);
                            if (null != fragment) {
                                // Detaching keeps the fragment registered under its tag, so a
                                // later switch back can attach the same instance instead of
                                // creating a new one.
                                mFragmentTransaction.detach(fragment);
                            }
                        }
                        Fragment target = mFragmentManager.findFragmentByTag(RB_STANDARDMENT);
                        if (target != null) {
                            mFragmentTransaction.attach(target);
                        } else {
                            mFragmentTransaction.add(R.id.fl_container, new StandardMentFragment(), RB_STANDARDMENT);
                        }
                        mFragmentTransaction.commit();
                        // Runs the commit immediately, so the next switch's findFragmentByTag sees
                        // the fragment just added.
                        mFragmentManager.executePendingTransactions();
                        currentTab = RB_STANDARDMENT;
                    }
                    break;
                case R.id.rb_fulfill:// 标准化实施
                    mRbFulFill.setChecked(true);
                    mRbEquipment.setChecked(false);
                    if (!RB_STANDARDFULFILL.equals(currentTab)) {
                        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
                        // 移除当前fragment
                        if (currentTab != null) {
                            Fragment fragment = mFragmentManager.findFragmentByTag(currentTab);
                            if (null != fragment){
                                mFragmentTransaction.detach(fragment);
                            }                            
                        }
                        Fragment target = mFragmentManager.findFragmentByTag(RB_STANDARDFULFILL);
                        if (target != null) {
                            mFragmentTransaction.attach(target);
                        } else {
                            mFragmentTransaction.add(R.id.fl_container, new StandardFulfillFragment(), RB_STANDARDFULFILL);
                        }
                        mFragmentTransaction.commit();
                        mFragmentManager.executePendingTransactions();
                        currentTab = RB_STANDARDFULFILL;
                    }

                    break;
                }
            }

        });
        // Fires the listener once during setup; currentTab is still null, so nothing is detached
        // and the fulfillment fragment is added.
        mRgContainer.check(R.id.rb_fulfill);
    }

    @Override
    public void onClick(View v) {
        // Counts are taken before the switch for every click, including the return icon. For
        // example, 2 with flag 1 and 1 with flag 0 gives equipCount 3.
        int defaultSize = udb.getStandardEquipCount(staRecordId, 1);
        int fakeSize = udb.getStandardEquipCount(staRecordId, 0);
        equipCount = defaultSize + fakeSize;
        switch (v.getId()) {
        case R.id.iv_cancel:
            dialog.dismiss();
            break;
        case R.id.tv_complete:
            StandardInspectionRecord record = udb.getStaInRecordById(staRecordId);
            if (record != null) {
                // 关键操作：如果没有登记任何设备，并且离开当前子项，那么记录表就应该删除
                if (equipCount == 0) {
                    udb.deleteStaRecordById(record.getId());
                }
            }
            Intent intent1 = new Intent(context, StandardImplementActivity.class);
            startActivity(intent1);
            // The dialog is dismissed before finish so its window does not outlive the activity.
            dialog.dismiss();
            finish();
            break;
        case R.id.tv_return_edit_item:// 返回子项选择页面并退出当前页面
            Intent intent = new Intent();
            // SERVICE_OBJECT 3 routes to the design sub-option screen; every other value goes to
            // the regular sub-item screen.
            if (Constants.SERVICE_OBJECT != 3) {
                intent.setClass(context, SubItemSelectActivity.class);// 常规项目
            }else{
                intent.setClass(context, DesignSubOptSelectActivity.class);// 设计项目
            }
            intent.putExtra("projectId", projectId);
            intent.putExtra("staRecordId", staRecordId);
            intent.putExtra("areaId", areaId);
            intent.putExtra("project_type", project_type);
            // Carries the same flag-1 plus flag-0 sum used for the deletion check.
            intent.putExtra("EXTRA_EQUIP_SIZE", equipCount);
            intent.putExtra("isEdit", true);
            startActivity(intent);
            dialog.dismiss();
            // Sent after the new activity is started and before this one finishes.
            MyApplication.getInstance().notifyObserver(8060, null, true);
            finish();
            break;
        case R.id.iv_return:
            // Only opens the dialog; leaving the screen happens through the dialog's buttons.
            showPop();
            break;
        }
    }

    private void showPop() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_retrun_pop, null);
        View tvComplete = view.findViewById(R.id.tv_complete);
        View tvReturn = view.findViewById(R.id.tv_return_edit_item);
        View ivCancel = view.findViewById(R.id.iv_cancel);
        // A new dialog and view are built on each call rather than reusing the previous one.
        dialog = new Dialog(context, R.style.filletDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // 将dialog宽度固定为屏幕的三分之二
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point p = new Point();
        display.getSize(p);
        // Integer division runs before the multiply, so a width of 1080 gives 360 * 2 = 720 and a
        // width of 1000 gives 333 * 2 = 666.
        dialog.getWindow().setLayout(p.x / 3 * 2, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // The listeners point back to this activity's onClick, which dispatches on the view ids
        // from the inflated layout.
        tvComplete.setOnClickListener(this);
        tvReturn.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
    }
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back toggles the dialog, closing it when shown and opening it otherwise; no back press
		// closes the activity directly. Other keys fall through the switch, and the method returns
		// false without calling super.
		switch(keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}else{
				showPop();
			}
			break;
		}
		return false;
	}

	@Override
	protected void onDestroy() {
		// A dialog still showing is dismissed before the activity is torn down, so its window is
		// not left attached.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		super.onDestroy();
	}

}
