/*
 * Time-off status change; notify defaults to true, while message must always be given.
 */
package com.zenvonor.hr.api.requests

data class UpdateTimeOffStatusRequest(
  val status: TimeOffRequestStatus,
  val notify: Boolean = true,
  val message: String
)
