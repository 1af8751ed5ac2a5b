/*
 * Base HTTP callback that ties a request to an activity or fragment, showing and closing its
 * progress indicator and toasting on network failure. Each String success is parsed for
 * "errorCode" or "code". Code 99 records the request's flag and, if no refresh is pending,
 * requests a new token using this same object as the callback. When the token reply comes back
 * here, success stores the token and calls re_request for each recorded flag, while errors 2 and 3
 * show a dialog and log the user out. Subclasses override onSuccess, onFailure and re_request,
 * calling super to keep this handling.
 */
package com.ixvivel.mobilebzt.net;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.activity.BaseActivity;
import com.ixvivel.mobilebzt.MainActivity;
import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.fragment.BaseFragment;
import com.ixvivel.mobilebzt.interfa.ReRequest;
import com.ixvivel.mobilebzt.util.Constants;
import com.ixvivel.mobilebzt.utils.TimeUtil;
import com.ixvivel.mobilebzt.utils.Utils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.umeng.message.UmengRegistrar;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RequestCallBackModel<T> extends RequestCallBack<T> implements ReRequest {

    private BaseActivity baseActivity;
    private BaseFragment baseFragment;
    private Context context;
    /**
     * Token requests made since the last token reply; a nonzero value means a refresh is in
     * flight, so further 99 responses only queue their flags.
     */
    private int count = 0;
    private String tempFlag;
    /**
     * Gates only onStart; the close calls in later hooks run regardless.
     */
    private boolean isShowProgress = true;
    /**
     * Holds the last "errorCode" or "code" seen, as a string. It is not reset between responses,
     * so a body with neither key keeps the previous value.
     */
    public String errorCode;
    /**
     * A HashSet, so a flag rejected twice before the refresh is retried once.
     */
    Set<String> tempFlags = new HashSet<String>();

    /**
     * With no screen attached, the progress and toast hooks do nothing and context stays null.
     */
    public RequestCallBackModel() {
    }

    public RequestCallBackModel(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.context = baseActivity;

    }
    public RequestCallBackModel(BaseActivity baseActivity, boolean isShowProgress) {
        this.baseActivity = baseActivity;
        this.isShowProgress = isShowProgress;
        this.context = baseActivity;

    }

    public RequestCallBackModel(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
        // context is taken at construction, so it is null if the fragment has no activity yet.
        this.context = baseFragment.getActivity();
    }

    public RequestCallBackModel(BaseFragment baseFragment, boolean isShowProgress) {
        this.baseFragment = baseFragment;
        this.isShowProgress = isShowProgress;
        this.context = baseFragment.getActivity();

    }
    @Override
    public Object getUserTag() {
        return super.getUserTag();
    }

    @Override
    public void setUserTag(Object userTag) {
        super.setUserTag(userTag);
    }

    @Override
    public void onStart() {
        if (!isShowProgress) {
            return;
        }
        if (baseActivity != null) {
            baseActivity.showConnectionProgress();
        }
        if (baseFragment != null) {
            baseFragment.showConnectionProgress();
        }
    }

    @Override
    public void onCancelled() {
        if (baseActivity != null) {
            baseActivity.closeConnectionProgress();
        }
        if (baseFragment != null) {
            baseFragment.closeConnectionProgress();
        }
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
        super.onLoading(total, current, isUploading);
    }

    @Override
    public void onSuccess(ResponseInfo<T> responseInfo) {
        if (baseActivity != null) {
            baseActivity.closeConnectionProgress();
        }
        if (baseFragment != null) {
            baseFragment.closeConnectionProgress();
        }
        // Only String results are inspected; other result types just close the progress indicator.
        if (responseInfo.result instanceof String) {
            try {
                JSONObject json = new JSONObject((String) responseInfo.result);
                // "errorCode" wins over "code", and isNull also treats a JSON null value as
                // absent.
                if (!json.isNull("errorCode")) {
                    errorCode = json.getString("errorCode");
                } else if (!json.isNull("code")) {
                    errorCode = json.getString("code");
                }

                // 99：token失效，记录请求标识并重新获取token
                if ("99".equals(errorCode)) {
                    // The flag names the request that re_request will repeat once a new token
                    // arrives.
                    tempFlag = responseInfo.getRequestFlag();
                    tempFlags.add(tempFlag);
                    // Only the first 99 since the last token reply sends a request; later ones
                    // wait in tempFlags.
                    if (count == 0) {
                        getToken();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The token request is sent with flag "getToken" and this same callback, so its reply
            // is handled here.
            if ("getToken".endsWith(responseInfo.getRequestFlag())) {
                try {
                    // count is reset before parsing, so a malformed token reply still lets the
                    // next 99 start a new request.
                    count = 0;
                    JSONObject obj = new JSONObject((String) responseInfo.result);
                    int ret = obj.getInt("errorCode");
                    // 1 stores the token and retries, 2 and 3 end the session; any other value
                    // leaves queued flags in place.
                    if (ret == 1) {
                        Constants.U_TOKEN = obj.getString("token");
                        Constants.CREATELIVE = obj.getInt("createlive");
                        Log.d("devlog", "token =  " + Constants.U_TOKEN);

                        SharedPreferences.Editor editor;
                        if (baseActivity != null) {
                            // The token is persisted through whichever screen is attached; with
                            // neither attached, only Constants.U_TOKEN changes.
                            editor = baseActivity.getSharedPreferences(Constants.SP_FILE_NAME, baseActivity.MODE_PRIVATE).edit();
                            editor.putString(Constants.KEY_USER_TOKEN, Constants.U_TOKEN).commit();
                        } else if (baseFragment != null) {
                            editor = baseFragment.getActivity().getSharedPreferences(Constants.SP_FILE_NAME, baseFragment.getActivity().MODE_PRIVATE).edit();
                            editor.putString(Constants.KEY_USER_TOKEN, Constants.U_TOKEN).commit();
                        }
                        // 重新发起因token失效而失败的请求
                        Iterator it = tempFlags.iterator();
                        String flag;
                        while (it.hasNext()) {
                            flag = (String) it.next();
                            Log.e("dlog", "tempFlag =   " + flag);
                            // The token request itself is never replayed.
                            if (!"getToken".equals(flag)) {
                                re_request(flag);
                            }
                        }
                        // Cleared only after a successful refresh, so the flags wait for the next
                        // one otherwise.
                        tempFlags.clear();
                    } else if (ret == 2) {
                        showPrompt("登录失效，请到登录界面重新登录");
                        logout();
                    } else if (ret == 3) {

                        showPrompt("您的登录状态已经失效 ，请您重新登录");
                        logout();

                    }
                } catch (Exception e) {
                    // Any error, such as a missing "token" or "createlive" field, is only printed.
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void onFailure(HttpException error, String msg) {
        if (baseActivity != null) {
            baseActivity.closeConnectionProgress();
            baseActivity.showShortToast("获取失败，请检查网络！");
        }
        if (baseFragment != null) {
            baseFragment.closeConnectionProgress();
            baseFragment.showShortToast("获取失败，请检查网络！");
        }
        System.out.println("error info: " + msg);
    }

    private void getToken() {
        // Incremented before sending, so 99 responses that arrive during the request do not start
        // another one.
        count++;
        Log.e("111111", "getToken count is  " + count);
        String time = TimeUtil.longToDate(System.currentTimeMillis());
        String deviceToken = UmengRegistrar.getRegistrationId(context);
        // The signature is the uppercased md5 of the phone number and the current time string, and
        // that same time string is sent with it.
        String sign = Utils.md5Encrypt(Constants.U_PHONE_NUMBER, time).toUpperCase();
        // Passing this as the callback routes the reply back into onSuccess with flag "getToken".
        MobileEduService.getInstance().getToken("getToken", Constants.U_PHONE_NUMBER, time, sign,
                BaseApplication.getApplication().uniqueID , deviceToken, "1", this);

    }

    @Override
    public void re_request(String tempFlag) {
    }

    private void logout() {
        // Clears the in-memory session and the stored token, then notifies observers with code
        // 8028.
        Constants.U_TOKEN = "";
        Constants.U_PHONE_NUMBER = "";
        Constants.U_USER_TYPE = -1;
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(Constants.SP_FILE_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(Constants.KEY_USER_TOKEN, "");
            editor.commit();
        }
        BaseApplication.getApplication().notifyObserver(8028, null, null);
    }

    /**
     * Static, so all instances share one dialog reference and each showPrompt replaces it.
     */
    private static Dialog mDialog;

    private void showPrompt(String msg) {
        @SuppressLint("InflateParams") View localView = LayoutInflater.from(context).inflate(R.layout.layout_logout_prompt_dialog, null);
        View tv_confirm = localView.findViewById(R.id.tv_confirm);
        TextView tv_tip_msg = (TextView) localView.findViewById(R.id.tv_tip_msg);
        tv_tip_msg.setText(msg);

        mDialog = new Dialog(context, R.style.filletDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        mDialog.setContentView(localView);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Width is two thirds of the screen, with the division done first: a 1080 px width gives
        // 2*(1080/3)=720.
        mDialog.getWindow().setLayout(2 * (size.x / 3), LayoutParams.WRAP_CONTENT);

        mDialog.show();
        tv_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Confirming opens MainActivity and finishes the activity of whichever screen is
                // attached.
                mDialog.dismiss();
                Intent i = new Intent(context, MainActivity.class);
                context.startActivity(i);
                if (baseActivity != null) {
                    baseActivity.finish();
                }
                if (baseFragment != null) {
                    baseFragment.getActivity().finish();
                }
            }
        });

    }
}
