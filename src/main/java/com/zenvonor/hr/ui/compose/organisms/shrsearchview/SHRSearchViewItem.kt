package com.zenvonor.hr.ui.compose.organisms.shrsearchview

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.ui.text.IText

/**
 * Generic item presented within the list of the searchable component.
 *
 * @param id The item's id.
 * @param name The item's name.
 * @param extraInfo The item's extra info, if available.
 * @param image The item's image.
 * @param isSelected True if the item is currently selected, otherwise false.
 * @param isSelectable True if the item is selectable, otherwise false.
 */
data class SHRSearchViewItem(
    val id: String,
    val name: IText,
    val extraInfo: IText? = null,
    val image: String? = null,
    var isSelected: Boolean,
    val isSelectable: Boolean = true
) : Parcelable {
    /**
     * Mirrors writeToParcel field for field. The id and name must not be null when read, while
     * extraInfo and image may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(IText::class.java.classLoader)!!,
        parcel.readParcelable(IText::class.java.classLoader),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(name, flags)
        parcel.writeParcelable(extraInfo, flags)
        parcel.writeString(image)
        // Booleans are stored as 1 or 0.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isSelectable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field Android uses to recreate items.
     */
    companion object CREATOR : Parcelable.Creator<SHRSearchViewItem> {
        override fun createFromParcel(parcel: Parcel): SHRSearchViewItem {
            return SHRSearchViewItem(parcel)
        }

        override fun newArray(size: Int): Array<SHRSearchViewItem?> {
            return arrayOfNulls(size)
        }
    }
}
