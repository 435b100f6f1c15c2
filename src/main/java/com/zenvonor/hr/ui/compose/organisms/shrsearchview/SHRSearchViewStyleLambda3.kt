package com.zenvonor.hr.ui.compose.organisms.shrsearchview

import compose.ComposeScope

/**
 * This is a singleton renderer, identical in output to Lambda1 but sharing one instance.
 */
object SHRSearchViewStyleLambda3: (SHRSearchViewItem, (SHRSearchViewItem) -> Unit, ComposeScope, Int) -> Unit {

  override fun invoke(item: SHRSearchViewItem, onClick: (SHRSearchViewItem) -> Unit, composeScopes: ComposeScope, changed: Int) {
    // keep the onClick change flags and add a fixed flag for item
    SHRSearchViewItemDefault(item, onClick, composeScopes, changed and 0x70 or 8)
  }
}
