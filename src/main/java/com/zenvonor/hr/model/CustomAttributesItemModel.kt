/*
 * Holds one custom attribute's label, value and key, all optional, and lets it travel in an
 * Android Parcel. writeToParcel writes the three fields in order, and Creator reads them back in
 * the same order, loading the FlexiValue with this class's class loader. The CREATOR field exposes
 * the Creator where Android looks for it.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

import com.zenvonor.hr.api.adapter.FlexiValue

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomAttributesItemModel(val label: String? = null,
                                     val value: FlexiValue? = null,
                                     val key: String? = null
                                    ):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order label, value, key must stay in step with createFromParcel, which reads by
     * position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeParcelable(value, flags)
        dest.writeString(key)
    }

    class Creator : Parcelable.Creator<CustomAttributesItemModel> {
        override fun createFromParcel(parcel: Parcel): CustomAttributesItemModel {
            return CustomAttributesItemModel(parcel.readString(),
                    parcel.readParcelable<FlexiValue>(CustomAttributesItemModel::class.java.classLoader),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<CustomAttributesItemModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field on the class, which Parcelable requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CustomAttributesItemModel> = Creator()
    }
}
