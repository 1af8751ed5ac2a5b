package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 一次请求：JSON 请求体（或 multipart / 表单字段）、查询参数、上传的文件，以及按 token 找到的用户。
 * 字段名按忽略大小写查找。
 */
public final class Call {

    /** token 缺失或无效：StubServer 回 errorCode 99。 */
    static final class LoginExpired extends RuntimeException {
        LoginExpired() {
            super(null, null, false, false);
        }
    }

    /** multipart 里带 filename 的一段。 */
    public static final class Part {
        public final String name;
        public final String filename;
        public final byte[] bytes;

        Part(String name, String filename, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    private static final Pattern NAME = Pattern.compile("[;\\s]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final State state;
    private final JsonObject body;
    private final Map<String, String> query = new LinkedHashMap<>();
    private final List<Part> files = new ArrayList<>();

    Call(State state, String rawQuery, String contentType, byte[] raw) {
        this.state = state;
        parseForm(rawQuery, query);
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        JsonObject parsed = new JsonObject();
        if (contentType != null && contentType.startsWith("multipart/")) {
            parseMultipart(contentType, raw, parsed);
        } else if (text.startsWith("{")) {
            parsed = JsonParser.parseString(text).getAsJsonObject();
        } else if (!text.isEmpty()) {
            Map<String, String> form = new LinkedHashMap<>();
            parseForm(text, form);
            for (Map.Entry<String, String> e : form.entrySet()) {
                parsed.addProperty(e.getKey(), e.getValue());
            }
        }
        this.body = parsed;
    }

    public State state() {
        return state;
    }

    public JsonObject body() {
        return body;
    }

    public List<Part> files() {
        return files;
    }

    /** 第一个存在的字段（请求体优先，其次查询参数）的字符串值，都没有时为 null。 */
    public String str(String... keys) {
        for (String key : keys) {
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (e.getKey().equalsIgnoreCase(key) && !e.getValue().isJsonNull()) {
                    return e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
                }
            }
            for (Map.Entry<String, String> e : query.entrySet()) {
                if (e.getKey().equalsIgnoreCase(key)) {
                    return e.getValue();
                }
            }
        }
        return null;
    }

    public int integer(String key, int def) {
        String v = str(key);
        if (v == null || v.isEmpty()) {
            return def;
        }
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** 请求所带 token（BaseRequest.token）。 */
    public String token() {
        return str("token");
    }

    /** token 对应的用户；无效时抛出，服务端回 errorCode 99（登录失效）。 */
    public JsonObject user() {
        JsonObject user = state.userByToken(token());
        if (user == null) {
            throw new LoginExpired();
        }
        return user;
    }

    /** token 对应的用户，未登录时为 null（游客也能用的接口）。 */
    public JsonObject userOrNull() {
        return state.userByToken(token());
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                into.put(k, v);
            }
        }
    }

    private void parseMultipart(String contentType, byte[] raw, JsonObject into) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = contentType.substring(b + "boundary=".length()).replace("\"", "").split(";")[0].trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(raw, delimiter, start);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(raw, start, headerEnd - start, StandardCharsets.UTF_8);
            int contentStart = headerEnd + 4;
            int contentEnd = Math.max(contentStart, next - 2); // CRLF before the delimiter
            byte[] content = new byte[contentEnd - contentStart];
            System.arraycopy(raw, contentStart, content, 0, content.length);
            Matcher name = NAME.matcher(headers);
            Matcher filename = FILENAME.matcher(headers);
            String partName = name.find() ? name.group(1) : "";
            if (filename.find()) {
                String fn = filename.group(1);
                try {
                    fn = URLDecoder.decode(fn, "UTF-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException ignored) {
                    // keep as sent
                }
                files.add(new Part(partName, fn, content));
            } else {
                into.addProperty(partName, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
