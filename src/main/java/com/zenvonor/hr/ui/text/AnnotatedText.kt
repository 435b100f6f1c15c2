/*
 * Holds a fixed annotated string and resolves to its plain text without using the resources.
 * writeToParcel stores it with writeValue, and the shared ParcelCreator reads it back.
 */
package com.zenvonor.hr.ui.text

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import app.valtelor.handlers.ParcelCreator
import androidx.compose.ui.text.AnnotatedString

data class AnnotatedText(private val text: AnnotatedString) : IText {

    override fun resolve(resources: Resources) = text.text

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(text)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<AnnotatedText> = ParcelCreator(14) as Parcelable.Creator<AnnotatedText>
    }
}
