package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * 旧版本页面的接口：新增推荐用户（ui.recommend.old.AddRecommendUserActivity）。
 * 推荐记录存于表 recommendedUsers（userId 推荐人，phone/name 被推荐人，senderName/senderPhone 推荐人填写的信息）。
 */
public class OldHandlers implements Area {

    @Override
    public void register(Router r) {
        r.post("bzt/CheckInviteUsersPhone", OldHandlers::checkInvitePhones);
        r.post("bzt/AddRecommendUsers", OldHandlers::addRecommendUsers);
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
