/*
 * Holds a signatory count and the signatory list, parsed from JSON and able to be written to an
 * Android Parcel. writeToParcel writes the count, then the list size, then each Signatory in
 * order. Creator reads them back in exactly that order, so both sides must change together.
 */
package com.zenvonor.hr.api.responses.documentssign

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SignRequestStatus(
    @field:Json(name = "count")
    val count: Int,
    @field:Json(name = "signatories")
    val signatories: List<Signatory>,
) : Parcelable {
    /**
     * Zero says the parcel content has no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(count)

            // List is written as its size followed by each element
            writeInt(signatories.size)
            signatories.forEach { it.writeToParcel(this, flags) }
        }

    }

    class Creator : Parcelable.Creator<SignRequestStatus> {
        override fun createFromParcel(source: Parcel) = source.run {
            SignRequestStatus(
                readInt(),
                readInt().let { size ->
                    ArrayList<Signatory>(size).apply {
                        // Each Signatory is read from where the previous one ended, so the size
                        // read just before decides how many are consumed.
                        repeat(size) { add(Signatory.CREATOR.createFromParcel(source)) }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SignRequestStatus?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SignRequestStatus> = Creator()
    }
}
