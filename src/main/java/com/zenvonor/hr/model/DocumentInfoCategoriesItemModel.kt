/*
 * Parcelable document category that requires a name and an id; trackable and every share-with flag
 * are nullable and default to null, and attributes default to empty.
 */
package com.zenvonor.hr.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentInfoCategoriesItemModel(
    val trackable: Boolean? = null,
    val allowShareWithManager: Boolean? = null,
    val allowShareWithLeader: Boolean? = null,
    val name: String,
    val allowShareWithEveryone: Boolean? = null,
    val id: String,
    val allowShareWithOthers: Boolean? = null,
    val additionalAttributes: List<DocumentInfoAdditionalAttributesItemModel> = emptyList(),
) : Parcelable
