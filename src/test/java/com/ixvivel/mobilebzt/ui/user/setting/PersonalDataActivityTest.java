/*
 * Checks the personal data screen and the professional type picker against the StubServer. Before
 * opening a screen, each test edits the logged-in user's JsonObject in the server state, so the
 * app loads those values. After an action, the test polls that same object until the app's update
 * request has landed. text reads a view's label, and findToggle walks a view tree to find a toggle
 * by its text.
 */
package com.ixvivel.mobilebzt.ui.user.setting;

import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.click;
import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.logIn;
import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.newAccount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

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

import stubserver.State;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PersonalDataActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestEnv.server();
    }

    /**
     * The cast is unchecked, so the id must name a TextView or a subclass of it; the nick name
     * field is read the same way.
     */
    private static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /** The screen shows the server's data and a change of sex is saved there. */
    @Test
    public void personalDataIsShownAndTheSexIsSaved() {
        String phone = newAccount("Me#2025pw");
        logIn(phone, "Me#2025pw");
        JsonObject user = server.state().userByPhone(phone);
        // The record is changed before the screen opens, so the area row shows what the app makes
        // of this id; the test expects 上海市.
        user.addProperty("areaId", "31");
        PersonalDataActivity screen = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        // The fields are filled from a network reply, so the nick name turning non-empty is the
        // sign the data has arrived; asserting earlier would read empty text.
        TestEnv.idleUntil(() -> text(screen, R.id.et_nick_name).length() > 0, 10000);
        assertEquals(State.text(user, "displayname"), text(screen, R.id.et_nick_name));
        assertEquals("上海市", text(screen, R.id.tv_area));
        // A personal user without membership sees no membership row.
        assertFalse(screen.findViewById(R.id.user_vip_ll).isShown());

        click(screen, R.id.ll_user_sex);
        TestEnv.clickInLatestDialog(R.id.select_sex_female);
        // The label changes as soon as the choice is made, but the server's record changes only
        // once the save request is served, so that part is polled.
        assertEquals("女", text(screen, R.id.sex_tv));
        // 女 is expected to reach the server as sex 2.
        TestEnv.idleUntil(() -> State.num(user, "sex") == 2, 10000);
    }

    /** A balance below one yuan keeps its leading zero. */
    @Test
    public void aBalanceBelowOneYuanKeepsItsLeadingZero() {
        String phone = newAccount("Me#2025pw");
        logIn(phone, "Me#2025pw");
        // With a balance of 0.5 the row must read 0.50元: two decimals and the zero before the
        // point.
        server.state().userByPhone(phone).addProperty("balance", 0.5);
        PersonalDataActivity screen = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        TestEnv.idleUntil(() -> text(screen, R.id.balance_tv).length() > 0, 10000);
        assertEquals("0.50元", text(screen, R.id.balance_tv));
    }

    /** A tapped type is uploaded and handed back to the personal data screen. */
    @Test
    public void aChosenProfessionalTypeIsSaved() {
        String phone = newAccount("Me#2025pw");
        logIn(phone, "Me#2025pw");
        JsonObject user = server.state().userByPhone(phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfessionalTypeActivity.class);
        ProfessionalTypeActivity screen = Robolectric.buildActivity(ProfessionalTypeActivity.class, intent).setup().visible().get();
        // Gives the list time to build its rows before the toggle is searched for.
        TestEnv.settle(100);
        String[] departments = screen.getResources().getStringArray(R.array.user_department);
        // each department offers its own types: 施工员 is one of 施工单位's
        String[] types = screen.getResources().getStringArray(R.array.user_type_sgdw);
        // types[2] must still be 施工员 in user_type_sgdw. findToggle returns null when no toggle
        // carries that label, so a changed array fails here with a NullPointerException.
        ToggleButton builder = findToggle(screen.findViewById(R.id.lv_professional_type), types[2]);
        builder.performClick();

        TestEnv.idleUntil(screen::isFinishing, 10000);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Only the type is tapped, yet the department departments[3] must also be saved. The app
        // works it out from the chosen type and uploads both fields.
        assertEquals(departments[3], State.text(user, "unitName"));
        assertEquals(types[2], State.text(user, "userPosition"));
        // The picker hands its choice back through setResult: INTENT_FLAG_PRO_TYPE is the result
        // code, and the label is in the userType extra.
        assertEquals(ProfessionalTypeActivity.INTENT_FLAG_PRO_TYPE, org.robolectric.Shadows.shadowOf(screen).getResultCode());
        assertEquals(types[2], org.robolectric.Shadows.shadowOf(screen).getResultIntent().getStringExtra("userType"));
    }

    /**
     * Depth-first search by exact text. A matching toggle is returned before its children are
     * looked at, the first match in child order wins, and null means none was found.
     */
    private static ToggleButton findToggle(View view, String text) {
        if (view instanceof ToggleButton && text.contentEquals(((ToggleButton) view).getText())) {
            return (ToggleButton) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ToggleButton found = findToggle(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
