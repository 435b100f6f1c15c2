/*
 * Exposes a DataStream and collects from it with a suspending collector.
 */
package coroutine

import flows.DataStream

interface SuspendingSource {
    val data: DataStream
    suspend fun collect(collector: suspend (Any?) -> Any?): Any?
}
