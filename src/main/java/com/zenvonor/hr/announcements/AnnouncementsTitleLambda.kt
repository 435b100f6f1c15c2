package com.zenvonor.hr.announcements

import W.g_2
import androidx.compose.runtime.d_2
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.ComposeComponents
import kotlin.jvm.internal.Lambda

internal object AnnouncementsTitleLambda : Lambda<Unit>(2), (g_2, Int) -> Unit {
    override fun invoke(scope: g_2,changed: Int) {
        val composer = scope as d_2
        // 11 masks bits 0, 1 and 3. U() runs only if they read 2 (bit 1 alone) and G() is true.
        if (changed and 11 == 2 && composer.G())
            composer.U()
        else
            ComposeComponents.Title(R.string.announcements_title, null, scope, 0, 2)
    }
}
