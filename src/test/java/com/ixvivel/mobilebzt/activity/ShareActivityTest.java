package com.ixvivel.mobilebzt.activity;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.common.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;
import stubserver.StubServer;

/** The old share-for-points screen; a user's first share of the app earns points, and the user's info is loaded again. */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    @Before
    public void setUp() {
        TestEnv.server();
    }

    @Test
    public void onlyTheFirstShareEarnsPointsAndTheUsersPointsAreLoadedAgain() {
        JsonObject user = TestEnv.loginNewUser();
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();

        // QQ is not installed here: the SDK answers with an error.
        activity.findViewById(R.id.tv_share_qq).performClick();
        TestEnv.settle(200);
        assertEquals("分享失败！", ShadowToast.getTextOfLatestToast());

        // QQ's answer after a share it made, handed to the screen's listener as the SDK would.
        activity.BaseUiListener.onComplete(null);
        TestEnv.idleUntil(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        TestEnv.idleUntil(() -> Constants.U_INTEGRAL == 10, 10000);

        ShadowToast.reset();
        activity.BaseUiListener.onComplete(null);
        TestEnv.idleUntil(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        TestEnv.settle(500);
        State state = StubServer.start().state();
        synchronized (state) {
            assertEquals(10, State.num(user, "integral"));
            assertEquals(2, state.where("appShares", "userId", State.text(user, "id")).size());
        }
    }

    @Test
    public void aShareReportedAgainAfterTheTokenIsRenewedKeepsItsPlatform() {
        JsonObject user = TestEnv.loginNewUser();
        String userId = State.text(user, "id");
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        activity.findViewById(R.id.tv_share_qq).performClick();
        TestEnv.settle(200);

        // The token has run out on the server: the report is answered 99, the token renewed and the report sent again.
        State state = StubServer.start().state();
        state.revokeTokens(userId);
        activity.BaseUiListener.onComplete(null);
        TestEnv.idleUntil(() -> state.where("appShares", "userId", userId).size() == 1, 10000);
        assertEquals("1", State.text(state.where("appShares", "userId", userId).get(0), "shareFlag"));
        // the reply is handled here, not on the looper of the test that runs next
        TestEnv.idleUntil(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
    }
}
