/*
 * A checkable filter entry for lists, carrying display text, id, checked state, section heading
 * and a pair of drawable ids for the unchecked and checked states. It writes itself to a Parcel by
 * hand, so createFromParcel must read the fields in the same order that writeToParcel writes them.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import app.list.ListItemBase

@SuppressLint("ParcelCreator")
data class FilterItemModel(
    val name: IText,
    val id: Int,
    var checked: Boolean = false,
    override var section: IText = EmptyString,
    val toggleImages: Pair<Int, Int> = R.drawable.ic_checkbox_unchecked to R.drawable.ic_checkbox_checked
) : ListItemBase, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(name, flags)
        dest.writeInt(id)
        // Stored as 1 or 0, and toBoolean below reads any nonzero value back as true.
        dest.writeInt(if (checked) 1 else 0)
        dest.writeParcelable(section, flags)
        // Kotlin's Pair is Serializable, so it goes through writeSerializable and is cast back
        // unchecked on read.
        dest.writeSerializable(toggleImages)
    }

    companion object CREATOR : Parcelable.Creator<FilterItemModel> {
        override fun createFromParcel(parcel: Parcel): FilterItemModel {
            return FilterItemModel(
                parcel.readParcelable<IText>(FilterItemModel::class.java.classLoader) as IText,
                parcel.readInt(),
                parcel.readInt().toBoolean(),
                parcel.readParcelable<IText>(FilterItemModel::class.java.classLoader) as IText,
                parcel.readSerializable() as Pair<Int, Int>
            )
        }

        override fun newArray(size: Int): Array<FilterItemModel?> {
            return arrayOfNulls(size)
        }

        private fun Int.toBoolean(): Boolean = this != 0
    }
}
