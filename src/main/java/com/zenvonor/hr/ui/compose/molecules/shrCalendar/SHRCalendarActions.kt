/*
 * Supplies the content for the calendar dialog's dismiss-side button. It builds a click handler,
 * or reuses the one read back from the composer's slot, that calls onDateSelected with null and
 * then onDismiss. The handler goes to e_2.n together with a composable lambda that resolves
 * params.dismissLabel and styles it with the button font size, the accent weight and the theme's
 * secondary colour.
 */
package com.zenvonor.hr.ui.compose.molecules.shrCalendar

import androidx.compose.material.a0_2
import androidx.compose.runtime.Composer
import calendar.CalendarColors
import calendar.CalendarParams
import com.zenvonor.hr.ui.theme.AppSpacing
import com.zenvonor.hr.ui.theme.AppTheme
import composition.ComposableLambdas
import font.FontWeightSpec
import layout.ButtonContentScope
import runtime.ComposeScope
import runtime.ComposerSlotEmpty
import strings.StringResources
import text.TextStyleSpec

// Dismiss button: clears the selection, then closes the dialog.
private class SHRCalendarActions(
    private val state: AnnouncementsDetailsComposables,
    private val params: CalendarParams,
    private val colors: CalendarColors
) : Function2<ComposeScope, Int, Unit> {
    override fun invoke(p1: ComposeScope, p2: Int) {
        if ((p2 and 0xb) == 2 && (p1 as Composer).G()) {
            (p1 as Composer).U()
        } else {
            val composer =
                p1 as Composer
            composer.Z(1157296644)
            val it =
                composer.g(
                    state,
                )
            var nextSlot =
                composer.P()
            // A new handler is built when g(state) returns true or the slot holds
            // ComposerSlotEmpty.value, as on the first pass; otherwise the lambda returned by P()
            // is reused unchanged.
            if (((it) || (nextSlot === ComposerSlotEmpty.value))) {
                // The selection is reset to null before onDismiss runs, so onDateSelected always
                // sees the cleared value before the dismiss callback is called.
                val it3: Function0<Unit> =
                    {
                        state.onDateSelected
                            .invoke(
                                null,
                            )
                        state.onDismiss
                            .invoke()
                    }
                nextSlot = it3
                composer.l0(
                    it3,
                )
            }
            composer.t(
                false,
            )
            androidx.compose.material.e_2.n(
                nextSlot as Function0<Unit>,
                null,
                null,
                null,
                null,
                null,
                ComposableLambdas.composableLambda(
                    composer,
                    -927529115,
                    { _: ButtonContentScope, content: ComposeScope, contentChanged: Int ->
                        if ((contentChanged and 0x51) == 16 && (content as Composer).G()) {
                            (content as Composer).U()
                        } else {
                            val label = StringResources.stringResource(content, params.dismissLabel)
                            val contentComposer = content as Composer
                            contentComposer.Z(-994579804)
                            // baseStyle copies a fresh default TextStyleSpec with the font size
                            // set to AppSpacing.buttonFontSize and every other argument left as
                            // zero or null.
                            val baseStyle = TextStyleSpec.copy(
                                TextStyleSpec(0L, 0L, null, null, 0L, 16777215),
                                0L, AppSpacing.buttonFontSize, null, null, 0L, null, 0, 0L, null, null, 16777213
                            )
                            // Two more copies are layered on top: the inner one sets
                            // FontWeightSpec.accent, and the outer one sets the theme's secondary
                            // colour read through contentComposer.
                            val style = TextStyleSpec.copy(
                                TextStyleSpec.copy(
                                    baseStyle, 0L, 0L, FontWeightSpec.accent, null, 0L, null, 0, 0L, null, null,
                                    16777211
                                ),
                                AppTheme.colors(contentComposer).secondary, 0L, null, null, 0L, null, 0, 0L, null,
                                null, 16777214
                            )
                            contentComposer.t(false)
                            a0_2.b(
                                label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                style, content, 0, 0, 65534
                            )
                        }
                    },
                ),
                composer,
                805306368,
                510,
            )
        }
    }
}
