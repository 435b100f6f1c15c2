/*
 * Click handler for one tab: invoking it passes the captured index to onSelect.
 */
package com.zenvonor.hr.announcements.ui.filter

import kotlin.jvm.internal.Lambda

internal class FilterTabSelectLambda(
    private val onSelect: (Int) -> Unit,
    private val index: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onSelect.invoke(index)
    }
}
