package com.zenvonor.hr.ui.compose.organisms.shrsearchview

import compose.ComposeScope
import com.zenvonor.hr.ui.text.StringText

class SHRSearchViewStyleLambda20: (ComposeScope, Int) -> Unit {

  companion object {
    const val defaultIndex = 0
  }

  override fun invoke(composeScopes: ComposeScope, unused: Int) {
    // Selected row with both secondary text and a non-null image set. It always passes 56.
    SHRSearchViewItemSelected(
      item = SHRSearchViewItem(
        id = "",
        name = StringText("Goodbye World"),
        extraInfo = StringText("Extra info"),
        image = "",
        isSelected = true,
      ),
      onSuggestionSelected = SHRSearchViewStyleLambda20Click,
      composeScopes = composeScopes,
      56)
  }
}
