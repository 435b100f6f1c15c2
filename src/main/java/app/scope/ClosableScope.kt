/*
 * Exposes a coroutine context as an AutoCloseable scope; closing passes that context with a null
 * argument onward.
 */
package app.scope

import app.coroutine2.ContextBase
import coroutine.CoroutineScope

class ClosableScope(override val coroutineContext: ContextBase) : AutoCloseable, CoroutineScope {
    override fun close() {
        kotlinx.coroutines.a_2.d(coroutineContext, null)
    }
}
