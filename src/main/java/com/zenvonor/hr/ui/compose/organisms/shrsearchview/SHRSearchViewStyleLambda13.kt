package com.zenvonor.hr.ui.compose.organisms.shrsearchview

import compose.ComposeScope
import com.zenvonor.hr.ui.text.StringText

class SHRSearchViewStyleLambda13: (ComposeScope, Int) -> Unit {

  companion object {
    const val defaultIndex = 0
  }

  override fun invoke(composeScopes: ComposeScope, unused: Int) {
    // Badge row with only primary text and a non-null image. It passes the fixed 56 whatever
    // changed is.
    SHRSearchViewItemBadge(
      item = SHRSearchViewItem(
        id = "",
        name = StringText("Hello World"),
        extraInfo = null,
        image = "",
        isSelected = false,
      ),
      onSuggestionSelected = SHRSearchViewStyleLambda13Click,
      composeScopes = composeScopes,
      56
    )
  }
}
