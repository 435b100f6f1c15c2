/*
 * Declares two read-only Boolean switches that implementations must supply.
 */
package com.zenvonor.hr.api

interface ISageHRRepositoryController {
    val availablePoliciesFail: Boolean
    val timeOffHistoryFail: Boolean
}
