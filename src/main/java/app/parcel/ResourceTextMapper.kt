package app.parcel

import android.content.res.Resources
import com.zenvonor.hr.ui.text.IText

/**
 * Turns its argument into text using [resources]; [kind] selects the argument form:
 * 0 an [IText], 1 a string resource id with format arguments, 2 a plain string resource id,
 * otherwise a count with a plurals resource id.
 */
class ResourceTextMapper(
    val resources: Resources,
    val kind: Int
) : Function1<Any?, Any?> {
    /**
     * A value not matching kind throws ClassCastException, or fails at first use of Pair contents.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as IText).resolve(resources)
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val pair = value as Pair<Int, Array<Any>>
            resources.getString(pair.first, *pair.second)
        }
        2 -> resources.getString(value as Int)
        else -> {
            // The count both picks the plural form and prefixes it: Pair(3, id) gives "3 " plus
            // that quantity string.
            @Suppress("UNCHECKED_CAST")
            val pair = value as Pair<Int, Int>
            "${pair.first} ${resources.getQuantityString(pair.second, pair.first)}"
        }
    }
}
