package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 替代后端的全部状态：种子文件 stubs/data/seed.json（或系统属性 stubserver.seed 指定的文件）里的各张表，
 * 以及运行中产生的会话 token、短信验证码、图形验证码和上传的文件。
 * 表是 JsonObject 的列表，各业务区按表名读写；每个请求在本对象的锁内处理。
 */
public final class State {

    /** 短信验证码有效期 */
    static final long SMS_TTL_MS = 5 * 60 * 1000L;

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final JsonObject config;
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private String lastCaptchaKey;
    private final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    private State(JsonObject seed) {
        JsonObject cfg = new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                }
                tables.put(e.getKey(), rows);
            } else if ("config".equals(e.getKey())) {
                cfg = e.getValue().getAsJsonObject();
            }
        }
        config = cfg;
    }

    static State load() {
        File seed = new File(System.getProperty("stubserver.seed", "stubs/data/seed.json"));
        try {
            String text = new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8);
            return new State(JsonParser.parseString(text).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed data " + seed.getAbsolutePath(), e);
        }
    }

    // ---------- 通用表 ----------

    /** 名为 name 的表（不存在时新建空表）。 */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** 表中 field 等于 value 的第一行，没有时为 null。 */
    public synchronized JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(text(row, field))) {
                return row;
            }
        }
        return null;
    }

    /** 表中 field 等于 value 的所有行（按存储顺序）。 */
    public synchronized List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(text(row, field))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** 删除各表中属于该用户（userId 相同）的行。 */
    public synchronized void removeRowsOf(String userId) {
        for (List<JsonObject> rows : tables.values()) {
            rows.removeIf(row -> userId.equals(text(row, "userId")));
        }
    }

    /** 服务端配置（种子文件的 config 对象）。 */
    public JsonObject config() {
        return config;
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    /** 行中字段的字符串值，缺失或为 null 时为 null。 */
    public static String text(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static int num(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    public static String today() {
        return date(System.currentTimeMillis());
    }

    public static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---------- 账户与会话 ----------

    public synchronized JsonObject userById(String id) {
        return find("users", "id", id);
    }

    public synchronized JsonObject userByPhone(String phone) {
        return find("users", "phone", phone);
    }

    public synchronized JsonObject userByToken(String token) {
        return token == null ? null : userById(sessions.get(token));
    }

    /** 为用户签发新 token。 */
    public synchronized String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, text(user, "id"));
        return token;
    }

    public synchronized void revokeToken(String token) {
        sessions.remove(token);
    }

    /** 注销账户时作废该用户的全部 token。 */
    public synchronized void revokeTokens(String userId) {
        sessions.values().removeIf(userId::equals);
    }

    /** 给手机号发（记下）一条新的 6 位短信验证码。 */
    public synchronized String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + SMS_TTL_MS)});
        return code;
    }

    /** 该手机号最近收到的验证码（相当于查看手机短信），没有时为 null。 */
    public synchronized String lastSmsCode(String phone) {
        String[] sms = smsCodes.get(phone);
        return sms == null ? null : sms[0];
    }

    /** 校验并用掉验证码：未过期且相符时为 true。 */
    public synchronized boolean useSmsCode(String phone, String code) {
        String[] sms = smsCodes.get(phone);
        if (sms == null || code == null || Long.parseLong(sms[1]) < System.currentTimeMillis()
                || !sms[0].equals(code.trim())) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    /** 新建图形验证码，返回其 key。 */
    public synchronized String issueCaptcha() {
        String key = UUID.randomUUID().toString();
        captchas.put(key, String.format("%04d", random.nextInt(10000)));
        lastCaptchaKey = key;
        return key;
    }

    /** 最近发出的一张图形验证码的 key（测试据此读图上的数字），没有时为 null。 */
    public synchronized String lastCaptchaKey() {
        return lastCaptchaKey;
    }

    /** 图形验证码 key 对应的 4 位数字（即图上所画），没有时为 null。 */
    public synchronized String captchaCode(String key) {
        return key == null ? null : captchas.get(key);
    }

    /** 校验并用掉图形验证码。 */
    public synchronized boolean useCaptcha(String key, String code) {
        String expected = captchaCode(key);
        if (expected == null || code == null || !expected.equalsIgnoreCase(code.trim())) {
            return false;
        }
        captchas.remove(key);
        return true;
    }

    // ---------- 文件 ----------

    /** 存下上传的文件，返回访问地址。 */
    public synchronized String storeFile(byte[] bytes, String extension) {
        String ext = extension == null || extension.isEmpty() ? "" : (extension.startsWith(".") ? extension : "." + extension);
        String id = UUID.randomUUID().toString().replace("-", "") + ext;
        files.put(id, bytes);
        return StubServer.FILE_HOST + "files/" + id;
    }

    public synchronized byte[] file(String id) {
        return files.get(id);
    }

    public static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
