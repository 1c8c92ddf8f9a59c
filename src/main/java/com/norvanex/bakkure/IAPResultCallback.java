package com.norvanex.bakkure;

/**
 * The game's purchase callback, handed in to UnityPlayerActivity.onBuy.
 */
public interface IAPResultCallback {
    void onSucess(int item);
}
