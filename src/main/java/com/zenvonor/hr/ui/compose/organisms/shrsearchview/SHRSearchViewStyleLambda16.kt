package com.zenvonor.hr.ui.compose.organisms.shrsearchview

import compose.ComposeScope
import com.zenvonor.hr.ui.text.StringText

class SHRSearchViewStyleLambda16: (ComposeScope, Int) -> Unit {

  companion object {
    const val defaultIndex = 0
  }

  override fun invoke(composeScopes: ComposeScope, unused: Int) {
    // Selected row for an item with isSelected = true and no secondary text or image. The
    // flags are fixed at 56.
    SHRSearchViewItemSelected(
      item = SHRSearchViewItem(
        id = "",
        name = StringText("Goodbye World"),
        extraInfo = null,
        image = null,
        isSelected = true
      ),
      onSuggestionSelected = SHRSearchViewStyleLambda16Click,
      composeScopes = composeScopes,
      56
    )
  }
}
