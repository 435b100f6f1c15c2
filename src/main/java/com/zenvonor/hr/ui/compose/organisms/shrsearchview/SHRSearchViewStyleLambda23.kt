package com.zenvonor.hr.ui.compose.organisms.shrsearchview

import compose.ComposeScope
import com.zenvonor.hr.ui.text.StringText

class SHRSearchViewStyleLambda23: (ComposeScope, Int) -> Unit {

  companion object {
    const val defaultIndex = 0
  }

  override fun invoke(composeScopes: ComposeScope, unused: Int) {
    // Icon row for a selected item with a non-null badge, no secondary text, and fixed flags of
    // 56.
    SHRSearchViewItemWithIcon(
      item = SHRSearchViewItem(
        id = "",
        primaryText = StringText("Goodbye World"),
        secondaryText = null,
        badge = "",
        isSelectedItem = true,
      ),
      onSuggestionSelected = SHRSearchViewStyleLambda23Click,
      composeScopes = composeScopes,
      56
    )
  }
}
