package com.zenvonor.hr.entities

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.model.ListWidgetItem
import parcelables.IndexedParcelableCreator

@SuppressLint("ParcelCreator")
class SimpleListWidgetItem(
    val value: String,
    override val section: String,
) : ListWidgetItem, Parcelable {
    override val title: String
        get() = value
    override val itemId: String
        get() = value.hashCode().toString()


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // value is written before section, so the reading side must keep that order.
        dest.writeString(value)
        dest.writeString(section)
    }

    companion object {
        @JvmField val CREATOR = IndexedParcelableCreator(14)
     }
}
