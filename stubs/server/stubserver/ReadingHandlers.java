/*
 * Serves the reading-area endpoints of this stub server. register maps each POST path to a static
 * handler, and each handler reads, and in some cases changes, the in-memory tables behind
 * c.state(), such as standards, chapters, favorites, bookmarks, purchases, annotations and
 * records, then builds its reply with Resp. Access to full text is decided by buyState and
 * mayReadAll, which chapters, chapterContent, searchChapters and download check before they return
 * clause text. chapters and packStandard both split each clause into a title row and a body row.
 * List endpoints share the page helper for paging.
 */
package stubserver;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 阅读区接口：标准详情、收藏、章节分页（付费墙）、目录与书签、条文内容、章内搜索、条文对比、批注、
 * 下载离线包（服务端用种子章节生成 SQLite 库再打成 zip）、PDF 标准、单本购买、编制单位、书架的下载记录
 * 和浏览历史、收藏列表。
 * 权益：免费标准（price 为 0）或已购标准 buyState 为 1；其余为 2，只有企业用户（userType 1、3）或
 * 个人 VIP 能读全文，其他人只能试读前 FREE_CHAPTERS 条，越过试读范围时回 errorCode 2（客户端弹购买框）。
 * 离线包的 SQLite 库用 android.database.sqlite 生成：服务与应用一样运行在 Robolectric 里。
 */
public class ReadingHandlers implements Area {

    /** 非会员可试读的条文数（按 ordered 排序的前几条） */
    static final int FREE_CHAPTERS = 3;

    @Override
    public void register(Router r) {
        r.post("bzt/v4/getnewstandInfo", ReadingHandlers::standardInfo);
        r.post("bzt/v1/isFavorite", ReadingHandlers::favorite);
        r.post("bzt/v1/getFavoriteList", ReadingHandlers::favoriteList);
        r.post("bzt/v1/getCatalog", ReadingHandlers::catalog);
        r.post("bzt/getCatalog", ReadingHandlers::catalog);
        r.post("bzt/GetStandardBookmarkCatalog", ReadingHandlers::bookmarkCatalog);
        r.post("bzt/standardRead", ReadingHandlers::standardRead);
        r.post("bzt/getStandardBuystate", ReadingHandlers::buyState);
        r.post("bzt/v1/NewGetPullChapters", ReadingHandlers::chapters);
        r.post("bzt/AddChapterBookmark", ReadingHandlers::bookmark);
        r.post("bzt/getChapterContent", ReadingHandlers::chapterContent);
        r.post("bzt/searchChapters", ReadingHandlers::searchChapters);
        r.post("bzt/v2/GetComparisonOfArticlesChapterList", ReadingHandlers::compare);
        r.post("bzt/GetComparisonOfArticlesChapterList", ReadingHandlers::compareChapters);
        r.post("bzt/GetComparisonOfArticlesStandardList", ReadingHandlers::compareStandards);
        r.post("bzt/getStandardAnnotationList", ReadingHandlers::standardAnnotations);
        r.post("bzt/getChaptersAnnotationList", ReadingHandlers::chapterAnnotations);
        r.post("bzt/updateChapterAnnotationTypeInfo", ReadingHandlers::addAnnotation);
        r.post("bzt/DeleteChapterComment", ReadingHandlers::deleteAnnotation);
        r.post("bzt/updateAnnotationType", ReadingHandlers::voteAnnotation);
        r.post("bzt/getChaptersByStaId", ReadingHandlers::download);
        r.post("bzt/stand/v1/getdatabyid", ReadingHandlers::pdf);
        r.post("bzt/v2/buyService", c -> pdfOrder(c, false));
        r.post("bzt/v2/buyVipServiceWX", c -> pdfOrder(c, true));
        r.post("bzt/v2/orderCheck", ReadingHandlers::pdfOrderCheck);
        r.post("bzt/getstandDownloadInfo", ReadingHandlers::buyInfo);
        r.post("bzt/v2/getChaptersByStaId", ReadingHandlers::buyStandard);
        r.post("bzt/getUnitInfo", ReadingHandlers::unitInfo);
        r.post("bzt/downloadRecords", c -> records(c, "downloads"));
        r.post("bzt/deleteDownloadRecords", c -> deleteRecords(c, "downloads"));
        r.post("bzt/readRecords", c -> records(c, "readRecords"));
        r.post("bzt/deleteReadRecords", c -> deleteRecords(c, "readRecords"));
    }

    // ---------- 权益 ----------

    static JsonObject standard(Call c, String id) {
        return c.state().find("standards", "id", id);
    }

    static boolean bought(Call c, JsonObject user, String standardId) {
        if (user == null) {
            return false;
        }
        for (JsonObject p : c.state().where("purchases", "userId", State.text(user, "id"))) {
            if (standardId.equals(State.text(p, "standardId"))) {
                return true;
            }
        }
        return false;
    }

    /** 1 免费或已购；2 会员标准（未购） */
    static int buyState(Call c, JsonObject user, JsonObject standard) {
        double price = standard.get("price") == null ? 0 : standard.get("price").getAsDouble();
        return price <= 0 || bought(c, user, State.text(standard, "id")) ? 1 : 2;
    }

    /** 能否读全文：与客户端 VipUtils.isOpenEnabled 同一规则，但以服务端的用户状态为准 */
    static boolean mayReadAll(Call c, JsonObject user, JsonObject standard) {
        if (buyState(c, user, standard) == 1) {
            return true;
        }
        if (user == null) {
            return false;
        }
        int type = State.num(user, "userType");
        return type == 1 || type == 3 || type == 2 && AccountHandlers.isVip(user) == 1;
    }

    static List<JsonObject> chaptersOf(Call c, String standardId) {
        List<JsonObject> list = c.state().where("chapters", "standardId", standardId);
        list.sort(Comparator.comparingInt(ch -> State.num(ch, "ordered")));
        return list;
    }

