package com.zenvonor.hr.ui.compose.organisms.shrsearchview

import compose.ComposeScope

object SHRSearchViewStyleLambda4: (SHRSearchViewItem, (SHRSearchViewItem) -> Unit, ComposeScope, Int) -> Unit {

  /**
   * Kotlin applies `and` and `or` left to right, so the mask runs before 8 is added.
   */
  override fun invoke(item: SHRSearchViewItem, onClick: (SHRSearchViewItem) -> Unit, composeScopes: ComposeScope, changed: Int) {
    // keep the onClick change flags and add a fixed flag for item
    SHRSearchViewItemSelected(item, onClick, composeScopes, changed and 0x70 or 8)
  }
}
