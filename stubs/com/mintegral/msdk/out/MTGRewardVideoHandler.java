package com.mintegral.msdk.out;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Mintegral video SDK's reward video (the ad service is not rebuilt here). load()
 * succeeds only after the SDK's init with a non-empty app id and key, for a non-empty unit id;
 * show() before a successful load fails, after it the video is shown and closed as fully watched,
 * rewarding the reward id it was shown with. A loaded video plays once.
 */
public class MTGRewardVideoHandler {
    private final String unitId;
    private RewardVideoListener listener;
    private boolean loaded;

    public MTGRewardVideoHandler(Activity activity, String unitId) {
        this.unitId = unitId;
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (!MIntegralSDKFactory.getMIntegralSDK().isInitialized()) {
            listener.onVideoLoadFail("SDK not initialized with an app id and key");
        } else if (unitId == null || unitId.isEmpty()) {
            listener.onVideoLoadFail("no unit id");
        } else {
            loaded = true;
            listener.onVideoLoadSuccess(unitId);
        }
    }

    public boolean isReady() {
        return loaded;
    }

    public void show(String rewardId, String userId) {
        if (!loaded) {
            listener.onShowFail("no video loaded for unit " + unitId);
            return;
        }
        loaded = false;
        Log.d("Mintegral", "reward video " + unitId + " played for user " + userId);
        listener.onAdShow();
        listener.onAdClose(true, rewardId, 1);
    }

    public void playVideoMute(int mute) {
        Log.d("Mintegral", "playVideoMute " + mute);
    }
}
