/*
 * Groups a domain, a tkn string and an optional notification channel.
 */
package com.zenvonor.hr.model

data class TknModel(
    val domain: String,
    val tkn: String,
    val notificationChannel: String?
)
