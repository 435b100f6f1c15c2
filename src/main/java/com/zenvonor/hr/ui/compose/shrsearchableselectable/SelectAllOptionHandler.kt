/*
 * Handles the select-all label: each action changes only selectable items and switches the label
 * to its opposite, so the next tap undoes it.
 */
package com.zenvonor.hr.ui.compose.shrsearchableselectable

import search.view.ClearLabelOption
import search.view.LabelledOption
import search.view.SelectAllLabelOption

internal class SelectAllOptionHandler(private val vm: SHRSearchableSelectableViewModel) {
    fun handle(option: LabelledOption) = vm.run {
        when (option) {
            is ClearLabelOption -> {
                vm.items.value = vm.items.value.map {
                    // Items that are not selectable keep their current state, so a selected one
                    // stays selected after clear.
                    it.copy(isSelected = if (it.isSelectable) false else it.isSelected)
                }
                vm.selectAllState.value = SelectAllLabelOption.SELECT_ALL
            }

            is SelectAllLabelOption -> {
                vm.items.value = vm.items.value.map {
                    it.copy(isSelected = if (it.isSelectable) true else it.isSelected)
                }
                vm.selectAllState.value = ClearLabelOption.CLEAR
            }
        }
    }

    operator fun invoke(option: LabelledOption) {
        handle(option)
    }
}
