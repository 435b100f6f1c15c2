/*
 * Wraps a list of company rows, empty by default, with generated Parcelable code.
 */
package com.zenvonor.hr.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.collections.emptyList

@Parcelize
data class CompaniesModel(
    val companies: List<CompaniesItemModel> = emptyList()
):Parcelable
