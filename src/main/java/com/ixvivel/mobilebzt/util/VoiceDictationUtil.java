/*
 * Wraps an iFlytek dictation dialog around one EditText. The constructor builds the dialog with an
 * init listener that shows a tip on any non-zero code. click() clears earlier results, sets the
 * recognition parameters, attaches the result listener and shows the dialog. destroy() closes and
 * releases it. Each recognised piece of text is appended to what the field already holds.
 */
package com.ixvivel.mobilebzt.util;

import android.content.Context;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.ixvivel.mobilebzt.R;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class VoiceDictationUtil {
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    private Toast mToast;
    private static String TAG ="DEFAULT";
    private Context context;
    private String mEngineType = "cloud";
    private EditText mEtContent;//输入的接受语音的文本

    // 听写对话框
    private RecognizerDialog mIatDialog;
    /**
     * 初始化监听。
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            Log.d(TAG, "SpeechRecognizer init() code = " + code);
            if (code != 0) {
                showTip("初始化失败，错误码：" + code);
            }
        }
    };

    public VoiceDictationUtil(Context context,EditText edittext) {
        this.context = context;
        mIatDialog = new RecognizerDialog(context, mInitListener);
        // One toast is created here and reused by showTip, so each tip replaces the text of the
        // current one.
        mToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        this.mEtContent=edittext;
    }

    public void click(){
        mIatResults.clear();

        // 设置参数
        setParam();

        // 显示听写对话框
        mIatDialog.setListener(mRecognizerDialogListener);
        mIatDialog.show();
        showTip(context.getString(R.string.text_begin));
    }

    public void destroy(){
        // The dialog is closed before it is destroyed; call this when the owner is finished with
        // dictation.
        mIatDialog.cancel();
        mIatDialog.destroy();
    }

    /**
     * 听写UI监听器
     */
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {
        // Runs once per result chunk. The existing text is trimmed, the new text is appended, and
        // the cursor moves to the end, so spaces at either end of earlier input are dropped.
        public void onResult(RecognizerResult results, boolean isLast) {
            String text = printResult(results);
            String strNew=mEtContent.getText().toString().trim();
            Log.e("liuqiang",text);
            mEtContent.setText(strNew+text);//在原有的文本基础上追加
            mEtContent.setSelection(mEtContent.length());

        }

        /**
         * 识别回调错误.
         */
        public void onError(SpeechError error) {
        }

    };

    /**
     * 参数设置
     */
    public void setParam() {
        // 清空参数
        mIatDialog.setParameter("params", null);
        // 设置听写引擎
        mIatDialog.setParameter("engine_type", mEngineType);
        // 设置返回结果格式
        mIatDialog.setParameter("result_type", "json");
        // 设置语言
        mIatDialog.setParameter("language", "zh_cn");
        // 设置语言区域
        mIatDialog.setParameter("accent", "mandarin");

        // 设置语音前端点
        mIatDialog.setParameter("vad_bos", "4000");
        // 设置语音后端点
        mIatDialog.setParameter("vad_eos", "4000");
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIatDialog.setParameter("asr_ptt", "1");
    }

    /**
     * The result string is JSON, as requested in setParam, and JsonParser turns it into plain
     * text.
     */
    private String printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());
        return text;
    }


    private void showTip(final String str) {
        mToast.setText(str);
        mToast.show();
    }
}
