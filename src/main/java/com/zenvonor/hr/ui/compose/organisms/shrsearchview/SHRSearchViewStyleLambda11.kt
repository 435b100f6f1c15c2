package com.zenvonor.hr.ui.compose.organisms.shrsearchview

import compose.ComposeScope
import com.zenvonor.hr.ui.text.StringText

class SHRSearchViewStyleLambda11: (ComposeScope, Int) -> Unit {

  companion object {
    const val defaultIndex = 0
  }

  override fun invoke(composeScopes: ComposeScope, unused: Int) {
    // Same as Lambda9, but image is non-null while extraInfo stays null. The flags remain the
    // constant 56.
    SHRSearchViewItemDefault(
      item = SHRSearchViewItem(
        id = "",
        name = StringText("Hello World"),
        extraInfo = null,
        image = "",
        isSelected = false,
      ),
      onSuggestionSelected = SHRSearchViewStyleLambda11Click,
      composeScopes = composeScopes,
      56
    )
  }
}
