package logging;

import android.util.Log;

import zf.m_2;

/**
 * A sink that only queries the Crashlytics tag at debug level.
 */
public final class LogcatCrashSink implements CrashLogSink {

    @Override
    public final void log(m_2 message) {
        // Only the level check is made; nothing is written.
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

}
