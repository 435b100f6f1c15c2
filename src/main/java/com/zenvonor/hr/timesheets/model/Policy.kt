/*
 * Names an overtime policy by string id and name, as a Parcelable.
 */
package com.zenvonor.hr.timesheets.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Policy(
    val id: String,
    val name: String
): Parcelable
