/*
 * Fills the scope it receives with two option entries through e_2.a, each wrapping its item lambda
 * in a_2 with a fixed integer and true: open-in-browser first, then copy-link. Both items get the
 * same onDismiss, so choosing either option also dismisses.
 */
package com.zenvonor.hr.announcements.details

import androidx.compose.foundation.lazy.e_2
import androidx.compose.runtime.internal.a_2
import kotlin.jvm.internal.Lambda

internal class LinkOptionsList(
    private val changed: Int,
    private val onOpenLink: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onCopyLink: () -> Unit
) : Lambda<Unit>(1), (e_2) -> Unit {
    override fun invoke(lazyScope: e_2) {
        e_2.a(
            lazyScope,
            a_2(
                OpenInBrowserItem(
                    onOpenLink = onOpenLink,
                    onDismiss = onDismiss,
                    changed = changed
                ),
                2090603722,
                true
            )
        )
        // This entry is added second, after the open-in-browser entry.
        e_2.a(
            lazyScope,
            a_2(
                CopyLinkItem(
                    onCopyLink = onCopyLink,
                    onDismiss = onDismiss,
                    changed = changed
                ),
                -2063263359,
                true
            )
        )
    }
}
