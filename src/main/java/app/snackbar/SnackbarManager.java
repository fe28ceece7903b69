/*
 * Runs auto-dismiss timers for snackbars through one lazily created manager, holding the current
 * and next records. scheduleTimeout posts a what=0 message carrying the record to a main-looper
 * handler. When it arrives, handleTimeout dismisses the record with event 2 if it is still current
 * or next. Pause and resume cancel and repost that message for the current record. Records keep
 * callbacks only weakly, so a collected callback makes dispatchDismiss report false.
 */
package app.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class SnackbarManager {

    public static SnackbarManager instance;
    /**
     * Guards reads and writes of currentRecord, nextRecord and the paused flag.
     */
    public final Object lock = new Object();
    public SnackbarRecord currentRecord;
    public SnackbarRecord nextRecord;

    /**
     * Messages use the record as their object, so removeCallbacksAndMessages(record) cancels only
     * that record's timer.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    handleTimeout((SnackbarRecord) message.obj);
                    return true;
            }
            return false;
        }
    });

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    public void resumeTimeout(SnackbarManager.Callback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                if (currentRecord.paused) {
                    currentRecord.paused = false;
                    // Restarts the full duration rather than the time left, since scheduleTimeout
                    // always posts the whole delay.
                    scheduleTimeout(currentRecord);
                }
            }
        }
    }

    public void pauseTimeout(SnackbarManager.Callback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                if (!currentRecord.paused) {
                    currentRecord.paused = true;
                    handler.removeCallbacksAndMessages(currentRecord);
                }
            }
        }
    }

    public final boolean isCurrent(SnackbarManager.Callback callback) {
        return currentRecord != null && currentRecord.matchesCallback(callback);
    }

    public final void scheduleTimeout(SnackbarManager.SnackbarRecord record) {
        int duration;
        // -2 never times out; other non-positive values map to default delays
        switch (record.duration) {
            case -2:
                return;
            case -1:
                duration = 1500;
                break;
            case 0:
                duration = 2750;
                break;
            default:
                // Positive values are milliseconds as given; any other negative value, such as -3,
                // falls back to 2750.
                duration = record.duration > 0 ? record.duration : 2750;
                break;
        }
        // Clears any earlier pending timer first, so each record has at most one timeout queued.
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), duration);
    }

    public void handleTimeout(SnackbarManager.SnackbarRecord record) {
        synchronized (lock) {
            // A timeout for a record that is neither current nor next is stale and ignored.
            if (currentRecord == record || nextRecord == record) {
                dispatchDismiss(record, 2);
            }
        }
    }

    /**
     * Returns false without touching the handler when the callback has already been collected.
     */
    public final boolean dispatchDismiss(SnackbarManager.SnackbarRecord record, int event) {
        SnackbarManager.Callback callback = record.callbackRef.get();
        if (callback != null) {
            handler.removeCallbacksAndMessages(record);
            callback.onDismissed(event);
            return true;
        }
        return false;
    }


    public interface Callback {
        void onDismissed(int event);
    }

    public static class SnackbarRecord {
        public WeakReference<SnackbarManager.Callback> callbackRef;
        public int duration;
        public boolean paused;

        public boolean matchesCallback(SnackbarManager.Callback callback) {
            // Compares by identity; a null callback never matches.
            return callback != null && callbackRef.get() == callback;
        }
    }
}
