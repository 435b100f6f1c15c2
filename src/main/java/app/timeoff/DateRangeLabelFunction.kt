/*
 * Gives one of three results for the range held in a DateSelection, chosen by type when the
 * function is invoked. Types 0 and 1 return a Boolean that tests a LocalDate argument against the
 * end date. Type 2 returns a label made of the formatted start date followed by the arrow. Any
 * other type adds the formatted end date after the arrow.
 */
package app.timeoff

import app.ui.settings.DateUtils
import android.content.res.Resources
import ui.text2.d_2
import ui.text2.g0_2
import app.payslip3.z_2
import java.time.LocalDate

// 0 and 1: whether the date is on or before the end date; 2: start date followed by an arrow; otherwise: start and end dates joined by an arrow
class DateRangeLabelFunction(
    val dateSelection: DateSelection,
    val type: Int
) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        when (type) {
            0 -> {
                // endDate!! throws NullPointerException when no end date is set. A date equal to
                // the end date compares to 0 and gives true; a date one day later gives false.
                return (p1 as LocalDate).compareTo(dateSelection.endDate!!) <= 0
            }

            1 -> {
                return (p1 as LocalDate).compareTo(dateSelection.endDate!!) <= 0
            }

            2 -> {
                p1 as Resources
                val builder = d_2()

                val formattedDate =
                    DateUtils.formatWithPattern(dateSelection.startDate, "EEE dd MMM")
                builder.c(formattedDate.toString())

                val style = g0_2(
                    0L, z_2.q(20), null, null, null, null, null, 0L, u3.a_2(0.9f), null, null, 0L,
                    null, null, 65277
                )

                val styleIndex = builder.i(style)
                try {
                    builder.c("   ⟶   ")
                } finally {
                    // This runs even if adding the arrow throws, so e always gets the index that i
                    // returned.
                    builder.e(styleIndex)
                }

                return builder.j()

            }

            else -> {
                // The argument is only cast and not otherwise used, so a non-Resources argument
                // fails here with ClassCastException.
                p1 as Resources
                val builder = d_2()

                val formattedDate =
                    DateUtils.formatWithPattern(dateSelection.startDate, "EEE dd MMM")

                builder.c(formattedDate.toString())

                val style = g0_2(
                    0L, z_2.q(20), null, null, null, null, null, 0L, u3.a_2(0.2f), null, null, 0L,
                    null, null, 65277
                )

                val styleIndex = builder.i(style)
                try {
                    builder.c("   ⟶   ")
                } finally {
                    builder.e(styleIndex)
                }

                builder.c(
                    DateUtils.formatWithPattern(dateSelection.endDate, "EEE dd MMM").toString()
                )

                return builder.j()
            }
        }
    }
}
