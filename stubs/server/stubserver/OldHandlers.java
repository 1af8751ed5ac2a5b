package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * 旧版本页面的接口：新增推荐用户（ui.recommend.old.AddRecommendUserActivity）。
 * 推荐记录存于表 recommendedUsers（userId 推荐人，phone/name 被推荐人，senderName/senderPhone 推荐人填写的信息）。
 * 旧 xUtils 接口（net.MobileEduService，表单字段）：取 token、按经纬度定位地区与地区开发单位（表 oldRegions，
 * 含经纬度范围 minLon/maxLon/minLat/maxLat）、检查项的施工方案（表 constructionPlans）。
 */
public class OldHandlers implements Area {

    @Override
    public void register(Router r) {
        r.post("bzt/CheckInviteUsersPhone", OldHandlers::checkInvitePhones);
        r.post("bzt/AddRecommendUsers", OldHandlers::addRecommendUsers);
        r.post("MobileEdu/getToken", OldHandlers::getToken);
        r.post("MobileEdu/getUserInfo", OldHandlers::getUserInfo);
        r.post("MobileEdu/getAreaByLocation", OldHandlers::getAreaByLocation);
        r.post("MobileEdu/getDevelopInfo", OldHandlers::getDevelopInfo);
        r.post("MobileEdu/getConstructionPlan", OldHandlers::getConstructionPlan);
        r.post("MobileEdu/getNews", OldHandlers::getNews);
    }

