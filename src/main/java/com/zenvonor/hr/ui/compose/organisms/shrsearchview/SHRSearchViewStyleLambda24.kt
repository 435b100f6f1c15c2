package com.zenvonor.hr.ui.compose.organisms.shrsearchview

import compose.ComposeScope
import com.zenvonor.hr.ui.text.StringText

class SHRSearchViewStyleLambda24: (ComposeScope, Int) -> Unit {

  companion object {
    const val defaultIndex = 0
  }

  override fun invoke(composeScopes: ComposeScope, unused: Int) {
    // Icon row with every optional field set: extraInfo, a non-null image, and isSelected
    // = true.
    SHRSearchViewItemWithIcon(
      item = SHRSearchViewItem(
        id = "",
        name = StringText("Goodbye World"),
        extraInfo = StringText("ExtraInfo"),
        image = "",
        isSelected = true,
      ),
      onSuggestionSelected = SHRSearchViewStyleLambda24Click,
      composeScopes = composeScopes,
      56
    )
  }
}
