package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 消息中心、帮助与常见问题、问题记录、意见反馈（含图片上传）的接口。
 * <p>
 * 表：messages（userId, type = reply / system / update, title, content, createTime, isRead；
 * system 行可带 sysType 1 分享 / 3 网页 / 4 充值 / 5 会员 与 url；reply 行可带 feedbackId 指向 feedback），
 * commonProblems（id, title, url, solveCount, unsolveCount）。
 * 意见反馈存在 FeedbackHandlers 的 feedback 表里（feedbackTo 5，feedbackType 2 功能异常 / 3 产品建议），
 * 记录列表（bzt/v1/getUserRecords type 5）、详情（bzt/v1/getAllContents）与图片（uploadPhoto，
 * standardFeedbackId 为意见 id）都由 FeedbackHandlers 提供。
 */
public class SettingsHandlers implements Area {

    /** myMsgList 里的分类：1 回复我的，2 系统消息，3 更新汇总。 */
    private static final String[] CATEGORIES = {"reply", "system", "update"};

    @Override
    public void register(Router r) {
        r.post("bzt/myMsgList", SettingsHandlers::myMsgList);
        r.post("bzt/replyMsgList", SettingsHandlers::replyMsgList);
        r.post("bzt/systemMsgList", SettingsHandlers::systemMsgList);
        r.post("bzt/summaryMsgList", SettingsHandlers::summaryMsgList);
        r.post("bzt/getYesterdayUpdateSummary", SettingsHandlers::yesterdayUpdateSummary);
        r.post("bzt/hadReadMsg", SettingsHandlers::readMsg);
        r.post("bzt/getCommonProblemList", SettingsHandlers::commonProblems);
        r.post("bzt/updateSolveProblem", SettingsHandlers::solveProblem);
        r.post("bzt/v1/deleteUserRecord", SettingsHandlers::deleteUserRecord);
        r.post("bzt/addOpinion", SettingsHandlers::addOpinion);
    }

    // ---------- 消息 ----------

