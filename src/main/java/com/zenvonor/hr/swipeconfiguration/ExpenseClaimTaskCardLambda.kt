/*
 * Holds every argument of one ExpenseClaimTaskCard call so the card can be drawn again later from
 * just a Composer and an Int, replaying the captured values unchanged.
 */
package com.zenvonor.hr.swipeconfiguration

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

private class ExpenseClaimTaskCardLambda(
  private val imageUrl: String,
  private val title: String,
  private val details: String,
  private val requestedBy: String,
  private val claimAmount: String,
  private val canSwipeRight: Boolean,
  private val icon: Function2<Composer, Int, Unit>,
  private val changed: Int,
  private val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(
    p1: Composer,
    p2: Int,
  ) {
    // The incoming p2 is ignored; the flags are the captured changed value with its low bit set,
    // run through updateChangedFlags.
    ExpenseClaimTaskCard(
      imageUrl,
      title,
      details,
      requestedBy,
      claimAmount,
      canSwipeRight,
      icon,
      p1,
      updateChangedFlags(changed or 1),
      defaults,
    )
  }
}
