/*
 * Gates a click on login state: when logged in, the wrapped listener runs (a null one does
 * nothing); otherwise LoginUtils shows its login prompt.
 */
package com.ixvivel.mobilebzt.common;

import android.content.Context;
import android.view.View;

import com.ixvivel.mobilebzt.utils.LoginUtils;

/**
 * 点击代理：已登录时执行原点击，未登录时弹出登录提示
 */
public class OnLoginProxyClickListener implements View.OnClickListener {
    private final Context context;
    private final View.OnClickListener listener;

    public OnLoginProxyClickListener(Context context, View.OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (LoginUtils.isLogin()) {
            if (listener != null) {
                listener.onClick(v);
            }
        } else {
            // A null context falls back to the clicked view's own context.
            LoginUtils.ifLoginDialog(context == null ? v.getContext() : context);
        }
    }
}
