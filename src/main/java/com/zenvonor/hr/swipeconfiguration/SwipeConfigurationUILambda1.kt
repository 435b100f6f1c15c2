/*
 * Shows the screen title using the swipe_behavior string, or skips to the group end when the flags
 * and the composer both allow skipping.
 */
package com.zenvonor.hr.swipeconfiguration

import androidx.compose.runtime.Composer
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.ComposeComponents
import kotlin.jvm.internal.Lambda
import strings.StringResources

private object SwipeConfigurationUILambda1 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(
    p1: Composer,
    p2: Int,
  ) {
    if ((p2 and 0b1011 != 0b10) || !p1.skipping) {
      // The title is looked up through StringResources on each run that does not skip, and the
      // call passes 0 as its changed flags.
      ComposeComponents.ScreenTitle(
        title = StringResources.stringResource(p1, R.string.swipe_behavior),
        p1,
        0,
      )
    } else {
      p1.skipToGroupEnd()
    }
  }
}
