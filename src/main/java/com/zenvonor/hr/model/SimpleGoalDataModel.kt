/*
 * Holds one optional message, which is null when none is given.
 */
package com.zenvonor.hr.model

data class SimpleGoalDataModel(
    val message: String?=null
)
