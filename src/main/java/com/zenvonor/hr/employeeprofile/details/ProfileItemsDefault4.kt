/*
 * Draws one row of the direct reports list in a lazy column. After merging change flags for the
 * scope and the index, it takes the report at that index. It shows the report's full name,
 * position and image with two body text styles between two Spacer calls built with 12f. Otherwise
 * it skips the group. The report list is fixed at construction, and the index must fall inside it.
 */
package com.zenvonor.hr.employeeprofile.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import com.zenvonor.hr.model.DirectReportsModel
import helpers.ComposeHelpers
import theme.AppTheme

// Item content of the direct reports list; skipped when neither the scope nor the index changed.
class ProfileItemsDefault4(
    val `$this_LazyColumn`: List<DirectReportsModel>,
): Function4<
        LazyItemScope,
        Int,
        androidx.compose.runtime.Composer,
        Int,
        kotlin.Unit
> {
    @kotlin.Suppress("NAME_SHADOWING")
    override fun invoke(
        `$this$items`: LazyItemScope,
        index: Int,
        `$composer`: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // The caller's flags are the starting point. Each slot below is filled only when the
        // caller left it at zero, so any state already known upstream is kept.
        var `$changed` = changed
        if (changed and 0b1110 == 0) {
            `$changed` = `$changed` or if (`$composer`.changed(`$this$items`))
                0b0100
            else
                0b0010
        }
        if (changed and 0b01110000 == 0) {
            `$changed` = `$changed` or if (`$composer`.changed(index))
                0b0010_0000
            else
                0b0001_0000
        }
        // This is the same skip test as the other rows: the masked flags must equal 0b1001_0010
        // and the composer must be skipping, otherwise the row is drawn.
        if (`$changed` and 0b10_1101_1011 xor 0b1001_0010 != 0 || !`$composer`.skipping) {
            val it = `$this_LazyColumn`[index]
            `$composer`.startReplaceableGroup(1314299780)
            ComposeHelpers.Spacer(
                `$composer`,
                androidx.compose.foundation.layout.r_2.e(Modifier, 12f),
            )

            // Both styles copy the theme's body style and differ only in the font weight passed,
            // so the name and the position keep the rest of that style.
            val nameStyle =
                AppTheme.bodyStyle(`$composer`).copy(fontWeight = O0.q.d)
            val positionStyle =
                AppTheme.bodyStyle(`$composer`).copy(fontWeight = O0.q.b)

            // orEmpty turns a null name or position into an empty string. The image is passed as
            // it is, even when null.
            android.support.v4.media.session.b_2.o(
                it.fullName.orEmpty(),
                it.position.orEmpty(),
                it.image,
                false,
                null,
                null,
                nameStyle,
                positionStyle,
                `$composer`,
                0,
                56,
            )

            ComposeHelpers.Spacer(
                `$composer`,
                androidx.compose.foundation.layout.r_2.e(Modifier, 12f),
            )

            androidx.compose.material.e_2.d(null, 0L, 0.0f, 0.0f, `$composer`, 0, 15)

            `$composer`.endReplaceableGroup()
        } else {
            `$composer`.skipToGroupEnd()
        }
        return
    }
}
