/*
 * List widget entry holding a plain string and a section name. It exposes them as the title and as
 * a StringText section, and it is parcelable through a hand-written CREATOR.
 */
package com.zenvonor.hr.entities

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.StringText

@SuppressLint("ParcelCreator")
class SimpleListWidgetItem(
    val value: String,
    val sectionName: String,
) : ListWidgetItem, Parcelable {
    override val section: IText
        get() = StringText(sectionName)
    override val title: String
        get() = value
    /**
     * The id is the value's hash as decimal text, so equal values share an id and distinct values
     * may collide.
     */
    override val itemId: String
        get() = value.hashCode().toString()


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(sectionName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SimpleListWidgetItem> {
            // Reads the two strings in the order writeToParcel writes them; a null string fails
            // the !! check.
            override fun createFromParcel(parcel: Parcel) =
                SimpleListWidgetItem(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<SimpleListWidgetItem?> = arrayOfNulls(size)
        }
    }
}
