/*
 * Wraps a no-argument function as a zero-arity Lambda that simply calls it.
 */
package com.zenvonor.hr.announcements.details

import kotlin.jvm.internal.Lambda

internal class ActionLambda(
    private val action: () -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        action()
    }
}
