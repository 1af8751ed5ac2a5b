/*
 * Registers POST routes for feedback on standards and chapters, photo uploads, reply threads,
 * resolution ratings, standard sharing and an enterprise knowledge library, all reading and
 * writing rows in the State tables reached through each Call. A new feedback row is refused once
 * the user already has DAILY_FEEDBACK_LIMIT rows whose createTime starts with today's date. An
 * answer from the replying side sets the feedback to state 3 and adds a "reply" message for the
 * asker, and resolve accepts only state 3, moving it to 2 or back to 1. A document must first go
 * through uploadDocument, because registerShare and registerKnowledge accept a filepath only when
 * stored() finds it on this server. Lists come out newest first by reversing insertion order and
 * are then cut by a 1-based pageNum and a pageCount.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 标准 / 条文反馈（提交、照片、按标准与条文查看、我的与企业记录、追问、专家答复、解决与评价）、
 * 标准共享（上传文件、登记、记录）和企业知识库（分类列表、上传、登记、删除）。
 * <p>
 * 表 feedback：id（客户端生成）、userId、standardId、chapterId、feedbackType（0 建议 1 问题）、
 * feedbackTo（1 企业 2 专家 3 编辑；其它区的软件建议可用 5）、describe、createTime、
 * state（1 未回复 2 已解决 3 已回复 4 被驳回）、enterpriseId、score、isResolved、isChange。
 * 回复在 feedbackReplies（feedbackId、userId、role 1 提问方 / 2 答复方、content、seen），
 * 照片在 photos（standardFeedbackId 等于反馈或回复的 id 时随之显示；检查记录的照片带 spotCheckRecordsId 等）。
 * 软件意见（SettingsHandlers 的 addOpinion）也存在 feedback 表，feedbackTo 为 5。
 * 答复时给提问人一条 reply 消息（messages 表，feedbackId 指向反馈）。
 * 记录里的 feedBackTo 从 0 数起（0 企业 1 专家 2 编辑），应用打开详情时再加一。
 */
public class FeedbackHandlers implements Area {

    /** 每人每天可提交的反馈条数 */
    static final int DAILY_FEEDBACK_LIMIT = 10;

    static final String[] KNOWLEDGE_TYPES = {"", "企业管理制度", "施工方案", "技术交底", "安全交底", "其他"};

    @Override
    public void register(Router r) {
        r.post("bzt/uploadFeedback", FeedbackHandlers::uploadFeedback);
        r.post("uploadPhoto", FeedbackHandlers::uploadPhoto);
        r.post("bzt/v1/getFeedBackForStandard", FeedbackHandlers::standardFeedback);
        r.post("bzt/v1/GetPullChaptersReplay", FeedbackHandlers::chapterFeedback);
        r.post("bzt/v1/getUserRecords", FeedbackHandlers::userRecords);
        r.post("bzt/v1/getAllContents", FeedbackHandlers::thread);
        r.post("bzt/uploadUserAddContent", FeedbackHandlers::reply);
        r.post("bzt/resolveOrNotResolve", FeedbackHandlers::resolve);
        r.post("bzt/getwordinfo", FeedbackHandlers::uploadDocument);
        r.post("bzt/updataStandardSharingInfo", FeedbackHandlers::registerShare);
        r.post("bzt/getStandStandardSharingList", FeedbackHandlers::shareList);
        r.post("LibraryEnterprise/uploadfileinfo", FeedbackHandlers::uploadDocument);
        r.post("bzt/UploadEnterpriseKnowledgeInfo", FeedbackHandlers::registerKnowledge);
        r.post("bzt/getEnterpriseKnowledgeList", FeedbackHandlers::knowledgeList);
        r.post("bzt/DeleteEnterpriseKnowledgeData", FeedbackHandlers::deleteKnowledge);
    }

    // ---------- 反馈 ----------

