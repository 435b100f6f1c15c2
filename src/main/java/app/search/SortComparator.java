/*
 * Orders model objects for sorting, with sortKey picking both the model type and the value used:
 * full names, check-in times, emergency contact names or comment creation times. Keys 0 to 4
 * extract one value from each object and hand the pair to z_2.k. Any other key falls back to the
 * objects' own compareTo.
 */
package app.search;

import app.emergencycontacts.ui.EmergencyContactsScreens;

import com.zenvonor.hr.model.ClockInClockOutModel;
import com.zenvonor.hr.model.DocumentInfoEmployeesToShareWithItemModel;
import com.zenvonor.hr.model.EmployeeEmergencyContactsFieldsModel;
import com.zenvonor.hr.model.GoalCommentsModel;

import java.util.Comparator;

import app.payslip3.z_2;

public final class SortComparator implements Comparator {
    public final int sortKey;

    public SortComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Each case casts both arguments to its model type, so sorting a list of another type
        // throws ClassCastException on the first comparison.
        switch (this.sortKey) {
            case 0:
                return z_2.k(
                        ((DocumentInfoEmployeesToShareWithItemModel) o1).getFullName(),
                        ((DocumentInfoEmployeesToShareWithItemModel) o2).getFullName());

            case 1:
                return z_2.k(
                        ((ClockInClockOutModel) o1).getInOutData().getCheckedAt(),
                        ((ClockInClockOutModel) o2).getInOutData().getCheckedAt());

            case 2:
                return z_2.k(
                        ((DocumentInfoEmployeesToShareWithItemModel) o1).getFullName(),
                        ((DocumentInfoEmployeesToShareWithItemModel) o2).getFullName());

            case 3:
                return z_2.k(
                        EmergencyContactsScreens.findNameValue((EmployeeEmergencyContactsFieldsModel) o1),
                        EmergencyContactsScreens.findNameValue((EmployeeEmergencyContactsFieldsModel) o2));

            case 4:
                // The values go to z_2.k as o2 then o1, swapped relative to every other case,
                // which inverts the order this key produces.
                return z_2.k(
                        ((GoalCommentsModel) o2).getCreated_at(),
                        ((GoalCommentsModel) o1).getCreated_at());

            default:
                // Requires o1 to implement Comparable, otherwise the cast throws
                // ClassCastException.
                return ((Comparable) o1).compareTo(o2);
        }
    }
}
