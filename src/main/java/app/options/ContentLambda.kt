/*
 * Bundles many unrelated bodies behind one three-argument function type. Each instance stores a
 * selector and two captured values, and `invoke` casts those values and its own arguments to the
 * types the chosen body expects. Most bodies are composable content that take the composer in `p2`
 * and change flags in `p3`, and return `Unit`. Arity 5 returns a Float bound, arity 8 returns a
 * modifier, and arity 9 applies a typeface span. A selector paired with values of the wrong types
 * fails with a ClassCastException at the first cast.
 */
package app.options

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.unit.LayoutDirection
import attachments.AttachmentChipKt
import callbacks.CallbackLambda
import categories.CategoriesActionLambda
import categories.DocumentCategoriesKt
import choices.ChoiceRowKt
import com.zenvonor.hr.R
import com.zenvonor.hr.documents.categories.DocumentsCategoriesFragment
import com.zenvonor.hr.employeeprofile.details.EditDetailFieldsKt
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.model.AttachmentModel
import com.zenvonor.hr.model.ExpenseClaimModel
import com.zenvonor.hr.model.PayslipModel
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import com.zenvonor.hr.ui.text.StringText
import dates.DateFormatKt
import documents.DocumentsLambda
import filters.FilterListLambda
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import links.AttachmentLinkKt
import selection.SelectionLambda
import tags.ConstructorTag
import texts.ResourceTexts
import toggles.ToggleLambda

/**
 * Holds several composable and callback lambdas in one class; [arity] selects the body that [invoke] runs.
 */
