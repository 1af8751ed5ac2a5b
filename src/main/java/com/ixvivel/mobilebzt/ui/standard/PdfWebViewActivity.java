/*
 * Shows a standard's document in one of two modes, chosen by the isbuy flag in the PDFViewModel
 * response. When the document is bought, the first data entry is loaded into a WebView through the
 * bundled pdfjs viewer page. Otherwise the entries go to a horizontal RecyclerView that snaps one
 * page at a time, with arrow buttons, a "current/total" page label and a buy button. The scroll,
 * arrow and response handlers share current, total and isBuy. Returning from
 * BuyPDFStandardActivity fetches the document again, so the mode is decided anew.
 */
package com.ixvivel.mobilebzt.ui.standard;

import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.ixvivel.mobilebzt.adapter.PDFRecylerAdapter;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.OnLoginProxyClickListener;
import com.ixvivel.mobilebzt.databinding.ActivityPdfWebBinding;
import com.ixvivel.mobilebzt.viewmodel.PDFViewModel;

import java.io.UnsupportedEncodingException;

import yxscan.webviewpdf.viewonlinepdf.util.BASE64Encoder;

/**
 * pdf文件查阅页面
 */
public class PdfWebViewActivity extends BaseActivity<ActivityPdfWebBinding, PDFViewModel> {

    private LinearLayoutManager layoutManager;
    private PDFRecylerAdapter adapter;
    /**
     * One-based number of the page in view. RecyclerView positions are zero-based, which is why
     * the +1 and +2 offsets appear below.
     */
    private int current = 1;
    private int isBuy;
    private int total;
    private String serialNumber, standardName, standardId;
    private double price;
    private ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public void initView() {
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerView);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        adapter = new PDFRecylerAdapter();
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so the label changes only after the snap
                // has settled, not on every scroll frame.
                if (newState == 0) {//当非滚动时
                    View view = snapHelper.findSnapView(layoutManager);
                    if (view != null) {
                        int position = layoutManager.getPosition(view) + 1;
                        if (current != position) {
                            current = position;
                            binding.tvPageNum.setText(current + "页/" + total + "页");
                        }
                    }
                    // For an unbought document, the buy button appears once the reader settles on
                    // page 2, the last page the right arrow reaches.
                    if (isBuy==0&&current==2){
                        binding.tvBuy.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
        binding.ivLeftPage.setOnClickListener(v -> {
            //通过SnapHelper 帮助类获取当前显示的view
            View view = snapHelper.findSnapView(layoutManager);

            //如果view不为空，则通过layoutManager.getPosition(view)获取view的当前位置
            if (view != null) {
                int position = layoutManager.getPosition(view);
                // Going back from position p scrolls to p - 1, whose one-based number is p. For
                // example, from position 3 (page 4) it moves to page 3.
                if (position != 0) {//非首页
                    binding.recyclerView.scrollToPosition(position - 1);
                    current = position;
                    binding.tvPageNum.setText(current + "页/" + total + "页");
                }
            }
        });
        binding.ivRightPage.setOnClickListener(v -> {
            //通过SnapHelper 帮助类获取当前显示的view
            View view = snapHelper.findSnapView(layoutManager);
            //如果view不为空，则通过layoutManager.getPosition(view)获取view的当前位置
            if (view != null) {
                int position = layoutManager.getPosition(view);
                // Without a purchase only positions 0 and 1 are reachable. From position 0, 0 + 1
                // < 2 holds, so it scrolls to position 1 and the label shows page 2. From position
                // 1, 2 < 2 fails and nothing moves. Each press while unbought also shows the buy
                // button.
                int range = 2;//未购买，只展示两页
                if (isBuy == 1) {
                    range = total;//购买后展示全部pdf
                } else {
                    binding.tvBuy.setVisibility(View.VISIBLE);
                }

                if (position + 1 < range) {
                    binding.recyclerView.scrollToPosition(position + 1);
                    current = position + 2;
                    binding.tvPageNum.setText(current + "页/" + total + "页");
                }

            }
        });
        // The launcher is read only when the button is clicked, so assigning it further down still
        // works.
        binding.tvBuy.setOnClickListener(new OnLoginProxyClickListener(this, v -> {
            Intent intent = new Intent(this, BuyPDFStandardActivity.class);
            intent.putExtra("standardId", standardId);
            intent.putExtra("standardName", standardName);
            intent.putExtra("serialNumber", serialNumber);
            intent.putExtra("price", price);
            resultLauncher.launch(intent);
        }));
        //注册结果回调处理
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // The result code is ignored and the document reloads on any return, so a
                    // completed purchase switches the view to the WebView.
                    viewModel.getPdf(standardId);
                });
    }

    @Override
    public void initData() {
        standardName = getIntent().getStringExtra("standardName");
        standardId = getIntent().getStringExtra("standardId");
        serialNumber = getIntent().getStringExtra("serialNumber");
        binding.titleView.setTitle(standardName);
        viewModel.getPdf(standardId);
        // price, isBuy and total are stored here because the arrow, scroll and buy handlers read
        // them later.
        viewModel.standardLiveData.observe(this, response -> {
            price = response.getPrice();
            isBuy = response.getIsbuy();
            total = response.getPagecount();
            //根据isbuy判断是否展示webView
            if (isBuy == 1) {
                binding.webView.setVisibility(View.VISIBLE);
                if (response.getData() != null && response.getData().size() > 0) {
                    initPdfWeb(response.getData().get(0));
                }
            } else {
                binding.tvPageNum.setText(current + "页/" + total + "页");
                adapter.setUrlList(response.getData(), response.getIsbuy());
            }
        });
    }

    /***
     * webview pdf
     */
    private void initPdfWeb(String docPath) {
        WebSettings webSetting = binding.webView.getSettings();
        // 允许本地文件跨域访问，供pdf.js加载文档
        boolean flag = true;
        webSetting.setAllowFileAccessFromFileURLs(flag);
        webSetting.setAllowUniversalAccessFromFileURLs(flag);
        /*支持缩放*/
        webSetting.setBuiltInZoomControls(true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        // An empty docPath is passed through unchanged. Otherwise its UTF-8 bytes are
        // Base64-encoded and sent as the viewer's file parameter. Java always supports UTF-8, so
        // the exception path that keeps the raw string does not occur.
        String base64Str = docPath;
        if (!"".equals(docPath)) {
            byte[] buffer = null;
            try {
                buffer = docPath.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (buffer != null) {
                base64Str = new BASE64Encoder().encode(buffer);
            }
        }
        String path = "file:///android_asset/pdfjs/web/viewer.html?file=" + base64Str;
        binding.webView.loadUrl(path);
    }
}
