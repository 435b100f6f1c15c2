/*
 * Sends report uploads through a ReportTransport and keeps a rate-limit level between 0 and 100.
 * The level rises while the bounded report queue is full and falls otherwise. The constructor
 * sizes that queue from the upload rate and uses it to back a single-thread executor.
 * enqueueReport schedules each report with a callback that knows whether it came within two
 * seconds of the reporter's creation.
 */
package app.reporting;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.datatransport.Priority;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import reportrequests.ReportRequest;
import reportsettings.ReportConfig;
import app.support.ReportStore;
import transport.ReportTransport;
import transportevents.TransportEvent;
import uploads.ReportCallback;

public final class RateLimitedReporter {
    public final double ratePerSecond;
    public final double backoffFactor;
    public final long rateRecoveryIntervalMillis;
    public final ReportTransport transport;
    public final ReportStore reportStore;
    public final long startTimeMillis;
    public final int queueMaxSize;
    public final ArrayBlockingQueue<Runnable> reportQueue;
    public final ThreadPoolExecutor reportExecutor;
    public int currentRateLimitLevel;
    public long lastTickMillis;

    public RateLimitedReporter(ReportTransport transport, ReportConfig settings, ReportStore reportStore) {
        this.ratePerSecond = settings.uploadRate;
        this.backoffFactor = settings.backoffBase;
        this.rateRecoveryIntervalMillis = settings.backoffStepSeconds * 1000L;
        this.transport = transport;
        this.reportStore = reportStore;
        this.startTimeMillis = SystemClock.elapsedRealtime();
        // The rate is truncated: 2.9 gives capacity 2, and any rate below 1 gives 0, which
        // ArrayBlockingQueue rejects with IllegalArgumentException.
        this.queueMaxSize = (int) ratePerSecond;
        this.reportQueue = new ArrayBlockingQueue<>(this.queueMaxSize);
        this.reportExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.reportQueue);
        this.currentRateLimitLevel = 0;
        this.lastTickMillis = 0L;
    }

    public final int updateLevel() {
        int newLevel;
        if (this.lastTickMillis == 0) {
            this.lastTickMillis = System.currentTimeMillis();
        }
        long now = System.currentTimeMillis();
        // Counts whole recovery intervals since the last change. For example, a 60000 ms interval
        // with 150000 ms elapsed gives 2, so a full queue raises level 10 to 12 and a non-full
        // queue lowers it to 8.
        int tickCount = (int) ((now - this.lastTickMillis) / this.rateRecoveryIntervalMillis);
        if (this.reportQueue.size() == this.queueMaxSize) {
            newLevel = Math.min(100, this.currentRateLimitLevel + tickCount);
        } else {
            newLevel = Math.max(0, this.currentRateLimitLevel - tickCount);
        }
        // The timestamp moves only when the level changes, so elapsed time keeps accumulating
        // across calls that leave the level unchanged.
        if (this.currentRateLimitLevel != newLevel) {
            this.currentRateLimitLevel = newLevel;
            this.lastTickMillis = System.currentTimeMillis();
        }
        return newLevel;
    }

    public final void enqueueReport(ReportRequest report, TaskCompletionSource tcs) {
        Log.isLoggable("FirebaseCrashlytics", 3);
        boolean isWithinStartupCooldown = SystemClock.elapsedRealtime() - this.startTimeMillis < 2000L;
        TransportEvent event = new TransportEvent(report.record, Priority.HIGHEST, null);
        ReportCallback reportCallback = new ReportCallback(isWithinStartupCooldown, this, tcs, report);
        this.transport.schedule(event, reportCallback);
    }
}
