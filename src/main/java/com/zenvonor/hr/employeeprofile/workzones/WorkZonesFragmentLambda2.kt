package com.zenvonor.hr.employeeprofile.workzones

import androidx.compose.runtime.Composer
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.TitleText
import kotlin.jvm.internal.Lambda

internal object WorkZonesFragmentLambda2 : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // Masking with 0xb keeps bits 0, 1 and 3, and the call is skipped only when the result is
        // exactly 2 (bit 1 alone).
        if (changed and 0xb == 2 && (composer as Composer).G()) {
            (composer as Composer).U()
        } else {
            TitleText(
                R.string.work_zones_title,
                null,
                composer,
                0,
                2
            )
        }
    }

}
