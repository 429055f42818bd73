/*
 * Tracks consecutive failed HTTP responses and decides when the next request may go out. A success
 * resets the count, and each failure sets a wait time based on its response code. All four public
 * methods are synchronized on the instance, so the count and the next request time change
 * together.
 */
package app.backoff;

import app.clockwidget.presets.WallClock;

import java.util.concurrent.TimeUnit;

import timing.TimeUtils;

public final class ExponentialBackoff {
    public static final long FALLBACK_BACKOFF_MILLIS;
    public static final long MAX_BACKOFF_MILLIS;
    public int failureCount;
    public long nextRequestTimeMillis;
    public final TimeUtils timeUtils;

    static {
        // Non-retryable failures wait 24 hours, and retryable ones are capped at 30 minutes.
        FALLBACK_BACKOFF_MILLIS = TimeUnit.HOURS.toMillis(24L);
        MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30L);
    }

    public ExponentialBackoff() {
        WallClock clock = WallClock.instance;
        if (clock == null) {
            clock = new WallClock();
            WallClock.instance = clock;
        }
        if (TimeUtils.instance == null) {
            TimeUtils.instance = new TimeUtils(clock);
        }
        this.timeUtils = TimeUtils.instance;
    }

    // 429 and 5xx responses back off exponentially with jitter; other failures wait the fallback period.
    public synchronized long computeBackoffMillis(int responseCode) {
        boolean retryable;
        if (responseCode != 429 && (responseCode < 500 || responseCode >= 600)) {
            retryable = false;
        } else {
            retryable = true;
        }
        if (!retryable) {
            return FALLBACK_BACKOFF_MILLIS;
        }
        // Adds 0 to 999 ms of jitter to 2^failureCount ms and caps the sum at the maximum; for
        // example, a third failure gives 8 ms plus jitter, at most 1007 ms.
        return (long) Math.min((long) (Math.random() * 1000.0d) + Math.pow(2.0d, this.failureCount), (double) MAX_BACKOFF_MILLIS);
    }

    public synchronized boolean isRequestAllowed() {
        boolean allowed;
        // With no failures recorded, a request is always allowed, whatever nextRequestTimeMillis
        // holds.
        if (this.failureCount != 0) {
            if (System.currentTimeMillis() <= this.nextRequestTimeMillis) {
                allowed = false;
            } else {
                allowed = true;
            }
        } else {
            allowed = true;
        }
        return allowed;
    }

    public synchronized void resetBackoff() {
        this.failureCount = 0;
    }

    public synchronized void onHttpResponse(int responseCode) {
        boolean success;
        // 2xx, 401 and 404 count as success and clear the failure count.
        if ((responseCode < 200 || responseCode >= 300) && responseCode != 401 && responseCode != 404) {
            success = false;
        } else {
            success = true;
        }
        if (success) {
            resetBackoff();
            return;
        }
        // The count goes up before the wait is computed, so the first failure already uses 2^1.
        this.failureCount++;
        long computeBackoffMillis = computeBackoffMillis(responseCode);
        this.nextRequestTimeMillis = System.currentTimeMillis() + computeBackoffMillis;
    }
}
