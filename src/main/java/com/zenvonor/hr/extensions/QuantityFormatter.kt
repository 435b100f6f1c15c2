package com.zenvonor.hr.extensions

import android.content.res.Resources

// Formats a (count, plural resource id) pair as "count label".
internal class QuantityFormatter(
    private val resources: Resources,
) : (Pair<Int, Int>) -> String {
    override fun invoke(quantityAndResId: Pair<Int, Int>): String {
        val (count, resId) = quantityAndResId
        // count chooses the plural form and is printed first, so count 3 gives "3 " plus that
        // plural text.
        return "$count ${resources.getQuantityString(resId, count)}"
    }
}
