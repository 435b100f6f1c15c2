/*
 * Reads items[index], so an out-of-range index fails here, then delegates to
 * SHRModalBottomSheetItemKey, which always yields null.
 */
package com.zenvonor.hr.ui.compose.molecules.shrmodalbottomSheet

import kotlin.jvm.internal.Lambda

class SHRModalBottomSheetItemType(
    private val item: SHRModalBottomSheetItemKey,
    private val items: MutableList<*>
) : Lambda<Nothing?>(1), Function1<Int, Nothing?> {
    override fun invoke(index: Int): Nothing? {
        items[index]
        return item(index)
    }
}
