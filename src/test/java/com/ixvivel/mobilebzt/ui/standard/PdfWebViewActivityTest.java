/*
 * Drives two screens for the PDF-only standard s4 against the stub server after logging in as the
 * first account: the preview reader, whose page counter is read off the screen, and the purchase
 * form, whose submit is checked first on the screen and then through the rows it leaves in the
 * server's pdfOrders and purchases tables.
 */
package com.ixvivel.mobilebzt.ui.standard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** A PDF-only standard shows its preview to a non-buyer; ordering it leaves it unpaid while the payment stand-in pays nothing. */
@RunWith(RobolectricTestRunner.class)
public class PdfWebViewActivityTest {

    /**
     * Runs before each test, ahead of any login or screen.
     */
    @Before
    public void setUp() {
        TestEnv.server();
    }

    @Test
    public void aNonBuyerSeesTheTwoPagePreview() {
        TestEnv.login("13800000001", "Passw0rd!2024");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfWebViewActivity.class);
        intent.putExtra("standardId", "s4");
        intent.putExtra("standardName", "示例住宅装修工程质量验收规程");
        PdfWebViewActivity activity = Robolectric.buildActivity(PdfWebViewActivity.class, intent).setup().get();

        TextView pages = activity.findViewById(R.id.tv_page_num);
        // The wait lasts until the counter carries the page total, since it changes once the
        // document's page count is known; the exact check that follows also pins the current page
        // to the first.
        TestEnv.idleUntil(() -> pages.getText().toString().endsWith("6页"), 15000);
        assertEquals("1页/6页", pages.getText().toString());
    }

    @Test
    public void orderingThePdfCreatesAnUnpaidOrder() {
        TestEnv.login("13800000001", "Passw0rd!2024");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyPDFStandardActivity.class);
        intent.putExtra("standardId", "s4");
        intent.putExtra("standardName", "示例住宅装修工程质量验收规程");
        intent.putExtra("price", 15.0);
        BuyPDFStandardActivity activity = Robolectric.buildActivity(BuyPDFStandardActivity.class, intent).setup().get();

        // a payer name without an invoice address is refused on the screen
        ((EditText) activity.findViewById(R.id.company_name_et)).setText("示例施工公司");
        // Clicking with only the payer name filled stops at the address check, so no order should
        // reach the server yet.
        activity.findViewById(R.id.sure_tv).performClick();
        assertEquals("请输入发票邮寄地址", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.address_et)).setText("示例市示例路1号");
        activity.findViewById(R.id.sure_tv).performClick();
        // The first account is user "1" in the server's tables; the wait ends once an order row
        // for it exists.
        TestEnv.idleUntil(() -> !StubServer.start().state().where("pdfOrders", "userId", "1").isEmpty(), 15000);
        // Gives the screen time to handle the unpaid answer before its finishing state is read.
        TestEnv.settle(500);

        JsonObject order = StubServer.start().state().where("pdfOrders", "userId", "1").get(0);
        assertEquals("s4", order.get("standardId").getAsString());
        assertEquals(0, order.get("paid").getAsInt());
        // the stand-in answered unpaid: the screen stays and nothing was bought
        assertFalse(activity.isFinishing());
        assertTrue(StubServer.start().state().where("purchases", "userId", "1").stream()
                .noneMatch(p -> "s4".equals(p.get("standardId").getAsString())));
    }
}
