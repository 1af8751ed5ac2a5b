/*
 * Runs MultiFileDownloader on a file held by the StubServer. It checks that the all-complete
 * callback fires and that the target file holds exactly the served bytes.
 */
package com.ixvivel.mobilebzt.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.ixvivel.mobilebzt.TestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MultiFileDownloaderTest {

    /** Once the one started download has finished, the downloader says all are complete. */
    @Test
    public void allCompleteIsCalledOnceTheDownloadsHaveFinished() throws Exception {
        byte[] bytes = "model data".getBytes(StandardCharsets.UTF_8);
        String url = TestEnv.server().state().storeFile(bytes, "bin");
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "model.bin");
        // The callback counts the latch down. await gives up after 10 seconds and returns false,
        // which fails the assertion instead of hanging the test.
        CountDownLatch done = new CountDownLatch(1);
        MultiFileDownloader downloader = new MultiFileDownloader();
        downloader.setDownloaderCallback(done::countDown);
        // The progress callback is left empty; only completion and the file contents are checked.
        downloader.downloadFile(url, target.getPath(), (downloadedLength, contentLength) -> {
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertArrayEquals(bytes, Files.readAllBytes(target.toPath()));
    }
}
