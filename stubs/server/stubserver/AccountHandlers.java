/*
 * Registers the account routes and keeps each account as a row of the users table in the shared
 * State, through which captchas, SMS codes and tokens are issued and checked. On success, login,
 * code login, WeChat login, phone binding and registration each end in session, which refuses an
 * account whose expireDate string sorts before today and otherwise issues a token with a profile
 * summary. Code login and phone binding create the account with newUser when the phone is unknown.
 * Password handlers store the client's hash lower-cased. VIP and free-period flags come from
 * remainDays, which counts the end day itself, so an end date of today gives 1.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * 账户接口：图形与短信验证码、密码 / 验证码 / 微信登录、注册、绑定手机、忘记 / 设置 / 修改密码、
 * 用户信息查询与修改、专业类型、扫码登录、注销、加入企业。密码是客户端算好的 MD5，按不区分大小写比较。
 */
public class AccountHandlers implements Area {

    /** 弱口令（明文）——密码的 MD5 落在其中时 pwdweak 为 1 */
    private static final Set<String> WEAK = new HashSet<>();

    static {
        for (String p : Arrays.asList("123456", "12345678", "123456789", "111111", "000000", "88888888", "password", "abc123456")) {
            WEAK.add(State.md5(p));
        }
    }

    /** 短信用途：1 注册，2 找回密码，3 登录 / 绑定 */
    static final String FLAG_REGISTER = "1";
    static final String FLAG_FORGET = "2";

    @Override
    public void register(Router r) {
        r.post("bzt/getPicVerifyCode", AccountHandlers::picCode);
        r.post("bzt/v2/sendVerifyCode", c -> sendSms(c, true));
        r.post("bzt/sendVerifyCode", c -> sendSms(c, false));
        r.post("bzt/chkUserByphone", AccountHandlers::checkPhone);
        r.post("bzt/v3/userLogin", AccountHandlers::login);
        r.post("bzt/v3/userLoginByVerifyCode", AccountHandlers::loginByCode);
        r.post("bzt/loginByPlatform", AccountHandlers::loginByPlatform);
        r.post("bzt/connectByPlatform", AccountHandlers::bindPhone);
        r.post("bzt/v3/registeredUser", AccountHandlers::registerUser);
        r.post("bzt/changePassword", AccountHandlers::forgetPassword);
        r.post("v2/resetpwd", AccountHandlers::setUpPassword);
        r.post("resetpwd", AccountHandlers::changePassword);
        r.post("bzt/v1/getUserInfo", AccountHandlers::userInfo);
        r.post("bzt/v1/getLiveUserInfo", AccountHandlers::userInfoDetail);
        r.post("bzt/user/v2/resetuserinfo", AccountHandlers::updateUserInfo);
        r.post("bzt/uploadUserType", AccountHandlers::uploadUserType);
        r.post("bzt/erwmlogin", AccountHandlers::qrCodeLogin);
        r.post("bzt/v1/setUserUnRegis", AccountHandlers::unRegister);
        r.post("bzt/inviteapply/v1/add", AccountHandlers::joinEnterprise);
        r.post("bzt/inviteapply/v1/searchcompany", AccountHandlers::searchEnterprise);
        r.post("bzt/inviteapply/v1/joincompany", AccountHandlers::applyEnterprise);
    }

    // ---------- 验证码 ----------

    static JsonObject picCode(Call c) {
        String key = c.state().issueCaptcha();
        JsonObject o = Resp.ok();
        o.addProperty("pickey", key);
        o.addProperty("data", Base64.getEncoder().encodeToString(drawDigits(c.state().captchaCode(key))));
        return o;
    }

    /** 先核对图形验证码（withCaptcha 时），再按用途检查手机号，然后发出短信验证码。 */
    static JsonObject sendSms(Call c, boolean withCaptcha) {
        String phone = c.str("mobilePhone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return Resp.fail(2, "手机号格式不正确");
        }
        if (withCaptcha && !c.state().useCaptcha(c.str("picKey"), c.str("picCode"))) {
            return Resp.fail(2, "图形验证码错误");
        }
        String flag = c.str("flag");
        boolean registered = c.state().userByPhone(phone) != null;
        if (FLAG_REGISTER.equals(flag) && registered) {
            return Resp.fail(3, "此手机号已注册");
        }
        if (FLAG_FORGET.equals(flag) && !registered) {
            return Resp.fail(2, "此手机号未注册");
        }
        c.state().issueSmsCode(phone);
        JsonObject o = Resp.ok();
        o.addProperty("msg", "验证码已发送");
        return o;
    }

