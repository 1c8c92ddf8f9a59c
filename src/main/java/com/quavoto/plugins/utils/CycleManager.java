package com.quavoto.plugins.utils;

import com.quavoto.plugins.interfaces.ActivityCycle;

import java.util.ArrayList;
import java.util.List;

/**
 * The registry of the plugin layer's lifecycle listeners, called in the order they were added.
 */
public class CycleManager {
    private static final List<ActivityCycle> activityCycles = new ArrayList<>();

    public static List<ActivityCycle> getActivityCycles() {
        return activityCycles;
    }

    public static void addActivityCycle(ActivityCycle activityCycle) {
        activityCycles.add(activityCycle);
    }
}
