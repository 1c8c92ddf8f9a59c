/*
 * Robolectric tests that launch the TomatoEnter activity and check four things: the Unity view,
 * the ad banner and its log line, the banner's placement, and the forwarding of lifecycle and
 * back-key calls to registered listeners. Three tests change static state that outlives one test:
 * the adserver.data property, AppConfig.bannerIsTop and the CycleManager listener list. The first
 * and last are restored in finally blocks.
 */
package com.quavoto.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.elvitro.adslib.MosBannerView;
import com.quavoto.ditchingwork.R;
import com.quavoto.plugins.interfaces.ActivityCycle;
import com.quavoto.plugins.utils.AppConfig;
import com.quavoto.plugins.utils.CycleManager;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TomatoEnterTest {

    @Test
    public void launchShowsUnityViewAndReceivedBanner() throws Exception {
        // A normal launch should put a UnityPlayer first in the ll layout and a MosBannerView
        // first in bannerContainer, and log the banner's receipt under AD_DEMO.
        TomatoEnter activity = Launch.launch().get();
        ViewGroup ll = activity.findViewById(R.id.ll);
        assertTrue(ll.getChildAt(0) instanceof UnityPlayer);
        ViewGroup bannerContainer = activity.findViewById(R.id.bannerContainer);
        assertTrue(bannerContainer.getChildAt(0) instanceof MosBannerView);
        assertTrue(Launch.logged("AD_DEMO", "ONBannerReceive"));
    }

    @Test
    public void refusedAppEndsInOnFailWithoutBanner() throws Exception {
        // Works on a temporary copy of the sample app data, with the sample's secret key replaced
        // by another one. AdConfigServer then answers the app's request with WRONG_SECRET, which
        // is the 1002 expected below.
        File data = File.createTempFile("apps", ".json");
        String sample = new String(Files.readAllBytes(Paths.get("stubs/adserver/apps.json")), "UTF-8");
        Files.write(data.toPath(), sample.replace("s3cr3t-ditching-371", "another-secret").getBytes("UTF-8"));
        // AdConfigServer.start reads this property to pick its data file. The finally block clears
        // it and deletes the copy, so later tests get the sample file again.
        System.setProperty("adserver.data", data.getPath());
        try {
            TomatoEnter activity = Launch.launch().get();
            assertTrue(Launch.logged("AdsLog", "ElviTroTool init onFail code:1002"));
            // After the failure, no banner view is added to the container.
            assertEquals(0, ((ViewGroup) activity.findViewById(R.id.bannerContainer)).getChildCount());
        } finally {
            System.clearProperty("adserver.data");
            data.delete();
        }
    }

    @Test
    public void bannerContainerFollowsTheSettingHeldBeforeTheLoad() throws Exception {
        // A static field that survives between launches. Setting it to 1 before the first launch
        // shows that the layout uses the value held before the load, not the one the load stores.
        AppConfig.bannerIsTop = 1;
        int[] rules = bannerRules(Launch.launch().get());
        // getRules is indexed by verb, and a set rule holds a non-zero value, so this checks that
        // ALIGN_PARENT_TOP is on.
        assertTrue(rules[RelativeLayout.ALIGN_PARENT_TOP] != 0);
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        // the load took the manifest's 0, which the next launch uses
        assertEquals(0, AppConfig.bannerIsTop);
        // This launch starts from the 0 left by the first load, so the banner moves to the bottom.
        rules = bannerRules(Launch.launch().get());
        assertTrue(rules[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0);
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_TOP]);
    }

    private static int[] bannerRules(Activity activity) {
        // The cast assumes bannerContainer sits in a RelativeLayout; any other parent would throw
        // ClassCastException here.
        return ((RelativeLayout.LayoutParams) activity.findViewById(R.id.bannerContainer).getLayoutParams()).getRules();
    }

    @Test
    public void registeredListenerGetsLifecycleAndMayConsumeBack() throws Exception {
        RecordingCycle cycle = new RecordingCycle();
        // CycleManager keeps listeners in a static list, so the finally block removes this one
        // before later tests launch.
        CycleManager.addActivityCycle(cycle);
        try {
            ActivityController<TomatoEnter> controller = Launch.launch();
            controller.pause().stop();
            // No destroy is expected because the controller is only paused and stopped.
            assertEquals(List.of("create", "start", "resume", "pause", "stop"), cycle.calls);

            KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
            // With consume true, the activity reports the back key as handled and does not finish.
            // With consume false, the key falls through and the activity finishes.
            cycle.consume = true;
            assertTrue(controller.get().onKeyDown(KeyEvent.KEYCODE_BACK, back));
            assertFalse(controller.get().isFinishing());
            cycle.consume = false;
            controller.get().onKeyDown(KeyEvent.KEYCODE_BACK, back);
            assertTrue(controller.get().isFinishing());
        } finally {
            CycleManager.getActivityCycles().remove(cycle);
        }
    }

    /**
     * Appends one word to calls for each lifecycle callback. The key-down callback records nothing
     * and only returns consume.
     */
    private static class RecordingCycle implements ActivityCycle {
        final List<String> calls = new ArrayList<>();
        boolean consume;

        public void onActivityCreate(Activity activity) { calls.add("create"); }
        public void onActivityStart(Activity activity) { calls.add("start"); }
        public void onActivityResume(Activity activity) { calls.add("resume"); }
        public void onActivityPause(Activity activity) { calls.add("pause"); }
        public void onActivityStop(Activity activity) { calls.add("stop"); }
        public void onActivityDestroy(Activity activity) { calls.add("destroy"); }
        public void onActivityRestart(Activity activity) { calls.add("restart"); }
        public void onActivityNewIntent(Activity activity, Intent intent) { calls.add("newIntent"); }
        public void onActivityRes(Activity activity, int requestCode, int resultCode, Intent data) { calls.add("result"); }
        public void onActivityConfigurationChanged(Activity activity, Configuration newConfig) { calls.add("configuration"); }
        public boolean onActivityKeyDown(Activity activity, int keyCode, KeyEvent event) { return consume; }
    }
}
