/*
 * A context that is itself a single element, identified by the key that getKey returns.
 */
package app.coroutine2;

public interface KeyedElement extends ContextBase {
    CoroutineKey getKey();
}
