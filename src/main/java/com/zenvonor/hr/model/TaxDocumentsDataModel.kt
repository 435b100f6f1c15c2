/*
 * Bundles a list of tax documents with a has_more flag so both parcel as one unit.
 */
package com.zenvonor.hr.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaxDocumentsDataModel(
    val tax_documents: List<TaxDocumentModel>,
    val has_more: Boolean
) : Parcelable
