/*
 * Holds title, value, the icon slot, enabled, two text styles and changed from one
 * IconTextValueField call, and repeats it with the composer given to invoke.
 */
package com.zenvonor.hr.ui.compose.atoms

import kotlin.jvm.internal.Lambda
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import text.TextStyle

/** Restart block that composes IconTextValueField again with the captured arguments. */
internal class IconTextValueFieldUpdate(
    @JvmField val title: String,
    @JvmField val value: String,
    @JvmField val icon: Function2<Composer, Int, Unit>,
    @JvmField val enabled: Boolean,
    @JvmField val titleStyle: TextStyle,
    @JvmField val valueStyle: TextStyle,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags argument of invoke plays no part here, and the value comes from the captured
        // changed with bit 0 set.
        val updatedFlags = ComposeRuntime.updateChangedFlags(changed or 1)
        IconTextValueField(title, value, icon, enabled, titleStyle, valueStyle, composer, updatedFlags)
    }
}
