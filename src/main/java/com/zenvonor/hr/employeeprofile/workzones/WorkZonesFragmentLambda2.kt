/*
 * Shows the work-zones screen title as a cached composable lambda. invoke gets the composer and
 * the changed flags as untyped arguments, casts them, and then either skips or runs the title.
 */
package com.zenvonor.hr.employeeprofile.workzones

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.AppTheme
import kotlin.jvm.internal.Lambda

internal object WorkZonesFragmentLambda2 : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    /** The screen's title (work_zones_title) as a composable value, so this lambda can run it. */
    private val titleBody: @Composable () -> Unit = {
        Text(stringResource(R.string.work_zones_title), style = AppTheme.typography.headerTitle)
    }
    private val titleText = composableLambdaInstance(0x5a0e1704, false, titleBody)

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // The mask keeps bits 0, 1 and 3. Only a result of 2 (for example, changed 2, or changed
        // 6, since 6 and 0xb is 2) together with a skipping composer skips the title; any other
        // value, such as 3, runs it.
        if (changed and 0xb == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            titleText.invoke(
                composer,
                0
            )
        }
    }

}
