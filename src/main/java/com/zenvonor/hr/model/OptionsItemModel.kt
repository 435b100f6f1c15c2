/*
 * Holds one selectable option as a nullable value and key pair.
 */
package com.zenvonor.hr.model

data class OptionsItemModel(
    val value : String? = null,
    val key : String? = null
)
