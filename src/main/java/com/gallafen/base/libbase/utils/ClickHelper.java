/*
 * Filters rapid repeat clicks before passing them to a Callback. Every method shares one static
 * lastTime, so a click accepted by any method restarts the window for all the others. A dropped
 * click does not move that time. The view-tracking methods also share one list of up to ten recent
 * keys. A key not yet in the list fires at once and is recorded, while a known key fires only
 * after that method's window has passed. Depending on the method, the key comes from hashCode,
 * getId or the numeric tag, and all of them go into the same list.
 */
package com.gallafen.base.libbase.utils;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ClickHelper {

    /**
     * Recently seen view keys in insertion order, created on first use; the oldest key is evicted
     * once SAME_VIEW_SIZE keys are held.
     */
    private static List<Integer> viewIds;
    private static final int SAME_VIEW_SIZE = 10;

    private static long lastTime = 0;

    /**
     * Window in milliseconds for onlyFirstIgnoreView and onlyFirstSameView. setDelay can change
     * it, while the other windows are fixed.
     */
    private static long DELAY = 380L;
    private static long DELAY300 = 500L;
    private static long DELAY200 = 200L;
    private static long DELAY1000 = 1000L;
    private static long DELAY3000 = 3000L;

    private ClickHelper() {

    }

    public static long getDelay() {
        return DELAY;
    }

    public static void onlyFirstIgnoreView(View v, Callback callback) {
        long currentTime = System.currentTimeMillis();
        long difference = currentTime - lastTime;

        // The test is strictly greater: with lastTime 1000 and DELAY 380, a click at 1380 is
        // dropped and one at 1381 fires.
        if (difference > DELAY) {
            callback.onClick(v);
            lastTime = currentTime;
        }
    }

    public static void onlyFirstSameView(View v, Callback callback) {
        long currentTime = System.currentTimeMillis();
        long difference = currentTime - lastTime;
        final int viewId = v.hashCode();
        if (viewIds == null) {
            viewIds = new ArrayList<>(SAME_VIEW_SIZE);
        }

        if (viewIds.contains(viewId)) {
            if (difference > DELAY) {
                callback.onClick(v);
                lastTime = currentTime;
            }
        } else {
            // When ten keys are held, the oldest is removed before the new one is added, so a
            // forgotten view can fire again at once.
            if (viewIds.size() >= SAME_VIEW_SIZE) {
                viewIds.remove(0);
            }

            viewIds.add(viewId);
            callback.onClick(v);
            lastTime = currentTime;
        }

    }


    /**
     * Ignores which view was clicked and only checks the shared timer against DELAY300, which
     * holds 500 ms.
     */
    public static void onlyFirstSameView300(View v, Callback callback) {
        long currentTime = System.currentTimeMillis();
        long difference = currentTime - lastTime;

        if (difference > DELAY300) {
            callback.onClick(v);
            lastTime = currentTime;
        }
    }

    public static void onlyFirstSameView1000(View v, Callback callback) {
        long currentTime = System.currentTimeMillis();
        long difference = currentTime - lastTime;
        final int viewId = v.getId();
        if (viewIds == null) {
            viewIds = new ArrayList<>(SAME_VIEW_SIZE);
        }

        if (viewIds.contains(viewId)) {
            if (difference > DELAY1000) {
                callback.onClick(v);
                lastTime = currentTime;
            }
        } else {
            if (viewIds.size() >= SAME_VIEW_SIZE) {
                viewIds.remove(0);
            }

            viewIds.add(viewId);
            callback.onClick(v);
            lastTime = currentTime;
        }
    }

    /**
     * Works like onlyFirstSameView1000, except that known ids wait for DELAY3000, which is 3000
     * ms.
     */
    public static void onlyFirstSameView2000(View v, Callback callback) {
        long currentTime = System.currentTimeMillis();
        long difference = currentTime - lastTime;
        final int viewId = v.getId();
        if (viewIds == null) {
            viewIds = new ArrayList<>(SAME_VIEW_SIZE);
        }

        if (viewIds.contains(viewId)) {
            if (difference > DELAY3000) {
                callback.onClick(v);
                lastTime = currentTime;
            }
        } else {
            if (viewIds.size() >= SAME_VIEW_SIZE) {
                viewIds.remove(0);
            }

            viewIds.add(viewId);
            callback.onClick(v);
            lastTime = currentTime;
        }
    }

    /**
     * A null tag, or tag text that is not a number, throws before the click is handled.
     */
    public static void onlyFirstSameView3(View v, Callback callback) {
        long currentTime = System.currentTimeMillis();
        long difference = currentTime - lastTime;
        // the view's tag holds a numeric id
        final int viewId = Integer.parseInt(v.getTag().toString());
        if (viewIds == null) {
            viewIds = new ArrayList<>(SAME_VIEW_SIZE);
        }

        if (viewIds.contains(viewId)) {
            if (difference > DELAY200) {
                callback.onClick(v);
                lastTime = currentTime;
            }
        } else {
            if (viewIds.size() >= SAME_VIEW_SIZE) {
                viewIds.remove(0);
            }

            viewIds.add(viewId);
            callback.onClick(v);
            lastTime = currentTime;
        }
    }


    /**
     * Changes only the DELAY window, from the next call on.
     */
    public static void setDelay(long delay) {
        DELAY = delay;
    }


    public interface Callback {

        void onClick(View view);

    }

}
