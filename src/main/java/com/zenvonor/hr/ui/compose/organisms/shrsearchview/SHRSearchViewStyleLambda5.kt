package com.zenvonor.hr.ui.compose.organisms.shrsearchview

import compose.ComposeScope

object SHRSearchViewStyleLambda5: (SHRSearchViewItem, (SHRSearchViewItem) -> Unit, ComposeScope, Int) -> Unit {

  /**
   * Renders the icon row, with flag masking exactly like the other item renderers.
   */
  override fun invoke(item: SHRSearchViewItem, onClick: (SHRSearchViewItem) -> Unit, composeScopes: ComposeScope, changed: Int) {
    // keep the onClick change flags and add a fixed flag for item
    SHRSearchViewItemWithIcon(item, onClick, composeScopes, changed and 0x70 or 8)
  }
}
