package com.zenvonor.hr.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The colleague who replaces the requester during a time off. */
@Parcelize
data class ReplacementModel(
    val fullName: String,
    val id: String,
    val image: String,
) : Parcelable
