/*
 * Holds one goal assignee and presents it to a list widget by mapping full_name, position, image
 * and id onto title, subtitle, imageUri and itemId. The same object can be flattened into a
 * Parcel, and writeToParcel and createFromParcel must handle the five fields in the same order.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText

data class GoalAssigneeModel(
    val full_name: String? = null,
    val image: String? = null,
    val id: String = "",
    val position: String? = null,
    override var section: IText = EmptyString
) : Parcelable, ListWidgetItem {
    override val title: String?
        get() = full_name

    override val subtitle: String?
        get() = position

    override val imageUri: String?
        get() = image

    override val itemId: String
        get() = id

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(full_name)
        dest.writeString(image)
        dest.writeString(id)
        dest.writeString(position)
        // section is written as a Parcelable, so its class name travels with it and is resolved on
        // read through this class's loader.
        dest.writeParcelable(section, flags)
    }

    companion object CREATOR : Parcelable.Creator<GoalAssigneeModel> {
        /**
         * Fields are read in the order they were written, and the !! on id and section holds
         * because both are written from non-null properties.
         */
        override fun createFromParcel(parcel: Parcel) = GoalAssigneeModel(
            full_name = parcel.readString(),
            image = parcel.readString(),
            id = parcel.readString()!!,
            position = parcel.readString(),
            section = parcel.readParcelable(GoalAssigneeModel::class.java.classLoader)!!
        )

        override fun newArray(size: Int) = arrayOfNulls<GoalAssigneeModel>(size)
    }
}
