/*
 * Checks two internal helpers under Robolectric: how TouchDismissDialog reports taps outside its
 * window, and how ResourceUtil looks up the app's resource ids by name.
 */
package com.elvitro.adslib.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.quavoto.ditchingwork.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdHelpersTest {

    /**
     * JUnit builds a new test instance for each method, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void touchDismissDialogReportsEachOutsideTapOnce() {
        TouchDismissDialog dialog = new TouchDismissDialog(activity);
        int[] taps = new int[1];
        dialog.setListener(new DismissListener() {
            @Override
            public void onTouchOutside() {
                taps[0]++;
            }
        });
        dialog.show();
        // Negative coordinates fall outside the dialog. The DOWN is consumed, but only the UP
        // reports a tap.
        assertTrue(dialog.onTouchEvent(touch(MotionEvent.ACTION_DOWN, -200, -200)));
        assertEquals(0, taps[0]);
        assertTrue(dialog.onTouchEvent(touch(MotionEvent.ACTION_UP, -200, -200)));
        assertEquals(1, taps[0]);
        // An UP inside the dialog must not report a tap, and the earlier outside tap must not have
        // dismissed the dialog.
        dialog.onTouchEvent(touch(MotionEvent.ACTION_UP, 1, 1));
        assertEquals(1, taps[0]);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void resourceUtilResolvesTheAppsOwnIds() {
        assertEquals(R.layout.activity_banner, ResourceUtil.getLayoutId(activity, "activity_banner"));
        assertEquals(R.id.bannerContainer, ResourceUtil.getViewId(activity, "bannerContainer"));
        // An unknown name is expected to give 0 rather than throw.
        assertEquals(0, ResourceUtil.getViewId(activity, "no_such_view"));
    }
}
