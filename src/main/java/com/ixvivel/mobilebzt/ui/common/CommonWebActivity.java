/*
 * Hosts a WebView page opened through one of the static startActivity overloads, which pack the
 * URL, title, a numeric tag and optional favorite or like state into Intent extras. initView reads
 * those extras, sets up the WebView, then hands off to CommonWebProxy. The proxy sets view
 * visibility and calls back into this activity's initDefaultView to attach click handlers for the
 * chosen tag. Favorite and like toggles update the UI locally, notify the view model and store the
 * new state as the activity result for the caller. Downloads started by the page go to the system
 * DownloadManager after a storage permission check, and a background thread polls each one until
 * it ends.
 */
package com.ixvivel.mobilebzt.ui.common;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.common.OnLoginProxyClickListener;
import com.ixvivel.mobilebzt.databinding.ActivityCommonWebBinding;
import com.ixvivel.mobilebzt.presenter.CommonWebManager;
import com.ixvivel.mobilebzt.utils.MobclickUtils;
import com.ixvivel.mobilebzt.utils.PermissionUtil;
import com.ixvivel.mobilebzt.utils.ShareUtils;
import com.ixvivel.mobilebzt.viewmodel.WebViewModel;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.UMShareAPI;

/**
 * Implements CommonWebManager so the proxy and the activity share the initDefaultView callback;
 * the proxy's version runs first and then delegates here.
 */
public class CommonWebActivity extends BaseActivity<ActivityCommonWebBinding, WebViewModel> implements CommonWebManager {
    private String url;
    private String newsId;
    private String title;
    /**
     * Assigned per tag in initDefaultView and read by the share lambdas only when clicked, so they
     * see the value set later in that method; it stays null for TAG_LIVE, TAG_PERIODICAL and
     * unknown tags.
     */
    private String defaultShareDescription;

    //静态变量
    public static final int TAG_LAW = 11;

    /**
     * Values passed as the "tag" extra; initDefaultView here and in CommonWebProxy switch on them,
     * and any other value, including the default 0, gets no tag-specific setup.
     */
    public static final int TAG_TECH = 5;
    public static final int TAG_INDUSTRY = 101;
    public static final int TAG_STANDARD_DYNAMIC = 102;
    public static final int TAG_PERIODICAL = 103;
    public static final int TAG_LIVE = 104;
    //收藏result值
    public static final int RESULT_FAVOR = -55;
    /**
     * Result code for the like toggle, carrying newsFabulousCount and isComment; RESULT_FAVOR
     * carries favorite state instead.
     */
    public static final int RESULT_ADMIR = -56;
    private CommonWebProxy proxy;

