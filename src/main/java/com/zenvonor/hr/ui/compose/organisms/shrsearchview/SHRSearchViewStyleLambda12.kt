package com.zenvonor.hr.ui.compose.organisms.shrsearchview

import compose.ComposeScope
import com.zenvonor.hr.ui.text.StringText

class SHRSearchViewStyleLambda12: (ComposeScope, Int) -> Unit {

  companion object {
    const val defaultIndex = 0
  }

  override fun invoke(composeScopes: ComposeScope, unused: Int) {
    // The default row gets both extraInfo and a non-null image. The caller's Int never reaches
    // it.
    SHRSearchViewItemDefault(
      item = SHRSearchViewItem(
        id = "",
        name = StringText("Hello World"),
        extraInfo = StringText("Extra info"),
        image = "",
        isSelected = false
      ),
      onSuggestionSelected = SHRSearchViewStyleLambda12Click,
      composeScopes = composeScopes,
      56
    )
  }
}
