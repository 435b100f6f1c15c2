/*
 * Follows a single gesture. It reports the first down and tracks one pointer through later events.
 * Moves are forwarded only after a delayed coroutine sets the shared flag. When no pointer is
 * pressed any more, it reports the last change it tracked.
 */
package com.zenvonor.hr.documents.sign.signature

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PointerDrawLoop(
    private val onDown: (PointerInputChange) -> Unit,
    private val scope: CoroutineScope,
    private val onMove: (PointerInputChange) -> Unit,
    private val onEnd: (PointerInputChange) -> Unit
) {
    suspend fun AwaitPointerEventScope.runLoop() {
        val firstDown = awaitFirstDown()
        onDown(firstDown)
        val firstId = firstDown.id
        var currentId = firstId
        var current = firstDown
        // Moves are only forwarded once a short delay after the first touch has passed
        val drawing = Ref.BooleanRef()
        // The delay runs in the outer scope, not in the gesture's, so the flag flips 50 ms later
        // even while this loop is suspended waiting for events.
        scope.launch {
            DrawingFlagDelay(drawing).run()
        }
        while (true) {
            val event = awaitPointerEvent()
            val change = event.changes
            // An empty event, or one with no pressed change, ends the gesture; onEnd gets the last
            // tracked change, not one from this event.
            if (change.isEmpty() || change.none { it.pressed }) {
                onEnd(current)
                return
            }
            // Stays on the same pointer while its change is present; once it is gone, tracking
            // moves to the first change in the event, e.g. from finger 1 to finger 2 after finger
            // 1 has lifted.
            val active = change.firstOrNull { it.id == currentId }
                ?: change.first()
            current = active
            currentId = active.id
            if (drawing.element) {
                onMove(active)
            }
        }
    }
}
