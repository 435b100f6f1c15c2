/*
 * Body that sets an expense's status to an ExpenseRequestStatus value.
 */
package com.zenvonor.hr.api.requests

data class UpdateExpenseStatusRequest(
  val status: ExpenseRequestStatus
)
