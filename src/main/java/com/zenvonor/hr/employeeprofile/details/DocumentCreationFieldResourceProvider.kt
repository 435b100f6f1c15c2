/*
 * Stateless parcelable object that turns document creation field keys into string resource ids for
 * IResourceProvider callers.
 */
package com.zenvonor.hr.employeeprofile.details

import android.os.Parcelable
import com.zenvonor.hr.R
import kotlinx.parcelize.Parcelize

/**
 * Maps document creation field keys to their label strings.
 */
@Parcelize
object DocumentCreationFieldResourceProvider : IResourceProvider, Parcelable {
    override fun getLabelRes(field: String, required: Boolean): Int {
        // Keys are matched exactly and case-sensitively, required is ignored, and any unknown key
        // gets the generic error string.
        return when (field) {
            "documentNo" -> R.string.doc_create_add_rtw_doc_number
            "customDocType" -> R.string.doc_create_add_custom_type
            "noteField" -> R.string.doc_create_add_note
            else -> R.string.generic_error_message
        }
    }
}