    static JsonObject uploadFeedback(Call c) {
        JsonObject user = c.user();
        String userId = txt(user, "id");
        String describe = c.str("feedbackDescribe");
        if (describe == null || describe.trim().isEmpty()) {
            return Resp.fail(2, "请输入问题描述");
        }
        if (c.state().find("standards", "id", c.str("standardId")) == null) {
            return Resp.fail(2, "标准不存在");
        }
        String today = State.today();
        int todayCount = 0;
        for (JsonObject f : c.state().where("feedback", "userId", userId)) {
            if (txt(f, "createTime").startsWith(today)) {
                todayCount++;
            }
        }
        if (todayCount >= DAILY_FEEDBACK_LIMIT) {
            return Resp.fail(3, "您的反馈次数已达上限");
        }
        String id = c.str("id");
        if (id == null || id.isEmpty() || c.state().find("feedback", "id", id) != null) {
            id = c.state().newId();
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", id);
        f.addProperty("userId", userId);
        f.addProperty("standardId", c.str("standardId"));
        f.addProperty("chapterId", c.str("chapterId"));
        f.addProperty("feedbackType", c.integer("feedbackType", 1));
        f.addProperty("feedbackTo", c.integer("feedbackTo", 2));
        f.addProperty("describe", describe.trim());
        f.addProperty("createTime", State.now());
        f.addProperty("state", 1);
        f.addProperty("isPublic", 1);
        f.addProperty("enterpriseId", enterpriseOf(c.state(), user));
        c.state().table("feedback").add(f);
        JsonObject o = Resp.ok();
        o.addProperty("id", id);
        return o;
    }

    /** Base64 图片存为文件，连同所带的反馈 / 回复 / 检查记录 id 登记在 photos 表。 */
    static JsonObject uploadPhoto(Call c) {
        JsonObject user = c.user();
        String stream = c.str("fileStream");
        byte[] bytes;
        try {
            bytes = stream == null ? new byte[0] : Base64.getMimeDecoder().decode(stream);
        } catch (IllegalArgumentException e) {
            return Resp.fail(2, "图片格式不正确");
        }
        if (bytes.length == 0) {
            return Resp.fail(2, "图片为空");
        }
        String ext = c.str("extension", "extenssion");
        String url = c.state().storeFile(bytes, ext == null || ext.isEmpty() ? "jpg" : ext);
        JsonObject p = new JsonObject();
        p.addProperty("id", c.str("id") == null ? c.state().newId() : c.str("id"));
        p.addProperty("userId", txt(user, "id"));
        for (String f : new String[]{"standardFeedbackId", "spotCheckRecordsId", "reviewRecordsId"}) {
            p.addProperty(f, c.str(f));
        }
        p.addProperty("url", url);
        p.addProperty("createTime", State.now());
        c.state().table("photos").add(p);
        JsonObject o = Resp.ok();
        o.addProperty("url", url);
        return o;
    }

    /** 一个标准的反馈：isAll 1 为全部公开反馈（含自己的），0 为自己的。 */
    static JsonObject standardFeedback(Call c) {
        JsonObject user = c.integer("isAll", 1) == 1 ? c.userOrNull() : c.user();
        String me = user == null ? null : txt(user, "id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : c.state().where("feedback", "standardId", c.str("standardId"))) {
            boolean mine = txt(f, "userId").equals(me);
            if (c.integer("isAll", 1) == 1 ? (mine || State.num(f, "isPublic") == 1) : mine) {
                rows.add(f);
            }
        }
        return records(c, rows);
    }

    /** 一条条文的反馈（公开的与自己的）。 */
    static JsonObject chapterFeedback(Call c) {
        JsonObject user = c.userOrNull();
        String me = user == null ? null : txt(user, "id");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject f : newestFirst(c.state().where("feedback", "chapterId", c.str("chapterId")))) {
            if (!txt(f, "standardId").equals(c.str("standardId"))
                    || !(State.num(f, "isPublic") == 1 || txt(f, "userId").equals(me))) {
                continue;
            }
            JsonObject b = new JsonObject();
            b.addProperty("id", txt(f, "id"));
            b.addProperty("solvedState", State.num(f, "state"));
            b.addProperty("feedType", State.num(f, "feedbackType"));
            b.addProperty("feedBackTo", State.num(f, "feedbackTo") - 1);
            b.addProperty("chapterId", txt(f, "chapterId"));
            b.addProperty("userName", txt(author(c.state(), f), "displayname"));
            b.addProperty("createDate", txt(f, "createTime").replace(' ', 'T'));
            b.addProperty("feedbackDescribe", txt(f, "describe"));
            items.add(b);
        }
        JsonObject o = Resp.ok();
        o.add("contents", Resp.array(items));
        return o;
    }