    /** 本人某类消息，新的在前。 */
    private static List<JsonObject> messages(Call c, String type) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : c.state().where("messages", "userId", State.text(c.user(), "id"))) {
            if (type.equals(State.text(m, "type"))) {
                rows.add(m);
            }
        }
        rows.sort(Comparator.comparing((JsonObject m) -> String.valueOf(State.text(m, "createTime"))).reversed());
        return rows;
    }

    /** 第 pageNum 页（从 1 起），每页 pageCount 条。 */
    private static <T> List<T> page(Call c, List<T> rows) {
        int size = Math.max(1, c.integer("pageCount", 20));
        int from = (Math.max(1, c.integer("pageNum", 1)) - 1) * size;
        return from >= rows.size() ? Collections.emptyList() : rows.subList(from, Math.min(rows.size(), from + size));
    }

    /** 各分类的最新一条与未读数。 */
    static JsonObject myMsgList(Call c) {
        JsonArray data = new JsonArray();
        for (int i = 0; i < CATEGORIES.length; i++) {
            List<JsonObject> rows = messages(c, CATEGORIES[i]);
            if (rows.isEmpty()) {
                continue;
            }
            int unread = 0;
            for (JsonObject m : rows) {
                unread += State.num(m, "isRead") == 0 ? 1 : 0;
            }
            JsonObject o = new JsonObject();
            o.addProperty("msg_type", i + 1);
            o.addProperty("content", State.text(rows.get(0), "content"));
            o.addProperty("date", State.text(rows.get(0), "createTime"));
            o.addProperty("unread", unread);
            data.add(o);
        }
        JsonObject o = Resp.ok();
        o.add("data", data);
        return o;
    }

    /** 回复我的：每条回复带上所回复的意见（问题、图片、回复内容）。 */
    static JsonObject replyMsgList(Call c) {
        List<JsonObject> rows = messages(c, "reply");
        JsonArray data = new JsonArray();
        for (JsonObject m : page(c, rows)) {
            JsonObject feedback = c.state().find("feedback", "id", State.text(m, "feedbackId"));
            JsonObject o = new JsonObject();
            o.addProperty("id", State.text(m, "id"));
            o.addProperty("date", State.text(m, "createTime"));
            o.addProperty("isRead", State.num(m, "isRead"));
            o.addProperty("listquestionDes", State.text(m, "content"));
            if (feedback != null) {
                JsonObject standard = c.state().find("standards", "id", State.text(feedback, "standardId"));
                o.addProperty("standardName", standard == null ? null : State.text(standard, "name"));
                o.addProperty("FeedbackType", State.num(feedback, "feedbackType"));
                o.addProperty("questionDes", State.text(feedback, "describe"));
                o.addProperty("state", State.num(feedback, "state"));
                for (JsonObject r : c.state().where("feedbackReplies", "feedbackId", State.text(feedback, "id"))) {
                    if (State.num(r, "role") == 2) {
                        o.addProperty("latestReplyContent", State.text(r, "content"));
                        o.addProperty("auditdate", State.text(r, "createTime"));
                    }
                }
                JsonArray pics = new JsonArray();
                for (JsonObject p : c.state().where("photos", "standardFeedbackId", State.text(feedback, "id"))) {
                    pics.add(State.text(p, "url"));
                }
                o.add("FeedbackPics", pics);
            } else {
                o.addProperty("FeedbackType", State.num(m, "feedbackType"));
                o.addProperty("questionDes", State.text(m, "title"));
                o.addProperty("latestReplyContent", State.text(m, "content"));
                o.addProperty("auditdate", State.text(m, "createTime"));
            }
            data.add(o);
        }
        JsonObject o = Resp.ok();
        o.addProperty("totalCount", rows.size());
        o.add("Data", data);
        return o;
    }

    static JsonObject systemMsgList(Call c) {
        List<JsonObject> data = new ArrayList<>();
        for (JsonObject m : page(c, messages(c, "system"))) {
            JsonObject o = new JsonObject();
            o.addProperty("msg_id", State.text(m, "id"));
            o.addProperty("type", m.has("sysType") ? State.num(m, "sysType") : 3);
            o.addProperty("isRead", State.num(m, "isRead"));
            o.addProperty("newsTitle", State.text(m, "title"));
            o.addProperty("newsUrl", State.text(m, "url"));
            o.addProperty("create_time", State.text(m, "createTime"));
            for (String f : new String[]{"integral", "payMoney", "vipPay", "vipType", "lastDate"}) {
                o.addProperty(f, State.text(m, f));
            }
            o.addProperty("vipRecType", State.num(m, "vipRecType"));
            data.add(o);
        }
        return Resp.list(data);
    }

    static JsonObject summaryMsgList(Call c) {
        JsonArray data = new JsonArray();
        for (JsonObject m : page(c, messages(c, "update"))) {
            JsonObject summary = summary(c.state(), m);
            JsonObject o = new JsonObject();
            o.addProperty("msg_id", State.text(m, "id"));
            o.addProperty("newsTitle", State.text(summary, "title"));
            o.addProperty("content", State.text(m, "content"));
            o.addProperty("type", 7);
            o.addProperty("create_time", State.text(m, "createTime"));
            o.addProperty("isRead", State.num(m, "isRead"));
            for (String f : new String[]{"standSummary", "industrySummary", "dynamicsSummary"}) {
                o.addProperty(f, State.num(summary, f));
            }
            data.add(o);
        }
        JsonObject o = Resp.ok();
        o.add("Data", data);
        return o;
    }

    static JsonObject yesterdayUpdateSummary(Call c) {
        String id = c.str("msg_id");
        for (JsonObject m : messages(c, "update")) {
            if (State.text(m, "id").equals(id)) {
                JsonObject o = Resp.ok();
                o.add("Data", summary(c.state(), m));
                return o;
            }
        }
        return Resp.fail(2, "消息不存在");
    }

    /** 更新汇总：消息发出前一天发布的标准（SType 1）、资讯（2）与动态（3）。 */
    private static JsonObject summary(State state, JsonObject message) {
        String created = State.text(message, "createTime");
        String day;
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            day = State.date(f.parse(created.substring(0, 10)).getTime() - 24L * 3600 * 1000);
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
        JsonArray detail = new JsonArray();
        int[] counts = new int[4];
        for (JsonObject s : state.table("standards")) {
            if (day.equals(State.text(s, "publishDate"))) {
                detail.add(detailItem(1, State.text(s, "id"), State.text(s, "name"), day, State.text(s, "implementDate"), null));
                counts[1]++;
            }
        }
        for (JsonObject n : state.table("news")) {
            String time = State.text(n, "publishTime");
            if (time != null && time.startsWith(day)) {
                int type = State.num(n, "type") == 2 ? 3 : 2;
                detail.add(detailItem(type, State.text(n, "id"), State.text(n, "title"), time, day, State.text(n, "url")));
                counts[type]++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("title", "[" + Integer.parseInt(day.substring(5, 7)) + "月" + Integer.parseInt(day.substring(8)) + "日]更新汇总");
        o.addProperty("standSummary", counts[1]);
        o.addProperty("industrySummary", counts[2]);
        o.addProperty("dynamicsSummary", counts[3]);
        o.addProperty("create_time", created);
        o.add("detail", detail);
        return o;
    }

    private static JsonObject detailItem(int type, String id, String title, String publish, String release, String url) {
        JsonObject o = new JsonObject();
        o.addProperty("SType", type);
        o.addProperty("Id", id);
        o.addProperty("Title", title);
        o.addProperty("PublishDate", publish);
        o.addProperty("ReleaseDate", release);
        o.addProperty("NewsUrl", url);
        return o;
    }

    /** 标记本人的一条消息已读；回复类消息也可用所回复意见的 id 指明。 */
    static JsonObject readMsg(Call c) {
        String id = c.str("id", "msgId");
        for (JsonObject m : c.state().where("messages", "userId", State.text(c.user(), "id"))) {
            if (id != null && (id.equals(State.text(m, "id")) || id.equals(State.text(m, "feedbackId")))) {
                m.addProperty("isRead", 1);
                return Resp.ok();
            }
        }
        return Resp.fail(2, "消息不存在");
    }

    // ---------- 常见问题 ----------

    static JsonObject commonProblems(Call c) {
        List<JsonObject> data = new ArrayList<>();
        for (JsonObject q : page(c, c.state().table("commonProblems"))) {
            JsonObject o = new JsonObject();
            o.addProperty("problemId", State.text(q, "id"));
            o.addProperty("problemTitle", State.text(q, "title"));
            o.addProperty("problemUrl", State.text(q, "url"));
            data.add(o);
        }
        return Resp.list(data);
    }

    /** 记一票“已解决”（isSolve 1）或“未解决”（其他）。 */
    static JsonObject solveProblem(Call c) {
        JsonObject q = c.state().find("commonProblems", "id", c.str("problemId"));
        if (q == null) {
            return Resp.fail(2, "问题不存在");
        }
        String field = c.integer("isSolve", 0) == 1 ? "solveCount" : "unsolveCount";
        q.addProperty(field, State.num(q, field) + 1);
        return Resp.ok();
    }

    // ---------- 意见反馈与问题记录 ----------

    static JsonObject addOpinion(Call c) {
        JsonObject user = c.user();
        String text = c.str("feedbackDescribe");
        if (text == null || text.trim().isEmpty()) {
            return Resp.fail(2, "请输入反馈内容");
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", c.state().newId());
        row.addProperty("userId", State.text(user, "id"));
        row.addProperty("feedbackTo", 5);
        row.addProperty("feedbackType", c.integer("feedbackType", 2));
        row.addProperty("describe", text.trim());
        row.addProperty("createTime", State.now());
        row.addProperty("state", 1);
        row.addProperty("version", c.str("Version"));
        row.addProperty("systemVersion", c.str("systemVersion"));
        row.addProperty("phoneModel", c.str("PhoneModel"));
        c.state().table("feedback").add(row);
        JsonObject o = Resp.ok();
        o.addProperty("OpinionId", State.text(row, "id"));
        return o;
    }

    /** 删除本人的一条记录（意见或反馈），连同其回复、图片与回复消息。 */
    static JsonObject deleteUserRecord(Call c) {
        String userId = State.text(c.user(), "id");
        JsonObject f = c.state().find("feedback", "id", c.str("id"));
        if (f == null || !userId.equals(State.text(f, "userId"))) {
            return Resp.fail(2, "记录不存在");
        }
        String id = State.text(f, "id");
        c.state().table("feedback").remove(f);
        c.state().table("feedbackReplies").removeIf(r -> id.equals(State.text(r, "feedbackId")));
        c.state().table("photos").removeIf(p -> id.equals(State.text(p, "standardFeedbackId")));
        c.state().table("messages").removeIf(m -> id.equals(State.text(m, "feedbackId")));
        return Resp.ok();
    }
}
