package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动路径的接口：刷新 token、启动页广告、是否显示 AI 入口、版本检查、未读消息数、邀请优惠数据。
 */
public class StartHandlers implements Area {

    @Override
    public void register(Router r) {
        r.post("bzt/v1/GetToken", StartHandlers::getToken);
        r.post("bzt/getStarBannarList", c -> Resp.list(c.state().table("ads")));
        r.post("bzt/GetIsShowAI", StartHandlers::isShowAI);
        r.post("bzt/ForceUpdateType", StartHandlers::update);
        r.post("bzt/getNewMsgCount", StartHandlers::newMsgCount);
        r.post("bzt/getRecommendDiscountAndRevenueCount", StartHandlers::discountAndRevenue);
    }

    /**
     * 用手机号、时间戳和签名 MD5(account + timeStamp) 刷新会话：旧 token 须属于该账户，换发新 token 并作废旧的。
     */
    static JsonObject getToken(Call c) {
        String account = c.str("account");
        String timeStamp = c.str("timeStamp");
        String sign = c.str("sign");
        JsonObject user = c.state().userByPhone(account);
        if (user == null || timeStamp == null || sign == null
                || !State.md5(account + timeStamp).equalsIgnoreCase(sign)) {
            return Resp.fail(2, "签名错误");
        }
        JsonObject current = c.userOrNull();
        if (current != user) {
            throw new Call.LoginExpired();
        }
        c.state().revokeToken(c.token());
        JsonObject o = Resp.ok();
        o.addProperty("token", c.state().issueToken(user));
        user.addProperty("deviceId", c.str("deviceId"));
        return o;
    }

    static JsonObject isShowAI(Call c) {
        JsonObject o = Resp.ok();
        o.addProperty("isShowAI", State.num(c.state().config(), "isShowAI"));
        return o;
    }

    /** 客户端版本低于最新版本时给出下载地址，否则 url 为空（已是最新）。 */
    static JsonObject update(Call c) {
        JsonObject cfg = c.state().config();
        int latest = State.num(cfg, "latestVersion");
        JsonObject o = Resp.ok();
        o.addProperty("version", latest);
        if (c.integer("version", 0) < latest) {
            o.addProperty("url", State.text(cfg, "apkUrl"));
            o.addProperty("isForce", State.num(cfg, "forceUpdate"));
            o.addProperty("updateDetails", State.text(cfg, "updateDetails"));
        } else {
            o.addProperty("url", "");
            o.addProperty("isForce", 0);
        }
        return o;
    }

    /** 当前用户未读的消息条数（messages 表中 userId 为本人且 isRead 为 0 的行）。 */
    static JsonObject newMsgCount(Call c) {
        String userId = State.text(c.user(), "id");
        List<JsonObject> unread = new ArrayList<>();
        for (JsonObject m : c.state().where("messages", "userId", userId)) {
            if (State.num(m, "isRead") == 0) {
                unread.add(m);
            }
        }
        JsonObject o = Resp.ok();
        o.addProperty("data", unread.size());
        return o;
    }

    static JsonObject discountAndRevenue(Call c) {
        JsonObject cfg = c.state().config();
        JsonObject o = Resp.ok();
        o.addProperty("discountCount", State.text(cfg, "discountCount"));
        o.addProperty("revenueCount", State.text(cfg, "revenueCount"));
        o.addProperty("activityRule", State.text(cfg, "activityRule"));
        return o;
    }
}
