/*
 * Forwards each invocation to onDismiss; ModalSheetContent uses it for the cross icon.
 */
package com.zenvonor.hr.announcements.details

import kotlin.jvm.internal.Lambda

internal class DismissAction(private val onDismiss: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = onDismiss()
}
