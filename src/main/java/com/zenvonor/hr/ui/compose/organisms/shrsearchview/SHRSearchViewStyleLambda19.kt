package com.zenvonor.hr.ui.compose.organisms.shrsearchview

import compose.ComposeScope
import com.zenvonor.hr.ui.text.StringText

class SHRSearchViewStyleLambda19: (ComposeScope, Int) -> Unit {

  companion object {
    const val defaultIndex = 0
  }

  override fun invoke(composeScopes: ComposeScope, unused: Int) {
    // Selected row with a non-null image but no secondary text. The received Int is ignored.
    SHRSearchViewItemSelected(
      item = SHRSearchViewItem(
        id = "",
        name = StringText("Goodbye World"),
        extraInfo = null,
        image = "",
        isSelected = true,
      ),
      onSuggestionSelected = SHRSearchViewStyleLambda19Click,
      composeScopes = composeScopes,
      56
    )
  }
}
