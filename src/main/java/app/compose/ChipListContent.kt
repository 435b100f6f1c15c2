/*
 * Renders one chip per string in items, each coloured with Color(rawColor) and labelled by
 * LabelContent(item, 2) wrapped through t1.b_2.c. An empty list emits only an empty a0/p(false)
 * group.
 */
package app.compose

import androidx.compose.ui.graphics.Color

class ChipListContent(val items: List<String>, val rawColor: Long) : et.m_2 {
    override fun invoke(a: Any?, b: Any?, c: Any?): Any? {
        val composer = b as l1.q_2
        val changed = (c as Int)
        val z = (changed and 0x11) != 16
        val i = changed and 1
        if (com.zenvonor.hr.R(i, z)) {
            val items0 = items
            if (items0.isEmpty()) {
                composer.a0(1415357677)
                composer.p(false)
            } else {
                composer.a0(1415131842)
                // Items are visited in list order, so duplicate strings produce repeated chips,
                // all sharing one colour.
                for (curatedPoint in items0) {
                    val item = curatedPoint as String

                    app.editor.compose.Chips.chip(
                        null,
                        0L,
                        Color(
                            rawColor
                        ),
                        t1.b_2.c(-1130707759, LabelContent(item, 2), composer),
                        composer,
                        3072,
                        3
                    )
                }
                composer.p(false)
            }
        } else {
            composer.U()
        }

        return qs.q_2.a
    }
}
