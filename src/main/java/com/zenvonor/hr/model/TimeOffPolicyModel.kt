/*
 * Holds a time-off policy's name, optional image and time unit; its name is the request's list
 * title.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class TimeOffPolicyModel(
        val image: String? = null,
        val name: String,
        val timeUnit: String
) : Parcelable
