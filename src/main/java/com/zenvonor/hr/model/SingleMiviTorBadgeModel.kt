/*
 * Describes a badge as a Parcelable value whose fields all default to null.
 */
package com.zenvonor.hr.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SingleMiviTorBadgeModel(
    val image: String? = null,

    val name: String? = null,

    val id: Int? = null,
): Parcelable
