/*
 * A key function that returns null for every item, whatever its value.
 */
package com.zenvonor.hr.ui.compose.molecules.shrmodalbottomSheet

import kotlin.jvm.internal.Lambda

object SHRModalBottomSheetItemKey : Lambda<Nothing?>(1), Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
