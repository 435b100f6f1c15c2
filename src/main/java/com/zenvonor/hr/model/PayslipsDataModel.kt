/*
 * Carries a non-null list of payslip rows plus a hasMore flag, and is Parcelable so it can go into
 * a Bundle.
 */
package com.zenvonor.hr.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayslipsDataModel(
    val payslips: List<PayslipsItemModel>,
    val hasMore: Boolean
) : Parcelable
