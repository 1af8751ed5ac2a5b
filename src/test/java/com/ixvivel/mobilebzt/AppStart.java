/*
 * Drives the real app launch under Robolectric. It finds the launcher activity through the package
 * manager instead of naming it, builds it, taps confirm in the newest dialog, follows the activity
 * that the launcher then started, and saves a picture of that screen. The order matters:
 * clickInLatestDialog acts on whichever dialog is newest, and followStart reads the launcher's
 * last started intent.
 */
package com.ixvivel.mobilebzt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The app's start (README): launches the manifest's launcher activity under Robolectric against the
 * replacement server, accepts the privacy dialog, reaches MainActivity, prints the screen's visible
 * texts and writes target/start-screen.png. Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Must come first: it clears leftover singletons and points the app at the replacement
        // server before any activity is created.
        TestEnv.server();
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        // Takes the first match; an empty result throws here.
        launcher.setClassName(context, found.get(0).activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, so its dialog is
        // already showing when the next line looks for it.
        Activity splash = Robolectric.buildActivity(type, launcher).setup().get();

        TestEnv.clickInLatestDialog(R.id.dialog_btn_sure);
        Activity main = TestEnv.followStart(splash).get();
        // Three seconds of looper time let network replies and delayed posts reach the main screen
        // before it is read.
        TestEnv.settle(3000);

        View root = main.getWindow().getDecorView();
        System.out.println("== " + main.getClass().getName());
        for (String text : TestEnv.visibleTexts(root)) {
            System.out.println(text);
        }
        // setup() has laid out the decor view, so its width and height give the full window.
        // NATIVE graphics mode makes drawing produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        // A relative path under the working directory; FileOutputStream fails if the target folder
        // does not exist.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen written to " + png.getAbsolutePath());
    }
}
