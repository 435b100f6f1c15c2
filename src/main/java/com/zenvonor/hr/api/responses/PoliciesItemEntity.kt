/*
 * Holds one leave policy as decoded from JSON and turns it into the app's PoliciesItemModel. Moshi
 * fills the snake_case constructor parameters through a generated adapter. map() then copies each
 * flag across. Nested entities convert through their own map(), and the working-hours string
 * becomes a number. The reset date is parsed only when present, and a few model values are filled
 * with constants.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.PoliciesItemModel
import com.zenvonor.hr.api.responses.parseIsoDateOrToday
import com.zenvonor.hr.api.responses.toDoubleValue
import com.squareup.moshi.JsonClass

/**
 * With codegen, a missing key takes the Kotlin default. So absent additional_fields gives an empty
 * list, and absent attachment_required gives true. A missing non-nullable parameter without a
 * default makes parsing fail. An explicit JSON null on a nullable field such as irregular_hours
 * stays null rather than taking the default.
 */
@JsonClass(generateAdapter = true)
data class PoliciesItemEntity(
        val details_required: Boolean,
        val color: String,
        val minimum_days_required: Boolean,
        val negative_amount_not_allowed: Boolean,
        val request_in_advance_days: Int,
        val additional_fields: List<AdditionalFieldsItemEntity> = emptyList(),
        val enable_holiday_workdays: Boolean,
        val uneditable_hours: Boolean,
        val details_enabled: Boolean,
        val balance: BalanceEntity,
        val id: String,
        val image: String,
        val requests_in_advance_required: Boolean,
        val limited_days: Int? = null,
        val time_unit: TimeUnitEntity,
        val only_full_days_allowed: Boolean,
        val default_working_hours: String,
        val additional_fields_enabled: Boolean,
        val enable_weekend_workdays: Boolean,
        val replacement_enabled: Boolean,
        val replacement_required: Boolean,
        val part_day_times_enabled: Boolean,
        val attachment_enabled: Boolean,
        val attachment_required: Boolean = true,
        val do_not_accrue: Boolean,
        val name: String,
        val minimum_days: Int? = null,
        val limited_days_required: Boolean,
        val dependent_policy_enabled: Boolean,
        val dependent_policy_id: String?,
        val allowed_for_blackout: Boolean,
        val probation: ProbationEntity,
        val next_reset_date: String?,
        val irregular_hours: Boolean? = false,
        val parent_id: String? = null,
        val carry_over_policy_id: String? = null,
        val carry_over_expiration_date: String? = null
) : MappedResponse<PoliciesItemModel> {
    // Builds a new model on each call and keeps no state. Nested balance, time unit, probation and
    // additional-field entities are converted eagerly, so a fault in any of them surfaces here.
    override fun map(): PoliciesItemModel {
        // The bare "" and null arguments are positional, so each binds to the model parameter at
        // that exact position. Reordering PoliciesItemModel's constructor would rebind them
        // without a compile error if the types still fit. isActive is always true, and a null
        // irregular_hours becomes false.
        return PoliciesItemModel(
                detailsRequired = details_required,
                color = color,
                minimumDaysRequired = minimum_days_required,
                negativeAmountNotAllowed = negative_amount_not_allowed,
                requestInAdvanceDays = request_in_advance_days,
                additionalFields = additional_fields.map { it.map() },
                enableHolidayWorkdays = enable_holiday_workdays,
                uneditableHours = uneditable_hours,
                detailsEnabled = details_enabled,
                balance = balance.map(),
                id = id,
                image = image,
                requestsInAdvanceRequired = requests_in_advance_required,
                limitedDays = limited_days,
                timeUnit = time_unit.map(),
                onlyFullDaysAllowed = only_full_days_allowed,
                defaultWorkingHours = default_working_hours.toDoubleValue(),
                additionalFieldsEnabled = additional_fields_enabled,
                enableWeekendWorkdays = enable_weekend_workdays,
                replacementEnabled = replacement_enabled,
                replacementRequired = replacement_required,
                partDayTimesEnabled = part_day_times_enabled,
                attachmentEnabled = attachment_enabled,
                attachmentRequired = attachment_required,
                doNotAccrue = do_not_accrue,
                name = name,
                minimumDays = minimum_days,
                limitedDaysRequired = limited_days_required,
                dependentPolicyEnabled = dependent_policy_enabled,
                dependentPolicyId = dependent_policy_id,
                "",
                isActive = true,
                allowedForBlackout = allowed_for_blackout,
                probation = probation.map(),
                nextResetDate = next_reset_date?.parseIsoDateOrToday(),
                parentId = parent_id,
                carryOverPolicyId = carry_over_policy_id,
                carryOverExpirationDate = carry_over_expiration_date,
                null,
                hasIrregularHours = irregular_hours ?: false
        )
    }
}
