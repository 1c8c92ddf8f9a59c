package com.elvitro.adslib.internal;

import android.content.Context;

public class ResourceUtil {

    /**
     * Resolves the resource by name at runtime, returning 0 when the app package has no resource
     * of that name and type.
     */
    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getViewId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
