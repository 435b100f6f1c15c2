package com.zenvonor.hr.announcements.details

import com.zenvonor.hr.model.CreatedByModel

private class AnnouncementsDetailsViewModelFilteredUsers(private val viewModel: AnnouncementsDetailsViewModel) {

    suspend operator fun invoke(query: String, list: List<CreatedByModel>): List<CreatedByModel> {
        return try {
            val selectedFilter = viewModel.selectedDate
            // A filter is taken only when the query is non-empty, selectedDate is non-zero, and
            // either the character before it is '@' or an '@' appears at or after it.
            val filters = if (query.isNotEmpty() && selectedFilter != 0 && (query[selectedFilter - 1] == '@' || query.indexOf(
                    "@",
                    selectedFilter
                ) != -1)
            ) {
                // Out-of-range or inverted indices throw here. The catch below turns that into an
                // empty list.
                query.substring(
                    query.indexOf("@", selectedFilter) + 1, if (viewModel.loadingVisibility) {
                        selectedFilter + 1
                    } else {
                        selectedFilter
                    }
                )
            } else {
                null
            }
            val filteredList = mutableListOf<CreatedByModel>()
            list.map {
                if (query.isNotEmpty() && it.full_name != null && it.full_name?.contains(
                        filters ?: "##$%^NotRequired###",
                        true
                    ) == true
                ) {
                    filteredList.add(it)
                }
            }
            filteredList
        } catch (e: Exception) {
            e.stackTrace
            emptyList()
        }
    }
}
