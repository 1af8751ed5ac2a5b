/*
 * Adds speech input to an EditText through the iFlytek recognizer dialog. The constructor
 * registers the app id and builds the dialog. click asks for the audio permission, then resets the
 * parameters, attaches the result listener and shows the dialog. Each recognized chunk arrives as
 * JSON, printResult joins its words, and the listener appends them to the field's text.
 */
package com.ixvivel.mobilebzt.utils;

import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.entity.IflyBean;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class VoiceDictationUtil {
    private static String TAG = "DEFAULT";
    // 语音听写UI
    private RecognizerDialog mIatDialog;

    private EditText mEtContent;
    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();

    /**
     * One Toast is reused, so a new tip replaces the text of the previous one instead of queueing
     * another.
     */
    private Toast mToast;
    // 引擎类型
    private String mEngineType = "cloud";

    public VoiceDictationUtil(AppCompatActivity activity, EditText et) {
        // The app id comes from the app_id string resource and is registered before the dialog is
        // created.
        SpeechUtility.createUtility(BaseApplication.getContext(), "appid=" + activity.getString(R.string.app_id));
        // mInitListener is a field initializer, so it is already assigned when this constructor
        // body runs.
        mIatDialog = new RecognizerDialog(activity, mInitListener);
        mToast = Toast.makeText(activity, "", Toast.LENGTH_SHORT);
        mEtContent = et;
    }

    public void click(AppCompatActivity activity) {
        PermissionUtil.requestPermission(activity, aBoolean -> {
            // 清空听写结果
            mIatResults.clear();
            // 设置参数
            setParam();
            // 设置监听器
            mIatDialog.setListener(mRecognizerDialogListener);
            // 显示听写对话框
            mIatDialog.show();
            showTip(activity.getString(R.string.text_begin));
        }, PermissionUtil.AUDIO);
    }

    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d(TAG, "SpeechRecognizer init() code = " + code);
            // A code of 0 counts as success; any other code is shown to the user.
            if (code != 0) {
                showTip("初始化失败，错误码：" + code);
            }
        }
    };

    /**
     * 参数设置
     */
    public void setParam() {
        // 清空参数
        mIatDialog.setParameter("params", "");
        // 设置听写引擎
        mIatDialog.setParameter("engine_type", mEngineType);
        // 设置返回结果格式
        mIatDialog.setParameter("result_type", "json");


        // Together with the accent below, this selects Mandarin Chinese recognition.
        mIatDialog.setParameter("language", "zh_cn");

        mIatDialog.setParameter("accent", "mandarin");

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIatDialog.setParameter("vad_bos", "4000");

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIatDialog.setParameter("vad_eos", "4000");

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIatDialog.setParameter("asr_ptt", "0");
    }

    /**
     * 听写UI监听器
     */
    private RecognizerDialogListener mRecognizerDialogListener
            = new RecognizerDialogListener() {
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // This runs for every chunk, not only the last one, so text is appended as it arrives.
            // The trim also removes trailing spaces from the current text before the new chunk is
            // added.
            String text = printResult(results);
            String beforeContent = mEtContent.getText().toString().trim();
            mEtContent.setText(beforeContent + text);
            // Moves the cursor to the end of the combined text.
            mEtContent.setSelection(mEtContent.length());
        }

        /**
         * 识别回调错误.
         */
        @Override
        public void onError(SpeechError error) {
        }
    };

    /**
     * Parses the result JSON with Gson into IflyBean and concatenates the w value of every cw
     * entry of every ws entry, in order. For example, ws holding one cw "a" and then one cw "b"
     * gives "ab".
     */
    private String printResult(RecognizerResult results) {
        String text = results.getResultString();
        Gson gson = new Gson();
        IflyBean iflyBean = gson.fromJson(text, IflyBean.class);
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < iflyBean.getWs().size(); i++) {
            for (int j = 0; j < iflyBean.getWs().get(i).getCw().size(); j++) {
                stringBuffer.append(iflyBean.getWs().get(i).getCw().get(j).getW());
            }
        }
        Log.e("ifly", stringBuffer.toString());
        return stringBuffer.toString();
    }


    private void showTip(final String str) {
        mToast.setText(str);
        mToast.show();
    }


}
