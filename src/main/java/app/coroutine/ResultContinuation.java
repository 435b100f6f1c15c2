/*
 * Acts as a continuation that always reports the empty coroutine context. When it is resumed,
 * resumeWith clears delegate and keeps the resumed value in the public result field, where callers
 * can read it.
 */
package app.coroutine;

import app.coroutine2.ContextBase;
import app.coroutine2.Continuation2;

import functions.ComposableContent;

import kotlin.coroutines.EmptyCoroutineContext;

public final class ResultContinuation implements Continuation2 {
    public ComposableContent block;
    public Continuation2 delegate;
    public Object result;

    @Override // app.coroutine2.Continuation2
    public final ContextBase getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override // app.coroutine2.Continuation2
    public final void resumeWith(Object obj) {
        this.delegate = null;
        this.result = obj;
    }
}
