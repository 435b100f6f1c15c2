/*
 * Rebuilds TextInputField.SavedState from a parcel for Android's save-and-restore mechanism.
 */
package com.zenvonor.hr.ui.views.inputfield

import android.os.Parcel
import android.os.Parcelable

class TextInputFieldSavedStateCreator : Parcelable.Creator<TextInputField.SavedState> {
    override fun createFromParcel(parcel: Parcel): TextInputField.SavedState {
        // The base constructor reads its fields first; the text follows, and a null string is read
        // as empty.
        return TextInputField.SavedState(parcel).apply { text = parcel.readString().orEmpty() }
    }

    override fun newArray(size: Int): Array<TextInputField.SavedState?> {
        return arrayOfNulls(size)
    }
}
