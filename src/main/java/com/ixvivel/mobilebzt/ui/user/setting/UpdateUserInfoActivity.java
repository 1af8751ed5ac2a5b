/*
 * Edits one text value, a name or a signature, that the caller passes in as extras: "flag",
 * "title" and the initial "info". Input is capped at 30 characters with a live counter. On confirm
 * the trimmed text goes back under "updateStr", with the flag as the result code.
 */
package com.ixvivel.mobilebzt.ui.user.setting;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityUpdateUserInfoBinding;
import com.ixvivel.mobilebzt.viewmodel.PersonalDataViewModel;

/***
 * 修改用户信息界面
 */
public class UpdateUserInfoActivity extends BaseActivity<ActivityUpdateUserInfoBinding, PersonalDataViewModel> {



    /**
     * These values are also used as the result code in setResult, so the caller can tell which
     * field was edited.
     */
    public static final int INTENT_FLAG_NAME = 1;
    public static final int INTENT_FLAG_SIGN=2;
    private int flag;



    @Override
    public void initView() {
        // A missing flag becomes -1. That matches neither constant, so no empty-name check runs,
        // and -1 is the value of Activity.RESULT_OK.
        flag=getIntent().getIntExtra("flag",-1);
        String title=getIntent().getStringExtra("title");
        String updateStr=getIntent().getStringExtra("info");
        binding.ivReturn.setOnClickListener(view -> finish());

        if (!TextUtils.isEmpty(updateStr)) {
            binding.updateEt.setText(updateStr);
            // Puts the cursor at the end and starts the counter at the current length, for example
            // "abc" shows 3/30.
            binding.updateEt.setSelection(updateStr.length());
            binding.tvCount.setText(updateStr.length() + "/30");
        }
        if (!TextUtils.isEmpty(title)) {
            binding.titleTv.setText(title);
        }
        binding.updateEt.addTextChangedListener(new TextWatcher() {
            private int editStart;//光标开始位置
            private int editEnd;//光标结束位置

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                editStart = binding.updateEt.getSelectionStart();
                editEnd = binding.updateEt.getSelectionEnd();
                // Typing one character into 30 gives length 31 with the cursor at 31. delete(30,
                // 31) then removes that character, and setText runs this method again with length
                // 30.
                if (editable.length() > 30) {
                    ToastUtils.show("您输入的文字超过指定长度，无法输入更多文字");
                    editStart = editStart - 1;
                    editable.delete(editStart, editEnd);
                    binding.updateEt.setText(editable);
                    binding.updateEt.setSelection(30);
                }
                binding.tvCount.setText(editable.length() + "/30");
            }
        });


        binding.tvConfirm.setOnClickListener(view -> {
            // Only a name must be non-empty after trimming; a signature may be returned as an
            // empty string.
            String newStr=binding.updateEt.getText().toString().trim();
            if (flag==INTENT_FLAG_NAME){
                if (TextUtils.isEmpty(newStr)){
                    ToastUtils.show("姓名不能为空");
                    return;
                }
            }
            Intent intent=new Intent();
            intent.putExtra("updateStr",newStr);
            setResult(flag,intent);

            finish();
        });

    }

    @Override
    public void initData() {

    }


}
