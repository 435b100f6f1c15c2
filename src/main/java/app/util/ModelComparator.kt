/*
 * Orders two objects by a sort key that comparatorType picks once, at construction. Each kind
 * casts both arguments to one model type, reads a key from each, and hands the pair to
 * compareValues. Kinds that sort newest first swap the arguments instead of negating the result.
 * Kind 22 gets its key from the private listItemDate helper. Any number without a branch,
 * including 0, compares DocumentInfoEmployeesToShareWithItemModel objects by fullName.
 */
package app.util

import com.zenvonor.hr.api.responses.documentssign.SharedWithEmployee
import com.zenvonor.hr.api.responses.documentssign.SignableDocument
import com.zenvonor.hr.meetings.datalayer.service.entities.Meeting
import com.zenvonor.hr.model.CreatedByModel
import com.zenvonor.hr.model.CustomEmployeeDetailModel
import com.zenvonor.hr.model.DocumentInfoEmployeesToShareWithItemModel
import com.zenvonor.hr.model.DocumentRequestStatusModel
import com.zenvonor.hr.model.DocumentsItemModel
import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel
import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemModel
import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel
import com.zenvonor.hr.model.EmployeePelleFenLeaveColleagueTimeOffsItemModel
import com.zenvonor.hr.model.EmployeeShiftMonthlyShiftsItemModel
import com.zenvonor.hr.model.EventItemModel
import com.zenvonor.hr.model.LatestPayslipChartDetailsItemModel
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.model.NewCalendarEmptyModel
import app.ui.settings.DateUtils
import java.util.Comparator

/**
 * The app's comparators of the R8-merged ItemComparator, with the same kind numbers (the other
 * kinds there are library internals). Nulls sort first, as compareValues does. Kind 24 (signatory
 * status order) is not here: the signatory status has no sort key in this tree.
 */
class ModelComparator(
    val comparatorType: Int
) : Comparator<Any> {
    /**
     * Both arguments must be of the chosen kind's model type, or the cast throws
     * ClassCastException, so a list must hold only one kind's objects.
     */
    override fun compare(o1: Any, o2: Any): Int {
        return when (comparatorType) {
            1 -> compareValues(
                (o1 as CreatedByModel).full_name,
                (o2 as CreatedByModel).full_name
            )

            // A missing status or a missing code both become "", so such requests tie with each
            // other and sort before any request with a non-empty code.
            4 -> compareValues(
                (o1 as DocumentRequestStatusModel).status?.code ?: "",
                (o2 as DocumentRequestStatusModel).status?.code ?: ""
            )

            5 -> compareValues(
                (o1 as CustomEmployeeDetailModel).full_name,
                (o2 as CustomEmployeeDetailModel).full_name
            )

            // Newest first: the arguments are swapped.
            8 -> compareValues(
                (o2 as DocumentsItemModel).created_at,
                (o1 as DocumentsItemModel).created_at
            )

            9 -> compareValues(
                (o1 as LatestPayslipChartDetailsItemModel).graphOrder,
                (o2 as LatestPayslipChartDetailsItemModel).graphOrder
            )

            // Ascending by start time. A null from skips parsing and is compared as null.
            10 -> compareValues(
                (o1 as Meeting).from?.let { DateUtils.parseDateTimeOrNull(it) },
                (o2 as Meeting).from?.let { DateUtils.parseDateTimeOrNull(it) }
            )

            // Same key as kind 10 with the arguments swapped, so the latest meeting comes first.
            11 -> compareValues(
                (o2 as Meeting).from?.let { DateUtils.parseDateTimeOrNull(it) },
                (o1 as Meeting).from?.let { DateUtils.parseDateTimeOrNull(it) }
            )

            // The arguments are swapped here as well, so the most recently created document comes
            // first.
            12 -> compareValues(
                (o2 as SignableDocument).createdAt,
                (o1 as SignableDocument).createdAt
            )

            14 -> compareValues(
                (o1 as SharedWithEmployee).fullName,
                (o2 as SharedWithEmployee).fullName,
            )

            // Kinds 18 and 21 share this key, the value returned by startDate().
            18, 21 -> compareValues(
                (o1 as EventItemModel).startDate(),
                (o2 as EventItemModel).startDate(),
            )

            // Four kinds share this ascending startDate order.
            19, 20, 25, 27 -> compareValues(
                (o1 as EmployeePelleFenLeaveColleagueTimeOffsItemModel).startDate,
                (o2 as EmployeePelleFenLeaveColleagueTimeOffsItemModel).startDate,
            )

            // Kind 22 sorts a mixed list of calendar items, each by the date field its own subtype
            // holds.
            22 -> compareValues(listItemDate(o1 as ListWidgetItem), listItemDate(o2 as ListWidgetItem))

            // Kinds 23, 26 and 28 keep a fixed order given by itemOrder rather than by date.
            23, 26, 28 -> compareValues(
                (o1 as EventItemModel).itemOrder,
                (o2 as EventItemModel).itemOrder,
            )

            else -> compareValues(
                (o1 as DocumentInfoEmployeesToShareWithItemModel).fullName,
                (o2 as DocumentInfoEmployeesToShareWithItemModel).fullName
            )
        }
    }

    /**
     * Two subtypes give actualDate and the replacement time offs give startDate. Any other
     * ListWidgetItem gives null, so it sorts ahead of every dated item.
     */
    private fun listItemDate(item: ListWidgetItem) = when (item) {
        is NewCalendarEmptyModel -> item.date
        is EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel -> item.date
        is EmployeePelleFenLeaveColleagueTimeOffsItemModel -> item.actualDate
        is EmployeeShiftMonthlyShiftsItemModel -> item.date
        is EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel -> item.actualDate
        is EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemModel -> item.startDate
        else -> null
    }
}
