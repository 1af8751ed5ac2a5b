/*
 * Owns the app's single set of Retrofit service instances. getInstance lazily creates one
 * RetrofitFactory, whose constructor configures one OkHttp builder with interceptors and timeouts.
 * It then builds four Retrofit clients from that builder, one each for NetworkService,
 * VideoService, AIService and ChatService. Each client has its own base URL, Gson conversion and
 * RxJava2 adaptation. Callers such as HttpClient.call take a service from the getters. toSubscribe
 * is a separate helper that subscribes on the IO scheduler and delivers results on the main
 * thread.
 */
package com.ixvivel.mobilebzt.net;

import com.ixvivel.mobilebzt.utils.NetUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {
    /**
     * Each callback URL is BASE_URL plus a path, so BASE_URL must end with "/" for the
     * concatenation to form a valid address.
     */
    public static final String PDF_NOTIFY_URL = NetworkService.BASE_URL + "bzt/v2/AlipayCallback";
    public static final String RECHARGE_NOTIFY_URL = NetworkService.BASE_URL + "bzt/v3/AlipayCallback";
    public static final String BUY_BOOK_NOTIFY_URL = NetworkService.BASE_URL + "user/pay/aliPayByBZTSuccess.do";
    public static final String VIP_NOTIFY_URL = NetworkService.BASE_URL + "bzt/v4/AlipayCallback";
    public static final String GAME_BUY_STANDARD_URL = NetworkService.BASE_URL + "bzt/v5/AlipayCallback";
    public static final String BUY_VIDEO_URL = NetworkService.BASE_URL + "bzt/v6/AlipayCallback";
    public static final String SHARE_URL = "http://www.app-portal.example/";
    //正式地址
    public static final String VIDEO_URL = "http://net.app-portal.example:809/";
    public String TAG = "RetrofitFactory";
    public static final String CACHE_NAME = "BuildConfig.APPLICATION_ID";
    /**
     * volatile makes the fully constructed instance visible to other threads in the double-checked
     * locking below.
     */
    private static volatile RetrofitFactory instance;
    /**
     * Passed to retry(); with 0 a failed request is not resubscribed and the error goes straight
     * to the observer.
     */
    private int RETRY_COUNT = 0;//请求失败重试次数
    /**
     * Timeouts are in seconds, so 300 gives each of the connect, read and write phases up to five
     * minutes.
     */
    private static final int DEFAULT_CONNECT_TIMEOUT = 300;
    private static final int DEFAULT_READ_TIMEOUT = 300;
    private static final int DEFAULT_WRITE_TIMEOUT = 300;
    private OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
    private Retrofit retrofit;
    private NetworkService networkService;
    private final VideoService videoService;
    private AIService aiService;
    private ChatService chatService;

    public static RetrofitFactory getInstance() {
        // The unsynchronized check avoids taking the lock once the instance exists. The second
        // check inside the lock stops two threads that both saw null from building two factories.
        if (instance == null) {
            synchronized (RetrofitFactory.class) {
                if (instance == null) {
                    instance = new RetrofitFactory();
                }
            }
        }
        return instance;
    }

    /**
     * 配置okhttp
     */
    private RetrofitFactory() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE keeps the logging interceptor in the chain but has it log nothing; raising
        // the level enables logging for all four clients.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // 无网络时强制使用缓存
        okHttpBuilder.addInterceptor(chain -> {
            Request request = chain.request();

            // Requests made while offline are marked FORCE_CACHE, which tells OkHttp not to use
            // the network for them.
            if (!NetUtil.isNetworkConnected()) {
                request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
            }
            Response response = chain.proceed(request);
            if (!NetUtil.isNetworkConnected()) {
                int maxAge = 0 * 60;
                response = response.newBuilder()
                        .header("Cache-Control", "public, max-age=" + maxAge)
                        .removeHeader("BuildConfig.APPLICATION_ID")
                        .build();
            } else {
                int maxStale = 60 * 60 * 24 * 28; // 4周
                response = response.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .removeHeader("BuildConfig.APPLICATION_ID")
                        .build();
            }
            return response;
        });
        // Adds the JSON and accept headers to every request of all four clients while keeping the
        // original method and body. addHeader appends rather than replaces, so a header already
        // set by a service method is kept alongside this one.
        okHttpBuilder.addInterceptor(chain -> {
            Request original = chain.request();

            Request request = original.newBuilder()
            .addHeader("Content-Type", "application/json;charset:utf-8")
                    .addHeader("accept", "text/plain")
                    .method(original.method(), original.body())
                    .build();
            return chain.proceed(request);
        });
        okHttpBuilder.addInterceptor(httpLoggingInterceptor);//添加日志拦截器
        okHttpBuilder.connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS);
        okHttpBuilder.writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.SECONDS);
        // Lets OkHttp retry on connection problems on its own, independently of the RxJava retry
        // count used by toSubscribe.
        okHttpBuilder.retryOnConnectionFailure(true);
        // Main client for NetworkService; getRetrofit exposes only this instance.
        retrofit = new Retrofit.Builder()
                .client(okHttpBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(NetworkService.BASE_URL)
                .build();
        networkService = retrofit.create(NetworkService.class);
        // Each build() creates a separate OkHttpClient from the same builder, so all four clients
        // share the interceptors and timeouts configured above.
        videoService = new Retrofit.Builder()
                .client(okHttpBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(RetrofitFactory.VIDEO_URL)
                .build()
                .create(VideoService.class);
        aiService = new Retrofit.Builder()
                .client(okHttpBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(AIService.BASE_URL)
                .build()
                .create(AIService.class);
        // ChatService.BASE_URL is read from MMKV when that interface is first loaded, which
        // happens here at the latest.
        chatService = new Retrofit.Builder()
                .client(okHttpBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ChatService.BASE_URL)
                .build().create(ChatService.class);
    }

    public NetworkService getNetworkService() {
        return networkService;
    }

    public VideoService getVideoService() {
        return videoService;
    }

    public AIService getAIService() {
        return aiService;
    }

    public ChatService getChatService() {
        return chatService;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * 使用DisposableObserver订阅网络请求 但抽象出toSubscribe作为放送请求的方法
     * 使网络请求管理图更清晰。
     *
     * @param observable
     * @param sObserver
     * @param <T>
     */
    public <T> void toSubscribe(Observable<T> observable, DisposableObserver<T> sObserver) {
        // unsubscribeOn moves disposal work off the main thread. observeOn delivers onNext,
        // onError and onComplete on the main thread. The caller keeps the DisposableObserver and
        // uses it to cancel.
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(RETRY_COUNT) //请求失败之后 重试的次数
                .subscribe(sObserver);
    }
}
