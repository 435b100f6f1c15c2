/*
 * Given the tab positions, calls O_2.a.a with the entry at the captured index, 5, the theme's
 * indicatorColor and fixed flags. An index at or past the list size emits nothing.
 */
package com.zenvonor.hr.announcements.ui.filter

import U.Y_2
import androidx.compose.runtime.Composer
import androidx.compose.material3.O_2
import com.zenvonor.hr.ui.theme.AppTheme
import kotlin.jvm.internal.Lambda

internal class FilterBarIndicatorLambda(private val index: Int) : Lambda<Unit>(3),
    Function3<List<Y_2>, Composer, Int, Unit> {
    override fun invoke(
        tabPositions: List<Y_2>,
        composer: Composer,
        unused: Int
    ) = if (index < tabPositions.size) {
        O_2.a.a(
            O_2.b(tabPositions[index]),
            5,
            AppTheme.colors(composer).indicatorColor,
            composer,
            48,
            0
        )
    } else Unit
}
