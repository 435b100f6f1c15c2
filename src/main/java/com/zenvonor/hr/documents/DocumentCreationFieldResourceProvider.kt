/*
 * Maps a document-creation field key to a string resource id and can travel through a Parcel. It
 * holds no state, so parceling writes one placeholder int and unparceling makes a fresh instance.
 */
package com.zenvonor.hr.documents

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.R
import com.zenvonor.hr.core.IResourceProvider

class DocumentCreationFieldResourceProvider : IResourceProvider, Parcelable {

    /**
     * isCreation does not affect the result. A null or unrecognised key, e.g. "title", falls
     * through to the generic error message.
     */
    override fun getResourceId(documentCreationField: String?, isCreation: Boolean): Int =
        when (documentCreationField) {
            "customDocType" -> {
                R.string.doc_create_add_custom_type
            }

            "documentNo" -> {
                R.string.doc_create_add_rtw_doc_number
            }

            "noteField" -> {
                R.string.doc_create_add_note
            }

            else -> {
                R.string.generic_error_message
            }
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A single int keeps the parcel non-empty for this stateless object.
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<DocumentCreationFieldResourceProvider> {
        override fun createFromParcel(parcel: Parcel): DocumentCreationFieldResourceProvider {
            // The placeholder is read and discarded so the parcel position matches what
            // writeToParcel wrote.
            parcel.readInt()
            return DocumentCreationFieldResourceProvider()
        }

        override fun newArray(size: Int): Array<DocumentCreationFieldResourceProvider?> = arrayOfNulls(size)
    }
}
