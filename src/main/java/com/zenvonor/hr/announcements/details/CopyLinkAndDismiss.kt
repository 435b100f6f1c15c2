/*
 * Runs onCopyLink and then onDismiss; if onCopyLink throws, onDismiss does not run.
 */
package com.zenvonor.hr.announcements.details

import kotlin.jvm.internal.Lambda

internal class CopyLinkAndDismiss(
    private val onCopyLink: () -> Unit,
    private val onDismiss: () -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onCopyLink()
        onDismiss()
    }
}
