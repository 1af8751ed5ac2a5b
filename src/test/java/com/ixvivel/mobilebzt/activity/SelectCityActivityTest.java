/*
 * Drives the city picker under Robolectric against the stub server and checks what ends up in the
 * shared-preferences file and the local database once an area is chosen. One test picks an area by
 * tapping the letter bar and confirming. It then waits for the screen to finish before it reads
 * the stored app name, the next activity and the development units. The other test feeds a GPS fix
 * to the location service and waits for the area observer to fire, with no screen involved.
 */
package com.ixvivel.mobilebzt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.db.dbold.DBHelper;
import com.ixvivel.mobilebzt.ui.SplashActivity;
import com.ixvivel.mobilebzt.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The old city selection; the chosen area's app name and development units come from the server. */
@RunWith(RobolectricTestRunner.class)
public class SelectCityActivityTest {

    @Before
    public void setUp() {
        // Runs before each test, so the stub server is in place before any activity is built and
        // sends its first requests.
        TestEnv.server();
    }

    @Test
    public void choosingACityStoresItsDevelopmentUnitsAndOpensTheSplash() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the touch events below reach them.
        SelectCityActivity activity = Robolectric.buildActivity(SelectCityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectCityActivity.class)).setup().get();
        // The letter bar jumps to the first city under "B" (北京, area 1).
        View bar = activity.findViewById(R.id.cs_letter_sb);
        // Down and up share one timestamp; the letter bar is read only for the touch position.
        long now = SystemClock.uptimeMillis();
        // Taking the bar as 27 equal rows, 1.5/27 of its height is the middle of the second row.
        // For a 540 px bar that is y = 30.
        float y = bar.getHeight() * 1.5f / 27;
        // A down and an up at the same point act as a tap at the bar's horizontal middle.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));
        activity.findViewById(R.id.location_confirm_btn).performClick();

        SharedPreferences sp = activity.getSharedPreferences(Constants.SP_FILE_NAME, 0);
        // The area id is checked before waiting, so it must already be stored when confirm is
        // clicked; -1 would mean the key was never written.
        assertEquals(1, sp.getInt(Constants.KEY_USER_AREAID, -1));
        // The app name and the next activity are only checked after the screen finishes, waiting
        // up to 10 seconds.
        TestEnv.idleUntil(activity::isFinishing, 10000);
        assertEquals("北京建设标准", sp.getString(Constants.SAVE_APP_NAME, null));
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The development units get their own wait, because they can land in the database after
        // the screen has finished; exactly two rows are expected.
        TestEnv.idleUntil(() -> devUnits().size() == 2, 10000);
        // Each entry is "type:company_name", so these are one unit of type 0 and one of type 1.
        assertTrue(devUnits().contains("0:北京市工程建设标准化协会（示例）"));
        assertTrue(devUnits().contains("1:示例信息技术有限公司"));
    }

    @Test
    public void aGpsFixInsideAnAreaSelectsThatAreaWithoutAsking() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Permission and an enabled GPS provider are set before the service starts, so it can read
        // the last known fix.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager lm = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location shanghai = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        shanghai.setLatitude(31.23);
        shanghai.setLongitude(121.47);
        shanghai.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, shanghai);
        // A one-element array lets the lambda write the result. -2 is neither the expected id nor
        // the -1 default, so a change shows the observer ran.
        int[] notified = {-2};
        // The observer registered under 8025 copies "areaid" from the bundle it is handed.
        com.ixvivel.mobilebzt.base.BaseApplication.getApplication().registerObserver(8025, (bundle, o) -> notified[0] = bundle.getInt("areaid"));

        // The service is created and started first; the simulated fix below is delivered to it
        // while it runs.
        Robolectric.setupService(com.ixvivel.mobilebzt.net.LocationService.class);
        shadowOf(lm).simulateLocation(shanghai);

        SharedPreferences sp = app.getSharedPreferences(Constants.SP_FILE_NAME, 0);
        TestEnv.idleUntil(() -> notified[0] != -2, 10000);
        assertEquals(3, notified[0]);
        assertEquals(3, sp.getInt(Constants.KEY_USER_AREAID, -1));
        assertEquals("上海建设标准", sp.getString(Constants.SAVE_APP_NAME, null));
        // No activity was started, so area 3 was taken from the fix without asking the user.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    private static List<String> devUnits() {
        List<String> units = new ArrayList<>();
        // Reads area 1's rows straight from the local database, formatted as "type:company_name";
        // no rows gives an empty list.
        Cursor c = DBHelper.getInstance().open().rawQuery("select type, company_name from dev_info where area_id = ?", new String[]{"1"});
        while (c.moveToNext()) {
            units.add(c.getInt(0) + ":" + c.getString(1));
        }
        // The cursor is closed before returning, so every poll from idleUntil releases the cursor
        // it opened.
        c.close();
        return units;
    }
}
