/*
 * Holds two callbacks for a clickable node, chosen by kind. Kind 0 reads the indication from
 * LocalIndication, requires it to be an IndicationFactory and swaps it into node.B. Any other kind
 * invokes node.z and returns true.
 */
package app.ui.modifier

import androidx.compose.foundation.a_2
import app.coroutine.UnitValue
import app.ui.check.Checks
import app.ui.node.LayoutNodeHelper

class ClickableAction(val node: a_2, val kind: Int) : Function0<Any?> {
    override operator fun invoke(): Any? =
        when (kind) {
            0 -> {
                val mode = LayoutNodeHelper.currentValueOf(node, Indications.LocalIndication) as VisualIndication
                if (mode !is IndicationFactory) {
                    Checks.fail("clickable only supports IndicationNodeFactory instances provided to LocalIndication, " +
                        "but Indication was provided instead. Either migrate the Indication implementation to " +
                        "implement IndicationNodeFactory, or use the other clickable overload that takes an " +
                        "Indication parameter, and explicitly pass LocalIndication.current there. The Indication " +
                        "instance provided here was: $mode")
                }
                val oldFactory = node.B

                node.B = mode as IndicationFactory

                // The cleanup steps run only when a previous factory existed and differs from the
                // new one; the first assignment or the same factory again leaves node.D untouched.
                if (oldFactory != null && mode != oldFactory) {
                    val oldIndication = node.D
                    // When node.D is null, cleanup still runs only if node.K is false; w0 is
                    // called only when there is an old value to pass.
                    if (oldIndication != null || !node.K) {
                        if (oldIndication != null) {
                            node.w0(oldIndication)
                        }
                        node.D = null
                        node.F0()
                    }
                }
                UnitValue.instance
            }
            else -> {
                node.z.invoke()
                true
            }
        }
}