    /**
     * Sends only title, URL and tag, so initParams leaves newsId null and favorite state false
     * with a count of 0.
     */
    public static void startActivity(Context context, String title, String url, int tag) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    /**
     * Argument order here is url then title, the reverse of the first overload. The id goes under
     * "newsId", which initParams reads only when "id" is absent, and isComment and
     * newsFabulousCount are read later by CommonWebProxy.initDynamic.
     */
    public static void startActivity(Context context, String url, String title, String newsId
            , int isComment, int newsFabulousCount, boolean isFavorite, int favoriteCount, int tag) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("newsId", newsId);
        intent.putExtra("title", title);
        intent.putExtra("isComment", isComment);
        intent.putExtra("newsFabulousCount", newsFabulousCount);
        intent.putExtra("isFavorite", isFavorite);
        intent.putExtra("favoriteCount", favoriteCount);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String url, String title, String newsId
            , boolean isFavorite, int tag) {
        // Passes a null intent so the next overload builds a fresh one.
        startActivity(context, null, url, title, newsId, isFavorite, tag);
    }

    /**
     * Fills a caller-supplied Intent, or a new one when it is null, storing the id under "id";
     * favoriteCount, isComment and newsFabulousCount are not set here, so they read as 0 later.
     */
    public static void startActivity(Context context, Intent intent, String url, String title, String newsId
            , boolean isFavorite, int tag) {
        if (null == intent) {
            intent = new Intent(context, CommonWebActivity.class);
        }
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("id", newsId);
        intent.putExtra("isFavorite", isFavorite);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The bridge is registered before initWebView calls loadUrl so the first page already sees
        // myObj. initParams must run before proxy.initDefaultView because the proxy reads
        // isFavorite and favoriteCount set there.
        binding.ivReturn.setOnClickListener(view -> finish());
        binding.webView.addJavascriptInterface(new JavascriptInterface(), "myObj");
        proxy = new CommonWebProxy(binding, this);
        initParams();
        initWebView();
        proxy.initDefaultView(intentTag);

    }

    /**
     * 初始化参数
     */
    private void initParams() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // Defaults to 0, which matches no tag constant and so skips all tag-specific setup.
        intentTag = getIntent().getIntExtra("tag", 0);
        isFavorite = getIntent().getBooleanExtra("isFavorite", false);
        favoriteCount = getIntent().getIntExtra("favoriteCount", 0);
        newsId = getIntent().getStringExtra("id");
        // 动态类页面以 "newsId" 传入
        if (newsId == null) {
            newsId = getIntent().getStringExtra("newsId");
        }
    }

    private int intentTag;

    /**
     * Reached through CommonWebProxy.initDefaultView, which has already made ivShare visible for
     * the law and tech tags, so the check below attaches the top share handler only for those. The
     * bottom share handler is attached for every tag.
     */
    @Override
    public void initDefaultView(int tag) {
        if (binding.ivShare.getVisibility() == View.VISIBLE) {
            binding.ivShare.setOnClickListener(new OnLoginProxyClickListener(this, view -> {
                ShareUtils.wechatShare(CommonWebActivity.this, url
                        , title, defaultShareDescription);
            }));
        }
        binding.ivShareBottom.setOnClickListener(new OnLoginProxyClickListener(this, view -> {
            ShareUtils.wechatShare(CommonWebActivity.this, url
                    , title, defaultShareDescription);
        }));
        // The number passed to updateFavorite or updateBottomFavorite (2 for law, 4 for tech, 3
        // for industry) is forwarded to the view model as the favorite kind.
        switch (intentTag) {
            case TAG_LAW:
                defaultShareDescription = "法律法规";
                binding.tvTitleName.setText(defaultShareDescription);
                binding.ivFavorite.setOnClickListener(new OnLoginProxyClickListener(this
                        , view -> updateFavorite(2)));
                break;
            case TAG_TECH:
                defaultShareDescription = "科技成果";
                binding.tvTitleName.setText(defaultShareDescription);
                MobclickUtils.statistics(this, "tech_achievement", title);
                binding.ivFavorite.setOnClickListener(new OnLoginProxyClickListener(this
                        , view -> updateFavorite(4)));
                break;
            case TAG_STANDARD_DYNAMIC:
                defaultShareDescription = "标准动态";
                binding.tvTitleName.setText(defaultShareDescription);
                MobclickUtils.statistics(this, "dynamic_standard", title);
                binding.dzTv.setOnClickListener(new OnLoginProxyClickListener(this
                        , view -> admire()));
                break;
            case TAG_INDUSTRY:
                defaultShareDescription = "行业动态";
                // The industry header shows the page title, while the other described tags show
                // their category text.
                binding.tvTitleName.setText(title);
                MobclickUtils.statistics(this, "dynamic_industry", title);
                binding.tvFavoriteBottom.setOnClickListener(new
                        OnLoginProxyClickListener(this, view -> updateBottomFavorite(3)));
                binding.dzTv.setOnClickListener(new OnLoginProxyClickListener(this
                        , view -> admire()));
                break;
            case TAG_LIVE:
                binding.tvTitleName.setText(title);
                break;
            case TAG_PERIODICAL:
                MobclickUtils.statistics(this, "dynamic_journalist", title);
                break;
        }
    }


    protected void onDestroy() {
        super.onDestroy();

        // Blanking the page and detaching both clients before destroy means the progress callback,
        // which touches this activity's binding, is no longer attached to the WebView.
        binding.webView.loadUrl("about:blank");
        binding.webView.stopLoading();
        binding.webView.setWebChromeClient(null);
        binding.webView.setWebViewClient(null);
        binding.webView.destroy();
        proxy = null;
    }

    @Override
    public void onBackPressed() {
        // Walks back through the WebView's own history first and closes the screen only when there
        // is nothing to go back to.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();//返回网页的上一个页面
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also forwarded to UMShareAPI, which the share flow relies on.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Public because CommonWebProxy reads it to choose the initial favorite icons.
     */
    public boolean isFavorite = false;

    /**
     * 法规和科技成果收藏功能
     *
     * @param tag 收藏的种类
     */
    private void updateFavorite(int tag) {
        viewModel.favorLaw(newsId,isFavorite, tag);
        isFavorite = !isFavorite;
        if (isFavorite) {
            binding.ivFavorite.setImageResource(R.mipmap.icon_favorite);
        } else {
            binding.ivFavorite.setImageResource(R.mipmap.icon_add_favorite);
        }
        Intent intent = new Intent();
        intent.putExtra("isFavorite", isFavorite ? "1" : "0");
        setResult(RESULT_FAVOR, intent);
    }

    public int favoriteCount;

    private void updateBottomFavorite(int tag) {
        //添加收藏 or 取消收藏
        viewModel.favorLaw(newsId,isFavorite, tag);
        isFavorite = !isFavorite;
        // Example: a count of 5 that is not favorited becomes favorited with 6, and a second tap
        // returns it to 5. Nothing clamps the value, so un-favoriting from 0 shows -1.
        favoriteCount = isFavorite ? (favoriteCount + 1) : (favoriteCount - 1);
        Drawable drawableAdd = getResources().getDrawable(R.mipmap.icon_add_favorite_news);
        Drawable drawableAdded = getResources().getDrawable(R.mipmap.icon_favorite_news);
        if (isFavorite) {
            binding.tvFavoriteBottom.setCompoundDrawablesWithIntrinsicBounds(drawableAdded, null, null, null);
            binding.tvFavoriteBottom.setText(favoriteCount + "");
        } else {
            binding.tvFavoriteBottom.setCompoundDrawablesWithIntrinsicBounds(drawableAdd, null, null, null);
            binding.tvFavoriteBottom.setText(favoriteCount + "");
        }
        Intent intent = new Intent();
        intent.putExtra("favoriteCount", favoriteCount);
        intent.putExtra("isFavorite", isFavorite);
        setResult(RESULT_FAVOR, intent);
    }

    /**
     * 处理点赞功能
     */
    private void admire() {
        Drawable drawable_dz = getResources().getDrawable(R.mipmap.icon_dz);
        Drawable drawable_dz_sel = getResources().getDrawable(R.mipmap.icon_dz_sel);
        //还没有点赞
        if (proxy.isComment == 0) {
            proxy.isComment = 1;
            proxy.newsFabulousCount++;
            binding.dzTv.setText(proxy.newsFabulousCount + "");
            binding.dzTv.setCompoundDrawablesWithIntrinsicBounds(drawable_dz_sel, null, null, null);
            viewModel.dynamicAdmir(newsId, 1);
        } else {
            proxy.isComment = 0;
            proxy.newsFabulousCount--;
            binding.dzTv.setText(proxy.newsFabulousCount + "");
            binding.dzTv.setCompoundDrawablesWithIntrinsicBounds(drawable_dz, null, null, null);
            viewModel.dynamicAdmir(newsId, 2);
        }
        Intent intent = new Intent();
        intent.putExtra("newsFabulousCount", proxy.newsFabulousCount);
        intent.putExtra("isComment", proxy.isComment);
        setResult(RESULT_ADMIR, intent);
    }

    /**
     * Exposed to page scripts as myObj; WebView calls these methods on its own background thread,
     * not the UI thread.
     */
    public class JavascriptInterface {
        @android.webkit.JavascriptInterface
        public void funFromAndroidReturn() {
           finish();
        }

        @android.webkit.JavascriptInterface
        public String funFromAndroid() {
            // Hands the page whatever string the default MMKV instance holds under "token".
            return MMKV.defaultMMKV().decodeString("token");
        }

        @android.webkit.JavascriptInterface
        public void funFromAndroidShare() {
            // Shares the current page URL with a fixed promotional title and description, not the
            // per-tag description.
            ShareUtils.wechatShare(CommonWebActivity.this, url
                    , "[建设标准通]送你7天免费会员！赶快来领取吧！","标准通提供标准规范等全面信息的行业知识库，并为现场管理人员提供检查工具与依据，将检查记录电子化，可联网上传检查记录的建设工程行业专用检索查询、标准检查软件");
        }
    }

    /**
     * 设置接口访问
     */
    private void initWebView() {
        binding.pb.setMax(100);//设置WebView的加载进度最大为100 也就是100%
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                //接受 JS下来的log
                Log.d("consoleMessage", consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }

            //当网页加载的时候执行的方法 比如点击了某个按钮之后网页从A到B
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress arrives as 0 to 100 and matches the bar's maximum.
                binding.pb.setProgress(newProgress);
                // Once hidden at 100, the bar is not shown again here, so later navigations
                // display no progress.
                if (newProgress == 100) {
                    //隐藏进度条
                    binding.pb.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        // A fixed mobile Chrome user agent replaces the WebView default, and the download listener
        // gets this value as userAgent and copies it onto the download request.
        binding.webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 14; Pixel 8) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36");

        binding.webView.loadUrl(url);//加载网页
        binding.webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // 检查存储权限
                PermissionUtil.requestPermission(CommonWebActivity.this, isGrant -> {
                    if (isGrant) {
                        // 解析文件名
                        String fileName = parseFileName(contentDisposition, url);
                        if (fileName == null || fileName.isEmpty()) {
                            // Used when parseFileName returns null or empty, for example for a URL
                            // ending in a slash.
                            fileName = "download_file_" + System.currentTimeMillis();
                        }
                        // 开始下载
                        startSystemDownload(url, fileName, mimetype, userAgent, contentDisposition);
                    }
                }, PermissionUtil.FILE);
            }
        });
    }

    /**
     * 解析文件名：
     * 1. 优先从响应头 Content-Disposition 中获取
     * 2. 若无，则从 URL 中截取最后一段作为文件名
     */
    private String parseFileName(String contentDisposition, String url) {
        // Example: 'attachment; filename="test.pdf"' splits into 'attachment' and
        // 'filename="test.pdf"', and removing the quotes gives test.pdf. Parts such as filename*=
        // do not match the prefix. The URL fallback keeps everything after the last slash,
        // including any query string, and a URL with no slash is returned whole because
        // lastIndexOf gives -1 and the substring starts at 0.
        String fileName = null;
        // 方式1：从 Content-Disposition 头解析（更可靠）
        if (contentDisposition != null && !contentDisposition.isEmpty()) {
            // 示例：Content-Disposition: attachment; filename="test.pdf"
            String[] parts = contentDisposition.split(";");
            for (String part : parts) {
                part = part.trim();
                if (part.startsWith("filename=")) {
                    fileName = part.substring("filename=".length())
                            .replace("\"", "")
                            .replace("'", "");
                    if (!fileName.isEmpty()) {
                        return fileName;
                    }
                }
            }
        }

        // 方式2：从 URL 中截取（如果头中没有文件名）
        if (url != null && !url.isEmpty()) {
            return url.substring(url.lastIndexOf("/") + 1);
        }
        return null;
    }

    /**
     * 调用系统下载管理器下载文件
     */
    private void startSystemDownload(String url, String fileName, String mimetype, String userAgent, String contentDisposition) {
        // 创建下载请求
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimetype); // 设置文件类型
        // 添加请求头（解决 cookie 失效问题）
        String cookieStr = CookieManager.getInstance().getCookie(url);
        request.addRequestHeader("cookie", cookieStr);
        request.addRequestHeader("User-Agent", userAgent); // 保持与 WebView 一致的 User-Agent
        request.setDescription("正在下载文件..."); // 下载描述
        request.setTitle(fileName); // 通知栏标题
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED); // 下载完成后显示通知
        // 保存路径（系统 Downloads 目录）
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                URLUtil.guessFileName(url, contentDisposition, mimetype));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED); // 显示下载通知

        // 获取下载管理器并启动下载
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // 启动下载并获取下载 ID
        if (downloadManager != null) {
            // The returned id is what the polling thread filters its queries by.
            long downloadId = downloadManager.enqueue(request);
            // 根据 downloadId 轮询下载状态，主动判定成功/失败
            // 注意：轮询在后台线程执行，不会阻塞main线程！
            Toast.makeText(this, "开始下载", Toast.LENGTH_SHORT).show();
            // Polls every 100 ms until the record reports success, failure or pause, disappears,
            // or a query throws; pending and running states keep the loop going. The toasts are
            // raised through ToastUtils from this background thread.
            new Thread(() -> {
                boolean isLoop = true;
                while (isLoop) {
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    // The try-with-resources block closes each cursor before the next poll.
                    try (Cursor c = downloadManager.query(query)) {
                        if (c != null && c.moveToFirst()) {
                            int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                            if (columnIndex >= 0) {
                                int status = c.getInt(columnIndex);
                                switch (status) {
                                    case DownloadManager.STATUS_SUCCESSFUL:
                                        // 下载完成
                                        ToastUtils.show("下载完成，请在手机通知栏点击查看");
                                        isLoop = false;
                                        break;
                                    case DownloadManager.STATUS_FAILED:
                                        // 下载失败
                                        ToastUtils.show("下载失败，请重试。");
                                        isLoop = false;
                                        break;
                                    case DownloadManager.STATUS_PAUSED:
                                        // 下载暂停，停止轮询
                                        isLoop = false;
                                        break;
                                }

                            }
                        } else {
                            // 下载记录已不存在（如在通知栏取消），停止轮询
                            isLoop = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        isLoop = false;
                    }
                    // 适当间隔轮询频率
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        // An interrupt only cuts this sleep short; isLoop alone ends the loop.
                        e.printStackTrace();
                    }
                }
            }).start();

        } else {
            // 理论上不会走到这里；保留保护
            Toast.makeText(this, "下载失败：无法获取下载管理器", Toast.LENGTH_SHORT).show();
        }
    }


}
