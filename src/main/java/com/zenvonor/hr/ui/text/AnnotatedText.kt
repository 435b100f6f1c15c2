package com.zenvonor.hr.ui.text

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import app.valtelor.handlers.ParcelCreator
import ui.text2.TextFieldText

data class AnnotatedText(private val text: TextFieldText) : IText {

    /**
     * Resources are ignored because the text is already built.
     */
    override fun resolve(resources: Resources) = text.text

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue throws for types a Parcel cannot write.
        dest.writeValue(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnnotatedText> = ParcelCreator(14)
    }
}
