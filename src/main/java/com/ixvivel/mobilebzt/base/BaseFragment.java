/*
 * Fragment counterpart of BaseActivity. onCreateView builds the binding and view model from the
 * subclass's two type arguments. onViewCreated then runs initView, the loading hookup, the MMKV
 * lookup and initData in that order, followed by an analytics call. Loading requests on the
 * "loading" channel go to the host's reference-counted dialog when the host is a BaseActivity. The
 * root view consumes its touches, and the binding is dropped in onDestroy.
 */
package com.ixvivel.mobilebzt.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ixvivel.mobilebzt.utils.MobclickUtils;
import com.ixvivel.mobilebzt.utils.SystemStatusManager;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseFragment<V extends ViewBinding, VM extends BaseViewModel>  extends Fragment implements View.OnTouchListener {
    protected  V                        binding;
    protected  VM                             viewModel;
    /**
     * Assigned only after initView returns, so it is null inside initView but available in
     * initData.
     */
    protected  MMKV    mmkv;


    private   ProgressDialog progressDialog;
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

			initBindingViewModel();
			return binding.getRoot();
	}
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated( view, savedInstanceState );
		view.setOnTouchListener( this ); //防止穿透
		initView();
		initLoading();
		mmkv=MMKV.defaultMMKV();
		initData();
		MobclickUtils.statisticsByContext( getActivity(), getClass().getSimpleName() );

	}
	private void initBindingViewModel() {
		ParameterizedType type = (ParameterizedType) this.getClass().getGenericSuperclass();
	Class<V> viewBindingClass = (Class<V>) type.getActualTypeArguments()[0];
		Class<VM> viewModelClass = (Class<VM>) type.getActualTypeArguments()[1];
		try {
			// Unlike BaseActivity, this does not add the view model as a lifecycle observer, so
			// this fragment does not trigger its OnCreate and OnDestroy hooks.
			viewModel = new ViewModelProvider(this).get(viewModelClass);
			Method method = viewBindingClass.getDeclaredMethod("inflate", LayoutInflater.class);
			binding = (V) method.invoke(null, getLayoutInflater());
		} catch (NullPointerException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
			e.printStackTrace();
		}
	}
	protected void initLoading() {
		// Skips the hookup when the view model could not be created.
		if(viewModel==null)return;
		// Using the view lifecycle owner ties the observer to the fragment's view, so it stops
		// when that view is destroyed.
		LiveEventBus.get("loading", Boolean.class).observe(getViewLifecycleOwner(), aBoolean -> {
			if (getActivity() instanceof BaseActivity) {
				((BaseActivity) getActivity()).showLoading(aBoolean);
			}
		});

	}
	/**
	 * 设置状态栏颜色
	 */
	public void setTranslucentStatus(int resource) {
		// getActivity must be non-null here, so call this only while the fragment is attached.
		Window win = getActivity().getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		win.setAttributes(winParams);

		SystemStatusManager tintManager = new SystemStatusManager(getActivity());
		tintManager.setStatusBarTintEnabled(true);
		tintManager.setStatusBarTintResource(resource);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops the binding reference when the fragment is destroyed.
		binding=null;
	}
	/**
	 * Returning true for every event makes the root view consume touches on its empty areas
	 * instead of letting them reach views beneath the fragment.
	 */
	@Override
	public boolean onTouch( View v, MotionEvent event ) {
		return true;
	}
	public  abstract void initView();
	public  abstract void initData();
}
