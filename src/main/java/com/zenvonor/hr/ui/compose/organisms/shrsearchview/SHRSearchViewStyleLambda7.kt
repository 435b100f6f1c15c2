package com.zenvonor.hr.ui.compose.organisms.shrsearchview

import compose.ComposeScope

object SHRSearchViewStyleLambda7: (SHRSearchViewItem, (SHRSearchViewItem) -> Unit, ComposeScope, Int) -> Unit {

  /**
   * Same output as Lambda2 and Lambda4, so any of them yields the selected row.
   */
  override fun invoke(item: SHRSearchViewItem, onClick: (SHRSearchViewItem) -> Unit, composeScopes: ComposeScope, changed: Int) {
    // keep the onClick change flags and add a fixed flag for item
    SHRSearchViewItemSelected(item, onClick, composeScopes, changed and 0x70 or 8)
  }
}
