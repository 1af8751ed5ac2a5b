package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * 旧版本直播（activity.living、fragment.live）的接口：livinghelper.HttpRequestUrl 的直播服务器路径
 * （live.buildcode.example:8081/live/wap/live/...）与 MobileEdu/getVoteList。
 * 表：liveCategories、liveCourses、liveVideos（重播与点播视频，hostUid 为 users.id）、liveTrailers（预告）、
 * liveReservations（预告报名）、liveConcerns（userId 关注 concernUid）、liveLikes（课程点赞）、liveShares、
 * liveWatchRecords、liveVotes、liveRecords（主播开播的直播）。
 * 直播服务器的视频接口以 errorCode 0 为成功，点赞接口用 code 0（已赞）/1（成功），其余接口 errorCode 1 成功、2 失败。
 */
public class OldLiveHandlers implements Area {

    static final String LIVE = "/live/wap/live/user/";

    @Override
    public void register(Router r) {
        r.post(LIVE + "video/playIndex.do", OldLiveHandlers::replayList);
        r.post(LIVE + "video/getSuggestVideoList.do", OldLiveHandlers::suggestVideos);
        r.post(LIVE + "video/getVideoInfo.do", OldLiveHandlers::videoInfo);
        r.post(LIVE + "video/like.do", OldLiveHandlers::likeCourse);
        r.post(LIVE + "client/beat.do", OldLiveHandlers::clientBeat);
        r.post(LIVE + "record/share.do", OldLiveHandlers::share);
        r.post(LIVE + "prelive/createTrailer.do", OldLiveHandlers::createTrailer);
        r.post(LIVE + "prelive/getTrailerDetail.do", OldLiveHandlers::trailerDetail);
        r.post(LIVE + "subscriber/update.do", OldLiveHandlers::reservation);
        r.post(LIVE + "relationship/uploadConcern.do", OldLiveHandlers::uploadConcern);
        r.post(LIVE + "relationship/getConcernOrFansData.do", OldLiveHandlers::concernOrFans);
        r.post(LIVE + "user/getUserAndConcernInfo.do", OldLiveHandlers::memberInfo);
        r.post("/live/wap/live/common/file/doUpload.do", OldLiveHandlers::uploadPic);
        r.post("MobileEdu/getVoteList", OldLiveHandlers::voteList);
        r.post("MobileEdu/getShareResult", OldLiveHandlers::appShare);
        r.post(LIVE + "record/startByPre.do", OldLiveHandlers::startByPre);
        r.post(LIVE + "record/startByLive.do", OldLiveHandlers::startByLive);
        r.post(LIVE + "record/check.do", OldLiveHandlers::liveBeat);
        r.post(LIVE + "record/end.do", OldLiveHandlers::endLive);
        r.post(LIVE + "record/del.do", OldLiveHandlers::deleteLive);
    }

    // ---------- 重播与点播 ----------

    /** 重播首页：第一组 id "-1" 为最新的重播（逐条），其后每个分类一组 */
    static JsonObject replayList(Call c) {
        List<JsonObject> videos = c.state().table("liveVideos");
        List<JsonObject> latest = new ArrayList<>();
        for (JsonObject v : videos) {
            if (State.num(v, "isCourse") == 2) {
                latest.add(v);
            }
        }
        latest.sort((a, b) -> String.valueOf(State.text(b, "createTime")).compareTo(String.valueOf(State.text(a, "createTime"))));
        JsonArray groups = new JsonArray();
        if (!latest.isEmpty()) {
            groups.add(group(c, "-1", "最新重播", latest));
        }
        List<JsonObject> categories = new ArrayList<>(c.state().table("liveCategories"));
        categories.sort((a, b) -> State.num(a, "sort") - State.num(b, "sort"));
        for (JsonObject cat : categories) {
            List<JsonObject> inCat = c.state().where("liveVideos", "categoryId", State.text(cat, "id"));
            if (!inCat.isEmpty()) {
                groups.add(group(c, State.text(cat, "id"), State.text(cat, "name"), inCat));
            }
        }
        JsonObject o = liveOk();
        o.add("data", groups);
        return o;
    }

