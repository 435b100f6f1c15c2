/*
 * Holds a harness function, scope, parent result and caller context, and exposes the harness as
 * body.
 */
package coroutine

import app.coroutine2.ContextBase

class CallerContextHolder(
    harness: Function2<*, *, *>,
    val scope: kotlinx.coroutines.b_2,
    val parentResult: Result2,
    val callerContext: ContextBase
) {
    val body = harness
}
