/*
 * Holds one team's display name and numeric id as an immutable value.
 */
package com.zenvonor.hr.model

data class TeamsItemModel(
    val name: String,
    val id: Int
)
