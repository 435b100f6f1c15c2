/*
 * Parcelable holder of one enabled flag, which is false unless set.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class LoginModel(
    val enabled: Boolean = false,
) : Parcelable
