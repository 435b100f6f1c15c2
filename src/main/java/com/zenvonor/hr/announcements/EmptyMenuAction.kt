/*
 * Zero-argument action that does nothing and returns Unit when invoked.
 */
package com.zenvonor.hr.announcements

import kotlin.jvm.internal.Lambda

internal object EmptyMenuAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = Unit
}