    static String userId(JsonObject user) {
        return user == null ? null : State.text(user, "id");
    }

    static JsonObject ownRow(Call c, String table, String userId, String field, String value) {
        if (userId == null) {
            return null;
        }
        for (JsonObject row : c.state().where(table, "userId", userId)) {
            if (value != null && value.equals(State.text(row, field))) {
                return row;
            }
        }
        return null;
    }

    static String brief(JsonObject ch) {
        return State.text(ch, "serialnumber") + " " + State.text(ch, "name");
    }

    static String plain(String html) {
        return html == null ? "" : html.replaceAll("<[^>]*>", "");
    }

    // ---------- 标准详情 / 收藏 ----------

    static JsonObject lbl(String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("lblName", name);
        o.addProperty("lblValue", value);
        return o;
    }

    static JsonObject standardInfo(Call c) {
        JsonObject s = standard(c, c.str("Id", "id"));
        if (s == null) {
            return Resp.fail(2, "标准不存在");
        }
        JsonObject user = c.userOrNull();
        JsonObject o = Resp.ok();
        o.addProperty("standardName", State.text(s, "name"));
        o.addProperty("serialnumber", State.text(s, "serialnumber"));
        o.addProperty("serialnumberType", State.text(s, "serialnumberType"));
        o.addProperty("level", State.text(s, "level"));
        o.addProperty("levelname", State.text(s, "levelname"));
        o.addProperty("state", State.num(s, "state"));
        o.addProperty("publishDate", State.text(s, "publishDate"));
        o.addProperty("releaseDate", State.text(s, "implementDate"));
        o.addProperty("datamode", State.num(s, "datamode"));
        o.addProperty("buyState", buyState(c, user, s));
        o.addProperty("isFavorite", favoriteRow(c, userId(user), "1", State.text(s, "id")) != null ? "1" : "2");
        JsonArray data = new JsonArray();
        JsonObject main = lbl("主编单位", State.text(s, "mainCompany"));
        JsonArray units = new JsonArray();
        JsonObject unit = lbl("主编单位", State.text(s, "mainCompany"));
        unit.addProperty("lblId", State.text(s, "mainCompany"));
        unit.addProperty("show", true);
        units.add(unit);
        main.add("childItems", units);
        data.add(main);
        // 相关标准：同一专业的其他标准
        JsonObject related = lbl("相关标准", "");
        JsonArray rel = new JsonArray();
        for (JsonObject other : c.state().table("standards")) {
            if (other != s && String.valueOf(State.text(other, "professionalType")).equals(State.text(s, "professionalType"))) {
                JsonObject item = lbl(State.text(other, "name"), State.text(other, "serialnumber"));
                item.addProperty("lblId", State.text(other, "id"));
                item.addProperty("standardId", State.text(other, "id"));
                item.addProperty("show", true);
                rel.add(item);
            }
        }
        related.add("childItems", rel);
        data.add(related);
        o.add("data", data);
        o.add("changeRelationStandards", new JsonArray());
        return o;
    }

    static JsonObject favoriteRow(Call c, String userId, String type, String id) {
        if (userId == null) {
            return null;
        }
        for (JsonObject f : c.state().where("favorites", "userId", userId)) {
            if (type.equals(State.text(f, "type")) && id.equals(State.text(f, "targetId"))) {
                return f;
            }
        }
        return null;
    }

    /** isFavorite 为请求后的状态：1 收藏，2 取消 */
    static JsonObject favorite(Call c) {
        JsonObject user = c.user();
        String type = c.str("type");
        String id = c.str("id");
        if (type == null || id == null) {
            return Resp.fail(2, "参数错误");
        }
        JsonObject row = favoriteRow(c, userId(user), type, id);
        if ("1".equals(c.str("isFavorite"))) {
            if (row == null) {
                row = new JsonObject();
                row.addProperty("id", c.state().newId());
                row.addProperty("userId", userId(user));
                row.addProperty("type", type);
                row.addProperty("targetId", id);
                row.addProperty("time", State.now());
                c.state().table("favorites").add(row);
            }
        } else if (row != null) {
            c.state().table("favorites").remove(row);
        }
        JsonObject o = Resp.ok();
        o.addProperty("isFavorite", "1".equals(c.str("isFavorite")) ? "1" : "2");
        return o;
    }

