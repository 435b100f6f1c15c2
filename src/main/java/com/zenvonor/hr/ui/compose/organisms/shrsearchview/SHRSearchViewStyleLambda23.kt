package com.zenvonor.hr.ui.compose.organisms.shrsearchview

import compose.ComposeScope
import com.zenvonor.hr.ui.text.StringText

class SHRSearchViewStyleLambda23: (ComposeScope, Int) -> Unit {

  companion object {
    const val defaultIndex = 0
  }

  override fun invoke(composeScopes: ComposeScope, unused: Int) {
    // Icon row for a selected item with a non-null image, no secondary text, and fixed flags of
    // 56.
    SHRSearchViewItemWithIcon(
      item = SHRSearchViewItem(
        id = "",
        name = StringText("Goodbye World"),
        extraInfo = null,
        image = "",
        isSelected = true,
      ),
      onSuggestionSelected = SHRSearchViewStyleLambda23Click,
      composeScopes = composeScopes,
      56
    )
  }
}
