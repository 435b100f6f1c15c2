/*
 * Renders the plainest default row: an unselected item with only a name, no secondary text or
 * image, and a no-op click handler.
 */
package com.zenvonor.hr.ui.compose.organisms.shrsearchview

import compose.ComposeScope
import com.zenvonor.hr.ui.text.StringText

class SHRSearchViewStyleLambda9: (ComposeScope, Int) -> Unit {

  companion object {
    const val defaultIndex = 0
  }

  override fun invoke(composeScopes: ComposeScope, unused: Int) {
    // Flags are the constant 56, not the caller's Int.
    SHRSearchViewItemDefault(
      item = SHRSearchViewItem(id = "", name = StringText("Hello World"), extraInfo = null, image = null, isSelected = false),
      onSuggestionSelected = SHRSearchViewStyleLambda9Click,
      composeScopes = composeScopes,
      56
    )
  }
}
