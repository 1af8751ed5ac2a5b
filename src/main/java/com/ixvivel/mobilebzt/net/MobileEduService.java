/*
 * Turns each public call into a form POST through one shared xUtils client. A method flattens its
 * arguments into alternating name/value pairs and calls one of two helpers. send targets the
 * MobileEdu path. sendLive targets a fixed live-server URL from HttpRequestUrl and appends the
 * current token. Both end in sendTo, which tags a new RequestParams with the flag and converts
 * every value to text. Every method returns void, so results reach the caller only through its
 * RequestCallBack.
 */
package com.ixvivel.mobilebzt.net;

import com.ixvivel.mobilebzt.bean.living.CurLiveInfo;
import com.ixvivel.mobilebzt.livinghelper.HttpRequestUrl;
import com.ixvivel.mobilebzt.util.Constants;
import com.lidroid.xutils.HttpUtils_2;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * 旧版本的接口封装（xUtils）：每个方法把参数作为表单字段 POST 到
 * HttpRequestUrl.base_url + "MobileEdu/" + 方法名，字段名即参数名；
 * 第一个参数 flag 是请求标识，回调里由 ResponseInfo.getRequestFlag() 取回（没有 flag 参数的方法以方法名为标识）。
 */
public class MobileEduService {

    /**
     * Lazily created by getInstance; the synchronized method keeps two threads from building
     * separate instances.
     */
    private static MobileEduService instance;

    /**
     * One client shared by every request this service sends.
     */
    private final HttpUtils_2 httpUtils = new HttpUtils_2();

    public static synchronized MobileEduService getInstance() {
        if (instance == null) {
            instance = new MobileEduService();
        }
        return instance;
    }

    /** fields 依次为字段名、值；值为 null 时发送空串 */
    @SuppressWarnings("unchecked")
    private void send(String method, String flag, RequestCallBack<?> callBack, Object... fields) {
        // Builds the URL on each call from base_url plus the literal method string, e.g. "getNews"
        // ends in MobileEdu/getNews. The fields go on unchanged.
        sendTo(HttpRequestUrl.base_url + "MobileEdu/" + method, flag, callBack, fields);
    }

    /** 直播服务器（HttpRequestUrl 的直播地址）的请求另带当前 token：地址里的 token 在类加载时就已固定 */
    private void sendLive(String url, String flag, RequestCallBack<?> callBack, Object... fields) {
        // Copies the pairs into an array two slots longer and fills those slots with "token" and
        // U_TOKEN as it is at this moment. For example, {"liveId", 7} becomes {"liveId", 7,
        // "token", U_TOKEN}.
        Object[] all = java.util.Arrays.copyOf(fields, fields.length + 2);
        all[fields.length] = "token";
        all[fields.length + 1] = Constants.U_TOKEN;
        sendTo(url, flag, callBack, all);
    }

    /**
     * Each call gets a new RequestParams, so fields and flag never carry over from one request to
     * the next.
     */
    @SuppressWarnings("unchecked")
    private void sendTo(String url, String flag, RequestCallBack<?> callBack, Object... fields) {
        RequestParams params = new RequestParams();
        params.setRequestFlag(flag);
        // Walks the array two at a time. The i + 1 bound drops a trailing name with no value, so
        // {"a", 1, "b"} sends only a=1. Every name must be a String, or the cast throws
        // ClassCastException.
        for (int i = 0; i + 1 < fields.length; i += 2) {
            Object value = fields[i + 1];
            // String.valueOf turns every value into text, so 3 goes as "3" and true as "true".
            // Images and ids alike travel as plain body fields.
            params.addBodyParameter((String) fields[i], value == null ? "" : String.valueOf(value));
        }
        // The cast is unchecked, so the callback's declared type parameter is not verified before
        // it is handed on as a String callback.
        httpUtils.send(url, params, (RequestCallBack<String>) callBack);
    }

    /**
     * The string literal, not the Java method name, sets the path. Renaming this method therefore
     * leaves the request unchanged.
     */
    public void AddAddress(String flag, Object userId, Object name, Object phone, Object areaIds, Object address, Object isDefault, RequestCallBack<?> callBack) {
        send("AddAddress", flag, callBack, "userId", userId, "name", name, "phone", phone, "areaIds", areaIds, "address", address, "isDefault", isDefault);
    }

