package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the Unity engine's player view (the engine is not rebuilt here). It renders
 * nothing and logs each call, so a run shows what the activity forwarded to it.
 */
public class UnityPlayer extends View {
    private static final String TAG = "UnityPlayer";

    public UnityPlayer(Context context) {
        super(context);
        Log.d(TAG, "created");
    }

    public void quit() {
        Log.d(TAG, "quit");
    }

    public void pause() {
        Log.d(TAG, "pause");
    }

    public void resume() {
        Log.d(TAG, "resume");
    }

    public void lowMemory() {
        Log.d(TAG, "lowMemory");
    }

    public void configurationChanged(Configuration newConfig) {
        Log.d(TAG, "configurationChanged " + newConfig);
    }

    public void windowFocusChanged(boolean hasFocus) {
        Log.d(TAG, "windowFocusChanged " + hasFocus);
    }

    public boolean injectEvent(KeyEvent event) {
        Log.d(TAG, "injectEvent " + event);
        return true;
    }

    public boolean injectEvent(MotionEvent event) {
        Log.d(TAG, "injectEvent " + event);
        return true;
    }
}
