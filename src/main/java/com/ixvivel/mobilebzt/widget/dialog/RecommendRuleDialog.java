package com.ixvivel.mobilebzt.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.ixvivel.mobilebzt.databinding.DialogRecommendRuleBinding;
import com.ixvivel.mobilebzt.net.RetrofitFactory;

/**
 * Rules of the invite-and-earn programme, shown as the web page RULE_URL inside the dialog. The
 * caller sizes the window after show().
 */
public class RecommendRuleDialog extends Dialog {
    /** Page with the programme rules, on the app's web portal. */
    public static final String RULE_URL = RetrofitFactory.SHARE_URL + "Activity/RecommendRule";

    public RecommendRuleDialog(@NonNull Activity context) {
        super(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogRecommendRuleBinding binding = DialogRecommendRuleBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(RULE_URL);
    }
}
