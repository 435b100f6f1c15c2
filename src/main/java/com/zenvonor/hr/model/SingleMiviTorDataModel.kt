/*
 * Wraps an optional SingleMiviTorModel with a string id as a Parcelable value, both defaulting to
 * null.
 */
package com.zenvonor.hr.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SingleMiviTorDataModel(

    val miviTor: SingleMiviTorModel? = null,

    val id: String? = null,

    ): Parcelable
