/*
 * Bundles many unrelated sort orders into one Comparator<Any>: comparatorType picks a branch,
 * which casts both arguments to that branch's type and compares a single key. Most branches
 * delegate to ComposeUtils.compareNullable, whose rule for null keys decides where items without a
 * key are placed. Passing o2 before o1 reverses the order, and several branches use this to sort
 * in descending order. Sorting a list whose elements do not match the chosen branch fails with a
 * ClassCastException partway through.
 */
package app.util

import android.view.View
import app.entries.OrderedEntry
import app.items.RankedItem
import app.lists.IndexedItem
import app.lists.PrefetchTask
import app.timesheet.ViewCompatHelper
import app.timesheet.ViewInsetsHelper
import app.payslip3.ComposeUtils
import app.ui.settings.DateUtils
import app.values.SortableValue
import com.zenvonor.hr.api.responses.documentssign.SharedWithEmployee
import com.zenvonor.hr.api.responses.documentssign.SignableDocument
import com.zenvonor.hr.documents.sign.model.MappedSignatory
import com.zenvonor.hr.meetings.datalayer.service.entities.Meeting
import com.zenvonor.hr.model.CreatedByModel
import com.zenvonor.hr.model.CustomEmployeeDetailModel
import com.zenvonor.hr.model.DocumentInfoEmployeesToShareWithItemModel
import com.zenvonor.hr.model.DocumentRequestStatusModel
import com.zenvonor.hr.model.DocumentsItemModel
import com.zenvonor.hr.model.EmployeePelleFenLeaveColleagueTimeOffsItemModel
import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel
import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemModel
import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel
import com.zenvonor.hr.model.EmployeeShiftMonthlyShiftsItemModel
import com.zenvonor.hr.model.EventItemModel
import com.zenvonor.hr.model.LatestPayslipChartDetailsItemModel
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.model.NewCalendarEmptyModel
import java.util.Comparator

/**
 * Comparators selected by [comparatorType].
 */
