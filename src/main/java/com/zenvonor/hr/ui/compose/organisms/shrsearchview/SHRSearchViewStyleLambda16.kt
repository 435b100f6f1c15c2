package com.zenvonor.hr.ui.compose.organisms.shrsearchview

import compose.ComposeScope
import com.zenvonor.hr.ui.text.StringText

class SHRSearchViewStyleLambda16: (ComposeScope, Int) -> Unit {

  companion object {
    const val defaultIndex = 0
  }

  override fun invoke(composeScopes: ComposeScope, unused: Int) {
    // Selected row for an item with isSelectedItem = true and no secondary text or badge. The
    // flags are fixed at 56.
    SHRSearchViewItemSelected(
      item = SHRSearchViewItem(
        id = "",
        primaryText = StringText("Goodbye World"),
        secondaryText = null,
        badge = null,
        isSelectedItem = true
      ),
      onSuggestionSelected = SHRSearchViewStyleLambda16Click,
      composeScopes = composeScopes,
      56
    )
  }
}
