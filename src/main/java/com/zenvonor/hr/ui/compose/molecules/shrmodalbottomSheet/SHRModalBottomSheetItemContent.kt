/*
 * Draws one row of a lazy list of bottom sheet menu items. From the item scope and index it works
 * out change flags, may return early, and otherwise renders items[index] as a MenuItemRow wired to
 * onItemSelected through a remembered ItemCallback.
 */
package com.zenvonor.hr.ui.compose.molecules.shrmodalbottomSheet

import functions.LazyItemContent

import callbacks.ItemCallback

import widgets.EditableFieldRow

import composition.ComposerDefaults

import menu.ItemSelectionListener

import androidx.compose.runtime.Composer

import com.zenvonor.hr.model.IBottomSheetMenuItem

import io.sentry.internal.debugmeta.c_2

import kotlin.jvm.internal.Lambda

class SHRModalBottomSheetItemContent(
    private val items: MutableList<*>,
    private val scope: c_2,
    private val onItemSelected: ItemSelectionListener
) : Lambda<Unit>(4), LazyItemContent<androidx.compose.foundation.lazy.b_2, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: androidx.compose.foundation.lazy.b_2, index: Int, composer: Composer, changed: Int) {
        // check if changed
        var changed = changed
        // Worked case: with changed at 0 and both checks false, these steps add 0x2 and then 0x10,
        // giving 0x12. Masked by 0x2DB that stays 0x12, not 0x92, so the early return needs bit
        // 0x80 set by the caller as well.
        if ((changed and 0xE) == 0)
            changed =
                changed or (if (composer.f(itemScope)) 4 else 2)

        if ((changed and 0x70) == 0)
            changed = changed or
                    (if (composer.d(index)) 0x20 else 0x10)
        // has skips
        if ((changed and 0x2DB) == 0x92 && composer.D()) {
            composer.P()
            return
        }

        // get item
        val item = items[index] as IBottomSheetMenuItem

        composer.V(-1359707636)
        composer.V(-320951511)
        val onItemSelected1 = composer.f(onItemSelected)
        var rememberedValue = composer.L()
        // A new ItemCallback is made only when the check on onItemSelected is true or the stored
        // value equals ComposerDefaults.empty; otherwise the stored value is passed on.
        if (onItemSelected1 || rememberedValue == ComposerDefaults.empty) {
            rememberedValue = ItemCallback(onItemSelected, 10)
            composer.h0(rememberedValue)
        }
        composer.r(false)

        EditableFieldRow.MenuItemRow(
            item,
            scope,
            rememberedValue as Function1<IBottomSheetMenuItem, Unit>,
            composer,
            0
        )
        composer.r(false)
    }

}
