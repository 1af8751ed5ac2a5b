/*
 * Base for dialog fragments that inflates a view binding from the subclass's type argument. The
 * dialog is shown centered with a transparent background, closes on an outside touch, and sets its
 * width from DensityUtil.dip2px(300f) with its height wrapping the content. onCreateView builds
 * the binding, and onViewCreated then calls the subclass's initView. onStart restyles the window
 * each time the fragment starts.
 */
package com.ixvivel.mobilebzt.base;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.ixvivel.mobilebzt.utils.DensityUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseDialogFragment<V extends ViewBinding> extends DialogFragment {

	protected V binding;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// If inflation failed, binding is still null and the getRoot call throws.
		initBindingViewModel();
		return binding.getRoot();
	}

	@Override
	public void onStart() {
		super.onStart();
		getDialog().setCanceledOnTouchOutside(true);
		Window window = getDialog().getWindow();
		window.setGravity(Gravity.CENTER);
		//设置背景透明处理
		window.setBackgroundDrawable(new ColorDrawable(0));
		window.setLayout(DensityUtil.dip2px(300f), ViewGroup.LayoutParams.WRAP_CONTENT);

	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView();
	}

	private void initBindingViewModel() {
		ParameterizedType type = (ParameterizedType) this.getClass().getGenericSuperclass();
		// Only index 0 is read, because this base has just the binding type argument; the subclass
		// must extend BaseDialogFragment directly with a concrete type.
		Class<V> viewBindingClass = (Class<V>) type.getActualTypeArguments()[0];

		try {
			Method method = viewBindingClass.getDeclaredMethod("inflate", LayoutInflater.class);
			binding = (V) method.invoke(null, getLayoutInflater());
		} catch (NullPointerException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
			e.printStackTrace();
		}
	}


	public abstract void initView();

}
