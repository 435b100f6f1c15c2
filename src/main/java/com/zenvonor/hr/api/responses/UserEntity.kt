/*
 * Holds the user part of the response and binds three camelCase properties to snake_case keys via
 * @Json; map() copies each field into UserModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.UserModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * full_name, employee_id, user_id, position and work_start_date have no default and must be
 * present; an absent geofencing_active becomes false and an absent locale becomes an empty string.
 */
@JsonClass(generateAdapter = true)
data class UserEntity(
    val image: String? = null,
    val full_name: String,
    val pusher_channel: String? = null,
    val intercom: IntercomEntity? = null,
    val employee_id: String,
    val user_id: String,
    val position: String,
    val work_start_date: String,
    val payslips_access_expiration_date: String? = null,
    val locale: String? = "",
    @Json(name = "geofencing_consent") val geofencingConsent: Boolean? = null,
    @Json(name = "geofencing_app_enabled") val geofencingAppEnabled: Boolean? = null,
    @Json(name = "geofencing_active") val geofencingActive: Boolean = false
) : MappedResponse<UserModel> {

    /**
     * Only intercom is converted, through its own map(), and it stays null when absent.
     */
    override fun map() = UserModel(
        image = image,
        full_name = full_name,
        pusher_channel = pusher_channel,
        employee_id = employee_id,
        user_id = user_id,
        position = position,
        work_start_date = work_start_date,
        intercom = intercom?.map(),
        payslips_access_expiration_date = payslips_access_expiration_date,
        locale = locale,
        geofencingConsent = geofencingConsent,
        geofencingAppEnabled = geofencingAppEnabled,
        geofencingActive = geofencingActive
    )
}
