/*
 * Keeps option lists for several form fields and returns the list for a field named by a string.
 * getOptionsList matches the name against the private Field constants and picks the matching
 * property. Through orEmpty it turns an unset list into an empty one, so callers never receive
 * null.
 */
package com.zenvonor.hr.model

data class OptionsModel(
    val location: List<OptionsItemModel>? = null,
    val position: List<OptionsItemModel>? = null,
    val employmentStatus: List<OptionsItemModel>? = null,
    val team: List<OptionsItemModel>? = null,
    val title: List<OptionsItemModel>? = null,
    val directManager: List<OptionsItemModel>? = null,
    val onboardingMentor: List<OptionsItemModel>? = null,
) : IOptionsModel {

    override fun getOptionsList(fieldName: String): List<OptionsItemModel> {
        return when (fieldName) {
            Field.LOCATION -> {
                location
            }
            Field.POSITION -> {
                position
            }
            Field.EMPLOYMENT_STATUS -> {
                employmentStatus
            }
            Field.TEAM -> {
                team
            }
            Field.TITLE -> {
                title
            }
            Field.DIRECT_MANAGER -> {
                directManager
            }
            Field.ONBOARDING_MENTOR -> {
                onboardingMentor
            }
            else -> {
                // An unknown name such as "department" lands here and gives the same empty list as
                // a field whose list was never set.
                emptyList()
            }
        }.orEmpty()
    }

    private companion object {

        private object Field {
            /**
             * Matching is exact and case-sensitive, so "Location" returns an empty list.
             */
            const val LOCATION = "location"
            const val POSITION = "position"
            const val EMPLOYMENT_STATUS = "employment_status"
            const val TEAM = "team"
            const val TITLE = "title"
            const val DIRECT_MANAGER = "direct_manager"
            const val ONBOARDING_MENTOR = "onboarding_mentor"
        }
    }
}
