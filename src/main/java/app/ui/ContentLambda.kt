/*
 * Runs one of several Compose content bodies behind a single two-argument function. invoke casts
 * first, second, third and flag according to variant, treats p1 as the composer and p2 as an Int
 * of changed bits, and always returns Unit. Branches 0, 1, 2 and 6 build their UI inline: a
 * document list, a checklist row and a signing-field summary header. Branches 3, 4, 5 and the
 * default only forward their captures to another function. The captures are fixed at construction,
 * so the constructor used must store the types that the chosen branch casts to.
 */
package app.ui

import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.documentssign.PageField
import com.zenvonor.hr.meetings.datalayer.service.entities.CheckElement
import app.compose3.i5_2
import app.compose3.v7_2

/** Composable lambda bodies merged into one class; [variant] selects which one runs. */
class ContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. Each value from 0 through 6 has its own branch, and any other
     * value falls to the default branch, which casts first and second to String.
     */
    @JvmField val variant: Int
    /**
     * Its meaning depends on variant: an interaction source for 0, the document map for 1, the
     * CheckElement for 2, a Modifier for 3 and 4, a callback for 5 and 6, and the title for the
     * default.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val flag: Boolean
    /**
     * Holds a shape for 0, a page-selection callback for 1, a click callback for 2, 3, 4, 6 and
     * the default, and composable content for 5.
     */
    @JvmField val third: Any?

    constructor(first: Any?, second: Any?, flag: Boolean, third: Function0<*>?, mask: Int, variant: Int) {
        // The caller chooses variant here, so the three captures must match that branch's casts in
        // invoke, or the first invoke fails with a cast error.
        this.variant = variant
        this.first = first
        this.second = second
        this.flag = flag
        this.third = third
    }

    /**
     * Fixes variant to 1. The document map, the list state and the page-selection callback become
     * first, second and third.
     */
    constructor(documents: Map<*, *>?, listState: androidx.compose.foundation.lazy.b_2?, flag: Boolean, onPageSelected: Function1<*, *>?) {
        variant = 1
        first = documents
        second = listState
        this.flag = flag
        third = onPageSelected
    }

    /**
     * Fixes variant 6. The arguments arrive in a different order from the fields, so fields is
     * stored in second and onClick in third, matching the casts in branch 6.
     */
    constructor(onToggle: Function1<*, *>?, flag: Boolean, fields: List<*>?, onClick: Function1<*, *>?) {
        variant = 6
        first = onToggle
        this.flag = flag
        second = fields
        third = onClick
    }

    /**
     * Works like the first constructor but takes flag first; variant is again chosen by the
     * caller.
     */
    constructor(flag: Boolean, first: Any?, second: Any?, third: Any?, variant: Int) {
        this.variant = variant
        this.flag = flag
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fixes variant 5, whose branch forwards flag, onChange, modifier and content unchanged to
     * i5_2.e.
     */
    constructor(flag: Boolean, onChange: Function1<*, *>?, modifier: androidx.compose.ui.Modifier?, content: androidx.compose.runtime.internal.a_2?, mask: Int) {
        variant = 5
        this.flag = flag
        first = onChange
        second = modifier
        third = content
    }

    /**
     * p1 must be the composer and p2 an Int. Branches 0, 1, 2 and 6 read p2 as changed bits, while
     * 3, 4, 5 and the default cast it but pass on a value from l1.j_2.D instead.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val interactionSource = first as g0.i_2?
                val colors = second as n0_2?
                val shape = third as h2.t0_2?
                val composer = p1 as l1.m_2
                val changed = p2 as Int
                // The low two bits decide shouldCompose, which is false only when they equal 2. So
                // changed = 2 or 6 gives false, while 0, 1 or 3 gives true.
                val shouldCompose = (changed and 3) != 2
                // Only the lowest bit is kept, so changed = 3 gives force = 1. R takes it with
                // shouldCompose, and its result picks between building the body and calling U.
                val force = changed and 1
                val composerImpl = composer as l1.q_2
                if (com.zenvonor.hr.R(force, shouldCompose)) {
                    // Passes flag first, then the three captures, with 0.0f for both floats.
                    h4_2.a.a(flag, interactionSource, colors, shape, 0.0f, 0.0f, composerImpl, 12582912)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            1 -> {
                val documents = first as Map<*, *>
                val listState = second as androidx.compose.foundation.lazy.b_2?
                val onPageSelected = third as Function1<*, *>?
                val composer = p1 as l1.m_2
                val changed = p2 as Int
                val shouldCompose = (changed and 3) != 2
                val force = changed and 1
                val composerImpl = composer as l1.q_2
                if (com.zenvonor.hr.R(force, shouldCompose)) {
                    // An empty map takes the empty-state path with the document_empty title and
                    // subtitle strings and builds no list. A non-empty map goes to the list path.
                    if (documents.isEmpty()) {
                        composerImpl.a0(-1817506275)
                        ha.u.g(kp.a_2(R.string.document_empty_title, R.string.document_empty_subtitle),
                                ia.b_2(5), composerImpl, 0)
                        composerImpl.p(false)
                    } else {
                        composerImpl.a0(-1817111583)
                        // The background color is field o of the theme object from jy.c_2.L. It is
                        // combined with shape h2.p0_2.a and then with 1.0f to make modifier.
                        val background = jy.c_2.L(composerImpl).o
                        val backgroundShape = h2.p0_2.a
                        val modifier = i0.k2_2.c(c0.f_2.g(a2.m_2.a, background, backgroundShape), 1.0f)
                        val documentsChanged = composerImpl.h(documents)
                        val enabled = flag
                        // Kotlin's or on Booleans evaluates both sides, so the h, g and f checks
                        // on documents, enabled and onPageSelected all run on every pass. invalid
                        // is true when any of them returns true.
                        val invalid = documentsChanged or composerImpl.g(enabled) or composerImpl.f(onPageSelected)
                        // The value returned by O is kept unless invalid is set or the value is
                        // the same object as l1.l_2.a. In those cases a new item-content function
                        // is made from the three inputs and handed to l0.
                        var itemContent = composerImpl.O()
                        if (invalid || itemContent === l1.l_2.a) {
                            itemContent = ej.k(documents, enabled, onPageSelected, 0)
                            composerImpl.l0(itemContent)
                        }
                        // listState is passed even when null. The other optional slots get null or
                        // false, with the fixed masks 0 and 508.
                        po.d_2.c(modifier, listState, null, null, null, null, false, null, itemContent as Function1<*, *>,
                                composerImpl, 0, 508)
                        // Each a0 call above is closed by p(false) in the same branch, so the two
                        // branches stay balanced.
                        composerImpl.p(false)
                    }
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            2 -> {
                // This is a non-null cast, so a null first fails here before anything is composed.
                val element = first as CheckElement
                val onCheckChanged = second as Function1<*, *>?
                val onClick = third as Function1<*, *>?
                val composer = p1 as l1.m_2
                val changed = p2 as Int
                val shouldCompose = (changed and 3) != 2
                val force = changed and 1
                val composerImpl = composer as l1.q_2
                if (com.zenvonor.hr.R(force, shouldCompose)) {
                    val alignment = a2.d_2.B
                    val rowMeasurePolicy = i0.e2_2.a(i0.k.a, alignment, composerImpl, 48)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val modifierCompanion = a2.m_2.a
                    val materialized = androidx.compose.ui.b_2.c(modifierCompanion, composerImpl)
                    val factory = androidx.compose.ui.node.d_2.b
                    // Emits the row layout node
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.o0()
                    }
                    // The measure policy, local map, key hash and materialized modifier go through
                    // l1.j_2 in this order, right after e0 and the S check.
                    l1.j_2.A(rowMeasurePolicy, androidx.compose.ui.node.d_2.f, composerImpl)
                    l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, composerImpl)
                    l1.j_2.t(composerImpl, compositeKeyHash, androidx.compose.ui.node.d_2.g)
                    l1.j_2.x(composerImpl, androidx.compose.ui.node.d_2.h)
                    l1.j_2.A(materialized, androidx.compose.ui.node.d_2.d, composerImpl)
                    val editable = flag
                    val empty = l1.l_2.a
                    // There are three cases. An editable row shows a checkbox bound to
                    // element.completed. A read-only, completed row shows the tick_green drawable.
                    // A read-only row that is not completed shows nothing, though its a0/p(false)
                    // pair still runs.
                    if (editable) {
                        composerImpl.a0(907512144)
                        val checkboxModifier = i0.e_2.F(modifierCompanion, 3f, 0.0f, 0.0f, 0.0f, 14)
                        val checked = element.completed
                        val checkedColor = jy.c_2.L(composerImpl).a
                        val disabledCheckedColor = jy.c_2.L(composerImpl).a
                        // checkedColor and disabledCheckedColor both read theme field a, so the
                        // first and fourth color arguments are equal.
                        val checkboxColors = c0_2.l(checkedColor, jy.c_2.L(composerImpl).n0, jy.c_2.L(composerImpl).o,
                                disabledCheckedColor, composerImpl, 0, 16)
                        // The callback from a0.i0_2 is rebuilt only when onCheckChanged or element
                        // reports a change, or when O returns the l1.l_2.a object.
                        val invalid = composerImpl.f(onCheckChanged) or composerImpl.f(element)
                        var onChecked = composerImpl.O()
                        if (invalid || onChecked === empty) {
                            onChecked = a0.i0_2(27, onCheckChanged, element)
                            composerImpl.l0(onChecked)
                        }
                        // The checkbox state is element.completed, read directly on each pass.
                        z_2.a(checked, onChecked as Function1<*, *>, checkboxModifier, false, checkboxColors, composerImpl, 384, 24)
                        composerImpl.p(false)
                    } else if (element.completed) {
                        composerImpl.a0(908288539)
                        val tickModifier = i0.e_2.F(modifierCompanion, 16f, 0.0f, 0.0f, 0.0f, 14)
                        f1.a(bw.d_2.M(R.drawable.tick_green, composerImpl, 0), null, tickModifier, jy.c_2.L(composerImpl).a,
                                composerImpl, androidx.compose.ui.graphics.painter.a_2.`$stable` or 0x1b0, 0)
                        composerImpl.p(false)
                    } else {
                        composerImpl.a0(908609017)
                        composerImpl.p(false)
                    }
                    val padding = 16f
                    // The first value is 3f beside the checkbox and 16f otherwise, matching the 3f
                    // and 16f of the checkbox and tick modifiers. padding supplies the second and
                    // fourth values.
                    val textModifier = i0.e_2.F(modifierCompanion, if (editable) 3f else 16f, padding, 0.0f, padding, 4)
                    if (!(1.0f > 0.0)) {
                        j0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // i0.j1_2 gets true and the 1.0f weight checked just above.
                    val weightedModifier = textModifier.then(i0.j1_2(true, 1.0f))
                    // Builds the text style from the style read through a5_2.a, theme field O,
                    // su.z_2.q(14) and n3.r.c.
                    v7_2.b(element.text, weightedModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            j3.p0_2.a(composerImpl.j(a5_2.a) as j3.p0_2, jy.c_2.L(composerImpl).O, su.z_2.q(14), n3.r.c, null,
                                    0L, 0, 0L, null, null, 16777208), composerImpl, 0, 0, 131068)
                    // Private elements add the ic_hide icon after the text. On a read-only row,
                    // ap.i_2.k(padding) runs once more after the icon, since no i5_2.h call
                    // follows there.
                    if (element.isPrivate) {
                        composerImpl.a0(909250407)
                        ap.i_2.k(padding, composerImpl, 6)
                        val iconModifier = i0.k2_2.l(i0.e_2.F(modifierCompanion, 0.0f, 0.0f, 0f, 0.0f, 11), padding)
                        f1.a(bw.d_2.M(R.drawable.ic_hide, composerImpl, 0), null, iconModifier, jy.c_2.L(composerImpl).n0,
                                composerImpl, androidx.compose.ui.graphics.painter.a_2.`$stable` or 0x1b0, 0)
                        if (!editable) {
                            composerImpl.a0(909687228)
                            ap.i_2.k(padding, composerImpl, 6)
                            composerImpl.p(false)
                        } else {
                            composerImpl.a0(909747771)
                            composerImpl.p(false)
                        }
                        composerImpl.p(false)
                    } else {
                        composerImpl.a0(909761659)
                        composerImpl.p(false)
                    }
                    // Only editable rows get the i5_2.h element. Its action comes from a0.c_2 with
                    // onClick and element and is rebuilt when either reports a change.
                    if (editable) {
                        composerImpl.a0(909804098)
                        val invalid = composerImpl.f(onClick) or composerImpl.f(element)
                        var onClickAction = composerImpl.O()
                        if (invalid || onClickAction === empty) {
                            onClickAction = a0.c_2(14, onClick, element)
                            composerImpl.l0(onClickAction)
                        }
                        i5_2.h(1572864, 62, null, onClickAction as () -> Unit, null, null, em.f_2.a_3, composerImpl, false)
                        composerImpl.p(false)
                    } else {
                        composerImpl.a0(910197147)
                        composerImpl.p(false)
                    }
                    // p(true) pairs with the e0 that opened the row, while each a0 above was
                    // closed by p(false). A new branch must keep these pairs balanced.
                    composerImpl.p(true)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            3 -> {
                val modifier = first as androidx.compose.ui.Modifier?
                val items = second as List<*>?
                val onClick = third as (() -> Unit)?
                val composer = p1 as l1.m_2?
                p2 as Int
                // The value of p2 is ignored; D(1) supplies the changed value passed on, and flag
                // goes as the third argument.
                val changed = l1.j_2.D(1)
                em.f_2.i(modifier, items, flag, onClick, composer, changed)
            }
            4 -> {
                val modifier = first as androidx.compose.ui.Modifier?
                val item = second as gm.a_2?
                val onClick = third as (() -> Unit)?
                val composer = p1 as l1.m_2?
                p2 as Int
                val changed = l1.j_2.D(1)
                hm.b_2.a(modifier, item, flag, onClick, composer, changed)
            }
            5 -> {
                val onChange = first as Function1<*, *>?
                val modifier = second as androidx.compose.ui.Modifier?
                val content = third as androidx.compose.runtime.internal.a_2?
                val composer = p1 as l1.m_2?
                p2 as Int
                // This branch uses D(3121) rather than D(1), and flag is passed first.
                val changed = l1.j_2.D(3121)
                i5_2.e(flag, onChange, modifier, content, composer, changed)
            }
            6 -> {
                val onToggle = first as Function1<*, *>?
                val fields = second as List<*>
                val onClick = third as Function1<*, *>?
                val composer = p1 as l1.m_2
                val changed = p2 as Int
                val shouldCompose = (changed and 3) != 2
                val force = changed and 1
                val composerImpl = composer as l1.q_2
                if (com.zenvonor.hr.R(force, shouldCompose)) {
                    val modifierCompanion = a2.m_2.a
                    val fillWidthModifier = i0.k2_2.c(modifierCompanion, 1.0f)
                    val toggleChanged = composerImpl.f(onToggle)
                    val expanded = flag
                    // The toggle is rebuilt when onToggle or expanded reports a change, so a new
                    // expanded value yields a callback that captures it.
                    val invalid = toggleChanged or composerImpl.g(expanded)
                    var toggle = composerImpl.O()
                    val empty = l1.l_2.a
                    if (invalid || toggle === empty) {
                        toggle = ck.o0_2(onToggle, expanded, 2)
                        composerImpl.l0(toggle)
                    }
                    // The full-width modifier is combined with toggle through c0.f_2.m, with true
                    // as the second argument.
                    val clickableModifier = c0.f_2.m(fillWidthModifier, true, null, null, null, toggle as () -> Unit, 14)
                    val rowMeasurePolicy = i0.e2_2.a(i0.k.g, a2.d_2.B, composerImpl, 54)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = androidx.compose.ui.b_2.c(clickableModifier, composerImpl)
                    val factory = androidx.compose.ui.node.d_2.b
                    // Emits the row layout node
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.o0()
                    }
                    l1.j_2.A(rowMeasurePolicy, androidx.compose.ui.node.d_2.f, composerImpl)
                    l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, composerImpl)
                    l1.j_2.t(composerImpl, compositeKeyHash, androidx.compose.ui.node.d_2.g)
                    l1.j_2.x(composerImpl, androidx.compose.ui.node.d_2.h)
                    l1.j_2.A(materialized, androidx.compose.ui.node.d_2.d, composerImpl)
                    // Fields that are done or are only placeholders
                    val completedCount = fields.count {
                        val field = it as PageField
                        // A field counts unless its status is exactly "incomplete" and its type is
                        // not "placeholder". For example, statuses "complete" and "incomplete"
                        // plus an incomplete placeholder give 2.
                        field.status != "incomplete" || field.type == "placeholder"
                    }
                    // Exactly one field selects sign_doc_field_of, and any other size, including
                    // 0, selects sign_doc_fields_of. Both receive completedCount and fields.size,
                    // for example 2 and 3.
                    val label = cg.t1_2.Z(if (fields.size == 1) R.string.sign_doc_field_of else R.string.sign_doc_fields_of,
                            arrayOf<Any?>(completedCount, fields.size), composerImpl)
                    val baseStyle = composerImpl.j(a5_2.a) as j3.p0_2
                    val fontSize = su.z_2.q(14)
                    val fontWeight = n3.r.c
                    val textStyle = j3.p0_2.a(baseStyle, jy.c_2.L(composerImpl).P, fontSize, fontWeight, null, 0L, 0, 0L,
                            null, null, 16777208)
                    // 24f is shared by the label modifier and the arrow modifier.
                    val horizontalPadding = 24f
                    val paddedModifier = i0.e_2.C(horizontalPadding, 16f, modifierCompanion)
                    val clickChanged = composerImpl.f(onClick)
                    var onPositioned = composerImpl.O()
                    // onPositioned depends only on onClick. It is rebuilt when onClick changes or
                    // O returns the l1.l_2.a object, but not when fields or expanded change.
                    if (clickChanged || onPositioned === empty) {
                        onPositioned = a0.d1_2(onClick, 14)
                        composerImpl.l0(onPositioned)
                    }
                    a5_2.b(label, y2.q_2.k(paddedModifier, onPositioned as Function1<*, *>), 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, textStyle, composerImpl, 0, 0, 65532)
                    // The target is 180 when expanded and 0 otherwise. The current value is read
                    // as a Number and converted to Float for e2.d_2.h on the down_arrow icon.
                    val rotation = androidx.compose.animation.core.b_2.b(if (expanded) 180.0f else 0.0f, null,
                            composerImpl, 0, 30)
                    f1.a(bw.d_2.M(R.drawable.down_arrow, composerImpl, 0), "",
                            e2.d_2.h(i0.e_2.F(modifierCompanion, 0.0f, 0.0f, horizontalPadding, 0.0f, 11),
                                    (rotation.value as Number).toFloat()),
                            0L, composerImpl, androidx.compose.ui.graphics.painter.a_2.`$stable` or 0x30, 8)
                    // p(true) closes the node opened by e0, as in branch 2.
                    composerImpl.p(true)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            else -> {
                // The default branch casts first and second to String, so a variant outside 0 to 6
                // with non-String captures fails here.
                val title = first as String?
                val subtitle = second as String?
                val onClick = third as (() -> Unit)?
                val composer = p1 as l1.m_2?
                p2 as Int
                val changed = l1.j_2.D(1)
                xl.a_2.j(title, subtitle, flag, onClick, composer, changed)
            }
        }
        return Unit
    }
}
