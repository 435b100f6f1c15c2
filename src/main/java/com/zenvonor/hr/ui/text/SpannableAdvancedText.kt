/*
 * Produces text from a function of Resources that returns a SpannableStringBuilder. resolve calls
 * toString, which keeps only the characters and drops the spans. The function itself is parcelled
 * through Java serialization.
 */
package com.zenvonor.hr.ui.text

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import java.io.Serializable

class SpannableAdvancedText(
val builder: Function1<Resources, SpannableStringBuilder>
) : IText, Parcelable{
    override fun resolve(resources: Resources): String = 	builder.invoke(resources).toString()
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Throws ClassCastException unless the function object implements Serializable. On
        // reading, the restored function is cast back without a type check.
        parcel.writeSerializable(builder as Serializable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpannableAdvancedText> = object : Parcelable.Creator<SpannableAdvancedText> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): SpannableAdvancedText =
                SpannableAdvancedText(parcel.readSerializable() as Function1<Resources, SpannableStringBuilder>)

            override fun newArray(size: Int): Array<SpannableAdvancedText?> = arrayOfNulls(size)
        }
    }
}
