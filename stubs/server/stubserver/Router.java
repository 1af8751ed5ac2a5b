package stubserver;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 按 HTTP 方法和路径分发请求。路径照 api.md 写：
 * "bzt/..."、"resetpwd" 等 NetworkService 相对路径落在 /api/ 下；
 * "Api/Course/..."（VideoService）与以 "/" 开头的绝对路径（AIService、ChatService）原样使用。
 */
public final class Router {

    public interface Handler {
        JsonObject handle(Call call);
    }

    private final Map<String, Handler> routes = new HashMap<>();

    public void post(String path, Handler handler) {
        add("POST", path, handler);
    }

    public void get(String path, Handler handler) {
        add("GET", path, handler);
    }

    private void add(String method, String path, Handler handler) {
        String key = method + " " + normalize(path);
        if (routes.put(key, handler) != null) {
            throw new IllegalStateException("route registered twice: " + key);
        }
    }

    Handler find(String method, String path) {
        return routes.get(method + " " + path);
    }

    static String normalize(String path) {
        if (path.startsWith("/")) {
            return path;
        }
        if (path.startsWith("Api/")) {
            return "/" + path;
        }
        return "/api/" + path;
    }
}
