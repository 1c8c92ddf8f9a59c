package com.quavoto.plugins.interfaces;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

/**
 * A plugin's listener for the entry activity's lifecycle, registered in CycleManager.
 */
public interface ActivityCycle {
    void onActivityCreate(Activity activity);

    void onActivityStart(Activity activity);

    void onActivityResume(Activity activity);

    void onActivityPause(Activity activity);

    void onActivityStop(Activity activity);

    void onActivityDestroy(Activity activity);

    void onActivityRestart(Activity activity);

    void onActivityNewIntent(Activity activity, Intent intent);

    void onActivityRes(Activity activity, int requestCode, int resultCode, Intent data);

    void onActivityConfigurationChanged(Activity activity, Configuration newConfig);

    /** Returns true to consume the key, so that neither later listeners nor the activity see it. */
    boolean onActivityKeyDown(Activity activity, int keyCode, KeyEvent event);
}
