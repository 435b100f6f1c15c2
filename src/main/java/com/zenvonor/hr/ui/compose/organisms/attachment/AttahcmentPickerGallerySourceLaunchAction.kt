/*
 * On each invocation, builds a new i_2, sets its field a to g.d_2.a, and hands it to the stored
 * launcher's a method.
 */
package com.zenvonor.hr.ui.compose.organisms.attachment

import d.d_2
import f.i_2

internal class AttahcmentPickerGallerySourceLaunchAction(
    private val launcher: d_2
) : () -> Unit {
    override fun invoke() {
        launcher.a(i_2().apply {
            a = g.d_2.a
        })
    }
}
