/*
 * Parcelable holder of an optional sender full name, defaulting to null.
 */
package com.zenvonor.hr.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SenderModel(
    val fullName: String? = null
): Parcelable
