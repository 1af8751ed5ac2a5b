/*
 * Shows a success message with a five-second countdown, then clears the task and reopens
 * MainActivity. Back and outside taps are disabled, and the timer started in initView closes the
 * dialog; onDestroy cancels the timer if the fragment goes away first.
 */
package com.ixvivel.mobilebzt.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixvivel.mobilebzt.MainActivity;
import com.ixvivel.mobilebzt.R;

public class CDKSucceedDialogFragment extends DialogFragment {

    private CountDownTimer timer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.dialogfragment_cdk_succeed,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called here because getView() is non-null only once the view exists.
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is 70% of the screen width, e.g. 756 px on a 1080 px wide display, with
        // height set by content.
        getDialog().getWindow().setLayout((int) (getActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.7), WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        // A transparent window background replaces the default dialog background behind the
        // layout.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void initView(){
        TextView textView = getView().findViewById(R.id.tv_text);
        timer = new CountDownTimer(5000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time, e.g. 3998 ms shows 3 seconds.
                int seconds = (int) (millisUntilFinished / 1000);
                textView.setText("激活成功！\n"+seconds + "秒后自动返回！");
            }

            @Override
            public void onFinish() {
                dismissAllowingStateLoss();
                Intent intent = new Intent(getActivity(), MainActivity.class);
                // NEW_TASK with CLEAR_TASK removes every activity in the task, so MainActivity
                // becomes its only entry.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        };
        timer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from starting MainActivity after this fragment is destroyed.
        if (timer != null){
            timer.cancel();
        }
    }
}
