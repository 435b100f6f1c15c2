/*
 * Draws the cross drawable as an Icon with an empty content description, or skips to the group end
 * when the flags and composer allow it.
 */
package com.zenvonor.hr.swipeconfiguration

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import com.zenvonor.hr.R
import kotlin.jvm.internal.Lambda
import painters.PainterResources

internal object SwipeConfigurationUILambda3 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(
    p1: Composer,
    p2: Int,
  ) {
    if ((p2 and 0b1011 != 0b10) || !p1.skipping) {
      // The painter is resolved through PainterResources on every run that does not skip.
      Icon(
        painter = PainterResources.painterResource(p1, R.drawable.cross),
        "",
        modifier = null,
        tint = 0L,
        p1,
        56,
        0b1100,
      )
    } else {
      p1.skipToGroupEnd()
    }
  }
}
