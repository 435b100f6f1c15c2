/*
 * Renders one fixed, unselected badge row whose name is a long text, with no secondary text, a
 * non-null image and a no-op click handler, through SHRSearchViewItemBadge.
 */
package com.zenvonor.hr.ui.compose.organisms.shrsearchview

import compose.ComposeScope
import com.zenvonor.hr.ui.text.StringText

class SHRSearchViewStyleLambda14: (ComposeScope, Int) -> Unit {

  companion object {
    const val defaultIndex = 0
  }

  override fun invoke(composeScopes: ComposeScope, unused: Int) {
    // The received Int is never read; the flags argument is always 56.
    SHRSearchViewItemBadge(
      item = SHRSearchViewItem(
        id = "",
        name = StringText("Hello World this is a very very long long text, it's so huge may be we need 2 lines"),
        extraInfo = null,
        image = "",
        isSelected = false,
      ),
      onSuggestionSelected = SHRSearchViewStyleLambda14Click,
      composeScopes = composeScopes,
      56
    )
  }
}
