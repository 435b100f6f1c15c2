/*
 * Stores a new search query, then recomputes the view model's action state.
 */
package com.zenvonor.hr.ui.compose.shrsearchableselectable

internal class SearchQueryHandler(private val vm: SHRSearchableSelectableViewModel) {
    fun handle(query: String) {
        vm.searchQuery.value = query
        vm.updateActionState()
    }

    operator fun invoke(query: String) {
        handle(query)
    }
}
