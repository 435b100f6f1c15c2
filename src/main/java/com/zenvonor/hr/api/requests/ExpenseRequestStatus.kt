/*
 * Lists the expense status actions; each Json name equals its value, so Moshi and value produce
 * the same string.
 */
package com.zenvonor.hr.api.requests

import com.squareup.moshi.Json

enum class ExpenseRequestStatus(val value: String) {
  @Json(name = "submit")
  SUBMIT("submit"),

  @Json(name = "approve")
  APPROVE("approve"),

  @Json(name = "decline")
  DECLINE("decline"),

  @Json(name = "pay")
  PAY("pay"),

  @Json(name = "resubmit")
  RESUBMIT("resubmit");
}