    /**
     * 标准动态（表 oldStandardNews），按发布时间倒序分页。category 1 为全部专业，state 0 为全部状态；
     * areaId 非 0 时只取该地区与全国（0）的动态。回 news[]。
     */
    static JsonObject getNews(Call c) {
        int category = c.integer("category", 1);
        int stateFilter = c.integer("state", 0);
        int kind = c.integer("kind", 2);
        String areaId = c.str("areaId");
        int page = Math.max(1, c.integer("pageIndex", 1));
        int size = Math.max(1, c.integer("pageSize", 20));
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject row : c.state().table("oldStandardNews")) {
            String rowArea = State.text(row, "areaId");
            if (State.num(row, "kind") == kind
                    && (category == 1 || State.num(row, "category") == category)
                    && (stateFilter == 0 || State.num(row, "state") == stateFilter)
                    && (areaId == null || "0".equals(areaId) || "0".equals(rowArea) || areaId.equals(rowArea))) {
                rows.add(row);
            }
        }
        rows.sort((a, b) -> State.text(b, "publishTime").compareTo(State.text(a, "publishTime")));
        JsonArray news = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            news.add(rows.get(i).deepCopy());
        }
        JsonObject o = Resp.ok();
        o.add("news", news);
        return o;
    }

    /** sign = MD5(account + timeStamp)（不分大小写）；账号不存在回 2，签名不对回 3；成功换发新 token */
    static JsonObject getToken(Call c) {
        String account = c.str("account");
        String time = c.str("timeStamp");
        JsonObject user = account == null || account.isEmpty() ? null : c.state().userByPhone(account);
        if (user == null) {
            return Resp.fail(2, "账号不存在");
        }
        String sign = c.str("sign");
        if (sign == null || time == null || !sign.equalsIgnoreCase(State.md5(account + time))) {
            return Resp.fail(3, "签名错误");
        }
        c.state().revokeTokens(State.text(user, "id"));
        JsonObject o = Resp.ok();
        o.addProperty("token", c.state().issueToken(user));
        o.addProperty("createlive", State.num(user, "createLive"));
        return o;
    }

    /** 需登录；回 user（昵称、头像、用户类型、单位名称、积分） */
    static JsonObject getUserInfo(Call c) {
        JsonObject user = c.user();
        JsonObject u = new JsonObject();
        u.addProperty("displayname", State.text(user, "displayname"));
        u.addProperty("imgurl", State.text(user, "imgurl"));
        u.addProperty("userType", String.valueOf(State.num(user, "userType")));
        u.addProperty("orgrname", State.text(user, "orgrname"));
        u.addProperty("integral", State.num(user, "integral"));
        JsonObject o = Resp.ok();
        o.add("user", u);
        return o;
    }

    /** 经纬度落在某地区范围内回该地区 id，否则 areaid 为 0；经纬度不是数字回 2 */
    static JsonObject getAreaByLocation(Call c) {
        double lon;
        double lat;
        try {
            lon = Double.parseDouble(c.str("longitude"));
            lat = Double.parseDouble(c.str("latitude"));
        } catch (NumberFormatException | NullPointerException e) {
            JsonObject o = Resp.fail(2, "经纬度有误");
            o.addProperty("areaid", 0);
            return o;
        }
        int areaId = 0;
        for (JsonObject region : c.state().table("oldRegions")) {
            if (lon >= region.get("minLon").getAsDouble() && lon <= region.get("maxLon").getAsDouble()
                    && lat >= region.get("minLat").getAsDouble() && lat <= region.get("maxLat").getAsDouble()) {
                areaId = State.num(region, "id");
                break;
            }
        }
        JsonObject o = Resp.ok();
        o.addProperty("areaid", areaId);
        return o;
    }

    /** 地区有开发单位或技术支持单位时回 1 与应用名称、两类单位；否则回 2 */
    static JsonObject getDevelopInfo(Call c) {
        JsonObject region = c.state().find("oldRegions", "id", c.str("areaId"));
        if (region == null || region.getAsJsonArray("developmentUnits").size() + region.getAsJsonArray("technicalSupports").size() == 0) {
            return Resp.fail(2, "该地区暂无数据");
        }
        JsonObject o = Resp.ok();
        o.addProperty("appName", State.text(region, "appName"));
        o.add("developmentUnits", region.getAsJsonArray("developmentUnits").deepCopy());
        o.add("technicalSupports", region.getAsJsonArray("technicalSupports").deepCopy());
        return o;
    }

    /** 需登录；itemIds 为逗号分隔的检查项 id，回这些检查项的施工方案（可能为空）；没有检查项回 2 */
    static JsonObject getConstructionPlan(Call c) {
        c.user();
        String itemIds = c.str("itemIds");
        if (itemIds == null || itemIds.trim().isEmpty()) {
            return Resp.fail(2, "没有检查项");
        }
        java.util.List<JsonObject> plans = new java.util.ArrayList<>();
        for (String itemId : itemIds.split(",")) {
            for (JsonObject plan : c.state().where("constructionPlans", "itemId", itemId.trim())) {
                if (!plans.contains(plan)) {
                    plans.add(plan.deepCopy());
                }
            }
        }
        return Resp.list(plans);
    }

    /** 已注册的手机号、已在本人推荐中的手机号 */
    static JsonObject checkInvitePhones(Call c) {
        JsonObject user = c.user();
        String uid = State.text(user, "id");
        JsonArray registered = new JsonArray();
        JsonArray invited = new JsonArray();
        JsonElement mobiles = c.body().get("mobiles");
        if (mobiles != null && mobiles.isJsonArray()) {
            for (JsonElement m : mobiles.getAsJsonArray()) {
                String phone = m.getAsString();
                if (c.state().userByPhone(phone) != null) {
                    registered.add(phone);
                }
                if (recommended(c, uid, phone)) {
                    invited.add(phone);
                }
            }
        }
        JsonObject o = Resp.ok();
        o.add("userRegisteredList", registered);
        o.add("userInvitedList", invited);
        return o;
    }

    static boolean recommended(Call c, String uid, String phone) {
        for (JsonObject row : c.state().where("recommendedUsers", "userId", uid)) {
            if (phone.equals(State.text(row, "phone"))) {
                return true;
            }
        }
        return false;
    }

    static JsonObject addRecommendUsers(Call c) {
        JsonObject user = c.user();
        String uid = State.text(user, "id");
        JsonElement list = c.body().get("RecommendUsers");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return Resp.fail(2, "请填写推荐用户");
        }
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject dto = e.getAsJsonObject();
            String phone = State.text(dto, "NewInvitePhone");
            if (phone == null || c.state().userByPhone(phone) != null || recommended(c, uid, phone)) {
                return Resp.fail(3, "该用户已注册或已在您的推荐中");
            }
        }
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject dto = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("id", c.state().newId());
            row.addProperty("userId", uid);
            row.addProperty("name", State.text(dto, "NewInviteName"));
            row.addProperty("phone", State.text(dto, "NewInvitePhone"));
            row.addProperty("senderName", c.str("usersendname"));
            row.addProperty("senderPhone", c.str("usersendphone"));
            row.addProperty("createTime", State.now());
            c.state().table("recommendedUsers").add(row);
        }
        return Resp.ok();
    }
}
