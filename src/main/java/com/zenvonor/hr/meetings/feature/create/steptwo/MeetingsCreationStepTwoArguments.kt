/*
 * Carries the inputs of the second meeting-creation step across Android navigation as a
 * Parcelable. The inputs are meeting, employee and template ids, title, description and meeting
 * type. The parcel constructor rebuilds an instance by reading fields in exactly the order
 * writeToParcel writes them.
 */
package com.zenvonor.hr.meetings.feature.create.steptwo

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.meetings.feature.list.MeetingType

data class MeetingsCreationStepTwoArguments(
    val meetingId: String?,
    val employeeId: String,
    val templateId: String?,
    val title: String?,
    val description: String?,
    val meetingType: MeetingType
) : Parcelable {
    /**
     * Reads must stay in writeToParcel's order. A null employeeId or type name fails the !! check,
     * and a name that is not a MeetingType constant makes valueOf throw IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        MeetingType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(meetingId)
        parcel.writeString(employeeId)
        parcel.writeString(templateId)
        parcel.writeString(title)
        parcel.writeString(description)
        // The enum is stored by its name, so renaming a constant stops older parcels from
        // restoring.
        parcel.writeString(meetingType.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MeetingsCreationStepTwoArguments> {
        override fun createFromParcel(parcel: Parcel): MeetingsCreationStepTwoArguments {
            return MeetingsCreationStepTwoArguments(parcel)
        }

        override fun newArray(size: Int): Array<MeetingsCreationStepTwoArguments?> {
            return arrayOfNulls(size)
        }
    }
}
