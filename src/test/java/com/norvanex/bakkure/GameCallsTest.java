/*
 * Drives UnityPlayerActivity.onBuy and MosRewardVideo against the launched app. Results are judged
 * by Robolectric's latest dialog, the captured log lines and the callbacks the test records.
 */
package com.norvanex.bakkure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.jalravio.video.MosRewardVideo;
import com.jalravio.video.MosRewardVideoListener;
import com.quavoto.plugins.Launch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameCallsTest {

    /**
     * Holds the items passed to the purchase callback; JUnit builds a new instance per test, so
     * each test starts with an empty list.
     */
    private final List<Integer> bought = new ArrayList<>();

    /**
     * Requires both a showing dialog and an AdsLog line that starts with " onADShow", leading
     * space included.
     */
    private static boolean interstitialShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && Launch.logged("AdsLog", " onADShow");
    }

    @Test
    public void smallItemShowsInterstitialAndReportsPurchase() throws Exception {
        Launch.launch();
        // Code 5 is expected to show the interstitial at once and report item 5 to the callback.
        UnityPlayerActivity.onBuy(5, bought::add);
        assertTrue(interstitialShowing());
        assertEquals(List.of(5), bought);
    }

    @Test
    public void midItemShowsInterstitialLaterWithoutCallback() throws Exception {
        Launch.launch();
        // Code 250000 shows nothing right away; a dialog appears within 3 s of looper time, and no
        // purchase is reported.
        UnityPlayerActivity.onBuy(250000, bought::add);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(Launch.runLooperUntil(GameCallsTest::interstitialShowing, 3000));
        assertTrue(bought.isEmpty());
    }

    @Test
    public void levelCodesReportBeginFailAndFinish() throws Exception {
        // These run without a launch. Per the asserts, the top digit picks the event and the rest
        // is the level: 2000015 − 2000000 = 15 gives failLevel 15.
        UnityPlayerActivity.onBuy(1000007, bought::add);
        UnityPlayerActivity.onBuy(2000015, bought::add);
        UnityPlayerActivity.onBuy(3000123, bought::add);
        assertTrue(Launch.logged("UMeng", "startLevel 7"));
        assertTrue(Launch.logged("UMeng", "failLevel 15"));
        assertTrue(Launch.logged("UMeng", "finishLevel 123"));
        assertTrue(Launch.logged("UMeng", "setPlayerLevel 123"));
        assertTrue(bought.isEmpty());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void rewardVideoPlaysTheConfiguredUnit() throws Exception {
        Activity activity = Launch.launch().get();
        List<String> calls = new ArrayList<>();
        MosRewardVideo video = new MosRewardVideo(activity);
        video.setRewardVideoListener(new MosRewardVideoListener() {
            @Override
            public void onVideoLoadSuccess(String placementId) {
                calls.add("loaded " + placementId);
            }

            @Override
            public void onAdShow() {
                calls.add("show");
            }

            @Override
            public void onAdClose(boolean isCompleteView, String rewardName, float rewardAmount) {
                calls.add("close " + isCompleteView + " " + rewardName);
            }
        });
        // isReady turns true during load itself, with no looper pumping in between.
        assertFalse(video.isReady());
        video.load();
        assertTrue(video.isReady());
        video.show("coins", "player1");
        // The placement may be either of the two configured ids, so both are accepted.
        assertTrue(calls.get(0).equals("loaded 21310_a") || calls.get(0).equals("loaded 21310_b"));
        assertEquals(List.of("show", "close true coins"), calls.subList(1, calls.size()));
    }
}
