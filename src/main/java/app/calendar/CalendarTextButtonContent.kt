/*
 * Builds the label inside a calendar dialog button as a callable that gets three arguments, the
 * second being a composer cast to q_2. The variant picks okTextId with the theme's
 * confirmButtonText color, or cancelTextId with dismissButtonText. Every other argument passed to
 * a5_2.b is the same in both branches, including z_2.q(14) and r.d.
 */
package app.calendar

import app.payslip3.ComposeUtils
import cg.t1_2
import app.ui.a5_2
import app.layout.h2_2
import ui.text2.p0_2
import app.function.m_2
import app.function.q_2
import n3.r
import app.payslip3.z_2

// Label of the calendar's confirm button (variant 0) or dismiss button (any other variant).
class CalendarTextButtonContent(
    val content: SHRCalendarContent,
    calendarModel: CalendarDialogModel,
    val variant: Int
) : (h2_2, m_2, Int) -> Unit {
    override fun invoke(
        it: h2_2,
        composer: m_2,
        i: Int
    ) {
        val composerImpl = composer as q_2
        // The composer's R call decides whether a label is built at all. It is given the low bit
        // of i and whether i's 0x11 bits differ from 16. When R returns false, only U runs and no
        // text is resolved.
        if (!composerImpl.R(i and 1, (i and 0x11) != 16)) {
            composerImpl.U()
        } else if (variant == 0) {
            val text = t1_2.a0(composerImpl, content.okTextId)
            a5_2.b(
                text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                p0_2.a(
                    p0_2.a(
                        p0_2.a(
                            p0_2(0L, 0L, null, null, 0L, 0, 0L, 16777215),
                            0L, z_2.q(14), null, null, 0L, 0, 0L, null, null, 16777213
                        ),
                        0L, 0L, r.d, null, 0L, 0, 0L, null, null, 16777211
                    ),
                    ComposeUtils.getThemeColors(composerImpl).confirmButtonText,
                    0L, null, null, 0L, 0, 0L, null, null, 16777214
                ),
                composerImpl, 0, 0, 65534
            )
        } else {
            // This branch matches the confirm branch argument for argument. A change to the shared
            // arguments must be made in both branches, or the two labels will look different.
            val text = t1_2.a0(composerImpl, content.cancelTextId)
            a5_2.b(
                text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                p0_2.a(
                    p0_2.a(
                        p0_2.a(
                            p0_2(0L, 0L, null, null, 0L, 0, 0L, 16777215),
                            0L, z_2.q(14), null, null, 0L, 0, 0L, null, null, 16777213
                        ),
                        0L, 0L, r.d, null, 0L, 0, 0L, null, null, 16777211
                    ),
                    ComposeUtils.getThemeColors(composerImpl).dismissButtonText,
                    0L, null, null, 0L, 0, 0L, null, null, 16777214
                ),
                composerImpl, 0, 0, 65534
            )
        }
    }
}
