/*
 * Holds one right-to-work document as a list item and moves it across a Parcel. writeToParcel
 * writes the fields in a fixed order, and Creator.createFromParcel reads them back by position in
 * that same order, so any field that is added, removed or reordered must change on both sides. The
 * title, subtitle and imageUri getters derive display keys from documentType, status and
 * expirationDate.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import java.time.LocalDate

data class RightToWorkDocumentsItemModel(
    val documentNumber: String? = null,
    val filename: String,
    val updatedAt: LocalDate? = null,
    val permanent: Boolean? = null,
    val documentTypeOther: String? = null,
    val createdAt: LocalDate? = null,
    val id: String? = null,
    val expirationDate: LocalDate? = null,
    val url: String,
    val status: RightToWorkStatusModel? = null,
    val documentType: DocumentType? = null,
    override val section: IText = EmptyString,
) : ListWidgetItem, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RightToWorkDocumentsItemModel> = Creator()
    }

    class Creator : Parcelable.Creator<RightToWorkDocumentsItemModel> {
        /**
         * The reads here mirror writeToParcel step for step. Because filename, url and section use
         * !!, a parcel that holds null for them throws here.
         */
        override fun createFromParcel(parcel: Parcel) = RightToWorkDocumentsItemModel(
            documentNumber = parcel.readString(),
            filename = parcel.readString()!!,
            updatedAt = parcel.readSerializable() as LocalDate?,
            permanent = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            documentTypeOther = parcel.readString(),
            createdAt = parcel.readSerializable() as LocalDate?,
            id = parcel.readString(),
            expirationDate = parcel.readSerializable() as LocalDate?,
            url = parcel.readString()!!,
            status = if (parcel.readInt() == 0) null else RightToWorkStatusModel.valueOf(parcel.readString()!!),
            documentType =
            if (parcel.readInt() != 0) DocumentType.valueOf(parcel.readString()!!) else null,
            section = parcel.readParcelable<IText>(RightToWorkDocumentsItemModel::class.java.classLoader)!!,
        )

        override fun newArray(size: Int): Array<RightToWorkDocumentsItemModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override val itemId: String
        get() = id ?: "-1"
    val attachment: AttachmentModel
        get() = AttachmentModel(filename, url)

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(documentNumber)
        writeString(filename)
        writeSerializable(updatedAt)
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        if (permanent == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (permanent) 1 else 0)
        }
        writeString(documentTypeOther)
        writeSerializable(createdAt)
        writeString(id)
        writeSerializable(expirationDate)
        writeString(url)
        if (status == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(status.name)
        }
        if (documentType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(documentType.name)
        }
        writeParcelable(section, flags)
    }

    override val title: String
        get() = when (documentType) {
            DocumentType.PASSPORT -> "lt:rtw_passport"
            DocumentType.NATIONAL_ID -> "lt:rtw_national_id"
            DocumentType.RESIDENCE_CARD -> "lt:rtw_residence_card"
            else -> "lt:rtw_other"
        }

    override val subtitle: String
        get() = if (status == RightToWorkStatusModel.PERMANENT) "lt:rtw_permanent"
        else expirationDate?.let { "lt:rtw_expiration_date:&$expirationDate" } ?: "lt:rtw_permanent"

    override val imageUri: String
        get() = when (documentType) {
            DocumentType.PASSPORT -> "ic_rtw_passport"
            DocumentType.NATIONAL_ID -> "ic_rtw_national_id"
            DocumentType.RESIDENCE_CARD -> "ic_rtw_residence_card"
            else -> "ic_rtw_other"
        }
}
