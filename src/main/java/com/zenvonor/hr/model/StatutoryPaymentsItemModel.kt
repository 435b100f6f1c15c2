/*
 * Holds an optional title and value pair of strings; it is not Parcelable.
 */
package com.zenvonor.hr.model

data class StatutoryPaymentsItemModel(
    val title: String? = null,
    val value: String? = null
)
