/*
 * Serves the home page, news, standard search, law, technology-result and novelty-check routes by
 * reading and writing rows in the State tables. The standard searches share filterStandards, then
 * sort, page and turn rows into list items through standardItem. Keyword searches raise a count in
 * hotWords through countHotWord, and the hot-word routes rank by that count. A novelty check needs
 * uploadNoveltyFile first, which stores the document's extracted text under the user. noveltyCheck
 * then looks in that text for each standard's serial number, with the part after its last hyphen
 * removed. Paging is 1-based, and a page size of zero or less returns every row.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 替代服务端：首页、资讯动态、标准检索、法规、科技成果、查新的接口。
 * 用到的表：banners, news, topics, hotWords, standards, chapters, laws, tech, favorites（ReadingHandlers 写入，
 * type 1 标准 2 法规 3 资讯 4 科技成果）, readRecords（ReadingHandlers 写入）；本文件新建的按用户的表：
 * newsAdmires(userId, newsId), multiStandards(userId, standardId), lostStandards(userId, standardName, serialnumber, date),
 * noveltyFiles(userId, filepath, text)。
 */
public class HomeHandlers implements Area {

    @Override
    public void register(Router r) {
        r.post("bzt/getBanner", HomeHandlers::banner);
        r.post("bzt/v2/getArticleNews", HomeHandlers::newsList);
        r.post("bzt/v3/getArticleNews", HomeHandlers::homeNews);
        r.post("bzt/clickFabulous", HomeHandlers::admire);
        r.post("bzt/homeHotTopics", HomeHandlers::hotTopics);
        r.post("bzt/homeStandardRecommendList", HomeHandlers::recommend);
        r.post("bzt/homeStandardCheckRecordList", HomeHandlers::rankList);
        r.post("bzt/getNewSearchStandardList", c -> standardList(c, "standardNum"));
        r.post("bzt/v1/getNewSearchStandardList", c -> standardList(c, "total"));
        r.post("bzt/v1/GetBestSearchStandardList", HomeHandlers::accurateList);
        r.post("bzt/stand/v1/search", HomeHandlers::contentSearch);
        r.post("bzt/getHotWord", HomeHandlers::hotWord);
        r.post("bzt/getconnectives", HomeHandlers::connectives);
        r.post("bzt/hotSearchList", HomeHandlers::hotSearchList);
        r.post("bzt/AddMultiStandardList", HomeHandlers::addMulti);
        r.post("bzt/GETMultiStandardList", HomeHandlers::multiList);
        r.post("bzt/DelMultiStandardList", HomeHandlers::deleteMulti);
        r.post("bzt/upStandardSearchInfo", HomeHandlers::lostStandard);
        r.post("bzt/getStandardSearchList", HomeHandlers::lostStandardList);
        r.post("bzt/allreadstandards", HomeHandlers::oftenRead);
        r.post("bzt/uploadCheckNewFiles", HomeHandlers::uploadNoveltyFile);
        r.post("bzt/checkNewStandard", HomeHandlers::noveltyCheck);
        r.post("bzt/v1/getlawlist", HomeHandlers::lawList);
        r.post("bzt/v1/getTyPromotionList", HomeHandlers::techList);
    }

    // ---------- 通用 ----------

