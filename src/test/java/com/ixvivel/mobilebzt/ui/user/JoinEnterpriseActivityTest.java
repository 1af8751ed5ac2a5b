/*
 * Drives joining an enterprise against the stub server, by invite code in JoinEnterpriseActivity
 * and by search and application in FindEnterpriseActivity. Each test makes a fresh account and
 * logs in, acts on the screens, and then checks both the toasts and the rows the server stored.
 * The applyDialog helper lets the main looper settle and then returns the first dialog fragment
 * that is showing, which the tests fill in and submit.
 */
package com.ixvivel.mobilebzt.ui.user;

import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.click;
import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.logIn;
import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.newAccount;
import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.toastSays;
import static com.ixvivel.mobilebzt.ui.user.account.LoginActivityTest.type;
import static com.ixvivel.mobilebzt.ui.user.account.RegisterActivityTest.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.State;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class JoinEnterpriseActivityTest {

    /**
     * Kept from setUp so tests can read the server's state after UI actions.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestEnv.server();
    }

    /** By invite code: the user becomes a member of the code's enterprise. */
    @Test
    public void anInviteCodeJoinsTheEnterprise() {
        // A new account per test means no membership or application exists before the test acts.
        String phone = newAccount("Join#2025pw");
        logIn(phone, "Join#2025pw");
        JoinEnterpriseActivity join = Robolectric.buildActivity(JoinEnterpriseActivity.class).setup().get();
        // An empty invite code is refused with a toast before anything is sent.
        click(join, R.id.tv_submit);
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());

        type(join, R.id.code_yqm_et, "ENT2024");
        click(join, R.id.tv_submit);
        // The activity finishes only after the join answer comes back, so finishing marks the end
        // of the request.
        TestEnv.idleUntil(join::isFinishing, 10000);
        assertEquals("已加入示例设计研究院", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(join).getResultCode());
        JsonObject user = server.state().userByPhone(phone);
        // After the join the server's user row has userType 1 and the enterprise name set.
        assertEquals(1, State.num(user, "userType"));
        assertEquals("示例设计研究院", State.text(user, "orgrname"));
    }

    /** By search: the user finds an enterprise and applies; a second application is refused. */
    @Test
    public void aFoundEnterpriseCanBeAppliedToOnce() {
        String phone = newAccount("Join#2025pw");
        logIn(phone, "Join#2025pw");
        // visible() attaches the window so the list lays out its children and the dialogs can be
        // tapped.
        FindEnterpriseActivity find = Robolectric.buildActivity(FindEnterpriseActivity.class).setup().visible().get();
        // The title opens the area picker, and the search needs an area chosen first.
        click(find, R.id.title_name);
        Dialog areas = ShadowDialog.getLatestDialog();
        clickText(areas.getWindow().getDecorView(), "全国");
        // Searching with no keyword is refused before any request.
        click(find, R.id.iv_search);
        assertEquals("您没有输入关键词", ShadowToast.getTextOfLatestToast());
        type(find, R.id.company_search_et, "设计");
        click(find, R.id.iv_search);
        RecyclerView list = find.findViewById(R.id.recyclerView);
        // Both counts must reach 1: the adapter holding the row is not enough, because clickText
        // searches laid-out child views.
        TestEnv.idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1, 10000);
        clickText(list, "申请加入");

        DialogFragment apply = applyDialog(find);
        ((EditText) apply.getDialog().findViewById(R.id.name_et)).setText("赵工");
        apply.getDialog().findViewById(R.id.commit_btn).performClick();
        assertEquals("请输入原因", ShadowToast.getTextOfLatestToast());
        ((EditText) apply.getDialog().findViewById(R.id.reason_et)).setText("项目合作");
        apply.getDialog().findViewById(R.id.commit_btn).performClick();
        toastSays("申请成功 ，请等待审核");
        assertTrue(find.isFinishing());
        // Exactly one application, stored for ent2 with the typed reason as its remark.
        List<JsonObject> applications = server.state().where("enterpriseApplications", "userId",
                State.text(server.state().userByPhone(phone), "id"));
        assertEquals(1, applications.size());
        assertEquals("ent2", State.text(applications.get(0), "companyId"));
        assertEquals("项目合作", State.text(applications.get(0), "remark"));

        // A second screen for the same user; choosing the area with no keyword lists enterprises
        // without a search.
        FindEnterpriseActivity again = Robolectric.buildActivity(FindEnterpriseActivity.class).setup().visible().get();
        click(again, R.id.title_name);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "全国");
        RecyclerView all = again.findViewById(R.id.recyclerView);
        // The first wait sees the list start to fill; the second waits until both rows are laid
        // out, since the second row is tapped.
        TestEnv.idleUntil(() -> all.getChildCount() > 0, 10000);
        TestEnv.idleUntil(() -> all.getChildCount() == 2, 10000);
        // Tapping the status label of the second row opens the apply dialog for that enterprise.
        all.getChildAt(1).findViewById(R.id.status_tv).performClick();
        TestEnv.settle(50);
        DialogFragment second = applyDialog(again);
        ((EditText) second.getDialog().findViewById(R.id.name_et)).setText("赵工");
        ((EditText) second.getDialog().findViewById(R.id.reason_et)).setText("再次申请");
        second.getDialog().findViewById(R.id.commit_btn).performClick();
        // The server refuses a second application by the same user and the toast shows its reason.
        toastSays("您已经申请过，请耐心等待审核结果");
    }

    /** The join dialog opened for a second enterprise applies to that one, not to the first one opened. */
    @Test
    public void theJoinDialogAppliesToTheEnterpriseLastOpened() {
        String phone = newAccount("Join#2025pw");
        logIn(phone, "Join#2025pw");
        FindEnterpriseActivity find = Robolectric.buildActivity(FindEnterpriseActivity.class).setup().visible().get();
        RecyclerView all = find.findViewById(R.id.recyclerView);
        // Without choosing an area this screen still lists two rows once it loads.
        TestEnv.idleUntil(() -> all.getChildCount() == 2, 10000);
        all.getChildAt(0).findViewById(R.id.status_tv).performClick();
        // Opens the dialog for the first row and closes it without submitting, so only the second
        // opening should count.
        applyDialog(find).getDialog().findViewById(R.id.pop_close).performClick();
        TestEnv.settle(50);
        all.getChildAt(1).findViewById(R.id.status_tv).performClick();
        DialogFragment apply = applyDialog(find);
        ((EditText) apply.getDialog().findViewById(R.id.name_et)).setText("赵工");
        ((EditText) apply.getDialog().findViewById(R.id.reason_et)).setText("项目合作");
        apply.getDialog().findViewById(R.id.commit_btn).performClick();
        toastSays("申请成功 ，请等待审核");
        List<JsonObject> applications = server.state().where("enterpriseApplications", "userId",
                State.text(server.state().userByPhone(phone), "id"));
        assertEquals(1, applications.size());
        // The application names ent2, the second row's enterprise, not the first one opened.
        assertEquals("ent2", State.text(applications.get(0), "companyId"));
    }

    /**
     * Settles 100 so a pending dialog fragment transaction has run, then returns the first
     * DialogFragment with a live dialog, or throws AssertionError when none exists.
     */
    private static DialogFragment applyDialog(FindEnterpriseActivity find) {
        TestEnv.settle(100);
        for (Fragment f : find.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                return (DialogFragment) f;
            }
        }
        throw new AssertionError("no dialog");
    }
}