    static JsonObject checkPhone(Call c) {
        JsonObject user = c.state().userByPhone(c.str("Mobile"));
        JsonObject o = Resp.ok();
        o.addProperty("hasuser", user == null ? 0 : 1);
        o.addProperty("haspwd", user == null ? 0 : hasPassword(user));
        o.addProperty("pwdweak", user == null ? 0 : weak(user));
        return o;
    }

    // ---------- 登录、注册 ----------

    static JsonObject login(Call c) {
        JsonObject user = c.state().userByPhone(c.str("userName"));
        String password = c.str("password");
        if (user == null || hasPassword(user) == 0 || password == null
                || !password.equalsIgnoreCase(State.text(user, "password"))) {
            return Resp.fail(2, "用户名或密码错误");
        }
        return session(c, user, 0);
    }

    /** 验证码登录；手机号未注册时以该号码新建账户（isFirst 为 1，尚无密码）。 */
    static JsonObject loginByCode(Call c) {
        String phone = c.str("userName");
        if (!c.state().useSmsCode(phone, c.str("verifyCode"))) {
            return Resp.fail(4, "用户名或验证码错误");
        }
        JsonObject user = c.state().userByPhone(phone);
        if (user == null) {
            return session(c, newUser(c.state(), phone, "", null), 1);
        }
        return session(c, user, 0);
    }

    /** 微信登录：未绑定手机号的微信账号回 5。 */
    static JsonObject loginByPlatform(Call c) {
        String uid = c.str("uid");
        JsonObject user = uid == null || uid.isEmpty() ? null : c.state().find("users", "wxUid", uid);
        if (user == null) {
            return Resp.fail(5, "该微信未绑定手机号");
        }
        return session(c, user, 0);
    }

    /** 把微信账号绑到手机号上（号码未注册时新建账户），校验短信验证码。 */
    static JsonObject bindPhone(Call c) {
        String phone = c.str("account");
        String uid = c.str("uid");
        if (uid == null || uid.isEmpty() || !c.state().useSmsCode(phone, c.str("verifyCode"))) {
            return Resp.fail(4, "用户名或验证码错误");
        }
        JsonObject user = c.state().userByPhone(phone);
        int first = 0;
        if (user == null) {
            user = newUser(c.state(), phone, "", null);
            first = 1;
        }
        String password = c.str("password");
        if (hasPassword(user) == 0 && password != null && !password.isEmpty() && !password.equalsIgnoreCase(State.md5(""))) {
            user.addProperty("password", password.toLowerCase());
        }
        user.addProperty("wxUid", uid);
        return session(c, user, first);
    }

    static JsonObject registerUser(Call c) {
        String phone = c.str("userName");
        String password = c.str("password");
        if (phone == null || !phone.matches("1\\d{10}") || password == null || password.isEmpty()) {
            return Resp.fail(2, "注册信息不完整");
        }
        if (c.state().userByPhone(phone) != null) {
            return Resp.fail(3, "此手机号已注册");
        }
        if (!c.state().useSmsCode(phone, c.str("verifyCode"))) {
            return Resp.fail(4, "验证码错误");
        }
        String invite = c.str("code");
        JsonObject inviter = invite == null || invite.isEmpty() ? null : c.state().find("users", "inviteCode", invite);
        if (invite != null && !invite.isEmpty() && inviter == null) {
            return Resp.fail(2, "邀请码无效");
        }
        JsonObject user = newUser(c.state(), phone, password.toLowerCase(), c.str("areaId"));
        // 注册赠送会员：免费会员期（freeDate）从今天起 registerGiftDays 天（含当天）
        int giftDays = c.state().config().has("registerGiftDays") ? State.num(c.state().config(), "registerGiftDays") : 7;
        if (giftDays > 0) {
            user.addProperty("freeDate", java.time.LocalDate.now().plusDays(giftDays - 1).toString());
        }
        if (inviter != null) {
            user.addProperty("inviterId", State.text(inviter, "id"));
        }
        return session(c, user, 1);
    }

