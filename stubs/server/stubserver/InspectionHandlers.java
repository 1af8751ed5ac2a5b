package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 标准检查：检查记录的增删改查，检查项关联的强制性条文，检查流程内按检查项读条文。
 * 记录存于表 inspections（userId、checkTime、checkBasis、inspectionFindings、description、projectName、
 * standardId、chapterId、checkPoint、images[]）；检查项与条文的对应取种子表 inspectionItems（id、chapterIds）。
 */
public class InspectionHandlers implements Area {

    @Override
    public void register(Router r) {
        r.post("bzt/getStandardCheckRecordList", InspectionHandlers::recordList);
        r.post("bzt/getStandardCheckDetail", InspectionHandlers::detail);
        r.post("bzt/uploadStandardCheck", InspectionHandlers::create);
        r.post("bzt/modifyStandardCheck", InspectionHandlers::modify);
        r.post("bzt/deleteStandardCheck", InspectionHandlers::delete);
        r.post("bzt/getChaptersByItemIds", InspectionHandlers::chaptersByItemIds);
        r.post("bzt/getChapters", InspectionHandlers::chapters);
    }

    /** 调用者的检查记录，按检查日期分组（新的在前），按组分页。 */
    static JsonObject recordList(Call c) {
        String userId = State.text(c.user(), "id");
        List<JsonObject> mine = new ArrayList<>(c.state().where("inspections", "userId", userId));
        mine.sort((a, b) -> String.valueOf(State.text(b, "checkTime")).compareTo(String.valueOf(State.text(a, "checkTime"))));
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject row : mine) {
            String time = State.text(row, "checkTime");
            String day = time == null ? "" : time.substring(0, Math.min(10, time.length()));
            JsonObject item = new JsonObject();
            item.addProperty("id", State.text(row, "id"));
            item.addProperty("checkPoint", State.text(row, "checkPoint"));
            item.addProperty("checkDes", State.text(row, "description"));
            item.addProperty("checkTime", time);
            item.addProperty("inspectionFindings", State.num(row, "inspectionFindings"));
            JsonArray images = row.getAsJsonArray("images");
            item.addProperty("imageUrl", images != null && images.size() > 0 ? images.get(0).getAsString() : "");
            groups.computeIfAbsent(day, k -> new JsonArray()).add(item);
        }
        List<JsonObject> all = new ArrayList<>();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("checkTime", e.getKey());
            group.add("records", e.getValue());
            all.add(group);
        }
        JsonObject o = Resp.ok();
        o.add("records", Resp.array(page(all, c.integer("pageNum", 1), c.integer("pageCount", 20))));
        return o;
    }

    static JsonObject detail(Call c) {
        JsonObject row = own(c);
        if (row == null) {
            return Resp.fail(2, "记录不存在");
        }
        JsonObject d = new JsonObject();
        for (String f : new String[]{"id", "checkTime", "checkBasis", "projectName", "standardId", "chapterId", "checkPoint"}) {
            d.addProperty(f, State.text(row, f));
        }
        d.addProperty("checkDes", State.text(row, "description"));
        d.addProperty("inspectionFindings", State.num(row, "inspectionFindings"));
        JsonObject standard = c.state().find("standards", "id", State.text(row, "standardId"));
        if (standard != null) {
            d.addProperty("standardSerialnumber", State.text(standard, "serialnumber"));
            d.addProperty("standardName", State.text(standard, "name"));
        }
        JsonObject chapter = c.state().find("chapters", "id", State.text(row, "chapterId"));
        if (chapter != null) {
            d.addProperty("chapterSerialnumber", State.text(chapter, "serialnumber"));
        }
        JsonArray images = row.getAsJsonArray("images");
        d.add("imgRocords", images == null ? new JsonArray() : images);
        JsonObject o = Resp.ok();
        o.add("records", d);
        return o;
    }

    /** 新建记录；照片为 JSON 数组 [{fileStream: base64, extenssion}]，逐个存为文件。 */
    static JsonObject create(Call c) {
        JsonObject user = c.user();
        String missing = missingField(c, true);
        if (missing != null) {
            return Resp.fail(2, missing);
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", c.state().newId());
        row.addProperty("userId", State.text(user, "id"));
        row.addProperty("checkTime", c.str("checkTime"));
        row.addProperty("createTime", State.now());
        fill(c, row);
        JsonArray images = new JsonArray();
        String photos = c.str("imgRocords");
        if (photos != null && !photos.trim().isEmpty()) {
            JsonElement parsed;
            try {
                parsed = JsonParser.parseString(photos);
            } catch (RuntimeException e) {
                return Resp.fail(2, "照片格式错误");
            }
            if (parsed.isJsonArray()) {
                for (JsonElement e : parsed.getAsJsonArray()) {
                    JsonObject photo = e.getAsJsonObject();
                    String data = State.text(photo, "fileStream");
                    if (data == null || data.isEmpty()) {
                        continue;
                    }
                    byte[] bytes;
                    try {
                        bytes = Base64.getMimeDecoder().decode(data);
                    } catch (IllegalArgumentException ex) {
                        return Resp.fail(2, "照片格式错误");
                    }
                    String ext = State.text(photo, "extenssion");
                    images.add(c.state().storeFile(bytes, ext == null ? "jpg" : ext));
                }
            }
        }
        row.add("images", images);
        c.state().table("inspections").add(row);
        return Resp.ok();
    }

    static JsonObject modify(Call c) {
        JsonObject row = own(c);
        if (row == null) {
            return Resp.fail(2, "记录不存在");
        }
        String missing = missingField(c, false);
        if (missing != null) {
            return Resp.fail(2, missing);
        }
        fill(c, row);
        return Resp.ok();
    }

    static JsonObject delete(Call c) {
        JsonObject row = own(c);
        if (row == null) {
            return Resp.fail(2, "记录不存在");
        }
        c.state().table("inspections").remove(row);
        return Resp.ok();
    }

    /**
     * 检查项关联的强制性条文，按标准分组：standIds 给出时只取这些标准（按其顺序），否则取检查项关联到的全部标准。
     */
    static JsonObject chaptersByItemIds(Call c) {
        Set<String> chapterIds = chapterIdsOfItems(c, c.str("itemIds"));
        List<String> standardIds = new ArrayList<>(split(c.str("standIds")));
        if (standardIds.isEmpty()) {
            for (JsonObject ch : c.state().table("chapters")) {
                if (chapterIds.contains(State.text(ch, "id")) && !standardIds.contains(State.text(ch, "standardId"))) {
                    standardIds.add(State.text(ch, "standardId"));
                }
            }
        }
        List<JsonObject> contents = new ArrayList<>();
        for (String sid : standardIds) {
            JsonObject standard = c.state().find("standards", "id", sid);
            if (standard == null) {
                continue;
            }
            JsonArray chapters = new JsonArray();
            for (JsonObject ch : chaptersOf(c, sid)) {
                if (chapterIds.contains(State.text(ch, "id")) && State.num(ch, "isforced") == 1) {
                    JsonObject bean = new JsonObject();
                    bean.addProperty("id", State.text(ch, "id"));
                    bean.addProperty("brief", plain(State.text(ch, "content")));
                    chapters.add(bean);
                }
            }
            if (chapters.size() == 0) {
                continue;
            }
            JsonObject content = new JsonObject();
            content.addProperty("standardId", sid);
            content.addProperty("standardName", State.text(standard, "name"));
            content.addProperty("staSerialnumber", State.text(standard, "serialnumber"));
            content.add("chapters", chapters);
            contents.add(content);
        }
        JsonObject o = Resp.ok();
        o.add("contents", Resp.array(page(contents, c.integer("pageNum", 1), c.integer("pageCount", 20))));
        return o;
    }

    /**
     * 一本标准的条文（按 ordered），可按检查项（itemId，逗号分隔）和强制性（isForced = "1"）筛选，分页。
     * 阅读权限与在线阅读相同（ReadingHandlers）：未购者看不到强制性条文，试读范围外的条文不给出，整页都不可读时回失败（客户端弹购买框）。
     */
    static JsonObject chapters(Call c) {
        JsonObject user = c.user();
        JsonObject standard = c.state().find("standards", "id", c.str("standardId"));
        if (standard == null) {
            return Resp.fail(2, "标准不存在");
        }
        boolean forcedOnly = "1".equals(c.str("isForced"));
        boolean readAll = ReadingHandlers.mayReadAll(c, user, standard);
        if (forcedOnly && !readAll) {
            return Resp.fail(2, "购买后可查看强制性条文");
        }
        String itemIds = c.str("itemId");
        Set<String> allowed = itemIds == null || itemIds.trim().isEmpty() ? null : chapterIdsOfItems(c, itemIds);
        List<JsonObject> all = chaptersOf(c, State.text(standard, "id"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ch : all) {
            if (allowed != null && !allowed.contains(State.text(ch, "id"))) {
                continue;
            }
            if (forcedOnly && State.num(ch, "isforced") != 1) {
                continue;
            }
            rows.add(ch);
        }
        JsonArray out = new JsonArray();
        List<JsonObject> pageRows = page(rows, c.integer("pageNum", 1), c.integer("pageCount", 20));
        for (JsonObject ch : pageRows) {
            if (ReadingHandlers.mayReadChapter(c, user, ch)) {
                out.add(ReadingHandlers.chapterBean(c, ch, State.text(user, "id"), all.indexOf(ch), all.size()));
            }
        }
        if (!pageRows.isEmpty() && out.size() == 0) {
            return Resp.fail(2, "试读已结束，购买后可阅读全文");
        }
        JsonObject o = Resp.ok();
        o.addProperty("isBuy", readAll ? 1 : 0);
        o.addProperty("minOrdered", all.isEmpty() ? 0 : State.num(all.get(0), "ordered"));
        o.addProperty("maxOrdered", all.isEmpty() ? 0 : State.num(all.get(all.size() - 1), "ordered"));
        o.add("chapters", out);
        return o;
    }

    // ---------- helpers ----------

    /** 调用者自己的那条记录（按 id），没有时为 null。 */
    private static JsonObject own(Call c) {
        String userId = State.text(c.user(), "id");
        JsonObject row = c.state().find("inspections", "id", c.str("id"));
        return row != null && userId.equals(State.text(row, "userId")) ? row : null;
    }

    private static String missingField(Call c, boolean withTime) {
        if (blank(c.str("projectName"))) return "请填写工程名称";
        if (blank(c.str("checkPoint"))) return "请填写检查部位";
        if (withTime && blank(c.str("checkTime"))) return "请填写检查时间";
        if (blank(c.str("description"))) return "请填写检查描述";
        return null;
    }

    private static void fill(Call c, JsonObject row) {
        for (String f : new String[]{"checkBasis", "description", "projectName", "standardId", "chapterId", "checkPoint"}) {
            row.addProperty(f, c.str(f));
        }
        row.addProperty("inspectionFindings", c.integer("inspectionFindings", 0));
    }

    private static Set<String> chapterIdsOfItems(Call c, String itemIds) {
        Set<String> ids = new LinkedHashSet<>();
        for (String itemId : split(itemIds)) {
            JsonObject item = c.state().find("inspectionItems", "id", itemId);
            if (item != null && item.has("chapterIds")) {
                for (JsonElement e : item.getAsJsonArray("chapterIds")) {
                    ids.add(e.getAsString());
                }
            }
        }
        return ids;
    }

    private static List<JsonObject> chaptersOf(Call c, String standardId) {
        List<JsonObject> rows = new ArrayList<>(c.state().where("chapters", "standardId", standardId));
        rows.sort((a, b) -> Integer.compare(State.num(a, "ordered"), State.num(b, "ordered")));
        return rows;
    }

    private static List<String> split(String csv) {
        List<String> list = new ArrayList<>();
        if (csv != null) {
            for (String s : Arrays.asList(csv.split(","))) {
                if (!s.trim().isEmpty()) {
                    list.add(s.trim());
                }
            }
        }
        return list;
    }

    private static <T> List<T> page(List<T> rows, int pageNum, int pageCount) {
        int size = pageCount <= 0 ? 20 : pageCount;
        int from = Math.max(pageNum - 1, 0) * size;
        if (from >= rows.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList(from, Math.min(from + size, rows.size())));
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String plain(String html) {
        return html == null ? "" : html.replaceAll("<[^>]*>", "").trim();
    }
}
