package com.zenvonor.hr.ui.compose.shrsearchableselectable

import app.dispatch.ItemsCollector

/**
 * Suspends while collecting. Each emitted item list is passed to an ItemsCollector bound to this
 * view model.
 */
internal suspend fun SHRSearchableSelectableViewModel.collectItems() = items
    .collect(ItemsCollector(vm = this))
