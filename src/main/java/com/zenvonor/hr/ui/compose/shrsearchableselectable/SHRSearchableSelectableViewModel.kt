package com.zenvonor.hr.ui.compose.shrsearchableselectable

import androidx.lifecycle.viewModelScope

import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.model.UserModel
import search.view.ClearIconOption
import search.view.ClearLabelOption
import search.view.NoneOption
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SelectAllAction
import search.view.SelectAllLabelOption
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.ToolbarAction
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.views.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import navargs.SHRSearchableSelectableArgs

import app.preferences.AccountPreferences

class SHRSearchableSelectableViewModel(
    repository: ISageHRRepository,
    preferences: AccountPreferences,
    private val args: SHRSearchableSelectableArgs
) : BaseViewModel(repository, preferences) {

    private val userModel: UserModel = preferences.getUser { UserModel() }

    val searchQuery = MutableStateFlow("")
    val readOnly = MutableStateFlow(args.readOnly)
    val selectedValue = MutableStateFlow(args.selectedValue)
    val selectedFilter = MutableStateFlow(args.selectedFilter)

    val items = MutableStateFlow(
        args.items.map {
            // This pre-marks the incoming selection. If no ID matches, nothing starts selected.
            if (it.id == args.selectedItemId) it.copy(isSelected = true) else it
        }
    )

    private val selectAllState =
        MutableStateFlow<SelectAllAction>(SelectAllLabelOption)

    val title =
        MutableStateFlow<IText>(ResourceText(R.string.doc_create_select_share))

    val toolbarAction =
        MutableStateFlow<ToolbarAction>(NoneOption)

    init {
        viewModelScope.launch {
            // StateFlow replays its current value, so the toolbar action is set once at start and
            // again on every change to items. Query changes are not collected here.
            items.collect { updateActionState() }
        }
    }

    // Offers clearing when any selectable item is selected, otherwise selecting all
    val selectAllAction: StateFlow<SelectAllAction>
        get() {
            // Only selectable items decide this label, whereas the toolbar action counts any
            // selected item.
            val selectableItems = items.value.filter { it.isSelectable }
            return if (selectableItems.any { it.isSelected }) {
                // Reading this property also refreshes the toolbar action, so every read has a
                // side effect.
                updateActionState()
                MutableStateFlow<SelectAllAction>(ClearLabelOption)
            } else {
                updateActionState()
                MutableStateFlow<SelectAllAction>(SelectAllLabelOption)
            }
        }

    companion object {
        fun getSharedWithLabel(
            viewModel: SHRSearchableSelectableViewModel,
            items: List<SHRSearchViewItem>,
            select: Int
        ): Pair<Int, Array<IText>> {

            val user = viewModel.userModel
            val args = viewModel.args

            // Unless select is 1, the label names the item matching sharedWithId, or uses empty
            // text when that item is absent.
            return if (select != 1) {
                // The item the document is shared with, if it is in the list
                val currentItem = items.firstOrNull {
                    it.id == args.sharedWithId
                }

                val currentText = if (currentItem != null) {
                    if (currentItem.id == user.employee_id && currentItem.id == args.sharedWithId) {
                        ResourceText(R.string.doc_detail_shared_you)
                    } else {
                        currentItem.name
                    }
                } else {
                    EmptyString
                }

                // Returns the string resource paired with its single format argument.
                R.string.doc_create_shared_with to arrayOf<IText>(currentText)
            } else {
                // This throws NoSuchElementException if no item is selected, so select may be 1
                // only when at least one item is marked selected.
                val existingSelectedItem = items.first { it.isSelected }

                // The logged in employee is shown as "you" when it is also the shared with ID
                val currentText = if (existingSelectedItem.id == user.employee_id && existingSelectedItem.id == args.sharedWithId) {
                    ResourceText(R.string.doc_detail_shared_you)
                } else {
                    existingSelectedItem.name
                }
                R.string.doc_create_shared_with to arrayOf<IText>(currentText)
            }
        }
    }

    // Shows the clear action while a query is typed or an item is selected
    fun updateActionState() {
        // When read-only, the toolbar action is left as it is, which is NoneOption at first.
        if (!readOnly.value) {
            val hasSelection = items.value.any { it.isSelected }
            val showClear = searchQuery.value.isNotBlank() || hasSelection
            if (showClear) {
                toolbarAction.value = ClearIconOption
            }
            if (!showClear) {
                toolbarAction.value = NoneOption
            }
        }
    }
}
