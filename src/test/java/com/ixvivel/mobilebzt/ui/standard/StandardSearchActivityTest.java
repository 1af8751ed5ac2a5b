package com.ixvivel.mobilebzt.ui.standard;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;
import stubserver.StubServer;

/** The standard library's level tabs: each sits in the RadioGroup whose listener reloads the list. */
@RunWith(RobolectricTestRunner.class)
public class StandardSearchActivityTest {

    @Before
    public void setUp() {
        TestEnv.server();
    }

    @Test
    public void levelTabNarrowsTheLibraryToThatLevel() {
        StandardSearchActivity activity = Robolectric.buildActivity(StandardSearchActivity.class).setup().get();
        TextView total = activity.findViewById(R.id.total_tv);
        int all = StubServer.start().state().table("standards").size();
        TestEnv.idleUntil(() -> String.valueOf(all).equals(total.getText().toString()), 15000);

        int national = 0;
        for (JsonObject s : StubServer.start().state().table("standards")) {
            if (State.num(s, "level") == 1) national++;
        }
        String expected = String.valueOf(national);
        activity.findViewById(R.id.type_gj_tv).performClick();
        TestEnv.idleUntil(() -> expected.equals(total.getText().toString()), 15000);
    }
}
