package com.zenvonor.hr.ui.compose.organisms.shrsearchview

import compose.ComposeScope
import com.zenvonor.hr.ui.text.StringText

class SHRSearchViewStyleLambda19: (ComposeScope, Int) -> Unit {

  companion object {
    const val defaultIndex = 0
  }

  override fun invoke(composeScopes: ComposeScope, unused: Int) {
    // Selected row with a non-null badge but no secondary text. The received Int is ignored.
    SHRSearchViewItemSelected(
      item = SHRSearchViewItem(
        id = "",
        primaryText = StringText("Goodbye World"),
        secondaryText = null,
        badge = "",
        isSelectedItem = true,
      ),
      onSuggestionSelected = SHRSearchViewStyleLambda19Click,
      composeScopes = composeScopes,
      56
    )
  }
}
