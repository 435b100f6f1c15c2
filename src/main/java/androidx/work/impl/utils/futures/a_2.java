/*
 * Wraps a non-null Throwable as a failed-future value; the shared static b is the fallback used
 * when building a wrapper itself throws.
 */
package androidx.work.impl.utils.futures;

import futures.BaseFuture;

public final class a_2 {
    public static final a_2 b;
    public final Throwable a;

    static {
        b = new a_2(new AbstractFuture$Failure$1("Failure occurred while trying to finish a future."));
    }

    public a_2(final Throwable exception) {
        boolean causesEnabled = BaseFuture.CAUSES_ENABLED;
        // Throws NullPointerException for a null exception before the field is set.
        exception.getClass();
        this.a = exception;
    }
}