@Suppress("UNCHECKED_CAST")
class ContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Chooses the `when` branch in `invoke`; 0 through 12 each have their own body, and any other
     * value runs the payslip body in the final `else`.
     */
    @JvmField
    val arity: Int

    /**
     * First captured value. Depending on the arity, it is a callback, a model, a list, a fragment
     * or a date, so it is typed `Any?` and cast inside each branch.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(arity: Int, first: Any?, second: Any?) {
        // Stores the selector and both captured values exactly as given; nothing is checked until
        // `invoke` casts them.
        this.arity = arity
        this.first = first
        this.second = second
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (arity) {
            0 -> {
                // `build` fills a fresh builder on every pass, and `config` is handed through to
                // `render`.
                val build = first as Function1<Any?, Any?>
                val config = second as ContentConfig
                val composer = p2 as l1.q_2
                val changed = p3 as Int
                // Skips the body when the composer reports nothing changed
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    // The value from `composer.O()` is compared with `l1.l_2.a`. Only on a match
                    // is a new ContentBuilder created and passed to `composer.l0`, so later passes
                    // reuse the same builder object.
                    var cached = composer.O()
                    if (cached === l1.l_2.a) {
                        cached = ContentBuilder()
                        composer.l0(cached)
                    }
                    val builder = cached as ContentBuilder
                    // The reused builder still holds the entries from the previous pass. Without
                    // this clear, each recomposition would append duplicates before `build` runs.
                    builder.entries.clear()
                    build.invoke(builder)
                    builder.render(config, composer, 0)
                } else {
                    composer.U()
                }
                return Unit
            }
            1 -> {
                val claim = first as ExpenseClaimModel?
                val onAttachmentClick = second as Function0<*>
                val composer = p2 as l1.q_2
                val changed = p3 as Int
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    // Called before the attachment check, so `i0.e_2.g` with 16 runs whether or
                    // not the claim has an attachment.
                    val modifier = a2.m_2.a
                    i0.e_2.g(i0.k2_2.d(modifier, 16), composer)
                    // A null claim and a claim without an attachment take the same branch. That
                    // branch only opens and closes an empty group with key 632437143, so both
                    // branches keep a matching group structure.
                    if (claim?.attachment != null) {
                        composer.a0(631714471)
                        val rowPolicy = i0.e2_2.a(i0.k.a, a2.d_2.A, composer, 0)
                        val rowHash = java.lang.Long.hashCode(composer.T)
                        val rowLocals = composer.l()
                        val rowModifier = androidx.compose.ui.b_2.c(modifier, composer)
                        val nodeFactory = androidx.compose.ui.node.d_2.b
                        composer.e0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.o0()
                        }
                        val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                        l1.j_2.A(rowPolicy, setMeasurePolicy, composer)
                        val setLocals = androidx.compose.ui.node.d_2.e
                        l1.j_2.A(rowLocals, setLocals, composer)
                        val setHash = androidx.compose.ui.node.d_2.g
                        l1.j_2.t(composer, rowHash, setHash)
                        val applyOnAttach = androidx.compose.ui.node.d_2.h
                        l1.j_2.x(composer, applyOnAttach)
                        val setModifier = androidx.compose.ui.node.d_2.d
                        l1.j_2.A(rowModifier, setModifier, composer)
                        // The click callback wrapper is rebuilt only when
                        // `composer.f(onAttachmentClick)` reports a change or nothing is cached
                        // yet. Otherwise the cached CallbackLambda is reused.
                        val callbackChanged = composer.f(onAttachmentClick)
                        var onClick = composer.O()
                        if (callbackChanged || onClick === l1.l_2.a) {
                            onClick = CallbackLambda(onAttachmentClick, 29)
                            composer.l0(onClick)
                        }
                        // The clickable modifier built from the cached callback becomes the box's
                        // modifier, which contains the link.
                        val clickable = c0.f_2.m(modifier, false, null, null, null, onClick as Function0<*>, 15)
                        val boxPolicy = i0.q_2.d(a2.d_2.a, false)
                        val boxHash = java.lang.Long.hashCode(composer.T)
                        val boxLocals = composer.l()
                        val boxModifier = androidx.compose.ui.b_2.c(clickable, composer)
                        composer.e0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.o0()
                        }
                        l1.j_2.A(boxPolicy, setMeasurePolicy, composer)
                        l1.j_2.A(boxLocals, setLocals, composer)
                        a0.k0_2.r(boxHash, composer, setHash, composer, applyOnAttach)
                        l1.j_2.A(boxModifier, setModifier, composer)
                        AttachmentLinkKt.AttachmentLink(
                            cg.t1_2.a0(composer, R.string.expense_view_attachment),
                            claim.attachment!!.url, null, composer, 0
                        )
                        d1.h2_2.C(composer, true, true, false)
                    } else {
                        composer.a0(632437143)
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
                return Unit
            }
            2 -> {
                val options = first as List<*>
                val selected = second as Ref.ObjectRef<*>
                val composer = p2 as l1.q_2
                val changed = p3 as Int
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    // Each option gets one ChoiceRow. A row is marked selected when the value
                    // inside `selected.element` equals that option string. Each row gets its own
                    // SelectionLambda over the same `selected` reference.
                    for (option in options as List<String>) {
                        ChoiceRowKt.ChoiceRow(
                            (selected.element as l1.u0_2).value == option, option,
                            SelectionLambda(selected, 17), composer, 384
                        )
                    }
                } else {
                    composer.U()
                }
                return Unit
            }
            3 -> {
                val items = second as ArrayList<*>
                val onSelect = first as Function1<*, *>
                // Unlike the other composable branches, this one casts the composer to `l1.m_2`
                // and runs with no change-flag check. Its body is emitted on every call.
                val composer = p2 as l1.m_2
                val color = jy.c_2.L(composer).o
                d1.c0_2.c(
                    null, r0.g_2.b(0), color, null, 0.0f,
                    t1.b_2.c(209862332, FilterListLambda(items, onSelect, 0), composer), composer,
                    1572864, 57
                )
                return Unit
            }
            4 -> {
                val attachments = second as List<*>?
                val onClick = first as Function1<*, *>
                val composer = p2 as l1.q_2
                val changed = p3 as Int
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    // Null and non-null lists use different group keys, 1542484263 and 1542484264.
                    // Both close with `composer.p(false)`, so an empty list still opens and closes
                    // a group.
                    if (attachments == null) {
                        composer.a0(1542484263)
                        composer.p(false)
                    } else {
                        composer.a0(1542484264)
                        for (attachment in attachments as List<AttachmentModel>) {
                            AttachmentChipKt.AttachmentChip(attachment, onClick, composer, 0)
                        }
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
                return Unit
            }
            5 -> {
                val pagerState = first as androidx.compose.foundation.pager.e_2
                val layoutDirection = second as LayoutDirection
                // In this branch the three arguments are floats (fling velocity and two candidate
                // bounds), not a composer and flags. The branch returns whichever bound it picks.
                val velocity = p1 as Float
                var lowerBound = p2 as Float
                val upperBound = p3 as Float
                var forward = jy.c_2.V(pagerState, velocity)
                val orientation = pagerState.l().e
                var direction = 0
                // Horizontal paging is mirrored in right-to-left layouts
                if (orientation != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                    forward = !forward
                }
                val pageSize = pagerState.l().b
                // A page size of zero would divide by zero. It yields offset 0 instead, and the
                // fraction is then 0 too.
                val offset = if (pageSize == 0) {
                    0.0f
                } else {
                    jy.c_2.A(pagerState) / pageSize
                }
                // Keeps only the part after the page index. For example, offset 2.7 gives fraction
                // 0.7, and offset -1.3 gives -0.3.
                val fraction = offset - offset.toInt()
                val density = pagerState.q
                // A velocity at or above the threshold converted through `density.T` fixes the
                // direction: 1 for positive velocity, 2 for negative. Below the threshold,
                // direction stays 0 and position decides.
                if (!(Math.abs(velocity) < density.T(androidx.compose.foundation.gestures.snapping.b_2.a))) {
                    direction = if (velocity > 0.0f) 1 else 2
                }
                if (direction == 0) {
                    // With no decisive fling, a fraction beyond 0.5 in either direction follows
                    // `forward`. Otherwise the code compares the offset with the smaller of
                    // `o0.v_2.a` in pixels and half of `pagerState.n()`, divided by
                    // `pagerState.n()`. Failing that too, it picks the bound with the larger
                    // magnitude.
                    if (if (Math.abs(fraction) > 0.5f) forward
                        else if (Math.abs(offset) >= Math.abs(
                                Math.min(pagerState.q.T(o0.v_2.a), pagerState.n() / 2.0f) / pagerState.n()
                            )) !forward
                        else !(Math.abs(lowerBound) < Math.abs(upperBound))
                    ) {
                        lowerBound = upperBound
                    }
                } else if (direction != 1) {
                    if (direction != 2) {
                        lowerBound = 0.0f
                    }
                } else {
                    // A positive fling always selects `upperBound`. A negative fling leaves
                    // `lowerBound` unchanged.
                    lowerBound = upperBound
                }
                return lowerBound
            }
            6 -> {
                val description = first as ResourceTextFormatted
                val title = second as ResourceText
                val composer = p2 as l1.q_2
                val changed = p3 as Int
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    val shape = r0.g_2.b(6)
                    val modifier = a2.m_2.a
                    i1.i5_2.b(
                        i0.e_2.B(modifier, 1), shape, null, i1.i5_2.v(8, 62), null,
                        t1.b_2.c(1039928242, a1.h_2(title, 13), composer), composer, 196614, 20
                    )
                    // Resources come from the Context read through `composer.j`. The formatted
                    // description is resolved against those resources on each pass through this
                    // body.
                    val resources = (composer.j(AndroidCompositionLocals_androidKt.b) as Context).resources
                    val text = description.asString(resources)
                    val style = composer.j(i1.v7_2.a) as j3.p0_2
                    val weight = n3.r.c
                    val fontSize = su.z_2.q(14)
                    // Copies the ambient text style with the colour from `jy.c_2.L(composer).P`, a
                    // size of 14 and the chosen weight. The remaining arguments keep the base
                    // style's values.
                    val textStyle = j3.p0_2.a(
                        style, jy.c_2.L(composer).P, fontSize, weight, null, 0L, 0, 0L, null, null, 16777208
                    )
                    i1.v7_2.b(
                        text, i0.e_2.B(modifier, 16), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        textStyle, composer, 48, 0, 131068
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
            7 -> {
                val date = first as Long?
                val placeholder = second as IText?
                val composer = p2 as l1.q_2
                val changed = p3 as Int
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    // A non-null date is formatted with the "MMM dd, yyyy" pattern. A null date,
                    // or a null result from `formatDate`, falls back to the placeholder.
                    var label: String? = if (date != null) {
                        DateFormatKt.formatDate(date, "MMM dd, yyyy")
                    } else {
                        null
                    }
                    if (label == null) {
                        composer.a0(92501149)
                        val resources = (composer.j(AndroidCompositionLocals_androidKt.b) as Context).resources
                        // The placeholder must be non-null whenever the date is null. Otherwise
                        // the `!!` throws.
                        label = placeholder!!.asString(resources)
                    } else {
                        composer.a0(92498886)
                    }
                    composer.p(false)
                    // The base style starts from an empty text style with size 16. The weight and
                    // then the colour from `jy.c_2.L(composer).O` are layered on in two further
                    // copies when the text is emitted.
                    val baseStyle = j3.p0_2.a(
                        j3.p0_2(0L, 0L, null, null, 0L, 0, 0L, 16777215), 0L, su.z_2.q(16), null, null,
                        0L, 0, 0L, null, null, 16777213
                    )
                    val weight = n3.r.b
                    d1.a5_2.b(
                        label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        j3.p0_2.a(
                            j3.p0_2.a(baseStyle, 0L, 0L, weight, null, 0L, 0, 0L, null, null, 16777211),
                            jy.c_2.L(composer).O, 0L, null, null, 0L, 0, 0L, null, null, 16777214
                        ),
                        composer, 0, 0, 65534
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
            8 -> {
                val onEvent = first as Function1<*, *>
                val state = second as g0.i_2
                val composer = p2 as l1.q_2
                // This branch builds and returns a modifier rather than emitting content. It opens
                // its own group here and closes it with `composer.p(false)` just before returning.
                composer.a0(-102778667)
                var cachedScope = composer.O()
                val empty = l1.l_2.a
                if (cachedScope === empty) {
                    // The coroutine scope and the holder are each created once, when the cached
                    // value is `l1.l_2.a`. Every later pass reuses them.
                    cachedScope = l1.j_2.o(EmptyCoroutineContext, composer)
                    composer.l0(cachedScope)
                }
                val scope = cachedScope as gw.y_2
                var cachedHolder = composer.O()
                if (cachedHolder === empty) {
                    cachedHolder = androidx.compose.runtime.f_2.j(null)
                    composer.l0(cachedHolder)
                }
                val holder = cachedHolder as l1.u0_2
                // The latest `onEvent` is wrapped here, and that wrapped value, not `onEvent`
                // itself, is captured by the pointer handler below.
                val latestOnEvent = androidx.compose.runtime.f_2.m(onEvent, composer)
                val stateChanged = composer.f(state)
                var onDispose = composer.O()
                // The `l1.g1_2` object over `holder` and `state` is rebuilt only when `state`
                // changes or nothing is cached yet.
                if (stateChanged || onDispose === empty) {
                    onDispose = l1.g1_2(22, holder, state)
                    composer.l0(onDispose)
                }
                l1.j_2.d(state, onDispose as Function1<*, *>, composer)
                // The pointer handler is rebuilt when the scope, the state or the wrapped callback
                // reports a change. All three checks use `or`, not `||`, so each of them runs.
                val inputsChanged = composer.h(scope) or composer.f(state) or composer.f(latestOnEvent)
                var cachedHandler = composer.O()
                if (inputsChanged || cachedHandler === empty) {
                    cachedHandler = androidx.compose.foundation.text.g_2(scope, holder, state, latestOnEvent)
                    composer.l0(cachedHandler)
                }
                val handler = cachedHandler as PointerInputEventHandler
                val modifier = u2.z_2.b(a2.m_2.a, state, handler)
                composer.p(false)
                return modifier
            }
            9 -> {
                // Here `p1` is a span style, and `p2`/`p3` are the span's start and end indexes in
                // `spannable`.
                val spannable = first as Spannable
                val resolver = second as fk.o_2
                val spanStyle = p1 as j3.g0_2
                val start = p2 as Int
                val end = p3 as Int
                val family = spanStyle.f
                val spanWeight = spanStyle.c
                // Missing style parts get defaults before resolution. A null weight becomes
                // `n3.r.y`, a null font style becomes 0, and a null synthesis becomes 65535.
                val weight = spanWeight ?: n3.r.y
                val fontStyle = spanStyle.d
                val style = if (fontStyle != null) fontStyle.a else 0
                val synthesis = spanStyle.e
                val synthesisValue = if (synthesis != null) synthesis.a else 65535
                val intrinsics = resolver.b as r3.c_2
                val result = (intrinsics.e as n3.i_2).b(family, weight, style, synthesisValue)
                val typeface: Typeface
                // When the resolved result is not an `n3.d0_2`, it is wrapped together with the
                // previous `intrinsics.A` value. The wrapper is stored back into `intrinsics.A`,
                // and the typeface is read from it.
                if (result !is n3.d0_2) {
                    val previous = intrinsics.A
                    val tracked = n8.j_2(result, previous)
                    intrinsics.A = tracked
                    typeface = tracked.d as Typeface
                } else {
                    typeface = result.a as Typeface
                }
                // Flag 33 is `Spanned.SPAN_EXCLUSIVE_EXCLUSIVE`, so text inserted at either edge
                // of the range does not take the typeface.
                spannable.setSpan(m3.b_2(typeface, 1), start, end, 33)
                return Unit
            }
            10 -> {
                val field = second as IEditableField.Dropdown
                val onSelect = first as Function1<*, *>
                val composer = p2 as l1.q_2
                val changed = p3 as Int
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    // Each option is shown as selected only when it equals `field.selected`. With
                    // no match, every option is shown unselected.
                    for (option in field.options as List<String>) {
                        val isSelected = field.selected == option
                        // Each loop iteration reads and stores its own cached click wrapper in
                        // turn. A wrapper is rebuilt only when `onSelect` changes.
                        val callbackChanged = composer.f(onSelect)
                        var onClick = composer.O()
                        if (callbackChanged || onClick === l1.l_2.a) {
                            onClick = l1.k2_2(onSelect, 2)
                            composer.l0(onClick)
                        }
                        EditDetailFieldsKt.DropdownOption(isSelected, option, null, onClick as Function2<*, *, *>, composer, 384)
                    }
                } else {
                    composer.U()
                }
                return Unit
            }
            11 -> {
                val field = first as IEditableField.MultiSelect
                val onToggle = second as Function2<*, *, *>
                val composer = p2 as l1.q_2
                val changed = p3 as Int
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    for (option in field.options as List<String>) {
                        val isChecked = field.selected.contains(option)
                        // The checkbox callback is keyed on both `onToggle` and the option text.
                        // Changing either one rebuilds the ToggleLambda for that row.
                        val inputsChanged = composer.f(onToggle) or composer.f(option)
                        var onCheckedChange = composer.O()
                        if (inputsChanged || onCheckedChange === l1.l_2.a) {
                            onCheckedChange = ToggleLambda(onToggle, option, 1)
                            composer.l0(onCheckedChange)
                        }
                        EditDetailFieldsKt.CheckboxOption(isChecked, option, onCheckedChange as Function1<*, *>, composer, 0)
                    }
                } else {
                    composer.U()
                }
                return Unit
            }
            12 -> {
                val fragment = first as DocumentsCategoriesFragment
                val refreshingState = second as l1.h2_2
                // In this branch `p1` is the category list rather than a composer. The composer
                // arrives in `p2` and the flags in `p3`.
                val categories = p1 as List<*>
                val changed = p3 as Int
                val isRefreshing = refreshingState.value as Boolean
                val composer = p2 as l1.q_2
                // All three callbacks are keyed on the same fragment. Each one is rebuilt only
                // when `composer.h(fragment)` reports a change or its slot is still empty.
                val primaryChanged = composer.h(fragment)
                var primaryAction = composer.O()
                val empty = l1.l_2.a
                if (primaryChanged || primaryAction === empty) {
                    primaryAction = CategoriesActionLambda(fragment, 1)
                    composer.l0(primaryAction)
                }
                val onPrimaryAction = primaryAction as Function0<*>
                val secondaryChanged = composer.h(fragment)
                var secondaryAction = composer.O()
                if (secondaryChanged || secondaryAction === empty) {
                    secondaryAction = CategoriesActionLambda(fragment, 2)
                    composer.l0(secondaryAction)
                }
                val onSecondaryAction = secondaryAction as Function0<*>
                val selectChanged = composer.h(fragment)
                var categorySelected = composer.O()
                if (selectChanged || categorySelected === empty) {
                    categorySelected = DocumentsLambda(fragment, 6)
                    composer.l0(categorySelected)
                }
                DocumentCategoriesKt.DocumentCategoriesScreen(
                    categories, onPrimaryAction, onSecondaryAction, isRefreshing,
                    categorySelected as Function1<*, *>, composer, changed and 0xe
                )
                return Unit
            }
            else -> {
                // Every arity outside 0 to 12 lands here, so a wrong selector shows up as a cast
                // failure on `first` or `second` rather than as a silent no-op.
                val thisPeriod = first as String
                val payslip = second as PayslipModel
                val composer = p2 as l1.q_2
                val changed = p3 as Int
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    su.z_2.f(
                        ResourceTexts.resourceText(false, composer, 0, 1, R.string.payslip_detail_this_period),
                        StringText(thisPeriod), false, false, null, composer, 0, 60
                    )
                    val text = ResourceTexts.resourceText(false, composer, 0, 1, R.string.payslip_detail_year_to_date)
                    val netPayTdFormatted = payslip.netPayTdFormatted
                    // A payslip with no formatted year-to-date net pay shows "-" instead of an
                    // empty value.
                    val value = netPayTdFormatted ?: "-"
                    su.z_2.f(text, StringText(value), false, false, null, composer, 0, 60)
                    su.z_2.d(6, 0, composer, true)
                } else {
                    composer.U()
                }
                return Unit
            }
        }
    }

    /**
     * The callback parameter goes into `first` and the other value into `second`, which matches
     * branches 3 and 4, where `first` is read as a function.
     */
    constructor(arity: Int, second: Any?, function: Function1<*, *>?) {
        this.arity = arity
        this.second = second
        this.first = function
    }

    /**
     * Always selects arity 7 with the date in `first` and the placeholder in `second`. The `tag`
     * parameter is not stored.
     */
    constructor(date: Long?, placeholder: IText?, tag: ConstructorTag?) {
        arity = 7
        first = date
        second = placeholder
    }
}
