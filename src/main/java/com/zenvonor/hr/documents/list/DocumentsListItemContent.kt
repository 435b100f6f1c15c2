/*
 * Draws one row of a lazy documents list: the item at the index becomes a DocumentItem with the
 * shared selected flag and a click callback bound to that item, then a divider, unless the skip
 * test and D() lead to P().
 */
package com.zenvonor.hr.documents.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.DividerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

import com.zenvonor.hr.model.DocumentsItemModel

import documentitem.DocumentItems

class DocumentsListItemContent(
  val items: List<DocumentsItemModel>,
  val onClick: (DocumentsItemModel) -> Unit,
  val selected: Boolean
) : (LazyItemScope, Int, ComposerImpl, Int) -> Unit {
  override fun invoke(
    scope: LazyItemScope,
    index: Int,
    composer: ComposerImpl,
    changed: Int
  ) {
    var dirty = changed
    if ((changed and 0b1110) == 0) {
      dirty = dirty or if (composer.f(scope)) 0b0100 else 0b0010
    }
    if ((changed and 0b01110000) == 0) {
      dirty = dirty or if (composer.d(index)) 0b00100000 else 0b00010000
    }
    // Skip when scope and index are unchanged and the composer may skip.
    if ((dirty and 0b1011011011) != 0b10010010 || !composer.D()) {
      val item = items[index]
      composer.V(-1382169324)
      composer.V(-1845700331)
      // The non-short-circuit or runs both f(onClick) and h(item) each time; a new lambda goes to
      // h0 only if either is true or L() yields Composer.Empty, otherwise the object from L() is
      // cast and used.
      var invalid = composer.f(onClick)
      invalid = invalid or composer.h(item)
      var it = composer.L()
      if (invalid || it === Composer.Empty) {
        it = {
          onClick(item)
        }
        composer.h0(it)
      }
      composer.r(false)
      DocumentItems.DocumentItem(
        item,
        selected,
        it as () -> Unit,
        composer,
        0,
        0
      )
      DividerKt.d(
        null,
        0L,
        0f,
        24f,
        composer,
        3072,
        7
      )
      composer.r(false)
    } else {
      composer.P()
    }
  }
}
