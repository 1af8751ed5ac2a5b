package com.ixvivel.mobilebzt.net;

import com.ixvivel.mobilebzt.livinghelper.HttpRequestUrl;
import com.lidroid.xutils.HttpUtils_2;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * 旧版本的接口封装（xUtils）：每个方法把参数作为表单字段 POST 到
 * HttpRequestUrl.base_url + "MobileEdu/" + 方法名，字段名即参数名；
 * 第一个参数 flag 是请求标识，回调里由 ResponseInfo.getRequestFlag() 取回（没有 flag 参数的方法以方法名为标识）。
 */
public class MobileEduService {

    private static MobileEduService instance;

    private final HttpUtils_2 httpUtils = new HttpUtils_2();

    public static synchronized MobileEduService getInstance() {
        if (instance == null) {
            instance = new MobileEduService();
        }
        return instance;
    }

    /** fields 依次为字段名、值；值为 null 时发送空串 */
    private void send(String method, String flag, RequestCallBack<String> callBack, Object... fields) {
        RequestParams params = new RequestParams();
        params.setRequestFlag(flag);
        for (int i = 0; i + 1 < fields.length; i += 2) {
            Object value = fields[i + 1];
            params.addBodyParameter((String) fields[i], value == null ? "" : String.valueOf(value));
        }
        httpUtils.send(HttpRequestUrl.base_url + "MobileEdu/" + method, params, callBack);
    }

    public void AddAddress(String flag, Object userId, Object name, Object phone, Object areaIds, Object address, Object isDefault, RequestCallBack<String> callBack) {
        send("AddAddress", flag, callBack, "userId", userId, "name", name, "phone", phone, "areaIds", areaIds, "address", address, "isDefault", isDefault);
    }

    public void DeleteAddress(String flag, Object userId, Object addressId, RequestCallBack<String> callBack) {
        send("DeleteAddress", flag, callBack, "userId", userId, "addressId", addressId);
    }

    public void addToCart(String flag, Object productId, Object count, Object userId, RequestCallBack<String> callBack) {
        send("addToCart", flag, callBack, "productId", productId, "count", count, "userId", userId);
    }

    public void admireCouse(String flag, Object courseId, RequestCallBack<String> callBack) {
        send("admireCouse", flag, callBack, "courseId", courseId);
    }

    public void buyBookOrderPayment(String flag, Object userId, Object orderId, Object payType, RequestCallBack<String> callBack) {
        send("buyBookOrderPayment", flag, callBack, "userId", userId, "orderId", orderId, "payType", payType);
    }

    public void collectBook(String flag, Object userId, Object productId, RequestCallBack<String> callBack) {
        send("collectBook", flag, callBack, "userId", userId, "productId", productId);
    }

    public void createTrailer(String flag, Object liveName, Object date, Object imageType, Object content, Object speaker, Object place, Object image, RequestCallBack<String> callBack) {
        send("createTrailer", flag, callBack, "liveName", liveName, "date", date, "imageType", imageType, "content", content, "speaker", speaker, "place", place, "image", image);
    }

    public void deleteRecords(String flag, Object userId, Object type, Object productId, RequestCallBack<String> callBack) {
        send("deleteRecords", flag, callBack, "userId", userId, "type", type, "productId", productId);
    }

    public void editAddress(String flag, Object userId, Object name, Object phone, Object areaIds, Object address, Object addressId, Object isDefault, RequestCallBack<String> callBack) {
        send("editAddress", flag, callBack, "userId", userId, "name", name, "phone", phone, "areaIds", areaIds, "address", address, "addressId", addressId, "isDefault", isDefault);
    }

    public void getAddressList(String flag, Object userId, RequestCallBack<String> callBack) {
        send("getAddressList", flag, callBack, "userId", userId);
    }

    public void getAreaByLocation(Object longitude, Object latitude, RequestCallBack<String> callBack) {
        send("getAreaByLocation", "getAreaByLocation", callBack, "longitude", longitude, "latitude", latitude);
    }

    public void getBookBannerNews(String flag, RequestCallBack<String> callBack) {
        send("getBookBannerNews", flag, callBack);
    }

    public void getBookDetail(String flag, Object productId, Object userId, RequestCallBack<String> callBack) {
        send("getBookDetail", flag, callBack, "productId", productId, "userId", userId);
    }

