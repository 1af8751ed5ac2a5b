package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 替代服务端：移动课堂（VideoService 的 Api/Course/... 与 bzt/getLiveShowlist、bzt/v7/orderCheck）。
 * 种子表：courses（Id, Title, CourseType 1 标准宣贯 / 3 定额宣贯, Teacher, CoverUrl, Price, FullPrice, Description,
 * IsRecommend, AdmireCount, WatchCount）、courseVideos（课程下的视频：Id, CourseId, Sort, Name, VideoUrl, CoverUrl, TimeSpan 秒）、
 * liveShows（已开播的给直播间网页的地址，见 liveRoom）。按用户的表：courseLikes(userId, courseId)、courseFavorites(userId, courseId, time, seq)、
 * videoHistory(userId, courseId, videoId, timeSpan 上次看到的秒数, watchTime, seq)、purchases(userId, courseId)（与 MemberHandlers 同表）。
 * 未购买的收费课程只给第一节的地址（试看），其余各节的 url 为空。
 */
public class VideoHandlers implements Area {

    static final int ORDER_VIDEO = 6;

    @Override
    public void register(Router r) {
        r.get("Api/Course/GetRecommendedVideosListToApp", VideoHandlers::recommend);
        r.get("Api/Course/GetList", VideoHandlers::courseList);
        r.get("Api/Course/GetVideoInfoToApp", VideoHandlers::videoInfo);
        r.post("Api/Course/SetCourseUserAdmire", VideoHandlers::admire);
        r.post("Api/Course/SetCourseUserFavorite", VideoHandlers::favorite);
        r.post("Api/Course/GetCourseFavoriteList", VideoHandlers::favoriteList);
        r.post("Api/Course/AddVideoRecordByUser", VideoHandlers::record);
        r.post("Api/Course/GetVideoRecordList", VideoHandlers::historyList);
        r.post("Api/Course/DelVideoRecord", VideoHandlers::deleteHistory);
        r.get("bzt/getLiveShowlist", VideoHandlers::liveShows);
        r.post("bzt/v7/orderCheck", VideoHandlers::orderCheck);
    }

    // ---------- 通用 ----------

    static String uid(JsonObject user) {
        return user == null ? null : State.text(user, "id");
    }

