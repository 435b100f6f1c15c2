package com.zenvonor.hr.ui.compose.organisms.shrsearchview

import compose.ComposeScope

object SHRSearchViewStyleLambda6: (SHRSearchViewItem, (SHRSearchViewItem) -> Unit, ComposeScope, Int) -> Unit {

  /**
   * Badge row: for changed = 0x30 the passed flags are 0x38, which is 56.
   */
  override fun invoke(item: SHRSearchViewItem, onClick: (SHRSearchViewItem) -> Unit, composeScopes: ComposeScope, changed: Int) {
    // keep the onClick change flags and add a fixed flag for item
    SHRSearchViewItemBadge(item, onClick, composeScopes, changed and 0x70 or 8)
  }
}
