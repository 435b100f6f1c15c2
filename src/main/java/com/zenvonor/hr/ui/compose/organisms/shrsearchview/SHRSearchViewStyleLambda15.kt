package com.zenvonor.hr.ui.compose.organisms.shrsearchview

import compose.ComposeScope
import com.zenvonor.hr.ui.text.StringText

class SHRSearchViewStyleLambda15: (ComposeScope, Int) -> Unit {

  companion object {
    const val defaultIndex = 0
  }

  override fun invoke(composeScopes: ComposeScope, unused: Int) {
    // Badge row with secondary text as well as a non-null image. It ignores its Int and passes 56.
    SHRSearchViewItemBadge(
      item = SHRSearchViewItem(
        id = "",
        name = StringText("Hello World"),
        extraInfo = StringText("Extra info"),
        image = "",
        isSelected = false,
      ),
      onSuggestionSelected = SHRSearchViewStyleLambda15Click,
      composeScopes = composeScopes,
      56
    )
  }
}
