package com.zenvonor.hr.ui.compose.organisms.shrsearchview

import compose.ComposeScope

object SHRSearchViewStyleLambda8: (SHRSearchViewItem, (SHRSearchViewItem) -> Unit, ComposeScope, Int) -> Unit {

  /**
   * If the flag layout changes, keep this masking in step with the other renderers.
   */
  override fun invoke(item: SHRSearchViewItem, onClick: (SHRSearchViewItem) -> Unit, composeScopes: ComposeScope, changed: Int) {
    // keep the onClick change flags and add a fixed flag for item
    SHRSearchViewItemDefault(item, onClick, composeScopes, changed and 0x70 or 8)
  }
}
