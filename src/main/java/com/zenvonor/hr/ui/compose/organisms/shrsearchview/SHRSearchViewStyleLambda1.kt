package com.zenvonor.hr.ui.compose.organisms.shrsearchview

import compose.ComposeScope

/**
 * Worked flags: changed = 0x7F gives (0x7F and 0x70) or 8 = 0x78, and bits outside 0x70 are
 * dropped.
 */
class SHRSearchViewStyleLambda1: (SHRSearchViewItem, (SHRSearchViewItem) -> Unit, ComposeScope, Int) -> Unit {

  companion object {
    const val defaultIndex = 0
  }

  override fun invoke(item: SHRSearchViewItem, onClick: (SHRSearchViewItem) -> Unit, composeScopes: ComposeScope, changed: Int) {
    // keep the onClick change flags and add a fixed flag for item
    SHRSearchViewItemDefault(item, onClick, composeScopes, changed and 0x70 or 8)
  }
}