    // ---------- 密码 ----------

    /** 忘记密码：凭短信验证码为手机号设新密码，验证码不对回 3。 */
    static JsonObject forgetPassword(Call c) {
        String phone = c.str("mobilePhone", "mobile", "phone", "account", "userName");
        JsonObject user = c.state().userByPhone(phone);
        if (user == null) {
            return Resp.fail(2, "此手机号未注册");
        }
        if (!c.state().useSmsCode(phone, c.str("verifyCode", "code"))) {
            return Resp.fail(3, "验证码错误");
        }
        String password = c.str("password", "pwd", "newPassword");
        if (password == null || password.isEmpty()) {
            return Resp.fail(2, "密码不能为空");
        }
        user.addProperty("password", password.toLowerCase());
        return Resp.ok();
    }

    /** 为还没有密码的当前用户设置密码。 */
    static JsonObject setUpPassword(Call c) {
        JsonObject user = c.user();
        String password = c.str("password");
        if (password == null || password.isEmpty()) {
            return Resp.fail(2, "密码修改失败");
        }
        if (hasPassword(user) == 1) {
            return Resp.fail(2, "已设置过密码");
        }
        user.addProperty("password", password.toLowerCase());
        return Resp.ok();
    }

    /** 修改密码：原密码不对回 3，与原密码相同回 4。 */
    static JsonObject changePassword(Call c) {
        JsonObject user = c.user();
        String old = c.str("Oldepassword");
        String password = c.str("Password");
        if (password == null || password.isEmpty()) {
            return Resp.fail(2, "密码修改失败");
        }
        if (old == null || !old.equalsIgnoreCase(State.text(user, "password"))) {
            return Resp.fail(3, "原密码错误");
        }
        if (password.equalsIgnoreCase(old)) {
            return Resp.fail(4, "和原密码相同");
        }
        user.addProperty("password", password.toLowerCase());
        return Resp.ok();
    }

    // ---------- 用户信息 ----------

    static JsonObject userInfo(Call c) {
        JsonObject user = c.user();
        State s = c.state();
        String id = State.text(user, "id");
        JsonObject u = new JsonObject();
        u.addProperty("displayname", State.text(user, "displayname"));
        u.addProperty("orgrname", State.text(user, "orgrname"));
        u.addProperty("companyName", State.text(user, "orgrname"));
        u.addProperty("imgurl", State.text(user, "imgurl"));
        u.addProperty("userType", State.num(user, "userType"));
        u.addProperty("integral", State.num(user, "integral"));
        int unread = 0;
        for (JsonObject m : s.where("messages", "userId", id)) {
            unread += State.num(m, "isRead") == 0 ? 1 : 0;
        }
        u.addProperty("msgcount", unread);
        u.add("balance", user.get("balance"));
        u.addProperty("isSign", signedToday(user));
        u.addProperty("signInteral", State.num(s.config(), "signInIntegral"));
        u.addProperty("isVip", isVip(user));
        u.addProperty("vipRemainDays", String.valueOf(remainDays(State.text(user, "vipEndDate"))));
        u.addProperty("vipEndDate", State.text(user, "vipEndDate"));
        u.addProperty("RealName", State.text(user, "realName"));
        u.addProperty("AliPayAccount", State.text(user, "aliPayAccount"));
        u.addProperty("IsAlipayBound", State.text(user, "aliPayAccount") == null ? 0 : 1);
        u.addProperty("isFree", isFree(user));
        u.addProperty("FreeDate", State.text(user, "freeDate"));
        u.addProperty("availableCoupons", availableCoupons(s, id));
        u.addProperty("WithdrawalAmount", String.valueOf(user.has("jkyMoneyBalance") ? user.get("jkyMoneyBalance").getAsDouble() : 0));
        u.addProperty("sex", State.num(user, "sex"));
        u.add("jkyMoneyBalance", user.get("jkyMoneyBalance"));
        u.addProperty("isNewUserDiscountEffectivi", MemberHandlers.newUserDiscount(s, user) ? 1 : 0);
        u.addProperty("linkUrl", State.text(s.config(), "linkUrl"));
        u.addProperty("StandNumInfo", String.valueOf(s.where("favorites", "userId", id).size()));
        JsonObject o = Resp.ok();
        o.add("user", u);
        return o;
    }

