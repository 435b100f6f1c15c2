package com.zenvonor.hr.announcements.details

import com.zenvonor.hr.model.CreatedByModel

internal class AnnouncementsDetailsViewModelFilteredUsers(private val viewModel: AnnouncementsDetailsViewModel) {

    suspend operator fun invoke(query: String, list: List<CreatedByModel>): List<CreatedByModel> {
        return try {
            val selectedFilter = viewModel.cursorPosition
            // The mention being typed runs from the last "@" before the cursor up to the cursor;
            // right after a mention was inserted nothing is offered.
            val atIndex = if (selectedFilter > 0) query.lastIndexOf('@', selectedFilter - 1) else -1
            val filters = if (query.isNotEmpty() && selectedFilter != 0 && atIndex != -1 && !viewModel.mentionInserted) {
                // Out-of-range indices throw here. The catch below turns that into an empty list.
                query.substring(atIndex + 1, selectedFilter)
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
