package com.mintegral.msdk.out;

/**
 * Stand-in for the Mintegral video SDK's reward video callbacks.
 */
public interface RewardVideoListener {
    void onVideoLoadSuccess(String placementId);

    void onVideoLoadFail(String errorMsg);

    void onShowFail(String errorMsg);

    void onAdShow();

    void onAdClose(boolean isCompleteView, String rewardName, float rewardAmount);

    void onVideoAdClicked(String placementId);
}
