/*
 * Serves two roles chosen by type. Type 0 is composable content: it reads the date, booking info
 * and request configuration of the fragment's TimeOffViewModel and passes them to
 * TimeOffCalendarSection, together with a remembered TimeOffCalendarAction and a remembered type-1
 * instance of this class. Type 1 handles a picked start and end date: it hands the range to the
 * view model, returns it as a fragment result, then pops the back stack.
 */
package app.timeoff

import calendar.TimeOffCalendarSection
import com.zenvonor.hr.model.BookingInfoModel
import com.zenvonor.hr.timeoff.TimeOffDate
import com.zenvonor.hr.timeoff.TimeOffRequestConfiguration
import com.zenvonor.hr.timeoff.calendar.TimeOffCalendarFragment
import java.time.LocalDate
import navigation.FragmentNavUtils
import results.FragmentResultUtils
import app.payslip3.o_2

class TimeOffCalendarLambda2(
    val fragment: TimeOffCalendarFragment,
    val type: Int
) : Function2<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val unit = qs.q_2.a

        when (type) {
            0 -> {
                val composer = p1 as l1.q_2
                val changed = p2 as Int
                // When composer.R returns false, composer.U is called instead and nothing is
                // composed.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val viewModel = (fragment.lazyViewModel as qs.f_2<*>).value as TimeOffViewModel
                    val timeOffDateState = androidx.compose.runtime.f_2.b(viewModel.timeOffDateState, composer, 0)
                    val bookingInfo = androidx.compose.runtime.f_2.b(viewModel.bookingInfoState, composer, 0)
                    val config = androidx.compose.runtime.f_2.b(viewModel.requestState, composer, 0)

                    // Remembered callbacks are recreated when the fragment changes
                    val empty = l1.l_2.a
                    val titleActionChanged = composer.h(fragment)
                    var onTitleAction = composer.O()
                    if (titleActionChanged || onTitleAction === empty) {
                        onTitleAction = TimeOffCalendarAction(fragment, 1)
                        composer.l0(onTitleAction)
                    }
                    val titleAction = onTitleAction as Function0

                    // The date state is cast to a non-null TimeOffDate, so a null value throws
                    // here. Its start and end become the DateSelection that the section receives.
                    val selectedDate = timeOffDateState.value as TimeOffDate
                    val dateSelection = DateSelection(selectedDate.start, selectedDate.end)

                    val datesChanged = composer.h(fragment)
                    var calendarLambda = composer.O()
                    if (datesChanged || calendarLambda === empty) {
                        calendarLambda = TimeOffCalendarLambda2(fragment, 1)
                        composer.l0(calendarLambda)
                    }
                    TimeOffCalendarSection(
                        null,
                        titleAction,
                        dateSelection,
                        calendarLambda as Function2<*, *, *>,
                        bookingInfo.value as BookingInfoModel?,
                        config.value as TimeOffRequestConfiguration?,
                        composer,
                        0
                    )
                } else {
                    composer.U()
                }

                return unit
            }
            else -> {
                // The start must come first and the end second, both as LocalDate, or the casts
                // throw ClassCastException.
                val start = p1 as LocalDate
                val end = p2 as LocalDate

                val viewModel = (fragment.lazyViewModel as qs.f_2<*>).value as TimeOffViewModel
                val timeOffFlow = viewModel.timeOffDateFlow
                val timeOffDate = TimeOffDate(start, end)
                timeOffFlow.l(null, timeOffDate)

                // A second TimeOffDate with the same dates goes into the result bundle under
                // TIME_OFF_CALENDAR_DATES and is delivered with request key
                // TIME_OFF_CALENDAR_REQUEST, so the reader of the result needs both keys.
                val timeOffDate2 = TimeOffDate(start, end)
                val bundle = o_2.l("TIME_OFF_CALENDAR_DATES" to timeOffDate2)

                FragmentResultUtils.deliverFragmentResult(
                    bundle,
                    fragment,
                    "TIME_OFF_CALENDAR_REQUEST"
                )

                // The back stack is popped only after the view model flow and the fragment result
                // have both received the range.
                FragmentNavUtils.popBackStack(fragment)

                return unit
            }
        }
    }
}
