/*
 * Bundles a document's three optional notify and acceptance flags with its lists of employees to
 * share with and its categories, and makes the whole tree parcelable. writeToParcel emits the
 * flags, then each list as a count followed by its items, and CREATOR reads back in exactly that
 * order, so adding or reordering a field means changing both sides together. Employee items are
 * rebuilt with their own CREATOR, while categories are rebuilt through the creator that
 * kotlinx.parcelize's parcelableCreator looks up.
 */
package com.zenvonor.hr.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class DocumentInfoModel (

    val seeNotifyEmployee: Boolean? = null,
    val seeNotifyInfo: Boolean? = null,
    val seeAcceptanceRequired: Boolean? = null,
    val employeesToShareWith: List<DocumentInfoEmployeesToShareWithItemModel> = listOf(),
    val categories: List<DocumentInfoCategoriesItemModel> = listOf(),

    ): Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable booleans: a presence flag, then the value as 0/1
        if (seeNotifyEmployee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (seeNotifyEmployee) 1 else 0)
        }
        if (seeNotifyInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (seeNotifyInfo) 1 else 0)
        }
        if (seeAcceptanceRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (seeAcceptanceRequired) 1 else 0)
        }
        // Lists: the size, then each item written in place
        parcel.writeInt(employeesToShareWith.size)
        // Items are written directly rather than through writeParcelable, so no class name is
        // stored and the reader must already know each item's type.
        employeesToShareWith.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(categories.size)
        categories.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DocumentInfoModel> {
            // Each flag reads the presence int first and reads a second int only when that is
            // non-zero: ints 1,0 give false, and a lone 0 gives null.
            override fun createFromParcel(parcel: Parcel) =
                DocumentInfoModel(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    mutableListOf<DocumentInfoEmployeesToShareWithItemModel>().apply {
                        // The stored count decides how many items are read, so a count of 0 yields
                        // an empty list.
                        repeat(parcel.readInt()) {
                            add(DocumentInfoEmployeesToShareWithItemModel.CREATOR.createFromParcel(parcel))
                        }
                    },
                    mutableListOf<DocumentInfoCategoriesItemModel>().apply {
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<DocumentInfoCategoriesItemModel>().createFromParcel(parcel))
                        }
                    }
                )

            override fun newArray(size: Int) = arrayOfNulls<DocumentInfoModel?>(size)
        }

    }


}
