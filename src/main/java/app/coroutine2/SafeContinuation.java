/*
 * Wraps a continuation so that a result is delivered once and read back either at once or after
 * suspension. The volatile result field starts UNDECIDED and changes only through compare-and-set
 * on RESULT_UPDATER. If resumeWith runs first, it stores the value, and getOrThrow later returns
 * it or throws its failure. If getOrThrow runs first, it swaps in COROUTINE_SUSPENDED; a later
 * resumeWith swaps that for RESUMED and forwards the value to the delegate. Any further resume
 * throws.
 */
package app.coroutine2;

import app.frames.StackFrame;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SafeContinuation implements Continuation2, StackFrame {
    /**
     * Updates the private result field atomically; every state change goes through this updater.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation2 delegate;
    private volatile Object result;

    /**
     * Starts from the given singleton state instead of UNDECIDED.
     */
    public SafeContinuation(Continuation2 delegate, CoroutineSingletons coroutineSingletons) {
        this.delegate = delegate;
        this.result = coroutineSingletons;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public final Object getOrThrow() {
        CoroutineSingletons layout;
        Object obj = this.result;
        CoroutineSingletons layout3 = CoroutineSingletons.UNDECIDED;
        // No result yet, so try to mark the state suspended; the loop retries only while the state
        // is still UNDECIDED, and if a concurrent resume stored a value first, that value is read
        // below.
        if (obj == layout3) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = RESULT_UPDATER;
            do {
                if (atomicReferenceFieldUpdater.compareAndSet(this, layout3, CoroutineSingletons.COROUTINE_SUSPENDED)) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            } while (atomicReferenceFieldUpdater.get(this) == layout3);
            obj = this.result;
        }
        layout = CoroutineSingletons.RESUMED;
        // RESUMED means the value was already forwarded to the delegate, so the caller still sees
        // a suspension.
        if (obj == layout) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        // A stored failure is unwrapped and its exception is thrown; any other stored value is
        // returned as it is.
        if (obj instanceof Result.Failure) {
            throw rethrow(((Result.Failure) obj).exception);
        }
        return obj;
    }

    @Override
    public final StackFrame getCallerFrame() {
        // The delegate serves as the caller frame only when it is itself a stack frame; otherwise
        // the result is null.
        Continuation2 continuation2 = this.delegate;
        if (continuation2 instanceof StackFrame) {
            return (StackFrame) continuation2;
        }
        return null;
    }

    @Override // app.coroutine2.Continuation2
    public final ContextBase getContext() {
        return this.delegate.getContext();
    }

    @Override // app.coroutine2.Continuation2
    public final void resumeWith(Object obj) {
        while (true) {
            Object obj2 = this.result;
            CoroutineSingletons layout = CoroutineSingletons.UNDECIDED;
            // A stored value or RESUMED means a result was already given, so a second resume is
            // rejected.
            if (obj2 != layout) {
                CoroutineSingletons layout2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj2 != layout2) {
                    throw new IllegalStateException("Already resumed");
                }
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = RESULT_UPDATER;
                CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
                do {
                    // Only the thread that wins the swap from suspended to RESUMED forwards the
                    // value, so the delegate is resumed once.
                    if (atomicReferenceFieldUpdater.compareAndSet(this, layout2, resumed)) {
                        this.delegate.resumeWith(obj);
                        return;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == layout2);
            } else {
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2 = RESULT_UPDATER;
                do {
                    // getOrThrow has not run yet, so the value is stored for it to return; the
                    // loop re-reads if the state changed meanwhile.
                    if (atomicReferenceFieldUpdater2.compareAndSet(this, layout, obj)) {
                        return;
                    }
                } while (atomicReferenceFieldUpdater2.get(this) == layout);
            }
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    /**
     * The usual constructor starts at UNDECIDED, so either getOrThrow or resumeWith may come
     * first.
     */
    public SafeContinuation(Continuation2 delegate) {
        CoroutineSingletons layout = CoroutineSingletons.UNDECIDED;
        this.delegate = delegate;
        this.result = layout;
    }
}
