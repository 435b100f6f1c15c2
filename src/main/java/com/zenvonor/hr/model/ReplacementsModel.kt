package com.zenvonor.hr.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The colleagues who can replace the requester for a time-off policy (written from its callers). */
@Parcelize
data class ReplacementsModel(
    val replacements: List<ReplacementModel>,
) : Parcelable
