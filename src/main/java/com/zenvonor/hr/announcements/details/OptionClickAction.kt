/*
 * Forwards each invocation to onClick with nothing added.
 */
package com.zenvonor.hr.announcements.details

import kotlin.jvm.internal.Lambda

internal class OptionClickAction(private val onClick: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = onClick()
}
