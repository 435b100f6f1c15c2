/*
 * Each call to run passes target to the static function a of q_2.
 */
package com.zenvonor.hr.documents.sign.signature

import f2.q_2

internal class FreeTextTypeEffect(
    private val target: q_2
) {
    suspend fun run() {
        q_2.a(target)
    }
}
