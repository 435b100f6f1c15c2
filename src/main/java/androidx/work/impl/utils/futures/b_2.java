/*
 * Completes a BaseFuture in one of three ways: with a value (i), with a failure wrapped in a_2
 * (j), or by following another future (k). Each path sets the value through a compare-and-set from
 * null, so it succeeds only while the future is still unset and otherwise returns false. k stores
 * a SetFutureListener as the value while the source future is still pending, and
 * BaseFuture.complete runs once a final value is in place.
 */
package androidx.work.impl.utils.futures;

import futures.BaseFuture;
import futures.Cancellation;
import futures.SetFutureListener;

import listenable.CallbackFuture;

public final class b_2 extends BaseFuture
{
    public final boolean i(final Object o) {
        Object newValue = o;
        // A null result is stored as BaseFuture.NULL_VALUE, because a null value field is what the
        // compare-and-set treats as unset.
        if (o == null) {
            newValue = BaseFuture.NULL_VALUE;
        }
        if (BaseFuture.ATOMIC_HELPER.casValue(this, (Object)null, newValue)) {
            BaseFuture.complete(this);
            return true;
        }
        return false;
    }

    public final boolean j(final Throwable exception) {
        final a_2 failure = new a_2(exception);
        if (BaseFuture.ATOMIC_HELPER.casValue(this, (Object)null, failure)) {
            BaseFuture.complete(this);
            return true;
        }
        return false;
    }

    public final boolean k(final CallbackFuture future) {
        future.getClass();
        Object current = this.value;
        if (current == null) {
            // The source is already done, so its result is read through getFutureValue and set
            // directly, with no listener.
            if (future.isDone()) {
                Object futureValue = BaseFuture.getFutureValue(future);
                if (BaseFuture.ATOMIC_HELPER.casValue(this, null, futureValue)) {
                    BaseFuture.complete(this);
                    return true;
                }
                return false;
            }
            final SetFutureListener listener = new SetFutureListener(this, future);
            if (BaseFuture.ATOMIC_HELPER.casValue(this, null, listener)) {
                try {
                    future.addListener(listener, DirectExecutor.INSTANCE);
                    return true;
                }
                catch (Throwable t) {
                    // addListener threw after this future was claimed, so the listener placeholder
                    // is swapped for a failure; if even building that wrapper throws, the shared
                    // a_2.b is used.
                    a_2 failure;
                    try {
                        failure = new a_2(t);
                    }
                    catch (Throwable t1) {
                        failure = a_2.b;
                    }
                    BaseFuture.ATOMIC_HELPER.casValue(this, listener, failure);
                    // Returns true because this call claimed the future; the swap above has no
                    // effect if the value has already moved past the listener.
                    return true;
                }
            }
            current = this.value;
        }
        // If this future was cancelled, the source is cancelled too, with the same interrupt flag.
        if (current instanceof Cancellation) {
            future.cancel(((Cancellation) current).wasInterrupted);
        }
        return false;
    }
}
