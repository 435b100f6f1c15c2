/*
 * Represents one alarm that can appear as a list item under a section and can be written both to
 * JSON and to an Android Parcel. The id defaults to a random UUID string when none is given, and
 * isEnabled is the only property that can change after construction.
 */
package com.zenvonor.hr.timesheets.model

import android.os.Parcel
import android.os.Parcelable
import app.list.ListItemBase
import app.parcel.ParcelCreator
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * Moshi uses the generated AlarmJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class Alarm(
    val id: String = UUID.randomUUID().toString(),
    val groupId: String,
    val name: String,
    val timeInMillis: Long,
    var isEnabled: Boolean,
    val userId: String,
    val listOfDaysEnabled: List<Int>,
    override val section: IText = EmptyString
) : ListItemBase, Parcelable {

    /**
     * Fields are written in a fixed order, so whatever reads this parcel must read them back in
     * exactly this order. isEnabled is stored as the int 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(groupId)
            writeString(name)
            writeLong(timeInMillis)
            writeInt(if (isEnabled) 1 else 0)
            writeString(userId)
            // Size first, then each day as a plain int
            writeInt(listOfDaysEnabled.size)
            for (day in listOfDaysEnabled) {
                writeInt(day)
            }
            // writeParcelable also records the object's class name, so the reader can rebuild the
            // concrete IText type.
            writeParcelable(section, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // Shared creator; the index selects the Alarm variant
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<Alarm> = ParcelCreator(9) as Parcelable.Creator<Alarm>
    }

}
