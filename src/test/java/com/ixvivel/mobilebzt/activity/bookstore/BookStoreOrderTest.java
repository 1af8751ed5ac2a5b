/*
 * Walks the old book store screens under Robolectric against the stub server. Each test seeds or
 * changes rows in the server's State before a screen opens and reads them back afterwards. Each
 * read or write of State is done inside a block synchronized on it. Rows a test adds or changes
 * are put back in a finally block, so later tests see the stock catalogue. Screens are chained
 * with TestEnv.followStart, which yields the activity the previous one started. Most waits poll
 * TestEnv.idleUntil for up to 10 seconds until a view shows the server's answer.
 */
package com.ixvivel.mobilebzt.activity.bookstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.bean.bookstore.Book;
import com.ixvivel.mobilebzt.fragment.bookstore.BookStorePersonInfoFragment;
import com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import stubserver.State;
import stubserver.StubServer;

/** Old book store: browse the hot books, open one, add it to the cart, order the cart; the order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class BookStoreOrderTest {

    private static State state() {
        // Each call goes through StubServer.start() and returns its State.
        return StubServer.start().state();
    }

    @Before
    public void setUp() {
        TestEnv.server();
    }

    @Test
    public void cartOrderStaysUnpaidWhenAlipayIsCancelled() {
        // Logs in a fresh user; its phone number is the key used to find the server-side user id.
        String phone = State.text(TestEnv.loginNewUser(), "phone");
        String uid;
        synchronized (state()) {
            uid = State.text(state().userByPhone(phone), "id");
            // Seeds a default address (isDefault 1) with one area, so the settlement screen has an
            // address without opening the picker.
            JsonObject area = new JsonObject();
            area.addProperty("areaId", "110101");
            area.addProperty("name", "东城区");
            JsonArray areas = new JsonArray();
            areas.add(area);
            JsonObject address = new JsonObject();
            address.addProperty("userId", uid);
            // The address id is prefixed with the user's phone, so it does not collide with
            // addresses from other tests' users.
            address.addProperty("addressId", "A-" + phone);
            address.addProperty("userName", "张三");
            address.addProperty("phone", phone);
            address.add("areaIds", areas);
            address.addProperty("address", "东长安街1号");
            address.addProperty("isDefault", 1);
            state().table("bookAddresses").add(address);
        }

        // Browse: the home page lists the hot books, best-selling first.
        BookStoreHomeActivity home = Robolectric.buildActivity(BookStoreHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookStoreHomeActivity.class)).setup().get();
        ListView books = ((com.ixvivel.mobilebzt.pulltorefresh.PullToRefreshListView) home.findViewById(R.id.plv_book)).getRefreshableView();
        // Waits for more than one adapter row, so the list holds books and not only what the
        // adapter puts first.
        TestEnv.idleUntil(() -> books.getAdapter() != null && books.getAdapter().getCount() > 1, 10000);
        // Builds the row just past the header views, which is the first book; a null convertView
        // makes getView inflate a new row.
        View firstBook = books.getAdapter().getView(books.getHeaderViewsCount(), null, books);
        assertEquals("注册建筑师考试复习教程", ((TextView) firstBook.findViewById(R.id.tv_book_name)).getText().toString());

        // Detail, then add to the cart.
        firstBook.performClick();
        BookDetailActivity detail = TestEnv.<BookDetailActivity>followStart(home).get();
        TextView name = detail.findViewById(R.id.tv_name);
        // The name is empty until the detail request has been answered.
        TestEnv.idleUntil(() -> name.getText().length() > 0, 10000);
        detail.findViewById(R.id.tv_add_cart).performClick();
        // String.valueOf turns a missing toast into "null", so the check stays false until the
        // toast appears.
        TestEnv.idleUntil(() -> "加入购物车成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000);

        // Cart: settle everything in it, with the default address the server hands back.
        detail.findViewById(R.id.ll_cart_container).performClick();
        BookStoreShoppingCartActivity cart = TestEnv.<BookStoreShoppingCartActivity>followStart(detail).get();
        ListView cartList = cart.findViewById(R.id.lv_list);
        // The cart holds exactly the one book added above.
        TestEnv.idleUntil(() -> cartList.getAdapter().getCount() == 1, 10000);
        cart.findViewById(R.id.tv_settle).performClick();
        BookOrderSettlementActivity settlement = TestEnv.<BookOrderSettlementActivity>followStart(cart).get();
        TextView payment = settlement.findViewById(R.id.tv_actual_payment);
        TestEnv.idleUntil(() -> payment.getText().length() > 0, 10000);
        assertEquals("¥128.00", payment.getText().toString());
        settlement.findViewById(R.id.tv_place_order).performClick();
        // Placing the order finishes the settlement screen; only then are the server's order rows
        // checked.
        TestEnv.idleUntil(settlement::isFinishing, 10000);

        JsonObject order;
        synchronized (state()) {
            // Exactly one order for this user, still at status 1, and ordering has emptied the
            // user's cart on the server.
            List<JsonObject> orders = state().where("bookOrders", "userId", uid);
            assertEquals(1, orders.size());
            order = orders.get(0);
            assertEquals(1, State.num(order, "status"));
            assertTrue(state().where("bookCart", "userId", uid).isEmpty());
        }

        // Pay with Alipay: the payment is cancelled, so the order stays unpaid.
        PaymentCenterActivity pay = TestEnv.<PaymentCenterActivity>followStart(settlement).get();
        // Starts the Alipay payment, which is cancelled, so the failure toast follows.
        pay.findViewById(R.id.tv_confirm).performClick();
        TestEnv.idleUntil(() -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000);
        synchronized (state()) {
            // The payment request has set a paymentOrderId on the order, but the status is
            // unchanged.
            assertNotNull(State.text(order, "paymentOrderId"));
            assertEquals(1, State.num(order, "status"));
        }
        // A failed payment leaves the payment screen open.
        assertTrue(!pay.isFinishing());
    }

    /** The personal page after a second page of recommended books was loaded: left and come back to, it lists each book once. */
    @Test
    public void recommendedBooksAreListedOnceAfterReturningToThePersonalPage() {
        // Adds 15 copies of b1005 under new ids, names and sales 0..14. They are collected in one
        // list, so the finally block can remove exactly these rows.
        List<JsonObject> added = new ArrayList<>();
        synchronized (state()) {
            JsonObject book = state().find("bookstoreBooks", "productId", "b1005");
            for (int i = 0; i < 15; i++) {
                JsonObject copy = book.deepCopy();
                // "b19" + i gives b190 to b1914, all distinct.
                copy.addProperty("productId", "b19" + i);
                copy.addProperty("name", "图集第" + i + "册");
                copy.addProperty("sales", i);
                added.add(copy);
            }
            state().table("bookstoreBooks").addAll(added);
        }
        try {
            ActivityController<BookStoreHomeActivity> controller = Robolectric.buildActivity(BookStoreHomeActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), BookStoreHomeActivity.class)).setup();
            ListView books = openPersonalPageAndPullUp(controller.get()).getRefreshableView();
            // 21 rows past the headers: the first page's 20 plus one book from the second page.
            TestEnv.idleUntil(() -> books.getAdapter().getCount() - books.getHeaderViewsCount() == 21, 10000);

            // Another screen covers the book store, then the user comes back.
            controller.pause().stop().restart().resume();
            // The count leaving 21 shows the list was reloaded after resume; the ids are read from
            // that reloaded list.
            TestEnv.idleUntil(() -> books.getAdapter().getCount() - books.getHeaderViewsCount() != 21, 10000);
            List<String> ids = new ArrayList<>();
            for (int i = books.getHeaderViewsCount(); i < books.getAdapter().getCount(); i++) {
                ids.add(((Book) books.getAdapter().getItem(i)).productId);
            }
            // A set of the ids is smaller than the list only if some book appears twice; the list
            // is printed if the check fails.
            assertEquals(ids.toString(), new HashSet<>(ids).size(), ids.size());
        } finally {
            synchronized (state()) {
                // Gson's JsonObject compares by content, so removeAll drops the copies added
                // above.
                state().table("bookstoreBooks").removeAll(added);
            }
        }
    }

    /** Logged out, the personal page keeps its books and title when the next page of recommendations cannot be read. */
    @Test
    public void anUnreadableNextPageKeepsThePersonalPageList() {
        // Same seeding as the previous test, with ids b290 to b2914 so the rows differ from that
        // test's.
        List<JsonObject> added = new ArrayList<>();
        synchronized (state()) {
            JsonObject book = state().find("bookstoreBooks", "productId", "b1005");
            for (int i = 0; i < 15; i++) {
                JsonObject copy = book.deepCopy();
                copy.addProperty("productId", "b29" + i);
                copy.addProperty("sales", i);
                added.add(copy);
            }
            // The last book, alone on the second page, gives its price as a range the app cannot read.
            JsonObject range = new JsonObject();
            range.addProperty("from", 30);
            range.addProperty("to", 45);
            // Sales of -1 is below every other copy's 0..14, so with best-selling first this copy
            // comes last.
            added.get(0).addProperty("sales", -1);
            // The price becomes an object {from: 30, to: 45} instead of a number.
            added.get(0).add("price", range);
            state().table("bookstoreBooks").addAll(added);
        }
        try {
            BookStoreHomeActivity home = Robolectric.buildActivity(BookStoreHomeActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), BookStoreHomeActivity.class)).setup().get();
            PullToRefreshListView plv = openPersonalPageAndPullUp(home);
            ListView books = plv.getRefreshableView();
            // Keeps the first page's adapter; a new adapter object shows the second-page answer
            // was handled.
            Object firstPage = books.getAdapter();
            TestEnv.idleUntil(() -> books.getAdapter() != firstPage, 10000);
            // Still 20 books: the unreadable page added nothing and removed none of the first
            // page.
            assertEquals(20, books.getAdapter().getCount() - books.getHeaderViewsCount());
            assertEquals("热销图书", ((TextView) plv.findViewById(R.id.tv_book_title)).getText().toString());
        } finally {
            synchronized (state()) {
                state().table("bookstoreBooks").removeAll(added);
            }
        }
    }

    /** Opens the personal page, waits for its first 20 books, then pulls up at the end of the list for the second page. */
    private static PullToRefreshListView openPersonalPageAndPullUp(BookStoreHomeActivity home) {
        home.findViewById(R.id.rb_personal_center).performClick();
        // The fragment is only looked up once it exists and has a view, since the tab switch adds
        // it later.
        TestEnv.idleUntil(() -> home.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BookStorePersonInfoFragment && f.getView() != null), 10000);
        PullToRefreshListView plv = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BookStorePersonInfoFragment).findFirst().get()
                .getView().findViewById(R.id.plv_book);
        ListView books = plv.getRefreshableView();
        // The pull-up only follows once the first page of 20 books is in.
        TestEnv.idleUntil(() -> books.getAdapter() != null && books.getAdapter().getCount() - books.getHeaderViewsCount() == 20, 10000);
        // Gives the pull-to-refresh view an exact 1080 by 100000 px size and lays it out, so its
        // list has laid-out rows before the drag.
        plv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        plv.layout(0, 0, 1080, 100000);
        // Down at y 1000, moved to and lifted at y 600: a 400 px upward drag that asks for the
        // next page.
        plv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 1000, 0));
        plv.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 500, 600, 0));
        plv.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 500, 600, 0));
        return plv;
    }

    /** The personal page opened once without network: on a later start with network its list is shown again. */
    @Test
    public void personalPageListComesBackWhenTheNetworkDoes() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the current network info, so it can be put back after the offline part.
        NetworkInfo online = cm.getActiveNetworkInfo();
        ActivityController<BookStoreHomeActivity> controller = Robolectric.buildActivity(BookStoreHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookStoreHomeActivity.class)).setup();
        BookStoreHomeActivity home = controller.get();
        // The network is cut after setup, but before the personal tab is opened.
        shadowOf(cm).setActiveNetworkInfo(null);
        home.findViewById(R.id.rb_personal_center).performClick();
        TestEnv.idleUntil(() -> home.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BookStorePersonInfoFragment && f.getView() != null), 10000);
        ListView books = ((PullToRefreshListView) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BookStorePersonInfoFragment).findFirst().get()
                .getView().findViewById(R.id.plv_book)).getRefreshableView();
        // Opened without network, the personal page hides its book list.
        assertEquals(View.GONE, books.getVisibility());

        shadowOf(cm).setActiveNetworkInfo(online);
        // Network restored, then a stop and restart drive the reload that brings the list back.
        controller.pause().stop().restart().resume();
        TestEnv.idleUntil(() -> books.getAdapter().getCount() > books.getHeaderViewsCount(), 10000);
        assertEquals(View.VISIBLE, books.getVisibility());
    }

    /**
     * Opens a detail for the given product id and returns it once the server's answer has filled
     * the name.
     */
    private static BookDetailActivity openDetail(String productId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class);
        intent.putExtra("productId", productId);
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        TextView name = detail.findViewById(R.id.tv_name);
        TestEnv.idleUntil(() -> name.getText().length() > 0, 10000);
        return detail;
    }

    /** A closed book detail no longer reacts when a book is added to the cart from another detail. */
    @Test
    public void aClosedDetailNoLongerRefetchesTheCartCount() {
        TestEnv.loginNewUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class).putExtra("productId", "b1005");
        ActivityController<BookDetailActivity> closed = Robolectric.buildActivity(BookDetailActivity.class, intent).setup();
        TextView badge = closed.get().findViewById(R.id.tv_shoppingcart_count);
        // For a fresh user the cart badge settles hidden.
        TestEnv.idleUntil(() -> badge.getVisibility() == View.GONE, 10000);
        // This detail is destroyed before the other one adds to the cart.
        closed.pause().stop().destroy();

        openDetail("b1005").findViewById(R.id.tv_add_cart).performClick();
        TestEnv.idleUntil(() -> "加入购物车成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000);
        // Waits a further 500 ms, so any late reaction on the closed detail would already have
        // changed the badge.
        TestEnv.settle(500);
        assertEquals(View.GONE, badge.getVisibility());
    }

    /** A closed book store no longer turns to its category tab when the category tile of a newer one is tapped. */
    @Test
    public void aClosedBookStoreNoLongerFollowsTheCategoryTile() {
        ActivityController<BookStoreHomeActivity> closed = Robolectric.buildActivity(BookStoreHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookStoreHomeActivity.class)).setup();
        RadioGroup closedTabs = closed.get().findViewById(R.id.rg_container);
        // Destroyed before the newer store is built, so only the newer one should follow the tile.
        closed.pause().stop().destroy();

        BookStoreHomeActivity home = Robolectric.buildActivity(BookStoreHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookStoreHomeActivity.class)).setup().get();
        ListView books = ((PullToRefreshListView) home.findViewById(R.id.plv_book)).getRefreshableView();
        TestEnv.idleUntil(() -> books.getAdapter() != null, 10000);
        // The category tile sits in the row at adapter position 0.
        books.getAdapter().getView(0, null, books).findViewById(R.id.tv_category).performClick();
        assertEquals(R.id.rb_category, ((RadioGroup) home.findViewById(R.id.rg_container)).getCheckedRadioButtonId());
        // The closed store's tabs still show the home page.
        assertEquals(R.id.rb_home_page, closedTabs.getCheckedRadioButtonId());
    }

    @Test
    public void aBookWithoutPicturesStillShowsItsDetail() {
        JsonObject book;
        // The book's original images element is saved, so the finally block can put it back.
        JsonElement images;
        synchronized (state()) {
            book = state().find("bookstoreBooks", "productId", "b1005");
            images = book.get("imagesUrl");
            // An empty image list stands for a book without pictures.
            book.add("imagesUrl", new JsonArray());
        }
        try {
            BookDetailActivity detail = openDetail("b1005");
            assertEquals("墙身节点构造图集", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        } finally {
            synchronized (state()) {
                book.add("imagesUrl", images);
            }
        }
    }

    @Test
    public void buyNowKeepsItsQuantityWhenAnotherAddressIsChosen() {
        String phone = State.text(TestEnv.loginNewUser(), "phone");
        synchronized (state()) {
            JsonObject area = new JsonObject();
            area.addProperty("areaId", "110101");
            area.addProperty("name", "东城区");
            JsonObject address = new JsonObject();
            address.addProperty("userId", State.text(state().userByPhone(phone), "id"));
            // The "B-" prefix keeps this address id apart from the one the cart test seeds.
            address.addProperty("addressId", "B-" + phone);
            address.addProperty("userName", "李四");
            address.addProperty("phone", phone);
            address.add("areaIds", new JsonArray());
            address.getAsJsonArray("areaIds").add(area);
            address.addProperty("address", "王府井大街2号");
            address.addProperty("isDefault", 1);
            state().table("bookAddresses").add(address);
        }

        // Three copies at 38.00 come to 114.00, past the free-freight line; one copy would pay freight.
        BookDetailActivity detail = openDetail("b1005");
        // Opens the quantity dialog; two increases and a confirm set three copies.
        detail.findViewById(R.id.ll_count_container).performClick();
        TestEnv.clickInLatestDialog(R.id.tv_increase);
        TestEnv.clickInLatestDialog(R.id.tv_increase);
        TestEnv.clickInLatestDialog(R.id.tv_confirm);
        detail.findViewById(R.id.tv_buy_now).performClick();
        BookOrderSettlementActivity settlement = TestEnv.<BookOrderSettlementActivity>followStart(detail).get();
        TextView payment = settlement.findViewById(R.id.tv_actual_payment);
        TestEnv.idleUntil(() -> payment.getText().length() > 0, 10000);
        // 3 × 38.00 = 114.00, with no freight added.
        assertEquals("¥114.00", payment.getText().toString());

        // The address is picked in the address list; the freight is quoted again for all three copies.
        settlement.findViewById(R.id.ll_delivery_address_container).performClick();
        DeliveryAddressActivity picker = TestEnv.<DeliveryAddressActivity>followStart(settlement).get();
        ListView addresses = picker.findViewById(R.id.lv_list);
        TestEnv.idleUntil(() -> addresses.getAdapter().getCount() == 1, 10000);
        // Clicking the only address sets the picker's result code and intent.
        shadowOf(addresses).performItemClick(0);
        // The payment text is cleared, so the wait below only passes on the new quote and not the
        // old text.
        payment.setText("");
        // The picker's result is passed to the settlement by hand, together with the intent the
        // settlement started it with.
        shadowOf(settlement).receiveResult(shadowOf(settlement).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TestEnv.idleUntil(() -> payment.getText().length() > 0, 10000);
        // Still 114.00: the new quote was made for the same three copies.
        assertEquals("¥114.00", payment.getText().toString());
    }
}
