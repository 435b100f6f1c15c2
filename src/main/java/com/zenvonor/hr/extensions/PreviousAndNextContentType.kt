package com.zenvonor.hr.extensions

import java.util.ArrayList

class PreviousAndNextContentType(
    private val items: ArrayList<Any?>
) : (Int) -> Any? {
    // All items share the default (null) content type.
    override fun invoke(index: Int): Any? {
        // Kept so an out-of-range index still throws, though the item is unused.
        items[index]
        return null
    }
}
