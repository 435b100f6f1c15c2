package com.zenvonor.hr.ui.compose.shrsearchableselectable

import androidx.lifecycle.viewModelScope

import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.model.UserModel
import search.view.ClearIconOption
import search.view.ClearLabelOption
import search.view.NoneOption
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import search.view.LabelledOption
import search.view.SelectAllLabelOption
import search.view.ResourceOption
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.views.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch


import app.preferences.AccountPreferences

class SHRSearchableSelectableViewModel(
    repository: ISageHRRepository,
    preferences: AccountPreferences,
    internal val args: SHRSearchableSelectableFragmentArgs
) : BaseViewModel(repository, preferences) {

    private val userModel: UserModel = preferences.getUser { }

    val searchQuery = MutableStateFlow("")
    // Multiple choice (taps toggle items and no clear action is offered), the search field and
    // the letter headers, as the arguments ask.
    val readOnly = MutableStateFlow(args.isMultiSelect)
    val selectedValue = MutableStateFlow(args.isSearchable)
    val selectedFilter = MutableStateFlow(args.hasStickyHeaders)

    val items = MutableStateFlow(
        args.items.map {
            // This pre-marks the incoming selection. If no ID matches, nothing starts selected.
            if (it.id == args.preselectedItemId || args.preselectedItemsIds?.contains(it.id) == true) it.copy(isSelected = true) else it
        }
    )

    internal val selectAllState =
        MutableStateFlow<LabelledOption>(SelectAllLabelOption.SELECT_ALL)

    val title =
        MutableStateFlow<IText>(ResourceText(R.string.doc_create_select_share))

    val toolbarAction =
        MutableStateFlow<ResourceOption>(NoneOption.NONE)

    init {
        viewModelScope.launch {
            // StateFlow replays its current value, so the toolbar action is set once at start and
            // again on every change to items. Query changes are not collected here.
            items.collect { updateActionState() }
        }
    }

    // Offers clearing when any selectable item is selected, otherwise selecting all
    val selectAllAction: StateFlow<LabelledOption>
        get() {
            // Only selectable items decide this label, whereas the toolbar action counts any
            // selected item.
            val selectableItems = items.value.filter { it.isSelectable }
            return if (selectableItems.any { it.isSelected }) {
                // Reading this property also refreshes the toolbar action, so every read has a
                // side effect.
                updateActionState()
                MutableStateFlow<LabelledOption>(ClearLabelOption.CLEAR)
            } else {
                updateActionState()
                MutableStateFlow<LabelledOption>(SelectAllLabelOption.SELECT_ALL)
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
                    it.id == args.idSelected
                }

                val currentText = if (currentItem != null) {
                    if (currentItem.id == user.employee_id && currentItem.id == args.idSelected) {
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
                val currentText = if (existingSelectedItem.id == user.employee_id && existingSelectedItem.id == args.idSelected) {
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
                toolbarAction.value = ClearIconOption.CLEAR_ICON
            }
            if (!showClear) {
                toolbarAction.value = NoneOption.NONE
            }
        }
    }

    /** A typed search text (SearchQueryHandler). */
    fun onSearchTextChange(query: String) = SearchQueryHandler(this)(query)

    /** A tapped item (ItemSelectionHandler). */
    fun updateSelectedItem(id: String) = ItemSelectionHandler(this)(id)

    /** The select-all / clear label tapped (SelectAllOptionHandler). */
    fun updateSelectAllAction(option: LabelledOption) = SelectAllOptionHandler(this)(option)

    /** The toolbar action tapped (FilterOptionHandler). */
    fun onToolbarActionClick(option: ResourceOption) = FilterOptionHandler(this)(option)
}
