package com.zenvonor.hr.ui.compose.organisms.shrsearchview

import compose.ComposeScope

class SHRSearchViewStyleLambda2: (SHRSearchViewItem, (SHRSearchViewItem) -> Unit, ComposeScope, Int) -> Unit {

  companion object {
    const val defaultIndex = 0
  }

  /**
   * Same masking as the default row: only bits 0x70 of changed survive, then 8 is set, so 0
   * becomes 8.
   */
  override fun invoke(item: SHRSearchViewItem, onClick: (SHRSearchViewItem) -> Unit, composeScopes: ComposeScope, changed: Int) {
    // keep the onClick change flags and add a fixed flag for item
    SHRSearchViewItemSelected(item, onClick, composeScopes, changed and 0x70 or 8)
  }
}
