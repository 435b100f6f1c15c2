/*
 * Draws the task icon from DiContainer with the theme's icon tint at 0.55 alpha, or skips to the
 * group end when recomposition allows it.
 */
package com.zenvonor.hr.swipeconfiguration

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import com.zenvonor.hr.ui.theme.AppTheme
import di.DiContainer
import kotlin.jvm.internal.Lambda

private class ITaskLambda2 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(
    p1: Composer,
    p2: Int,
  ) {
    // This draws whenever the masked flags differ from 0b10 or the composer is not skipping, so p2
    // = 0b10 draws nothing only while skipping.
    if ((p2 and 0b1011 != 0b10) || !p1.skipping) {
      Icon(
        DiContainer.taskIcon(),
        null,
        null,
        AppTheme.colors(p1).iconTint.copy(alpha = 0.55F),
        p1,
        48,
        4,
      )
    } else {
      p1.skipToGroupEnd()
    }
  }
}
