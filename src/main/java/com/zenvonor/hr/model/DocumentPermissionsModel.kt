/*
 * Holds four optional document permissions and supports both Moshi JSON parsing, through the
 * adapter its JsonClass annotation requests, and Android parcelling. writeToParcel and CREATOR
 * handle approve, decline, delete and edit in that order, each as one or two ints, so the two must
 * change together.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentPermissionsModel(

    val approve: Boolean? = null,
    val decline: Boolean? = null,
    val delete: Boolean? = null,
    val edit: Boolean? = null

): Parcelable {
    /**
     * A fully set instance writes eight ints, while one with every field null writes four zeros.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable booleans: a presence flag, then the value as 0/1
        if (approve == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (approve) 1 else 0)
        }
        if (decline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (decline) 1 else 0)
        }
        if (delete == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (delete) 1 else 0)
        }
        if (edit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (edit) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DocumentPermissionsModel> {
            // Arguments are evaluated left to right, so the reads land on approve, decline, delete
            // and edit in turn; for example, ints 1,1,0,1,0,0 give approve=true, decline=null,
            // delete=false and edit=null.
            override fun createFromParcel(parcel: Parcel) =
                DocumentPermissionsModel(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )

            override fun newArray(size: Int) = arrayOfNulls<DocumentPermissionsModel?>(size)
        }

    }


}
