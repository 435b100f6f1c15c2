/*
 * Runs onOpenLink and then onDismiss; if onOpenLink throws, onDismiss does not run.
 */
package com.zenvonor.hr.announcements.details

import kotlin.jvm.internal.Lambda

internal class OpenLinkAndDismiss(
    private val onOpenLink: () -> Unit,
    private val onDismiss: () -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onOpenLink()
        onDismiss()
    }
}
