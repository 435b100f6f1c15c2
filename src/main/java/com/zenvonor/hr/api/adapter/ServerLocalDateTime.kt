/*
 * Parcelable wrapper around a LocalDateTime, read and written by ServerLocalDateTimeAdapter.
 */
package com.zenvonor.hr.api.adapter

import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServerLocalDateTime(val value: LocalDateTime) : Parcelable
