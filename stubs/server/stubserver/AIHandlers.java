/*
 * Serves the AI question and image routes from the shared in-memory State, wrapping question and
 * history replies with net. ask scores each chapter by how many of the question's bigrams occur in
 * its name plus tag-stripped content, sorts by score, returns at most three records, and appends a
 * row to aiChats only when a UserId is sent. historyList, historyDetail and deleteHistory then
 * read or remove those rows by user and session. picDetect decodes the photo, classify turns the
 * average of pixels sampled every step (shorter side divided by 64, at least 1) into hue,
 * saturation and brightness thresholds, and framed adds a green border. areaListByPicSearch skips
 * area "1" and lists each other matching area once.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * AI 问答（ChatService：按问题匹配已存标准的条文作答，会话与历史）和 AI 识图（AIService.AIPicDetect，
 * 以及识图结果的地区列表 bzt/getArealistByAIPicSearch）。
 * 问答记录存于表 aiChats：id, userId, sessionId, question, createdTime, recordList。
 */
public class AIHandlers implements Area {

    /** 不作为匹配依据的泛用词（两字组）。 */
    private static final Set<String> COMMON = new LinkedHashSet<>(java.util.Arrays.asList(
            "什么", "怎么", "如何", "要求", "标准", "规范", "规定", "应该", "哪些", "多少", "是否", "可以", "需要", "有关", "相关"));

    @Override
    public void register(Router r) {
        r.post("/Api/Questions/SearchAIQuestionForApp", AIHandlers::ask);
        r.get("/Api/QuestionHistory/GetHistoryList", AIHandlers::historyList);
        r.get("/Api/QuestionHistory/GetHistoryDetail", AIHandlers::historyDetail);
        r.post("/Api/QuestionHistory/DeleteHis", AIHandlers::deleteHistory);
        r.post("/Api/Image/AIPicDetect", AIHandlers::picDetect);
        r.post("bzt/getArealistByAIPicSearch", AIHandlers::areaListByPicSearch);
    }

    // ---------- ChatService (.NET 形式的应答，另带 code 200) ----------

    static JsonObject net(JsonElement data) {
        JsonObject o = Resp.ok();
        o.addProperty("Timestamp", System.currentTimeMillis());
        o.addProperty("StatusCode", 200);
        o.addProperty("Succeeded", true);
        o.add("Errors", JsonNull.INSTANCE);
        o.add("Data", data == null ? JsonNull.INSTANCE : data);
        o.add("Extras", JsonNull.INSTANCE);
        return o;
    }

    /**
     * 问答：问题中的两字组（去掉泛用词）在条文（章节名 + 正文）里出现得越多越相关；至少命中 2 个
     * （问题只有 1 个可用两字组时命中它即可）。取最相关的至多 3 条。AreaId > 0 时只取该地区和全国的标准；
     * 否则命中的标准分属多个地区时在 AreaList 里列出供选择（无需选择时为空数组）。没有命中时 Data 为 null（非建筑规范问题）。
     */
    static JsonObject ask(Call c) {
        String question = c.str("Content");
        if (question == null || question.trim().isEmpty()) {
            return Resp.fail(400, "问题不能为空");
        }
        State s = c.state();
        int areaId = c.integer("AreaId", 0);
        Set<String> grams = bigrams(question);
        int need = grams.size() <= 1 ? 1 : 2;
        List<Object[]> hits = new ArrayList<>();
        for (JsonObject chapter : s.table("chapters")) {
            JsonObject standard = s.find("standards", "id", State.text(chapter, "standardId"));
            if (standard == null) {
                continue;
            }
            String stdArea = State.text(standard, "areaId");
            if (areaId > 0 && !String.valueOf(areaId).equals(stdArea) && !"1".equals(stdArea)) {
                continue;
            }
            String text = State.text(chapter, "name") + plain(State.text(chapter, "content"));
            int score = 0;
            for (String g : grams) {
                if (text.contains(g)) {
                    score++;
                }
            }
            if (score >= need && !grams.isEmpty()) {
                hits.add(new Object[]{score, chapter, standard});
            }
        }
        if (hits.isEmpty()) {
            return net(null);
        }
        hits.sort(Comparator.comparingInt((Object[] h) -> -(Integer) h[0]));
        JsonArray records = new JsonArray();
        Map<String, String> areas = new LinkedHashMap<>();
        for (Object[] h : hits) {
            areas.put(State.text((JsonObject) h[2], "areaId"), null);
        }
        for (int i = 0; i < Math.min(3, hits.size()); i++) {
            JsonObject chapter = (JsonObject) hits.get(i)[1];
            JsonObject standard = (JsonObject) hits.get(i)[2];
            JsonObject rec = new JsonObject();
            rec.addProperty("StandardId", State.text(standard, "id"));
            rec.addProperty("StandardName", State.text(standard, "name"));
            rec.addProperty("StandardSerialNumber", State.text(standard, "serialnumber"));
            rec.addProperty("ChapterId", State.text(chapter, "id"));
            rec.addProperty("ChapterSerialNumber", State.text(chapter, "serialnumber"));
            rec.addProperty("ChapterContent", State.text(chapter, "content"));
            rec.addProperty("Sort", i + 1);
            records.add(rec);
        }
        String sessionId = c.str("SessionId");
        if (sessionId == null || sessionId.isEmpty()) {
            sessionId = UUID.randomUUID().toString();
        }
        JsonObject data = new JsonObject();
        data.addProperty("SessionId", sessionId);
        data.add("RecordList", records);
        if (areaId <= 0 && areas.size() > 1) {
            JsonArray areaList = new JsonArray();
            for (String id : areas.keySet()) {
                JsonObject area = s.find("areas", "id", id);
                JsonObject item = new JsonObject();
                item.addProperty("Id", Integer.parseInt(id));
                item.addProperty("AreaName", area == null ? id : State.text(area, "name"));
                areaList.add(item);
            }
            data.add("AreaList", areaList);
        } else {
            // 空数组而非 null：客户端把 AreaList 原样交给不接受 null 的 addAnswerToMsgListDeepSeek
            data.add("AreaList", new JsonArray());
        }
        String userId = c.str("UserId");
        if (userId != null && !userId.isEmpty()) {
            JsonObject row = new JsonObject();
            row.addProperty("id", s.newId());
            row.addProperty("userId", userId);
            row.addProperty("sessionId", sessionId);
            row.addProperty("question", question);
            row.addProperty("createdTime", State.now());
            row.add("recordList", records);
            s.table("aiChats").add(row);
        }
        return net(data);
    }

