package com.zenvonor.hr.announcements.details

import W.g_2

import androidx.compose.runtime.d_2

internal class AnnouncementsDetailsLambda1 : Function2<g_2, Int, Unit> {
  companion object {
    @JvmField
    val instance = AnnouncementsDetailsLambda1()
  }
  override fun invoke(composer: g_2, changed: Int) {
    // Renders unless changed and 0xb equals 2 while G() returns true; changed 0 always renders.
    if ((changed and 0xb) != 2 || !(composer as d_2).G()) {
      AnnouncementsDetailsComposables.AnnouncementsDetailsStaticContent(composer, 0)
      return
    }
    (composer as d_2).U()
  }
}
