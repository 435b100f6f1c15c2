/*
 * Feeds AnnouncementsDetailsScreen a filled sample: one announcement, two topics and two comments,
 * each stamped with LocalDateTime.now() at every run. A text state is kept through the composer,
 * the other list inputs are empty and every callback is a no-op. When changed masked with 0xb
 * equals 2 and G() returns true, nothing is built and U() runs instead.
 */
package com.zenvonor.hr.announcements.details

import Bb.m_2

import W.D_2
import W.K_2
import W.f_2
import androidx.compose.runtime.Composer

import androidx.compose.runtime.e_2
import androidx.compose.ui.graphics.Color

import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.AnnouncementReactionModel
import com.zenvonor.hr.model.AnnouncementsCommentsAuthorModel
import com.zenvonor.hr.model.AnnouncementsCommentsCommentsItemModel
import com.zenvonor.hr.model.AnnouncementsConfigModel
import com.zenvonor.hr.model.AnnouncementsTopicModel
import com.zenvonor.hr.model.CreatedByModel

import java.time.LocalDateTime

import state.EmptyListHolder

internal class AnnouncementsDetailsLambda2 : Function2<Composer, Int, Unit> {
  companion object {
    const val zero = 0

    init {
      // The singleton is created but not kept.
      AnnouncementsDetailsLambda2()
    }
  }
  override fun invoke(composer: Composer, changed: Int) {
    if ((changed and 0xb) != 2 || !(composer as Composer).G()) {
      val author = CreatedByModel(authorName = "Woody", authorId = 1)
      // Both reactions carry the same id "1" and a null second field, and the announcement's last
      // two strings are empty.
      val announcement = AnnouncementModel(1, 2, author, LocalDateTime.now(), "This is the title", m_2.n0(arrayOf(AnnouncementReactionModel("1", null), AnnouncementReactionModel("1", null))), null, false, "Summary", 2, null, "", "")
      val config = AnnouncementsConfigModel(m_2.n0(arrayOf(AnnouncementsTopicModel(1, "Title 1", Color.g, null), AnnouncementsTopicModel(2, "Title 2", Color.f, null))))
      val commentAuthor = AnnouncementsCommentsAuthorModel(authorName = "Alphonse Elric")
      val comments = m_2.n0(arrayOf(AnnouncementsCommentsCommentsItemModel(commentAuthor, LocalDateTime.now(), "This is my useful comment, and it is very long, so long it could seem that it has no end, but in fact there is an end, like all things."), AnnouncementsCommentsCommentsItemModel(AnnouncementsCommentsAuthorModel(authorName = "Edward Elric"), LocalDateTime.now(), "I will get the stone")))
      val currentComposer = composer as Composer
      // Remembered text field state.
      currentComposer.Z(-492369756)
      // A new state is built from an empty string and stored with l0 only when P() returns the
      // exact object f_2.a; otherwise the earlier value is reused.
      var rememberedState = currentComposer.P()
      if (rememberedState === f_2.a) {
        rememberedState = e_2.j(androidx.compose.ui.text.input.d_2("", 0L, 6), D_2.e)
        currentComposer.l0(rememberedState)
      }
      currentComposer.t(false)
      // The cast throws ClassCastException if the stored value is not a K_2.
      val textState = rememberedState as K_2
      val noItems: List<Nothing> = emptyList()
      // The same empty list goes to two parameters and into the holder.
      val holder = EmptyListHolder(noItems)
      // Preview callbacks do nothing.
      AnnouncementsDetailsComposables.AnnouncementsDetailsScreen(
        kotlin.collections.f_2.u(),
        {},
        announcement,
        config,
        comments,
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
      // Returning here skips U(), which runs only on the other branch.
      return
    }
    (composer as Composer).U()
  }
}
