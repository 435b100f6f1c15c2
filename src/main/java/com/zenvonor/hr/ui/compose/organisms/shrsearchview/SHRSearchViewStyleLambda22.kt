package com.zenvonor.hr.ui.compose.organisms.shrsearchview

import compose.ComposeScope
import com.zenvonor.hr.ui.text.StringText

class SHRSearchViewStyleLambda22: (ComposeScope, Int) -> Unit {

  companion object {
    const val defaultIndex = 0
  }

  override fun invoke(composeScopes: ComposeScope, unused: Int) {
    // Icon row for a selected item with secondary text and no image. The incoming Int is ignored.
    SHRSearchViewItemWithIcon(
      item = SHRSearchViewItem(
        id = "",
        name = StringText("Goodbye World"),
        extraInfo = StringText("Extra info"),
        image = null,
        isSelected = true,
      ),
      onSuggestionSelected = SHRSearchViewStyleLambda22Click,
      composeScopes = composeScopes,
      56
    )
  }
}