    public void getBookOrderList(String flag, Object userId, Object type, Object pageIndex, Object pageSize, RequestCallBack<String> callBack) {
        send("getBookOrderList", flag, callBack, "userId", userId, "type", type, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public void getConcernOrFansData(String flag, Object userId, Object hostUid, Object type, Object pageIndex, Object pageSize, RequestCallBack<String> callBack) {
        send("getConcernOrFansData", flag, callBack, "userId", userId, "hostUid", hostUid, "type", type, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public void getConstructionPlan(String flag, Object token, Object itemIds, RequestCallBack<String> callBack) {
        send("getConstructionPlan", flag, callBack, "token", token, "itemIds", itemIds);
    }

    public void getCountInfo(String flag, Object userId, RequestCallBack<String> callBack) {
        send("getCountInfo", flag, callBack, "userId", userId);
    }

    public void getDevelopInfo(String flag, Object areaId, RequestCallBack<String> callBack) {
        send("getDevelopInfo", flag, callBack, "areaId", areaId);
    }

    public void getHomePageBooks(String flag, Object pageIndex, Object pageSize, RequestCallBack<String> callBack) {
        send("getHomePageBooks", flag, callBack, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public void getLocalLiveDetail(String flag, Object liveId, RequestCallBack<String> callBack) {
        send("getLocalLiveDetail", flag, callBack, "liveId", liveId);
    }

    public void getLogisticsInfo(String flag, Object userId, Object orderId, RequestCallBack<String> callBack) {
        send("getLogisticsInfo", flag, callBack, "userId", userId, "orderId", orderId);
    }

    public void getMemberDetailInfo(String flag, Object memberUid, RequestCallBack<String> callBack) {
        send("getMemberDetailInfo", flag, callBack, "memberUid", memberUid);
    }

    public void getNews(String flag, Object category, Object state, Object kind, Object pageIndex, Object pageSize, Object areaId, RequestCallBack<String> callBack) {
        send("getNews", flag, callBack, "category", category, "state", state, "kind", kind, "pageIndex", pageIndex, "pageSize", pageSize, "areaId", areaId);
    }

    public void getOrderPreparationInfo(String flag, Object userId, Object productIds, Object count, Object addressId, RequestCallBack<String> callBack) {
        send("getOrderPreparationInfo", flag, callBack, "userId", userId, "productIds", productIds, "count", count, "addressId", addressId);
    }

    public void getRecommendBooks(String flag, Object typeId, Object productId, Object order, Object pageIndex, Object pageSize, RequestCallBack<String> callBack) {
        send("getRecommendBooks", flag, callBack, "typeId", typeId, "productId", productId, "order", order, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public void getReplayLiveBanner(String flag, RequestCallBack<String> callBack) {
        send("getReplayLiveBanner", flag, callBack);
    }

    public void getReplayLiveList(String flag, RequestCallBack<String> callBack) {
        send("getReplayLiveList", flag, callBack);
    }

    public void getSearchBooks(String flag, Object order, Object asc, Object typeId, Object keyword, Object pageIndex, Object pageSize, RequestCallBack<String> callBack) {
        send("getSearchBooks", flag, callBack, "order", order, "asc", asc, "typeId", typeId, "keyword", keyword, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public void getSelectionInfo(String flag, RequestCallBack<String> callBack) {
        send("getSelectionInfo", flag, callBack);
    }

    public void getShareResult(String flag, Object userId, Object liveType, Object liveId, RequestCallBack<String> callBack) {
        send("getShareResult", flag, callBack, "userId", userId, "liveType", liveType, "liveId", liveId);
    }

    public void getShareResult(String flag, Object token, Object shareFlag, RequestCallBack<String> callBack) {
        send("getShareResult", flag, callBack, "token", token, "shareFlag", shareFlag);
    }

    public void getShoppingCartCount(String flag, Object userId, RequestCallBack<String> callBack) {
        send("getShoppingCartCount", flag, callBack, "userId", userId);
    }

    public void getToken(String flag, Object account, Object timeStamp, Object sign, Object deviceId, Object devicetokens, Object deviceType, RequestCallBack<String> callBack) {
        send("getToken", flag, callBack, "account", account, "timeStamp", timeStamp, "sign", sign, "deviceId", deviceId, "devicetokens", devicetokens, "deviceType", deviceType);
    }

    public void getTrailerDetail(String flag, Object userId, Object trailerId, RequestCallBack<String> callBack) {
        send("getTrailerDetail", flag, callBack, "userId", userId, "trailerId", trailerId);
    }

    public void getVoteList(String flag, Object pageIndex, Object pageSize, RequestCallBack<String> callBack) {
        send("getVoteList", flag, callBack, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    public void notifyServerLiveStop(String flag, RequestCallBack<String> callBack) {
        send("notifyServerLiveStop", flag, callBack);
    }

    public void placeAnOrder(String flag, Object userId, Object productIds, Object addressId, Object count, RequestCallBack<String> callBack) {
        send("placeAnOrder", flag, callBack, "userId", userId, "productIds", productIds, "addressId", addressId, "count", count);
    }

    public void revervation(String flag, Object userId, Object trailerId, Object type, RequestCallBack<String> callBack) {
        send("revervation", flag, callBack, "userId", userId, "trailerId", trailerId, "type", type);
    }

    public void sendClientHeartBeat(String flag, Object liveId, RequestCallBack<String> callBack) {
        send("sendClientHeartBeat", flag, callBack, "liveId", liveId);
    }

    public void sendHeartBeat(String flag, Object liveId, Object members, Object admires, Object seconds, Object commentCount, RequestCallBack<String> callBack) {
        send("sendHeartBeat", flag, callBack, "liveId", liveId, "members", members, "admires", admires, "seconds", seconds, "commentCount", commentCount);
    }

    public void setDeliveryAddress(String flag, Object userId, Object addressId, RequestCallBack<String> callBack) {
        send("setDeliveryAddress", flag, callBack, "userId", userId, "addressId", addressId);
    }

    public void startLiveByLive(String flag, Object liveId, RequestCallBack<String> callBack) {
        send("startLiveByLive", flag, callBack, "liveId", liveId);
    }

    public void startLiveByPre(String flag, Object trailerId, RequestCallBack<String> callBack) {
        send("startLiveByPre", flag, callBack, "trailerId", trailerId);
    }

    public void stopLiveDeleteVideo(String flag, Object liveId, RequestCallBack<String> callBack) {
        send("stopLiveDeleteVideo", flag, callBack, "liveId", liveId);
    }

    public void synUser(String flag, Object userId, Object phone, RequestCallBack<String> callBack) {
        send("synUser", flag, callBack, "userId", userId, "phone", phone);
    }

    public void uploadConcern(Object userId, Object concernUid, Object type, RequestCallBack<String> callBack) {
        send("uploadConcern", "uploadConcern", callBack, "userId", userId, "concernUid", concernUid, "type", type);
    }

    public void uploadLivePic(Object image, RequestCallBack<String> callBack) {
        send("uploadLivePic", "uploadLivePic", callBack, "image", image);
    }
}
