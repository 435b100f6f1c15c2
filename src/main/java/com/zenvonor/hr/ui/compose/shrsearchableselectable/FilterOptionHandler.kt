/*
 * Handles toolbar icon options: a clear option deselects every item, resets the toolbar action to
 * NONE and empties the query, while a none option changes nothing.
 */
package com.zenvonor.hr.ui.compose.shrsearchableselectable

import search.view.ClearIconOption
import search.view.NoneOption
import search.view.ResourceOption

internal class FilterOptionHandler(private val vm: SHRSearchableSelectableViewModel) {
    fun handle(option: ResourceOption) = vm.run {
        when (option) {
            is ClearIconOption -> {
                // Unlike the select-all clear, this ignores isSelectable.
                vm.items.value = vm.items.value.map { it.copy(isSelected = false) }
                vm.toolbarAction.value = NoneOption.NONE
                vm.searchQuery.value = ""
            }
            is NoneOption -> Unit
        }
    }

    operator fun invoke(option: ResourceOption) {
        handle(option)
    }
}
