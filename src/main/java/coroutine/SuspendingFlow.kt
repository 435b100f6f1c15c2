/*
 * Wraps a DataStream for suspending use: a continuation can subscribe, records can be mapped
 * through a function, the next value can be awaited, or a suspending collector can consume it.
 */
package coroutine

import app.coroutine2.Continuation2
import flows.DataStream

interface SuspendingFlow {
    val flow: DataStream
    fun subscribe(subscriber: Continuation2): Any?
    suspend fun transform(transform: (record: Any?) -> Any?): Any?
    suspend fun awaitNext(): Any?
    suspend fun collectWith(collector: suspend (Any?) -> Any?): Any?
}
