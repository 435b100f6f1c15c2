/*
 * Rebuilds a generic dropdown field from a parcel: a string, a name provider, an int-coded
 * boolean, a string, the selected list item, then a counted list of list items. One class loader
 * serves every parcelable read.
 */
package com.zenvonor.hr.employeeprofile.details

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.core.IEditableFieldNameProvider
import com.zenvonor.hr.model.ListWidgetItem
import java.util.ArrayList

class GenericDropdownFieldCreator : Parcelable.Creator<IEditableField.GenericDropdown> {

    override fun createFromParcel(parcel: Parcel): IEditableField.GenericDropdown {
        val classLoader = IEditableField.GenericDropdown::class.java.classLoader
        val name = parcel.readString()
        val nameProvider = parcel.readParcelable<IEditableFieldNameProvider>(classLoader)
        val isEditable = parcel.readInt() != 0
        val label = parcel.readString()
        val selectedItem = parcel.readParcelable<ListWidgetItem>(classLoader)
        val size = parcel.readInt()
        val items = ArrayList<ListWidgetItem?>(size)
        var index = 0
        while (index != size) {
            items.add(parcel.readParcelable(classLoader))
            index++
        }
        // Null items are dropped, so a written count of 3 with one null entry gives a list of 2.
        return IEditableField.GenericDropdown(name, nameProvider, isEditable, label, selectedItem, items.filterNotNull())
    }

    override fun newArray(size: Int): Array<IEditableField.GenericDropdown?> = arrayOfNulls(size)
}
