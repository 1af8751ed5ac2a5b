/*
 * Serves the old bookstore's form posts by reading fields through Call and answering with Resp
 * JSON. Every read and write goes to the mutable JsonObject rows returned by c.state(), so edits
 * to a book, cart row or address change the stored row itself. The only user check is the userId
 * field, looked up through userById. The only stock test is in addToCart and placeAnOrder, and
 * only placeAnOrder lowers stock and raises sales. No handler here sets an order status other than
 * 1.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 旧版图书商城（activity.bookstore.*）的接口：net.MobileEduService 以表单 POST 到 /api/MobileEdu/<方法名>，
 * 用户由表单字段 userId 给出（旧接口不带 token）。
 * 表：bookstoreBooks（图书，stock 库存，sales 销量）、bookCategories（两级分类）、bookBanners、bookAreas（收货地区），
 * 以及按用户的 bookCart（购物车）、bookAddresses（收货地址）、bookDeliverySel（详情页选的配送地址）、
 * bookCollects（收藏）、bookHistory（浏览记录）、bookOrders（订单）。
 * 订单状态：1 待付款，2 待收货，3 已完成，4 已取消。下单后订单待付款，付款结果只由支付宝异步通知改变，
 * 这里没有支付宝服务，所以订单一直待付款。
 */
public class OldBookstoreHandlers implements Area {

    /** 商品金额不足此数时收运费 */
    static final double FREE_FREIGHT_FROM = 99;
    static final float FREIGHT = 10;
    /** deleteRecords / getBookRecords 的记录类型 */
    static final int RECORD_COLLECT = 3;
    static final int RECORD_HISTORY = 4;

    @Override
    public void register(Router r) {
        r.post("MobileEdu/getBookBannerNews", OldBookstoreHandlers::bannerNews);
        r.post("MobileEdu/getHomePageBooks", OldBookstoreHandlers::homePageBooks);
        r.post("MobileEdu/getSearchBooks", OldBookstoreHandlers::searchBooks);
        r.post("MobileEdu/getSelectionInfo", OldBookstoreHandlers::selectionInfo);
        r.post("MobileEdu/getBookDetail", OldBookstoreHandlers::bookDetail);
        r.post("MobileEdu/getRecommendBooks", OldBookstoreHandlers::recommendBooks);
        r.post("MobileEdu/addToCart", OldBookstoreHandlers::addToCart);
        r.post("MobileEdu/getShoppingCartCount", OldBookstoreHandlers::cartCount);
        r.post("MobileEdu/getShoppingCartList", OldBookstoreHandlers::cartList);
        r.post("MobileEdu/getOrderPreparationInfo", OldBookstoreHandlers::orderPreparation);
        r.post("MobileEdu/placeAnOrder", OldBookstoreHandlers::placeAnOrder);
        r.post("MobileEdu/buyBookOrderPayment", OldBookstoreHandlers::orderPayment);
        r.post("MobileEdu/getBookOrderList", OldBookstoreHandlers::orderList);
        r.post("MobileEdu/getCountInfo", OldBookstoreHandlers::countInfo);
        r.post("MobileEdu/getLogisticsInfo", OldBookstoreHandlers::logistics);
        r.post("MobileEdu/getAddressList", OldBookstoreHandlers::addressList);
        r.post("MobileEdu/AddAddress", OldBookstoreHandlers::addAddress);
        r.post("MobileEdu/editAddress", OldBookstoreHandlers::editAddress);
        r.post("MobileEdu/DeleteAddress", OldBookstoreHandlers::deleteAddress);
        r.post("MobileEdu/setDeliveryAddress", OldBookstoreHandlers::setDeliveryAddress);
        r.post("MobileEdu/getDeliveryAreaList", OldBookstoreHandlers::areaList);
        r.post("MobileEdu/collectBook", OldBookstoreHandlers::collectBook);
        r.post("MobileEdu/deleteRecords", OldBookstoreHandlers::deleteRecords);
        r.post("MobileEdu/getBookRecords", OldBookstoreHandlers::bookRecords);
        r.post("MobileEdu/synUser", OldBookstoreHandlers::synUser);
    }

    // ---------- 浏览 ----------

    static JsonObject bannerNews(Call c) {
        return Resp.list(c.state().table("bookBanners"));
    }

