/*
 * Generic base for activities that builds a view binding and a view model from the subclass's type
 * arguments and then runs a fixed startup sequence. onCreate calls initBindingViewModel, initView,
 * initLoading, initData and an analytics call in that order, so subclasses can use binding and
 * viewModel in both init methods. A reference-counted loading dialog is shown or hidden from
 * Boolean posts on the "loading" LiveEventBus channel, which BaseViewModel.httpCall posts to.
 */
package com.ixvivel.mobilebzt.base;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.net.ProgressLoader;
import com.ixvivel.mobilebzt.utils.MobclickUtils;
import com.ixvivel.mobilebzt.utils.SystemStatusManager;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseActivity<V extends ViewBinding, VM extends BaseViewModel>  extends AppCompatActivity  {
    protected  V         binding;
    protected  VM                                          viewModel;

    private Dialog loadingDialog;

    /**
     * Goes up once per showLoading(true) and down once per showLoading(false), never below zero;
     * the dialog closes only when the count is back at zero.
     */
    private int loadingCount;  //当前显示的loading数量，防止同时显示多个Loading



    //获取vm与v

    private void initBindingViewModel() {
        // The cast requires the runtime class's direct superclass to be BaseActivity with concrete
        // type arguments: index 0 is the binding class and index 1 the view model class.
        ParameterizedType type = (ParameterizedType) this.getClass().getGenericSuperclass();
        Class<V> viewBindingClass = (Class<V>) type.getActualTypeArguments()[0];
        Class<VM> viewModelClass = (Class<VM>) type.getActualTypeArguments()[1];
            try {
                viewModel = new ViewModelProvider(this).get(viewModelClass );
                // Registering the view model as a lifecycle observer is what makes BaseViewModel
                // receive ON_CREATE and ON_DESTROY and run its OnCreate and OnDestroy hooks.
                getLifecycle().addObserver(viewModel);
                Method method = viewBindingClass.getDeclaredMethod( "inflate", LayoutInflater.class );
                // Invokes the binding's generated static inflate(LayoutInflater), so the receiver
                // is null. Any listed failure is only printed, which leaves binding or viewModel
                // null for the rest of startup.
                binding = (V) method.invoke( null, getLayoutInflater() );
                setContentView( binding.getRoot() );
            } catch (NullPointerException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                e.printStackTrace();
            }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBindingViewModel();
        initView();
        initLoading();
        initData();
        MobclickUtils.statisticsByContext( this, getClass().getSimpleName() );

    }

    private void initLoading() {
        // Observed with this activity as lifecycle owner, so the subscription ends when the
        // activity is destroyed.
        LiveEventBus.get("loading", Boolean.class).observe(this, this::showLoading);
    }

    /**
     * Example: two overlapping requests post true twice, so the count goes 0, 1, 2 while the same
     * dialog stays shown. The first false drops it to 1 and keeps the dialog. The second drops it
     * to 0, then dismisses and discards the dialog, so the next show creates a fresh one.
     */
    public synchronized void showLoading(boolean isShow) {
        if (isShow) {
            if (this.loadingCount == 0) {
                if (this.loadingDialog == null) {
                    this.loadingDialog = ProgressLoader.create(this);
                }
            }
            this.loadingDialog.show();
            this.loadingCount++;
        } else {
            if (this.loadingCount > 0) {
                this.loadingCount--;
            }
            if(loadingCount<=0&&loadingDialog!=null) {
                this.loadingDialog.dismiss();
                loadingDialog = null;
                loadingCount = 0;
            }
        }
    }

    public void checkLoginState() {
        //判断token
        String token = MMKV.defaultMMKV().getString(Constants.TOKEN, "");
        TextUtils.isEmpty(token);
    }


    public  abstract void initView();
    public  abstract void initData();

    /**
     * 使状态栏透明
     */
    public void setTranslucentStatus() {
        // Sets the translucent-status flag on the window and then tints the status bar with the
        // transparent color resource through SystemStatusManager.
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        win.setAttributes(winParams);

        SystemStatusManager tintManager = new SystemStatusManager( this );
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.transparent);

    }

}
