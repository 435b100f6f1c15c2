/*
 * Implements one Function1 whose body is picked by the kind fixed at construction. invoke first
 * casts its argument to the type that branch expects, so a wrong or null argument throws. Most
 * branches return Unit, a few return a computed value or a field of the argument, and any kind
 * outside 0 to 28 falls to the last branch.
 */
package app.dispatch3

import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.b0_2
import androidx.compose.material3.l0_2
import androidx.compose.material3.v_2
import androidx.compose.ui.semantics.d_2
import androidx.compose.ui.semantics.f_2
import app.animation.SlotRegistry
import app.buffer.ActionBuffer
import app.color.Palette
import app.compose3.AppTheme
import app.layout.MapSnapshot
import app.semantics.CollectionSemantics
import app.semantics.SemanticsBuilder
import app.state.TextFieldState
import com.google.android.gms.maps.model.Marker
import ui.text2.TextLayoutCursor
import ui.text2.TextRangeFactory

/** A single [Function1] whose body is chosen by [kind]; each kind is a separate small lambda. */
class LambdaDispatcher(val kind: Int) : Function1<Any?, Any?> {
    // Bare field reads below are kept for their class-initialization side effect.
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The cast is the only use of the Marker here; kind 0 yields false while kinds 1 to 3
        // yield Unit.
        0     -> (p1 as Marker).let { false }
        1     -> (p1 as Marker).let { Unit }
        2     -> (p1 as Marker).let { Unit }
        3     -> (p1 as Marker).let { Unit }
        4     -> (p1 as ActivityResult).let { Unit }
        5     -> Uri.parse(p1 as String)
        // Expects a list of at least three items in the order text, start, end; for example
        // ["abc", 1, 2] builds state for "abc" with the range from create(1, 2), and a shorter
        // list throws IndexOutOfBoundsException.
        6     -> with(p1 as List<*>) { val s = this[0] as String; val startExc = this[1] as Int; val endExc = this[2] as Int; val range = TextRangeFactory.create(startExc, endExc); TextFieldState(s, range) }
        7     -> (p1 as MapSnapshot).seventh
        8     -> (p1 as MapSnapshot).third
        9     -> (p1 as MapSnapshot).fifth
        10    -> (p1 as MapSnapshot).twelfth
        11    -> (p1 as MapSnapshot).sixth
        12    -> (p1 as MapSnapshot).second
        13    -> f_2.m(p1 as SemanticsBuilder, 0).let { Unit }
        14    -> ((p1 as SemanticsBuilder)).let { Unit }
        // Returns the argument itself once the cast has confirmed it is an Int.
        15    -> ((p1 as Int).toInt()).let { p1 }
        16    -> f_2.e(p1 as SemanticsBuilder).let { Unit }
        17    -> f_2.e(p1 as SemanticsBuilder).let { Unit }
        // Each call builds a fresh CollectionSemantics with two new buffers of size 10.
        18    -> ((p1 as SemanticsBuilder)).let { f_2.j(it, CollectionSemantics(ActionBuffer(10), ActionBuffer(10), false)); Unit }
        19    -> f_2.q(p1 as SemanticsBuilder).let { Unit }
        20    -> f_2.m(p1 as SemanticsBuilder, 0).let { Unit }
        21    -> f_2.m(p1 as SemanticsBuilder, 0).let { Unit }
        // Always answers true after reading the field.
        22    -> ((p1 as SheetValue)).let { v_2.a; true }
        23    -> f_2.q(p1 as SemanticsBuilder).let { Unit }
        24    -> ((p1 as SemanticsBuilder)).let { f_2.a; it.set(d_2.x, Unit); Unit }
        25    -> ((p1 as SlotRegistry)).let {
            // Positions run from 300 up to 6000, ending exactly at this capacity; angles step
            // through 90, 180, 270 and 360, each used at two positions, and only the first slot
            // gets the palette entries.
            it.capacity = 6000
            val cd = 90f
            var slot = it.register(300, cd); slot.entries = Palette.defaultEntries
            slot = it.register(1500, cd); slot = it.register(1800, 180f)
            slot = it.register(3000, 180f); slot = it.register(3300, 270f)
            slot = it.register(4500, 270f); slot = it.register(4800, 360f)
            it.register(6000, 360f)
            Unit
        }
        26    -> f_2.e(p1 as SemanticsBuilder).let { Unit }
        27    -> ((p1 as SwipeToDismissBoxValue)).let { b0_2.a; Unit }
        28    -> ((p1 as TextLayoutCursor)).let { AppTheme.viewStateHelper; Unit }
        else  -> ((p1 as SemanticsBuilder)).let { l0_2.a; Unit }
    }
}
