/*
 * Throttles requests after failed server responses: onResponseCode counts failures since the last
 * 2xx, 401 or 404 and sets a block deadline that isRequestAllowed checks against the clock. The
 * constructor also creates the shared WallClock and ClockUtils singletons if they are absent.
 */
package app.backoff;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import common.ClockUtils;

import time.WallClock;

/* Εφαρμόζει backoff με jitter μετά από αποτυχημένες απαντήσεις του server. */
public final class RetryBackoff {
	public static final long DEFAULT_BLOCK_MS = TimeUnit.HOURS.toMillis(24L);
	public static final long MAX_BACKOFF_MS = TimeUnit.MINUTES.toMillis(30L);

	public long blockedUntilEpochMs;
	public int attempt;
	public final ClockUtils utils;

	public RetryBackoff() {
		if (WallClock.instance == null) {
			/* η ανάγνωση φορτώνει την κλάση ClockUtils */
			final Pattern pattern = ClockUtils.PATTERN;
			WallClock.instance = new WallClock();
		}
		final WallClock clock = WallClock.instance;
		if (ClockUtils.instance == null) {
			ClockUtils.instance = new ClockUtils(clock);
		}
		this.utils = ClockUtils.instance;
	}

	public final synchronized boolean isRequestAllowed() {
		// A zero count is checked first, so a deadline left over from earlier failures is ignored
		// after a reset.
		return this.attempt == 0
				|| System.currentTimeMillis() > this.blockedUntilEpochMs;
	}

	public final synchronized void onResponseCode(final int code) {
		if (code >= 200 && code < 300 || code == 401 || code == 404) {
			this.attempt = 0;
			return;
		}

		this.attempt++;

		final long delayMs;
		/* εκθετικό + jitter μόνο για 429 και 5xx */
		if (code != 429 && (code < 500 || code >= 600)) {
			delayMs = DEFAULT_BLOCK_MS;
		}
		else {
			final double exp = Math.pow(2.0, this.attempt);
			// Example: a third 503 gives 2^3 = 8 ms plus 0 to 999 ms of jitter; the 30-minute cap
			// is reached only from attempt 21, where 2^21 ms passes it.
			delayMs = (long) Math.min(exp + (long) (Math.random() * 1000.0), MAX_BACKOFF_MS);
		}

		this.blockedUntilEpochMs = System.currentTimeMillis() + delayMs;
	}
}
