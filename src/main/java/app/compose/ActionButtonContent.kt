/*
 * Supplies composable content chosen by kind, in three layouts. Kind 0 or 1 draws the text
 * upper-cased in the app's button style. Kind 2 draws the text with default arguments. Any other
 * kind draws a row with an info icon beside the message. Each branch takes the composer from b and
 * the changed mask from c, tests the mask's low bits, calls composer.U() instead of emitting when
 * that test fails, and returns qs.q_2.a.
 */
package app.compose

import com.zenvonor.hr.R
import app.ui.a5_2
import app.layout.e2_2
import app.layout.k2_2
import java.util.Locale

class ActionButtonContent(val text: String, val kind: Int) : et.m_2 {
    override fun invoke(a: Any?, b: Any?, c: Any?): Any? {
        // Any kind outside 0, 1 and 2, including negative values, falls through to the info-row
        // branch.
        when (kind) {
            0, 1 -> {
                val composer = b as l1.q_2
                val changed = (c as Int)
                // The test receives bit 1 of changed and whether changed masked with 17 differs
                // from 16: changed = 16 gives false, while 0 or 17 gives true.
                if (com.zenvonor.hr.R(changed and 1, (changed and 17) != 16)) {
                    // Upper-casing uses the device's default locale, so "save" gives "SAVE", but
                    // under a Turkish locale "file" gives "FİLE" with a dotted capital I.
                    val upperText = text.uppercase(Locale.getDefault())
                    a5_2.b(
                        upperText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        kq.AppTypography.buttonStyle(composer), composer, 0, 0, 65534
                    )
                } else {
                    composer.U()
                }
                return qs.q_2.a
            }

            2 -> {
                val composer = b as l1.q_2
                val changed = (c as Int)
                if (com.zenvonor.hr.R(changed and 1, (changed and 17) != 16)) {
                    a5_2.b(
                        text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070
                    )
                } else {
                    composer.U()
                }
                return qs.q_2.a
            }

            else -> {
                val composer = b as l1.q_2
                val changed = (c as Int)
                if (com.zenvonor.hr.R(changed and 1, (changed and 17) != 16)) {
                    // Row holding the info icon and the message text
                    val alignment = a2.d_2.B
                    val measurePolicy = e2_2.a(i0.k.a, alignment, composer, 48)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val modifier = a2.m_2.a
                    val materialized = androidx.compose.ui.b_2.c(modifier, composer)
                    val factory = androidx.compose.ui.node.d_2.b
                    // The node is started with e0 and then created through k(factory) when
                    // composer.S is true, with o0 called otherwise. The icon and text are emitted
                    // after this setup and before composer.p(true) at the end of the branch.
                    composer.e0()
                    if (composer.S)
                        composer.k(factory)
                    else
                        composer.o0()
                    l1.j_2.A(measurePolicy, androidx.compose.ui.node.d_2.f, composer)
                    l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, composer)
                    l1.j_2.t(composer, compositeKeyHash, androidx.compose.ui.node.d_2.g)
                    l1.j_2.x(composer, androidx.compose.ui.node.d_2.h)
                    l1.j_2.A(materialized, androidx.compose.ui.node.d_2.d, composer)
                    // The icon has an empty content description. Its modifier is built from 56f
                    // and then 80f through the k2_2 helpers, and it is given the theme's
                    // infoIconBackground colour together with h2.p0_2.a.
                    c0.f_2.d(
                        ef.a_2.v0(R.drawable.ic_info_white_16, composer, 6),
                        "",
                        c0.f_2.g(
                            k2_2.b(k2_2.p(modifier, 56f), 0.0f, 80f, 1),
                            app.utils.AppColors.colors(composer).infoIconBackground,
                            h2.p0_2.a
                        ),
                        y2.c_2.e,
                        0.0f,
                        null,
                        composer,
                        24624,
                        104
                    )
                    val textModifier = i0.e_2.B(modifier, 16f)
                    // The inner copy starts from typography slot g and applies the infoText colour
                    // and weight n3.r.d. The outer copy then sets the size from su.z_2.q(14).
                    val textStyle =
                        j3.p0_2.a(
                            j3.p0_2.a(
                                kq.AppTypography.typography(composer).g,
                                app.utils.AppColors.colors(composer).infoText,
                                0L,
                                n3.r.d,
                                null,
                                0L,
                                0,
                                0L,
                                null,
                                null,
                                16777210
                            ), 0L, su.z_2.q(14), null, null, 0L, 0, 0L, null, null, 16777213
                        )
                    a5_2.b(
                        text, textModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        textStyle, composer, 48, 0, 65532
                    )
                    composer.p(true)
                } else {
                    composer.U()
                }
                return qs.q_2.a
            }
        }
    }
}
