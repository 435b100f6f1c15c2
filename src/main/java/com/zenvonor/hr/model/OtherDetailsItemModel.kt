/*
 * Holds one titled text entry, a title paired with its value.
 */
package com.zenvonor.hr.model

data class OtherDetailsItemModel(

    val title: String? = null,

    val value: String? = null
)
