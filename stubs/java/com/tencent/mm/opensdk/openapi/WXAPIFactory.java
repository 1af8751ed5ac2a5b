// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): no WeChat here; a pay request comes back to the app's wxapi.WXPayEntryActivity as cancelled, unless a test has called answerNextPayAsPaid().
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class WXAPIFactory {
    private static final String EXTRA_TYPE = "wxapi_resp_type";
    private static final String EXTRA_ERR_CODE = "wxapi_resp_err_code";
    private static final int ERR_OK = 0;
    private static final int ERR_USER_CANCEL = -2;

    private static volatile boolean sNextPayPaid;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new Api(context);
    }

    /** For tests only: the next pay request answers paid instead of cancelled. */
    public static void answerNextPayAsPaid() {
        sNextPayPaid = true;
    }

    private static final class Api implements IWXAPI {
        private final Context mContext;

        Api(Context context) {
            mContext = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        /** Only pay requests are answered, as WeChat would, by starting the app's pay entry. */
        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof PayReq)) {
                return false;
            }
            boolean paid = sNextPayPaid;
            sNextPayPaid = false;
            String packageName = mContext.getPackageName();
            Intent intent = new Intent()
                    .setClassName(packageName, packageName + ".wxapi.WXPayEntryActivity")
                    .putExtra(EXTRA_TYPE, ConstantsAPI.COMMAND_PAY_BY_WX)
                    .putExtra(EXTRA_ERR_CODE, paid ? ERR_OK : ERR_USER_CANCEL);
            if (!(mContext instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            mContext.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(EXTRA_TYPE)) {
                return false;
            }
            handler.onResp(new BaseResp(intent.getIntExtra(EXTRA_TYPE, 0),
                    intent.getIntExtra(EXTRA_ERR_CODE, ERR_USER_CANCEL)));
            return true;
        }
    }
}
