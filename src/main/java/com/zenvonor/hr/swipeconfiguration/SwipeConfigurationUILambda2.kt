/*
 * For each TaskGroup it is given, lays out that group's TaskContainer with a themed
 * HorizontalDivider below it in a Column.
 */
package com.zenvonor.hr.swipeconfiguration

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zenvonor.hr.ui.theme.AppTheme
import kotlin.jvm.internal.Lambda
import tasks.TaskGroup

private object SwipeConfigurationUILambda2 : Lambda<Unit>(3), Function3<TaskGroup, Composer, Int, Unit> {
  override fun invoke(
    p1: TaskGroup,
    p2: Composer,
    p3: Int,
  ) {
    // p3 and composer.skipping are never checked here, so this content is always emitted.
    Column(
      modifier = Modifier,
    ) {
      // The changed flags are fixed at 0b1000 whatever p3 holds.
      TaskContainer(p1, p2, 0b1000)
      HorizontalDivider(
        null,
        0.0F,
        AppTheme.colors(p2).divider,
        p2,
        0,
        0b11,
      )
    }
  }
}
