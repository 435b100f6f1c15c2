package com.zenvonor.hr.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The person a feedback form is about (passed to the form-finish screen as a navigation argument).
 */
@Parcelize
data class RevieweeModel(
    val id: String,
    val fullName: String,
    val image: String? = null,
) : Parcelable
