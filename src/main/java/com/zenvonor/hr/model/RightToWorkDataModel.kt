package com.zenvonor.hr.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An employee's right-to-work documents; null when the API sent none (written from its callers). */
@Parcelize
data class RightToWorkDataModel(
    val documents: List<RightToWorkDocumentsItemModel>? = null,
) : Parcelable
