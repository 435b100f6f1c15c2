/*
 * Holds one signer of a document: the employee, their signing status and an optional attachment.
 * Moshi parses it through SignatoryJsonAdapter, and it is parcelled by hand. writeToParcel and
 * CREATOR must handle the fields in the same order: employee, then status, then an int flag that
 * comes before the attachment.
 */
package com.zenvonor.hr.api.responses.documentssign

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@Keep
@JsonClass(generateAdapter = true)
data class Signatory(
    @Json(name = "employee")
    val employee: CreatedBy,
    @Json(name = "status")
    val status: SignatoryStatus,
    @Json(name = "attachment")
    val attachment: SignableDocumentAttachment?
) : Parcelable {
    companion object {

        /**
         * Reads in exactly the order writeToParcel writes. Employee comes through the parcelize
         * creator for CreatedBy.
         */
        @JvmField
val CREATOR: Parcelable.Creator<Signatory> = object : Parcelable.Creator<Signatory> { override fun createFromParcel(parcel: Parcel): Signatory { return Signatory(parcelableCreator<CreatedBy>().createFromParcel(parcel), SignatoryStatus.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else SignableDocumentAttachment.CREATOR.createFromParcel(parcel)) } override fun newArray(size: Int): Array<Signatory?> { return arrayOfNulls(size) } } }
    override fun describeContents(): Int {
        return 0x0
    }

    /**
     * 0 marks a null attachment and 1 comes before its data; createFromParcel reads this int to
     * decide whether to read an attachment.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) { employee.writeToParcel(parcel, flags); status.writeToParcel(parcel, flags); if (attachment == null) { parcel.writeInt(0) } else { parcel.writeInt(1); attachment.writeToParcel(parcel, flags) } }
}
