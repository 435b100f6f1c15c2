package com.zenvonor.hr.ui.compose.organisms.shrsearchview

import compose.ComposeScope
import com.zenvonor.hr.ui.text.StringText

class SHRSearchViewStyleLambda10: (ComposeScope, Int) -> Unit {

  companion object {
    const val defaultIndex = 0
  }

  override fun invoke(composeScopes: ComposeScope, unused: Int) {
    // Same as Lambda9 except that extraInfo is set, so the row carries both texts. The flags
    // stay 56.
    SHRSearchViewItemDefault(
      item = SHRSearchViewItem(
        id = "",
        name = StringText("Hello World"),
        extraInfo = StringText("Second text"),
        image = null,
        isSelected = false,
      ),
      onSuggestionSelected = SHRSearchViewStyleLambda10Click,
      composeScopes = composeScopes,
      56
    )
  }
}
