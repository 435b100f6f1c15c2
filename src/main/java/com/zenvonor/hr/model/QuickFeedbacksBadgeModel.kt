/*
 * Parcelable badge with an optional image string and display name.
 */
package com.zenvonor.hr.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuickFeedbacksBadgeModel (
    val image: String? = null,

    val name: String? = null
): Parcelable
