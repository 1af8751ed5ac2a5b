/*
 * Shows either a chapter's text or its explanation in a WebView, chosen by the "type" argument. It
 * uses the ChapterDetailViewModel that belongs to the host activity. initView reads the type and
 * sets up the WebView. initData then watches chapterDetailLiveData: addresses that start with
 * /storage or /content go to viewModel.getHtml, and any other address is loaded directly. HTML
 * text that comes back on urlLiveData is loaded against a file base URL made from the same path.
 * Because the view model is scoped to the activity, a type 0 and a type 1 instance can react to
 * one chapter answer together.
 */
package com.ixvivel.mobilebzt.ui.standard.chapter;

import android.webkit.WebSettings;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.databinding.FragmentCommonWebBinding;
import com.ixvivel.mobilebzt.viewmodel.ChapterDetailViewModel;

public class CommonWebFragment extends BaseFragment<FragmentCommonWebBinding, ChapterDetailViewModel> {
    /**
     * Both URLs are kept in fields because the urlLiveData observer needs the path again to build
     * its base URL after getHtml returns.
     */
    private String contentUrl;
    private String captionUrl;
    private int type; // 0是条文内容 1是条文说明

    @Override
    public void initView() {
        // type:0是条文内容 1是条文说明
        if (getArguments() != null) {
            // With no arguments, or no "type" key, the fragment stays at 0 and shows the chapter
            // text.
            type = getArguments().getInt("type", 0);
        }

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setDomStorageEnabled(true);//打开本地缓存
        webSettings.setBuiltInZoomControls(true);//支持缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕大小
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不读取缓存，直接从网络获取
        webSettings.setSupportZoom(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setDisplayZoomControls(false);
    }

    @Override
    public void initData() {

        // Scoped to the activity, so this is the same instance the hosting dialog asks for chapter
        // details.
        viewModel = new ViewModelProvider(getActivity()).get(ChapterDetailViewModel.class);

        // 本地路径读取html，否则直接加载网络地址
        viewModel.chapterDetailLiveData.observe(this, chaptersBeanResponse -> {
            contentUrl = chaptersBeanResponse.getContentUrl();
            captionUrl = chaptersBeanResponse.getCaptionUrl();
            if (type == 0) {
                // A path starting with /storage or /content is read through the view model rather
                // than handed to the WebView. Anything else, such as an http address, is loaded as
                // is.
                if (contentUrl.startsWith("/storage") || contentUrl.startsWith("/content")) {
                    viewModel.getHtml(contentUrl);
                } else {
                    binding.webView.loadUrl(contentUrl);
                }
            } else {
                if (captionUrl.startsWith("/storage") || captionUrl.startsWith("/content")) {
                    viewModel.getHtml(captionUrl);
                } else {
                    binding.webView.loadUrl(captionUrl);
                }
            }

        });


        viewModel.urlLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                // The base URL is built from the shown file (contentUrl or captionUrl), so relative
                // links in the HTML resolve beside that local file.
                binding.webView.loadDataWithBaseURL("file:///" + (type == 0 ? contentUrl : captionUrl), data, "text/html", "UTF-8", null);
            }
        });
    }
}
