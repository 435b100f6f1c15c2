/*
 * Supplies the content for the calendar dialog's confirm-side button. A click handler kept in the
 * composer's slot reports selectedDate.selectedDateMillis() through onDateSelected and then calls
 * onDismiss. A composable label lambda resolves params.confirmLabel and draws it with the button
 * font size, the accent weight and the theme's primary colour, and both are passed to e_2.n. The
 * dismiss button in SHRCalendarActions differs only in reporting null and using the secondary
 * colour.
 */
package com.zenvonor.hr.ui.compose.molecules.shrCalendar

import androidx.compose.material.a0_2
import androidx.compose.runtime.Composer
import calendar.CalendarColors
import calendar.CalendarParams
import com.zenvonor.hr.ui.theme.AppSpacing
import com.zenvonor.hr.ui.theme.AppTheme
import composition.ComposableLambdas
import datepicker.CalendarPickerState
import font.FontWeightSpec
import layout.ButtonContentScope
import runtime.ComposeScope
import runtime.ComposerSlotEmpty
import strings.StringResources
import text.TextStyleSpec

// Confirm button: reports the picked date, then closes the dialog.
private class SHRCalendarContent(
    private val state: AnnouncementsDetailsComposables,
    private val selectedDate: CalendarPickerState,
    private val params: CalendarParams,
    private val colors: CalendarColors
) : Function2<ComposeScope, Int, Unit> {
    override fun invoke(p1: ComposeScope, p2: Int) {
        if ((p2 and 0xb) == 2 && (p1 as Composer).G()) {
            (p1 as Composer).U()
        } else {
            val composer =
                p1 as Composer
            composer.Z(511388516)
            // The two g() results are joined with or, not ||, so both state and selectedDate are
            // checked on every pass, and a change in either one rebuilds the handler.
            val invalid =
                (composer.g(
                    state
                )) or
                    (composer.g(
                        selectedDate
                    ))
            var onClick =
                composer.P()
            // Remembered click handler, rebuilt when its inputs change.
            if (((invalid) || (onClick === ComposerSlotEmpty.value))) {
                // The millis are read when the button is clicked, not when the lambda is built, so
                // a date picked after the last rebuild is still reported; the selection is passed
                // on before onDismiss runs.
                val nextSlot =
                    {
                        state.onDateSelected
                            .invoke(
                                selectedDate.selectedDateMillis(),
                            )
                        state.onDismiss
                            .invoke()
                    }
                // onClick takes the new lambda, so this pass hands it to e_2.n directly instead of
                // the empty marker read from P().
                onClick = nextSlot
                composer.l0(
                    nextSlot,
                )
            }
            composer.t(
                false,
            )
            androidx.compose.material.e_2.n(
                onClick as () -> Unit,
                null,
                null,
                null,
                null,
                null,
                ComposableLambdas.composableLambda(
                    composer,
                    -1436307929,
                    { _: ButtonContentScope, content: ComposeScope, contentChanged: Int ->
                        if ((contentChanged and 0x51) == 16 && (content as Composer).G()) {
                            (content as Composer).U()
                        } else {
                            val label = StringResources.stringResource(content, params.confirmLabel)
                            val contentComposer = content as Composer
                            contentComposer.Z(-1562835224)
                            val baseStyle = TextStyleSpec.copy(
                                TextStyleSpec(0L, 0L, null, null, 0L, 16777215),
                                0L, AppSpacing.buttonFontSize, null, null, 0L, null, 0, 0L, null, null, 16777213
                            )
                            // The font size is set in the base copy, then FontWeightSpec.accent
                            // and the theme's primary colour are layered on by two further copies.
                            val style = TextStyleSpec.copy(
                                TextStyleSpec.copy(
                                    baseStyle, 0L, 0L, FontWeightSpec.accent, null, 0L, null, 0, 0L, null, null,
                                    16777211
                                ),
                                AppTheme.colors(contentComposer).primary, 0L, null, null, 0L, null, 0, 0L, null,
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
