/*
 * Base class with empty no-op callbacks, so a caller overrides only the events it needs;
 * MosRewardVideo forwards every SDK event to these methods.
 */
package com.jalravio.video;

public class MosRewardVideoListener
{
    public void onVideoLoadSuccess(final String placementId) {
    }

    public void onVideoLoadFail(final String errorMsg) {
    }

    public void onAdShow() {
    }

    public void onAdClose(final boolean isCompleteView, final String rewardName, final float rewardAmount) {
    }

    public void onShowFail(final String errorMsg) {
    }

    public void onVideoAdClicked(final String placementId) {
    }
}
