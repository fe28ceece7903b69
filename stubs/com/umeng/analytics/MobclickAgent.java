// Stand-in for Umeng analytics (com.umeng.umsdk:common/asms) MobclickAgent: events are recorded in memory and logged, not sent.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MobclickAgent {
    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());

    public static void onEvent(Context context, String eventId) {
        onEvent(context, eventId, null);
    }

    public static void onEvent(Context context, String eventId, String label) {
        String event = label == null ? eventId : eventId + ":" + label;
        EVENTS.add(event);
        Log.i("MobclickAgent", "onEvent " + event);
    }

    /** The events recorded so far, as "id" or "id:label". */
    public static List<String> recordedEvents() {
        return new ArrayList<>(EVENTS);
    }
}
