/*
 * Keeps a TaskGroup and its changed flags so TaskContainer can be called again with a new
 * Composer.
 */
package com.zenvonor.hr.swipeconfiguration

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import tasks.TaskGroup

private class TaskContainerLambda(
  private val taskGroup: TaskGroup,
  private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(
    p1: Composer,
    p2: Int,
  ) {
    // p2 is ignored; the flags passed on are the captured changed value with bit 0 set, run
    // through updateChangedFlags.
    TaskContainer(
      taskGroup,
      p1,
      updateChangedFlags(changed or 1),
    )
  }
}