    static JsonObject group(Call c, String id, String name, List<JsonObject> videos) {
        JsonObject g = new JsonObject();
        g.addProperty("id", id);
        g.addProperty("name", name);
        JsonArray list = new JsonArray();
        for (JsonObject v : videos) {
            list.add(video(c, v));
        }
        g.add("videoList", list);
        return g;
    }

    /** 一个视频（LiveInfoJson），带主播信息；canWatch 对已分享过的用户为 1 */
    static JsonObject video(Call c, JsonObject v) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"liveId", "type", "isCourse", "title", "url", "cover", "watchCount", "admireCount",
                "speaker", "focus", "needCode", "playPageUrl", "videoSource"}) {
            if (v.has(f)) {
                o.add(f, v.get(f));
            }
        }
        o.addProperty("chatRoomId", "room" + State.text(v, "liveId"));
        JsonObject me = c.userOrNull();
        boolean shared = me != null && shared(c, State.text(me, "id"), State.text(v, "liveId"));
        o.addProperty("canWatch", shared ? 1 : State.num(v, "canWatch"));
        o.addProperty("needCode", shared ? 0 : State.num(v, "needCode"));
        o.add("host", host(c, State.text(v, "hostUid")));
        JsonObject lbs = new JsonObject();
        lbs.addProperty("address", State.text(v, "address"));
        o.add("lbs", lbs);
        return o;
    }

    static JsonObject host(Call c, String uid) {
        JsonObject h = new JsonObject();
        JsonObject u = c.state().userById(uid);
        h.addProperty("uid", uid);
        if (u != null) {
            h.addProperty("username", State.text(u, "displayname"));
            h.addProperty("avatar", State.text(u, "imgurl"));
            h.addProperty("signature", State.text(u, "signinfo"));
        }
        h.addProperty("fansCount", c.state().where("liveConcerns", "concernUid", uid).size());
        h.addProperty("concernCount", c.state().where("liveConcerns", "userId", uid).size());
        JsonObject me = c.userOrNull();
        h.addProperty("status", me != null && follows(c, State.text(me, "id"), uid) ? 1 : 2);
        return h;
    }

    /** 首页推荐视频（轮播）：BannerJson.data 的 id、imgurl、url、title、videoSource */
    static JsonObject suggestVideos(Call c) {
        JsonArray data = new JsonArray();
        for (JsonObject v : c.state().table("liveVideos")) {
            if (State.num(v, "suggest") == 1) {
                JsonObject b = new JsonObject();
                b.addProperty("id", State.text(v, "liveId"));
                b.addProperty("imgurl", State.text(v, "cover"));
                b.addProperty("url", State.text(v, "url"));
                b.addProperty("title", State.text(v, "title"));
                b.addProperty("videoSource", State.num(v, "videoSource"));
                data.add(b);
            }
        }
        JsonObject o = liveOk();
        o.add("data", data);
        return o;
    }

    /** 点播详情：视频所在课程与课程下的视频，观看数加一 */
    static JsonObject videoInfo(Call c) {
        JsonObject v = c.state().find("liveVideos", "liveId", c.str("liveId"));
        if (v == null) {
            return Resp.fail(2, "视频不存在");
        }
        v.addProperty("watchCount", State.num(v, "watchCount") + 1);
        String courseId = State.text(v, "courseId");
        JsonObject course = c.state().find("liveCourses", "id", courseId);
        List<JsonObject> videos = c.state().where("liveVideos", "courseId", courseId);
        JsonObject data = video(c, v);
        JsonObject co = new JsonObject();
        co.addProperty("id", Integer.parseInt(courseId));
        int watch = 0;
        int admire = 0;
        JsonArray list = new JsonArray();
        for (JsonObject cv : videos) {
            watch += State.num(cv, "watchCount");
            admire += State.num(cv, "admireCount");
            list.add(video(c, cv));
        }
        co.addProperty("watchCount", watch);
        co.addProperty("admireCount", admire + c.state().where("liveLikes", "courseId", courseId).size());
        co.addProperty("updateTime", course == null ? null : State.text(course, "updateTime"));
        co.addProperty("summarize", course == null ? null : State.text(course, "summarize"));
        co.addProperty("videoQuantity", String.valueOf(videos.size()));
        JsonObject me = c.userOrNull();
        co.addProperty("isLike", me != null && liked(c, State.text(me, "id"), courseId) ? 0 : 1);
        co.add("videoList", list);
        data.add("course", co);
        JsonObject o = liveOk();
        o.add("data", data);
        return o;
    }

    /** 课程点赞：每人每课程一次，code 1 成功，0 已赞过 */
    static JsonObject likeCourse(Call c) {
        String uid = State.text(c.user(), "id");
        String courseId = c.str("courseId");
        if (c.state().find("liveCourses", "id", courseId) == null) {
            return Resp.fail(2, "课程不存在");
        }
        JsonObject o = new JsonObject();
        if (liked(c, uid, courseId)) {
            o.addProperty("code", 0);
            return o;
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", uid);
        row.addProperty("courseId", courseId);
        c.state().table("liveLikes").add(row);
        o.addProperty("code", 1);
        return o;
    }

    /** 观众离开点播页时的心跳：记一次观看 */
    static JsonObject clientBeat(Call c) {
        JsonObject me = c.userOrNull();
        JsonObject row = new JsonObject();
        row.addProperty("userId", me == null ? null : State.text(me, "id"));
        row.addProperty("liveId", c.str("liveId"));
        row.addProperty("time", State.now());
        c.state().table("liveWatchRecords").add(row);
        return Resp.ok();
    }

    /** 分享视频后记录；记过的用户对需分享才能看的视频可以看全 */
    static JsonObject share(Call c) {
        String uid = State.text(c.user(), "id");
        String liveId = c.str("liveId");
        if (c.state().find("liveVideos", "liveId", liveId) == null) {
            return Resp.fail(2, "视频不存在");
        }
        if (!shared(c, uid, liveId)) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", uid);
            row.addProperty("liveId", liveId);
            row.addProperty("liveType", c.str("liveType"));
            c.state().table("liveShares").add(row);
        }
        return Resp.ok();
    }

    /** 分享本应用（shareFlag 1 QQ、2 QQ空间、3 微信好友、4 朋友圈）后的记录；用户第一次分享回 isShared 0 并加积分（配置 shareIntegral），之后回 1 */
    static JsonObject appShare(Call c) {
        JsonObject user = c.user();
        String userId = State.text(user, "id");
        int isShared = c.state().where("appShares", "userId", userId).isEmpty() ? 0 : 1;
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("shareFlag", c.str("shareFlag"));
        row.addProperty("time", State.now());
        c.state().table("appShares").add(row);
        if (isShared == 0) {
            int points = State.num(c.state().config(), "shareIntegral");
            user.addProperty("integral", State.num(user, "integral") + points);
            MemberHandlers.ledger(c, "integralLedger", userId, "分享应用", points, 2);
        }
        JsonObject o = Resp.ok();
        o.addProperty("isShared", isShared);
        return o;
    }

    // ---------- 预告 ----------

    /** 创建预告：封面（Base64）、标题、主讲人必填，时间不得早于现在 */
    static JsonObject createTrailer(Call c) {
        String uid = State.text(c.user(), "id");
        String title = c.str("liveName");
        String speaker = c.str("speaker");
        String photo = c.str("image");
        String date = c.str("date");
        if (isEmpty(title) || isEmpty(speaker) || isEmpty(photo) || isEmpty(date)) {
            return Resp.fail(2, "信息不完整");
        }
        long time;
        try {
            time = new SimpleDateFormat("yyyy-M-d H:mm").parse(date).getTime();
        } catch (ParseException e) {
            return Resp.fail(2, "时间格式错误");
        }
        if (time < System.currentTimeMillis()) {
            return Resp.fail(2, "不能选择过去的时间");
        }
        byte[] image;
        try {
            image = Base64.getMimeDecoder().decode(photo);
        } catch (IllegalArgumentException e) {
            return Resp.fail(2, "封面格式错误");
        }
        String suffix = c.str("imageType");
        JsonObject row = new JsonObject();
        row.addProperty("id", "t" + c.state().newId());
        row.addProperty("userId", uid);
        row.addProperty("title", title);
        row.addProperty("speaker", speaker);
        row.addProperty("mainContent", c.str("content"));
        row.addProperty("place", c.str("place"));
        row.addProperty("liveDate", date);
        row.addProperty("coverUrl", c.state().storeFile(image, isEmpty(suffix) ? "jpg" : suffix));
        row.addProperty("createTime", State.now());
        c.state().table("liveTrailers").add(row);
        JsonObject o = Resp.ok();
        o.addProperty("trailerId", State.text(row, "id"));
        return o;
    }

    /** 预告详情：status 对当前用户 1 未报名、2 已报名 */
    static JsonObject trailerDetail(Call c) {
        JsonObject t = c.state().find("liveTrailers", "id", c.str("trailerId"));
        if (t == null) {
            return Resp.fail(2, "预告不存在");
        }
        String hostUid = State.text(t, "userId");
        JsonObject host = c.state().userById(hostUid);
        JsonObject o = Resp.ok();
        o.addProperty("id", State.text(t, "id"));
        o.addProperty("userId", hostUid);
        o.addProperty("nickName", host == null ? null : State.text(host, "displayname"));
        o.addProperty("headPotraitUrl", host == null ? null : State.text(host, "imgurl"));
        for (String f : new String[]{"title", "speaker", "mainContent", "place", "liveDate", "coverUrl"}) {
            o.addProperty(f, State.text(t, f));
        }
        JsonObject me = c.userOrNull();
        o.addProperty("status", me != null && reservation(c, State.text(me, "id"), State.text(t, "id")) != null ? 2 : 1);
        o.addProperty("reservationCount", c.state().where("liveReservations", "trailerId", State.text(t, "id")).size());
        return o;
    }

    /** 预告报名（type 1）或取消报名（type 2）；预告人自己不能报名 */
    static JsonObject reservation(Call c) {
        String uid = State.text(c.user(), "id");
        JsonObject t = c.state().find("liveTrailers", "id", c.str("trailerId"));
        if (t == null || uid.equals(State.text(t, "userId"))) {
            return Resp.fail(2, "不能报名");
        }
        JsonObject existing = reservation(c, uid, State.text(t, "id"));
        String type = c.str("type");
        if ("1".equals(type) && existing == null) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", uid);
            row.addProperty("trailerId", State.text(t, "id"));
            c.state().table("liveReservations").add(row);
            return Resp.ok();
        }
        if ("2".equals(type) && existing != null) {
            c.state().table("liveReservations").remove(existing);
            return Resp.ok();
        }
        return Resp.fail(2, "1".equals(type) ? "已经报名" : "尚未报名");
    }

    static JsonObject reservation(Call c, String uid, String trailerId) {
        for (JsonObject row : c.state().where("liveReservations", "trailerId", trailerId)) {
            if (uid.equals(State.text(row, "userId"))) {
                return row;
            }
        }
        return null;
    }

    // ---------- 主播开播（liveRecords：status 1 直播中、2 已结束） ----------

    /** 按预告开播：只有预告人自己能开，新建一场直播 */
    static JsonObject startByPre(Call c) {
        JsonObject me = c.user();
        JsonObject t = c.state().find("liveTrailers", "id", c.str("trailerId"));
        if (t == null || !State.text(me, "id").equals(State.text(t, "userId"))) {
            return Resp.fail(2, "不能开播");
        }
        JsonObject live = new JsonObject();
        live.addProperty("liveId", Integer.parseInt(c.state().newId()));
        live.addProperty("hostUid", State.text(me, "id"));
        live.addProperty("trailerId", State.text(t, "id"));
        live.addProperty("title", State.text(t, "title"));
        c.state().table("liveRecords").add(live);
        return onAir(c, me, live);
    }

    /** 继续自己的一场直播（未删除的） */
    static JsonObject startByLive(Call c) {
        JsonObject me = c.user();
        JsonObject live = ownLive(c, me);
        if (live == null) {
            return Resp.fail(2, "直播不存在");
        }
        return onAir(c, me, live);
    }

    static JsonObject onAir(Call c, JsonObject me, JsonObject live) {
        live.addProperty("status", 1);
        live.addProperty("startTime", State.now());
        live.addProperty("pushUrl", "rtmp://live.buildcode.example/live/" + State.text(live, "liveId"));
        JsonObject data = new JsonObject();
        data.addProperty("liveId", State.num(live, "liveId"));
        data.addProperty("pushUrl", State.text(live, "pushUrl"));
        data.addProperty("signature", State.text(me, "signinfo"));
        data.addProperty("concernCount", c.state().where("liveConcerns", "userId", State.text(me, "id")).size());
        data.addProperty("fansCount", c.state().where("liveConcerns", "concernUid", State.text(me, "id")).size());
        JsonObject o = liveOk();
        o.add("data", data);
        return o;
    }

    /** 主播心跳：直播中的统计（观众、点赞、秒数、评论数） */
    static JsonObject liveBeat(Call c) {
        JsonObject live = ownLive(c, c.user());
        if (live == null || State.num(live, "status") != 1) {
            return Resp.fail(2, "直播未开始");
        }
        counters(c, live);
        live.addProperty("lastBeat", State.now());
        return liveOk();
    }

    /** 结束直播，记下最后的统计 */
    static JsonObject endLive(Call c) {
        JsonObject live = ownLive(c, c.user());
        if (live == null) {
            return Resp.fail(2, "直播不存在");
        }
        counters(c, live);
        live.addProperty("status", 2);
        live.addProperty("endTime", State.now());
        return liveOk();
    }

    /** 删除自己的一场直播（结束后不保留录像） */
    static JsonObject deleteLive(Call c) {
        JsonObject live = ownLive(c, c.user());
        if (live == null) {
            return Resp.fail(2, "直播不存在");
        }
        c.state().table("liveRecords").remove(live);
        return liveOk();
    }

    static JsonObject ownLive(Call c, JsonObject me) {
        JsonObject live = c.state().find("liveRecords", "liveId", c.str("liveId"));
        return live != null && State.text(me, "id").equals(State.text(live, "hostUid")) ? live : null;
    }

    static void counters(Call c, JsonObject live) {
        for (String f : new String[]{"members", "admires", "seconds", "commentCount"}) {
            live.addProperty(f, c.integer(f, State.num(live, f)));
        }
    }

    // ---------- 关注与粉丝 ----------

    /** type 1 关注，type 2 取消关注；不能关注自己 */
    static JsonObject uploadConcern(Call c) {
        String uid = State.text(c.user(), "id");
        String target = c.str("concernUid");
        if (target == null || target.equals(uid) || c.state().userById(target) == null) {
            return Resp.fail(2, "不能关注");
        }
        JsonObject existing = concern(c, uid, target);
        String type = c.str("type");
        if ("1".equals(type) && existing == null) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", uid);
            row.addProperty("concernUid", target);
            c.state().table("liveConcerns").add(row);
            return Resp.ok();
        }
        if ("2".equals(type) && existing != null) {
            c.state().table("liveConcerns").remove(existing);
            return Resp.ok();
        }
        return Resp.fail(2, "1".equals(type) ? "已经关注" : "尚未关注");
    }

    /** hostUid 关注的人（type 1）或其粉丝（type 2），分页；status 为当前用户对此人：1 已关注、2 未关注 */
    static JsonObject concernOrFans(Call c) {
        String hostUid = c.str("hostUid");
        String type = c.str("type");
        List<String> uids = new ArrayList<>();
        if ("1".equals(type)) {
            for (JsonObject row : c.state().where("liveConcerns", "userId", hostUid)) {
                uids.add(State.text(row, "concernUid"));
            }
        } else if ("2".equals(type)) {
            for (JsonObject row : c.state().where("liveConcerns", "concernUid", hostUid)) {
                uids.add(State.text(row, "userId"));
            }
        } else {
            return Resp.fail(2, "类型错误");
        }
        int page = Math.max(1, c.integer("pageIndex", 1));
        int size = Math.max(1, c.integer("pageSize", 20));
        JsonObject me = c.userOrNull();
        JsonArray datas = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(uids.size(), page * size); i++) {
            String uid = uids.get(i);
            JsonObject u = c.state().userById(uid);
            JsonObject row = new JsonObject();
            row.addProperty("uid", uid);
            row.addProperty("username", u == null ? null : State.text(u, "displayname"));
            row.addProperty("avatar", u == null ? null : State.text(u, "imgurl"));
            row.addProperty("signature", u == null ? null : State.text(u, "signinfo"));
            row.addProperty("status", me != null && follows(c, State.text(me, "id"), uid) ? 1 : 2);
            datas.add(row);
        }
        JsonObject o = Resp.ok();
        o.addProperty("total", uids.size());
        o.add("datas", datas);
        return o;
    }

    /** 一位用户的资料与关注数、粉丝数，status 为当前用户对他：1 已关注、2 未关注 */
    static JsonObject memberInfo(Call c) {
        String uid = c.str("uid", "memberUid");
        if (c.state().userById(uid) == null) {
            return Resp.fail(2, "用户不存在");
        }
        JsonObject o = liveOk();
        o.add("data", host(c, uid));
        return o;
    }

    static JsonObject concern(Call c, String uid, String target) {
        for (JsonObject row : c.state().where("liveConcerns", "userId", uid)) {
            if (target.equals(State.text(row, "concernUid"))) {
                return row;
            }
        }
        return null;
    }

    static boolean follows(Call c, String uid, String target) {
        return concern(c, uid, target) != null;
    }

    // ---------- 其它 ----------

    /** 直播封面上传（Base64），返回图片地址 imgurl */
    static JsonObject uploadPic(Call c) {
        c.user();
        String image = c.str("image");
        if (isEmpty(image)) {
            return Resp.fail(2, "没有图片");
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(image);
        } catch (IllegalArgumentException e) {
            return Resp.fail(2, "图片格式错误");
        }
        JsonObject o = Resp.ok();
        o.addProperty("imgurl", c.state().storeFile(bytes, "jpg"));
        return o;
    }

    /** 投票列表（进行中的），分页 */
    static JsonObject voteList(Call c) {
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject v : c.state().table("liveVotes")) {
            if (String.valueOf(State.text(v, "endTime")).compareTo(State.today()) >= 0) {
                open.add(v);
            }
        }
        int page = Math.max(1, c.integer("pageIndex", 1));
        int size = Math.max(1, c.integer("pageSize", 10));
        List<JsonObject> rows = open.subList(Math.min(open.size(), (page - 1) * size), Math.min(open.size(), page * size));
        return Resp.list(rows);
    }

    static boolean liked(Call c, String uid, String courseId) {
        for (JsonObject row : c.state().where("liveLikes", "courseId", courseId)) {
            if (uid.equals(State.text(row, "userId"))) {
                return true;
            }
        }
        return false;
    }

    static boolean shared(Call c, String uid, String liveId) {
        for (JsonObject row : c.state().where("liveShares", "liveId", liveId)) {
            if (uid.equals(State.text(row, "userId"))) {
                return true;
            }
        }
        return false;
    }

    /** 直播服务器视频接口的成功外壳：errorCode 0 */
    static JsonObject liveOk() {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", 0);
        o.addProperty("msg", "成功");
        return o;
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
