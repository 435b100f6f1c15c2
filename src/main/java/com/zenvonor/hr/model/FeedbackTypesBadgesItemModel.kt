/*
 * Represents a badge as a parcelable list widget item, mapping image, name and id onto the
 * widget's properties, with section defaulting to EmptyString. The creator reads the three strings
 * and the section back in the order writeToParcel wrote them.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText

data class FeedbackTypesBadgesItemModel(
    val image: String,
    val name: String,
    val id: String,
    override val section: IText = EmptyString
) : ListWidgetItem, Parcelable {

    override val imageUri: String
        get() = image

    override val itemId: String
        get() = id

    override val title: String
        get() = name

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeParcelable(section, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedbackTypesBadgesItemModel> {
        override fun createFromParcel(parcel: Parcel): FeedbackTypesBadgesItemModel {
            // The non-null assertions depend on writeToParcel having stored all three strings and
            // the section, and this class's own loader resolves the IText implementation.
            return FeedbackTypesBadgesItemModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable<IText>(FeedbackTypesBadgesItemModel::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<FeedbackTypesBadgesItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
