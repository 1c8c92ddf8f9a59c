package com.quavoto.plugins.utils;

import android.view.View;
import android.widget.RelativeLayout;

import com.quavoto.ditchingwork.R;

public class BannerUtil {

    /**
     * Puts the game's banner container of AppConfig's activity at the bottom of the screen when
     * atBottom is true, at the top when false.
     */
    public static void doInit(boolean atBottom) {
        View container = AppConfig.getActivity().findViewById(R.id.bannerContainer);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) container.getLayoutParams();
        lp.removeRule(atBottom ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.addRule(atBottom ? RelativeLayout.ALIGN_PARENT_BOTTOM : RelativeLayout.ALIGN_PARENT_TOP);
        container.setLayoutParams(lp);
    }
}