    /** 收藏列表：type 0 全部，1 标准，2 法规，3 资讯，4 科技成果 */
    static JsonObject favoriteList(Call c) {
        JsonObject user = c.user();
        int type = c.integer("type", 0);
        String key = c.str("keyword", "searchKey");
        List<JsonObject> rows = new ArrayList<>(c.state().where("favorites", "userId", userId(user)));
        rows.sort((a, b) -> String.valueOf(State.text(b, "time")).compareTo(String.valueOf(State.text(a, "time"))));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject f : rows) {
            String t = State.text(f, "type");
            if (type != 0 && !String.valueOf(type).equals(t)) {
                continue;
            }
            String table = "1".equals(t) ? "standards" : "2".equals(t) ? "laws" : "3".equals(t) ? "news" : "4".equals(t) ? "tech" : null;
            JsonObject target = table == null ? null : c.state().find(table, "id", State.text(f, "targetId"));
            if (target == null) {
                continue;
            }
            String title = "1".equals(t) ? State.text(target, "name") : State.text(target, "title");
            if (key != null && !key.isEmpty() && (title == null || !title.contains(key))) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", State.text(target, "id"));
            item.addProperty("type", t);
            item.addProperty("title", title);
            item.addProperty("subTitle", "1".equals(t) ? State.text(target, "serialnumber") : State.text(target, "summary"));
            item.addProperty("date", String.valueOf(State.text(f, "time")).substring(0, 10));
            item.addProperty("imgurl", State.text(target, "imgUrl"));
            item.addProperty("url", State.text(target, "url"));
            item.addProperty("level", State.text(target, "level"));
            item.addProperty("serialnumberType", State.text(target, "serialnumberType"));
            items.add(item);
        }
        return Resp.list(page(items, c.integer("pageNum", 1), c.integer("pageCount", 20)));
    }

    static <T> List<T> page(List<T> all, int pageNum, int pageCount) {
        int from = Math.max(0, (Math.max(1, pageNum) - 1) * pageCount);
        if (pageCount <= 0 || from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageCount)));
    }

    // ---------- 目录 / 书签 ----------

    static JsonObject catalogItem(JsonObject ch, int position) {
        JsonObject o = new JsonObject();
        o.addProperty("id", State.text(ch, "id"));
        o.addProperty("name", State.text(ch, "name"));
        o.addProperty("serialnumber", State.text(ch, "serialnumber"));
        o.addProperty("brief", brief(ch));
        o.addProperty("isforced", State.num(ch, "isforced"));
        o.addProperty("position", position);
        o.addProperty("sortNum", State.num(ch, "ordered"));
        return o;
    }

    static JsonObject catalog(Call c) {
        JsonArray list = new JsonArray();
        int position = 0;
        for (JsonObject ch : chaptersOf(c, c.str("standardId"))) {
            list.add(catalogItem(ch, position++));
        }
        JsonObject o = Resp.ok();
        o.add("catalogs", list);
        return o;
    }

    static JsonObject bookmarkCatalog(Call c) {
        JsonObject user = c.user();
        JsonArray list = new JsonArray();
        int position = 0;
        for (JsonObject ch : chaptersOf(c, c.str("standardId"))) {
            if (ownRow(c, "bookmarks", userId(user), "chapterId", State.text(ch, "id")) != null) {
                list.add(catalogItem(ch, position));
            }
            position++;
        }
        JsonObject o = Resp.ok();
        o.add("catalogs", list);
        return o;
    }

    /** type 1 加入书签，2 移出 */
    static JsonObject bookmark(Call c) {
        JsonObject user = c.user();
        String chapterId = c.str("chapterId");
        JsonObject ch = c.state().find("chapters", "id", chapterId);
        if (ch == null) {
            return Resp.fail(3, "该条文无法加入书签");
        }
        JsonObject row = ownRow(c, "bookmarks", userId(user), "chapterId", chapterId);
        if (c.integer("type", 1) == 1) {
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", userId(user));
                row.addProperty("chapterId", chapterId);
                row.addProperty("standardId", State.text(ch, "standardId"));
                c.state().table("bookmarks").add(row);
            }
        } else if (row != null) {
            c.state().table("bookmarks").remove(row);
        }
        return Resp.ok();
    }

    // ---------- 章节 ----------

    static JsonObject standardRead(Call c) {
        JsonObject user = c.user();
        JsonObject s = standard(c, c.str("standardId"));
        if (s == null) {
            return Resp.fail(2, "标准不存在");
        }
        touchRecord(c, "readRecords", userId(user), State.text(s, "id"));
        s.addProperty("readCount", State.num(s, "readCount") + 1);
        return Resp.ok();
    }

    static void touchRecord(Call c, String table, String userId, String standardId) {
        JsonObject row = ownRow(c, table, userId, "standardId", standardId);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("standardId", standardId);
            c.state().table(table).add(row);
        }
        row.addProperty("time", System.currentTimeMillis());
    }

    static JsonObject buyState(Call c) {
        JsonObject s = standard(c, c.str("Id", "id", "standardId"));
        if (s == null) {
            return Resp.fail(2, "标准不存在");
        }
        JsonObject o = Resp.ok();
        o.addProperty("buyState", buyState(c, c.userOrNull(), s));
        return o;
    }

    static JsonObject chapterBean(Call c, JsonObject ch, String userId, int index, int total) {
        String id = State.text(ch, "id");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("standardId", State.text(ch, "standardId"));
        o.addProperty("serialnumber", State.text(ch, "serialnumber"));
        // 列表行在 brief（编号与名称）后再接 name，只有首行按编号与 name 画：其余行不带 name
        if (index == 0) {
            o.addProperty("name", State.text(ch, "name"));
        }
        o.addProperty("content", State.text(ch, "content"));
        o.addProperty("caption", State.text(ch, "caption"));
        o.addProperty("brief", brief(ch));
        o.addProperty("chapterType", State.text(ch, "parentId") == null ? 1 : 2);
        o.addProperty("isforced", State.num(ch, "isforced"));
        o.addProperty("ordered", State.num(ch, "ordered"));
        o.addProperty("encryptState", 0);
        o.addProperty("isFirst", index == 0 ? 1 : 0);
        o.addProperty("isLast", index == total - 1 ? 1 : 0);
        o.addProperty("isComent", c.state().where("annotations", "chapterId", id).isEmpty() ? 0 : 1);
        o.addProperty("isMarked", ownRow(c, "bookmarks", userId, "chapterId", id) != null ? 1 : 0);
        return o;
    }

    /** 标题行的 id：条文 id 加后缀，分页时可作锚 */
    static String titleId(JsonObject ch) {
        return State.text(ch, "id") + "-t";
    }

    /** 标题行：编号与名称，无正文（阅读页按 name 非空画成标题） */
    static JsonObject titleBean(JsonObject ch) {
        JsonObject o = new JsonObject();
        o.addProperty("id", titleId(ch));
        o.addProperty("standardId", State.text(ch, "standardId"));
        o.addProperty("serialnumber", State.text(ch, "serialnumber"));
        o.addProperty("name", State.text(ch, "name"));
        o.addProperty("brief", brief(ch));
        o.addProperty("chapterType", State.text(ch, "parentId") == null ? 1 : 2);
        o.addProperty("ordered", State.num(ch, "ordered"));
        return o;
    }

    /** 条文行：无 name，带正文、条文说明、强条标记，id 即条文 id（书签、批注、反馈用），自成一组 */
    static JsonObject clauseBean(Call c, JsonObject ch, String userId) {
        JsonObject o = chapterBean(c, ch, userId, 0, 1);
        o.remove("name");
        return o;
    }

    /**
     * 按行（每条一行标题、一行条文）以 ChapterId 为锚分页，锚可为条文 id 或标题行 id：isFirst 或 isCatalog 为 1
     * 时从该条的标题行（含）往后，锚为空时从头；否则 isPullDown 2 取锚之后的 count 行，1 取锚之前的 count 行。
     * isForced 1 只取强制性条文。
     * 无全文权益时只给前 FREE_CHAPTERS 条里的；所请求的一页全在试读范围外时回 errorCode 2。
     */
    static JsonObject chapters(Call c) {
        JsonObject user = c.user();
        JsonObject s = standard(c, c.str("standardId"));
        if (s == null) {
            return Resp.fail(2, "标准不存在");
        }
        boolean forced = c.integer("isForced", 2) == 1;
        boolean readAll = mayReadAll(c, user, s);
        List<JsonObject> all = chaptersOf(c, State.text(s, "id"));
        Set<String> free = new HashSet<>();
        for (int i = 0; i < Math.min(FREE_CHAPTERS, all.size()); i++) {
            free.add(State.text(all.get(i), "id"));
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject ch : all) {
            if (!forced || State.num(ch, "isforced") == 1) {
                list.add(ch);
            }
        }
        // 每条分两行：标题行（偶数位，有 name 无正文）和条文行（奇数位，无 name，带正文、说明、原 id）
        int rows = list.size() * 2;
        int count = Math.max(1, c.integer("count", 20));
        String anchor = c.str("ChapterId");
        int at = -1;
        for (int i = 0; i < rows; i++) {
            JsonObject ch = list.get(i / 2);
            if ((i % 2 == 0 ? titleId(ch) : State.text(ch, "id")).equals(anchor)) {
                at = i;
            }
        }
        int from;
        int to;
        int pull = c.integer("isPullDown", 2);
        if (c.integer("isFirst", 0) == 1 || c.integer("isCatalog", 2) == 1) {
            // 从该条的标题行起
            from = Math.max(0, at - at % 2);
            to = Math.min(rows, from + count);
        } else if (pull == 1) {
            to = Math.max(0, at);
            from = Math.max(0, to - count);
        } else {
            from = at + 1;
            to = Math.min(rows, from + count);
        }
        JsonArray out = new JsonArray();
        boolean cut = false;
        for (int i = from; i < to; i++) {
            JsonObject ch = list.get(i / 2);
            if (!readAll && !free.contains(State.text(ch, "id"))) {
                cut = true;
                continue;
            }
            out.add(i % 2 == 0 ? titleBean(ch) : clauseBean(c, ch, userId(user)));
        }
        // 强条页随阅读页一同预加载（入口由客户端把关），只给试读范围内的强条，不报错
        if (cut && out.size() == 0 && !forced) {
            return Resp.fail(2, "试读已结束，购买后可阅读全文");
        }
        JsonObject o = Resp.ok();
        o.addProperty("isPullDown", pull);
        o.addProperty("isBuy", readAll ? 1 : 0);
        o.addProperty("minOrdered", all.isEmpty() ? 0 : State.num(all.get(0), "ordered"));
        o.addProperty("maxOrdered", all.isEmpty() ? 0 : State.num(all.get(all.size() - 1), "ordered"));
        o.add("chapters", out);
        return o;
    }

    static boolean mayReadChapter(Call c, JsonObject user, JsonObject ch) {
        JsonObject s = standard(c, State.text(ch, "standardId"));
        if (s == null) {
            return false;
        }
        if (mayReadAll(c, user, s)) {
            return true;
        }
        List<JsonObject> all = chaptersOf(c, State.text(s, "id"));
        int index = all.indexOf(ch);
        return index >= 0 && index < FREE_CHAPTERS;
    }

    static String page(Call c, String title, String html) {
        String doc = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + (html == null ? "" : html) + "</body></html>";
        return c.state().storeFile(doc.getBytes(StandardCharsets.UTF_8), "html");
    }

    static JsonObject chapterContent(Call c) {
        JsonObject user = c.user();
        JsonObject ch = c.state().find("chapters", "id", c.str("chapterId"));
        if (ch == null) {
            return Resp.fail(2, "条文不存在");
        }
        if (!mayReadChapter(c, user, ch)) {
            return Resp.fail(2, "购买后可阅读全文");
        }
        JsonObject o = Resp.ok();
        o.addProperty("ContentUrl", page(c, brief(ch), State.text(ch, "content")));
        o.addProperty("CaptionUrl", page(c, brief(ch), State.text(ch, "caption")));
        o.addProperty("isMarked", ownRow(c, "bookmarks", userId(user), "chapterId", State.text(ch, "id")) != null ? 1 : 0);
        return o;
    }

    /** 章内搜索：按名称、编号和正文（去标签）匹配；正文和条文说明只给能读该条的人（同章节分页的付费墙） */
    static JsonObject searchChapters(Call c) {
        JsonObject user = c.user();
        String key = c.str("keyword", "keywords");
        List<JsonObject> all = chaptersOf(c, c.str("standardId"));
        List<JsonObject> hits = new ArrayList<>();
        if (key != null && !key.trim().isEmpty()) {
            for (JsonObject ch : all) {
                if (brief(ch).contains(key.trim()) || plain(State.text(ch, "content")).contains(key.trim())) {
                    hits.add(ch);
                }
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject ch : page(hits, c.integer("pageNum", 1), c.integer("pageCount", 20))) {
            JsonObject bean = chapterBean(c, ch, userId(user), all.indexOf(ch), all.size());
            if (!mayReadChapter(c, user, ch)) {
                bean.remove("content");
                bean.remove("caption");
            }
            out.add(bean);
        }
        JsonObject o = Resp.ok();
        o.add("chapters", out);
        return o;
    }

    /** 其他标准中与该条文字面重合的条文，按重合比例（字符集合，百分数）从高到低：{条文, 重合比例} */
    static List<Object[]> similar(Call c, JsonObject ch) {
        String text = plain(State.text(ch, "content"));
        Set<Integer> mine = new HashSet<>();
        text.codePoints().forEach(mine::add);
        List<Object[]> found = new ArrayList<>();
        for (JsonObject other : c.state().table("chapters")) {
            if (State.text(other, "standardId").equals(State.text(ch, "standardId"))) {
                continue;
            }
            Set<Integer> common = new HashSet<>();
            plain(State.text(other, "content")).codePoints().forEach(common::add);
            common.retainAll(mine);
            if (!common.isEmpty()) {
                found.add(new Object[]{other, Math.round(common.size() * 1000.0 / mine.size()) / 10.0});
            }
        }
        found.sort((a, b) -> Double.compare((Double) b[1], (Double) a[1]));
        return found;
    }

    /** 条文对比的“条文”页：相近条文按标准分组，标准按其最相近的条文排序；高亮该条文的名称 */
    static JsonObject compareChapters(Call c) {
        JsonObject ch = c.state().find("chapters", "id", c.str("chapterId"));
        if (ch == null) {
            return Resp.fail(2, "条文不存在");
        }
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (Object[] hit : similar(c, ch)) {
            JsonObject other = (JsonObject) hit[0];
            JsonObject group = groups.get(State.text(other, "standardId"));
            if (group == null) {
                JsonObject s = standard(c, State.text(other, "standardId"));
                group = new JsonObject();
                group.addProperty("standardId", State.text(s, "id"));
                group.addProperty("standardName", State.text(s, "name"));
                group.addProperty("standardNumber", State.text(s, "serialnumber"));
                group.add("content", new JsonArray());
                groups.put(State.text(s, "id"), group);
            }
            JsonObject item = new JsonObject();
            item.addProperty("text", plain(State.text(other, "content")));
            group.getAsJsonArray("content").add(item);
        }
        JsonObject o = Resp.ok();
        o.add("data", Resp.array(page(new ArrayList<>(groups.values()), c.integer("pageNum", 1), c.integer("pageCount", 20))));
        o.add("keylist", keys(ch));
        return o;
    }

    /** 条文对比的“规范”页：有相近条文的标准，按其最相近的条文排序 */
    static JsonObject compareStandards(Call c) {
        JsonObject ch = c.state().find("chapters", "id", c.str("chapterId"));
        if (ch == null) {
            return Resp.fail(2, "条文不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Object[] hit : similar(c, ch)) {
            JsonObject s = standard(c, State.text((JsonObject) hit[0], "standardId"));
            if (seen.add(State.text(s, "id"))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", State.text(s, "id"));
                row.addProperty("name", State.text(s, "name"));
                row.addProperty("serialnumber", State.text(s, "serialnumber"));
                rows.add(row);
            }
        }
        JsonObject o = Resp.ok();
        o.add("data", Resp.array(page(rows, c.integer("pageNum", 1), c.integer("pageCount", 20))));
        o.add("keys", keys(ch));
        return o;
    }

    static JsonArray keys(JsonObject ch) {
        JsonArray keys = new JsonArray();
        keys.add(State.text(ch, "name"));
        return keys;
    }

    /** 条文对比：其他标准中与该条文字面重合度最高的条文（按字符集合的重合比例） */
    static JsonObject compare(Call c) {
        JsonObject ch = c.state().find("chapters", "id", c.str("chapterId"));
        if (ch == null) {
            return Resp.fail(2, "条文不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Object[] hit : similar(c, ch)) {
            JsonObject other = (JsonObject) hit[0];
            int words = plain(State.text(other, "content")).length();
            JsonObject s = standard(c, State.text(other, "standardId"));
            JsonObject row = new JsonObject();
            row.addProperty("StandardId", State.text(s, "id"));
            row.addProperty("StandardName", State.text(s, "name"));
            row.addProperty("StandardNumber", State.text(s, "serialnumber"));
            row.addProperty("LevelId", State.num(s, "level"));
            row.addProperty("serialnumberType", State.text(s, "serialnumberType"));
            row.addProperty("wordcount", words);
            row.addProperty("repeatability", (Double) hit[1]);
            JsonArray content = new JsonArray();
            JsonObject item = new JsonObject();
            item.addProperty("Id", State.text(other, "id"));
            item.addProperty("text", State.text(other, "content"));
            item.addProperty("wordcount", words);
            item.addProperty("repeatability", (Double) hit[1]);
            content.add(item);
            row.add("Content", content);
            rows.add(row);
        }
        JsonObject o = Resp.ok();
        o.addProperty("newRemark", plain(State.text(ch, "content")));
        o.add("data", Resp.array(page(rows, c.integer("pageNum", 1), c.integer("pageCount", 20))));
        o.add("keylist", new JsonArray());
        return o;
    }

    // ---------- 批注 ----------

    /** 可见：公开（1）、自己的、同单位的企业批注（2） */
    static boolean visible(Call c, JsonObject a, JsonObject user) {
        int type = State.num(a, "annotationType");
        String owner = State.text(a, "userId");
        if (type == 1 || owner.equals(userId(user))) {
            return true;
        }
        if (type == 2) {
            JsonObject author = c.state().userById(owner);
            String org = State.text(user, "orgrname");
            return author != null && org != null && org.equals(State.text(author, "orgrname"));
        }
        return false;
    }

    static JsonObject annotationBean(Call c, JsonObject a, JsonObject user) {
        String id = State.text(a, "id");
        JsonObject author = c.state().userById(State.text(a, "userId"));
        JsonObject o = new JsonObject();
        o.addProperty("standardAnnotationId", id);
        o.addProperty("userName", author == null ? "" : State.text(author, "displayname"));
        o.addProperty("userImg", author == null ? "" : State.text(author, "imgurl"));
        o.addProperty("commentContent", State.text(a, "commentContent"));
        o.addProperty("annotationType", State.num(a, "annotationType"));
        int agree = 0;
        int disagree = 0;
        int mine = 0;
        for (JsonObject v : c.state().where("annotationVotes", "annotationId", id)) {
            if (State.num(v, "type") == 1) {
                agree++;
            } else {
                disagree++;
            }
            if (State.text(v, "userId").equals(userId(user))) {
                mine = State.num(v, "type");
            }
        }
        o.addProperty("type", mine);
        o.addProperty("isSelf", State.text(a, "userId").equals(userId(user)) ? 1 : 0);
        o.addProperty("agreeWithQuantityNum", agree);
        o.addProperty("disagreeWithQuantityNum", disagree);
        return o;
    }

    /** 按条文分组；isUser 为 "1" 时只列自己的 */
    static JsonObject standardAnnotations(Call c) {
        JsonObject user = c.user();
        boolean onlyMine = "1".equals(c.str("isUser"));
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject ch : chaptersOf(c, c.str("standardId"))) {
            JsonArray list = new JsonArray();
            for (JsonObject a : c.state().where("annotations", "chapterId", State.text(ch, "id"))) {
                if (visible(c, a, user) && (!onlyMine || State.text(a, "userId").equals(userId(user)))) {
                    list.add(annotationBean(c, a, user));
                }
            }
            if (list.size() > 0) {
                JsonObject g = new JsonObject();
                g.addProperty("chapterId", State.text(ch, "id"));
                g.addProperty("brief", brief(ch));
                g.add("annotationList", list);
                groups.add(g);
            }
        }
        return Resp.list(page(groups, c.integer("pageNum", 1), c.integer("pageCount", 20)));
    }

    static JsonObject chapterAnnotations(Call c) {
        JsonObject user = c.user();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : c.state().where("annotations", "chapterId", c.str("chapterId"))) {
            if (visible(c, a, user)) {
                list.add(annotationBean(c, a, user));
            }
        }
        return Resp.list(page(list, c.integer("pageNum", 1), c.integer("pageCount", 20)));
    }

    static JsonObject addAnnotation(Call c) {
        JsonObject user = c.user();
        JsonObject ch = c.state().find("chapters", "id", c.str("chapterId"));
        String text = c.str("commentContent");
        if (ch == null) {
            return Resp.fail(2, "条文不存在");
        }
        if (text == null || text.trim().isEmpty()) {
            return Resp.fail(2, "请输入批注！");
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", c.state().newId());
        a.addProperty("userId", userId(user));
        a.addProperty("chapterId", State.text(ch, "id"));
        a.addProperty("standardId", State.text(ch, "standardId"));
        a.addProperty("commentContent", text.trim());
        a.addProperty("annotationType", c.integer("type", 1));
        a.addProperty("createTime", State.now());
        c.state().table("annotations").add(a);
        return Resp.ok();
    }

    static JsonObject deleteAnnotation(Call c) {
        JsonObject user = c.user();
        JsonObject a = c.state().find("annotations", "id", c.str("id"));
        if (a == null || !State.text(a, "userId").equals(userId(user))) {
            return Resp.fail(2, "只能删除自己的批注");
        }
        c.state().table("annotations").remove(a);
        c.state().table("annotationVotes").removeIf(v -> State.text(a, "id").equals(State.text(v, "annotationId")));
        return Resp.ok();
    }

    /** type 1 赞同，2 反对；再点同一项则撤销 */
    static JsonObject voteAnnotation(Call c) {
        JsonObject user = c.user();
        JsonObject a = c.state().find("annotations", "id", c.str("standardAnnotationId", "id"));
        int type = c.integer("type", 1);
        if (a == null) {
            return Resp.fail(2, "批注不存在");
        }
        JsonObject vote = null;
        for (JsonObject v : c.state().where("annotationVotes", "annotationId", State.text(a, "id"))) {
            if (State.text(v, "userId").equals(userId(user))) {
                vote = v;
            }
        }
        if (vote != null && State.num(vote, "type") == type) {
            c.state().table("annotationVotes").remove(vote);
        } else {
            if (vote == null) {
                vote = new JsonObject();
                vote.addProperty("userId", userId(user));
                vote.addProperty("annotationId", State.text(a, "id"));
                c.state().table("annotationVotes").add(vote);
            }
            vote.addProperty("type", type);
        }
        return Resp.ok();
    }

    // ---------- 下载离线包 ----------

    static JsonObject download(Call c) {
        JsonObject user = c.user();
        JsonObject s = standard(c, c.str("standardId"));
        if (s == null) {
            return Resp.fail(2, "标准不存在");
        }
        if (!mayReadAll(c, user, s)) {
            return Resp.fail(2, "购买后可下载");
        }
        String url = c.state().storeFile(packStandard(c, s), "zip");
        touchRecord(c, "downloads", userId(user), State.text(s, "id"));
        s.addProperty("downloadCount", State.num(s, "downloadCount") + 1);
        JsonObject o = Resp.ok();
        o.addProperty("url", url);
        return o;
    }

    /** zip 里一个 SQLite 库：t_chapter 与 t_standardInfo，字段同 DataBaseImpl.copyDownloadToNative 所读 */
    static byte[] packStandard(Call c, JsonObject s) {
        try {
            File dir = Files.createTempDirectory("stub-pack").toFile();
            File dbFile = new File(dir, State.text(s, "id") + ".db");
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
            try {
                db.execSQL("CREATE TABLE t_chapter (_id TEXT, serialnumber TEXT, name TEXT, standard_id TEXT, isforced INTEGER, content BLOB, caption BLOB, brief BLOB, encryptState INTEGER, chapterType INTEGER, ordered INTEGER)");
                db.execSQL("CREATE TABLE t_standardInfo (info TEXT)");
                // 与在线阅读相同：每条一行标题（有 name，进离线目录）加一行条文（无 name）
                for (JsonObject ch : chaptersOf(c, State.text(s, "id"))) {
                    for (int part = 0; part < 2; part++) {
                        boolean title = part == 0;
                        ContentValues v = new ContentValues();
                        v.put("_id", title ? titleId(ch) : State.text(ch, "id"));
                        v.put("serialnumber", State.text(ch, "serialnumber"));
                        v.put("name", title ? State.text(ch, "name") : null);
                        v.put("standard_id", State.text(s, "id"));
                        v.put("isforced", title ? 0 : State.num(ch, "isforced"));
                        v.put("content", (title ? "" : String.valueOf(State.text(ch, "content"))).getBytes(StandardCharsets.UTF_8));
                        v.put("caption", (title ? "" : String.valueOf(State.text(ch, "caption"))).getBytes(StandardCharsets.UTF_8));
                        v.put("brief", brief(ch).getBytes(StandardCharsets.UTF_8));
                        v.put("encryptState", 0);
                        v.put("chapterType", State.text(ch, "parentId") == null ? 1 : 2);
                        v.put("ordered", State.num(ch, "ordered") * 2 + part);
                        db.insert("t_chapter", null, v);
                    }
                }
                JsonArray data = new JsonArray();
                data.add(lbl("标准名称", State.text(s, "name")));
                data.add(lbl("标准编号", State.text(s, "serialnumber")));
                data.add(lbl("实施日期", State.text(s, "implementDate")));
                JsonObject info = new JsonObject();
                info.add("data", data);
                ContentValues v = new ContentValues();
                v.put("info", info.toString());
                db.insert("t_standardInfo", null, v);
            } finally {
                db.close();
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry(dbFile.getName()));
                zip.write(Files.readAllBytes(dbFile.toPath()));
                zip.closeEntry();
            }
            for (File f : dir.listFiles()) {
                f.delete();
            }
            dir.delete();
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---------- PDF 标准 ----------

    static JsonObject pdf(Call c) {
        JsonObject user = c.userOrNull();
        JsonObject s = standard(c, c.str("id", "Id"));
        if (s == null) {
            return Resp.fail(2, "标准不存在");
        }
        int pages = 6;
        boolean isBuy = buyState(c, user, s) == 1;
        JsonObject o = Resp.ok();
        o.addProperty("price", s.get("price").getAsDouble());
        o.addProperty("isbuy", isBuy ? 1 : 0);
        o.addProperty("pagecount", pages);
        JsonArray data = new JsonArray();
        if (isBuy) {
            data.add(State.text(s, "pdfUrl"));
        } else {
            // 未购只给前两页的预览图
            for (int i = 1; i <= 2; i++) {
                data.add(StubServer.FILE_HOST + "img/" + State.text(s, "id") + "-page" + i + ".png");
            }
        }
        o.add("data", data);
        return o;
    }

    /** 建一张未支付的 PDF 标准订单（BUY_CONTENT 2）；支付由支付宝 / 微信完成，替身不会付款 */
    static JsonObject pdfOrder(Call c, boolean wechat) {
        JsonObject user = c.user();
        JsonObject s = standard(c, c.str("stands"));
        if (s == null) {
            return Resp.fail(2, "标准不存在");
        }
        JsonObject order = new JsonObject();
        String orderId = "PDF" + System.currentTimeMillis() + c.state().newId();
        order.addProperty("orderId", orderId);
        order.addProperty("userId", userId(user));
        order.addProperty("standardId", State.text(s, "id"));
        order.addProperty("amount", s.get("price").getAsDouble());
        order.addProperty("invoiceTitle", c.str("titile"));
        order.addProperty("invoiceAddress", c.str("address"));
        order.addProperty("paid", 0);
        c.state().table("pdfOrders").add(order);
        JsonObject o = Resp.ok();
        o.addProperty("orderId", orderId);
        if (wechat) {
            // The appid and partnerid are fixed strings, and sign is only an MD5 of "sign" plus
            // the order id. WeChat Pay's app payment expects the merchant's real app id and
            // partner id, and a signature computed over the payment fields with the merchant key.
            o.addProperty("appid", "wx-stub");
            o.addProperty("partnerid", "stub-partner");
            o.addProperty("prepayid", "prepay-" + orderId);
            o.addProperty("noncestr", State.md5(orderId));
            o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            o.addProperty("package", "Sign=WXPay");
            o.addProperty("sign", State.md5("sign" + orderId).toUpperCase());
        } else {
            // This order string carries only out_trade_no and total_amount and has no signature.
            // An Alipay app-payment order string also needs app_id, method and a sign, with the
            // trade fields inside biz_content.
            o.addProperty("aliSign", "out_trade_no=" + orderId + "&total_amount=" + s.get("price").getAsDouble());
        }
        return o;
    }

    static JsonObject pdfOrderCheck(Call c) {
        JsonObject user = c.user();
        String orderId = c.str("orderNum", "orderId", "ORDER_NUM", "orderNo");
        JsonObject order = c.state().find("pdfOrders", "orderId", orderId);
        if (order == null || !userId(user).equals(State.text(order, "userId"))) {
            return Resp.fail(2, "订单不存在");
        }
        if (State.num(order, "paid") != 1) {
            return Resp.fail(2, "订单未支付");
        }
        return Resp.ok();
    }

    // ---------- 单本购买 ----------

    static List<JsonObject> usableCoupons(Call c, JsonObject user, double price) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject cp : c.state().where("coupons", "userId", userId(user))) {
            if (State.num(cp, "used") == 0 && State.today().compareTo(String.valueOf(State.text(cp, "endDate"))) <= 0
                    && cp.get("minAmount").getAsDouble() <= price) {
                list.add(cp);
            }
        }
        list.sort((a, b) -> Double.compare(b.get("amount").getAsDouble(), a.get("amount").getAsDouble()));
        return list;
    }

    static JsonObject buyInfo(Call c) {
        JsonObject user = c.user();
        JsonObject s = standard(c, c.str("Id", "id"));
        if (s == null) {
            return Resp.fail(2, "标准不存在");
        }
        double price = s.get("price").getAsDouble();
        JsonObject o = Resp.ok();
        o.addProperty("price", price);
        o.addProperty("integral", State.num(s, "pointsPrice"));
        o.addProperty("isHaveCoupon", usableCoupons(c, user, price).isEmpty() ? 0 : 1);
        JsonArray data = new JsonArray();
        data.add(lbl("标准名称", State.text(s, "name")));
        data.add(lbl("标准编号", State.text(s, "serialnumber")));
        data.add(lbl("实施日期", State.text(s, "implementDate")));
        o.add("data", data);
        return o;
    }

    /** payType 1 余额，2 积分，4 优惠券 */
    static JsonObject buyStandard(Call c) {
        JsonObject user = c.user();
        JsonObject s = standard(c, c.str("standardId"));
        if (s == null) {
            return Resp.fail(2, "标准不存在");
        }
        if (buyState(c, user, s) == 1) {
            return Resp.fail(3, "您已拥有该标准");
        }
        double price = s.get("price").getAsDouble();
        int payType = c.integer("payType", 0);
        if (payType == 1) {
            double balance = user.get("balance") == null || user.get("balance").isJsonNull() ? 0 : user.get("balance").getAsDouble();
            if (balance < price) {
                return Resp.fail(2, "余额不足");
            }
            user.addProperty("balance", Math.round((balance - price) * 100) / 100.0);
        } else if (payType == 2) {
            int points = State.num(user, "integral");
            if (points < State.num(s, "pointsPrice")) {
                return Resp.fail(2, "积分不足");
            }
            user.addProperty("integral", points - State.num(s, "pointsPrice"));
        } else if (payType == 4) {
            List<JsonObject> coupons = usableCoupons(c, user, price);
            if (coupons.isEmpty()) {
                return Resp.fail(2, "暂无可用卡券");
            }
            coupons.get(0).addProperty("used", 1);
        } else {
            return Resp.fail(2, "不支持的支付方式");
        }
        JsonObject p = new JsonObject();
        p.addProperty("userId", userId(user));
        p.addProperty("standardId", State.text(s, "id"));
        p.addProperty("payType", payType);
        p.addProperty("time", State.now());
        c.state().table("purchases").add(p);
        return Resp.ok();
    }

    // ---------- 编制单位 ----------

    static JsonObject unitInfo(Call c) {
        String name = c.str("Id", "id");
        JsonArray mainStandards = new JsonArray();
        for (JsonObject s : c.state().table("standards")) {
            if (name != null && name.equals(State.text(s, "mainCompany"))) {
                JsonObject item = lbl(State.text(s, "serialnumber"), State.text(s, "name"));
                item.addProperty("lblId", State.text(s, "id"));
                item.addProperty("standardId", State.text(s, "id"));
                item.addProperty("show", true);
                mainStandards.add(item);
            }
        }
        if (mainStandards.size() == 0) {
            return Resp.fail(2, "单位不存在");
        }
        JsonArray data = new JsonArray();
        JsonObject base = lbl("基础信息", "");
        JsonArray baseItems = new JsonArray();
        baseItems.add(lbl("单位名称", name));
        baseItems.add(lbl("主编标准数", String.valueOf(mainStandards.size())));
        base.add("childItems", baseItems);
        data.add(base);
        JsonObject main = lbl("主编标准", "");
        main.add("childItems", mainStandards);
        data.add(main);
        JsonObject o = Resp.ok();
        o.add("data", data);
        return o;
    }

    // ---------- 书架：下载记录 / 浏览历史 ----------

    static JsonObject records(Call c, String table) {
        JsonObject user = c.user();
        String key = c.str("searchKey");
        List<JsonObject> rows = new ArrayList<>(c.state().where(table, "userId", userId(user)));
        rows.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject s = standard(c, State.text(row, "standardId"));
            if (s == null) {
                continue;
            }
            if (key != null && !key.isEmpty() && !State.text(s, "name").contains(key) && !State.text(s, "serialnumber").contains(key)) {
                continue;
            }
            JsonObject e = new JsonObject();
            e.addProperty("standardId", State.text(s, "id"));
            e.addProperty("name", State.text(s, "name"));
            e.addProperty("serialnumber", State.text(s, "serialnumber"));
            e.addProperty("serialnumberType", State.text(s, "serialnumberType"));
            e.addProperty("level", State.num(s, "level"));
            e.addProperty("levelname", State.text(s, "levelname"));
            e.addProperty("release_date", State.text(s, "implementDate"));
            e.addProperty("datamode", State.num(s, "datamode"));
            e.addProperty("buyStatus", buyState(c, user, s));
            e.addProperty("downloadTime", row.get("time").getAsLong());
            items.add(e);
        }
        return Resp.list(page(items, c.integer("pageIndex", 1), c.integer("pageCount", 12)));
    }

    static JsonObject deleteRecords(Call c, String table) {
        JsonObject user = c.user();
        Set<String> ids = new HashSet<>();
        JsonElement arr = c.body().get("standardIdArray");
        if (arr != null && arr.isJsonArray()) {
            for (JsonElement e : arr.getAsJsonArray()) {
                ids.add(e.getAsString());
            }
        }
        c.state().table(table).removeIf(row -> userId(user).equals(State.text(row, "userId")) && ids.contains(State.text(row, "standardId")));
        return Resp.ok();
    }
}