    /** 记录：flag 1 为自己提交的，flag 2 为本企业成员提交的；type 为 feedbackTo。 */
    static JsonObject userRecords(Call c) {
        JsonObject user = c.user();
        int type = c.integer("type", 0);
        String enterpriseId = enterpriseOf(c.state(), user);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : c.state().table("feedback")) {
            boolean inScope = c.integer("flag", 1) == 2
                    ? enterpriseId != null && enterpriseId.equals(txt(f, "enterpriseId"))
                    : txt(f, "userId").equals(txt(user, "id"));
            if (inScope && (type == 0 || State.num(f, "feedbackTo") == type)) {
                rows.add(f);
            }
        }
        return records(c, rows);
    }

    /** 一条反馈的全部内容：提问与提问方的追问为 type 1，答复为 type 2，按时间先后。 */
    static JsonObject thread(Call c) {
        JsonObject f = c.state().find("feedback", "id", c.str("mainId"));
        if (f == null) {
            return Resp.fail(2, "反馈不存在");
        }
        JsonObject user = c.userOrNull();
        boolean ownerReads = user != null && txt(user, "id").equals(txt(f, "userId"));
        boolean sameEnterprise = user != null && State.num(f, "feedbackTo") == 1
                && txt(f, "enterpriseId").equals(enterpriseOf(c.state(), user));
        if (State.num(f, "isPublic") != 1 && !ownerReads && !sameEnterprise) {
            return Resp.fail(2, "记录不存在");
        }
        List<JsonObject> items = new ArrayList<>();
        items.add(threadItem(c.state(), 1, author(c.state(), f), txt(f, "describe"),
                txt(f, "createTime"), txt(f, "id")));
        for (JsonObject r : c.state().where("feedbackReplies", "feedbackId", txt(f, "id"))) {
            items.add(threadItem(c.state(), State.num(r, "role"), c.state().userById(txt(r, "userId")),
                    txt(r, "content"), txt(r, "createTime"), txt(r, "id")));
            if (ownerReads) {
                r.addProperty("seen", true);
            }
        }
        JsonObject o = Resp.ok();
        o.add("contents", Resp.array(page(items, c)));
        return o;
    }

    /** flag 1 为提问方追问（须是提问人）；其它为答复：专家 / 编辑的反馈只能答复一次，企业反馈由同企业成员答复。 */
    static JsonObject reply(Call c) {
        JsonObject user = c.user();
        String userId = txt(user, "id");
        JsonObject f = c.state().find("feedback", "id", c.str("pid"));
        if (f == null) {
            return Resp.fail(2, "发送失败");
        }
        boolean asker = c.integer("flag", 1) == 1;
        if (asker) {
            if (!userId.equals(txt(f, "userId"))) {
                return Resp.fail(2, "发送失败");
            }
        } else {
            if (State.num(f, "feedbackTo") == 1) {
                String enterpriseId = enterpriseOf(c.state(), user);
                if (enterpriseId == null || !enterpriseId.equals(txt(f, "enterpriseId"))) {
                    return Resp.fail(2, "发送失败");
                }
            } else if (State.num(f, "state") != 1) {
                return Resp.fail(3, "此问题已有专家回复");
            } else if (userId.equals(txt(f, "userId"))) {
                return Resp.fail(2, "发送失败");
            }
            f.addProperty("state", 3);
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", c.str("id") == null ? c.state().newId() : c.str("id"));
        r.addProperty("feedbackId", txt(f, "id"));
        r.addProperty("userId", userId);
        r.addProperty("role", asker ? 1 : 2);
        r.addProperty("content", c.str("content") == null ? "" : c.str("content"));
        r.addProperty("createTime", State.now());
        r.addProperty("seen", asker);
        c.state().table("feedbackReplies").add(r);
        if (!asker) {
            JsonObject m = new JsonObject();
            m.addProperty("id", c.state().newId());
            m.addProperty("userId", txt(f, "userId"));
            m.addProperty("type", "reply");
            m.addProperty("feedbackId", txt(f, "id"));
            m.addProperty("title", txt(f, "describe"));
            m.addProperty("content", txt(r, "content"));
            m.addProperty("createTime", State.now());
            m.addProperty("isRead", 0);
            c.state().table("messages").add(m);
        }
        return Resp.ok();
    }

    /** 提问人对已回复的反馈评价：isResolved 2 为已解决，否则回到未回复等待新的答复。 */
    static JsonObject resolve(Call c) {
        JsonObject user = c.user();
        JsonObject f = c.state().find("feedback", "id", c.str("questionId"));
        if (f == null || !txt(user, "id").equals(txt(f, "userId"))) {
            return Resp.fail(2, "反馈不存在");
        }
        if (State.num(f, "state") != 3) {
            return Resp.fail(2, "该反馈当前不能评价");
        }
        int resolved = c.integer("isResolved", 1);
        f.addProperty("isResolved", resolved);
        f.addProperty("score", c.integer("score", 0));
        f.addProperty("isChange", c.integer("isChange", 1));
        f.addProperty("state", resolved == 2 ? 2 : 1);
        return Resp.ok();
    }

    // ---------- 标准共享与企业知识库 ----------

    /** 收下 multipart 文件（标准共享与知识库共用），返回地址与页数。 */
    static JsonObject uploadDocument(Call c) {
        c.user();
        if (c.files().isEmpty() || c.files().get(0).bytes.length == 0) {
            return Resp.fail(2, "文件上传失败");
        }
        Call.Part part = c.files().get(0);
        String name = part.filename == null ? "" : part.filename;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
        JsonObject o = Resp.ok();
        o.addProperty("filepath", c.state().storeFile(part.bytes, ext));
        o.addProperty("pages", pageCount(part.bytes, ext));
        return o;
    }

    static JsonObject registerShare(Call c) {
        JsonObject user = c.user();
        String title = c.str("title");
        String number = c.str("number");
        if (title == null || title.trim().isEmpty() || number == null || number.trim().isEmpty()) {
            return Resp.fail(2, "请填写标准名称和编号");
        }
        if (!stored(c.state(), c.str("filepath"))) {
            return Resp.fail(2, "文件不存在");
        }
        JsonObject s = new JsonObject();
        s.addProperty("id", c.state().newId());
        s.addProperty("userId", txt(user, "id"));
        s.addProperty("standardSharingName", title.trim());
        s.addProperty("number", number.trim());
        s.addProperty("filepath", c.str("filepath"));
        s.addProperty("type", c.integer("type", 0));
        s.addProperty("standardSharingIntegral", c.integer("integral", 0));
        s.addProperty("standardSharingTime", State.now());
        s.addProperty("auditStatus", 0);
        s.addProperty("auditDescription", "");
        c.state().table("shares").add(s);
        return Resp.ok();
    }

    static JsonObject shareList(Call c) {
        JsonObject user = c.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : c.state().where("shares", "userId", txt(user, "id"))) {
            rows.add(s);
        }
        Collections.reverse(rows);
        return Resp.list(page(rows, c));
    }

    static JsonObject registerKnowledge(Call c) {
        JsonObject user = c.user();
        String enterpriseId = enterpriseOf(c.state(), user);
        if (enterpriseId == null) {
            return Resp.fail(2, "您还不是企业用户");
        }
        int type = c.integer("type", 0);
        String title = c.str("title");
        if (type < 1 || type >= KNOWLEDGE_TYPES.length || title == null || title.trim().isEmpty()) {
            return Resp.fail(2, "请选择文件类型");
        }
        if (!stored(c.state(), c.str("filepath"))) {
            return Resp.fail(2, "文件不存在");
        }
        JsonObject k = new JsonObject();
        k.addProperty("id", c.state().newId());
        k.addProperty("enterpriseId", enterpriseId);
        k.addProperty("userId", txt(user, "id"));
        k.addProperty("name", title.trim());
        k.addProperty("fileType", type);
        k.addProperty("downloadUrl", c.str("filepath"));
        k.addProperty("createtime", new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm").format(new java.util.Date()));
        c.state().table("knowledgeFiles").add(k);
        return Resp.ok();
    }

    /** 本企业的知识库：type 0 为全部（最近），否则按分类；keyword 匹配名称；新的在前。 */
    static JsonObject knowledgeList(Call c) {
        JsonObject user = c.user();
        String enterpriseId = enterpriseOf(c.state(), user);
        if (enterpriseId == null) {
            return Resp.fail(2, "您还不是企业用户");
        }
        int type = c.integer("type", 0);
        String keyword = c.str("keyword") == null ? "" : c.str("keyword").trim();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject k : newestFirst(c.state().where("knowledgeFiles", "enterpriseId", enterpriseId))) {
            if ((type != 0 && State.num(k, "fileType") != type) || !txt(k, "name").contains(keyword)) {
                continue;
            }
            JsonObject b = new JsonObject();
            b.addProperty("id", txt(k, "id"));
            b.addProperty("userName", txt(c.state().userById(txt(k, "userId")), "displayname"));
            b.addProperty("name", txt(k, "name"));
            b.addProperty("fileType", State.num(k, "fileType"));
            b.addProperty("typeName", KNOWLEDGE_TYPES[State.num(k, "fileType")]);
            b.addProperty("Createtime", txt(k, "createtime"));
            b.addProperty("downloadUrl", txt(k, "downloadUrl"));
            b.addProperty("isCanDeletede", txt(k, "userId").equals(txt(user, "id")) ? 1 : 0);
            items.add(b);
        }
        return Resp.list(page(items, c));
    }

    /** 只有上传人能删除。 */
    static JsonObject deleteKnowledge(Call c) {
        JsonObject user = c.user();
        JsonObject k = c.state().find("knowledgeFiles", "id", c.str("id"));
        if (k == null || !txt(k, "userId").equals(txt(user, "id"))) {
            return Resp.fail(2, "文件删除失败");
        }
        c.state().table("knowledgeFiles").remove(k);
        return Resp.ok();
    }

    // ---------- 工具 ----------

    /** 字段的字符串值，行或字段缺失时为 ""。 */
    static String txt(JsonObject row, String field) {
        String v = row == null ? null : State.text(row, field);
        return v == null ? "" : v;
    }

    /** 用户所在企业的 id：enterpriseId，或 orgrname 对应的企业；不是企业用户时为 null。 */
    static String enterpriseOf(State state, JsonObject user) {
        String id = txt(user, "enterpriseId");
        if (!id.isEmpty()) {
            return id;
        }
        JsonObject e = state.find("enterprises", "name", txt(user, "orgrname"));
        return e == null ? null : txt(e, "id");
    }

    static JsonObject author(State state, JsonObject feedback) {
        JsonObject u = state.userById(txt(feedback, "userId"));
        return u == null ? new JsonObject() : u;
    }

    static List<String> photosOf(State state, String ownerId) {
        List<String> urls = new ArrayList<>();
        for (JsonObject p : state.where("photos", "standardFeedbackId", ownerId)) {
            urls.add(txt(p, "url"));
        }
        return urls;
    }

    static JsonObject threadItem(State state, int type, JsonObject who, String des, String time, String ownerId) {
        JsonObject b = new JsonObject();
        b.addProperty("type", type);
        b.addProperty("name", who == null ? "" : txt(who, "displayname"));
        b.addProperty("headerUrl", who == null ? "" : txt(who, "imgurl"));
        b.addProperty("des", des);
        b.addProperty("date", shortTime(time));
        JsonArray photos = new JsonArray();
        for (String url : photosOf(state, ownerId)) {
            JsonObject p = new JsonObject();
            p.addProperty("photoUrl", url);
            photos.add(p);
        }
        b.add("photos", photos);
        return b;
    }

    /** 反馈行转成记录列表项（QuestionRecordResponse.contents），新的在前并分页。 */
    static JsonObject records(Call c, List<JsonObject> rows) {
        State state = c.state();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject f : newestFirst(rows)) {
            JsonObject standard = state.find("standards", "id", txt(f, "standardId"));
            JsonObject chapter = state.find("chapters", "id", txt(f, "chapterId"));
            JsonObject who = author(state, f);
            String auditDes = "";
            int notSeen = 0;
            for (JsonObject r : state.where("feedbackReplies", "feedbackId", txt(f, "id"))) {
                if (State.num(r, "role") == 2) {
                    auditDes = txt(r, "content");
                    if (!r.has("seen") || !r.get("seen").getAsBoolean()) {
                        notSeen++;
                    }
                }
            }
            JsonObject b = new JsonObject();
            b.addProperty("id", txt(f, "id"));
            b.addProperty("standardId", txt(f, "standardId"));
            b.addProperty("standardName", standard == null ? "" : txt(standard, "name"));
            b.addProperty("standardSerialnumber", standard == null ? "" : txt(standard, "serialnumber"));
            b.addProperty("chapterId", txt(f, "chapterId"));
            b.addProperty("chapterSerialnumber", chapter == null ? "" : txt(chapter, "serialnumber"));
            b.addProperty("userName", txt(who, "displayname"));
            b.addProperty("headerUrl", txt(who, "imgurl"));
            b.addProperty("date", shortTime(txt(f, "createTime")));
            b.addProperty("questionDes", txt(f, "describe"));
            JsonArray imgs = new JsonArray();
            for (String url : photosOf(state, txt(f, "id"))) {
                // ImageShowAdapter puts the app's own host in front: the path on it, files/…
                imgs.add(url.substring(StubServer.FILE_HOST.length()));
            }
            b.add("questionImgs", imgs);
            b.addProperty("auditDes", auditDes);
            b.addProperty("state", State.num(f, "state"));
            b.addProperty("feedbackType", State.num(f, "feedbackType"));
            b.addProperty("feedBackTo", State.num(f, "feedbackTo") - 1);
            b.addProperty("isPublic", State.num(f, "isPublic"));
            b.addProperty("notSeeCount", notSeen);
            items.add(b);
        }
        JsonObject o = Resp.ok();
        o.add("contents", Resp.array(page(items, c)));
        return o;
    }

    /** 按 createTime / 插入顺序倒序（表是按时间追加的）。 */
    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> copy = new ArrayList<>(rows);
        Collections.reverse(copy);
        return copy;
    }

    /** pageNum 从 1 起，pageCount 为每页条数。 */
    static List<JsonObject> page(List<JsonObject> items, Call c) {
        int size = Math.max(1, c.integer("pageCount", 10));
        int from = (Math.max(1, c.integer("pageNum", 1)) - 1) * size;
        if (from >= items.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
    }

    static String shortTime(String time) {
        return time.length() >= 16 ? time.substring(0, 16) : time;
    }

    /** 地址是否指向本服务器存下的文件。 */
    static boolean stored(State state, String url) {
        String prefix = StubServer.FILE_HOST + "files/";
        return url != null && url.startsWith(prefix) && state.file(url.substring(prefix.length())) != null;
    }

    private static final Pattern PDF_PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final Pattern DOCX_PAGES = Pattern.compile("<Pages>(\\d+)</Pages>");

    /** PDF 数页对象；docx 读 docProps/app.xml 的 Pages；其它为 0。 */
    static int pageCount(byte[] bytes, String ext) {
        if ("pdf".equals(ext)) {
            Matcher m = PDF_PAGE.matcher(new String(bytes, StandardCharsets.ISO_8859_1));
            int n = 0;
            while (m.find()) {
                n++;
            }
            return n;
        }
        if ("docx".equals(ext)) {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
                for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
                    if ("docProps/app.xml".equals(e.getName())) {
                        Matcher m = DOCX_PAGES.matcher(new String(zip.readAllBytes(), StandardCharsets.UTF_8));
                        return m.find() ? Integer.parseInt(m.group(1)) : 0;
                    }
                }
            } catch (IOException e) {
                return 0;
            }
        }
        return 0;
    }
}
