/*
 * Declares a context made of keyed elements that can be folded over, looked up by key, reduced by
 * removing a key, and combined with another context.
 */
package app.coroutine2;

import kotlin.jvm.functions.Function2;

public interface ContextBase {
    <R> R fold(R r, Function2<? super R, ? super KeyedElement, ? extends R> function2);

    KeyedElement get(CoroutineKey coroutineKey);

    ContextBase minusKey(CoroutineKey coroutineKey);

    ContextBase plus(ContextBase contextBase);
}
