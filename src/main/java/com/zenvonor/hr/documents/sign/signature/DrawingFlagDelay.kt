/*
 * Waits 50 ms and then sets the shared flag to true, which PointerDrawLoop reads before forwarding
 * moves.
 */
package com.zenvonor.hr.documents.sign.signature

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal class DrawingFlagDelay(
    private val flag: Ref.BooleanRef
) {
    suspend fun run() {
        delay(50)
        flag.element = true
    }
}
