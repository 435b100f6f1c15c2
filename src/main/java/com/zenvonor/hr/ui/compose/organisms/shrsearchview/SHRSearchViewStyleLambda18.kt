/*
 * Renders the selected-row variant for a fixed item whose name is a long text, with secondary
 * text, no image and a no-op click handler.
 */
package com.zenvonor.hr.ui.compose.organisms.shrsearchview

import compose.ComposeScope
import com.zenvonor.hr.ui.text.StringText

class SHRSearchViewStyleLambda18: (ComposeScope, Int) -> Unit {

  companion object {
    const val defaultIndex = 0
  }
  override fun invoke(composeScopes: ComposeScope, unused: Int) {
    // Whatever Int the caller passes, the flags argument here is 56.
    SHRSearchViewItemSelected(
      item = SHRSearchViewItem(
        id = "",
        name = StringText("Goodbye World, this is a very very long text, may be we need 2 lines"),
        extraInfo = StringText("Extra info"),
        image = null,
        isSelected = true,
      ),
      onSuggestionSelected = SHRSearchViewStyleLambda18Click,
      composeScopes = composeScopes,
      56
    )
  }
}
