/*
 * Applies a tap on an item id, toggling that item when readOnly is true and otherwise making it
 * the only selection.
 */
package com.zenvonor.hr.ui.compose.shrsearchableselectable

internal class ItemSelectionHandler(private val vm: SHRSearchableSelectableViewModel) {
    fun handle(id: String) = vm.run {
        vm.items.value.run {
            // Toggling keeps other items' state, so several can be selected, and an unknown id
            // changes nothing.
            if (vm.readOnly.value) {
                vm.items.value = map {
                    if (it.id == id) {
                        it.copy(isSelected = !it.isSelected)
                    } else {
                        it
                    }
                }
            } else {
                // For example, tapping b in [a selected, b] gives [a, b selected].
                vm.items.value = map {
                    it.copy(isSelected = it.id == id)
                }
                updateActionState()
            }
        }
    }

    operator fun invoke(id: String) {
        handle(id)
    }
}
