/*
 * Wraps a list of teams and converts it into the choices of a teams filter.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText

data class TeamsModel(
    val teams: List<TeamsItemModel>
) {
    fun toFilterResponse(): FilterResponseModel {
        val allTeamsFilterItem = listOf(
            FilterItemModel(ResourceText(R.string.all_teams), 0, true, ResourceText(R.string.teams))
        )
        val teamsFilterItems = mutableListOf<FilterItemModel>()
        teams.forEach {
            teamsFilterItems.add(FilterItemModel(StringText(it.name), it.id, false, ResourceText(R.string.teams)))
        }
        // The all-teams entry, with id 0 and preselected, always comes first, so an empty team
        // list still yields a one-item response.
        return FilterResponseModel((allTeamsFilterItem + teamsFilterItems), true)
    }
}
