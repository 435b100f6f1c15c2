/*
 * Turns pointer input into down, move and end callbacks. runMotion builds one PointerDrawLoop from
 * the stored callbacks and scope, then runs its loop once per gesture through awaitEachGesture, so
 * every new gesture starts again from a first down.
 */
package com.zenvonor.hr.documents.sign.signature

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

internal class MotionEventsScope(
    private val scope: CoroutineScope,
    private val onDown: (PointerInputChange) -> Unit,
    private val onMove: (PointerInputChange) -> Unit,
    private val onEnd: (PointerInputChange) -> Unit
) {
    suspend fun PointerInputScope.runMotion() {
        val pointerLoop = PointerDrawLoop(
            onDown = onDown,
            scope = scope,
            onMove = onMove,
            onEnd = onEnd
        )
        awaitEachGesture {
            with(pointerLoop) { runLoop() }
        }
    }
}