    static String uid(Call c) {
        JsonObject u = c.userOrNull();
        return u == null ? null : State.text(u, "id");
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** 参数为空或表示“全部”的值时不筛选。 */
    static boolean all(String s, String... allValues) {
        if (empty(s)) {
            return true;
        }
        for (String a : allValues) {
            if (a.equals(s.trim())) {
                return true;
            }
        }
        return false;
    }

    static <T> List<T> page(List<T> rows, int pageNum, int pageSize) {
        int from = Math.max(0, (Math.max(pageNum, 1) - 1) * pageSize);
        if (pageSize <= 0 || from >= rows.size()) {
            return pageSize <= 0 ? rows : new ArrayList<>();
        }
        return rows.subList(from, Math.min(rows.size(), from + pageSize));
    }

    static boolean contains(String text, String word) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT));
    }

    /** 关键词按空白、逗号拆开。 */
    static List<String> words(String key) {
        List<String> out = new ArrayList<>();
        if (key != null) {
            for (String w : key.split("[\\s,，]+")) {
                if (!w.isEmpty()) {
                    out.add(w);
                }
            }
        }
        return out;
    }

    static int favoriteCount(Call c, String type, String id) {
        int n = 0;
        for (JsonObject f : c.state().table("favorites")) {
            if (type.equals(State.text(f, "type")) && id.equals(State.text(f, "targetId"))) {
                n++;
            }
        }
        return n;
    }

    static boolean isFavorite(Call c, String userId, String type, String id) {
        return userId != null && ReadingHandlers.favoriteRow(c, userId, type, id) != null;
    }

    static String levelName(JsonObject s) {
        String name = State.text(s, "levelname");
        if (name != null) {
            return name;
        }
        switch (State.num(s, "level")) {
            case 1:
                return "国家标准";
            case 2:
                return "行业标准";
            case 3:
                return "地方标准";
            default:
                return "团体标准";
        }
    }

    /** 标准行 → 列表项（StandardBean / SearchStandardListResponse.DataBean 等共用的字段）。 */
    static JsonObject standardItem(JsonObject s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", State.text(s, "id"));
        o.addProperty("name", State.text(s, "name"));
        o.addProperty("serialnumber", State.text(s, "serialnumber"));
        o.addProperty("serialnumberType", State.text(s, "serialnumberType"));
        o.addProperty("level", String.valueOf(State.num(s, "level")));
        o.addProperty("standard_level", String.valueOf(State.num(s, "level")));
        o.addProperty("levelname", levelName(s));
        o.addProperty("state", State.num(s, "state"));
        o.addProperty("areaId", State.text(s, "areaId"));
        o.addProperty("projectType", State.text(s, "projectType"));
        o.addProperty("datamode", State.num(s, "datamode"));
        o.addProperty("publishDate", State.text(s, "publishDate"));
        o.addProperty("releaseDate", State.text(s, "implementDate"));
        o.addProperty("readCount", State.num(s, "readCount"));
        o.addProperty("downloadCount", State.num(s, "downloadCount"));
        o.addProperty("isHot", State.num(s, "readCount") >= 100 ? 1 : 0);
        return o;
    }

    /** 热门专题：hotType 取行里的 hotType，没有时按顺序 1, 2, 3…；专题的标准为名称含其 keyword 的标准。 */
    static int hotType(List<JsonObject> topics, JsonObject t) {
        return t.has("hotType") ? State.num(t, "hotType") : topics.indexOf(t) + 1;
    }

    static List<JsonObject> topicStandards(Call c, JsonObject topic) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : c.state().table("standards")) {
            if (contains(State.text(s, "name"), State.text(topic, "keyword"))) {
                out.add(s);
            }
        }
        return out;
    }

    /** 标准检索的筛选条件（状态、地区、级别、工程类型、专业、服务对象、业务分类、热门专题）。 */
    static List<JsonObject> filterStandards(Call c) {
        String state = c.str("state");
        String area = c.str("area_id");
        String level = c.str("standard_level");
        String[][] fields = {{"project_type", "projectType"}, {"professional_type", "professionalType"},
                {"service_object", "serviceObject"}, {"business_category", "businessCategory"}};
        int special = c.integer("specialtype", 0);
        List<JsonObject> topicRows = null;
        if (special > 0) {
            topicRows = new ArrayList<>();
            List<JsonObject> topics = c.state().table("topics");
            for (JsonObject t : topics) {
                if (hotType(topics, t) == special) {
                    topicRows.addAll(topicStandards(c, t));
                }
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : c.state().table("standards")) {
            if (!all(state, "-1") && !state.equals(String.valueOf(State.num(s, "state")))) {
                continue;
            }
            if (!all(area, "0", "-1") && !area.equals(State.text(s, "areaId"))) {
                continue;
            }
            if (!all(level, "0", "-1") && !level.equals(String.valueOf(State.num(s, "level")))) {
                continue;
            }
            boolean ok = true;
            for (String[] f : fields) {
                String v = c.str(f[0]);
                if (!empty(v) && !v.equals(State.text(s, f[1]))) {
                    ok = false;
                }
            }
            if (!ok || (topicRows != null && !topicRows.contains(s))) {
                continue;
            }
            out.add(s);
        }
        return out;
    }

    /** sortCount：1 浏览量，2 下载量，3 发布日期，4 实施日期，其他保持原顺序；sortType 0 降序，1 升序。 */
    static void sort(List<JsonObject> rows, int sortCount, int sortType) {
        Comparator<JsonObject> cmp;
        switch (sortCount) {
            case 1:
                cmp = Comparator.comparingInt(s -> State.num(s, "readCount"));
                break;
            case 2:
                cmp = Comparator.comparingInt(s -> State.num(s, "downloadCount"));
                break;
            case 3:
                cmp = Comparator.comparing(s -> String.valueOf(State.text(s, "publishDate")));
                break;
            case 4:
                cmp = Comparator.comparing(s -> String.valueOf(State.text(s, "implementDate")));
                break;
            default:
                return;
        }
        rows.sort(sortType == 1 ? cmp : cmp.reversed());
    }

    /** 一次检索把关键词记入热词（type 1）。 */
    static void countHotWord(Call c, String key, String type) {
        if (empty(key)) {
            return;
        }
        for (JsonObject w : c.state().table("hotWords")) {
            if (key.trim().equals(State.text(w, "word")) && type.equals(State.text(w, "type"))) {
                w.addProperty("count", State.num(w, "count") + 1);
                return;
            }
        }
        JsonObject w = new JsonObject();
        w.addProperty("word", key.trim());
        w.addProperty("type", Integer.parseInt(type));
        w.addProperty("count", 1);
        c.state().table("hotWords").add(w);
    }

    static JsonArray stringArray(List<String> items) {
        JsonArray a = new JsonArray();
        for (String s : items) {
            a.add(s);
        }
        return a;
    }

    // ---------- 首页、资讯 ----------

    /** 轮播图：catory 为类别（首页 1），按 sort 排序。 */
    static JsonObject banner(Call c) {
        String catory = c.str("catory");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : c.state().table("banners")) {
            if (all(catory) || catory.equals(State.text(b, "type"))) {
                rows.add(b);
            }
        }
        rows.sort(Comparator.comparingInt(b -> State.num(b, "sort")));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject b : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("title", State.text(b, "title"));
            o.addProperty("imgurl", State.text(b, "imgUrl"));
            o.addProperty("url", State.text(b, "linkUrl"));
            items.add(o);
        }
        return Resp.list(items);
    }

    static String newsUrl(JsonObject n) {
        String url = State.text(n, "url");
        return url != null ? url : "http://www.standard-service.example/news/" + State.text(n, "id");
    }

    static int admireCount(Call c, JsonObject n) {
        return State.num(n, "admireCount") + c.state().where("newsAdmires", "newsId", State.text(n, "id")).size();
    }

    static JsonObject newsItem(Call c, JsonObject n, String userId) {
        String id = State.text(n, "id");
        JsonObject o = new JsonObject();
        o.addProperty("newsId", id);
        o.addProperty("newsTitle", State.text(n, "title"));
        o.addProperty("subTitle", State.text(n, "summary"));
        o.addProperty("newsUrl", newsUrl(n));
        o.addProperty("imageUrl", State.text(n, "imgUrl"));
        o.addProperty("publishedTime", State.text(n, "publishTime"));
        o.addProperty("newsReadCount", String.valueOf(State.num(n, "readCount")));
        o.addProperty("newsType", State.num(n, "type"));
        o.addProperty("isTop", State.num(n, "isTop"));
        o.addProperty("newsFabulousCount", admireCount(c, n));
        boolean admired = false;
        if (userId != null) {
            for (JsonObject a : c.state().where("newsAdmires", "userId", userId)) {
                admired |= id.equals(State.text(a, "newsId"));
            }
        }
        o.addProperty("isComment", admired ? 1 : 0);
        o.addProperty("favoriteCount", favoriteCount(c, "3", id));
        o.addProperty("isFavorite", isFavorite(c, userId, "3", id) ? "1" : "0");
        return o;
    }

    /**
     * newsType 的资讯，置顶在前、按发布时间倒序分页。articleType 为该类的“全部”值（资讯 0，动态 1，其他类 0 或 1）
     * 时不筛选，否则只取行里 articleType 相同的；newsState 非空时只取 newsState 相同的。
     */
    static List<JsonObject> newsOf(Call c, int newsType) {
        String articleType = c.str("articleType");
        String newsState = c.str("newsState");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : c.state().table("news")) {
            if (newsType != 0 && State.num(n, "type") != newsType) {
                continue;
            }
            boolean allTypes = newsType == 1 ? all(articleType, "0") : newsType == 2 ? all(articleType, "1") : all(articleType, "0", "1");
            if (!allTypes && !articleType.equals(State.text(n, "articleType"))) {
                continue;
            }
            if (!all(newsState, "0") && !newsState.equals(State.text(n, "newsState"))) {
                continue;
            }
            rows.add(n);
        }
        rows.sort(Comparator.comparingInt((JsonObject n) -> State.num(n, "isTop"))
                .thenComparing(n -> String.valueOf(State.text(n, "publishTime"))).reversed());
        return rows;
    }

    static JsonObject newsList(Call c) {
        String userId = uid(c);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject n : page(newsOf(c, c.integer("newsType", 0)), c.integer("pageNum", 1), c.integer("pageCount", 10))) {
            items.add(newsItem(c, n, userId));
        }
        JsonObject o = Resp.ok();
        o.add("news", Resp.array(items));
        return o;
    }

    /** 旧首页的动态分组：行业新闻（type 1）与标准动态（type 2），各取最新 3 条。 */
    static JsonObject homeNews(Call c) {
        String userId = uid(c);
        String[] titles = {"行业新闻", "标准动态"};
        List<JsonObject> groups = new ArrayList<>();
        for (int t = 1; t <= 2; t++) {
            JsonObject g = new JsonObject();
            g.addProperty("titleName", titles[t - 1]);
            JsonArray sec = new JsonArray();
            for (JsonObject n : page(newsOf(c, t), 1, 3)) {
                sec.add(newsItem(c, n, userId));
            }
            g.add("secArray", sec);
            groups.add(g);
        }
        return Resp.list(groups);
    }

    /** 点赞：admired 1 点赞，0 取消；应答带新的点赞数。 */
    static JsonObject admire(Call c) {
        String userId = State.text(c.user(), "id");
        JsonObject n = c.state().find("news", "id", c.str("id"));
        if (n == null) {
            return Resp.fail(2, "资讯不存在");
        }
        JsonObject mine = null;
        for (JsonObject a : c.state().where("newsAdmires", "userId", userId)) {
            if (State.text(n, "id").equals(State.text(a, "newsId"))) {
                mine = a;
            }
        }
        if (c.integer("admired", 0) == 1) {
            if (mine == null) {
                JsonObject a = new JsonObject();
                a.addProperty("userId", userId);
                a.addProperty("newsId", State.text(n, "id"));
                c.state().table("newsAdmires").add(a);
            }
        } else if (mine != null) {
            c.state().table("newsAdmires").remove(mine);
        }
        JsonObject o = Resp.ok();
        o.addProperty("newsFabulousCount", admireCount(c, n));
        return o;
    }

    static JsonObject hotTopics(Call c) {
        List<JsonObject> topics = c.state().table("topics");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject t : topics) {
            JsonObject o = new JsonObject();
            o.addProperty("titleName", State.text(t, "title"));
            o.addProperty("hotType", hotType(topics, t));
            JsonArray sec = new JsonArray();
            for (JsonObject s : topicStandards(c, t)) {
                JsonObject i = new JsonObject();
                i.addProperty("id", State.text(s, "id"));
                i.addProperty("name", State.text(s, "name"));
                i.addProperty("serialnumber", State.text(s, "serialnumber"));
                i.addProperty("datamode", State.num(s, "datamode"));
                sec.add(i);
            }
            o.add("secArray", sec);
            items.add(o);
        }
        return Resp.list(items);
    }

    /** 精品推荐：现行和即将实施的标准，按浏览量加收藏数排序，取前 6 条。 */
    static JsonObject recommend(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : c.state().table("standards")) {
            if (State.num(s, "state") != 1) {
                rows.add(s);
            }
        }
        rows.sort(Comparator.comparingInt((JsonObject s) -> State.num(s, "readCount") + favoriteCount(c, "1", State.text(s, "id"))).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject s : page(rows, 1, 6)) {
            items.add(standardItem(s));
        }
        return Resp.list(items);
    }

    /** 标准排行：浏览排行与下载排行，各取前 10。 */
    static JsonObject rankList(Call c) {
        String[][] ranks = {{"浏览排行", "1"}, {"下载排行", "2"}};
        List<JsonObject> groups = new ArrayList<>();
        for (String[] r : ranks) {
            List<JsonObject> rows = new ArrayList<>(c.state().table("standards"));
            sort(rows, Integer.parseInt(r[1]), 0);
            JsonArray sec = new JsonArray();
            for (JsonObject s : page(rows, 1, 10)) {
                sec.add(standardItem(s));
            }
            JsonObject g = new JsonObject();
            g.addProperty("titleName", r[0]);
            g.add("secArray", sec);
            groups.add(g);
        }
        return Resp.list(groups);
    }

    // ---------- 标准检索 ----------

    /** 按名称检索：每个关键词都要出现在名称或编号里。totalField 为总数字段名（standardNum 或 total）。 */
    static JsonObject standardList(Call c, String totalField) {
        String key = c.str("searchKey");
        List<String> words = words(key);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : filterStandards(c)) {
            boolean ok = true;
            for (String w : words) {
                ok &= contains(State.text(s, "name"), w) || contains(State.text(s, "serialnumber"), w);
            }
            if (ok) {
                rows.add(s);
            }
        }
        sort(rows, c.integer("sortCount", 0), c.integer("sortType", 0));
        countHotWord(c, key, "1");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject s : page(rows, c.integer("pageIndex", 1), c.integer("pageSize", 10))) {
            items.add(standardItem(s));
        }
        JsonObject o = Resp.list(items);
        o.addProperty(totalField, rows.size());
        o.add("keylist", stringArray(words));
        return o;
    }

    /** 精确检索：逗号隔开的每个词都要完整出现在名称或编号里，名称完全相同的排在前面。 */
    static JsonObject accurateList(Call c) {
        String key = c.str("searchKey");
        List<String> words = new ArrayList<>();
        if (key != null) {
            for (String w : key.split("[,，]")) {
                if (!w.trim().isEmpty()) {
                    words.add(w.trim());
                }
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : filterStandards(c)) {
            boolean ok = !words.isEmpty();
            for (String w : words) {
                ok &= contains(State.text(s, "name"), w) || contains(State.text(s, "serialnumber"), w);
            }
            if (ok) {
                rows.add(s);
            }
        }
        sort(rows, c.integer("sortCount", 0), c.integer("sortType", 0));
        if (c.integer("sortCount", 0) == 0) {
            rows.sort(Comparator.comparingInt(s -> key.trim().equals(State.text(s, "name")) ? 0 : 1));
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject s : page(rows, c.integer("pageIndex", 1), c.integer("pageSize", 10))) {
            items.add(standardItem(s));
        }
        JsonObject o = Resp.list(items);
        o.addProperty("total", rows.size());
        o.add("keylist", stringArray(words));
        return o;
    }

    static String plain(String html) {
        return html == null ? "" : html.replaceAll("<[^>]*>", "").trim();
    }

    /** 全文检索：在章节名和正文里找关键词，按标准分组，每组给出命中的条文。 */
    static JsonObject contentSearch(Call c) {
        List<String> words = words(c.str("searchKey"));
        if (words.isEmpty()) {
            return Resp.fail(2, "请输入关键词");
        }
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject s : filterStandards(c)) {
            JsonArray content = new JsonArray();
            for (JsonObject ch : c.state().where("chapters", "standardId", State.text(s, "id"))) {
                String text = (State.text(ch, "serialnumber") == null ? "" : State.text(ch, "serialnumber") + " ")
                        + State.text(ch, "name") + " " + plain(State.text(ch, "content"));
                boolean ok = true;
                for (String w : words) {
                    ok &= contains(text, w);
                }
                if (ok) {
                    JsonObject i = new JsonObject();
                    i.addProperty("id", State.text(ch, "id"));
                    i.addProperty("text", text);
                    content.add(i);
                }
            }
            if (content.size() > 0) {
                JsonObject g = new JsonObject();
                g.addProperty("standardId", State.text(s, "id"));
                g.addProperty("standardName", State.text(s, "name"));
                g.addProperty("standardNumber", State.text(s, "serialnumber"));
                g.add("content", content);
                groups.add(g);
            }
        }
        countHotWord(c, c.str("searchKey"), "1");
        JsonObject o = Resp.list(page(groups, c.integer("pageIndex", 1), c.integer("pageSize", 10)));
        o.addProperty("total", groups.size());
        o.add("keylist", stringArray(words));
        return o;
    }

    /** 热词：type 的热词按检索次数排序，逗号连接，至多 10 个。 */
    static JsonObject hotWord(Call c) {
        String type = c.str("type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : c.state().table("hotWords")) {
            if (empty(type) || type.equals(State.text(w, "type"))) {
                rows.add(w);
            }
        }
        rows.sort(Comparator.comparingInt((JsonObject w) -> State.num(w, "count")).reversed());
        List<String> words = new ArrayList<>();
        for (JsonObject w : page(rows, 1, 10)) {
            words.add(State.text(w, "word"));
        }
        JsonObject o = Resp.ok();
        o.addProperty("hotWord", String.join(",", words));
        return o;
    }

    /** 旧首页“热门搜索”：searchType（1 标准，2 法规）的热词按次数排序，每页 6 个，“换一批”翻过末页后回到第一页。 */
    static JsonObject hotSearchList(Call c) {
        String type = String.valueOf(c.integer("searchType", 1));
        List<JsonObject> rows = new ArrayList<>(c.state().where("hotWords", "type", type));
        rows.sort(Comparator.comparingInt((JsonObject w) -> State.num(w, "count")).reversed());
        int pages = Math.max(1, (rows.size() + 5) / 6);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject w : page(rows, (Math.max(1, c.integer("pageNum", 1)) - 1) % pages + 1, 6)) {
            JsonObject o = new JsonObject();
            o.addProperty("searchName", State.text(w, "word"));
            items.add(o);
        }
        return Resp.list(items);
    }

    /** 联想词：名称含输入的标准名与热词，至多 10 个。 */
    static JsonObject connectives(Call c) {
        String key = c.str("keyWord");
        Set<String> out = new LinkedHashSet<>();
        if (!empty(key)) {
            for (JsonObject w : c.state().table("hotWords")) {
                if (contains(State.text(w, "word"), key.trim())) {
                    out.add(State.text(w, "word"));
                }
            }
            for (JsonObject s : c.state().table("standards")) {
                if (contains(State.text(s, "name"), key.trim())) {
                    out.add(State.text(s, "name"));
                }
            }
        }
        JsonObject o = Resp.ok();
        o.add("data", stringArray(page(new ArrayList<>(out), 1, 10)));
        return o;
    }

    // ---------- 标准清单 ----------

    static JsonObject addMulti(Call c) {
        String userId = State.text(c.user(), "id");
        JsonObject s = c.state().find("standards", "id", c.str("id"));
        if (s == null) {
            return Resp.fail(2, "标准不存在");
        }
        for (JsonObject m : c.state().where("multiStandards", "userId", userId)) {
            if (State.text(s, "id").equals(State.text(m, "standardId"))) {
                return Resp.fail(3, "该标准已在清单中");
            }
        }
        JsonObject m = new JsonObject();
        m.addProperty("userId", userId);
        m.addProperty("standardId", State.text(s, "id"));
        c.state().table("multiStandards").add(m);
        return Resp.ok();
    }

    static JsonObject multiList(Call c) {
        String userId = State.text(c.user(), "id");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject m : c.state().where("multiStandards", "userId", userId)) {
            JsonObject s = c.state().find("standards", "id", State.text(m, "standardId"));
            if (s != null) {
                items.add(standardItem(s));
            }
        }
        return Resp.list(items);
    }

    /** id 为逗号隔开的标准 id，为空时清空清单。 */
    static JsonObject deleteMulti(Call c) {
        String userId = State.text(c.user(), "id");
        List<String> ids = words(c.str("id"));
        c.state().table("multiStandards").removeIf(m -> userId.equals(State.text(m, "userId"))
                && (ids.isEmpty() || ids.contains(State.text(m, "standardId"))));
        return Resp.ok();
    }

    // ---------- 查不到的标准 ----------

    static JsonObject lostStandard(Call c) {
        String userId = State.text(c.user(), "id");
        String name = c.str("standardName");
        String number = c.str("serialnumber");
        if (empty(name) || empty(number)) {
            return Resp.fail(2, "请填写标准名称和编号");
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("standardName", name.trim());
        row.addProperty("serialnumber", number.trim());
        row.addProperty("date", State.now());
        JsonObject found = null;
        for (JsonObject s : c.state().table("standards")) {
            if (number.trim().equalsIgnoreCase(State.text(s, "serialnumber"))) {
                found = s;
            }
        }
        row.addProperty("content", found != null ? "平台已收录该标准：" + State.text(found, "name") : "已收到反馈，我们会尽快补充该标准");
        c.state().table("lostStandards").add(row);
        return Resp.ok();
    }

    static JsonObject lostStandardList(Call c) {
        String userId = State.text(c.user(), "id");
        List<JsonObject> rows = new ArrayList<>(c.state().where("lostStandards", "userId", userId));
        rows.sort(Comparator.comparing((JsonObject r) -> State.text(r, "date")).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject r : page(rows, c.integer("pageNum", 1), c.integer("pageCount", 10))) {
            JsonObject o = new JsonObject();
            for (String f : new String[]{"standardName", "serialnumber", "date", "content"}) {
                o.addProperty(f, State.text(r, f));
            }
            items.add(o);
        }
        return Resp.list(items);
    }

    // ---------- 常看标准 ----------

    /** 本人读过的标准，最近读的在前；searchKey 筛名称或编号。 */
    static JsonObject oftenRead(Call c) {
        String userId = State.text(c.user(), "id");
        String key = c.str("searchKey");
        List<JsonObject> records = new ArrayList<>(c.state().where("readRecords", "userId", userId));
        records.sort(Comparator.comparingLong((JsonObject r) -> r.has("time") ? r.get("time").getAsLong() : 0L).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject r : records) {
            JsonObject s = c.state().find("standards", "id", State.text(r, "standardId"));
            if (s == null || (!empty(key) && !contains(State.text(s, "name"), key.trim()) && !contains(State.text(s, "serialnumber"), key.trim()))) {
                continue;
            }
            JsonObject o = standardItem(s);
            o.addProperty("isRecentReading", items.isEmpty() ? 1 : 0);
            o.addProperty("UserReadCount", Math.max(1, State.num(r, "count")));
            items.add(o);
        }
        JsonObject o = Resp.list(page(items, c.integer("pageIndex", 1), c.integer("pageSize", 10)));
        o.addProperty("standardNum", items.size());
        return o;
    }

    // ---------- 标准查新 ----------

    /** 上传文档（文本），存为文件，返回地址和页数（按每 40 行一页计）。 */
    static JsonObject uploadNoveltyFile(Call c) {
        String userId = State.text(c.user(), "id");
        if (c.files().isEmpty()) {
            return Resp.fail(2, "请选择文件");
        }
        Call.Part p = c.files().get(0);
        String name = p.filename == null ? "" : p.filename;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String url = c.state().storeFile(p.bytes, ext);
        String text = documentText(p.bytes);
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("filepath", url);
        row.addProperty("text", text);
        c.state().table("noveltyFiles").add(row);
        JsonObject o = Resp.ok();
        o.addProperty("filepath", url);
        o.addProperty("pages", Math.max(1, (text.split("\n").length + 39) / 40));
        return o;
    }

    static final Pattern DOCUMENT_TEXT = Pattern.compile("<(?:w:)?t(?:\\s[^>]*)?>([^<]*)</(?:w:)?t>|</w:p>|</si>|</row>");

    /**
     * 上传文档的文字：.docx、.xlsx 是 zip 包，文字在 word/document.xml（段落）或 xl/sharedStrings.xml、
     * xl/worksheets/*.xml（单元格）的 t 元素里，一段、一行各占一行；不是 zip 包的按 UTF-8 文本读。
     */
    static String documentText(byte[] bytes) {
        if (bytes.length < 2 || bytes[0] != 'P' || bytes[1] != 'K') {
            return new String(bytes, StandardCharsets.UTF_8);
        }
        StringBuilder text = new StringBuilder();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String name = e.getName();
                if (!name.equals("word/document.xml") && !name.equals("xl/sharedStrings.xml") && !name.startsWith("xl/worksheets/")) {
                    continue;
                }
                Matcher m = DOCUMENT_TEXT.matcher(new String(zip.readAllBytes(), StandardCharsets.UTF_8));
                while (m.find()) {
                    text.append(m.group(1) == null ? "\n" : m.group(1).replace("&lt;", "<").replace("&gt;", ">")
                            .replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&"));
                }
            }
        } catch (IOException e) {
            return "";
        }
        return text.toString();
    }

    static String normalized(String serial) {
        return serial == null ? "" : serial.replaceAll("\\s", "").toUpperCase(Locale.ROOT);
    }

    /**
     * 查新：找出文档引用的标准（按编号）。现行或即将实施的标准 IsNew 为真；废止的标准给出替代它的标准
     * （行里的 replacedBy，没有时为同名称主体、编号前缀相同且未废止的标准）。
     */
    static JsonObject noveltyCheck(Call c) {
        String userId = State.text(c.user(), "id");
        String path = c.str("FilePath");
        JsonObject file = null;
        for (JsonObject f : c.state().where("noveltyFiles", "userId", userId)) {
            if (f.has("filepath") && State.text(f, "filepath").equals(path)) {
                file = f;
            }
        }
        if (file == null) {
            return Resp.fail(2, "文件不存在，请重新上传");
        }
        String text = normalized(State.text(file, "text"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject s : c.state().table("standards")) {
            String serial = normalized(State.text(s, "serialnumber"));
            String bare = serial.contains("-") ? serial.substring(0, serial.lastIndexOf('-')) : serial;
            if (serial.isEmpty() || !text.contains(bare)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("OldStandardName", State.text(s, "name"));
            o.addProperty("OldStandardSerialNumber", State.text(s, "serialnumber"));
            JsonObject now = s;
            if (State.num(s, "state") == 1) {
                now = s.has("replacedBy") ? c.state().find("standards", "id", State.text(s, "replacedBy")) : null;
            }
            o.addProperty("IsNew", now == s);
            o.addProperty("NewStandardName", now == null ? "" : State.text(now, "name"));
            o.addProperty("NewStandardSerialNumber", now == null ? "" : State.text(now, "serialnumber"));
            o.addProperty("NewStandardId", now == null ? "" : State.text(now, "id"));
            items.add(o);
        }
        return Resp.list(items);
    }

    // ---------- 法规、科技成果 ----------

    static final String[] LAW_TYPES = {"法律", "行政法规", "部门规章"};

    /** secondType：1 法律，2 行政法规，3 部门规章，4 其他文件；primaryType 为行里 category；orderType 0/2 按浏览量，1/3 按时间（0、1 降序）。 */
    static JsonObject lawList(Call c) {
        String userId = uid(c);
        String key = c.str("keyWord");
        String primary = c.str("primaryType");
        String second = c.str("secondType");
        String area = c.str("areaid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : c.state().table("laws")) {
            int type = java.util.Arrays.asList(LAW_TYPES).indexOf(State.text(l, "lawType")) + 1;
            if (!all(second, "0") && !second.equals(String.valueOf(type == 0 ? 4 : type))) {
                continue;
            }
            if (!all(primary, "0") && !primary.equals(State.text(l, "category"))) {
                continue;
            }
            if (!all(area, "0", "-1") && l.has("areaId") && !area.equals(State.text(l, "areaId"))) {
                continue;
            }
            if (!empty(key) && !contains(State.text(l, "title"), key.trim())) {
                continue;
            }
            rows.add(l);
        }
        String order = c.str("orderType");
        Comparator<JsonObject> cmp = "1".equals(order) || "3".equals(order)
                ? Comparator.comparing(l -> String.valueOf(State.text(l, "publishDate")))
                : Comparator.comparingInt(l -> State.num(l, "readCount"));
        rows.sort("2".equals(order) || "3".equals(order) ? cmp : cmp.reversed());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject l : page(rows, c.integer("pageNum", 1), c.integer("pageCount", 10))) {
            String id = State.text(l, "id");
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("name", State.text(l, "title"));
            o.addProperty("url", State.text(l, "url"));
            o.addProperty("date", State.text(l, "publishDate"));
            o.addProperty("readCount", State.num(l, "readCount"));
            o.addProperty("isFavorite", isFavorite(c, userId, "2", id) ? "1" : "0");
            o.addProperty("favoriteCount", favoriteCount(c, "2", id));
            items.add(o);
        }
        return Resp.list(items);
    }

    /** 科技成果：keyWord 筛标题和简介；t1 为分类在 App 分类表里的序号（0 全部），非 0 时只取行里 t1 相同的。按发布日期倒序。 */
    static JsonObject techList(Call c) {
        String userId = uid(c);
        String key = c.str("keyWord");
        String t1 = c.str("t1");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : c.state().table("tech")) {
            if (!all(t1, "0") && !t1.equals(State.text(t, "t1"))) {
                continue;
            }
            if (!empty(key) && !contains(State.text(t, "title"), key.trim()) && !contains(State.text(t, "summary"), key.trim())) {
                continue;
            }
            rows.add(t);
        }
        rows.sort(Comparator.comparing((JsonObject t) -> String.valueOf(State.text(t, "publishDate"))).reversed());
        if (!empty(key)) {
            countHotWord(c, key, "3");
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject t : page(rows, c.integer("pageNum", 1), c.integer("pageCount", 10))) {
            String id = State.text(t, "id");
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("title", State.text(t, "title"));
            o.addProperty("subtitle", State.text(t, "unit"));
            o.addProperty("date", State.text(t, "publishDate"));
            o.addProperty("url", State.text(t, "url"));
            o.addProperty("isFavorite", isFavorite(c, userId, "4", id) ? "1" : "0");
            o.addProperty("favoriteCount", favoriteCount(c, "4", id));
            items.add(o);
        }
        return Resp.list(items);
    }
}