    /** 用户的会话，最近的在前；Content 为会话的第一个问题，CreatedTime 为最后一次提问时间。 */
    static JsonObject historyList(Call c) {
        String userId = c.str("UserId");
        int page = Math.max(1, c.integer("PageIndex", 1));
        int size = Math.max(1, c.integer("PageSize", 20));
        Map<String, JsonObject> sessions = new LinkedHashMap<>();
        for (JsonObject row : c.state().where("aiChats", "userId", userId)) {
            String sid = State.text(row, "sessionId");
            JsonObject item = sessions.get(sid);
            if (item == null) {
                item = new JsonObject();
                item.addProperty("SessionId", sid);
                item.addProperty("Content", State.text(row, "question"));
                sessions.put(sid, item);
            }
            item.addProperty("CreatedTime", State.text(row, "createdTime"));
        }
        List<JsonObject> list = new ArrayList<>(sessions.values());
        java.util.Collections.reverse(list);
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            pageItems.add(list.get(i));
        }
        return net(pageItems);
    }

    /** 会话的全部问答，按提问顺序；Id 为会话 id，接着提问时沿用该会话。 */
    static JsonObject historyDetail(Call c) {
        String userId = c.str("UserId");
        String sessionId = c.str("SessionId");
        JsonArray items = new JsonArray();
        for (JsonObject row : c.state().where("aiChats", "sessionId", sessionId)) {
            if (userId == null || !userId.equals(State.text(row, "userId"))) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("Id", sessionId);
            item.addProperty("Question", State.text(row, "question"));
            item.addProperty("CreatedTime", State.text(row, "createdTime"));
            item.add("RecordList", row.get("recordList"));
            items.add(item);
        }
        return net(items);
    }

    static JsonObject deleteHistory(Call c) {
        String userId = c.str("UserId");
        String sessionId = c.str("SessionId");
        boolean removed = userId != null && c.state().table("aiChats").removeIf(row ->
                userId.equals(State.text(row, "userId")) && sessionId != null && sessionId.equals(State.text(row, "sessionId")));
        if (!removed) {
            return Resp.fail(404, "会话不存在");
        }
        return net(new com.google.gson.JsonPrimitive(sessionId));
    }

    // ---------- AI 识图 ----------

    /**
     * 识图引擎的替身：解码 base64 图片，按整幅图的平均颜色归类（灰→混凝土，暗/蓝→钢结构，红→防火，
     * 绿→绿色建筑，浅色→装修），并回传加了识别框的结果图。无法解码时 code 为 1。
     */
    static JsonObject picDetect(Call c) {
        String photo = c.str("photo");
        JsonObject bean = new JsonObject();
        BufferedImage image = null;
        try {
            if (photo != null) {
                image = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(photo)));
            }
        } catch (IOException | IllegalArgumentException e) {
            image = null;
        }
        if (image == null) {
            bean.addProperty("code", 1);
            bean.addProperty("message", "图片无法识别");
            bean.add("detections", new JsonArray());
            JsonObject o = Resp.ok();
            o.add("data", bean);
            return o;
        }
        String label = classify(image);
        JsonArray detections = new JsonArray();
        if (label != null) {
            JsonObject d = new JsonObject();
            d.addProperty("class", label);
            detections.add(d);
        }
        bean.addProperty("code", 0);
        bean.addProperty("message", label == null ? "未识别到施工场景" : "识别成功");
        bean.addProperty("image_id", c.state().newId());
        bean.addProperty("result_image_base64", framed(image));
        bean.add("detections", detections);
        JsonObject o = Resp.ok();
        o.add("data", bean);
        return o;
    }

    static String classify(BufferedImage image) {
        long r = 0, g = 0, b = 0;
        int step = Math.max(1, Math.min(image.getWidth(), image.getHeight()) / 64);
        int n = 0;
        for (int y = 0; y < image.getHeight(); y += step) {
            for (int x = 0; x < image.getWidth(); x += step) {
                int p = image.getRGB(x, y);
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
                n++;
            }
        }
        float[] hsb = Color.RGBtoHSB((int) (r / n), (int) (g / n), (int) (b / n), null);
        float hue = hsb[0] * 360, sat = hsb[1], bri = hsb[2];
        if (bri < 0.15f) {
            return null;
        }
        if (sat < 0.2f) {
            if (bri > 0.85f) {
                return "装修";
            }
            return bri < 0.35f ? "钢结构" : "混凝土";
        }
        if (hue < 30 || hue >= 330) {
            return "防火";
        }
        if (hue >= 75 && hue < 165) {
            return "绿色建筑";
        }
        if (hue >= 190 && hue < 260) {
            return "钢结构";
        }
        return null;
    }

    static String framed(BufferedImage image) {
        BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.drawImage(image, 0, 0, null);
        g.setColor(Color.GREEN);
        int w = Math.max(2, image.getWidth() / 50);
        for (int i = 0; i < w; i++) {
            g.drawRect(i, i, image.getWidth() - 1 - 2 * i, image.getHeight() - 1 - 2 * i);
        }
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ImageIO.write(out, "png", bytes);
        } catch (IOException e) {
            return "";
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    /**
     * 识图结果的地方标准所在地区：名称含 searchKey（多个词以空格或逗号分隔，任一命中）的地方标准的地区。
     * 种子里的地区都是省级（直辖市），state 0（省份）与 1（城市）给出同一列表。
     */
    static JsonObject areaListByPicSearch(Call c) {
        String key = c.str("searchKey");
        List<JsonElement> out = new ArrayList<>();
        Map<String, Boolean> seen = new HashMap<>();
        for (JsonObject std : c.state().table("standards")) {
            String area = State.text(std, "areaId");
            if ("1".equals(area) || area == null || seen.containsKey(area) || !matchesAny(State.text(std, "name"), key)) {
                continue;
            }
            seen.put(area, true);
            JsonObject row = c.state().find("areas", "id", area);
            JsonObject item = new JsonObject();
            item.addProperty("Id", area);
            item.addProperty("AreaName", row == null ? area : State.text(row, "name"));
            out.add(item);
        }
        return Resp.list(out);
    }

    static boolean matchesAny(String name, String key) {
        if (key == null || key.trim().isEmpty()) {
            return true;
        }
        for (String k : key.split("[\\s,，]+")) {
            if (!k.isEmpty() && name != null && name.contains(k)) {
                return true;
            }
        }
        return false;
    }

    // ---------- 文本 ----------

    static String plain(String html) {
        return html == null ? "" : html.replaceAll("<[^>]*>", "");
    }

    /** 问题里相邻两个汉字/字母数字组成的词组，去掉泛用词。 */
    static Set<String> bigrams(String text) {
        Set<String> out = new LinkedHashSet<>();
        StringBuilder run = new StringBuilder();
        for (int i = 0; i <= text.length(); i++) {
            char ch = i < text.length() ? text.charAt(i) : ' ';
            if (Character.isLetterOrDigit(ch)) {
                run.append(ch);
                continue;
            }
            for (int j = 0; j + 2 <= run.length(); j++) {
                String g = run.substring(j, j + 2);
                if (!COMMON.contains(g)) {
                    out.add(g);
                }
            }
            run.setLength(0);
        }
        return out;
    }
}