    static JsonObject userInfoDetail(Call c) {
        JsonObject user = c.user();
        JsonObject u = new JsonObject();
        u.addProperty("unitName", State.text(user, "unitName"));
        u.addProperty("userPosition", State.text(user, "userPosition"));
        u.addProperty("signinfo", State.text(user, "signinfo"));
        u.addProperty("imgurl", State.text(user, "imgurl"));
        String areaId = State.text(user, "areaId");
        JsonObject area = c.state().find("areas", "id", areaId);
        u.addProperty("area", area == null ? null : State.text(area, "name"));
        u.addProperty("areaId", areaId);
        u.addProperty("userType", State.num(user, "userType"));
        u.addProperty("sex", State.num(user, "sex"));
        u.addProperty("displayname", State.text(user, "displayname"));
        u.add("balance", user.get("balance"));
        u.addProperty("integral", State.num(user, "integral"));
        JsonObject o = Resp.ok();
        o.add("user", u);
        return o;
    }

    /** 修改资料：只改请求里带了的项；头像是 base64 图片，存成文件后记下地址。 */
    static JsonObject updateUserInfo(Call c) {
        JsonObject user = c.user();
        String name = c.str("name", "displayname");
        if (name != null) {
            if (name.trim().isEmpty()) {
                return Resp.fail(2, "姓名不能为空");
            }
            user.addProperty("displayname", name.trim());
        }
        copy(c, user, "signinfo", "signinfo");
        copy(c, user, "areaId", "area", "areaId");
        copy(c, user, "realName", "realName");
        copy(c, user, "aliPayAccount", "aliPayAccount");
        String sex = c.str("sex");
        if (sex != null) {
            user.addProperty("sex", c.integer("sex", 0));
        }
        String img = c.str("img", "imgurl", "headImg");
        if (img != null && !img.isEmpty()) {
            try {
                byte[] bytes = Base64.getMimeDecoder().decode(img.substring(img.indexOf(',') + 1));
                user.addProperty("imgurl", c.state().storeFile(bytes, "jpg"));
            } catch (IllegalArgumentException e) {
                return Resp.fail(2, "头像格式错误");
            }
        }
        return Resp.ok();
    }

    /** 专业类型：所属单位类别与岗位类型（UploadUserTypeRequset 的两个参数）。 */
    static JsonObject uploadUserType(Call c) {
        JsonObject user = c.user();
        String unit = c.str("unitName", "userId", "unit");
        String type = c.str("userPosition", "typeId", "userType", "type");
        user.addProperty("unitName", unit == null ? "" : unit);
        user.addProperty("userPosition", type == null ? "" : type);
        return Resp.ok();
    }

    /** 扫码登录：把二维码对应的网页会话交给当前用户。 */
    static JsonObject qrCodeLogin(Call c) {
        JsonObject user = c.user();
        String code = c.str("qrCode");
        if (code == null || code.isEmpty()) {
            return Resp.fail(2, "二维码无效");
        }
        JsonObject web = c.state().find("webSessions", "qrCode", code);
        if (web == null) {
            web = new JsonObject();
            web.addProperty("qrCode", code);
            c.state().table("webSessions").add(web);
        }
        web.addProperty("userId", State.text(user, "id"));
        web.addProperty("token", c.state().issueToken(user));
        return Resp.ok();
    }

    /** 注销：删除账户及其按 userId 记录的数据，作废全部 token。 */
    static JsonObject unRegister(Call c) {
        JsonObject user = c.user();
        String id = State.text(user, "id");
        State s = c.state();
        s.table("users").remove(user);
        s.removeRowsOf(id);
        s.revokeTokens(id);
        return Resp.ok();
    }

    // ---------- 加入企业 ----------

