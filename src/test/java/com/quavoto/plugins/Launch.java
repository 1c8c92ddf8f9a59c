/*
 * Provides the helpers that the other Robolectric tests share, plus a manual entry point. launch
 * points the static NetRequest.rootUrl at a freshly started AdConfigServer, brings up TomatoEnter
 * and waits for ElviTroTool's log line. runLooperUntil pumps the main looper while background
 * threads work, and logged searches Robolectric's captured log. The run test then drives the game
 * and prints the view tree.
 */
package com.quavoto.plugins;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.elvitro.adslib.internal.NetRequest;
import com.jalravio.video.MosRewardVideo;
import com.jalravio.video.MosRewardVideoListener;
import com.norvanex.bakkure.UnityPlayerActivity;
import com.quavoto.plugins.utils.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.function.BooleanSupplier;

import adserver.AdConfigServer;

/**
 * Runs the app as Android would, under Robolectric: `mvn -q test -Dtest=Launch`. It starts the
 * stand-in ad server (data file: -Dadserver.data), launches TomatoEnter, waits for the ad SDK's
 * report, then plays the game's side: -Dbuy=CODE,CODE,... calls UnityPlayerActivity.onBuy,
 * -Dreward=REWARD_ID[,USER_ID] loads and shows a reward video. -DbannerIsTop=N sets the plugin
 * layer's banner setting before the launch. It ends with the screen's view tree.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /** Starts the stand-in ad server, points NetRequest at it and launches TomatoEnter. */
    public static ActivityController<TomatoEnter> launch() throws Exception {
        // rootUrl is static, so this address also applies to every later request in the same run.
        NetRequest.rootUrl = AdConfigServer.start().rootUrl();
        // setup moves the activity through create, start and resume and makes it visible.
        ActivityController<TomatoEnter> controller = Robolectric.buildActivity(TomatoEnter.class).setup();
        // Whichever log line appears first ends the wait. The result is ignored, so launch returns
        // even after the 10 s run out.
        runLooperUntil(() -> logged("AdsLog", "ElviTroTool onSuccess") || logged("AdsLog", "ElviTroTool init onFail"), 10000);
        return controller;
    }

    /** Runs the main looper until the condition holds or the time is up; returns the condition. */
    public static boolean runLooperUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // Runs every task due on the main looper, including callbacks that network threads
            // have posted.
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is read again after the deadline so the return value reflects the last
            // state. A zero timeout still gives one pass.
            if (condition.getAsBoolean() || System.currentTimeMillis() > end) {
                return condition.getAsBoolean();
            }
            // Sleeping gives background threads time to post their results between passes.
            Thread.sleep(20);
        }
    }

    public static boolean logged(String tag, String start) {
        // Matches by prefix, so a message only needs to start with the given text.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.startsWith(start));
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        // Integer.getInteger reads the system property and keeps the current value when the
        // property is absent or not a number.
        AppConfig.bannerIsTop = Integer.getInteger("bannerIsTop", AppConfig.bannerIsTop);
        TomatoEnter activity = launch().get();

        String buy = System.getProperty("buy", "");
        // An empty property splits into one blank entry, which the trim check skips.
        for (String code : buy.split(",")) {
            if (!code.trim().isEmpty()) {
                UnityPlayerActivity.onBuy(Integer.parseInt(code.trim()), item -> System.out.println("onSucess(" + item + ")"));
            }
        }
        if (!buy.isEmpty()) {
            // The condition is never true, so this pumps the looper for 600 ms and lets posted
            // work run.
            runLooperUntil(() -> false, 600);
        }

        String reward = System.getProperty("reward");
        if (reward != null) {
            // Appending supplies a default user id: "coins" becomes [coins, player], while
            // "coins,u7" becomes [coins, u7, player] and the extra entry is ignored.
            String[] ids = (reward + ",player").split(",");
            MosRewardVideo video = new MosRewardVideo(activity);
            video.setRewardVideoListener(new MosRewardVideoListener() {
                @Override
                public void onVideoLoadSuccess(String placementId) {
                    System.out.println("reward onVideoLoadSuccess " + placementId);
                }

                @Override
                public void onVideoLoadFail(String errorMsg) {
                    System.out.println("reward onVideoLoadFail " + errorMsg);
                }

                @Override
                public void onAdShow() {
                    System.out.println("reward onAdShow");
                }

                @Override
                public void onAdClose(boolean isCompleteView, String rewardName, float rewardAmount) {
                    System.out.println("reward onAdClose complete:" + isCompleteView + ", " + rewardName + " x" + rewardAmount);
                }

                @Override
                public void onShowFail(String errorMsg) {
                    System.out.println("reward onShowFail " + errorMsg);
                }
            });
            video.load();
            System.out.println("reward isReady " + video.isReady());
            video.playVideoMute(true);
            video.show(ids[0], ids[1]);
        }

        System.out.println("--- screen ---");
        printTree(activity.getWindow().getDecorView(), "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("--- dialog ---");
            printTree(dialog.getWindow().getDecorView(), "");
        }
    }

    /**
     * Prints depth first with two spaces per level: class, resource id, bounds relative to the
     * parent, size and any solid background color.
     */
    private static void printTree(View view, String indent) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                // Ids without a resource entry, such as generated ones, fall back to hex.
                id = " #" + Integer.toHexString(view.getId());
            }
        }
        String color = view.getBackground() instanceof ColorDrawable
                ? String.format(" color #%08X", ((ColorDrawable) view.getBackground()).getColor()) : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + " [" + view.getLeft() + "," + view.getTop()
                + " " + view.getWidth() + "x" + view.getHeight() + "]" + color);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTree(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
