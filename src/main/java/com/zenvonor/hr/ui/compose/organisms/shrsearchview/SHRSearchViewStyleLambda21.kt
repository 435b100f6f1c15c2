/*
 * Renders a fixed selected item with only a name, no secondary text and no image, through
 * SHRSearchViewItemWithIcon.
 */
package com.zenvonor.hr.ui.compose.organisms.shrsearchview

import compose.ComposeScope
import com.zenvonor.hr.ui.text.StringText

class SHRSearchViewStyleLambda21: (ComposeScope, Int) -> Unit {

  companion object {
    const val defaultIndex = 0
  }

  override fun invoke(composeScopes: ComposeScope, unused: Int) {
    // The incoming Int goes unused; the flags are fixed at 56.
    SHRSearchViewItemWithIcon(
      item = SHRSearchViewItem(
        id = "",
        name = StringText("Goodbye World"),
        extraInfo = null,
        image = null,
        isSelected = true,
      ),
      onSuggestionSelected = SHRSearchViewStyleLambda21Click,
      composeScopes = composeScopes,
      56
    )
  }
}
