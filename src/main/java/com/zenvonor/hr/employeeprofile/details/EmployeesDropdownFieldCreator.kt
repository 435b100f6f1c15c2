/*
 * Rebuilds an employees dropdown field from a parcel: a string, a name provider, an int-coded
 * boolean, two strings, then a counted list of employee items read through their own CREATOR. The
 * reads must follow the order in which the field was written.
 */
package com.zenvonor.hr.employeeprofile.details

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.core.IEditableFieldNameProvider
import com.zenvonor.hr.model.EmployeesItemModel
import java.util.ArrayList

class EmployeesDropdownFieldCreator : Parcelable.Creator<IEditableField.EmployeesDropdown> {

    override fun createFromParcel(parcel: Parcel): IEditableField.EmployeesDropdown {
        val name = parcel.readString()
        val nameProvider =
            parcel.readParcelable<IEditableFieldNameProvider>(IEditableField.EmployeesDropdown::class.java.classLoader)
        val isEditable = parcel.readInt() != 0
        val label = parcel.readString()
        val value = parcel.readString()
        // Employees are written as a count followed by each item's own parcel data
        val size = parcel.readInt()
        // Exactly size items are read. A negative count makes the ArrayList constructor throw
        // IllegalArgumentException before the loop starts.
        val employees = ArrayList<EmployeesItemModel>(size)
        var index = 0
        while (index != size) {
            employees.add(EmployeesItemModel.CREATOR.createFromParcel(parcel))
            index++
        }
        return IEditableField.EmployeesDropdown(name, nameProvider, isEditable, label, value, employees)
    }

    override fun newArray(size: Int): Array<IEditableField.EmployeesDropdown?> = arrayOfNulls(size)
}
