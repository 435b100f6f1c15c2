/*
 * Renders a fixed selected row that has a name and secondary text but no image, through
 * SHRSearchViewItemSelected with a no-op click handler.
 */
package com.zenvonor.hr.ui.compose.organisms.shrsearchview

import compose.ComposeScope
import com.zenvonor.hr.ui.text.StringText

class SHRSearchViewStyleLambda17: (ComposeScope, Int) -> Unit {

  companion object {
    const val defaultIndex = 0
  }

  override fun invoke(composeScopes: ComposeScope, unused: Int) {
    // Flags stay at the constant 56; the caller's Int is ignored.
    SHRSearchViewItemSelected(
      item = SHRSearchViewItem(
        id = "",
        name = StringText("Goodbye World"),
        extraInfo = StringText("Extra info"),
        image = null,
        isSelected = true,
      ),
      onSuggestionSelected = SHRSearchViewStyleLambda17Click,
      composeScopes = composeScopes,
      56
    )
  }
}
