/*
 * A keyed context element that wraps continuations and is told when a wrapped one is released.
 */
package app.coroutine2;

public interface ContinuationInterceptor extends KeyedElement {
    Continuation2 interceptContinuation(Continuation2 continuation2);

    void releaseInterceptedContinuation(Continuation2 continuation2);
}
