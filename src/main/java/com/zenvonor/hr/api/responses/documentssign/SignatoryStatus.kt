/*
 * Holds a signer's status as a code, a readable status string and an optional update time, all
 * kept as raw strings. It is parsed by SignatoryStatusJsonAdapter and parcelled by hand, as the
 * three strings in declaration order.
 */
package com.zenvonor.hr.api.responses.documentssign

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SignatoryStatus(
    @Json(name = "user_signature_status_code")
    val userSignatureStatusCode: String,
    @Json(name = "user_signature_status")
    val userSignatureStatus: String,
    @Json(name = "updated_at")
    val updatedAt: String?
) : Parcelable {
    companion object {

        /**
         * The two required strings use !!, so a parcel holding null in either of those places
         * throws here.
         */
        @JvmField
val CREATOR: Parcelable.Creator<SignatoryStatus> = object : Parcelable.Creator<SignatoryStatus> { override fun createFromParcel(parcel: Parcel): SignatoryStatus { return SignatoryStatus(parcel.readString()!!, parcel.readString()!!, parcel.readString()) } override fun newArray(size: Int): Array<SignatoryStatus?> { return arrayOfNulls(size) } } }
    override fun describeContents(): Int {
        return 0x0
    }

    /**
     * writeString accepts null, which is how a missing updatedAt gets through the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeString(userSignatureStatusCode); parcel.writeString(userSignatureStatus); parcel.writeString(updatedAt) }
}
