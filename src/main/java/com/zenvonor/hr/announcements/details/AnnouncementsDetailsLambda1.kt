/*
 * A singleton composable that draws AnnouncementsDetailsStaticContent, passing 0 as its changed
 * flags.
 */
package com.zenvonor.hr.announcements.details

import androidx.compose.runtime.Composer


internal class AnnouncementsDetailsLambda1 : Function2<Composer, Int, Unit> {
  companion object {
    @JvmField
    val instance = AnnouncementsDetailsLambda1()
  }
  override fun invoke(composer: Composer, changed: Int) {
    // For example, changed 0 masks to 0, not 2, so the content draws without calling G().
    if ((changed and 0xb) != 2 || !(composer as Composer).G()) {
      AnnouncementsDetailsComposables.AnnouncementsDetailsStaticContent(composer, 0)
      return
    }
    (composer as Composer).U()
  }
}
