package com.zenvonor.hr.ui.compose.organisms.shrsearchview

import compose.ComposeScope
import com.zenvonor.hr.ui.text.StringText

class SHRSearchViewStyleLambda24: (ComposeScope, Int) -> Unit {

  companion object {
    const val defaultIndex = 0
  }

  override fun invoke(composeScopes: ComposeScope, unused: Int) {
    // Icon row with every optional field set: secondaryText, a non-null badge, and isSelectedItem
    // = true.
    SHRSearchViewItemWithIcon(
      item = SHRSearchViewItem(
        id = "",
        primaryText = StringText("Goodbye World"),
        secondaryText = StringText("ExtraInfo"),
        badge = "",
        isSelectedItem = true,
      ),
      onSuggestionSelected = SHRSearchViewStyleLambda24Click,
      composeScopes = composeScopes,
      56
    )
  }
}
