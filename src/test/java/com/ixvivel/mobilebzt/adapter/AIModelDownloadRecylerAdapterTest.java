/*
 * Checks that the model-download adapter reports a failed download in the row of a model whose URL
 * names a file the stub server does not have. A one-item list is handed to the adapter, and the
 * adapter is attached to a real RecyclerView inside a Robolectric activity so the row is created
 * and bound. The test then waits in two stages, first for the single child and then for non-empty
 * progress text, and compares that text.
 */
package com.ixvivel.mobilebzt.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.entity.response.AIModelResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AIModelDownloadRecylerAdapterTest {

    /** A model file the server does not have: its row says the download failed. */
    @Test
    public void aFailedDownloadIsShownInItsRow() {
        // Sets up the test environment's server before the adapter can request anything from it.
        TestEnv.server();
        AIModelResponse.ModelListBean model = new AIModelResponse.ModelListBean();
        model.setDownloadUrl(StubServer.FILE_HOST + "files/missing-model.bin");
        model.setFilesize("2050KB");
        AIModelDownloadRecylerAdapter adapter = new AIModelDownloadRecylerAdapter();
        // One model only, so the row's message counts one file out of one.
        adapter.setList(Collections.singletonList(model));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Layout and binding run on the looper after setContentView, so the row is polled for, up
        // to 10000 ms, rather than read at once.
        TestEnv.idleUntil(() -> list.getChildCount() == 1, 10000);
        TextView progress = list.getChildAt(0).findViewById(R.id.tv_progress);
        // The progress text starts empty and fills only once the download attempt ends, so a
        // non-empty text marks the outcome.
        TestEnv.idleUntil(() -> progress.getText().length() > 0, 10000);
        assertEquals("第1/1个文件下载失败。", progress.getText().toString());
    }
}
