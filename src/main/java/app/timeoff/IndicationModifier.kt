package app.timeoff

import app.animation.k0_2
import androidx.compose.ui.Modifier
import app.ui.modifier.m0_2
import app.ui.modifier.n0_2
import et.m_2
import g0.i_2
import app.function.q_2

// Composed modifier that makes the receiver clickable, showing the local indication only when requested
class IndicationModifier(
    val isAnimating: Boolean,
    val isEnabled: Boolean,
    val action: Function0<Any?>
) : m_2<Modifier, l1.m_2, Int, Modifier> {

    override fun invoke(data1: Modifier, data2: l1.m_2, data3: Int): Modifier {
        val composer = data2 as q_2
        composer.a0(-650296259)

        // Remembered interaction source, created on first composition
        val remembered = composer.O()
        // A slot holding l1.l_2.a means nothing was stored yet, so a new source comes from k0_2.g;
        // otherwise the stored one is reused.
        val interactionSource = (if (remembered === l1.l_2.a) k0_2.g(composer) else remembered) as i_2

        val indication: m0_2?
        if (isAnimating) {
            // Use the local indication
            composer.a0(2130525156)
            indication = composer.j(n0_2.a) as m0_2
            composer.p(false)
        } else {
            // Both branches open and close a group with distinct keys, so the slot layout stays
            // stable whichever branch runs.
            composer.a0(1621783200)
            composer.p(false)
            indication = null
        }

        val result = c0.f_2.k(data1, interactionSource, indication, isEnabled, null, action)
        // Closes the group opened with key -650296259.
        composer.p(false)
        return result
    }
}