class ItemComparator(
    val comparatorType: Int
) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return when (comparatorType) {
            // Ascending by sortOrder; the sign of the difference is the result, so 3 against 7
            // gives -4 and the first item sorts earlier.
            0 -> (o1 as MainViewModel).sortOrder - (o2 as MainViewModel).sortOrder
            // Ascending by full name, with null names placed by compareNullable.
            1 -> ComposeUtils.compareNullable(
                (o1 as CreatedByModel).getFull_name(),
                (o2 as CreatedByModel).getFull_name()
            )

            // Views ordered by their top edge, so the view nearest the top of its parent comes
            // first.
            2 -> (o1 as View).top - (o2 as View).top
            3 -> (o1 as OrderedEntry).order - (o2 as OrderedEntry).order

            // A missing status or code is turned into an empty string, so those items compare as
            // "" rather than as null.
            4 -> ComposeUtils.compareNullable(
                (o1 as DocumentRequestStatusModel).getStatus()?.getCode() ?: "",
                (o2 as DocumentRequestStatusModel).getStatus()?.getCode() ?: ""
            )

            5 -> ComposeUtils.compareNullable(
                (o1 as CustomEmployeeDetailModel).getFull_name(),
                (o2 as CustomEmployeeDetailModel).getFull_name()
            )

            // Ascending by rank through Integer.compare, which returns -1, 0 or 1.
            6 -> Integer.compare((o1 as RankedItem).rank, (o2 as RankedItem).rank)
            // Only the first element of each array counts; an empty array throws
            // ArrayIndexOutOfBoundsException.
            7 -> (o1 as IntArray)[0] - (o2 as IntArray)[0]
            // The arguments are swapped, so the later created_at value sorts first.
            8 -> ComposeUtils.compareNullable(
                (o2 as DocumentsItemModel).getCreated_at(),
                (o1 as DocumentsItemModel).getCreated_at()
            )

            // Ascending by graphOrder; a missing value is placed by compareNullable's rule for nulls.
            9 -> ComposeUtils.compareNullable(
                (o1 as LatestPayslipChartDetailsItemModel).getGraphOrder(),
                (o2 as LatestPayslipChartDetailsItemModel).getGraphOrder()
            )

            // Ascending by the parsed from time; a missing from value, or one that does not parse,
            // becomes null.
            10 -> ComposeUtils.compareNullable(
                (o1 as Meeting).from?.let { DateUtils.parseDateTimeOrNull(it) },
                (o2 as Meeting).from?.let { DateUtils.parseDateTimeOrNull(it) }
            )

            // Uses the same key as selector 10 with the arguments swapped, so it gives descending
            // order.
            11 -> ComposeUtils.compareNullable(
                (o2 as Meeting).from?.let { DateUtils.parseDateTimeOrNull(it) },
                (o1 as Meeting).from?.let { DateUtils.parseDateTimeOrNull(it) }
            )

            // The arguments are swapped, so the later createdAt value sorts first.
            12 -> ComposeUtils.compareNullable(
                (o2 as SignableDocument).getCreatedAt(),
                (o1 as SignableDocument).getCreatedAt()
            )

            // Ascending by key.
            13 -> ComposeUtils.compareNullable(
                (o1 as SortableValue).key,
                (o2 as SortableValue).key,
            )
            // Ascending by full name.
            14 -> ComposeUtils.compareNullable(
                (o1 as SharedWithEmployee).getFullName(),
                (o2 as SharedWithEmployee).getFullName(),
            )

            // Ascending by index.
            15 -> (o1 as IndexedItem).index - (o2 as IndexedItem).index

            // Tasks with a view first, then immediate ones, then by descending velocity and ascending distance.
            16 -> (o1 as PrefetchTask).let { order1 ->
                (o2 as PrefetchTask).let { order2 ->
                    when {
                        // A task without a recyclerView always sorts after one that has it,
                        // whatever its other fields are.
                        order1.recyclerView == null && order2.recyclerView != null -> 1
                        order1.recyclerView != null && order2.recyclerView == null -> -1
                        // With equal immediacy, velocities 10 and 4 give 4-10 = -6, so the faster
                        // task comes first; if the velocities tie, distances 5 and 8 give -3, so
                        // the closer task comes first.
                        order1.immediate == order2.immediate -> (order2.velocity - order1.velocity).takeIf { it != 0 }
                            ?: (order1.distance - order2.distance).takeIf { it != 0 }
                            ?: 0

                        // When immediacy differs, the immediate task comes first.
                        order1.immediate -> -1
                        else -> 1
                    }
                }
            }

            // Higher Z first.
            17 -> (o1 as View).let { view1 ->
                (o2 as View).let { view2 ->
                    ViewCompatHelper.viewMap
                    // The Z values are compared directly rather than subtracted; for example, Z 8
                    // against 4 sets hasInsets1 and returns -1, and equal Z returns 0.
                    val z1 = ViewInsetsHelper.getZ(view1)
                    val z2 = ViewInsetsHelper.getZ(view2)
                    val hasInsets1 = z1 > z2
                    val hasInsets2 = z1 < z2
                    if (hasInsets1) {
                        -1
                    } else if (hasInsets2) {
                        1
                    } else {
                        0
                    }

                }
            }

            18 -> ComposeUtils.compareNullable(
                (o1 as EventItemModel).startDate(),
                (o2 as EventItemModel).startDate(),
            )

            // Selectors 19, 20, 25 and 27 give the same ascending start-date order for this model;
            // 18 and 21 match each other, as do 23, 26 and 28.
            19 -> ComposeUtils.compareNullable(
                (o1 as EmployeePelleFenLeaveColleagueTimeOffsItemModel).getStartDate(),
                (o2 as EmployeePelleFenLeaveColleagueTimeOffsItemModel).getStartDate(),
            )

            20 -> ComposeUtils.compareNullable(
                (o1 as EmployeePelleFenLeaveColleagueTimeOffsItemModel).getStartDate(),
                (o2 as EmployeePelleFenLeaveColleagueTimeOffsItemModel).getStartDate(),
            )

            21 -> ComposeUtils.compareNullable(
                (o1 as EventItemModel).startDate(),
                (o2 as EventItemModel).startDate(),
            )

            // Three subtypes use getDate, two use getActualDate and replacement time-offs use
            // getStartDate; any other ListWidgetItem yields null and is placed by
            // compareNullable's null rule.
            22 -> {
                ComposeUtils.compareNullable(
                    when (val obj = o1 as ListWidgetItem) {
                        is NewCalendarEmptyModel -> obj.getDate()
                        is EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel -> obj.getDate()
                        is EmployeePelleFenLeaveColleagueTimeOffsItemModel -> obj.getActualDate()
                        is EmployeeShiftMonthlyShiftsItemModel -> obj.getDate()
                        is EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel -> obj.getActualDate()
                        is EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemModel -> obj.getStartDate()
                        else -> null
                    },
                    when (val obj = o2 as ListWidgetItem) {
                        is NewCalendarEmptyModel -> obj.getDate()
                        is EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel -> obj.getDate()
                        is EmployeePelleFenLeaveColleagueTimeOffsItemModel -> obj.getActualDate()
                        is EmployeeShiftMonthlyShiftsItemModel -> obj.getDate()
                        is EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel -> obj.getActualDate()
                        is EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemModel -> obj.getStartDate()
                        else -> null
                    },
                )
            }

            23 -> ComposeUtils.compareNullable(
                (o1 as EventItemModel).getItemOrder(),
                (o2 as EventItemModel).getItemOrder(),
            )

            // Ascending by the sortKey held in the signatory's status details.
            24 -> ComposeUtils.compareNullable(
                (o1 as MappedSignatory).status.details.sortKey,
                (o2 as MappedSignatory).status.details.sortKey
            )

            25 -> ComposeUtils.compareNullable(
                (o1 as EmployeePelleFenLeaveColleagueTimeOffsItemModel).getStartDate(),
                (o2 as EmployeePelleFenLeaveColleagueTimeOffsItemModel).getStartDate(),
            )

            26 -> ComposeUtils.compareNullable(
                (o1 as EventItemModel).getItemOrder(),
                (o2 as EventItemModel).getItemOrder(),
            )

            27 -> ComposeUtils.compareNullable(
                (o1 as EmployeePelleFenLeaveColleagueTimeOffsItemModel).getStartDate(),
                (o2 as EmployeePelleFenLeaveColleagueTimeOffsItemModel).getStartDate(),
            )

            28 -> ComposeUtils.compareNullable(
                (o1 as EventItemModel).getItemOrder(),
                (o2 as EventItemModel).getItemOrder(),
            )

            else -> ComposeUtils.compareNullable(
                (o1 as DocumentInfoEmployeesToShareWithItemModel).getFullName(),
                (o2 as DocumentInfoEmployeesToShareWithItemModel).getFullName()
            )
        }
    }
}