    /** 热门图书：按销量从高到低分页 */
    static JsonObject homePageBooks(Call c) {
        List<JsonObject> books = new ArrayList<>(c.state().table("bookstoreBooks"));
        books.sort(Comparator.comparingInt((JsonObject b) -> State.num(b, "sales")).reversed());
        JsonObject group = new JsonObject();
        group.addProperty("title", "热门图书");
        group.add("products", Resp.array(listItems(page(books, c))));
        JsonArray data = new JsonArray();
        data.add(group);
        JsonObject o = Resp.ok();
        o.add("data", data);
        return o;
    }

    /** order 1 按价格、2 按销量；asc 1 升序、0 降序；typeId 为任一级分类；keyword 匹配书名、作者、出版信息 */
    static JsonObject searchBooks(Call c) {
        String typeId = nz(c.str("typeId"));
        String keyword = nz(c.str("keyword")).trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject b : c.state().table("bookstoreBooks")) {
            if (!typeId.isEmpty() && !inCategory(b, typeId)) {
                continue;
            }
            if (!keyword.isEmpty() && !(State.text(b, "name").contains(keyword)
                    || State.text(b, "author").contains(keyword) || State.text(b, "publishInfo").contains(keyword))) {
                continue;
            }
            found.add(b);
        }
        Comparator<JsonObject> by = c.integer("order", 1) == 2
                ? Comparator.comparingInt((JsonObject b) -> State.num(b, "sales"))
                : Comparator.comparingDouble((JsonObject b) -> b.get("price").getAsDouble());
        found.sort(c.integer("asc", 1) == 1 ? by : by.reversed());
        return Resp.list(listItems(page(found, c)));
    }

    /** 一级分类，各带其下级分类及每个下级分类的图书数 */
    static JsonObject selectionInfo(Call c) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject top : c.state().where("bookCategories", "parentId", "")) {
            JsonObject group = category(c, top);
            JsonArray items = new JsonArray();
            for (JsonObject child : c.state().where("bookCategories", "parentId", State.text(top, "categoryId"))) {
                JsonObject item = category(c, child);
                item.add("items", new JsonArray());
                items.add(item);
            }
            group.add("items", items);
            result.add(group);
        }
        return Resp.list(result);
    }

    static JsonObject category(Call c, JsonObject row) {
        String id = State.text(row, "categoryId");
        int count = 0;
        for (JsonObject b : c.state().table("bookstoreBooks")) {
            if (inCategory(b, id)) {
                count++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("categoryId", id);
        o.addProperty("name", State.text(row, "name"));
        o.addProperty("bookCount", count);
        return o;
    }

    /** 图书详情；已登录时记入浏览记录，并带上收藏状态和配送地址 */
    static JsonObject bookDetail(Call c) {
        JsonObject book = book(c, c.str("productId"));
        if (book == null) {
            return Resp.fail(2, "图书不存在");
        }
        JsonObject user = userOrNull(c);
        JsonObject info = new JsonObject();
        for (String f : new String[]{"productId", "name", "brief", "author", "publishInfo"}) {
            info.addProperty(f, State.text(book, f));
        }
        info.add("price", book.get("price"));
        info.add("imagesUrl", book.get("imagesUrl"));
        JsonArray category = new JsonArray();
        for (JsonElement id : book.getAsJsonArray("categoryIds")) {
            JsonObject row = c.state().find("bookCategories", "categoryId", id.getAsString());
            JsonObject cat = new JsonObject();
            cat.addProperty("categoryId", id.getAsString());
            cat.addProperty("name", row == null ? "" : State.text(row, "name"));
            category.add(cat);
        }
        info.add("category", category);
        info.addProperty("freightDes", "满" + (int) FREE_FREIGHT_FROM + "元免运费，不足收运费" + (int) FREIGHT + "元");
        info.addProperty("isCollect", 0);
        if (user != null) {
            String uid = State.text(user, "id");
            info.addProperty("isCollect", userRow(c, "bookCollects", uid, "productId", State.text(book, "productId")) != null ? 1 : 0);
            JsonObject address = deliveryAddress(c, uid);
            if (address != null) {
                info.addProperty("addressId", State.text(address, "addressId"));
                info.addProperty("addressDes", areaText(address) + State.text(address, "address"));
            }
            JsonObject seen = userRow(c, "bookHistory", uid, "productId", State.text(book, "productId"));
            if (seen == null) {
                seen = new JsonObject();
                seen.addProperty("userId", uid);
                seen.addProperty("productId", State.text(book, "productId"));
                c.state().table("bookHistory").add(seen);
            }
            seen.addProperty("time", State.now());
        }
        JsonObject o = Resp.ok();
        o.add("productInfo", info);
        return o;
    }

    /**
     * 推荐图书。参数顺序同调用处：typeId 实为用户ID（个人中心），productId 为详情页的图书，order 实为类型
     * （0 详情页的相关推荐，1 未登录，3 已登录）。相关推荐取同一最末级分类的其它图书；
     * 已登录时取浏览过的分类中未浏览过的图书；其余按销量。
     */
    static JsonObject recommendBooks(Call c) {
        List<JsonObject> books = new ArrayList<>();
        String title;
        JsonObject detailBook = book(c, c.str("productId"));
        JsonObject user = c.state().userById(nz(c.str("typeId", "userId")));
        if (detailBook != null) {
            title = "相关推荐";
            String leaf = lastCategory(detailBook);
            for (JsonObject b : c.state().table("bookstoreBooks")) {
                if (b != detailBook && (inCategory(b, leaf) || sameTop(b, detailBook))) {
                    books.add(b);
                }
            }
        } else if (user != null && c.integer("order", 1) == 3) {
            title = "为您推荐";
            String uid = State.text(user, "id");
            List<String> seenTops = new ArrayList<>();
            for (JsonObject h : c.state().where("bookHistory", "userId", uid)) {
                JsonObject b = book(c, State.text(h, "productId"));
                if (b != null) {
                    seenTops.add(b.getAsJsonArray("categoryIds").get(0).getAsString());
                }
            }
            for (JsonObject b : c.state().table("bookstoreBooks")) {
                boolean seen = userRow(c, "bookHistory", uid, "productId", State.text(b, "productId")) != null;
                if (!seen && (seenTops.isEmpty() || seenTops.contains(b.getAsJsonArray("categoryIds").get(0).getAsString()))) {
                    books.add(b);
                }
            }
        } else {
            title = "热销图书";
            books.addAll(c.state().table("bookstoreBooks"));
        }
        books.sort(Comparator.comparingInt((JsonObject b) -> State.num(b, "sales")).reversed());
        JsonObject data = new JsonObject();
        data.addProperty("title", title);
        data.add("products", Resp.array(listItems(page(books, c))));
        JsonObject o = Resp.ok();
        o.add("data", data);
        return o;
    }

    // ---------- 购物车 ----------

    /** 库存不够时回 3 及 message */
    static JsonObject addToCart(Call c) {
        JsonObject user = userOrNull(c);
        JsonObject book = book(c, c.str("productId"));
        int count = c.integer("count", 1);
        if (user == null || book == null || count <= 0) {
            return Resp.fail(2, "加入购物车失败");
        }
        String uid = State.text(user, "id");
        JsonObject row = userRow(c, "bookCart", uid, "productId", State.text(book, "productId"));
        int inCart = row == null ? 0 : State.num(row, "count");
        if (inCart + count > State.num(book, "stock")) {
            return soldOut(book);
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("userId", uid);
            row.addProperty("productId", State.text(book, "productId"));
            c.state().table("bookCart").add(row);
        }
        row.addProperty("count", inCart + count);
        return Resp.ok();
    }

    /** 购物车中的图书种数 */
    static JsonObject cartCount(Call c) {
        JsonObject user = userOrNull(c);
        JsonObject o = Resp.ok();
        o.addProperty("count", user == null ? 0 : c.state().where("bookCart", "userId", State.text(user, "id")).size());
        return o;
    }

    static JsonObject cartList(Call c) {
        JsonObject user = userOrNull(c);
        if (user == null) {
            return Resp.fail(2, "用户不存在");
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject row : c.state().where("bookCart", "userId", State.text(user, "id"))) {
            JsonObject book = book(c, State.text(row, "productId"));
            if (book != null) {
                items.add(orderBook(book, State.num(row, "count")));
            }
        }
        return Resp.list(items);
    }

    // ---------- 订单 ----------

    /**
     * 下单前的运费与收货地址。count 为 0 时按购物车中各书的数量结算 productIds，否则为立即购买 count 本。
     * addressId 为空时给出默认地址（没有时不带 receiptAddress）。
     */
    static JsonObject orderPreparation(Call c) {
        JsonObject user = userOrNull(c);
        if (user == null) {
            return Resp.fail(2, "用户不存在");
        }
        String uid = State.text(user, "id");
        List<JsonObject> items = orderItems(c, uid);
        if (items == null) {
            return Resp.fail(2, "没有要结算的图书");
        }
        JsonObject o = Resp.ok();
        o.addProperty("freight", freight(goodsAmount(items)));
        String addressId = nz(c.str("addressId"));
        JsonObject address = addressId.isEmpty() ? defaultAddress(c, uid) : userRow(c, "bookAddresses", uid, "addressId", addressId);
        if (address != null) {
            o.add("receiptAddress", address.deepCopy());
        }
        return o;
    }

    /** 生成待付款订单，扣库存；从购物车结算的图书移出购物车 */
    static JsonObject placeAnOrder(Call c) {
        JsonObject user = userOrNull(c);
        if (user == null) {
            return Resp.fail(2, "用户不存在");
        }
        String uid = State.text(user, "id");
        JsonObject address = userRow(c, "bookAddresses", uid, "addressId", nz(c.str("addressId")));
        List<JsonObject> items = orderItems(c, uid);
        if (address == null || items == null) {
            return Resp.fail(2, "下单失败");
        }
        for (JsonObject item : items) {
            JsonObject book = book(c, State.text(item, "productId"));
            if (State.num(item, "count") > State.num(book, "stock")) {
                return soldOut(book);
            }
        }
        JsonArray products = new JsonArray();
        for (JsonObject item : items) {
            JsonObject book = book(c, State.text(item, "productId"));
            book.addProperty("stock", State.num(book, "stock") - State.num(item, "count"));
            book.addProperty("sales", State.num(book, "sales") + State.num(item, "count"));
            products.add(item);
            if (c.integer("count", 0) == 0) {
                c.state().table("bookCart").remove(userRow(c, "bookCart", uid, "productId", State.text(item, "productId")));
            }
        }
        double goods = goodsAmount(items);
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "BO" + c.state().newId());
        order.addProperty("userId", uid);
        order.addProperty("status", 1);
        order.add("products", products);
        order.addProperty("freight", freight(goods));
        order.addProperty("totalPrice", goods + freight(goods));
        order.add("address", address.deepCopy());
        order.addProperty("createTime", State.now());
        c.state().table("bookOrders").add(order);
        JsonObject o = Resp.ok();
        o.addProperty("orderId", State.text(order, "orderId"));
        return o;
    }

    /**
     * 为待付款订单生成支付单号（交给支付宝的 out_trade_no）。订单仍待付款，直到支付宝的异步通知到来。
     * 微信（payType 2）要的预支付参数这里没有微信商户，不给出。
     */
    static JsonObject orderPayment(Call c) {
        JsonObject user = userOrNull(c);
        JsonObject order = user == null ? null
                : userRow(c, "bookOrders", State.text(user, "id"), "orderId", nz(c.str("orderId")));
        if (order == null || State.num(order, "status") != 1) {
            return Resp.fail(2, "订单不能付款");
        }
        if (c.integer("payType", 1) != 1) {
            return Resp.fail(2, "暂不支持该支付方式");
        }
        String paymentId = "PAY" + c.state().newId();
        order.addProperty("paymentOrderId", paymentId);
        JsonObject o = Resp.ok();
        o.addProperty("orderId", paymentId);
        return o;
    }

    /** type 0 全部，1 待付款，2 待收货，3 已完成，4 已取消；新订单在前 */
    static JsonObject orderList(Call c) {
        JsonObject user = userOrNull(c);
        if (user == null) {
            return Resp.fail(2, "用户不存在");
        }
        int type = c.integer("type", 0);
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : c.state().where("bookOrders", "userId", State.text(user, "id"))) {
            if (type == 0 || State.num(order, "status") == type) {
                orders.add(0, order);
            }
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject order : page(orders, c)) {
            JsonObject item = new JsonObject();
            for (String f : new String[]{"orderId", "status", "products", "freight", "totalPrice", "createTime"}) {
                item.add(f, order.get(f));
            }
            item.addProperty("statusDes", statusDes(State.num(order, "status")));
            items.add(item);
        }
        return Resp.list(items);
    }

    static String statusDes(int status) {
        switch (status) {
            case 1:
                return "待付款";
            case 2:
                return "待收货";
            case 3:
                return "已完成";
            default:
                return "已取消";
        }
    }

    static JsonObject countInfo(Call c) {
        JsonObject user = userOrNull(c);
        if (user == null) {
            return Resp.fail(2, "用户不存在");
        }
        String uid = State.text(user, "id");
        int waitPay = 0;
        int waitReceive = 0;
        for (JsonObject order : c.state().where("bookOrders", "userId", uid)) {
            int status = State.num(order, "status");
            waitPay += status == 1 ? 1 : 0;
            waitReceive += status == 2 ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("waitRecive", waitReceive);
        data.addProperty("waitPay", waitPay);
        data.addProperty("history", c.state().where("bookHistory", "userId", uid).size());
        data.addProperty("collect", c.state().where("bookCollects", "userId", uid).size());
        JsonObject o = Resp.ok();
        o.add("data", data);
        return o;
    }

    /** 订单的物流：发货后订单上记有 logistics（快递公司、单号、电话、跟踪记录）；未发货时单号为空 */
    static JsonObject logistics(Call c) {
        JsonObject user = userOrNull(c);
        JsonObject order = user == null ? null
                : userRow(c, "bookOrders", State.text(user, "id"), "orderId", nz(c.str("orderId")));
        if (order == null) {
            return Resp.fail(2, "订单不存在");
        }
        JsonObject o = Resp.ok();
        JsonObject address = order.getAsJsonObject("address");
        o.addProperty("address", "[收货地址]" + areaText(address) + State.text(address, "address"));
        JsonObject shipped = order.getAsJsonObject("logistics");
        o.addProperty("distributeNumber", shipped == null ? "" : State.text(shipped, "distributeNumber"));
        if (shipped != null) {
            o.addProperty("distributeName", State.text(shipped, "distributeName"));
            o.addProperty("distributeTel", State.text(shipped, "distributeTel"));
            o.add("data", shipped.get("data"));
        }
        return o;
    }

    // ---------- 收货地址 ----------

    static JsonObject addressList(Call c) {
        JsonObject user = userOrNull(c);
        if (user == null) {
            return Resp.fail(2, "用户不存在");
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject a : c.state().where("bookAddresses", "userId", State.text(user, "id"))) {
            items.add(a.deepCopy());
        }
        return Resp.list(items);
    }

    static JsonObject addAddress(Call c) {
        JsonObject user = userOrNull(c);
        if (user == null) {
            return Resp.fail(2, "用户不存在");
        }
        JsonObject a = new JsonObject();
        a.addProperty("userId", State.text(user, "id"));
        a.addProperty("addressId", "A" + c.state().newId());
        if (!fillAddress(c, a)) {
            return Resp.fail(2, "地址信息不全");
        }
        c.state().table("bookAddresses").add(a);
        return Resp.ok();
    }

    static JsonObject editAddress(Call c) {
        JsonObject user = userOrNull(c);
        JsonObject a = user == null ? null
                : userRow(c, "bookAddresses", State.text(user, "id"), "addressId", nz(c.str("addressId")));
        if (a == null) {
            return Resp.fail(2, "地址不存在");
        }
        JsonObject edited = a.deepCopy();
        if (!fillAddress(c, edited)) {
            return Resp.fail(2, "地址信息不全");
        }
        for (String f : edited.keySet()) {
            a.add(f, edited.get(f));
        }
        return Resp.ok();
    }

    /** 姓名、手机号、地区、详细地址都要有；设为默认时取消该用户其它地址的默认 */
    static boolean fillAddress(Call c, JsonObject a) {
        String name = nz(c.str("name")).trim();
        String phone = nz(c.str("phone")).trim();
        String address = nz(c.str("address")).trim();
        JsonArray areas;
        try {
            areas = JsonParser.parseString(nz(c.str("areaIds"))).getAsJsonArray();
        } catch (RuntimeException e) {
            return false;
        }
        if (name.isEmpty() || phone.isEmpty() || address.isEmpty() || areas.size() == 0) {
            return false;
        }
        int isDefault = c.integer("isDefault", 0) == 1 ? 1 : 0;
        if (isDefault == 1) {
            for (JsonObject other : c.state().where("bookAddresses", "userId", State.text(a, "userId"))) {
                other.addProperty("isDefault", 0);
            }
        }
        a.addProperty("userName", name);
        a.addProperty("phone", phone);
        a.add("areaIds", areas);
        a.addProperty("address", address);
        a.addProperty("isDefault", isDefault);
        return true;
    }

    static JsonObject deleteAddress(Call c) {
        JsonObject user = userOrNull(c);
        JsonObject a = user == null ? null
                : userRow(c, "bookAddresses", State.text(user, "id"), "addressId", nz(c.str("addressId")));
        if (a == null) {
            return Resp.fail(2, "地址不存在");
        }
        c.state().table("bookAddresses").remove(a);
        return Resp.ok();
    }

    /** 图书详情页所选的配送地址 */
    static JsonObject setDeliveryAddress(Call c) {
        JsonObject user = userOrNull(c);
        String uid = user == null ? "" : State.text(user, "id");
        JsonObject a = user == null ? null : userRow(c, "bookAddresses", uid, "addressId", nz(c.str("addressId")));
        if (a == null) {
            return Resp.fail(2, "地址不存在");
        }
        JsonObject sel = c.state().find("bookDeliverySel", "userId", uid);
        if (sel == null) {
            sel = new JsonObject();
            sel.addProperty("userId", uid);
            c.state().table("bookDeliverySel").add(sel);
        }
        sel.addProperty("addressId", State.text(a, "addressId"));
        return Resp.ok();
    }

    /** parentId 的下一级地区；parentId 为空时为省级 */
    static JsonObject areaList(Call c) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject a : c.state().where("bookAreas", "parentId", nz(c.str("parentId")))) {
            JsonObject item = new JsonObject();
            item.addProperty("areaId", State.text(a, "areaId"));
            item.addProperty("name", State.text(a, "name"));
            items.add(item);
        }
        return Resp.list(items);
    }

    // ---------- 收藏与浏览记录 ----------

    static JsonObject collectBook(Call c) {
        JsonObject user = userOrNull(c);
        JsonObject book = book(c, c.str("productId"));
        if (user == null || book == null) {
            return Resp.fail(2, "收藏失败");
        }
        String uid = State.text(user, "id");
        if (userRow(c, "bookCollects", uid, "productId", State.text(book, "productId")) == null) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", uid);
            row.addProperty("productId", State.text(book, "productId"));
            row.addProperty("time", State.now());
            c.state().table("bookCollects").add(row);
        }
        return Resp.ok();
    }

    /** type 3 收藏，4 浏览记录 */
    static JsonObject deleteRecords(Call c) {
        JsonObject user = userOrNull(c);
        String table = recordTable(c.integer("type", 0));
        JsonObject row = user == null || table == null ? null
                : userRow(c, table, State.text(user, "id"), "productId", nz(c.str("productId")));
        if (row == null) {
            return Resp.fail(2, "记录不存在");
        }
        c.state().table(table).remove(row);
        return Resp.ok();
    }

    /** 收藏（type 3）或浏览过（type 4）的图书，最近的在前 */
    static JsonObject bookRecords(Call c) {
        JsonObject user = userOrNull(c);
        String table = recordTable(c.integer("type", 0));
        if (user == null || table == null) {
            return Resp.fail(2, "用户不存在");
        }
        List<JsonObject> rows = new ArrayList<>(c.state().where(table, "userId", State.text(user, "id")));
        rows.sort(Comparator.comparing((JsonObject r) -> State.text(r, "time")).reversed());
        List<JsonObject> books = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonObject book = book(c, State.text(r, "productId"));
            if (book != null) {
                books.add(book);
            }
        }
        return Resp.list(listItems(page(books, c)));
    }

    static String recordTable(int type) {
        return type == RECORD_COLLECT ? "bookCollects" : type == RECORD_HISTORY ? "bookHistory" : null;
    }

    /** 旧页面登录后核对用户：userId 与手机号须是同一账号 */
    static JsonObject synUser(Call c) {
        JsonObject user = userOrNull(c);
        if (user == null || !State.text(user, "phone").equals(nz(c.str("phone")))) {
            return Resp.fail(2, "用户不一致");
        }
        return Resp.ok();
    }

    // ---------- 工具 ----------

    static String nz(String s) {
        return s == null ? "" : s;
    }

    static JsonObject userOrNull(Call c) {
        String uid = nz(c.str("userId"));
        return uid.isEmpty() ? null : c.state().userById(uid);
    }

    static JsonObject book(Call c, String productId) {
        return productId == null ? null : c.state().find("bookstoreBooks", "productId", productId);
    }

    static JsonObject userRow(Call c, String table, String uid, String field, String value) {
        for (JsonObject row : c.state().where(table, "userId", uid)) {
            if (value.equals(State.text(row, field))) {
                return row;
            }
        }
        return null;
    }

    static boolean inCategory(JsonObject book, String categoryId) {
        for (JsonElement id : book.getAsJsonArray("categoryIds")) {
            if (id.getAsString().equals(categoryId)) {
                return true;
            }
        }
        return false;
    }

    static String lastCategory(JsonObject book) {
        JsonArray ids = book.getAsJsonArray("categoryIds");
        return ids.get(ids.size() - 1).getAsString();
    }

    static boolean sameTop(JsonObject a, JsonObject b) {
        return a.getAsJsonArray("categoryIds").get(0).equals(b.getAsJsonArray("categoryIds").get(0));
    }

    /** 列表中的一本书（bean.bookstore.Book），封面为第一张图 */
    static List<JsonObject> listItems(List<JsonObject> books) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject b : books) {
            JsonObject item = new JsonObject();
            item.addProperty("productId", State.text(b, "productId"));
            item.addProperty("name", State.text(b, "name"));
            item.addProperty("publishInfo", State.text(b, "publishInfo"));
            item.add("price", b.get("price"));
            item.addProperty("imageUrl", b.getAsJsonArray("imagesUrl").get(0).getAsString());
            items.add(item);
        }
        return items;
    }

    /** 订单或购物车中的一种书（bean.bookstore.OrderBookInfo / ShoppingCartBookInfo） */
    static JsonObject orderBook(JsonObject book, int count) {
        JsonObject item = listItems(java.util.Collections.singletonList(book)).get(0);
        item.addProperty("brief", State.text(book, "brief"));
        item.addProperty("count", count);
        return item;
    }

    static <T> List<T> page(List<T> all, Call c) {
        int index = Math.max(1, c.integer("pageIndex", 1));
        int size = Math.max(1, c.integer("pageSize", 20));
        int from = Math.min(all.size(), (index - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** 要结算的图书：count 为 0 时取购物车中的数量，否则为立即购买；有一本不存在（或不在购物车中）时为 null */
    static List<JsonObject> orderItems(Call c, String uid) {
        int count = c.integer("count", 0);
        List<JsonObject> items = new ArrayList<>();
        for (String id : nz(c.str("productIds")).split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            JsonObject book = book(c, id.trim());
            JsonObject cart = userRow(c, "bookCart", uid, "productId", id.trim());
            if (book == null || (count == 0 && cart == null)) {
                return null;
            }
            items.add(orderBook(book, count == 0 ? State.num(cart, "count") : count));
        }
        return items.isEmpty() ? null : items;
    }

    static double goodsAmount(List<JsonObject> items) {
        double sum = 0;
        for (JsonObject item : items) {
            sum += item.get("price").getAsDouble() * State.num(item, "count");
        }
        return sum;
    }

    static float freight(double goods) {
        return goods >= FREE_FREIGHT_FROM ? 0 : FREIGHT;
    }

    static JsonObject soldOut(JsonObject book) {
        JsonObject o = Resp.fail(3, "库存不足");
        o.addProperty("message", "《" + State.text(book, "name") + "》库存不足，仅剩" + State.num(book, "stock") + "本");
        return o;
    }

    static JsonObject defaultAddress(Call c, String uid) {
        for (JsonObject a : c.state().where("bookAddresses", "userId", uid)) {
            if (State.num(a, "isDefault") == 1) {
                return a;
            }
        }
        return null;
    }

    /** 详情页选过的配送地址，否则默认地址 */
    static JsonObject deliveryAddress(Call c, String uid) {
        JsonObject sel = c.state().find("bookDeliverySel", "userId", uid);
        JsonObject a = sel == null ? null : userRow(c, "bookAddresses", uid, "addressId", State.text(sel, "addressId"));
        return a != null ? a : defaultAddress(c, uid);
    }

    static String areaText(JsonObject address) {
        StringBuilder sb = new StringBuilder();
        JsonArray areas = address.getAsJsonArray("areaIds");
        for (int i = 0; areas != null && i < areas.size(); i++) {
            JsonElement name = areas.get(i).getAsJsonObject().get("name");
            sb.append(name == null || name.isJsonNull() ? "" : name.getAsString());
        }
        return sb.toString();
    }
}
