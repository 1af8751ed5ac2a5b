package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collection;

/**
 * 应用读取的返回外壳（entity.BaseResponse）：成功 errorCode 1 且 code 200，
 * 失败为其它 errorCode 加 msg，99 表示登录失效。业务字段与外壳平铺在同一层。
 */
public final class Resp {

    private Resp() {
    }

    public static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", 1);
        o.addProperty("code", 200);
        o.addProperty("msg", "成功");
        return o;
    }

    /** 成功，并把 items 放在 data 里。 */
    public static JsonObject list(Collection<? extends JsonElement> items) {
        JsonObject o = ok();
        o.add("data", array(items));
        return o;
    }

    public static JsonObject fail(int errorCode, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", errorCode);
        o.addProperty("msg", msg);
        return o;
    }

    public static JsonArray array(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }
}
