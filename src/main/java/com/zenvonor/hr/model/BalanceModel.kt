/*
 * Parcelable balance figures; available defaults to null, while used and pending_timeoffs default
 * to 0.0.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class BalanceModel(
    val available : Double? = null,
    val used : Double? = 0.0,
    val pending_timeoffs : Double? = 0.0
) : Parcelable
