/*
 * Wraps a builder that makes an annotated string from resources, and resolves to that string's
 * plain text without its styles. For parcelling, the builder itself is cast to Serializable and
 * written, so a lambda that is not serializable makes writeToParcel throw.
 */
package com.zenvonor.hr.ui.text

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import app.valtelor.handlers.ParcelCreator
import androidx.compose.ui.text.AnnotatedString

class AnnotatedAdvancedText(
    private val builder: (Resources) -> AnnotatedString,
) : IText {

    override fun resolve(resources: Resources) = builder(resources).text

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.writeSerializable(builder as Serializable)

    companion object {
        // Reading is delegated to the shared ParcelCreator, selected by its integer argument.
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<AnnotatedAdvancedText> = ParcelCreator(13) as Parcelable.Creator<AnnotatedAdvancedText>
    }
}
