/*
 * Holds one user's profile fields as read from JSON keys in snake case, with defaults for the
 * optional ones. A companion builds a blank profile, and isTerminated reports true whenever a
 * payslips access expiry date is set and not empty.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Defaults apply only when a key is absent; locale is "" then, and geofencingActive is false.
 */
@JsonClass(generateAdapter = true)
data class UserModel(
    @Json(name = "image") val image: String?,
    @Json(name = "full_name") val full_name: String,
    @Json(name = "pusher_channel") val pusher_channel: String?,
    @Json(name = "employee_id") val employee_id: String,
    @Json(name = "user_id") val user_id: String,
    @Json(name = "position") val position: String,
    @Json(name = "work_start_date") val work_start_date: String,
    @Json(name = "intercom") val intercom: IntercomModel? = null,
    @Json(name = "payslips_access_expiration_date") val payslips_access_expiration_date: String? = null,
    @Json(name = "locale") val locale: String? = "",
    @Json(name = "geofencing_consent") val geofencingConsent: Boolean? = null,
    @Json(name = "geofencing_app_enabled") val geofencingAppEnabled: Boolean? = null,
    @Json(name = "geofencing_active") val geofencingActive: Boolean = false,
) {

    companion object {
        /**
         * Fills every required string with "" and leaves the payslips date and both optional
         * geofencing flags null, so isTerminated returns false for this object.
         */
        fun empty(): UserModel {
            return UserModel(
                image = "",
                full_name = "",
                pusher_channel = "",
                employee_id = "",
                user_id = "",
                position = "",
                work_start_date = "",
                intercom = null,
                locale = "",
                geofencingActive = false,
            )
        }
    }

    /**
     * Check if the user is terminated or not by validating the payslips_access_expiration_date
     *
     * @return Boolean
     */
    fun isTerminated(): Boolean = !payslips_access_expiration_date.isNullOrEmpty()
}
