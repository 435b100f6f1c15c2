package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.PoliciesItemModel
import app.ui.settings.parseIsoDateOrToday
import app.ui.settings.toDoubleValue
import com.squareup.moshi.JsonClass

/**
 * When a key is absent, the defaults apply: no additional fields, attachment required, regular
 * hours, and no day limits. irregular_hours may also arrive as an explicit null, which map() turns
 * into false.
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
    // Nested entities are mapped too, and an empty additional_fields list gives an empty list. A
    // null next_reset_date stays null and is not parsed. default_working_hours is converted from
    // its string form to a double. should_replace is always true, whatever the response holds.
    override fun map(): PoliciesItemModel {
        // The bare "" and null are positional arguments among named ones, so every named argument
        // before each must stay in the constructor's declared order. Reordering them would fail to
        // compile or shift these values into other parameters.
        return PoliciesItemModel(
                details_required = details_required,
                color = color,
                minimum_days_required = minimum_days_required,
                negative_amount_not_allowed = negative_amount_not_allowed,
                request_in_advance_days = request_in_advance_days,
                additional_fields = additional_fields.map { it.map() },
                enable_holiday_workdays = enable_holiday_workdays,
                uneditable_hours = uneditable_hours,
                details_enabled = details_enabled,
                balance = balance.map(),
                id = id,
                image = image,
                requests_in_advance_required = requests_in_advance_required,
                limited_days = limited_days,
                time_unit = time_unit.map(),
                only_full_days_allowed = only_full_days_allowed,
                default_working_hours = default_working_hours.toDoubleValue(),
                additional_fields_enabled = additional_fields_enabled,
                enable_weekend_workdays = enable_weekend_workdays,
                replacement_enabled = replacement_enabled,
                replacement_required = replacement_required,
                part_day_times_enabled = part_day_times_enabled,
                attachment_enabled = attachment_enabled,
                attachment_required = attachment_required,
                do_not_accrue = do_not_accrue,
                name = name,
                minimum_days = minimum_days,
                limited_days_required = limited_days_required,
                dependent_policy_enabled = dependent_policy_enabled,
                dependent_policy_id = dependent_policy_id,
                "",
                should_replace = true,
                allowed_for_blackout = allowed_for_blackout,
                probation = probation.map(),
                next_reset_date = next_reset_date?.parseIsoDateOrToday(),
                parent_id = parent_id,
                carry_over_policy_id = carry_over_policy_id,
                carry_over_expiration_date = carry_over_expiration_date,
                null,
                irregular_hours = irregular_hours ?: false
        )
    }
}
