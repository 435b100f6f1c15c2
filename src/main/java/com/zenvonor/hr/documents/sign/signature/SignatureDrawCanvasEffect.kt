/*
 * Each call to run writes the given value into the shared state holder, so readers of state see it
 * from then on.
 */
package com.zenvonor.hr.documents.sign.signature

import h2.m0_2
import app.function.u0_2

internal class SignatureDrawCanvasEffect(
    private val state: u0_2<m0_2>,
    private val value: m0_2
) {
    suspend fun run() {
        state.value = value
    }
}
