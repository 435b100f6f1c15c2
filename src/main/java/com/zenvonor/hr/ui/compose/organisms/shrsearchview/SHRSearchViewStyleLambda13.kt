package com.zenvonor.hr.ui.compose.organisms.shrsearchview

import compose.ComposeScope
import com.zenvonor.hr.ui.text.StringText

class SHRSearchViewStyleLambda13: (ComposeScope, Int) -> Unit {

  companion object {
    const val defaultIndex = 0
  }

  override fun invoke(composeScopes: ComposeScope, unused: Int) {
    // Badge row with only primary text and a non-null badge. It passes the fixed 56 whatever
    // changed is.
    SHRSearchViewItemBadge(
      item = SHRSearchViewItem(
        id = "",
        primaryText = StringText("Hello World"),
        secondaryText = null,
        badge = "",
        isSelectedItem = false,
      ),
      onSuggestionSelected = SHRSearchViewStyleLambda13Click,
      composeScopes = composeScopes,
      56
    )
  }
}
