/*
 * Pairs a signatory employee with their mapped signature status and an optional attachment. All
 * three are written to and read from a Parcel by hand.
 */
package com.zenvonor.hr.documents.sign.model

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.api.responses.documentssign.CreatedBy
import com.zenvonor.hr.api.responses.documentssign.SignableDocumentAttachment
import kotlinx.parcelize.parcelableCreator

data class MappedSignatory(
    val employee: CreatedBy,
    val status: MappedSignatoryStatus,
    val attachment: SignableDocumentAttachment?,
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the employee, the status and a 0/1 presence flag, then the attachment only when the
     * flag is 1; createFromParcel must read in exactly this order, or every later field is
     * misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        employee.writeToParcel(parcel, flags)
        status.writeToParcel(parcel, flags)
        if (attachment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            attachment!!.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MappedSignatory> = object : Parcelable.Creator<MappedSignatory> {
            // The nested objects were written with writeToParcel and no class names, so each one
            // is rebuilt through its own creator rather than through readParcelable.
            override fun createFromParcel(parcel: Parcel): MappedSignatory =
                MappedSignatory(
                    parcelableCreator<CreatedBy>().createFromParcel(parcel),
                    MappedSignatoryStatus.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else SignableDocumentAttachment.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<MappedSignatory?> = arrayOfNulls(size)
        }
    }
}
