/*
 * Unity host activity that, on creation, lets the window extend into the display cutout on Android
 * 9 and later, records itself as the app context, initializes the banner and starts plugin data
 * loading. Every lifecycle, result, configuration and key callback first runs the superclass
 * version. It is then forwarded in list order to each ActivityCycle registered in CycleManager, so
 * plugins observe the activity without subclassing it.
 */
package com.quavoto.plugins;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.quavoto.plugins.interfaces.ActivityCycle;
import com.quavoto.plugins.utils.AppConfig;
import com.quavoto.plugins.utils.BannerUtil;
import com.quavoto.plugins.utils.CycleManager;
import com.norvanex.bakkure.UnityPlayerActivity;

import java.lang.reflect.Field;

public class TomatoEnter extends UnityPlayerActivity {
    private final String TAG = "CycleTest";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            try {
                // The field is set by reflection and any failure is swallowed, leaving the
                // window's default cutout mode in place.
                Field f = lp.getClass().getField("layoutInDisplayCutoutMode");
                f.setInt(lp, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
            } catch (Exception ignored) {
            }

            // Writing the parameters back applies them to the window, and this runs even if the
            // reflective set failed.
            getWindow().setAttributes(lp);
        }
        // The context is stored before the banner and loader calls below, and is stored again in
        // onStart.
        AppConfig.setContext(this);
        // The flag passed is true only when bannerIsTop equals 0.
        BannerUtil.doInit(AppConfig.bannerIsTop == 0); //banner在顶部或者底部
        PluginControlDataCenter.startLoad();
        // Listeners are notified only after all the setup steps above have run.
        for (ActivityCycle activityCycle : CycleManager.getActivityCycles()) {
            activityCycle.onActivityCreate(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (ActivityCycle activityCycle : CycleManager.getActivityCycles()) {
            activityCycle.onActivityResume(this);
        }
        Log.i(TAG, "onResume: ");
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (ActivityCycle activityCycle : CycleManager.getActivityCycles()) {
            activityCycle.onActivityPause(this);
        }
        Log.i(TAG, "onPause: ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (ActivityCycle activityCycle : CycleManager.getActivityCycles()) {
            activityCycle.onActivityStop(this);
        }
        Log.i(TAG, "onStop: ");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (ActivityCycle activityCycle : CycleManager.getActivityCycles()) {
            activityCycle.onActivityDestroy(this);
        }
        Log.i(TAG, "onDestroy: ");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        for (ActivityCycle activityCycle : CycleManager.getActivityCycles()) {
            activityCycle.onActivityRestart(this);
        }
        Log.i(TAG, "onRestart: ");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        for (ActivityCycle activityCycle : CycleManager.getActivityCycles()) {
            activityCycle.onActivityNewIntent(this, intent);
        }
        Log.i(TAG, "onNewIntent: ");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (ActivityCycle activityCycle : CycleManager.getActivityCycles()) {
            activityCycle.onActivityRes(this, requestCode, resultCode, data);

        }
        Log.i(TAG, "onActivityResult: ");
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (ActivityCycle activityCycle : CycleManager.getActivityCycles()) {
            activityCycle.onActivityStart(this);
        }
        // Refreshes the stored context each time the activity starts, after the listeners have
        // been notified.
        AppConfig.setContext(this);
        Log.i(TAG, "onStart: ");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (ActivityCycle activityCycle : CycleManager.getActivityCycles()) {
            activityCycle.onActivityConfigurationChanged(this, newConfig);
        }
        Log.i(TAG, "onConfigurationChanged: ");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The list is fetched again on every check, and the first listener returning true ends the
        // loop, so later listeners and the superclass never receive that key.
        for (int i = 0; i < CycleManager.getActivityCycles().size(); i++) {
            //执行退出逻辑 如遇is_back为true,就停止执行并消费该按键
            boolean is_back = CycleManager.getActivityCycles().get(i).onActivityKeyDown(this, keyCode, event);
            if (is_back) {
                return true;
            }
        }
        // Only reached when no listener consumed the key; an empty listener list falls straight
        // through to here.
        return super.onKeyDown(keyCode, event);
    }
}
