package com.zenvonor.hr.ui

import com.zenvonor.hr.ui.compose.shrsearchableselectable.SHRSearchableSelectableFragmentArgs
import com.zenvonor.hr.ui.compose.shrsearchableselectable.SHRSearchableSelectableViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import selectablelist.SelectableListFragmentArgs
import selectablelist.SelectableListViewModel

/**
 * The shared screens' view models, built directly (no definition hubs): the selectable list
 * (SelectableListFragment, parameter 0 = SelectableListFragmentArgs, whose list the view model
 * shows; KoinDefinitions 26) and the searchable selectable list (SHRSearchableSelectableFragment,
 * parameter 0 = its SHRSearchableSelectableFragmentArgs; DefinitionFactory2).
 */
val uiModule = module {
    viewModel { params -> SelectableListViewModel(params.get<SelectableListFragmentArgs>().list, get(), get()) }
    viewModel { params -> SHRSearchableSelectableViewModel(get(), get(), params.get<SHRSearchableSelectableFragmentArgs>()) }
}
