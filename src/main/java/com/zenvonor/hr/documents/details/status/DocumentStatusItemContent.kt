/*
 * Draws one row of a lazy list of document status entries: the item at the index becomes an
 * employee row whose image and supporting text depend on statusType, followed by a themed divider,
 * unless the change-bit test and D() lead to P() instead.
 */
package com.zenvonor.hr.documents.details.status

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.DividerKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

import com.zenvonor.hr.model.DocumentRequestStatusListItem

import employee.EmployeeRows

import formatting.DateFormatting

import theme.AppTheme

class DocumentStatusItemContent(
  val items: List<DocumentRequestStatusListItem>,
  val statusType: String
) : (LazyItemScope, Int, ComposerImpl, Int) -> Unit {
  override fun invoke(
    scope: LazyItemScope,
    index: Int,
    composer: ComposerImpl,
    changed: Int
  ) {
    var dirty = changed
    // Example: changed = 0b10000000 with f(scope) and d(index) both false gives dirty =
    // 0b10010010, which matches the mask test, so the body is skipped only when D() returns true.
    if ((changed and 0b1110) == 0) {
      dirty = dirty or if (composer.f(scope)) 0b0100 else 0b0010
    }
    if ((changed and 0b01110000) == 0) {
      dirty = dirty or if (composer.d(index)) 0b00100000 else 0b00010000
    }
    // Skip when scope and index are unchanged and the composer may skip.
    if ((dirty and 0b1011011011) != 0b10010010 || !composer.D()) {
      // items[index] throws for an index outside the list, and orEmpty turns a null name or image
      // into an empty string.
      val item = items[index]
      composer.V(1937195315)
      if (statusType == "your_status") {
        composer.V(1937206133)
        EmployeeRows.EmployeeRow(
          null,
          item.fulName.orEmpty(),
          DateFormatting.formatDate(item.updatedAt, composer),
          composer,
          3078
        )
        composer.r(false)
      } else {
        composer.V(1937544498)
        val imageUrl = item.image.orEmpty()
        val name = item.fulName.orEmpty()
        composer.V(755244695)
        // Only awaiting_approval rows drop the date; any other status besides your_status shows
        // the formatted updatedAt.
        val supportingText = if (statusType == "awaiting_approval") "" else DateFormatting.formatDate(
          item.updatedAt, composer
        )
        composer.r(false)
        EmployeeRows.EmployeeRow(
          imageUrl,
          name,
          supportingText,
          composer,
          3072
        )
        composer.r(false)
      }
      DividerKt.d(
        PaddingKt.m(Modifier, 0f, 16f, 1),
        AppTheme.colors(composer).divider,
        2f,
        0f,
        composer,
        390,
        8
      )
      composer.r(false)
    } else {
      composer.P()
    }
  }
}
