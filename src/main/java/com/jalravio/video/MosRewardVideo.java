/*
 * Wraps a Mintegral reward-video handler so callers load, check and show rewarded video through
 * one object, logging each SDK callback and relaying it to a MosRewardVideoListener. The handler
 * is built from MosVideoSDK.rewardUnitId, so MosVideoSDK.init must have parsed that id before the
 * Activity constructor runs. The expected order is to construct with an Activity, set the
 * listener, call load, and call show once the load succeeds or isReady returns true.
 */
package com.jalravio.video;

import android.app.Activity;
import android.util.Log;

import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.RewardVideoListener;

public class MosRewardVideo
{

    public static String TAG = "AdsLog";

    private MTGRewardVideoHandler mMTGRewardVideoHandler;

    /**
     * Leaves the handler null, so load, show and the other methods throw NullPointerException on
     * an instance built this way.
     */
    public MosRewardVideo() {
        Log.d(TAG,"MosRewardVideo error 1 参数");
    }

    public MosRewardVideo(final Activity activity) {
        Log.d(TAG,"MosRewardVideo 111");
        // The unit id is read once here, so a later init that changes rewardUnitId does not affect
        // this handler.
        this.mMTGRewardVideoHandler = new MTGRewardVideoHandler(activity, MosVideoSDK.rewardUnitId);
    }

    public void setRewardVideoListener(final MosRewardVideoListener listener) {
        // Each SDK callback is logged and then forwarded with the same arguments to the matching
        // listener method, so listener must be non-null.
        this.mMTGRewardVideoHandler.setRewardVideoListener(new RewardVideoListener() {
            @Override
            public void onVideoLoadSuccess(final String placementId) {
                Log.d(MosRewardVideo.TAG, "onVideoLoadSuccess:" + Thread.currentThread());
                listener.onVideoLoadSuccess(placementId);
            }

            @Override
            public void onVideoLoadFail(final String errorMsg) {
                Log.d(MosRewardVideo.TAG, "onVideoLoadFail errorMsg:" + errorMsg);
                listener.onVideoLoadFail(errorMsg);
            }

            @Override
            public void onShowFail(final String errorMsg) {
                Log.d(MosRewardVideo.TAG, "onShowFail=" + errorMsg);
                listener.onShowFail(errorMsg);
            }

            @Override
            public void onAdShow() {
                Log.d(MosRewardVideo.TAG, "onAdShow");
                listener.onAdShow();
            }

            @Override
            public void onAdClose(final boolean isCompleteView, final String rewardName, final float rewardAmount) {
                Log.d(MosRewardVideo.TAG, "onAdClose rewardinfo :RewardName:" + rewardName + "RewardAmout:" + rewardAmount + " isCompleteView：" + isCompleteView);
                listener.onAdClose(isCompleteView, rewardName, rewardAmount);
            }

            @Override
            public void onVideoAdClicked(final String placementId) {
                Log.d(MosRewardVideo.TAG, "onVideoAdClicked");
                listener.onVideoAdClicked(placementId);
            }
        });
    }

    public void load() {
        this.mMTGRewardVideoHandler.load();
    }

    public boolean isReady() {
        return this.mMTGRewardVideoHandler.isReady();
    }

    public void show(final String rewardID, final String userID) {
        this.mMTGRewardVideoHandler.show(rewardID, userID);
    }

    public void playVideoMute(final boolean bPlayMute) {
        // Passes 1 to the SDK for true and 2 for false.
        if (bPlayMute) {
            this.mMTGRewardVideoHandler.playVideoMute(1);
        }
        else {
            this.mMTGRewardVideoHandler.playVideoMute(2);
        }
    }
}
