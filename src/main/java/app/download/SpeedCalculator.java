/*
 * Adds up downloaded byte counts under the instance lock and stamps times in uptime milliseconds:
 * the first add sets the start time, and recordLastTime sets the latest time when asked.
 */
package app.download;

import android.os.SystemClock;

public class SpeedCalculator {
    public long totalBytes;
    public long intervalBytes;
    public long startTime;
    public long lastTime;
    public long firstTime;

    public synchronized void addBytes(long increaseByte) {
        // A zero start time means no bytes have been added yet, so only the first call sets both
        // start and first time; nothing here resets intervalBytes.
        if (this.startTime == 0L) {
            this.startTime = this.currentUptime();
            this.firstTime = this.startTime;
        }

        this.totalBytes += increaseByte;
        this.intervalBytes += increaseByte;
    }

    public long currentUptime() {
        return SystemClock.uptimeMillis();
    }

    public synchronized void recordLastTime() {
        this.lastTime = this.currentUptime();
    }
}
