/*
 * Carries an optional success flag that stays null unless it is supplied.
 */
package com.zenvonor.hr.model

data class EmptyModel(
    val success: Boolean? = null
)
