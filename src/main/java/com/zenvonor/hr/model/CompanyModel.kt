/*
 * CompanyModel holds a company's sign-in settings and writes itself to an Android Parcel by hand.
 * writeToParcel and createFromParcel must handle the fields in the same order. Each nullable
 * nested model is preceded by an int flag: 1 when present, 0 when null.
 */
package com.zenvonor.hr.model

import kotlinx.parcelize.parcelableCreator

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CompanyModel(
    val requireDomain: Boolean = false,
    val title: String = "",
    val google: GoogleModel? = null,
    val saml: SamlModel? = null,
    val cloudIDModel: CloudIDModel? = null,
    val loginModel: LoginModel? = null,
    val signInUrl: String? = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CompanyModel> {
        override fun createFromParcel(parcel: Parcel): CompanyModel {
            // Reads must mirror the write order exactly, or every later field shifts. A null title
            // string makes the !! throw.
            return CompanyModel(
                parcel.readInt() != 0,
                parcel.readString()!!,
                if (parcel.readInt() != 0) GoogleModel.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) SamlModel.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) CloudIDModel.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcelableCreator<LoginModel>().createFromParcel(parcel) else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CompanyModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (requireDomain) 1 else 0)
        parcel.writeString(title)
        // For example, a null google writes only 0, while a present one writes 1 followed by its
        // own fields, which GoogleModel.createFromParcel then consumes.
        if (google == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            google.writeToParcel(parcel, flags)
        }
        if (saml == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            saml.writeToParcel(parcel, flags)
        }
        if (cloudIDModel == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            cloudIDModel.writeToParcel(parcel, flags)
        }
        if (loginModel == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            loginModel.writeToParcel(parcel, flags)
        }
        // A null signInUrl is written and read back as null, not as the default "".
        parcel.writeString(signInUrl)
    }

    override fun describeContents(): Int {
        return 0
    }
}
