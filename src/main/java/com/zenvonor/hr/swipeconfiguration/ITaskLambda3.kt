/*
 * Draws one ExpenseClaimTaskCard filled with fixed sample text and amount, swipe-right enabled,
 * and the shared ITaskSingletons.iconContent, unless the skip check lets it jump to the group end.
 */
package com.zenvonor.hr.swipeconfiguration

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class ITaskLambda3 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(
    p1: Composer,
    p2: Int,
  ) {
    if ((p2 and 0b1011 != 0b10) || !p1.skipping) {
      // Every argument except the icon is a literal, so what this draws changes only with the
      // shared icon content.
      ExpenseClaimTaskCard(
        "imageUrl",
        "New expense claim",
        "Requested by Jane Doe",
        "Jane Doe",
        "33$ for Travel",
        true,
        ITaskSingletons.iconContent,
        p1,
        1797558,
        0,
      )
    } else {
      p1.skipToGroupEnd()
    }
  }
}