    /**
     * Nothing checks the Object arguments, so swapping userId and addressId would send each under
     * the other's name.
     */
    public void DeleteAddress(String flag, Object userId, Object addressId, RequestCallBack<?> callBack) {
        send("DeleteAddress", flag, callBack, "userId", userId, "addressId", addressId);
    }

    /**
     * The argument order differs from most methods here: userId comes last.
     */
    public void addToCart(String flag, Object productId, Object count, Object userId, RequestCallBack<?> callBack) {
        send("addToCart", flag, callBack, "productId", productId, "count", count, "userId", userId);
    }

    /**
     * Goes to the live server rather than MobileEdu, so the body holds courseId plus the appended
     * token.
     */
    public void admireCouse(String flag, Object courseId, RequestCallBack<?> callBack) {
        sendLive(HttpRequestUrl.ADMIRE_COURSE, flag, callBack, "courseId", courseId);
    }

    public void buyBookOrderPayment(String flag, Object userId, Object orderId, Object payType, RequestCallBack<?> callBack) {
        send("buyBookOrderPayment", flag, callBack, "userId", userId, "orderId", orderId, "payType", payType);
    }

    public void collectBook(String flag, Object userId, Object productId, RequestCallBack<?> callBack) {
        send("collectBook", flag, callBack, "userId", userId, "productId", productId);
    }

    /**
     * Seven trailer fields plus the token; image is sent as text like every other value.
     */
    public void createTrailer(String flag, Object liveName, Object date, Object imageType, Object content, Object speaker, Object place, Object image, RequestCallBack<?> callBack) {
        sendLive(HttpRequestUrl.CREATE_TRAILER_URL, flag, callBack, "liveName", liveName, "date", date, "imageType", imageType, "content", content, "speaker", speaker, "place", place, "image", image);
    }

    public void deleteRecords(String flag, Object userId, Object type, Object productId, RequestCallBack<?> callBack) {
        send("deleteRecords", flag, callBack, "userId", userId, "type", type, "productId", productId);
    }

    /**
     * The same fields as AddAddress plus addressId, sent in the order the pairs are listed.
     */
    public void editAddress(String flag, Object userId, Object name, Object phone, Object areaIds, Object address, Object addressId, Object isDefault, RequestCallBack<?> callBack) {
        send("editAddress", flag, callBack, "userId", userId, "name", name, "phone", phone, "areaIds", areaIds, "address", address, "addressId", addressId, "isDefault", isDefault);
    }

    public void getAddressList(String flag, Object userId, RequestCallBack<?> callBack) {
        send("getAddressList", flag, callBack, "userId", userId);
    }

    /**
     * Coordinates go as String.valueOf text, e.g. a double 121.5 is sent as "121.5".
     */
    public void getAreaByLocation(Object longitude, Object latitude, RequestCallBack<?> callBack) {
        send("getAreaByLocation", "getAreaByLocation", callBack, "longitude", longitude, "latitude", latitude);
    }

    /**
     * No fields: the body is empty and the request carries only its flag.
     */
    public void getBookBannerNews(String flag, RequestCallBack<?> callBack) {
        send("getBookBannerNews", flag, callBack);
    }

    public void getBookDetail(String flag, Object productId, Object userId, RequestCallBack<?> callBack) {
        send("getBookDetail", flag, callBack, "productId", productId, "userId", userId);
    }

