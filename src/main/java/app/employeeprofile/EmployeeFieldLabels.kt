/*
 * Picks the string resource shown as a profile field's label from the field's key and its current
 * value. Keys are matched exactly and case-sensitively. For most keys an empty value selects the
 * prompt label and any other value the display label, while some keys ignore the value.
 */
package app.employeeprofile

import com.zenvonor.hr.R

/**
 * For example, fieldLabelRes("city", "") returns R.string.profile_add_city, and
 * fieldLabelRes("city", "Oslo") returns R.string.personal_details_city. JvmStatic lets Java call
 * it without going through INSTANCE.
 */
object EmployeeFieldLabels {
  /**
   * Returns the label resource for a profile field; most fields with an empty value get their "add" label.
   */
  @JvmStatic
  fun fieldLabelRes(field: String, value: String) =
      when (field) {
        "mobile_phone" -> if (value.isEmpty()) R.string.profile_add_mobile_phone else R.string.personal_details_mobile_phone
        "direct_manager" ->
            if (value.isEmpty())
                // Only a zero-length value counts as empty: a single space is not empty, so it
                // gets the regular label.
                R.string.employee_add_direct_manager
            else R.string.employee_direct_manager
        "linked_in" -> if (value.isEmpty()) R.string.add_linkedin else R.string.employee_linkedin
        "address_one" -> R.string.employee_emergency_contacts_address_one
        "address_two" -> R.string.employee_emergency_contacts_address_two
        "gender" -> if (value.isEmpty()) R.string.profile_add_gender else R.string.personal_details_gender
        "date_of_birth" ->
            if (value.isEmpty())
                // date_of_birth and date_of_birth_format are separate keys with separate label
                // pairs, so callers must pass the exact key.
                R.string.profile_add_date_of_birthday
            else R.string.employee_birthdate
        "region" -> R.string.employee_emergency_contacts_region
        "street_first" ->  if (value.isEmpty()) R.string.profile_add_street_1 else R.string.personal_details_street_first
        "email_personal" ->
            if (value.isEmpty())
                // email_personal and work_email switch on emptiness, but the plain "email" key
                // always returns the emergency-contact email label.
                R.string.profile_add_personal_email
            else R.string.personal_details_email_personal
        "work_email" -> if (value.isEmpty()) R.string.add_work_email else R.string.employee_work_email
        "work_phone" -> if (value.isEmpty()) R.string.add_work_phone else R.string.employee_emergency_contacts_work_phone
        "relationship" -> R.string.employee_emergency_relationship
        "first_name" -> if (value.isEmpty()) R.string.add_first_name else R.string.employee_first_name
        "date_of_birth_format" -> if (value.isEmpty()) R.string.add_date_of_birth_format else R.string.personal_details_date_of_birth_format
        "city" -> if (value.isEmpty()) R.string.profile_add_city else R.string.personal_details_city
        "name" -> R.string.emergency_contact_full_name
        "team" -> if (value.isEmpty()) R.string.employee_add_team else R.string.employee_team
        "work_start_date" ->
            if (value.isEmpty())
                R.string.add_employee_work_start_date
            else R.string.employee_work_start_date
        "nationality" ->
            if (value.isEmpty())
                R.string.profile_add_nationality
            else R.string.personal_details_nationality
        "email" -> R.string.employee_emergency_contacts_email
        "skype" -> if (value.isEmpty()) R.string.add_skype else R.string.employee_skype
        "state" -> if (value.isEmpty()) R.string.profile_add_state else R.string.personal_details_state
        "title" -> if (value.isEmpty()) R.string.employee_add_title else R.string.employee_title
        "employee_number" ->
            if (value.isEmpty())
                // address_one, address_two, region, relationship, name, email and postcode have no
                // empty-value branch and return one label for any value.
                R.string.add_employee_number
            else R.string.employee_number
        "marital_status" ->
            if (value.isEmpty())
                R.string.profile_add_marital_status
            else R.string.personal_details_marital_status
        "position" ->
            if (value.isEmpty())
                R.string.employee_add_position
            else R.string.employee_position_current
        "postcode" -> R.string.employee_emergency_contacts_postcode
        "country" -> if (value.isEmpty()) R.string.profile_add_country else R.string.personal_details_country
        "onboarding_mentor" ->
            if (value.isEmpty())
                R.string.add_onboarding_mentor
            else R.string.onboarding_mentor
        "home_phone" ->
            if (value.isEmpty())
                // driving_licence and location, further down, use edit-named resources as their
                // empty-value labels.
                R.string.profile_add_phone_home
            else R.string.personal_details_home_phone
        "street_second" -> if (value.isEmpty()) R.string.profile_add_street_2 else R.string.personal_details_street_second
        "driving_licence" -> if (value.isEmpty()) R.string.driving_licence_edit_title else R.string.driving_licence_title
        "location" ->
            if (value.isEmpty()) R.string.employee_location_edit else R.string.employee_location
        "post_code" ->
            if (value.isEmpty())
                // post_code switches on emptiness, whereas the similar postcode key always gets
                // the emergency-contact postcode label.
                R.string.profile_add_post_code
            else R.string.personal_details_post_code
        "last_name" -> if (value.isEmpty()) R.string.add_last_name else R.string.employee_last_name
        "employment_status" ->
            if (value.isEmpty())
                // Any key not listed, such as "Gender" with a capital letter, falls through to
                // generic_error_message, so an unknown key yields an error text as its label
                // instead of throwing.
                R.string.employee_add_employment_status
            else R.string.employee_employment_status
        else -> R.string.generic_error_message
      }
}
