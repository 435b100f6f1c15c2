/*
 * Single-argument function whose body is chosen by kind. Kind 0 sets the enabled state of a pair
 * of callbacks to flag and wraps them in PrivacyArgs. Kind 1 passes flag to a single callback and
 * wraps it the same way. Kind 2 fills a semantics builder from a description string. Any other
 * kind stores a measured height, or zero, into a Distance state.
 */
package app.backhandler

import activity.back.CallbackAdapter
import androidx.compose.runtime.MutableState
import app.dispatch.LifecycleBinder
import app.function.ComposeModifierState
import app.layout.Coordinates
import app.state.ValuePair
import app.text.SemanticsAction
import app.text.SemanticsBuilder
import app.units.Distance

// One class serves several lambda bodies; kind selects which one runs.
class ContentLambda(
    @JvmField val content: Any?,
    @JvmField val kind: Int,
    @JvmField val flag: Boolean
) : (Any?) -> Any {

    /**
     * This constructor takes flag before kind, unlike the primary one, so the argument order
     * decides which constructor is used.
     */
    constructor(content: ValuePair, flag: Boolean, kind: Int) : this(content, kind, flag)

    override fun invoke(p: Any?): Any {
        return when (kind) {
            0 -> {
                val state = content as AnnouncementsConfigState
                val scope = p as LifecycleBinder
                (state.first as CallbackAdapter).setEnabled(flag)
                (state.second as ComposeModifierState).setEnabled(flag)
                PrivacyArgs(scope, state, 0)
            }
            1 -> {
                val callback = content as androidx.activity.compose.a_2
                val scope = p as LifecycleBinder
                callback.y(flag)
                PrivacyArgs(scope, callback, 1)
            }
            2 -> {
                val description = content as String
                val semantics = p as SemanticsBuilder
                // When flag is false the f_2.k step is skipped, and only the description and the
                // action are applied.
                if (flag) {
                    androidx.compose.ui.semantics.f_2.k(semantics, 0)
                }
                androidx.compose.ui.semantics.f_2.l(description, semantics)
                val action = coil3.util.a_2(13)
                semantics.set(androidx.compose.ui.semantics.a_2.v, SemanticsAction(null, action))
                Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = content as MutableState<Distance>
                val coords = p as Coordinates
                // The lower 32 bits of the packed size hold the height.
                val height: Float = if (flag) (coords.packedSize() and 0xffffffffL).toInt().toFloat() else 0f
                state.value = Distance(height)
                Unit
            }
        }
    }
}
