/*
 * Holds the latest and accepted agreement version numbers, each null when absent.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.Json

data class UserAgreementModel(
    @Json(name = "latest_version") val latestVersion: Int? = null,
    @Json(name = "accepted_version") val acceptedVersion: Int? = null
)
