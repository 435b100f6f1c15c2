package com.zenvonor.hr.ui.compose.shrsearchableselectable

/**
 * Suspends while collecting. Each emitted item list refreshes the toolbar action of this view
 * model (the R8 collector class that did so, ItemsCollector, is written inline).
 */
internal suspend fun SHRSearchableSelectableViewModel.collectItems(): Nothing = items
    .collect { updateActionState() }
