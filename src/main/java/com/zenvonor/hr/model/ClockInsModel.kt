/*
 * Clocked-in status plus its entries, both defaulting to empty or false.
 */
package com.zenvonor.hr.model

data class ClockInsModel(
    val clockedIn: Boolean = false,
    val entries: List<ClockInEntryModel> = listOf()
)
