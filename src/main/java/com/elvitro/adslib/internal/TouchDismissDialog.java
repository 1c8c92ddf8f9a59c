/*
 * An AlertDialog that reports taps outside its window to a DismissListener. onTouchEvent consumes
 * every outside event but calls the listener only on ACTION_UP, so one outside tap fires one
 * callback. Touches inside the window get AlertDialog's default handling.
 */
package com.elvitro.adslib.internal;

import android.app.AlertDialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class TouchDismissDialog extends AlertDialog {

    private DismissListener listener;

    public TouchDismissDialog(Context context){
        super(context);
    }

    public void setListener(DismissListener listener){
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isTouchOutside(getContext(), event)) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP) {
                if(listener!=null){
                    listener.onTouchOutside();
                }
            }
            // Returning true without calling super means the dialog's own touch-outside handling
            // never sees these events.
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    /**
     * 判断是否点击了窗口外部
     */
    private boolean isTouchOutside(Context context, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Coordinates are relative to the window. A touch counts as outside only beyond the decor
        // view's bounds by more than the slop; with a slop of 16, x = -10 still counts as inside.
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }
}