    static double price(JsonObject course, String field) {
        String v = State.text(course, field);
        return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    static boolean isPaid(JsonObject course) {
        return price(course, "Price") > 0;
    }

    static boolean bought(State s, String userId, JsonObject course) {
        if (userId == null) {
            return false;
        }
        for (JsonObject p : s.where("purchases", "userId", userId)) {
            if (State.text(course, "Id").equals(State.text(p, "courseId"))) {
                return true;
            }
        }
        return false;
    }

    static JsonObject userRow(State s, String table, String userId, String courseId) {
        for (JsonObject row : s.where(table, "userId", userId)) {
            if (courseId.equals(State.text(row, "courseId"))) {
                return row;
            }
        }
        return null;
    }

    static int admireCount(State s, JsonObject course) {
        return State.num(course, "AdmireCount") + s.where("courseLikes", "courseId", State.text(course, "Id")).size();
    }

    static List<JsonObject> episodes(State s, JsonObject course) {
        List<JsonObject> rows = s.where("courseVideos", "CourseId", State.text(course, "Id"));
        rows.sort(Comparator.comparingInt(e -> State.num(e, "Sort")));
        return rows;
    }

    /** 课程（按课程 Id，或按其下某一节视频的 Id）。 */
    static JsonObject course(State s, String id) {
        JsonObject course = s.find("courses", "Id", id);
        if (course == null) {
            JsonObject episode = s.find("courseVideos", "Id", id);
            if (episode != null) {
                course = s.find("courses", "Id", State.text(episode, "CourseId"));
            }
        }
        return course;
    }

    /** 列表项（entity.response.VideoListBean）；免费课程的价格为 "0.0"，客户端据此显示“免费”。 */
    static JsonObject item(State s, JsonObject course, String userId) {
        JsonObject o = new JsonObject();
        double discount = price(course, "Price");
        double full = course.has("FullPrice") ? price(course, "FullPrice") : discount;
        o.addProperty("liveId", State.text(course, "Id"));
        o.addProperty("name", State.text(course, "Title"));
        o.addProperty("coverUrl", State.text(course, "CoverUrl"));
        o.addProperty("watchCount", State.num(course, "WatchCount"));
        o.addProperty("fullPrice", String.valueOf(full));
        o.addProperty("discountPrice", String.valueOf(discount));
        o.addProperty("isbuy", bought(s, userId, course) ? 1 : 0);
        o.addProperty("admirCount", admireCount(s, course));
        o.addProperty("timeSpan", State.num(course, "Duration"));
        return o;
    }

    /** {data:{totalCount, items:[…]}}，PageIndex 从 1 开始。 */
    static JsonObject paged(Call c, List<JsonObject> items) {
        int index = Math.max(1, c.integer("PageIndex", 1));
        int size = Math.max(1, c.integer("PageSize", 10));
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * size; i < items.size() && i < index * size; i++) {
            page.add(items.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalCount", items.size());
        data.add("items", page);
        JsonObject o = Resp.ok();
        o.add("data", data);
        return o;
    }

    // ---------- 课程列表 ----------

    static String typeName(int type) {
        return type == 1 ? "标准宣贯" : type == 3 ? "定额宣贯" : "专题讲座";
    }

    /** 推荐课程，按课程类型分组；带 UserId 时标出该用户已购的课程。 */
    static JsonObject recommend(Call c) {
        Map<Integer, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject course : c.state().table("courses")) {
            if (State.num(course, "IsRecommend") == 1) {
                groups.computeIfAbsent(State.num(course, "CourseType"), k -> new JsonArray())
                        .add(item(c.state(), course, c.str("UserId")));
            }
        }
        List<JsonObject> data = new ArrayList<>();
        for (Map.Entry<Integer, JsonArray> g : groups.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("name", typeName(g.getKey()));
            o.add("videoList", g.getValue());
            data.add(o);
        }
        return Resp.list(data);
    }

    static JsonObject courseList(Call c) {
        int type = c.integer("CourseType", 1);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject course : c.state().table("courses")) {
            if (State.num(course, "CourseType") == type) {
                items.add(item(c.state(), course, c.str("UserId")));
            }
        }
        return paged(c, items);
    }

    // ---------- 课程详情 ----------

