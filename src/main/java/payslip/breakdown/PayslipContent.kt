/*
 * Draws one of three payslip breakdown pieces for a FormItem, chosen by kind, as a two-argument
 * function that receives a composer and an Int of change flags. Kinds 0 and 2 render the item's
 * title through ComposeWidgets.Title. Kind 1 builds a column with an illustration header above a
 * scrollable column that holds content.Content. Any other kind builds only the scrollable column,
 * on the screen background. Every branch first passes the flags through com.zenvonor.hr.R and
 * otherwise calls composer.U().
 */
package payslip.breakdown

import app.animation.k0_2
import a2.i_2
import androidx.compose.ui.Modifier
import android.content.Context
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import app.editor.compose.ComposeWidgets
import app.ui.form.FormItem
import app.utils.ComposeUtils
import com.zenvonor.hr.R
import h2.o0_2
import h2.p0_2
import app.layout.k
import app.layout.k2_2
import app.layout.u
import app.layout.x_2
import app.layout.z_2
import app.function.a1_2
import app.function.j_2
import app.function.q_2
import app.collections.e0_2

/**
 * kind is read only inside invoke, and any value other than 0, 1 or 2 falls through to the last
 * branch.
 */
class PayslipContent(
    val content: FormItem,
    val kind: Int
) : (Any?, Any?) -> Any? {

    // Same as the primary constructor; the flag is not used.
    constructor(content: FormItem, kind: Int, flag: Boolean) : this(content, kind)

    /**
     * m must be a q_2 and changed must be an Int, or the casts throw ClassCastException.
     */
    override fun invoke(m: Any?, changed: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = m as q_2
                val changedFlags = changed as Int
                // Example: changed 2 gives 2 and 3 equal to 2, so shouldRun is false and forced is
                // 0. Changed 3 gives shouldRun true and forced 1. Changed 0 gives shouldRun true
                // and forced 0.
                val shouldRun = changedFlags and 3 != 2
                val forced = changedFlags and 1
                if (com.zenvonor.hr.R(forced, shouldRun)) {
                    // The title is resolved against the Resources of the Context read from
                    // LocalContext, and kind 2 repeats this code exactly, so a change here must be
                    // copied there.
                    val text = content.title()
                    val resources = (composer.j(LocalContext) as Context).resources
                    ComposeWidgets.Title(text.resolve(resources), composer, 0)
                } else {
                    composer.U()
                }
            }
            1 -> {
                val composer = m as q_2
                val changedFlags = changed as Int
                val shouldRun = changedFlags and 3 != 2
                val forced = changedFlags and 1
                if (com.zenvonor.hr.R(forced, shouldRun)) {
                    // Outer column holding the illustration header and the scrollable content
                    val verticalArrangement: i0.f_2 = k.c
                    val horizontalAlignment: i_2 = a2.d_2.D
                    // verticalArrangement and horizontalAlignment are reused for the inner
                    // scrollable column, so both columns share them.
                    val columnPolicy: z_2 = x_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    // Each layout reads composer.T.hashCode() and composer.l() just before its own
                    // e0() call, so the outer, header and scroll layouts each take values at their
                    // own point.
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals: a1_2 = composer.l()
                    val modifier = a2.m_2.a
                    val columnModifier: Modifier = androidx.compose.ui.b_2.c(modifier, composer)
                    // nodeFactory here and the setters fetched below are reused by the header box
                    // and the scroll column.
                    val nodeFactory = androidx.compose.ui.node.d_2.b
                    composer.e0()
                    // Each layout branches on composer.S between composer.k(nodeFactory) and
                    // composer.o0().
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                    // The setters run in a fixed order: measure policy, locals, key hash, update,
                    // modifier. The header and scroll layouts perform the key hash and update
                    // steps in one k0_2.r call with the same arguments.
                    j_2.A(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = androidx.compose.ui.node.d_2.e
                    j_2.A(columnLocals, setLocals, composer)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    j_2.t(composer, columnKeyHash, setKeyHash)
                    val updateNode = androidx.compose.ui.node.d_2.h
                    j_2.x(composer, updateNode)
                    val setModifier = androidx.compose.ui.node.d_2.d
                    j_2.A(columnModifier, setModifier, composer)

                    // Illustration header box
                    val headerSize: Modifier = k2_2.d(k2_2.c(modifier, 1.0f), 150)
                    // headerSize starts from the base modifier with 1.0f and 150. headerModifier
                    // then layers headerBackground and the shape p0_2.a on top of it.
                    val headerColor = ComposeUtils.getThemeColors(composer).headerBackground
                    val shape: o0_2 = p0_2.a
                    val headerModifier: Modifier = c0.f_2.g(headerSize, headerColor, shape)
                    val boxPolicy: e0_2 = i0.q_2.d(a2.d_2.a, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocals: a1_2 = composer.l()
                    val boxModifier: Modifier = androidx.compose.ui.b_2.c(headerModifier, composer)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    j_2.A(boxPolicy, setMeasurePolicy, composer)
                    j_2.A(boxLocals, setLocals, composer)
                    k0_2.r(boxKeyHash, composer, setKeyHash, composer, updateNode)
                    j_2.A(boxModifier, setModifier, composer)
                    // The illustration from R.drawable.payslip_illustration is drawn inside the
                    // header box and aligned with the value held in center, within the scope u.a.
                    val painter: Painter = bw.d_2.M(R.drawable.payslip_illustration, composer, 0)
                    val center: a2.k = a2.d_2.e
                    c0.f_2.c(
                        painter,
                        "",
                        with(u.a) { modifier.align(center) },
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        Painter.`$stable` or 0x30,
                        120
                    )
                    // Three e0() calls in this branch are matched by three p(true) calls,
                    // innermost first, so the calls must stay paired whenever the nesting changes.
                    composer.p(true)

                    // Scrollable column with the form content
                    val scrollModifier: Modifier = c0.f_2.u(
                        c0.f_2.g(modifier, ComposeUtils.getThemeColors(composer).contentBackground, shape),
                        c0.f_2.t(0, composer, 1),
                        false,
                        true,
                        true
                    )
                    val scrollPolicy: z_2 = x_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val scrollKeyHash = composer.T.hashCode()
                    val scrollLocals: a1_2 = composer.l()
                    val scrollMaterialized: Modifier = androidx.compose.ui.b_2.c(scrollModifier, composer)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    j_2.A(scrollPolicy, setMeasurePolicy, composer)
                    j_2.A(scrollLocals, setLocals, composer)
                    k0_2.r(scrollKeyHash, composer, setKeyHash, composer, updateNode)
                    j_2.A(scrollMaterialized, setModifier, composer)
                    // The form is drawn inside the scroll column with 0 as its changed flags.
                    content.Content(composer, 0)
                    composer.p(true)
                    // Closes the outer column last.
                    composer.p(true)
                } else {
                    composer.U()
                }
            }
            // Identical code to kind 0.
            2 -> {
                val composer = m as q_2
                val changedFlags = changed as Int
                val shouldRun = changedFlags and 3 != 2
                val forced = changedFlags and 1
                if (com.zenvonor.hr.R(forced, shouldRun)) {
                    val text = content.title()
                    val resources = (composer.j(LocalContext) as Context).resources
                    ComposeWidgets.Title(text.resolve(resources), composer, 0)
                } else {
                    composer.U()
                }
            }
            else -> {
                val composer = m as q_2
                val changedFlags = changed as Int
                val shouldRun = changedFlags and 3 != 2
                val forced = changedFlags and 1
                if (com.zenvonor.hr.R(forced, shouldRun)) {
                    // Kind 3 and above, and any negative kind, draw the content straight into one
                    // scrollable column on screenBackground, with no header. Its modifier is built
                    // like the scroll column of kind 1.
                    val backgroundColor = ComposeUtils.getThemeColors(composer).screenBackground
                    val shape: o0_2 = p0_2.a
                    val scrollModifier: Modifier = c0.f_2.u(
                        c0.f_2.g(a2.m_2.a, backgroundColor, shape),
                        c0.f_2.t(0, composer, 1),
                        false,
                        true,
                        true
                    )
                    val columnPolicy: z_2 = x_2.a(k.c, a2.d_2.D, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals: a1_2 = composer.l()
                    val materialized: Modifier = androidx.compose.ui.b_2.c(scrollModifier, composer)
                    val nodeFactory = androidx.compose.ui.node.d_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    // Reads the node setters inline and calls them in the same order as the outer
                    // column of kind 1.
                    j_2.A(columnPolicy, androidx.compose.ui.node.d_2.f, composer)
                    j_2.A(locals, androidx.compose.ui.node.d_2.e, composer)
                    j_2.t(composer, keyHash, androidx.compose.ui.node.d_2.g)
                    j_2.x(composer, androidx.compose.ui.node.d_2.h)
                    j_2.A(materialized, androidx.compose.ui.node.d_2.d, composer)
                    content.Content(composer, 0)
                    composer.p(true)
                } else {
                    composer.U()
                }
            }
        }
        // Every kind returns Unit, including the branches that only call composer.U().
        return Unit
    }
}
