/*
 * Calls AnnouncementsDetailsScreen with an empty case: an announcement holding mostly nulls, a
 * default config and no comments. It uses the same remembered text state and no-op callbacks as
 * the filled sample. It calls U() instead when the masked flags equal 2 and G() returns true.
 */
package com.zenvonor.hr.announcements.details

import W.D_2
import W.K_2
import W.f_2
import androidx.compose.runtime.Composer

import androidx.compose.runtime.e_2

import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.AnnouncementsConfigModel

import state.EmptyListHolder

internal class AnnouncementsDetailsLambda3 : Function2<Composer, Int, Unit> {
  companion object {
    const val zero = 0

    init {
      // The singleton is created but not kept.
      AnnouncementsDetailsLambda3()
    }
  }
  override fun invoke(composer: Composer, changed: Int) {
    if ((changed and 0xb) != 2 || !(composer as Composer).G()) {
      // Compared with the filled sample, the author, timestamp and title positions are null and
      // the id is 0.
      val announcement = AnnouncementModel(0, null, null, null, null, null, null, false, null, null, null, "", "")
      val config = AnnouncementsConfigModel()
      val noItems: List<Nothing> = emptyList()
      val currentComposer = composer as Composer
      // Remembered text field state.
      currentComposer.Z(-492369756)
      var rememberedState = currentComposer.P()
      if (rememberedState === f_2.a) {
        rememberedState = e_2.j(androidx.compose.ui.text.input.d_2("", 0L, 6), D_2.e)
        currentComposer.l0(rememberedState)
      }
      currentComposer.t(false)
      val textState = rememberedState as K_2
      // noItems is also passed as the comments list, so the comments and both other list
      // parameters are empty.
      val holder = EmptyListHolder(noItems)
      // Preview callbacks do nothing.
      AnnouncementsDetailsComposables.AnnouncementsDetailsScreen(
        kotlin.collections.f_2.u(),
        {},
        announcement,
        config,
        noItems,
        true,
        textState,
        noItems,
        noItems,
        holder,
        {},
        {},
        {},
        {},
        { _, _ -> },
        { _, _ -> },
        { _ -> },
        {},
        {},
        {},
        currentComposer,
        115053110,
        920350134
      )
      // Returning here skips U().
      return
    }
    (composer as Composer).U()
  }
}