    static JsonObject videoInfo(Call c) {
        State s = c.state();
        JsonObject course = course(s, c.str("VideoId"));
        if (course == null) {
            return Resp.fail(2, "课程不存在");
        }
        String userId = c.str("UserId");
        if (s.userById(userId) == null) {
            userId = null;
        }
        String courseId = State.text(course, "Id");
        course.addProperty("WatchCount", State.num(course, "WatchCount") + 1);
        boolean open = !isPaid(course) || bought(s, userId, course);

        JsonArray videos = new JsonArray();
        List<JsonObject> episodes = episodes(s, course);
        for (int i = 0; i < episodes.size(); i++) {
            JsonObject e = episodes.get(i);
            JsonObject v = new JsonObject();
            v.addProperty("Id", State.text(e, "Id"));
            v.addProperty("Name", State.text(e, "Name"));
            v.addProperty("url", open || i == 0 ? State.text(e, "VideoUrl") : "");
            v.addProperty("CoverUrl", State.text(e, "CoverUrl"));
            v.addProperty("timeSpan", State.num(e, "TimeSpan"));
            int watched = 0;
            if (userId != null) {
                for (JsonObject h : s.where("videoHistory", "userId", userId)) {
                    if (State.text(e, "Id").equals(State.text(h, "videoId"))) {
                        watched = State.num(h, "timeSpan");
                    }
                }
            }
            v.addProperty("WatchTimeSpan", watched);
            videos.add(v);
        }
        int buyNum = 0;
        for (JsonObject p : s.table("purchases")) {
            if (courseId.equals(State.text(p, "courseId"))) {
                buyNum++;
            }
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("id", courseId);
        detail.addProperty("isFavorite", userId != null && userRow(s, "courseFavorites", userId, courseId) != null ? 1 : 0);
        detail.addProperty("isLike", userId != null && userRow(s, "courseLikes", userId, courseId) != null ? 1 : 0);
        detail.addProperty("admireCount", admireCount(s, course));
        detail.addProperty("watchCount", State.num(course, "WatchCount"));
        detail.addProperty("buyNum", buyNum);
        detail.add("videoList", videos);

        JsonArray relevant = new JsonArray();
        for (JsonObject other : s.table("courses")) {
            if (other != course && State.num(other, "CourseType") == State.num(course, "CourseType")) {
                relevant.add(item(s, other, userId));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("speaker", State.text(course, "Teacher"));
        data.addProperty("briefly", State.text(course, "Description"));
        data.add("course", detail);
        data.add("relevantVideoList", relevant);
        JsonObject o = Resp.ok();
        o.add("data", data);
        return o;
    }

    // ---------- 点赞、收藏（再点一次取消） ----------

    static JsonObject admire(Call c) {
        String userId = uid(c.user());
        JsonObject course = c.state().find("courses", "Id", c.str("Id"));
        if (course == null) {
            return Resp.fail(2, "课程不存在");
        }
        JsonObject like = userRow(c.state(), "courseLikes", userId, State.text(course, "Id"));
        if (like != null) {
            c.state().table("courseLikes").remove(like);
        } else {
            like = new JsonObject();
            like.addProperty("userId", userId);
            like.addProperty("courseId", State.text(course, "Id"));
            c.state().table("courseLikes").add(like);
        }
        JsonObject o = Resp.ok();
        o.addProperty("data", admireCount(c.state(), course));
        return o;
    }

    static JsonObject favorite(Call c) {
        String userId = uid(c.user());
        JsonObject course = c.state().find("courses", "Id", c.str("Id"));
        if (course == null) {
            return Resp.fail(2, "课程不存在");
        }
        JsonObject favor = userRow(c.state(), "courseFavorites", userId, State.text(course, "Id"));
        JsonObject o = Resp.ok();
        if (favor != null) {
            c.state().table("courseFavorites").remove(favor);
            o.addProperty("message", "已取消收藏");
        } else {
            favor = new JsonObject();
            favor.addProperty("userId", userId);
            favor.addProperty("courseId", State.text(course, "Id"));
            favor.addProperty("time", State.now());
            favor.addProperty("seq", Integer.parseInt(c.state().newId()));
            c.state().table("courseFavorites").add(favor);
            o.addProperty("message", "收藏成功");
        }
        o.addProperty("successFlag", 1);
        return o;
    }

    /** 收藏的课程，新收藏的在前，SearchKey 按课程名过滤。 */
    static JsonObject favoriteList(Call c) {
        String userId = uid(c.user());
        String key = c.str("SearchKey");
        List<JsonObject> favors = c.state().where("courseFavorites", "userId", userId);
        favors.sort(Comparator.comparingInt((JsonObject f) -> State.num(f, "seq")).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject f : favors) {
            JsonObject course = c.state().find("courses", "Id", State.text(f, "courseId"));
            if (course != null && (key == null || key.trim().isEmpty() || State.text(course, "Title").contains(key.trim()))) {
                items.add(item(c.state(), course, userId));
            }
        }
        return paged(c, items);
    }

    // ---------- 观看记录 ----------

    /** 记下某一节视频看到的位置（TimeSpan 秒）。 */
    static JsonObject record(Call c) {
        String userId = uid(c.user());
        JsonObject episode = c.state().find("courseVideos", "Id", c.str("VideoId"));
        if (episode == null) {
            return Resp.fail(2, "视频不存在");
        }
        JsonObject row = null;
        for (JsonObject h : c.state().where("videoHistory", "userId", userId)) {
            if (State.text(episode, "Id").equals(State.text(h, "videoId"))) {
                row = h;
            }
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("courseId", State.text(episode, "CourseId"));
            row.addProperty("videoId", State.text(episode, "Id"));
            c.state().table("videoHistory").add(row);
        }
        row.addProperty("timeSpan", Math.max(0, c.integer("TimeSpan", 0)));
        row.addProperty("watchTime", State.now());
        row.addProperty("seq", Integer.parseInt(c.state().newId()));
        return Resp.ok();
    }

    /** 看过的课程，每门课一条，最近看过的在前。 */
    static JsonObject historyList(Call c) {
        String userId = uid(c.user());
        List<JsonObject> rows = c.state().where("videoHistory", "userId", userId);
        rows.sort(Comparator.comparingInt((JsonObject h) -> State.num(h, "seq")).reversed());
        List<String> seen = new ArrayList<>();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject h : rows) {
            JsonObject course = c.state().find("courses", "Id", State.text(h, "courseId"));
            if (course == null || seen.contains(State.text(course, "Id"))) {
                continue;
            }
            seen.add(State.text(course, "Id"));
            JsonObject o = item(c.state(), course, userId);
            o.addProperty("watchTime", State.text(h, "watchTime"));
            items.add(o);
        }
        return paged(c, items);
    }

    /** 删除一门课程（VideoId 为课程 Id 或其下视频的 Id）的观看记录。 */
    static JsonObject deleteHistory(Call c) {
        String userId = uid(c.user());
        JsonObject course = course(c.state(), c.str("VideoId"));
        if (course == null) {
            return Resp.fail(2, "记录不存在");
        }
        String courseId = State.text(course, "Id");
        boolean removed = c.state().table("videoHistory")
                .removeIf(h -> userId.equals(State.text(h, "userId")) && courseId.equals(State.text(h, "courseId")));
        return removed ? Resp.ok() : Resp.fail(2, "记录不存在");
    }

    // ---------- 直播 ----------

    /** 有效的直播，按 SortNum；开播时间未到的只给预告（不给直播地址），已开播的给直播 / 回放地址。 */
    static JsonObject liveShows(Call c) {
        List<JsonObject> shows = new ArrayList<>();
        for (JsonObject show : c.state().table("liveShows")) {
            if (State.num(show, "IsValid") == 1) {
                shows.add(show);
            }
        }
        shows.sort(Comparator.comparingInt(sh -> State.num(sh, "SortNum")));
        String now = State.now();
        List<JsonObject> data = new ArrayList<>();
        for (JsonObject show : shows) {
            JsonObject o = show.deepCopy();
            String time = State.text(show, "LiveTime");
            if (time != null && time.compareTo(now) > 0) {
                o.addProperty("LiveUrl", "");
            } else {
                o.addProperty("LiveUrl", liveRoom(c, show, now));
            }
            data.add(o);
        }
        return Resp.list(data);
    }

    /** 直播间：一张小网页，标题与状态（当天开播的为直播中，更早的为回放），存为服务器文件，返回其地址。 */
    static String liveRoom(Call c, JsonObject show, String now) {
        String title = State.text(show, "Title");
        String time = State.text(show, "LiveTime");
        String status = time != null && time.startsWith(now.substring(0, 10)) ? "直播中" : "直播回放";
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + status + " · 开播时间：" + time + "</p></body></html>";
        return c.state().storeFile(html.getBytes(StandardCharsets.UTF_8), "html");
    }

    // ---------- 课程订单确认（BUY_CONTENT 6） ----------

    /** 只认本人已支付的课程订单，确认后记入 purchases（只记一次）。 */
    static JsonObject orderCheck(Call c) {
        JsonObject user = c.user();
        JsonObject order = c.state().find("orders", "orderId", c.str("orderId", "orderNum"));
        if (order == null || !uid(user).equals(State.text(order, "userId")) || State.num(order, "type") != ORDER_VIDEO) {
            return Resp.fail(2, "订单不存在");
        }
        if (State.num(order, "paid") != 1) {
            return Resp.fail(2, "订单未支付");
        }
        if (State.num(order, "granted") == 0) {
            order.addProperty("granted", 1);
            JsonObject p = new JsonObject();
            p.addProperty("userId", uid(user));
            p.addProperty("courseId", State.text(order, "courseId"));
            p.addProperty("payType", State.num(order, "payType"));
            p.addProperty("time", State.now());
            c.state().table("purchases").add(p);
        }
        return Resp.ok();
    }
}
