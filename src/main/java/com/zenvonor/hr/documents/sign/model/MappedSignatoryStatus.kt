/*
 * Holds a signatory's status code, display text and last update time. They are parcelled as the
 * enum's name, the text as a parcelable and the time as a serializable.
 */
package com.zenvonor.hr.documents.sign.model

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.api.responses.documentssign.SignatureStatus
import com.zenvonor.hr.ui.text.IText
import java.time.LocalDateTime

data class MappedSignatoryStatus(
    val userSignatureStatusCode: SignatureStatus,
    val userSignatureStatus: IText,
    val updatedAt: LocalDateTime?,
) : Parcelable{

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Reading back needs a SignatureStatus constant with the same name, or valueOf throws
        // IllegalArgumentException.
        parcel.writeString(userSignatureStatusCode.name)
        // writeParcelable records the concrete class name, which readParcelable resolves through
        // IText's class loader.
        parcel.writeParcelable(userSignatureStatus, flags)
        parcel.writeSerializable(updatedAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MappedSignatoryStatus> = object : Parcelable.Creator<MappedSignatoryStatus> {
            override fun createFromParcel(parcel: Parcel): MappedSignatoryStatus =
                MappedSignatoryStatus(
                    SignatureStatus.valueOf(parcel.readString()!!),
                    parcel.readParcelable<IText>(IText::class.java.classLoader)!!,
                    parcel.readSerializable() as? LocalDateTime
                )

            override fun newArray(size: Int): Array<MappedSignatoryStatus?> = arrayOfNulls(size)
        }
    }
}