    /** 凭企业邀请码加入企业：成为企业用户（userType 1）。 */
    static JsonObject joinEnterprise(Call c) {
        JsonObject user = c.user();
        JsonObject company = c.state().find("enterprises", "inviteCode", c.str("code"));
        if (company == null) {
            return Resp.fail(2, "邀请码无效");
        }
        if (State.text(company, "id").equals(State.text(user, "enterpriseId"))) {
            return Resp.fail(3, "您已是该企业成员");
        }
        user.addProperty("enterpriseId", State.text(company, "id"));
        user.addProperty("orgrname", State.text(company, "name"));
        user.addProperty("userType", 1);
        JsonObject o = Resp.ok();
        o.addProperty("msg", "已加入" + State.text(company, "name"));
        return o;
    }

    /** 按名称关键字（及地区，1 为全国）分页查企业。 */
    static JsonObject searchEnterprise(Call c) {
        c.user();
        String keyword = c.str("keyword");
        String areaId = c.str("areaId");
        int page = Math.max(1, c.integer("pageNum", 1));
        int size = Math.max(1, c.integer("pageCount", 10));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject e : c.state().table("enterprises")) {
            boolean nameOk = keyword == null || keyword.isEmpty() || State.text(e, "name").contains(keyword);
            boolean areaOk = areaId == null || areaId.isEmpty() || "0".equals(areaId) || "1".equals(areaId)
                    || areaId.equals(State.text(e, "areaId"));
            if (nameOk && areaOk) {
                JsonObject row = new JsonObject();
                row.addProperty("companyId", State.text(e, "id"));
                row.addProperty("companyName", State.text(e, "name"));
                found.add(row);
            }
        }
        int from = Math.min(found.size(), (page - 1) * size);
        return Resp.list(found.subList(from, Math.min(found.size(), from + size)));
    }

    /** 申请加入企业，等待审核；同一企业已有待审申请时回 3。 */
    static JsonObject applyEnterprise(Call c) {
        JsonObject user = c.user();
        String companyId = c.str("companyid");
        String name = c.str("name");
        if (c.state().find("enterprises", "id", companyId) == null || name == null || name.trim().isEmpty()) {
            return Resp.fail(2, "申请失败");
        }
        String userId = State.text(user, "id");
        for (JsonObject a : c.state().where("enterpriseApplications", "userId", userId)) {
            if (companyId.equals(State.text(a, "companyId")) && State.num(a, "status") == 0) {
                return Resp.fail(3, "您已经申请过，请耐心等待审核结果");
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", c.state().newId());
        a.addProperty("userId", userId);
        a.addProperty("companyId", companyId);
        a.addProperty("name", name.trim());
        a.addProperty("remark", c.str("remark"));
        a.addProperty("status", 0);
        a.addProperty("createTime", State.now());
        c.state().table("enterpriseApplications").add(a);
        return Resp.ok();
    }

    // ---------- 公用 ----------

    /** 建新账户：普通个人用户，无积分、余额与会员。 */
    static JsonObject newUser(State s, String phone, String password, String areaId) {
        JsonObject u = new JsonObject();
        u.addProperty("id", s.newId());
        u.addProperty("phone", phone);
        u.addProperty("password", password);
        u.addProperty("displayname", phone.substring(0, 3) + "****" + phone.substring(7));
        u.addProperty("userType", 2);
        u.addProperty("areaId", areaId);
        u.addProperty("integral", 0);
        u.addProperty("balance", 0);
        u.addProperty("jkyMoneyBalance", 0);
        u.addProperty("sex", 0);
        u.addProperty("inviteCode", "INV" + State.text(u, "id"));
        u.addProperty("createTime", State.now());
        s.table("users").add(u);
        return u;
    }

    /** 登录成功的返回：新 token 与用户概况；账户有效期已过回 3。 */
    static JsonObject session(Call c, JsonObject user, int isFirst) {
        String expire = State.text(user, "expireDate");
        if (expire != null && expire.compareTo(State.today()) < 0) {
            return Resp.fail(3, "账号已过期");
        }
        JsonObject o = Resp.ok();
        o.addProperty("token", c.state().issueToken(user));
        o.addProperty("userId", State.text(user, "id"));
        o.addProperty("account", State.text(user, "phone"));
        o.addProperty("displayname", State.text(user, "displayname"));
        o.addProperty("orgrname", State.text(user, "orgrname"));
        o.addProperty("userType", State.num(user, "userType"));
        o.addProperty("isSign", signedToday(user));
        o.addProperty("isFirst", isFirst);
        o.addProperty("haspwd", hasPassword(user));
        o.addProperty("pwdweak", weak(user));
        o.addProperty("imgurl", State.text(user, "imgurl"));
        o.addProperty("Integral", State.num(user, "integral"));
        o.addProperty("areaId", State.text(user, "areaId"));
        o.addProperty("expireDate", expire);
        o.addProperty("isavailable", 1);
        o.addProperty("RealName", State.text(user, "realName"));
        o.addProperty("AliPayAccount", State.text(user, "aliPayAccount"));
        o.addProperty("isFree", isFree(user));
        o.addProperty("FreeDate", State.text(user, "freeDate"));
        o.addProperty("isVip", isVip(user));
        o.addProperty("vipRemainDays", String.valueOf(remainDays(State.text(user, "vipEndDate"))));
        o.addProperty("vipEndDate", State.text(user, "vipEndDate"));
        o.addProperty("WithdrawalAmount", String.valueOf(user.has("jkyMoneyBalance") ? user.get("jkyMoneyBalance").getAsDouble() : 0));
        o.add("balance", user.get("balance"));
        return o;
    }

    static int hasPassword(JsonObject user) {
        String p = State.text(user, "password");
        return p == null || p.isEmpty() ? 0 : 1;
    }

    static int weak(JsonObject user) {
        String p = State.text(user, "password");
        return p != null && WEAK.contains(p.toLowerCase()) ? 1 : 0;
    }

    /** 会员到期日不早于今天即为会员。 */
    public static int isVip(JsonObject user) {
        return remainDays(State.text(user, "vipEndDate")) > 0 ? 1 : 0;
    }

    public static int isFree(JsonObject user) {
        return remainDays(State.text(user, "freeDate")) > 0 ? 1 : 0;
    }

    /** 到 endDate（含当天）还剩的天数，无日期或已过期为 0。 */
    static long remainDays(String endDate) {
        if (endDate == null || endDate.length() < 10) {
            return 0;
        }
        long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(),
                java.time.LocalDate.parse(endDate.substring(0, 10))) + 1;
        return Math.max(0, days);
    }

    static int signedToday(JsonObject user) {
        return State.today().equals(State.text(user, "lastSignDate")) ? 1 : 0;
    }

    static int availableCoupons(State s, String userId) {
        int n = 0;
        for (JsonObject coupon : s.where("coupons", "userId", userId)) {
            String end = State.text(coupon, "endDate");
            if (State.num(coupon, "used") == 0 && (end == null || end.compareTo(State.today()) >= 0)) {
                n++;
            }
        }
        return n;
    }

    private static void copy(Call c, JsonObject user, String field, String... keys) {
        String v = c.str(keys);
        if (v != null) {
            user.addProperty(field, v);
        }
    }

    /** 图形验证码图片：用七段笔画画出数字，不依赖字体。 */
    static byte[] drawDigits(String digits) {
        // 每个数字亮起的笔画：a 上、b 右上、c 右下、d 下、e 左下、f 左上、g 中
        String[] segments = {"abcdef", "bc", "abged", "abgcd", "fgbc", "afgcd", "afgedc", "abc", "abcdefg", "abcdfg"};
        BufferedImage img = new BufferedImage(24 * digits.length() + 8, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xEEF3F8));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(new Color(0x1F3A93));
        for (int i = 0; i < digits.length(); i++) {
            int x = 6 + i * 24;
            String on = segments[digits.charAt(i) - '0'];
            if (on.indexOf('a') >= 0) g.fillRect(x + 3, 5, 12, 3);
            if (on.indexOf('b') >= 0) g.fillRect(x + 15, 7, 3, 12);
            if (on.indexOf('c') >= 0) g.fillRect(x + 15, 21, 3, 12);
            if (on.indexOf('d') >= 0) g.fillRect(x + 3, 32, 12, 3);
            if (on.indexOf('e') >= 0) g.fillRect(x, 21, 3, 12);
            if (on.indexOf('f') >= 0) g.fillRect(x, 7, 3, 12);
            if (on.indexOf('g') >= 0) g.fillRect(x + 3, 18, 12, 3);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
