/*
 * Runs one of several one-argument lambda bodies, chosen by caseIndex. Each body casts its untyped
 * argument to the type that kind expects, and an unknown kind throws IllegalArgumentException.
 * Kinds 19 to 24 read a position from the low 32 bits of the argument's f field. They return
 * o3.c_2 with two counts relative to that position, or null when no position is found. Kinds 1, 2
 * and 25 rebuild a value from a saved list by index, and kinds 7 and 27 write a key with Unit on
 * the receiver and return Unit.
 */
package app.tracking

import androidx.compose.foundation.gestures.Orientation
import kotlin.reflect.KClass

/**
 * Compose text-editing, saver and semantics lambdas (kinds 1, 2, 6, 7, 19 to 27) that R8 merged
 * into [SwitchFunction]. Library internals: no app code constructs these kinds.
 */
class SwitchFunctionLibraryInternals(val caseIndex: Int) : (Any?) -> Any? {

    private fun previousCodePointDeleteCommand(o: Any?): Any? {
        val selection = o as c1.g0_2
        val text = selection.g.b
        // Masking with 0xffffffffL keeps only the low 32 bits of the Long before the Int
        // conversion.
        val cursor = (selection.f and 0xffffffffL).toInt()
        var offsetByCodePoints: Int
        if (cursor > 0) {
            val emojiSupport = s0.g0_2.o()
            if (emojiSupport == null) {
                // Without s0.g0_2.o(), the step back is one code point. For "a😀" with the cursor
                // at 3, Character.offsetByCodePoints(text, 3, -1) gives 1, because the emoji takes
                // two chars.
                offsetByCodePoints = if (cursor > 0) Character.offsetByCodePoints(text, cursor, -1) else -1
            } else {
                offsetByCodePoints = emojiSupport.b(cursor - 1, text)
                // A negative result from b falls back to the code-point step, so that negative
                // value is never passed on.
                if (offsetByCodePoints < 0) {
                    offsetByCodePoints = if (cursor > 0) Character.offsetByCodePoints(text, cursor, -1) else -1
                }
            }
        } else {
            offsetByCodePoints = -1
        }
        // -1 means there is no earlier position (the cursor is at 0), so nothing is returned.
        if (offsetByCodePoints == -1) {
            return null
        }
        // The first argument is the distance back from the cursor: a cursor of 3 and a previous
        // index of 1 give o3.c_2(2, 0).
        return o3.c_2((selection.f and 0xffffffffL).toInt() - offsetByCodePoints, 0)
    }

    private fun forwardDeleteCommand(o: Any?): Any? {
        val selection = o as c1.g0_2
        val number: Number? = selection.d()
        if (number != null) {
            val intValue = number.toInt()
            // Here the count runs forward: d() of 7 with the cursor at 4 gives o3.c_2(0, 3), and a
            // null d() yields null.
            return o3.c_2(0, intValue - (selection.f and 0xffffffffL).toInt())
        }
        return null
    }

    private fun backwardDeleteCommand(o: Any?): Any? {
        val selection = o as c1.g0_2
        val number: Number? = selection.c()
        if (number != null) {
            val intValue = number.toInt()
            // This is the backward counterpart: c() of 2 with the cursor at 5 gives o3.c_2(3, 0).
            return o3.c_2((selection.f and 0xffffffffL).toInt() - intValue, 0)
        }
        return null
    }

    private fun forwardDeleteToLimitCommand(o: Any?): Any? {
        val selection = o as c1.g0_2
        val number: Number? = selection.b()
        if (number != null) {
            val intValue = number.toInt()
            return o3.c_2(0, intValue - (selection.f and 0xffffffffL).toInt())
        }
        return null
    }

    private fun restoreScrollerPosition(o: Any?): Any {
        val list = o as List<*>
        // The saved list holds the Float at index 0 and a Boolean at index 1, where true gives
        // Vertical.
        val orientation = if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
        val floatValue = list[0] as Float
        return s0.w0_2(orientation, floatValue)
    }

    private fun linkStyleRanges(o: Any?): Any {
        val range = o as j3.e_2
        val item = range.a
        if (item is j3.m_2) {
            val styles = item.b()
            // A second range is added only when the item is a j3.m_2 whose b() has at least one of
            // a to d set. Otherwise the range is returned alone.
            if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                val linkStyles = (range.a as j3.m_2).b()
                val style = linkStyles?.a
                    ?: j3.g0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                return listOf(range, j3.e_2(style, range.b, range.c))
            }
        }
        return listOf(range)
    }

    private fun markSemantics(o: Any?): Any {
        val receiver = o as h3.u
        receiver.b(androidx.compose.ui.semantics.d_2.A, Unit)
        return Unit
    }

    override fun invoke(o: Any?): Any? {
        when (caseIndex) {
            1 -> {
                val list = o as List<*>
                val page = list[0] as Int
                val offset = list[1] as Float
                return o0.b_2(page, offset, b9.e0_2(list, 4))
            }
            2 -> {
                val list = o as List<Any?>
                val first = list[0]
                val textSaver = j3.d0_2.a
                // Both false and null in a slot count as absent, and an absent slot on either side
                // makes the !! below throw NullPointerException.
                val text: j3.g_2? = if (first == false || first == null) {
                    null
                } else {
                    (textSaver.c as Function1<Any?, Any?>).invoke(first) as j3.g_2
                }
                val second = list[1]
                val rangeSaver = j3.d0_2.p
                val range: j3.o0_2? = if (second == false || second == null) {
                    null
                } else {
                    (rangeSaver.c as Function1<Any?, Any?>).invoke(second) as j3.o0_2
                }
                return o3.t_2(text!!, range!!.a, null)
            }
            6 -> return yx.a_2.a(o as KClass<*>)
            7 -> {
                (o as h3.u).b(androidx.compose.ui.semantics.d_2.e, Unit)
                return Unit
            }
            19 -> return previousCodePointDeleteCommand(o)
            20 -> {
                val selection = o as c1.g0_2
                val text = selection.g.b
                // s0.g0_2.k returns -1 when it finds nothing. Otherwise the count is its result
                // minus the cursor.
                val followingBreak = s0.g0_2.k((selection.f and 0xffffffffL).toInt(), text)
                if (followingBreak != -1) {
                    return o3.c_2(0, followingBreak - (selection.f and 0xffffffffL).toInt())
                }
                return null
            }
            21 -> {
                val selection = o as c1.g0_2
                val number: Number? = selection.e()
                if (number != null) {
                    val intValue = number.toInt()
                    return o3.c_2((selection.f and 0xffffffffL).toInt() - intValue, 0)
                }
                return null
            }
            22 -> return forwardDeleteCommand(o)
            23 -> return backwardDeleteCommand(o)
            24 -> return forwardDeleteToLimitCommand(o)
            25 -> return restoreScrollerPosition(o)
            26 -> return linkStyleRanges(o)
            27 -> return markSemantics(o)
            else -> throw IllegalArgumentException("no library branch for kind $caseIndex")
        }
    }
}