    /**
     * pageIndex and pageSize pass through untouched; no paging check happens here.
     */
    public void getBookOrderList(String flag, Object userId, Object type, Object pageIndex, Object pageSize, RequestCallBack<?> callBack) {
        send("getBookOrderList", flag, callBack, "userId", userId, "type", type, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public void getConcernOrFansData(String flag, Object userId, Object hostUid, Object type, Object pageIndex, Object pageSize, RequestCallBack<?> callBack) {
        sendLive(HttpRequestUrl.GET_CONCERN_OR_FANS_URL, flag, callBack, "userId", userId, "hostUid", hostUid, "type", type, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    /**
     * Unlike the live-server calls, the token here is an ordinary field supplied by the caller. A
     * null token is therefore sent as an empty field.
     */
    public void getConstructionPlan(String flag, Object token, Object itemIds, RequestCallBack<?> callBack) {
        send("getConstructionPlan", flag, callBack, "token", token, "itemIds", itemIds);
    }

    public void getCountInfo(String flag, Object userId, RequestCallBack<?> callBack) {
        send("getCountInfo", flag, callBack, "userId", userId);
    }

    public void getDevelopInfo(String flag, Object areaId, RequestCallBack<?> callBack) {
        send("getDevelopInfo", flag, callBack, "areaId", areaId);
    }

    public void getHomePageBooks(String flag, Object pageIndex, Object pageSize, RequestCallBack<?> callBack) {
        send("getHomePageBooks", flag, callBack, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public void getLocalLiveDetail(String flag, Object liveId, RequestCallBack<?> callBack) {
        sendLive(HttpRequestUrl.GET_LOCAL_LIVE_DETAIL, flag, callBack, "liveId", liveId);
    }

    public void getLogisticsInfo(String flag, Object userId, Object orderId, RequestCallBack<?> callBack) {
        send("getLogisticsInfo", flag, callBack, "userId", userId, "orderId", orderId);
    }

    public void getMemberDetailInfo(String flag, Object memberUid, RequestCallBack<?> callBack) {
        sendLive(HttpRequestUrl.GET_MEMBER_INFO_DETAIL_URL, flag, callBack, "memberUid", memberUid);
    }

    public void getNews(String flag, Object category, Object state, Object kind, Object pageIndex, Object pageSize, Object areaId, RequestCallBack<?> callBack) {
        send("getNews", flag, callBack, "category", category, "state", state, "kind", kind, "pageIndex", pageIndex, "pageSize", pageSize, "areaId", areaId);
    }

    public void getOrderPreparationInfo(String flag, Object userId, Object productIds, Object count, Object addressId, RequestCallBack<?> callBack) {
        send("getOrderPreparationInfo", flag, callBack, "userId", userId, "productIds", productIds, "count", count, "addressId", addressId);
    }

    public void getRecommendBooks(String flag, Object typeId, Object productId, Object order, Object pageIndex, Object pageSize, RequestCallBack<?> callBack) {
        send("getRecommendBooks", flag, callBack, "typeId", typeId, "productId", productId, "order", order, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    /**
     * Only the appended token goes in the body.
     */
    public void getReplayLiveBanner(String flag, RequestCallBack<?> callBack) {
        sendLive(HttpRequestUrl.GET_REPLAY_LIVE_BANNER, flag, callBack);
    }

    public void getReplayLiveList(String flag, RequestCallBack<?> callBack) {
        sendLive(HttpRequestUrl.GET_REPLAY_LIVELIST, flag, callBack);
    }

    public void getSearchBooks(String flag, Object order, Object asc, Object typeId, Object keyword, Object pageIndex, Object pageSize, RequestCallBack<?> callBack) {
        send("getSearchBooks", flag, callBack, "order", order, "asc", asc, "typeId", typeId, "keyword", keyword, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public void getSelectionInfo(String flag, RequestCallBack<?> callBack) {
        send("getSelectionInfo", flag, callBack);
    }

    /**
     * Picked over the overload below by argument count. This one sends three ids to the live
     * server's share URL.
     */
    public void getShareResult(String flag, Object userId, Object liveType, Object liveId, RequestCallBack<?> callBack) {
        sendLive(HttpRequestUrl.SHATE_RESULT, flag, callBack, "userId", userId, "liveType", liveType, "liveId", liveId);
    }

    /**
     * Posts the caller's token and shareFlag to MobileEdu/getShareResult; no token is appended
     * here.
     */
    public void getShareResult(String flag, Object token, Object shareFlag, RequestCallBack<?> callBack) {
        send("getShareResult", flag, callBack, "token", token, "shareFlag", shareFlag);
    }

    public void getShoppingCartList(String flag, Object userId, RequestCallBack<?> callBack) {
        send("getShoppingCartList", flag, callBack, "userId", userId);
    }

    public void getDeliveryAreaList(String flag, Object parentId, RequestCallBack<?> callBack) {
        send("getDeliveryAreaList", flag, callBack, "parentId", parentId);
    }

    public void getBookRecords(String flag, Object userId, Object type, Object pageIndex, Object pageSize, RequestCallBack<?> callBack) {
        send("getBookRecords", flag, callBack, "userId", userId, "type", type, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public void getShoppingCartCount(String flag, Object userId, RequestCallBack<?> callBack) {
        send("getShoppingCartCount", flag, callBack, "userId", userId);
    }

    /**
     * All six values come from the caller, sign and timeStamp included; this method does no
     * signing.
     */
    public void getToken(String flag, Object account, Object timeStamp, Object sign, Object deviceId, Object devicetokens, Object deviceType, RequestCallBack<?> callBack) {
        send("getToken", flag, callBack, "account", account, "timeStamp", timeStamp, "sign", sign, "deviceId", deviceId, "devicetokens", devicetokens, "deviceType", deviceType);
    }

    public void getTrailerDetail(String flag, Object userId, Object trailerId, RequestCallBack<?> callBack) {
        sendLive(HttpRequestUrl.GET_TRAILER_DETAIL_URL, flag, callBack, "userId", userId, "trailerId", trailerId);
    }

    public void getUserInfo(String flag, Object token, RequestCallBack<?> callBack) {
        send("getUserInfo", flag, callBack, "token", token);
    }

    public void getVoteList(String flag, Object pageIndex, Object pageSize, RequestCallBack<?> callBack) {
        send("getVoteList", flag, callBack, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    /** 结束直播：直播 id 与统计取自 CurLiveInfo（调用方先写入） */
    public void notifyServerLiveStop(String flag, RequestCallBack<?> callBack) {
        // The five CurLiveInfo values are read during this call, so later writes do not change the
        // request. The field names match sendHeartBeat's.
        sendLive(HttpRequestUrl.STOP_ROOM, flag, callBack, "liveId", CurLiveInfo.getLiveId(), "members", CurLiveInfo.getMembers(),
                "admires", CurLiveInfo.getAdmires(), "seconds", CurLiveInfo.getTimeSpan(), "commentCount", CurLiveInfo.getCommentCount());
    }

    public void placeAnOrder(String flag, Object userId, Object productIds, Object addressId, Object count, RequestCallBack<?> callBack) {
        send("placeAnOrder", flag, callBack, "userId", userId, "productIds", productIds, "addressId", addressId, "count", count);
    }

    public void revervation(String flag, Object userId, Object trailerId, Object type, RequestCallBack<?> callBack) {
        sendLive(HttpRequestUrl.IS_OR_NOT_RESERVATION_URL, flag, callBack, "userId", userId, "trailerId", trailerId, "type", type);
    }

    public void sendClientHeartBeat(String flag, Object liveId, RequestCallBack<?> callBack) {
        sendLive(HttpRequestUrl.SEND_CLIENT_BEAT, flag, callBack, "liveId", liveId);
    }

    /**
     * Sends the same statistics as notifyServerLiveStop but takes them as arguments instead of
     * reading CurLiveInfo.
     */
    public void sendHeartBeat(String flag, Object liveId, Object members, Object admires, Object seconds, Object commentCount, RequestCallBack<?> callBack) {
        sendLive(HttpRequestUrl.SEND_HEARTBEAT, flag, callBack, "liveId", liveId, "members", members, "admires", admires, "seconds", seconds, "commentCount", commentCount);
    }

    public void setDeliveryAddress(String flag, Object userId, Object addressId, RequestCallBack<?> callBack) {
        send("setDeliveryAddress", flag, callBack, "userId", userId, "addressId", addressId);
    }

    public void startLiveByLive(String flag, Object liveId, RequestCallBack<?> callBack) {
        sendLive(HttpRequestUrl.START_LIVE_BY_LIVE_URL, flag, callBack, "liveId", liveId);
    }

    /**
     * Starts from a trailer id, where startLiveByLive takes an existing liveId.
     */
    public void startLiveByPre(String flag, Object trailerId, RequestCallBack<?> callBack) {
        sendLive(HttpRequestUrl.START_LIVE_BY_PRE_URL, flag, callBack, "trailerId", trailerId);
    }

    public void stopLiveDeleteVideo(String flag, Object liveId, RequestCallBack<?> callBack) {
        sendLive(HttpRequestUrl.STOP_DELETE_LIVE_VIDEO, flag, callBack, "liveId", liveId);
    }

    public void synUser(String flag, Object userId, Object phone, RequestCallBack<?> callBack) {
        send("synUser", flag, callBack, "userId", userId, "phone", phone);
    }

    /**
     * Uses the fixed flag "uploadConcern", so two such requests in flight cannot be told apart by
     * flag.
     */
    public void uploadConcern(Object userId, Object concernUid, Object type, RequestCallBack<?> callBack) {
        sendLive(HttpRequestUrl.CONCERN_OR_NOTCONCERN_URL, "uploadConcern", callBack, "userId", userId, "concernUid", concernUid, "type", type);
    }

    public void uploadLivePic(Object image, RequestCallBack<?> callBack) {
        sendLive(HttpRequestUrl.DO_UPLOAD_PIC, "uploadLivePic", callBack, "image", image);
    }
}
