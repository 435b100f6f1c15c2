/*
 * Extension reporting whether a period's status equals approved.
 */
@file:JvmName("BookingInfoModelKt")

package com.zenvonor.hr.model

fun PeriodModel.isApproved(): Boolean {
    return status == StatusCodeModel.APPROVED
}
