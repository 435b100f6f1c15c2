/*
 * Parcelable attribute with optional label, type and key, plus option items defaulting to an empty
 * list.
 */
package com.zenvonor.hr.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentInfoAdditionalAttributesItemModel(
    val label: String? = null,
    val type: String? = null,
    val key: String? = null,
    val options: List<DocumentInfoOptionsItemModel> = emptyList(),
) : Parcelable
