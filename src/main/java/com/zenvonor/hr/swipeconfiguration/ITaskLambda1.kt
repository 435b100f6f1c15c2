package com.zenvonor.hr.swipeconfiguration

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Fits the Function2<Composer, Int, Unit> shape used for composable content slots.
 */
private class ITaskLambda1 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    // Draws nothing; only skips the group when recomposition allows it.
    if ((changed and 0b1011 == 0b10) && composer.skipping) {
      composer.skipToGroupEnd()
    }
  }
}
