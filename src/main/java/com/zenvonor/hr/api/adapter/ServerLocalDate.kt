/*
 * Parcelable wrapper around a LocalDate, read and written by ServerLocalDateAdapter.
 */
package com.zenvonor.hr.api.adapter

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServerLocalDate(val value: LocalDate) : Parcelable
