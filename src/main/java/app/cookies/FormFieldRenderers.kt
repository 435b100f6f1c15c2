/*
 * Builds the Compose UI for editing form fields. renderFieldByType draws one summary row for a
 * field. renderFieldForType picks the full editor for the field's type string: the add-tag dialog,
 * attachment options, the multi-select, employee, dropdown or currency picker, or the plain text
 * input. Every renderer packs each parameter into a 3-bit slot of an int named dirty, using 4 or 2
 * from comp.h, comp.g or comp.f, or the caller's bits from changed. It draws its body only when
 * com.zenvonor.hr.R accepts the masked result, otherwise calls comp.U, and ends by storing a
 * restart lambda in scope.d. Callers shift and mask these bits so each slot lands where that
 * argument sits in the callee.
 */
package app.cookies

import app.animation.FieldValueChangeLambda
import app.animation.ItemClickLambda
import app.animation.RestartLambda
import app.animation.SavedStateInitializer
import app.animation.ValueChangeLambda
import app.adapter.SearchBarState
import announcements.ui.AddTagRestartLambda
import announcements.ui.ClickLambda
import announcements.ui.ContentLambda
import announcements.ui.CurrencyItemRestartLambda
import app.ui.screens.FieldRestartLambda
import android.content.Context
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.graphics.Color
import app.compose.AttachmentViews
import app.compose.DialogTopBarLambda
import app.compose.FieldIcon
import app.compose.FieldIcons
import app.compose.FieldIconsExtra
import app.compose.ScreenContentLambda2
import app.compose.ValueTextRestartLambda
import composables.AttachmentOptionsRestartLambda
import app.status.EditableField
import app.status.isCustom
import app.status.isEnabled
import app.status.searchHint
import app.meetings.compose.ClearSearchLambda
import cg.t1_2
import com.zenvonor.hr.R
import com.zenvonor.hr.api.adapter.asStringListOrNull
import com.zenvonor.hr.model.CurrencyModel
import com.zenvonor.hr.model.EmployeePersonalInformationOptionsModel
import app.ui.a2_2
import app.ui.a5_2
import app.ui.f1
import app.ui.h2_2
import app.ui.h4_2
import app.ui.k1_2
import app.ui.s2_2
import app.ui.s4_2
import app.ui.x1_2
import dp.SearchTextChangeLambda
import app.layout.e2_2
import app.layout.i2_2
import app.layout.j1_2
import app.layout.k2_2
import java.util.Locale
import app.ui.AppTheme
import kq.AppTextStyles
import app.function.u0_2
import app.support.ResourceIds
import app.shared.SearchBarConfig

/**
 * Each content val in this file is top-level, so it is created once when the file's class is
 * initialised, and every caller passes the same instance. Each val gives its content class its own
 * integer argument and its own fixed integer key.
 */
val tagChipsLambdaA = androidx.compose.runtime.internal.a_2(ScreenContentLambda2(17), -695358121, false)

val bottomSheetLambdaB = androidx.compose.runtime.internal.a_2(ScreenContentLambda2(18), -877978533, false)

/**
 * Draws the add-tag editor as a column: a top bar whose content block receives the close and save
 * callbacks, an info banner when the field shows its label and has info, and a text field showing
 * label whose edits go to onTagValueChange. Parameter k owns bits 3k+1 to 3k+3 of changed and
 * dirty; bit 0 sits outside the slots and is read only through dirty and 1.
 */
fun renderAddTagDialog(
    onCloseAddTagClick: Function0,
    onSaveCustomTagClick: (String) -> Unit,
    onTagValueChange: (String) -> Unit,
    field: EditableField,
    label: String?,
    focusRequester: f2.q_2,
    composer: l1.m_2,
    changed: Int
) {
    val comp = composer as l1.q_2
    comp.c0(-1969676478)
    // Slot 0 is ORed in without the (changed and 6) test used for the other slots, so it is
    // computed even when changed already holds bits for it. Slots 1 to 4 are computed only when
    // the caller left their two low bits at zero, and focusRequester's slot 5 is taken from
    // changed as given.
    var dirty = (if (comp.h(onCloseAddTagClick)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.h(onSaveCustomTagClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.h(onTagValueChange)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.h(field)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.f(label)) 16384 else 8192)
    }
    // 0x12493 keeps bit 0 and the low bit of slots 0 to 5, i.e. 1 + 2 + 16 + 128 + 1024 + 8192 +
    // 65536; 74898 is the same sum without the 1. The comparison is false only when bit 0 is clear
    // and each check above took its else value (2, 16, 128, 1024, 8192). The caller must also put
    // a value with bit 16 set in slot 5, as renderFieldForType does with 0x30000. Only then is
    // comp.U called instead of drawing.
    if (com.zenvonor.hr.R(dirty and 1, (0x12493 and dirty) != 74898)) {
        val fillModifier = k2_2.c
        val columnPolicy = i0.x_2.a(i0.k.c, a2.d_2.D, comp, 0)
        val columnHash = comp.T.hashCode()
        val columnLocals = comp.l()
        val columnModifier = androidx.compose.ui.b_2.c(fillModifier, comp)
        val constructor = androidx.compose.ui.node.d_2.b
        // This sequence opens a layout node and recurs for every column, row and box in this file.
        // comp.e0 comes first, then constructor when comp.S is true or comp.o0 otherwise, then the
        // policy, locals, composer hash and modifier go through the d_2 setters. Nodes opened this
        // way are closed innermost first by the comp.p(true) calls further down, so adding or
        // removing one of these blocks needs a matching change there.
        comp.e0()
        if (comp.S) {
            comp.k(constructor)
        } else {
            comp.o0()
        }
        val setPolicy = androidx.compose.ui.node.d_2.f
        l1.j_2.A(columnPolicy, setPolicy, comp)
        val setLocals = androidx.compose.ui.node.d_2.e
        l1.j_2.A(columnLocals, setLocals, comp)
        val setKeyHash = androidx.compose.ui.node.d_2.g
        l1.j_2.t(comp, columnHash, setKeyHash)
        val reconcile = androidx.compose.ui.node.d_2.h
        l1.j_2.x(comp, reconcile)
        val setModifier = androidx.compose.ui.node.d_2.d
        l1.j_2.A(columnModifier, setModifier, comp)
        // ContentLambda builds the top bar and captures onCloseAddTagClick, field and
        // onSaveCustomTagClick, so the bar's actions are wired inside that block. This call
        // supplies only the background colour and the fixed key 1309932880 that t1.b_2.c pairs
        // with it.
        d1.c0_2.g(
            null, null, AppTheme.colors(comp).background, 0L, null, 0.0f,
            t1.b_2.c(1309932880, ContentLambda(onCloseAddTagClick, field, onSaveCustomTagClick), comp), comp, 1572864, 59
        )
        // showsLabel and info decide the banner together: a field with info but showsLabel false
        // gets no banner, and a field with showsLabel true but null info gets none either.
        val showsLabel = field.showsLabel
        val base = a2.m_2.a
        // Each branch starts with comp.a0 under its own key and ends with comp.p(false), so the
        // calls stay paired whichever branch runs. The banner branch also opens and closes its own
        // box between them.
        if (showsLabel && field.info != null) {
            comp.a0(-12725270)
            i0.e_2.g(k2_2.d(base, 16f), comp)
            val infoPadded = i0.e_2.F(base, 14f, 0.0f, 14f, 0.0f, 10)
            val boxPolicy = i0.q_2.d(a2.d_2.a, false)
            val boxHash = comp.T.hashCode()
            val boxLocals = comp.l()
            val boxModifier = androidx.compose.ui.b_2.c(infoPadded, comp)
            comp.e0()
            if (comp.S) {
                comp.k(constructor)
            } else {
                comp.o0()
            }
            l1.j_2.A(boxPolicy, setPolicy, comp)
            l1.j_2.A(boxLocals, setLocals, comp)
            a0.k0_2.r(boxHash, comp, setKeyHash, comp, reconcile)
            l1.j_2.A(boxModifier, setModifier, comp)
            FieldIcon.infoBanner(null, field.info, R.drawable.ic_info_blue_24, AppTheme.colors(comp).infoIcon, 0.0f, comp, 0, 17)
            comp.p(true)
            comp.p(false)
        } else {
            comp.a0(-12344714)
            comp.p(false)
        }
        val surface = AppTheme.colors(comp).surface
        val transparent = Color.j
        val textFieldColors = h4_2.f(0L, surface, 0L, transparent, transparent, transparent, 0L, comp, 2096923)
        val textFieldModifier = f2.c_2.c(k2_2.c(base, 1.0f), focusRequester)
        // 0x380 isolates slot 2, which belongs to onTagValueChange. It reads 256 (4 shifted left
        // by 6) when the check at the top took its true branch, or when the caller passed 256 in
        // changed. Then a new ValueChangeLambda is built and passed to comp.l0. Otherwise the
        // object from comp.O is reused unless it equals l1.l_2.a.
        val invalid = (dirty and 0x380) == 256
        var onValueChange = comp.O()
        if (invalid || onValueChange == l1.l_2.a) {
            onValueChange = ValueChangeLambda(onTagValueChange, 4)
            comp.l0(onValueChange)
        }
        // (dirty shr 12) and 0xe moves label's slot from bits 13 to 15 down to bits 1 to 3, slot 0
        // of s4_2.a, where label is the first argument. For example 16384 becomes 4 and 8192
        // becomes 2.
        s4_2.a(
            label, onValueChange as Function1<*, *>, textFieldModifier, false, null, null, null, null, null, null, true, 0, 0,
            null, textFieldColors, comp, (dirty shr 12) and 0xe, 24576, 507896
        )
        comp.p(true)
    } else {
        comp.U()
    }
    // When comp.t gives a scope, scope.d receives AddTagRestartLambda built from the same
    // arguments and the original changed, not dirty. A restart therefore recomputes every slot
    // this function computes itself.
    val scope = comp.t()
    if (scope != null) {
        scope.d = AddTagRestartLambda(onCloseAddTagClick, onSaveCustomTagClick, onTagValueChange, field, label, focusRequester, changed, 1)
    }
}

/**
 * Draws x1_2.a with content as its main block and a sheet block keyed 2049152126, which receives
 * show and sheetContent through BottomSheetContentLambda. The sheet uses the surface colour and a
 * shape whose r0.f_2 gets two corners built from 30 first and two built from 0 last. Only show and
 * bottomSheetStateValue are checked here; content and sheetContent keep whatever slot bits the
 * caller put in changed.
 */
fun renderBottomSheet(
    show: Boolean,
    bottomSheetStateValue: a2_2,
    content: androidx.compose.runtime.internal.a_2,
    sheetContent: androidx.compose.runtime.internal.a_2,
    composer: l1.m_2,
    changed: Int
) {
    val comp = composer as l1.q_2
    comp.c0(484831685)
    // Both slots are ORed in every time, with comp.g for the Boolean show and comp.h for the state
    // object.
    val dirty = changed or (if (comp.g(show)) 4 else 2) or (if (comp.h(bottomSheetStateValue)) 32 else 16)
    // 0x493 keeps bit 0 and the low bit of slots 0 to 3; 1170 is 2 + 16 + 128 + 1024. The body is
    // skipped only when bit 0 is clear, both checks took their else values, and the caller's slots
    // 2 and 3 have their low bit set.
    if (com.zenvonor.hr.R(dirty and 1, (dirty and 0x493) != 1170)) {
        val sheetColor = AppTheme.colors(comp).surface
        val themeShape = k1_2.a(comp).b
        val flat = 0f
        val flatCorner = r0.d_2(flat)
        val flatCorner2 = r0.d_2(flat)
        val rounded = 30f
        val roundCorner = r0.d_2(rounded)
        val roundCorner2 = r0.d_2(rounded)
        // (dirty shl 3) and 0x380 moves bottomSheetStateValue's slot from bits 4 to 6 up to bits 7
        // to 9, slot 2 of x1_2.a, where the state is the third argument. For example 32 becomes
        // 256 and 16 becomes 128. The constant 0x30000206 supplies the remaining slot bits.
        x1_2.a(
            content, null, bottomSheetStateValue, false, r0.f_2(roundCorner2, roundCorner, flatCorner, flatCorner2), 0.0f,
            sheetColor, 0L, 0L, t1.b_2.c(2049152126, BottomSheetContentLambda(show, sheetContent, 0), comp), comp,
            0x30000206 or ((dirty shl 3) and 0x380)
        )
    } else {
        comp.U()
    }
    val scope = comp.t()
    if (scope != null) {
        scope.d = BottomSheetRestartLambda(show, bottomSheetStateValue, content, sheetContent, changed, 0)
    }
}

/**
 * Icon block of the take-photo row in renderAttachmentOptions.
 */
val attachmentLambdaE = androidx.compose.runtime.internal.a_2(ScreenContentLambda2(19), -1030184062, false)

/**
 * Icon block of the select-photo row in renderAttachmentOptions.
 */
val employeeLambdaF = androidx.compose.runtime.internal.a_2(ScreenContentLambda2(20), 1350630443, false)

/**
 * Icon block of the select-document row in renderAttachmentOptions.
 */
val dropdownLambdaG = androidx.compose.runtime.internal.a_2(ScreenContentLambda2(21), -920837302, false)

/**
 * Leading block that renderValueText passes to FieldIcon.iconText beside the value text.
 */
val textFieldLambdaH = androidx.compose.runtime.internal.a_2(ScreenContentLambda2(22), -597933896, false)

/**
 * Content of the back control in renderCurrencyPicker's header row.
 */
val fieldLambdaI = androidx.compose.runtime.internal.a_2(ScreenContentLambda2(23), 1000296566, false)

/**
 * Content of the back control in renderDropdownPicker's header row.
 */
val multiSelectLambdaL = androidx.compose.runtime.internal.a_2(ScreenContentLambda2(24), 291858246, false)

val attachmentLambdaN = androidx.compose.runtime.internal.a_2(ScreenContentLambda2(25), 1462700857, false)

/**
 * Content of the back control in renderEmployeePicker's header row.
 */
val emailLambdaO = androidx.compose.runtime.internal.a_2(ScreenContentLambda2(26), -229049973, false)

val urlLambdaP = androidx.compose.runtime.internal.a_2(ScreenContentLambda2(27), 1274914177, false)

val optionLambdaQ = androidx.compose.runtime.internal.a_2(ComposableLambdaFactoryHelper(5), 1183105973, false)

/**
 * renderTagsField passes this block to FieldIcon.tagChips right after onTagClick and treats it as
 * its own slot 5.
 */
val tagsSeparatorLambdaR = androidx.compose.runtime.internal.a_2(ScreenContentLambda2(28), 1933926280, false)

/**
 * renderTagsField passes this block to FieldIcon.tagChips after the separator block and treats it
 * as its own slot 6.
 */
val tagsSuffixLambdaS = androidx.compose.runtime.internal.a_2(ScreenContentLambda2(29), 1448981031, false)

/**
 * Draws field.value as text in the accent colour with the n3.r.d weight. The box is sized from 80
 * and 34, with a 1-unit border in the divider colour and a shape from r0.g_2.b(14f).
 * renderFieldByType calls it for currency fields both when a value exists and when it does not.
 */
fun renderValueText(field: EditableField, composer: l1.m_2, changed: Int) {
    val comp = composer as l1.q_2
    comp.c0(-1342099570)
    // With one parameter the slot logic reduces to slot 0. It comes from comp.h(field) when the
    // caller left its low bits at zero and is taken from changed otherwise.
    val dirty = if ((changed and 6) == 0) {
        (if (comp.h(field)) 4 else 2) or changed
    } else {
        changed
    }
    // Mask 3 keeps bit 0 and bit 1. The result is 2, and the body is skipped, only when bit 0 is
    // clear and slot 0 holds the else value 2 or a caller value with bit 1 set.
    if (com.zenvonor.hr.R(dirty and 1, (dirty and 3) != 2)) {
        val bordered = c0.f_2.h(
            k2_2.d(k2_2.p(a2.m_2.a, 80f), 34f), 1f, AppTheme.colors(comp).divider, r0.g_2.b(14f)
        )
        val boxPolicy = i0.q_2.d(a2.d_2.a, false)
        val boxHash = comp.T.hashCode()
        val boxLocals = comp.l()
        val boxModifier = androidx.compose.ui.b_2.c(bordered, comp)
        val constructor = androidx.compose.ui.node.d_2.b
        comp.e0()
        if (comp.S) {
            comp.k(constructor)
        } else {
            comp.o0()
        }
        l1.j_2.A(boxPolicy, androidx.compose.ui.node.d_2.f, comp)
        l1.j_2.A(boxLocals, androidx.compose.ui.node.d_2.e, comp)
        l1.j_2.t(comp, boxHash, androidx.compose.ui.node.d_2.g)
        l1.j_2.x(comp, androidx.compose.ui.node.d_2.h)
        l1.j_2.A(boxModifier, androidx.compose.ui.node.d_2.d, comp)
        val valueText = field.value.toString()
        val textBase = k1_2.b(comp).j
        val accent = AppTheme.colors(comp).accent
        val bold = n3.r.d
        val style = j3.p0_2.a(textBase, accent, su.z_2.q(14), bold, null, 0L, 0, 0L, null, null, 16777208)
        FieldIcon.iconText(null, textFieldLambdaH, valueText, style, comp, 48)
        comp.p(true)
    } else {
        comp.U()
    }
    val scope = comp.t()
    if (scope != null) {
        // ValueTextRestartLambda receives field and the original changed, following the same
        // restart pattern as the other renderers.
        scope.d = ValueTextRestartLambda(field, changed, 1)
    }
}

val valueTextLambdaC = androidx.compose.runtime.internal.a_2(ComposableLambdaFactoryHelper(0), -634915967, false)

fun renderCurrencyItem(
    isSelected: Boolean,
    model: CurrencyModel,
    onCurrencySelect: (CurrencyModel) -> Unit,
    composer: l1.m_2,
    changed: Int
) {
    val alignStart = a2.d_2.D
    val comp = composer as l1.q_2
    comp.c0(-2062272561)
    // All three slots are computed every time and ORed with changed, without checking whether the
    // caller already filled them.
    val dirty = changed or (if (comp.g(isSelected)) 4 else 2) or (if (comp.h(model)) 32 else 16) or
        (if (comp.h(onCurrencySelect)) 256 else 128)
    // 0x93 keeps bit 0 and the low bit of slots 0 to 2; 146 is 2 + 16 + 128, so the body is
    // skipped only when all three checks took their else values and bit 0 is clear.
    if (com.zenvonor.hr.R(dirty and 1, (dirty and 0x93) != 146)) {
        d1.c0_2.d(null, 0L, 0.0f, 0.0f, comp, 0, 15)
        val centerVertically = a2.d_2.B
        val base = a2.m_2.a
        val clipped = e2.d_2.b(k2_2.c(base, 1.0f), k1_2.a(comp).b)
        // The click wrapper captures onCurrencySelect and model. It is rebuilt when
        // onCurrencySelect's slot reads 256 or when comp.h(model) is true; model is checked again
        // here instead of being read from its slot.
        val invalid = ((dirty and 0x380) == 256) or comp.h(model)
        var onClick = comp.O()
        if (invalid || onClick == l1.l_2.a) {
            onClick = ItemClickLambda(7, onCurrencySelect, model)
            comp.l0(onClick)
        }
        val clickable = c0.f_2.m(clipped, false, null, null, null, onClick as Function0, 15)
        val vertical = 16f
        val horizontal = 24f
        val padded = i0.e_2.F(clickable, horizontal, vertical, 0.0f, vertical, 4)
        val arrangeStart = i0.k.a
        val rowPolicy = e2_2.a(arrangeStart, centerVertically, comp, 48)
        val rowHash = comp.T.hashCode()
        val rowLocals = comp.l()
        val rowModifier = androidx.compose.ui.b_2.c(padded, comp)
        val constructor = androidx.compose.ui.node.d_2.b
        comp.e0()
        if (comp.S) {
            comp.k(constructor)
        } else {
            comp.o0()
        }
        val setPolicy = androidx.compose.ui.node.d_2.f
        l1.j_2.A(rowPolicy, setPolicy, comp)
        val setLocals = androidx.compose.ui.node.d_2.e
        l1.j_2.A(rowLocals, setLocals, comp)
        val setKeyHash = androidx.compose.ui.node.d_2.g
        l1.j_2.t(comp, rowHash, setKeyHash)
        val reconcile = androidx.compose.ui.node.d_2.h
        l1.j_2.x(comp, reconcile)
        val setModifier = androidx.compose.ui.node.d_2.d
        l1.j_2.A(rowModifier, setModifier, comp)
        // j1_2 receives 0.7 unchanged: the constant passes the positive check, so j0.a_2.a is not
        // reached, and it is below Float.MAX_VALUE, so the clamp keeps it. The tick's 0.2 and the
        // attachment header's 0.8 and 0.2 go through the same unchanged path.
        val weight = 0.7f
        if (!(0.7f > 0.0)) {
            j0.a_2.a("invalid weight; must be greater than zero")
        }
        val weighted = j1_2(true, if (0.7f > Float.MAX_VALUE) Float.MAX_VALUE else weight)
        val boxPolicy = i0.q_2.d(a2.d_2.a, false)
        val boxHash = comp.T.hashCode()
        val boxLocals = comp.l()
        val boxModifier = androidx.compose.ui.b_2.c(weighted, comp)
        comp.e0()
        if (comp.S) {
            comp.k(constructor)
        } else {
            comp.o0()
        }
        l1.j_2.A(boxPolicy, setPolicy, comp)
        l1.j_2.A(boxLocals, setLocals, comp)
        a0.k0_2.r(boxHash, comp, setKeyHash, comp, reconcile)
        l1.j_2.A(boxModifier, setModifier, comp)
        val innerRowPolicy = e2_2.a(arrangeStart, a2.d_2.A, comp, 0)
        val innerRowHash = comp.T.hashCode()
        val innerRowLocals = comp.l()
        val innerRowModifier = androidx.compose.ui.b_2.c(base, comp)
        comp.e0()
        if (comp.S) {
            comp.k(constructor)
        } else {
            comp.o0()
        }
        l1.j_2.A(innerRowPolicy, setPolicy, comp)
        l1.j_2.A(innerRowLocals, setLocals, comp)
        a0.k0_2.r(innerRowHash, comp, setKeyHash, comp, reconcile)
        l1.j_2.A(innerRowModifier, setModifier, comp)
        // Lowercasing with Locale.ROOT keeps the lookup key independent of the device language.
        // Under a Turkish default locale, "IDR" would lowercase with a dotless i and miss
        // "flag_idr". For example, isoCode "USD" gives "flag_usd" and its drawable.
        val isoCode = model.isoCode
        val locale = Locale.ROOT
        val lowerCode = isoCode.lowercase(locale)
        val flagName = "flag_$lowerCode"
        // Flag drawable for the currency code, 0 when there is none
        val flagRes = when (flagName) {
            "flag_sll" -> R.drawable.flag_sll
            "flag_ngn" -> R.drawable.flag_ngn
            "flag_aed" -> R.drawable.flag_aed
            "flag_afn" -> R.drawable.flag_afn
            "flag_all" -> R.drawable.flag_all
            "flag_amd" -> R.drawable.flag_amd
            "flag_ang" -> R.drawable.flag_ang
            "flag_aoa" -> R.drawable.flag_aoa
            "flag_ars" -> R.drawable.flag_ars
            "flag_aud" -> R.drawable.flag_aud
            "flag_awg" -> R.drawable.flag_awg
            "flag_azn" -> R.drawable.flag_azn
            "flag_bam" -> R.drawable.flag_bam
            "flag_bbd" -> R.drawable.flag_bbd
            "flag_bdt" -> R.drawable.flag_bdt
            "flag_bgn" -> R.drawable.flag_bgn
            "flag_bhd" -> R.drawable.flag_bhd
            "flag_bif" -> R.drawable.flag_bif
            "flag_bmd" -> R.drawable.flag_bmd
            "flag_bnd" -> R.drawable.flag_bnd
            "flag_bob" -> R.drawable.flag_bob
            "flag_brl" -> R.drawable.flag_brl
            "flag_bsd" -> R.drawable.flag_bsd
            "flag_btn" -> R.drawable.flag_btn
            "flag_bwp" -> R.drawable.flag_bwp
            "flag_byn" -> R.drawable.flag_byn
            "flag_bzd" -> R.drawable.flag_bzd
            "flag_cad" -> R.drawable.flag_cad
            "flag_cdf" -> R.drawable.flag_cdf
            "flag_chf" -> R.drawable.flag_chf
            "flag_clp" -> R.drawable.flag_clp
            "flag_cny" -> R.drawable.flag_cny
            "flag_cop" -> R.drawable.flag_cop
            "flag_crc" -> R.drawable.flag_crc
            "flag_cup" -> R.drawable.flag_cup
            "flag_cve" -> R.drawable.flag_cve
            "flag_czk" -> R.drawable.flag_czk
            "flag_djf" -> R.drawable.flag_djf
            "flag_dkk" -> R.drawable.flag_dkk
            "flag_dop" -> R.drawable.flag_dop
            "flag_dzd" -> R.drawable.flag_dzd
            "flag_egp" -> R.drawable.flag_egp
            "flag_ern" -> R.drawable.flag_ern
            "flag_etb" -> R.drawable.flag_etb
            "flag_eur" -> R.drawable.flag_eur
            "flag_fjd" -> R.drawable.flag_fjd
            "flag_fkp" -> R.drawable.flag_fkp
            "flag_gbp" -> R.drawable.flag_gbp
            "flag_gel" -> R.drawable.flag_gel
            "flag_ghs" -> R.drawable.flag_ghs
            "flag_gip" -> R.drawable.flag_gip
            "flag_gmd" -> R.drawable.flag_gmd
            "flag_gnf" -> R.drawable.flag_gnf
            "flag_gtq" -> R.drawable.flag_gtq
            "flag_gyd" -> R.drawable.flag_gyd
            "flag_hkd" -> R.drawable.flag_hkd
            "flag_hnl" -> R.drawable.flag_hnl
            "flag_hrk" -> R.drawable.flag_hrk
            "flag_htg" -> R.drawable.flag_htg
            "flag_huf" -> R.drawable.flag_huf
            "flag_idr" -> R.drawable.flag_idr
            "flag_ils" -> R.drawable.flag_ils
            "flag_inr" -> R.drawable.flag_inr
            "flag_iqd" -> R.drawable.flag_iqd
            "flag_irr" -> R.drawable.flag_irr
            "flag_isk" -> R.drawable.flag_isk
            "flag_jmd" -> R.drawable.flag_jmd
            "flag_jod" -> R.drawable.flag_jod
            "flag_jpy" -> R.drawable.flag_jpy
            "flag_kes" -> R.drawable.flag_kes
            "flag_kgs" -> R.drawable.flag_kgs
            "flag_khr" -> R.drawable.flag_khr
            "flag_kmf" -> R.drawable.flag_kmf
            "flag_kpw" -> R.drawable.flag_kpw
            "flag_krw" -> R.drawable.flag_krw
            "flag_kwd" -> R.drawable.flag_kwd
            "flag_kyd" -> R.drawable.flag_kyd
            "flag_kzt" -> R.drawable.flag_kzt
            "flag_lak" -> R.drawable.flag_lak
            "flag_lbp" -> R.drawable.flag_lbp
            "flag_lkr" -> R.drawable.flag_lkr
            "flag_lrd" -> R.drawable.flag_lrd
            "flag_ltl" -> R.drawable.flag_ltl
            "flag_lyd" -> R.drawable.flag_lyd
            "flag_mad" -> R.drawable.flag_mad
            "flag_mdl" -> R.drawable.flag_mdl
            "flag_mga" -> R.drawable.flag_mga
            "flag_mkd" -> R.drawable.flag_mkd
            "flag_mmk" -> R.drawable.flag_mmk
            "flag_mnt" -> R.drawable.flag_mnt
            "flag_mop" -> R.drawable.flag_mop
            "flag_mro" -> R.drawable.flag_mro
            "flag_mur" -> R.drawable.flag_mur
            "flag_mvr" -> R.drawable.flag_mvr
            "flag_mwk" -> R.drawable.flag_mwk
            "flag_mxn" -> R.drawable.flag_mxn
            "flag_myr" -> R.drawable.flag_myr
            "flag_mzn" -> R.drawable.flag_mzn
            "flag_nad" -> R.drawable.flag_nad
            "flag_nio" -> R.drawable.flag_nio
            "flag_nok" -> R.drawable.flag_nok
            "flag_npr" -> R.drawable.flag_npr
            "flag_nzd" -> R.drawable.flag_nzd
            "flag_omr" -> R.drawable.flag_omr
            "flag_pen" -> R.drawable.flag_pen
            "flag_pgk" -> R.drawable.flag_pgk
            "flag_php" -> R.drawable.flag_php
            "flag_pkr" -> R.drawable.flag_pkr
            "flag_pln" -> R.drawable.flag_pln
            "flag_pyg" -> R.drawable.flag_pyg
            "flag_qar" -> R.drawable.flag_qar
            "flag_sar" -> R.drawable.flag_sar
            "flag_sbd" -> R.drawable.flag_sbd
            "flag_scr" -> R.drawable.flag_scr
            "flag_sek" -> R.drawable.flag_sek
            "flag_sgd" -> R.drawable.flag_sgd
            "flag_shp" -> R.drawable.flag_shp
            "flag_sos" -> R.drawable.flag_sos
            "flag_srd" -> R.drawable.flag_srd
            "flag_std" -> R.drawable.flag_std
            "flag_svc" -> R.drawable.flag_svc
            "flag_syp" -> R.drawable.flag_syp
            "flag_szl" -> R.drawable.flag_szl
            "flag_thb" -> R.drawable.flag_thb
            "flag_tjs" -> R.drawable.flag_tjs
            "flag_tnd" -> R.drawable.flag_tnd
            "flag_top" -> R.drawable.flag_top
            "flag_try" -> R.drawable.flag_try
            "flag_ttd" -> R.drawable.flag_ttd
            "flag_twd" -> R.drawable.flag_twd
            "flag_tzs" -> R.drawable.flag_tzs
            "flag_uah" -> R.drawable.flag_uah
            "flag_ugx" -> R.drawable.flag_ugx
            "flag_usd" -> R.drawable.flag_usd
            "flag_uyu" -> R.drawable.flag_uyu
            "flag_uzs" -> R.drawable.flag_uzs
            "flag_vef" -> R.drawable.flag_vef
            "flag_vnd" -> R.drawable.flag_vnd
            "flag_vuv" -> R.drawable.flag_vuv
            "flag_wst" -> R.drawable.flag_wst
            "flag_xaf" -> R.drawable.flag_xaf
            "flag_xcd" -> R.drawable.flag_xcd
            "flag_xof" -> R.drawable.flag_xof
            "flag_xpf" -> R.drawable.flag_xpf
            "flag_yer" -> R.drawable.flag_yer
            "flag_zar" -> R.drawable.flag_zar
            "flag_zmw" -> R.drawable.flag_zmw
            else -> 0
        }
        // A code with no entry, such as one giving "flag_xyz", yields 0. In that case no image is
        // loaded, and an element built from k2_2.p with the same 24 used to size the flag takes
        // its place.
        if (flagRes != 0) {
            comp.a0(-1802435949)
            val flagPolicy = i0.x_2.a(i0.k.c, alignStart, comp, 0)
            val flagHash = comp.T.hashCode()
            val flagLocals = comp.l()
            val flagModifier = androidx.compose.ui.b_2.c(base, comp)
            comp.e0()
            if (comp.S) {
                comp.k(constructor)
            } else {
                comp.o0()
            }
            l1.j_2.A(flagPolicy, setPolicy, comp)
            l1.j_2.A(flagLocals, setLocals, comp)
            a0.k0_2.r(flagHash, comp, setKeyHash, comp, reconcile)
            l1.j_2.A(flagModifier, setModifier, comp)
            f1.a(
                bw.d_2.M(flagRes, comp, 0), "flag", k2_2.l(base, horizontal), Color.k_2, comp,
                androidx.compose.ui.graphics.painter.a_2.`$stable` or 0xdb0, 0
            )
            comp.p(true)
            comp.p(false)
        } else {
            comp.a0(-1802071947)
            i0.e_2.g(k2_2.p(base, horizontal), comp)
            comp.p(false)
        }
        i0.e_2.g(k2_2.p(base, vertical), comp)
        val arrangeTop = i0.k.c
        val codePolicy = i0.x_2.a(arrangeTop, alignStart, comp, 0)
        val codeHash = comp.T.hashCode()
        val codeLocals = comp.l()
        val codeModifier = androidx.compose.ui.b_2.c(base, comp)
        comp.e0()
        if (comp.S) {
            comp.k(constructor)
        } else {
            comp.o0()
        }
        l1.j_2.A(codePolicy, setPolicy, comp)
        l1.j_2.A(codeLocals, setLocals, comp)
        a0.k0_2.r(codeHash, comp, setKeyHash, comp, reconcile)
        l1.j_2.A(codeModifier, setModifier, comp)
        val codeStyle = j3.p0_2.a(AppTextStyles.body(comp), 0L, 0L, n3.r.d, null, 0L, 0, 0L, null, null, 16777211)
        a5_2.b(
            model.isoCode, null, 0L, 0L, null, 0L, u3.j_2(5), 0L, 0, false, 0, 0, null, codeStyle, comp, 0, 0,
            65022
        )
        comp.p(true)
        val titlePolicy = i0.x_2.a(arrangeTop, alignStart, comp, 0)
        val titleHash = comp.T.hashCode()
        val titleLocals = comp.l()
        val titleModifier = androidx.compose.ui.b_2.c(base, comp)
        comp.e0()
        if (comp.S) {
            comp.k(constructor)
        } else {
            comp.o0()
        }
        l1.j_2.A(titlePolicy, setPolicy, comp)
        l1.j_2.A(titleLocals, setLocals, comp)
        a0.k0_2.r(titleHash, comp, setKeyHash, comp, reconcile)
        l1.j_2.A(titleModifier, setModifier, comp)
        val titleStyle = AppTextStyles.body(comp)
        // The title text is h2_2.g applied to " - " and model.title. It uses the plain body style,
        // while the code above it uses the body style with the n3.r.d weight; both pass u3.j_2(5).
        a5_2.b(
            h2_2.g(" - ", model.title), null, 0L, 0L, null, 0L, u3.j_2(5), 0L, 0, false, 0, 0, null,
            titleStyle, comp, 0, 0, 65022
        )
        h2_2.C(comp, true, true, true)
        // The tick is drawn only for the selected currency. Both branches open comp.a0 under their
        // own key and close with comp.p(false), so the group calls stay paired.
        if (isSelected) {
            comp.a0(1072226720)
            val tick = bw.d_2.M(R.drawable.ic_green_tick, comp, 0)
            val tickTint = AppTheme.colors(comp).accent
            val tickWeight = 0.2f
            if (!(0.2f > 0.0)) {
                j0.a_2.a("invalid weight; must be greater than zero")
            }
            f1.a(
                tick, "",
                i0.e_2.F(
                    j1_2(true, if (0.2f > Float.MAX_VALUE) Float.MAX_VALUE else tickWeight), 0.0f, 0.0f, horizontal, 0.0f,
                    11
                ), tickTint, comp, androidx.compose.ui.graphics.painter.a_2.`$stable` or 0x30, 0
            )
            comp.p(false)
        } else {
            comp.a0(1072558575)
            comp.p(false)
        }
        comp.p(true)
    } else {
        comp.U()
    }
    val scope = comp.t()
    if (scope != null) {
        // CurrencyItemRestartLambda holds isSelected, model, onCurrencySelect and the original
        // changed.
        scope.d = CurrencyItemRestartLambda(isSelected, model, onCurrencySelect, changed, 3)
    }
}

val currencyItemLambdaD = androidx.compose.runtime.internal.a_2(ComposableLambdaFactoryHelper(1), -1735475354, false)

/**
 * Draws the full currency picker: a header row with a back control, the field title and a Clear
 * action, then a search bar when isSelected. Below come a frequently-used-currencies section
 * header and a list whose content block receives field, both currency lists, the two saved values
 * and onCurrencySelect. The two values from x1.j_2.c are handed to both the Clear wrapper and the
 * list content, so clearing and the list work on the same objects.
 */
fun renderCurrencyPicker(
    onBackAndSaveClick: et.m_2,
    onClearClick: (String) -> Unit,
    onCurrencySelect: (CurrencyModel) -> Unit,
    field: EditableField,
    isSelected: Boolean,
    search: String?,
    onSearchTextChanged: (String) -> Unit,
    currencyList: List<CurrencyModel>,
    frequentCurrencyList: List<CurrencyModel>,
    context: Context?,
    composer: l1.m_2,
    changed: Int
) {
    val comp = composer as l1.q_2
    comp.c0(1622414592)
    // Slots 0 to 8 cover onBackAndSaveClick through frequentCurrencyList, and each is computed
    // only when the caller left its two low bits at zero.
    var dirty = if ((changed and 6) == 0) {
        (if (comp.h(onBackAndSaveClick)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.h(onClearClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.h(onCurrencySelect)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.h(field)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.g(isSelected)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (comp.f(search)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (comp.h(onSearchTextChanged)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (comp.h(currencyList)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (comp.h(frequentCurrencyList)) 67108864 else 33554432)
    }
    // 0x2492493 keeps bit 0 and the low bit of slots 0 to 8; 38347922 (0x2492492) is that pattern
    // without bit 0, reached when all nine checks took their else values.
    if (com.zenvonor.hr.R(dirty and 1, (0x2492493 and dirty) != 38347922)) {
        // Each saved value gets an empty input array and an initializer stored once.
        // SavedStateInitializer is built and passed to comp.l0 only when comp.O returns l1.l_2.a,
        // so later passes reuse it. The two initializers differ only in their argument, 10 or 11.
        val noInputs = arrayOfNulls<Any>(0)
        var firstInit = comp.O()
        val empty = l1.l_2.a
        if (firstInit == empty) {
            firstInit = SavedStateInitializer(10)
            comp.l0(firstInit)
        }
        val firstSavedState = x1.j_2.c(noInputs, firstInit as Function0, comp, 48) as u0_2
        val moreInputs = arrayOfNulls<Any>(0)
        var secondInit = comp.O()
        if (secondInit == empty) {
            secondInit = SavedStateInitializer(11)
            comp.l0(secondInit)
        }
        val secondSavedState = x1.j_2.c(moreInputs, secondInit as Function0, comp, 48) as u0_2
        val background = AppTheme.colors(comp).background
        val base = a2.m_2.a
        val rectangle = h2.p0_2.a
        val backgroundModifier = c0.f_2.g(base, background, rectangle)
        val columnPolicy = i0.x_2.a(i0.k.c, a2.d_2.D, comp, 0)
        val columnHash = comp.T.hashCode()
        val columnLocals = comp.l()
        val columnModifier = androidx.compose.ui.b_2.c(backgroundModifier, comp)
        val constructor = androidx.compose.ui.node.d_2.b
        comp.e0()
        if (comp.S) {
            comp.k(constructor)
        } else {
            comp.o0()
        }
        val setPolicy = androidx.compose.ui.node.d_2.f
        l1.j_2.A(columnPolicy, setPolicy, comp)
        val setLocals = androidx.compose.ui.node.d_2.e
        l1.j_2.A(columnLocals, setLocals, comp)
        val setKeyHash = androidx.compose.ui.node.d_2.g
        l1.j_2.t(comp, columnHash, setKeyHash)
        val reconcile = androidx.compose.ui.node.d_2.h
        l1.j_2.x(comp, reconcile)
        val setModifier = androidx.compose.ui.node.d_2.d
        l1.j_2.A(columnModifier, setModifier, comp)
        val spaceBetween = i0.k.g
        val centerVertically = a2.d_2.B
        val headerModifier = i0.e_2.t(k2_2.c(base, 1.0f), IntrinsicSize.Max)
        val rowPolicy = e2_2.a(spaceBetween, centerVertically, comp, 54)
        val rowHash = comp.T.hashCode()
        val rowLocals = comp.l()
        val rowModifier = androidx.compose.ui.b_2.c(headerModifier, comp)
        comp.e0()
        if (comp.S) {
            comp.k(constructor)
        } else {
            comp.o0()
        }
        l1.j_2.A(rowPolicy, setPolicy, comp)
        l1.j_2.A(rowLocals, setLocals, comp)
        a0.k0_2.r(rowHash, comp, setKeyHash, comp, reconcile)
        l1.j_2.A(rowModifier, setModifier, comp)
        // backChanged reads onBackAndSaveClick's slot (mask 0xe) as 4. BackAndSaveClickLambda also
        // captures field, so comp.h(field) can force a rebuild too. The trailing 0 differs from
        // the 1 and 2 the dropdown and employee pickers pass to the same class.
        val backChanged = (dirty and 0xe) == 4
        val backInvalid = comp.h(field) or backChanged
        var onBack = comp.O()
        if (backInvalid || onBack == empty) {
            onBack = BackAndSaveClickLambda(onBackAndSaveClick, field, 0)
            comp.l0(onBack)
        }
        val onBackClick = onBack as Function0
        val rowScope = i2_2.a
        // The back control gets onBackClick, the modifier from rowScope.a with 1 and false, and
        // fieldLambdaI as its content.
        d1.d1_2.a(onBackClick, rowScope.a(base, 1.0f, false), false, fieldLambdaI, comp, 24576, 12)
        // With showsLabel the title is the label, or "" when the label is null. Otherwise the key,
        // or "" when null, goes with "modal" to ResourceIds.stringIdFor, and the text t1_2.a0
        // gives for that id becomes the title. The employee and dropdown pickers use the same
        // rule; renderMultiSelectPicker uses the label alone.
        var title = ""
        if (field.showsLabel) {
            comp.a0(538121723)
            comp.p(false)
            val label = field.label
            if (label != null) {
                title = label
            }
        } else {
            comp.a0(538211499)
            val key = field.key
            if (key != null) {
                title = key
            }
            title = t1_2.a0(comp, ResourceIds.stringIdFor(title, "modal"))
            comp.p(false)
        }
        val titleBase = k1_2.b(comp).i
        val bold = n3.r.d
        val titleSize = su.z_2.q(17)
        val titleStyle = j3.p0_2.a(titleBase, AppTheme.colors(comp).surface, titleSize, bold, null, 0L, 0, 0L, null, null, 16777208)
        // The title's rowScope.a call passes 2 and true, where the back control and Clear each
        // pass 1 and false.
        a5_2.b(
            title, rowScope.a(base, 2.0f, true), 0L, 0L, null, 0L, u3.j_2(3), 0L, 0, false, 0, 0, null, titleStyle, comp, 0, 0,
            65020
        )
        val clearText = t1_2.a0(comp, R.string.clear)
        val clearBase = k1_2.b(comp).i
        val clearColor = AppTheme.colors(comp).surface
        val medium = n3.r.c
        val clearStyle = j3.p0_2.a(clearBase, clearColor, su.z_2.q(17), medium, null, 0L, 0, 0L, null, null, 16777208)
        val clearWeighted = rowScope.a(base, 1.0f, false)
        val endPadding = 24f
        val clearPadded = i0.e_2.F(clearWeighted, 0.0f, 0.0f, endPadding, 0.0f, 11)
        val rememberedSource = comp.O()
        // The interaction source comes from comp.O when that is not l1.l_2.a; otherwise
        // a0.k0_2.g(comp) supplies it. It then goes to c0.f_2.l with the ripple from s2_2.a and
        // the role from h3.j_2(0).
        val interactionSource = (if (rememberedSource == empty) a0.k0_2.g(comp) else rememberedSource) as g0.i_2
        val ripple = s2_2.a(endPadding, 4, 0L, false)
        val role = h3.j_2(0)
        // The Clear wrapper captures both saved values and onClearClick. It is rebuilt when comp.f
        // reports either saved value or when onClearClick's slot (mask 0x70) reads 32.
        val clearInvalid = comp.f(firstSavedState) or comp.f(secondSavedState) or ((dirty and 0x70) == 32)
        var onClear = comp.O()
        if (clearInvalid || onClear == empty) {
            onClear = ClearSearchLambda(firstSavedState, secondSavedState, onClearClick, 1)
            comp.l0(onClear)
        }
        a5_2.b(
            clearText, c0.f_2.l(clearPadded, interactionSource, ripple, false, role, onClear as Function0, 12), 0L, 0L, null, 0L,
            null, 0L, 0, false, 0, 0, null, clearStyle, comp, 0, 0, 65532
        )
        comp.p(true)
        // The search bar appears only when isSelected. Its hint comes from searchHint(field) and
        // its text from search, and each edit goes to onSearchTextChanged through
        // SearchTextChangeLambda. The state, config and wrapper are created anew on every pass
        // through this branch.
        if (isSelected) {
            comp.a0(-230189193)
            bw.d_2.i(SearchBarState(searchHint(field), search), SearchBarConfig(), SearchTextChangeLambda(onSearchTextChanged), comp, 0)
            comp.p(false)
        } else {
            comp.a0(-229799988)
            comp.p(false)
        }
        comp.p(true)
        // After the header column closes, the section box fills the full width with
        // sectionBackground, gets padding from 24 and 16, and shows the frequently-used text in
        // the background colour.
        d1.c0_2.d(null, 0L, 0.0f, 0.0f, comp, 0, 15)
        val sectionPadding = 16f
        val sectionModifier = i0.e_2.F(
            c0.f_2.g(k2_2.c(base, 1.0f), AppTheme.colors(comp).sectionBackground, rectangle), endPadding, sectionPadding,
            0.0f, sectionPadding, 4
        )
        val boxPolicy = i0.q_2.d(a2.d_2.a, false)
        val boxHash = comp.T.hashCode()
        val boxLocals = comp.l()
        val boxModifier = androidx.compose.ui.b_2.c(sectionModifier, comp)
        comp.e0()
        if (comp.S) {
            comp.k(constructor)
        } else {
            comp.o0()
        }
        l1.j_2.A(boxPolicy, setPolicy, comp)
        l1.j_2.A(boxLocals, setLocals, comp)
        a0.k0_2.r(boxHash, comp, setKeyHash, comp, reconcile)
        l1.j_2.A(boxModifier, setModifier, comp)
        a5_2.b(
            t1_2.a0(comp, R.string.frequently_used_currencies), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            null, j3.p0_2.a(k1_2.b(comp).j, AppTheme.colors(comp).background, 0L, bold, null, 0L, 0, 0L, null, null, 16777210),
            comp, 0, 0, 65534
        )
        comp.p(true)
        val listModifier = k2_2.c
        // The list content captures six values and is rebuilt when any of them is reported: field,
        // frequentCurrencyList, either saved value, onCurrencySelect (slot 2 reading 256) or
        // currencyList. Leaving one out would keep a block holding the old captured value for that
        // input.
        val listInvalid = comp.h(field) or comp.h(frequentCurrencyList) or comp.f(firstSavedState) or
            ((dirty and 0x380) == 256) or comp.f(secondSavedState) or comp.h(currencyList)
        var listContent = comp.O()
        if (listInvalid || listContent == empty) {
            listContent = ContentLambda(field, frequentCurrencyList, firstSavedState, onCurrencySelect, secondSavedState, currencyList)
            comp.l0(listContent)
        }
        // po.d_2.c receives k2_2.c as its first argument and the content block as a Function1. The
        // 6 passed as its changed bits fills the low bits of slot 0, the slot of that first
        // argument.
        po.d_2.c(listModifier, null, null, null, null, null, false, null, listContent as Function1<*, *>, comp, 6, 510)
    } else {
        comp.U()
    }
    val scope = comp.t()
    if (scope != null) {
        scope.d = PickerRestartLambda(
            onBackAndSaveClick, onClearClick, onCurrencySelect, field, isSelected, search, onSearchTextChanged,
            currencyList, frequentCurrencyList, context, changed
        )
    }
}

/**
 * Draws the employee picker with the same header, Clear and search-bar layout as
 * renderCurrencyPicker. emailLambdaO is the back content, and the list is built by
 * OptionListContentLambda from field, search and onValueChange. Clear calls onClearClick through
 * ClearClickLambda without any saved values.
 */
fun renderEmployeePicker(
    onBackAndSaveClick: et.m_2,
    onClearClick: (String) -> Unit,
    onValueChange: (String, String) -> Unit,
    field: EditableField,
    fieldOptions: List<String>,
    isSelected: Boolean,
    search: String?,
    onSearchTextChanged: (String) -> Unit,
    composer: l1.m_2,
    changed: Int
) {
    val comp = composer as l1.q_2
    comp.c0(922456385)
    var dirty = if ((changed and 6) == 0) {
        (if (comp.h(onBackAndSaveClick)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.h(onClearClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.h(onValueChange)) 256 else 128)
    }
    // field's slot (bits 10 to 12) is computed only when the caller left it, and slot 4 (bits 13
    // to 15) keeps whatever changed holds. Slots 5, 6 and 7 for isSelected, search and
    // onSearchTextChanged are always ORed in, as 131072 or 65536, 1048576 or 524288, and 8388608
    // or 4194304.
    dirty = (if ((changed and 0xc00) == 0) dirty or (if (comp.h(field)) 2048 else 1024) else dirty) or
        (if (comp.g(isSelected)) 131072 else 65536) or (if (comp.f(search)) 1048576 else 524288) or
        (if (comp.h(onSearchTextChanged)) 8388608 else 4194304)
    // 0x490493 keeps bit 0 and the low bit of slots 0 to 3 and 5 to 7, but not slot 4; 4785298
    // (0x490492) is that pattern without bit 0. renderFieldForType passes 0x6000 for slot 4.
    if (com.zenvonor.hr.R(dirty and 1, (0x490493 and dirty) != 4785298)) {
        val background = AppTheme.colors(comp).background
        val rectangle = h2.p0_2.a
        val base = a2.m_2.a
        val backgroundModifier = c0.f_2.g(base, background, rectangle)
        val columnPolicy = i0.x_2.a(i0.k.c, a2.d_2.D, comp, 0)
        val columnHash = comp.T.hashCode()
        val columnLocals = comp.l()
        val columnModifier = androidx.compose.ui.b_2.c(backgroundModifier, comp)
        val constructor = androidx.compose.ui.node.d_2.b
        comp.e0()
        if (comp.S) {
            comp.k(constructor)
        } else {
            comp.o0()
        }
        val setPolicy = androidx.compose.ui.node.d_2.f
        l1.j_2.A(columnPolicy, setPolicy, comp)
        val setLocals = androidx.compose.ui.node.d_2.e
        l1.j_2.A(columnLocals, setLocals, comp)
        val setKeyHash = androidx.compose.ui.node.d_2.g
        l1.j_2.t(comp, columnHash, setKeyHash)
        val reconcile = androidx.compose.ui.node.d_2.h
        l1.j_2.x(comp, reconcile)
        val setModifier = androidx.compose.ui.node.d_2.d
        l1.j_2.A(columnModifier, setModifier, comp)
        val spaceBetween = i0.k.g
        val centerVertically = a2.d_2.B
        val headerModifier = i0.e_2.t(k2_2.c(base, 1.0f), IntrinsicSize.Max)
        val rowPolicy = e2_2.a(spaceBetween, centerVertically, comp, 54)
        val rowHash = comp.T.hashCode()
        val rowLocals = comp.l()
        val rowModifier = androidx.compose.ui.b_2.c(headerModifier, comp)
        comp.e0()
        if (comp.S) {
            comp.k(constructor)
        } else {
            comp.o0()
        }
        l1.j_2.A(rowPolicy, setPolicy, comp)
        l1.j_2.A(rowLocals, setLocals, comp)
        a0.k0_2.r(rowHash, comp, setKeyHash, comp, reconcile)
        l1.j_2.A(rowModifier, setModifier, comp)
        // Same rebuild rule as the currency picker's back control: slot 0 reading 4 or
        // comp.h(field) being true; the trailing 2 marks this use.
        val backInvalid = ((dirty and 0xe) == 4) or comp.h(field)
        var onBack = comp.O()
        val empty = l1.l_2.a
        if (backInvalid || onBack == empty) {
            onBack = BackAndSaveClickLambda(onBackAndSaveClick, field, 2)
            comp.l0(onBack)
        }
        val onBackClick = onBack as Function0
        val rowScope = i2_2.a
        d1.d1_2.a(onBackClick, rowScope.a(base, 1.0f, false), false, emailLambdaO, comp, 24576, 12)
        // Same title rule as renderCurrencyPicker, written with fallback: it starts as "", becomes
        // the key when one exists, and is then replaced by the resource text.
        var fallback = ""
        val title: String
        if (field.showsLabel) {
            comp.a0(82136078)
            comp.p(false)
            title = field.label ?: fallback
        } else {
            comp.a0(82225854)
            val key = field.key
            if (key != null) {
                fallback = key
            }
            fallback = t1_2.a0(comp, ResourceIds.stringIdFor(fallback, "modal"))
            comp.p(false)
            title = fallback
        }
        val titleBase = k1_2.b(comp).i
        val bold = n3.r.d
        val titleSize = su.z_2.q(17)
        val titleStyle = j3.p0_2.a(titleBase, AppTheme.colors(comp).surface, titleSize, bold, null, 0L, 0, 0L, null, null, 16777208)
        a5_2.b(
            title, rowScope.a(base, 2.0f, true), 0L, 0L, null, 0L, u3.j_2(3), 0L, 0, false, 0, 0, null, titleStyle, comp, 0, 0,
            65020
        )
        val clearText = t1_2.a0(comp, R.string.clear)
        val clearBase = k1_2.b(comp).i
        val clearColor = AppTheme.colors(comp).surface
        val medium = n3.r.c
        val clearStyle = j3.p0_2.a(clearBase, clearColor, su.z_2.q(17), medium, null, 0L, 0, 0L, null, null, 16777208)
        val clearWeighted = rowScope.a(base, 1.0f, false)
        val endPadding = 24f
        val clearPadded = i0.e_2.F(clearWeighted, 0.0f, 0.0f, endPadding, 0.0f, 11)
        val rememberedSource = comp.O()
        val interactionSource = (if (rememberedSource == empty) a0.k0_2.g(comp) else rememberedSource) as g0.i_2
        val ripple = s2_2.a(endPadding, 4, 0L, false)
        val role = h3.j_2(0)
        // This Clear wrapper captures only onClearClick, so slot 1 reading 32 is its only rebuild
        // trigger.
        val clearInvalid = (dirty and 0x70) == 32
        var onClear = comp.O()
        if (clearInvalid || onClear == empty) {
            onClear = ClearClickLambda(onClearClick, 1)
            comp.l0(onClear)
        }
        a5_2.b(
            clearText, c0.f_2.l(clearPadded, interactionSource, ripple, false, role, onClear as Function0, 12), 0L, 0L, null, 0L,
            null, 0L, 0, false, 0, 0, null, clearStyle, comp, 0, 0, 65532
        )
        comp.p(true)
        // The search bar is drawn only when isSelected, which renderFieldForType sets from
        // isCustom(field).
        if (isSelected) {
            comp.a0(-645437278)
            bw.d_2.i(SearchBarState(searchHint(field), search), SearchBarConfig(), SearchTextChangeLambda(onSearchTextChanged), comp, 0)
            comp.p(false)
        } else {
            comp.a0(-645048073)
            comp.p(false)
        }
        d1.c0_2.d(null, 0L, 0.0f, 0.0f, comp, 0, 15)
        comp.p(true)
        val listModifier = k2_2.c
        // The three checks match what OptionListContentLambda captures: field, search (slot 6,
        // mask 0x380000, value 1048576) and onValueChange (slot 2, value 256).
        val listInvalid = comp.h(field) or ((dirty and 0x380000) == 1048576) or ((dirty and 0x380) == 256)
        var listContent = comp.O()
        if (listInvalid || listContent == empty) {
            // The trailing 0 separates this use from renderMultiSelectPicker, which builds the
            // same class with 1.
            listContent = OptionListContentLambda(field, search, onValueChange, 0)
            comp.l0(listContent)
        }
        po.d_2.c(listModifier, null, null, null, null, null, false, null, listContent as Function1<*, *>, comp, 6, 510)
    } else {
        comp.U()
    }
    val scope = comp.t()
    if (scope != null) {
        // The restart lambda holds fieldOptions along with the other arguments and the original
        // changed.
        scope.d = EmployeePickerRestartLambda(
            onBackAndSaveClick, onClearClick, onValueChange, field, fieldOptions, isSelected, search,
            onSearchTextChanged, changed, 0
        )
    }
}

/**
 * Draws a single-choice option picker with the same header layout, using multiSelectLambdaL as
 * back content. An element built from k2_2.d with 24 follows, then a list padded by i0.e_2.F with
 * 24 in its first position. The list's content gets field, paidWithOption, categoryOption, model,
 * search and onValueChange through ContentLambda with 2. renderFieldForType uses it for dropdown,
 * CustomDropdownField, payment_type and category, passing empty lists for the options a type does
 * not use.
 */
fun renderDropdownPicker(
    onBackAndSaveClick: et.m_2,
    onClearClick: (String) -> Unit,
    onValueChange: (String, String) -> Unit,
    field: EditableField,
    model: EmployeePersonalInformationOptionsModel?,
    isSelected: Boolean,
    search: String?,
    onSearchTextChanged: (String) -> Unit,
    paidWithOption: List<String>,
    categoryOption: List<String>,
    composer: l1.m_2,
    changed: Int
) {
    val comp = composer as l1.q_2
    comp.c0(-2146752644)
    var dirty = if ((changed and 6) == 0) {
        (if (comp.h(onBackAndSaveClick)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.h(onClearClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.h(onValueChange)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.h(field)) 2048 else 1024)
    }
    // model's slot 4 is computed only when the caller left it. isSelected, search and
    // onSearchTextChanged (slots 5 to 7) are ORed in every time.
    dirty = (if ((changed and 0x6000) == 0) dirty or (if (comp.h(model)) 16384 else 8192) else dirty) or
        (if (comp.g(isSelected)) 131072 else 65536) or (if (comp.f(search)) 1048576 else 524288) or
        (if (comp.h(onSearchTextChanged)) 8388608 else 4194304)
    // paidWithOption and categoryOption take slots 8 and 9 (bits 25 to 27 and 28 to 30). The
    // dropdown callers fill both with 0x36000000, so these two checks are skipped for them.
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (comp.h(paidWithOption)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (comp.h(categoryOption)) 536870912 else 268435456)
    }
    // 0x12492493 keeps bit 0 and the low bit of all ten slots, the most one int holds beside bit
    // 0; 306783378 (0x12492492) is that pattern without bit 0.
    if (com.zenvonor.hr.R(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        val background = AppTheme.colors(comp).background
        val rectangle = h2.p0_2.a
        val base = a2.m_2.a
        val backgroundModifier = c0.f_2.g(base, background, rectangle)
        val columnPolicy = i0.x_2.a(i0.k.c, a2.d_2.D, comp, 0)
        val columnHash = comp.T.hashCode()
        val columnLocals = comp.l()
        val columnModifier = androidx.compose.ui.b_2.c(backgroundModifier, comp)
        val constructor = androidx.compose.ui.node.d_2.b
        comp.e0()
        if (comp.S) {
            comp.k(constructor)
        } else {
            comp.o0()
        }
        val setPolicy = androidx.compose.ui.node.d_2.f
        l1.j_2.A(columnPolicy, setPolicy, comp)
        val setLocals = androidx.compose.ui.node.d_2.e
        l1.j_2.A(columnLocals, setLocals, comp)
        val setKeyHash = androidx.compose.ui.node.d_2.g
        l1.j_2.t(comp, columnHash, setKeyHash)
        val reconcile = androidx.compose.ui.node.d_2.h
        l1.j_2.x(comp, reconcile)
        val setModifier = androidx.compose.ui.node.d_2.d
        l1.j_2.A(columnModifier, setModifier, comp)
        val spaceBetween = i0.k.g
        val centerVertically = a2.d_2.B
        val headerModifier = i0.e_2.t(k2_2.c(base, 1.0f), IntrinsicSize.Max)
        val rowPolicy = e2_2.a(spaceBetween, centerVertically, comp, 54)
        val rowHash = comp.T.hashCode()
        val rowLocals = comp.l()
        val rowModifier = androidx.compose.ui.b_2.c(headerModifier, comp)
        comp.e0()
        if (comp.S) {
            comp.k(constructor)
        } else {
            comp.o0()
        }
        l1.j_2.A(rowPolicy, setPolicy, comp)
        l1.j_2.A(rowLocals, setLocals, comp)
        a0.k0_2.r(rowHash, comp, setKeyHash, comp, reconcile)
        l1.j_2.A(rowModifier, setModifier, comp)
        // Same back-wrapper rule as the other pickers, with 1 as BackAndSaveClickLambda's trailing
        // argument.
        val backInvalid = ((dirty and 0xe) == 4) or comp.h(field)
        var onBack = comp.O()
        val empty = l1.l_2.a
        if (backInvalid || onBack == empty) {
            onBack = BackAndSaveClickLambda(onBackAndSaveClick, field, 1)
            comp.l0(onBack)
        }
        val onBackClick = onBack as Function0
        val rowScope = i2_2.a
        d1.d1_2.a(onBackClick, rowScope.a(base, 1.0f, false), false, multiSelectLambdaL, comp, 24576, 12)
        var title = ""
        if (field.showsLabel) {
            comp.a0(-1776530573)
            comp.p(false)
            val label = field.label
            if (label != null) {
                title = label
            }
        } else {
            comp.a0(-1776440797)
            val key = field.key
            if (key != null) {
                title = key
            }
            title = t1_2.a0(comp, ResourceIds.stringIdFor(title, "modal"))
            comp.p(false)
        }
        val titleBase = k1_2.b(comp).i
        val bold = n3.r.d
        val titleSize = su.z_2.q(17)
        val titleStyle = j3.p0_2.a(titleBase, AppTheme.colors(comp).surface, titleSize, bold, null, 0L, 0, 0L, null, null, 16777208)
        a5_2.b(
            title, rowScope.a(base, 2.0f, true), 0L, 0L, null, 0L, u3.j_2(3), 0L, 0, false, 0, 0, null, titleStyle, comp, 0, 0,
            65020
        )
        val clearText = t1_2.a0(comp, R.string.clear)
        val clearBase = k1_2.b(comp).i
        val clearColor = AppTheme.colors(comp).surface
        val medium = n3.r.c
        val clearStyle = j3.p0_2.a(clearBase, clearColor, su.z_2.q(17), medium, null, 0L, 0, 0L, null, null, 16777208)
        val clearWeighted = rowScope.a(base, 1.0f, false)
        val padding = 24f
        val clearPadded = i0.e_2.F(clearWeighted, 0.0f, 0.0f, padding, 0.0f, 11)
        val rememberedSource = comp.O()
        val interactionSource = (if (rememberedSource == empty) a0.k0_2.g(comp) else rememberedSource) as g0.i_2
        val ripple = s2_2.a(padding, 4, 0L, false)
        val role = h3.j_2(0)
        // Clear is rebuilt only when slot 1 reads 32. ClearClickLambda gets 0 here and 1 in the
        // employee picker.
        val clearInvalid = (dirty and 0x70) == 32
        var onClear = comp.O()
        if (clearInvalid || onClear == empty) {
            onClear = ClearClickLambda(onClearClick, 0)
            comp.l0(onClear)
        }
        a5_2.b(
            clearText, c0.f_2.l(clearPadded, interactionSource, ripple, false, role, onClear as Function0, 12), 0L, 0L, null, 0L,
            null, 0L, 0, false, 0, 0, null, clearStyle, comp, 0, 0, 65532
        )
        comp.p(true)
        // Same search bar as the other pickers, with its three inputs first put in local vals.
        if (isSelected) {
            comp.a0(-1586406137)
            val searchState = SearchBarState(searchHint(field), search)
            val searchConfig = SearchBarConfig()
            val onSearchChange = SearchTextChangeLambda(onSearchTextChanged)
            bw.d_2.i(searchState, searchConfig, onSearchChange, comp, 0)
            comp.p(false)
        } else {
            comp.a0(-1586016932)
            comp.p(false)
        }
        comp.p(true)
        d1.c0_2.d(null, 0L, 0.0f, 0.0f, comp, 0, 15)
        // The element built with 24 and the padded list modifier also appear in
        // renderMultiSelectPicker. The currency and employee pickers start their lists right after
        // the header.
        i0.e_2.g(k2_2.d(base, padding), comp)
        val listModifier = i0.e_2.F(k2_2.c, padding, 0.0f, 0.0f, 0.0f, 14)
        // Six inputs rebuild the list content, matching what ContentLambda captures: search (slot
        // 6 reading 1048576), field, onValueChange (slot 2 reading 256), both option lists and
        // model.
        val listInvalid = ((dirty and 0x380000) == 1048576) or comp.h(field) or ((dirty and 0x380) == 256) or
            comp.h(paidWithOption) or comp.h(categoryOption) or comp.h(model)
        var listContent = comp.O()
        if (listInvalid || listContent == empty) {
            val content = ContentLambda(field, paidWithOption, categoryOption, model, search, onValueChange, 2)
            comp.l0(content)
            listContent = content
        }
        po.d_2.c(listModifier, null, null, null, null, null, false, null, listContent as Function1<*, *>, comp, 6, 510)
    } else {
        comp.U()
    }
    val scope = comp.t()
    if (scope != null) {
        scope.d = PickerRestartLambda(
            onBackAndSaveClick, onClearClick, onValueChange, field, model, isSelected, search, onSearchTextChanged,
            paidWithOption, categoryOption, changed
        )
    }
}

/**
 * Draws the generic text editor used for every type renderFieldForType does not route elsewhere.
 * It is a column with a top bar built by DialogTopBarLambda, an info banner when the field shows
 * its label and has info, and a text field tied to focusRequester. The field's text and keyboard
 * options depend on whether the type is amount or vat_amount.
 */
fun renderTextInputField(
    onCloseClick: Function0,
    onSaveClick: et.m_2,
    onValueChange: (String, String) -> Unit,
    field: EditableField,
    focusRequester: f2.q_2,
    composer: l1.m_2,
    changed: Int
) {
    val type = field.type
    val comp = composer as l1.q_2
    comp.c0(401908103)
    // Slots 0 and 1 are computed every time. Slots 2 to 4 are computed only when the caller left
    // them, and renderFieldForType always fills slot 4 with 0x6000.
    var dirty = (if (comp.h(onCloseClick)) 4 else 2) or changed or (if (comp.h(onSaveClick)) 32 else 16)
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.h(onValueChange)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.h(field)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.f(focusRequester)) 16384 else 8192)
    }
    // 0x2493 keeps bit 0 and the low bit of slots 0 to 4; 9362 is 2 + 16 + 128 + 1024 + 8192.
    if (com.zenvonor.hr.R(dirty and 1, (dirty and 0x2493) != 9362)) {
        // Custom text-like fields save, everything else adds
        val actionText = if (type != null) {
            // A null type and any unlisted type, such as "amount" or "comment", get R.string.add.
            // The save label is read under h2_2.k key -313356284 and the add label under
            // -313354685.
            when (type) {
                "CustomLongTextField" -> h2_2.k(comp, -313356284, R.string.save, comp, false)
                "CustomUrlField" -> h2_2.k(comp, -313356284, R.string.save, comp, false)
                "CustomEmailField" -> h2_2.k(comp, -313356284, R.string.save, comp, false)
                "CustomTextField" -> h2_2.k(comp, -313356284, R.string.save, comp, false)
                else -> h2_2.k(comp, -313354685, R.string.add, comp, false)
            }
        } else {
            h2_2.k(comp, -313354685, R.string.add, comp, false)
        }
        val fillModifier = k2_2.c
        val columnPolicy = i0.x_2.a(i0.k.c, a2.d_2.D, comp, 0)
        val columnHash = comp.T.hashCode()
        val columnLocals = comp.l()
        val columnModifier = androidx.compose.ui.b_2.c(fillModifier, comp)
        val constructor = androidx.compose.ui.node.d_2.b
        comp.e0()
        if (comp.S) {
            comp.k(constructor)
        } else {
            comp.o0()
        }
        val setPolicy = androidx.compose.ui.node.d_2.f
        l1.j_2.A(columnPolicy, setPolicy, comp)
        val setLocals = androidx.compose.ui.node.d_2.e
        l1.j_2.A(columnLocals, setLocals, comp)
        val setKeyHash = androidx.compose.ui.node.d_2.g
        l1.j_2.t(comp, columnHash, setKeyHash)
        val reconcile = androidx.compose.ui.node.d_2.h
        l1.j_2.x(comp, reconcile)
        val setModifier = androidx.compose.ui.node.d_2.d
        l1.j_2.A(columnModifier, setModifier, comp)
        // DialogTopBarLambda receives 4, actionText, onCloseClick, field and onSaveClick, so the
        // chosen label and both actions reach the bar through that block.
        d1.c0_2.g(
            null, null, AppTheme.colors(comp).background, 0L, null, 0.0f,
            t1.b_2.c(-1009416903, DialogTopBarLambda(4, actionText, onCloseClick, field, onSaveClick), comp), comp, 1572864, 59
        )
        // Same banner rule as renderAddTagDialog: it needs both showsLabel and non-null info.
        if (field.showsLabel && field.info != null) {
            comp.a0(1373600473)
            val base = a2.m_2.a
            i0.e_2.g(k2_2.d(base, 16f), comp)
            val infoPadded = i0.e_2.F(base, 14f, 0.0f, 14f, 0.0f, 10)
            val boxPolicy = i0.q_2.d(a2.d_2.a, false)
            val boxHash = comp.T.hashCode()
            val boxLocals = comp.l()
            val boxModifier = androidx.compose.ui.b_2.c(infoPadded, comp)
            comp.e0()
            if (comp.S) {
                comp.k(constructor)
            } else {
                comp.o0()
            }
            l1.j_2.A(boxPolicy, setPolicy, comp)
            l1.j_2.A(boxLocals, setLocals, comp)
            a0.k0_2.r(boxHash, comp, setKeyHash, comp, reconcile)
            l1.j_2.A(boxModifier, setModifier, comp)
            FieldIcon.infoBanner(null, field.info, R.drawable.ic_info_blue_24, AppTheme.colors(comp).infoIcon, 0.0f, comp, 0, 17)
            comp.p(true)
            comp.p(false)
        } else {
            comp.a0(1373981029)
            comp.p(false)
        }
        // For "amount" and "vat_amount" the text shown and edited is field.displayValue; all other
        // types, including a null type, use field.value. For example, a "comment" field shows its
        // value, while an "amount" field shows its display value.
        val valueText = if (type != "amount" && type != "vat_amount") {
            field.value.toString()
        } else {
            field.displayValue.toString()
        }
        val textFieldModifier = f2.c_2.c(fillModifier, focusRequester)
        val textFieldColors = h4_2.f(0L, AppTheme.colors(comp).surface, 0L, 0L, 0L, 0L, 0L, comp, 2097147)
        // s0.k0_2 gets 3 as its first argument for the two amount types and 1 otherwise; its other
        // two arguments are the same in both cases.
        val keyboardOptions = if (type != "amount" && type != "vat_amount") {
            s0.k0_2(1, 7, 115)
        } else {
            s0.k0_2(3, 7, 115)
        }
        // FieldValueChangeLambda captures field and onValueChange, so it is rebuilt when
        // comp.h(field) is true or when onValueChange's slot reads 256.
        val invalid = comp.h(field) or ((dirty and 0x380) == 256)
        var onChange = comp.O()
        if (invalid || onChange == l1.l_2.a) {
            onChange = FieldValueChangeLambda(15, field, onValueChange)
            comp.l0(onChange)
        }
        // s4_2.a receives 0 as its first changed-bits argument, so no slot from this function's
        // dirty is forwarded to it, unlike renderAddTagDialog, which forwards the label's slot.
        s4_2.a(
            valueText, onChange as Function1<*, *>, textFieldModifier, false, null, null, null, null, keyboardOptions, null,
            false, 0, 0, null, textFieldColors, comp, 0, 0, 520184
        )
        comp.p(true)
    } else {
        comp.U()
    }
    val scope = comp.t()
    if (scope != null) {
        scope.d = RestartLambda(onCloseClick, onSaveClick, onValueChange, field, focusRequester, changed, 1)
    }
}

/**
 * Draws the summary row for one field. A non-empty value is drawn by type: an attachment row, tag
 * chips, the currency value box, a date row with a trailing clear block, or a generic row with the
 * type's icon. A null or empty value draws the currency value box for currency fields and a list
 * row otherwise, with hint styling that depends on isValid. Afterwards every type other than
 * attachment, currency and amount gets a d1.c0_2.d line in the error or divider colour.
 */
fun renderFieldByType(
    onFieldClick: (field: String) -> Unit,
    field: EditableField,
    onTagClick: (tag: String) -> Unit,
    onClearDateClick: (field: String) -> Unit,
    onDeleteFile: Function0,
    composer: l1.m_2,
    changed: Int
) {
    // The field's properties are read once up front. label is a var because the empty-value branch
    // replaces it before passing it to FieldIcon.listRow.
    val isValid = field.isValid
    val key = field.key
    val showsLabel = field.showsLabel
    var label = field.label
    val type = field.type
    val value = field.value
    val dateIcon = FieldIconsExtra.Date
    val textIcon = FieldIcons.Text
    val topStart = a2.d_2.a
    val comp = composer as l1.q_2
    comp.c0(-143541844)
    // All five slots are computed here every time and ORed with changed.
    val dirty = changed or (if (comp.h(onFieldClick)) 4 else 2) or (if (comp.h(field)) 32 else 16) or
        (if (comp.h(onTagClick)) 256 else 128) or (if (comp.h(onClearDateClick)) 2048 else 1024) or
        (if (comp.h(onDeleteFile)) 16384 else 8192)
    // Same 0x2493 and 9362 test as renderTextInputField, over slots 0 to 4.
    if (com.zenvonor.hr.R(dirty and 1, (dirty and 0x2493) != 9362)) {
        // "CustomLongTextField", "CustomTextField" and "comment" share textIcon, and "CustomDate"
        // and "expense_date" share dateIcon. A null type and any unlisted type, including "date"
        // and "currency", get FieldIcons.Default. The date and currency branches below do not use
        // icon.
        val icon: FieldIcon = if (type != null) {
            when (type) {
                "attachment" -> FieldIcons.Attachment
                "CustomMultiSelectField" -> FieldIcons.MultiSelect
                "amount" -> FieldIconsExtra.Amount
                "CustomEmployeePickerField" -> FieldIcons.EmployeePicker
                "CustomDropdownField" -> FieldIconsExtra.Dropdown
                "CustomLongTextField" -> textIcon
                "CustomUrlField" -> FieldIcons.Url
                "payment_type" -> FieldIcons.PaymentType
                "category" -> FieldIconsExtra.Category
                "CustomDate" -> dateIcon
                "CustomTags" -> FieldIcons.Tags
                "CustomEmailField" -> FieldIconsExtra.Email
                "vat_amount" -> FieldIcons.VatAmount
                "CustomTextField" -> textIcon
                "comment" -> textIcon
                "expense_date" -> dateIcon
                else -> FieldIcons.Default
            }
        } else {
            FieldIcons.Default
        }
        var tags: List<String>? = null
        val valueText: String? = if (value != null) value.toString() else null
        val base = a2.m_2.a
        val empty = l1.l_2.a
        // An empty string counts as no value. Both null and "" go to the else branch, so a field
        // whose value prints as "" gets the empty-value row.
        if (valueText != null && valueText.length != 0) {
            comp.a0(1537463556)
            // With a value present, the type picks the layout; a null type falls to the else
            // branch.
            when (type) {
                "attachment" -> {
                    comp.a0(1541293637)
                    // (dirty shr 6) and 0x380 moves onDeleteFile's slot from bits 13 to 15 down to
                    // bits 7 to 9 before AttachmentViews.attachmentRow receives it, together with
                    // the field's info and value as text.
                    AttachmentViews.attachmentRow((dirty shr 6) and 0x380, onDeleteFile, field.info.toString(), value.toString(), comp)
                    comp.p(false)
                }
                "CustomTags" -> {
                    comp.a0(1537353382)
                    val fullWidth = k2_2.c(base, 1.0f)
                    // FieldClickLambda captures onFieldClick and field, so onFieldClick's slot
                    // reading 4 or comp.h(field) being true rebuilds it. Each branch builds the
                    // same class with its own trailing number: 5 here, 1, 6 and 2 below, and 0 and
                    // 4 in the empty-value branch.
                    val invalid = ((dirty and 0xe) == 4) or comp.h(field)
                    var onClick = comp.O()
                    if (invalid || onClick == empty) {
                        onClick = FieldClickLambda(onFieldClick, field, 5)
                        comp.l0(onClick)
                    }
                    val clickable = c0.f_2.m(fullWidth, false, null, null, null, onClick as Function0, 15)
                    val horizontal = 24f
                    val padded = i0.e_2.F(clickable, horizontal, 16f, horizontal, 0.0f, 8)
                    val boxPolicy = i0.q_2.d(topStart, false)
                    val boxHash = comp.T.hashCode()
                    val boxLocals = comp.l()
                    val boxModifier = androidx.compose.ui.b_2.c(padded, comp)
                    val constructor = androidx.compose.ui.node.d_2.b
                    comp.e0()
                    if (comp.S) {
                        comp.k(constructor)
                    } else {
                        comp.o0()
                    }
                    l1.j_2.A(boxPolicy, androidx.compose.ui.node.d_2.f, comp)
                    l1.j_2.A(boxLocals, androidx.compose.ui.node.d_2.e, comp)
                    l1.j_2.t(comp, boxHash, androidx.compose.ui.node.d_2.g)
                    l1.j_2.x(comp, androidx.compose.ui.node.d_2.h)
                    l1.j_2.A(boxModifier, androidx.compose.ui.node.d_2.d, comp)
                    val tagsLabel = label ?: ""
                    // A non-null value is converted with asStringListOrNull. A null result, or a
                    // null value, leaves tags null and tagList becomes an empty list, so the chip
                    // row still draws with no chips.
                    if (value != null) {
                        tags = value.asStringListOrNull()
                    }
                    val tagList = tags ?: emptyList()
                    // shifted puts each forwarded slot where renderTagsField expects it:
                    // onFieldClick from slot 0 to 2 (0x380), field from 1 to 3 (0x1c00) and
                    // onTagClick from 2 to 4 (0xe000). For example, onFieldClick's 4 becomes 256.
                    // 0x1b0000 fills the low bits of slots 5 and 6, so renderTagsField skips its
                    // checks for the separator and suffix blocks, while slots 0 and 1 stay zero
                    // and are checked there.
                    val shifted = dirty shl 6
                    renderTagsField(
                        tagsLabel, tagList, onFieldClick, field, onTagClick, comp,
                        (shifted and 0x380) or 0x1b0000 or (shifted and 0x1c00) or (shifted and 0xe000)
                    )
                    comp.p(true)
                    comp.p(false)
                }
                "currency" -> {
                    comp.a0(1541565073)
                    // Same rebuild rule with 1 as the trailing number. The value box is padded
                    // through i0.e_2.E with 24 and 16.
                    val invalid = ((dirty and 0xe) == 4) or comp.h(field)
                    var onClick = comp.O()
                    if (invalid || onClick == empty) {
                        onClick = FieldClickLambda(onFieldClick, field, 1)
                        comp.l0(onClick)
                    }
                    val clickable = c0.f_2.m(base, false, null, null, null, onClick as Function0, 15)
                    val vertical = 16f
                    val horizontal = 24f
                    val padded = i0.e_2.E(clickable, horizontal, vertical, horizontal, vertical)
                    val boxPolicy = i0.q_2.d(topStart, false)
                    val boxHash = comp.T.hashCode()
                    val boxLocals = comp.l()
                    val boxModifier = androidx.compose.ui.b_2.c(padded, comp)
                    val constructor = androidx.compose.ui.node.d_2.b
                    comp.e0()
                    if (comp.S) {
                        comp.k(constructor)
                    } else {
                        comp.o0()
                    }
                    l1.j_2.A(boxPolicy, androidx.compose.ui.node.d_2.f, comp)
                    l1.j_2.A(boxLocals, androidx.compose.ui.node.d_2.e, comp)
                    l1.j_2.t(comp, boxHash, androidx.compose.ui.node.d_2.g)
                    l1.j_2.x(comp, androidx.compose.ui.node.d_2.h)
                    l1.j_2.A(boxModifier, androidx.compose.ui.node.d_2.d, comp)
                    // (dirty shr 3) and 0xe moves field's slot from bits 4 to 6 down to slot 0,
                    // where renderValueText keeps field; 32 becomes 4.
                    renderValueText(field, comp, (dirty shr 3) and 0xe)
                    comp.p(true)
                    comp.p(false)
                }
                "date", "CustomDate", "expense_date" -> {
                    // "date", "CustomDate" and "expense_date" share this branch, which does not
                    // use icon. The row always passes true where the generic row passes
                    // isEnabled(field). Its trailing block comes from FieldTrailingContentLambda
                    // with onClearDateClick and field, and chevronLambdaT follows it.
                    comp.a0(1538882736)
                    val fullWidth = k2_2.c(base, 1.0f)
                    val invalid = ((dirty and 0xe) == 4) or comp.h(field)
                    var onClick = comp.O()
                    if (invalid || onClick == empty) {
                        onClick = FieldClickLambda(onFieldClick, field, 6)
                        comp.l0(onClick)
                    }
                    val clickable = c0.f_2.m(fullWidth, false, null, null, null, onClick as Function0, 15)
                    val boxPolicy = i0.q_2.d(topStart, false)
                    val boxHash = comp.T.hashCode()
                    val boxLocals = comp.l()
                    val boxModifier = androidx.compose.ui.b_2.c(clickable, comp)
                    val constructor = androidx.compose.ui.node.d_2.b
                    comp.e0()
                    if (comp.S) {
                        comp.k(constructor)
                    } else {
                        comp.o0()
                    }
                    l1.j_2.A(boxPolicy, androidx.compose.ui.node.d_2.f, comp)
                    l1.j_2.A(boxLocals, androidx.compose.ui.node.d_2.e, comp)
                    l1.j_2.t(comp, boxHash, androidx.compose.ui.node.d_2.g)
                    l1.j_2.x(comp, androidx.compose.ui.node.d_2.h)
                    l1.j_2.A(boxModifier, androidx.compose.ui.node.d_2.d, comp)
                    val title: String
                    if (showsLabel) {
                        comp.a0(22498518)
                        comp.p(false)
                        title = label ?: ""
                    } else {
                        // Without a shown label, the title is the text for
                        // ResourceIds.stringIdFor(key, value); the value string is the second
                        // argument here, where the pickers pass "modal". A null key or value
                        // becomes "".
                        comp.a0(22596633)
                        val keyText = key ?: ""
                        val valueKey = value?.toString() ?: ""
                        title = t1_2.a0(comp, ResourceIds.stringIdFor(keyText, valueKey))
                        comp.p(false)
                    }
                    FieldIcon.fieldRow(
                        title, value.toString(), true, false,
                        t1.b_2.c(-1789194246, FieldTrailingContentLambda(onClearDateClick, field, 0), comp), chevronLambdaT, null,
                        null, 0.0f, 0.0f, 0.0f, comp, 221568, 0, 1992
                    )
                    comp.p(true)
                    comp.p(false)
                }
                else -> {
                    comp.a0(1542016464)
                    val fullWidth = k2_2.c(base, 1.0f)
                    val invalid = ((dirty and 0xe) == 4) or comp.h(field)
                    var onClick = comp.O()
                    if (invalid || onClick == empty) {
                        onClick = FieldClickLambda(onFieldClick, field, 2)
                        comp.l0(onClick)
                    }
                    val clickable = c0.f_2.m(fullWidth, false, null, null, null, onClick as Function0, 15)
                    val boxPolicy = i0.q_2.d(topStart, false)
                    val boxHash = comp.T.hashCode()
                    val boxLocals = comp.l()
                    val boxModifier = androidx.compose.ui.b_2.c(clickable, comp)
                    val constructor = androidx.compose.ui.node.d_2.b
                    comp.e0()
                    if (comp.S) {
                        comp.k(constructor)
                    } else {
                        comp.o0()
                    }
                    l1.j_2.A(boxPolicy, androidx.compose.ui.node.d_2.f, comp)
                    l1.j_2.A(boxLocals, androidx.compose.ui.node.d_2.e, comp)
                    l1.j_2.t(comp, boxHash, androidx.compose.ui.node.d_2.g)
                    l1.j_2.x(comp, androidx.compose.ui.node.d_2.h)
                    l1.j_2.A(boxModifier, androidx.compose.ui.node.d_2.d, comp)
                    val title: String
                    if (showsLabel) {
                        comp.a0(1698108086)
                        comp.p(false)
                        title = label ?: ""
                    } else {
                        comp.a0(1698206201)
                        val keyText = key ?: ""
                        val valueKey = value?.toString() ?: ""
                        title = t1_2.a0(comp, ResourceIds.stringIdFor(keyText, valueKey))
                        comp.p(false)
                    }
                    // Employee picker fields show field.displayValue; every other type reaching
                    // this branch shows value.toString().
                    val shownValue = if (type == "CustomEmployeePickerField") {
                        field.displayValue.toString()
                    } else {
                        value.toString()
                    }
                    val enabled = isEnabled(field)
                    val iconContent = t1.b_2.c(147148507, FieldIconContentLambda(icon, 0), comp)
                    val valueStyle = j3.p0_2.a(AppTextStyles.fieldValue(comp), 0L, 0L, null, null, 0L, 4, 0L, null, null, 16744447)
                    // selectLambdaU takes the position where the date row passes its clear block,
                    // and the icon block from FieldIconContentLambda(icon, 0) comes right after
                    // it.
                    FieldIcon.fieldRow(
                        title, shownValue, enabled, false, selectLambdaU, iconContent, null, valueStyle, 0.0f, 0.0f, 0.0f, comp,
                        221184, 0, 1864
                    )
                    comp.p(true)
                    comp.p(false)
                }
            }
            comp.p(false)
        } else {
            comp.a0(1533851281)
            // A currency field with no value still gets the value box, padded with 12 vertically
            // instead of the 16 used when a value exists.
            if (type == "currency") {
                comp.a0(1533799697)
                val invalid = ((dirty and 0xe) == 4) or comp.h(field)
                var onClick = comp.O()
                if (invalid || onClick == empty) {
                    onClick = FieldClickLambda(onFieldClick, field, 0)
                    comp.l0(onClick)
                }
                val clickable = c0.f_2.m(base, false, null, null, null, onClick as Function0, 15)
                val vertical = 12f
                val horizontal = 24f
                val padded = i0.e_2.E(clickable, horizontal, vertical, horizontal, vertical)
                val boxPolicy = i0.q_2.d(topStart, false)
                val boxHash = comp.T.hashCode()
                val boxLocals = comp.l()
                val boxModifier = androidx.compose.ui.b_2.c(padded, comp)
                val constructor = androidx.compose.ui.node.d_2.b
                comp.e0()
                if (comp.S) {
                    comp.k(constructor)
                } else {
                    comp.o0()
                }
                l1.j_2.A(boxPolicy, androidx.compose.ui.node.d_2.f, comp)
                l1.j_2.A(boxLocals, androidx.compose.ui.node.d_2.e, comp)
                l1.j_2.t(comp, boxHash, androidx.compose.ui.node.d_2.g)
                l1.j_2.x(comp, androidx.compose.ui.node.d_2.h)
                l1.j_2.A(boxModifier, androidx.compose.ui.node.d_2.d, comp)
                renderValueText(field, comp, (dirty shr 3) and 0xe)
                comp.p(true)
                comp.p(false)
            } else {
                // Every other type without a value gets a list row. Its FieldClickLambda uses 4,
                // and its box is padded through i0.e_2.E with 24, 24, 8 and 24.
                comp.a0(1534289187)
                val invalid = ((dirty and 0xe) == 4) or comp.h(field)
                var onClick = comp.O()
                if (invalid || onClick == empty) {
                    onClick = FieldClickLambda(onFieldClick, field, 4)
                    comp.l0(onClick)
                }
                val clickable = c0.f_2.m(base, false, null, null, null, onClick as Function0, 15)
                val padding = 24f
                val padded = i0.e_2.E(clickable, padding, padding, 8f, padding)
                val boxPolicy = i0.q_2.d(topStart, false)
                val boxHash = comp.T.hashCode()
                val boxLocals = comp.l()
                val boxModifier = androidx.compose.ui.b_2.c(padded, comp)
                val constructor = androidx.compose.ui.node.d_2.b
                comp.e0()
                if (comp.S) {
                    comp.k(constructor)
                } else {
                    comp.o0()
                }
                l1.j_2.A(boxPolicy, androidx.compose.ui.node.d_2.f, comp)
                l1.j_2.A(boxLocals, androidx.compose.ui.node.d_2.e, comp)
                l1.j_2.t(comp, boxHash, androidx.compose.ui.node.d_2.g)
                l1.j_2.x(comp, androidx.compose.ui.node.d_2.h)
                l1.j_2.A(boxModifier, androidx.compose.ui.node.d_2.d, comp)
                // label is replaced here. With showsLabel a null label becomes ""; otherwise the
                // text for ResourceIds.stringIdFor(key, value) is used. The result is the text
                // FieldIcon.listRow receives.
                if (showsLabel) {
                    comp.a0(16955999)
                    comp.p(false)
                    if (label == null) {
                        label = ""
                    }
                } else {
                    comp.a0(17055881)
                    val keyText = key ?: ""
                    val valueKey = value?.toString() ?: ""
                    label = t1_2.a0(comp, ResourceIds.stringIdFor(keyText, valueKey))
                    comp.p(false)
                }
                val hintStyle: j3.p0_2
                // Only isValid == true gives the validText colour; false and null both give
                // errorText. The line drawn after the branches tests isValid == false instead, so
                // for null the text takes errorText while the line takes the divider colour.
                if (isValid == true) {
                    comp.a0(17603806)
                    val hintBase = k1_2.b(comp).j
                    val validColor = AppTheme.colors(comp).validText
                    val normal = n3.r.b
                    hintStyle = j3.p0_2.a(hintBase, validColor, su.z_2.q(13), normal, null, 0L, 0, 0L, null, null, 16777208)
                    comp.p(false)
                } else {
                    comp.a0(17947937)
                    val hintBase = k1_2.b(comp).j
                    val errorColor = AppTheme.colors(comp).errorText
                    val normal = n3.r.b
                    hintStyle = j3.p0_2.a(hintBase, errorColor, su.z_2.q(13), normal, null, 0L, 0, 0L, null, null, 16777208)
                    comp.p(false)
                }
                // FieldIcon.listRow gets the type's icon block (FieldIconContentLambda with 1) and
                // two text blocks from FieldTextContentLambda with 0 and 1, each under its own
                // t1.b_2.c key.
                FieldIcon.listRow(
                    null, i0.e_2.F(base, 16f, 0.0f, 0.0f, 0.0f, 14), t1.b_2.c(-1092472267, FieldIconContentLambda(icon, 1), comp),
                    t1.b_2.c(-1980509804, FieldTextContentLambda(field, 0), comp),
                    t1.b_2.c(1426419955, FieldTextContentLambda(field, 1), comp), label, hintStyle, comp, 28080, 1
                )
                comp.p(true)
                comp.p(false)
            }
            comp.p(false)
        }
        // attachment, currency and amount end without the line. Any other type gets it, including
        // a null type, since null differs from all three strings.
        if (type != "attachment" && type != "currency" && type != "amount") {
            comp.a0(1543857151)
            // Only false selects errorText; true and null both use the divider colour.
            if (isValid == false) {
                comp.a0(1543894630)
                d1.c0_2.d(null, AppTheme.colors(comp).errorText, 0.0f, 0.0f, comp, 0, 13)
                comp.p(false)
            } else {
                comp.a0(1543979973)
                d1.c0_2.d(null, AppTheme.colors(comp).divider, 0.0f, 0.0f, comp, 0, 13)
                comp.p(false)
            }
            comp.p(false)
        } else {
            comp.a0(1544063766)
            comp.p(false)
        }
    } else {
        comp.U()
    }
    val scope = comp.t()
    if (scope != null) {
        // FieldRestartLambda holds all five inputs and the original changed.
        scope.d = FieldRestartLambda(onFieldClick, field, onTagClick, onClearDateClick, onDeleteFile, changed, 2)
    }
}

/**
 * Trailing block of the date row in renderFieldByType, placed after the clear block.
 */
val chevronLambdaT = androidx.compose.runtime.internal.a_2(FieldContentLambdas(0), 1947788987, false)

/**
 * Draws one option row: a d1.c0_2.d line, then a clipped full-width clickable row with the text at
 * weight 2 and a d1.z_2.a checkbox scaled by 0.8 in the accent, inactive and surface colours. A
 * tap on the row goes through CheckboxRowClickLambda, which captures selected and onFieldClick. A
 * change of the checkbox goes through ValueChangeLambda with 3, which captures onFieldClick only.
 */
fun renderClickableText(
    selected: Boolean,
    text: String,
    onFieldClick: (text: String) -> Unit,
    composer: l1.m_2,
    changed: Int
) {
    val comp = composer as l1.q_2
    comp.c0(252229976)
    // All three slots are computed every time: comp.g for selected, comp.f for text and comp.h for
    // the callback.
    val dirty = changed or (if (comp.g(selected)) 4 else 2) or (if (comp.f(text)) 32 else 16) or
        (if (comp.h(onFieldClick)) 256 else 128)
    // Same 0x93 and 146 test as renderCurrencyItem: skipped when bit 0 is clear and all three
    // checks took their else values.
    if (com.zenvonor.hr.R(dirty and 1, (dirty and 0x93) != 146)) {
        d1.c0_2.d(null, 0L, 0.0f, 0.0f, comp, 0, 15)
        val spaceBetween = i0.k.g
        val centerVertically = a2.d_2.B
        val base = a2.m_2.a
        val clipped = e2.d_2.b(k2_2.c(base, 1.0f), k1_2.a(comp).b)
        val selectedBits = dirty and 0xe
        val clickBits = dirty and 0x380
        // The row wrapper is rebuilt when selected's slot reads 4 or onFieldClick's slot reads
        // 256, matching the two values it captures.
        val invalid = (selectedBits == 4) or (clickBits == 256)
        var onClick = comp.O()
        val empty = l1.l_2.a
        if (invalid || onClick == empty) {
            onClick = CheckboxRowClickLambda(selected, onFieldClick, 0)
            comp.l0(onClick)
        }
        val clickable = c0.f_2.m(clipped, false, null, null, null, onClick as Function0, 15)
        val vertical = 2f
        val padded = i0.e_2.F(clickable, 0.0f, vertical, 16f, vertical, 1)
        val rowPolicy = e2_2.a(spaceBetween, centerVertically, comp, 54)
        val rowHash = comp.T.hashCode()
        val rowLocals = comp.l()
        val rowModifier = androidx.compose.ui.b_2.c(padded, comp)
        val constructor = androidx.compose.ui.node.d_2.b
        comp.e0()
        if (comp.S) {
            comp.k(constructor)
        } else {
            comp.o0()
        }
        l1.j_2.A(rowPolicy, androidx.compose.ui.node.d_2.f, comp)
        l1.j_2.A(rowLocals, androidx.compose.ui.node.d_2.e, comp)
        l1.j_2.t(comp, rowHash, androidx.compose.ui.node.d_2.g)
        l1.j_2.x(comp, androidx.compose.ui.node.d_2.h)
        l1.j_2.A(rowModifier, androidx.compose.ui.node.d_2.d, comp)
        val textStyle = j3.p0_2.a(AppTextStyles.body(comp), 0L, 0L, n3.r.c, null, 0L, 0, 0L, null, null, 16777211)
        if (!(2.0f > 0.0)) {
            j0.a_2.a("invalid weight; must be greater than zero")
        }
        // (dirty shr 3) and 0xe moves text's slot from bits 4 to 6 down to slot 0 of a5_2.b, where
        // text is the first argument.
        a5_2.b(
            text, k2_2.c(j1_2(true, 2.0f), 1.0f), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, comp,
            (dirty shr 3) and 0xe, 0, 65532
        )
        val scaled = e2.d_2.i(base, 0.8f)
        val checkboxColors = d1.c0_2.l(
            AppTheme.colors(comp).accent, AppTheme.colors(comp).inactive, AppTheme.colors(comp).surface, 0L, comp, 0, 24
        )
        // The checkbox wrapper captures only onFieldClick, so only clickBits reading 256 rebuilds
        // it.
        val checkInvalid = clickBits == 256
        var onCheckedChange = comp.O()
        if (checkInvalid || onCheckedChange == empty) {
            onCheckedChange = ValueChangeLambda(onFieldClick, 3)
            comp.l0(onCheckedChange)
        }
        // selectedBits keeps selected's slot at slot 0, where selected is d1.z_2.a's first
        // argument. 0xd80 fills the low bits of slots 2 and 3 (0x180 and 0xc00) for the scaled
        // modifier and the true flag.
        d1.z_2.a(selected, onCheckedChange as Function1<*, *>, scaled, true, checkboxColors, comp, selectedBits or 0xd80, 16)
        comp.p(true)
    } else {
        comp.U()
    }
    val scope = comp.t()
    if (scope != null) {
        scope.d = ClickableTextRestartLambda(selected, text, onFieldClick, changed, 0)
    }
}

val clickableTextLambdaJ = androidx.compose.runtime.internal.a_2(ComposableLambdaFactoryHelper(2), 1333419532, false)

val dateLambdaK = androidx.compose.runtime.internal.a_2(ComposableLambdaFactoryHelper(3), 332363661, false)

/**
 * Multi-select picker. Back-and-save here is (String) -> Unit wrapped in FieldClickLambda with tag
 * 7. The title is label or "" with no resource lookup, and Clear wraps an Function0 with ClickLambda
 * tag 17.
 */
fun renderMultiSelectPicker(
    onBackAndSaveClick: (String) -> Unit,
    onClearClick: Function0,
    field: EditableField,
    onValueChange: (String, String) -> Unit,
    selected: Boolean,
    search: String?,
    onSearchTextChanged: (String) -> Unit,
    composer: l1.m_2,
    changed: Int
) {
    // Slot 0 is computed only when the caller left its low bits at zero; renderFieldForType fills
    // it with onBackAndSaveMultiSelect's slot from dirty1.
    val comp = composer as l1.q_2
    comp.c0(-882236944)
    var dirty = if ((changed and 6) == 0) {
        (if (comp.h(onBackAndSaveClick)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.h(onClearClick)) 32 else 16)
    }
    // field's slot 2 is computed when the caller left it. onValueChange and selected (slots 3 and
    // 4) are ORed in every time, as 2048 or 1024 and 16384 or 8192.
    dirty = (if ((changed and 0x180) == 0) dirty or (if (comp.h(field)) 256 else 128) else dirty) or
        (if (comp.h(onValueChange)) 2048 else 1024) or (if (comp.g(selected)) 16384 else 8192)
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (comp.f(search)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (comp.h(onSearchTextChanged)) 1048576 else 524288)
    }
    // 0x92493 keeps bit 0 and the low bit of slots 0 to 6; 599186 (0x92492) is that pattern
    // without bit 0.
    if (com.zenvonor.hr.R(dirty and 1, (0x92493 and dirty) != 599186)) {
        val background = AppTheme.colors(comp).background
        val rectangle = h2.p0_2.a
        val base = a2.m_2.a
        val backgroundModifier = c0.f_2.g(base, background, rectangle)
        val columnPolicy = i0.x_2.a(i0.k.c, a2.d_2.D, comp, 0)
        val columnHash = comp.T.hashCode()
        val columnLocals = comp.l()
        val columnModifier = androidx.compose.ui.b_2.c(backgroundModifier, comp)
        val constructor = androidx.compose.ui.node.d_2.b
        comp.e0()
        if (comp.S) {
            comp.k(constructor)
        } else {
            comp.o0()
        }
        val setPolicy = androidx.compose.ui.node.d_2.f
        l1.j_2.A(columnPolicy, setPolicy, comp)
        val setLocals = androidx.compose.ui.node.d_2.e
        l1.j_2.A(columnLocals, setLocals, comp)
        val setKeyHash = androidx.compose.ui.node.d_2.g
        l1.j_2.t(comp, columnHash, setKeyHash)
        val reconcile = androidx.compose.ui.node.d_2.h
        l1.j_2.x(comp, reconcile)
        val setModifier = androidx.compose.ui.node.d_2.d
        l1.j_2.A(columnModifier, setModifier, comp)
        val spaceBetween = i0.k.g
        val centerVertically = a2.d_2.B
        val headerModifier = i0.e_2.t(k2_2.c(base, 1.0f), IntrinsicSize.Max)
        val rowPolicy = e2_2.a(spaceBetween, centerVertically, comp, 54)
        val rowHash = comp.T.hashCode()
        val rowLocals = comp.l()
        val rowModifier = androidx.compose.ui.b_2.c(headerModifier, comp)
        comp.e0()
        if (comp.S) {
            comp.k(constructor)
        } else {
            comp.o0()
        }
        l1.j_2.A(rowPolicy, setPolicy, comp)
        l1.j_2.A(rowLocals, setLocals, comp)
        a0.k0_2.r(rowHash, comp, setKeyHash, comp, reconcile)
        l1.j_2.A(rowModifier, setModifier, comp)
        // The back wrapper captures onBackAndSaveClick and field, so slot 0 reading 4 or
        // comp.h(field) being true rebuilds it.
        val backInvalid = ((dirty and 0xe) == 4) or comp.h(field)
        var onBack = comp.O()
        val empty = l1.l_2.a
        if (backInvalid || onBack == empty) {
            onBack = FieldClickLambda(onBackAndSaveClick, field, 7)
            comp.l0(onBack)
        }
        val onBackClick = onBack as Function0
        val rowScope = i2_2.a
        d1.d1_2.a(onBackClick, rowScope.a(base, 1.0f, false), false, clearLambdaV, comp, 24576, 12)
        val label = field.label
        val title = label ?: ""
        val titleBase = k1_2.b(comp).i
        val bold = n3.r.d
        val titleSize = su.z_2.q(17)
        val titleStyle = j3.p0_2.a(titleBase, AppTheme.colors(comp).surface, titleSize, bold, null, 0L, 0, 0L, null, null, 16777208)
        a5_2.b(
            title, rowScope.a(base, 2.0f, true), 0L, 0L, null, 0L, u3.j_2(3), 0L, 0, false, 0, 0, null, titleStyle, comp, 0, 0,
            65020
        )
        val clearText = t1_2.a0(comp, R.string.clear)
        val clearBase = k1_2.b(comp).i
        val clearColor = AppTheme.colors(comp).surface
        val medium = n3.r.c
        val clearStyle = j3.p0_2.a(clearBase, clearColor, su.z_2.q(17), medium, null, 0L, 0, 0L, null, null, 16777208)
        val clearWeighted = rowScope.a(base, 1.0f, false)
        val padding = 24f
        val clearPadded = i0.e_2.F(clearWeighted, 0.0f, 0.0f, padding, 0.0f, 11)
        val rememberedSource = comp.O()
        val interactionSource = (if (rememberedSource == empty) a0.k0_2.g(comp) else rememberedSource) as g0.i_2
        val ripple = s2_2.a(padding, 4, 0L, false)
        val role = h3.j_2(0)
        // Clear is rebuilt only when slot 1 (onClearClick) reads 32.
        val clearInvalid = (dirty and 0x70) == 32
        var onClear = comp.O()
        if (clearInvalid || onClear == empty) {
            onClear = ClickLambda(onClearClick, 17)
            comp.l0(onClear)
        }
        a5_2.b(
            clearText, c0.f_2.l(clearPadded, interactionSource, ripple, false, role, onClear as Function0, 12), 0L, 0L, null, 0L,
            null, 0L, 0, false, 0, 0, null, clearStyle, comp, 0, 0, 65532
        )
        comp.p(true)
        // selected decides whether the search bar is drawn; renderFieldForType passes
        // isCustom(field) here.
        if (selected) {
            comp.a0(-989104313)
            bw.d_2.i(SearchBarState(searchHint(field), search), SearchBarConfig(), SearchTextChangeLambda(onSearchTextChanged), comp, 0)
            comp.p(false)
        } else {
            comp.a0(-988715108)
            comp.p(false)
        }
        comp.p(true)
        d1.c0_2.d(null, 0L, 0.0f, 0.0f, comp, 0, 15)
        i0.e_2.g(k2_2.d(base, padding), comp)
        val listModifier = i0.e_2.F(k2_2.c, padding, 0.0f, 0.0f, 0.0f, 14)
        // The list content captures field, search and onValueChange. It is rebuilt when
        // comp.h(field) is true, when search's slot 5 (0x70000) reads 131072, or when
        // onValueChange's slot 3 (0x1c00) reads 2048.
        val listInvalid = comp.h(field) or ((dirty and 0x70000) == 131072) or ((dirty and 0x1c00) == 2048)
        var listContent = comp.O()
        if (listInvalid || listContent == empty) {
            listContent = OptionListContentLambda(field, search, onValueChange, 1)
            comp.l0(listContent)
        }
        po.d_2.c(listModifier, null, null, null, null, null, false, null, listContent as Function1<*, *>, comp, 6, 510)
    } else {
        comp.U()
    }
    val scope = comp.t()
    if (scope != null) {
        scope.d = MultiSelectRestartLambda(onBackAndSaveClick, onClearClick, field, onValueChange, selected, search, onSearchTextChanged, changed)
    }
}

/**
 * Passed by the generic branch of renderFieldByType to FieldIcon.fieldRow, in the position where
 * the date row passes its clear block.
 */
val selectLambdaU = androidx.compose.runtime.internal.a_2(FieldContentLambdas(1), -2016153702, false)

/**
 * Content of the back control in renderMultiSelectPicker's header row.
 */
val clearLambdaV = androidx.compose.runtime.internal.a_2(FieldContentLambdas(2), 1219955046, false)

/**
 * Routes a field to its editor by field.type and forwards only what that editor needs. Its 26
 * parameters exceed the ten 3-bit slots one int holds beside bit 0. dirty holds parameters 0 to 9
 * (onCloseClick to onTagValueChange), dirty1 holds 10 to 19 (onCloseAddTagClick to
 * categoryOption), and dirty2 holds 20 to 25 (currencyList to context). Each call below shifts and
 * masks so a slot lands at that argument's position in the callee, and fills unforwarded slots
 * with constants.
 */
fun renderFieldForType(
    onCloseClick: Function0,
    onSaveClick: et.m_2,
    onClearClick: (String) -> Unit,
    onValueChange: (String, String) -> Unit,
    onCurrencySelect: (CurrencyModel) -> Unit,
    field: EditableField,
    model: EmployeePersonalInformationOptionsModel?,
    search: String?,
    onSaveCustomTagClick: (String) -> Unit,
    onTagValueChange: (String) -> Unit,
    onCloseAddTagClick: Function0,
    onBackAndSaveMultiSelect: (String) -> Unit,
    onClearMultiSelect: Function0,
    onMultiSelectValueChange: (String, String) -> Unit,
    employees: List<String>,
    focusRequester: f2.q_2,
    search2: String?,
    onSearchTextChanged: (String) -> Unit,
    paidWithOption: List<String>,
    categoryOption: List<String>,
    currencyList: List<CurrencyModel>,
    frequentCurrencyList: List<CurrencyModel>,
    onCameraClick: Function0,
    onGalleryClick: Function0,
    onDocumentClick: Function0,
    context: Context?,
    composer: l1.m_2,
    changed: Int
) {
    val comp = composer as l1.q_2
    comp.c0(-704161263)
    // All ten slots of dirty are computed every time and ORed with changed; dirty1 and dirty2 are
    // built without changed.
    var dirty = changed or (if (comp.h(onCloseClick)) 4 else 2)
    dirty = dirty or (if (comp.h(onSaveClick)) 32 else 16)
    dirty = dirty or (if (comp.h(onClearClick)) 256 else 128)
    dirty = dirty or (if (comp.h(onValueChange)) 2048 else 1024)
    dirty = dirty or (if (comp.h(onCurrencySelect)) 16384 else 8192)
    dirty = dirty or (if (comp.h(field)) 131072 else 65536)
    dirty = dirty or (if (comp.h(model)) 1048576 else 524288)
    dirty = dirty or (if (comp.f(search)) 8388608 else 4194304)
    dirty = dirty or (if (comp.h(onSaveCustomTagClick)) 67108864 else 33554432)
    dirty = dirty or (if (comp.h(onTagValueChange)) 536870912 else 268435456)
    // dirty1 starts at 0x36000, which sets the low bits of slot 4 (employees, 0x6000) and slot 5
    // (focusRequester, 0x30000) without checking them; its other eight slots are computed.
    val dirty1 = 0x36000 or (if (comp.h(onCloseAddTagClick)) 4 else 2) or (if (comp.h(onBackAndSaveMultiSelect)) 32 else 16) or
        (if (comp.h(onClearMultiSelect)) 256 else 128) or (if (comp.h(onMultiSelectValueChange)) 2048 else 1024) or
        (if (comp.f(search2)) 1048576 else 524288) or (if (comp.h(onSearchTextChanged)) 8388608 else 4194304) or
        (if (comp.h(paidWithOption)) 67108864 else 33554432) or (if (comp.h(categoryOption)) 536870912 else 268435456)
    // dirty2 holds currencyList, frequentCurrencyList, the three attachment callbacks and context
    // in slots 0 to 5.
    val dirty2 = (if (comp.h(currencyList)) 4 else 2) or (if (comp.h(frequentCurrencyList)) 32 else 16) or
        (if (comp.h(onCameraClick)) 256 else 128) or (if (comp.h(onGalleryClick)) 2048 else 1024) or
        (if (comp.h(onDocumentClick)) 16384 else 8192) or (if (comp.h(context)) 131072 else 65536)
    // com.zenvonor.hr.R gets bit 0 of dirty and whether any of the three masked values differs
    // from its all-else pattern. dirty2 uses the six-slot mask 0x12493 against 74898, and the
    // other two use all ten slots.
    if (com.zenvonor.hr.R(
            dirty and 1,
            (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 || (dirty2 and 0x12493) != 74898
        )
    ) {
        // Picks the editor for the field's type; unknown types get the text input
        when (field.type) {
            "attachment" -> {
                comp.a0(-1042573578)
                // dirty2 shr 3 moves onCameraClick from bits 7 to 9 down to 4 to 6, onGalleryClick
                // from 10 to 12 down to 7 to 9, and onDocumentClick from 13 to 15 down to 10 to
                // 12. These are their slots 1 to 3 in renderAttachmentOptions, and (dirty and 0xe)
                // keeps onCloseClick in slot 0. For example, onCameraClick's 256 becomes 32.
                val shifted = dirty2 shr 3
                renderAttachmentOptions(
                    onCloseClick, onCameraClick, onGalleryClick, onDocumentClick, comp,
                    (dirty and 0xe) or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00)
                )
                comp.p(false)
            }
            "CustomMultiSelectField" -> {
                comp.a0(-1044492106)
                // isCustom(field) becomes the editor's selected flag, which decides whether its
                // search bar is drawn. search2, not search, is the search text for all the
                // pickers.
                val searchable = isCustom(field)
                // dirty1 shr 3 moves onBackAndSaveMultiSelect and onClearMultiSelect from slots 1
                // and 2 down to 0 and 1 (mask 0x7e), search2 from 6 to 5 and onSearchTextChanged
                // from 7 to 6. onMultiSelectValueChange stays in slot 3 (0x1c00), and dirty shr 9
                // moves field from dirty's slot 5 to 2. Slot 4 stays zero, so the callee computes
                // selected itself.
                val shifted = dirty1 shr 3
                renderMultiSelectPicker(
                    onBackAndSaveMultiSelect, onClearMultiSelect, field, onMultiSelectValueChange, searchable, search2,
                    onSearchTextChanged, comp,
                    (dirty1 and 0x1c00) or ((shifted and 0x7e) or ((dirty shr 9) and 0x380)) or (shifted and 0x70000) or
                        (shifted and 0x380000)
                )
                comp.p(false)
            }
            "CustomEmployeePickerField" -> {
                comp.a0(-1043433921)
                // employees is passed as fieldOptions, with slot 4 filled by 0x6000. (dirty shr 3)
                // and 0x3fe moves onSaveClick, onClearClick and onValueChange from slots 1 to 3
                // down to 0 to 2, and dirty shr 6 moves field from slot 5 to 3. search2 and
                // onSearchTextChanged keep slots 6 and 7 from dirty1.
                renderEmployeePicker(
                    onSaveClick, onClearClick, onValueChange, field, employees, isCustom(field), search2,
                    onSearchTextChanged, comp,
                    ((dirty shr 3) and 0x3fe) or ((dirty shr 6) and 0x1c00) or 0x6000 or (dirty1 and 0x380000) or
                        (dirty1 and 0x1c00000)
                )
                comp.p(false)
            }
            "CustomDropdownField" -> {
                comp.a0(-1044014706)
                val searchable = isCustom(field)
                // Both option lists are the same empty list, and 0x36000000 fills slots 8 and 9,
                // so renderDropdownPicker skips their checks. The masks move onSaveClick,
                // onClearClick and onValueChange from slots 1 to 3 down to 0 to 2, field from 5 to
                // 3 and model from 6 to 4. search2 and onSearchTextChanged keep slots 6 and 7.
                val noOptions = emptyList<String>()
                val shifted3 = dirty shr 3
                val shifted6 = dirty shr 6
                renderDropdownPicker(
                    onSaveClick, onClearClick, onValueChange, field, model, searchable, search2, onSearchTextChanged,
                    noOptions, noOptions, comp,
                    (shifted3 and 0x380) or ((shifted3 and 0xe) or 0x36000000 or (shifted3 and 0x70)) or
                        (shifted6 and 0x1c00) or (shifted6 and 0xe000) or (dirty1 and 0x380000) or (dirty1 and 0x1c00000)
                )
                comp.p(false)
            }
            "payment_type" -> {
                comp.a0(-1045638517)
                val searchable = isCustom(field)
                // paidWithOption is passed with its dirty1 slot 8 (0xe000000) carried over, and
                // only slot 9 is filled, with 0x30000000, for the empty category list.
                val noOptions = emptyList<String>()
                val shifted3 = dirty shr 3
                val shifted6 = dirty shr 6
                renderDropdownPicker(
                    onSaveClick, onClearClick, onValueChange, field, model, searchable, search2, onSearchTextChanged,
                    paidWithOption, noOptions, comp,
                    (shifted3 and 0x380) or ((shifted3 and 0xe) or 0x30000000 or (shifted3 and 0x70)) or
                        (shifted6 and 0x1c00) or (shifted6 and 0xe000) or (dirty1 and 0x380000) or
                        (dirty1 and 0x1c00000) or (dirty1 and 0xe000000)
                )
                comp.p(false)
            }
            "dropdown" -> {
                comp.a0(-1045069202)
                // Same call and bits as the CustomDropdownField branch; only the comp.a0 key
                // differs.
                val searchable = isCustom(field)
                val noOptions = emptyList<String>()
                val shifted3 = dirty shr 3
                val shifted6 = dirty shr 6
                renderDropdownPicker(
                    onSaveClick, onClearClick, onValueChange, field, model, searchable, search2, onSearchTextChanged,
                    noOptions, noOptions, comp,
                    (shifted3 and 0x380) or ((shifted3 and 0xe) or 0x36000000 or (shifted3 and 0x70)) or
                        (shifted6 and 0x1c00) or (shifted6 and 0xe000) or (dirty1 and 0x380000) or (dirty1 and 0x1c00000)
                )
                comp.p(false)
            }
            "category" -> {
                comp.a0(-1046213784)
                // Both option lists are passed with their dirty1 slots 8 and 9, and (dirty shr 3)
                // and 0x3fe moves the three callbacks as in the employee branch.
                val searchable = isCustom(field)
                val shifted6 = dirty shr 6
                renderDropdownPicker(
                    onSaveClick, onClearClick, onValueChange, field, model, searchable, search2, onSearchTextChanged,
                    paidWithOption, categoryOption, comp,
                    ((dirty shr 3) and 0x3fe) or (shifted6 and 0x1c00) or (shifted6 and 0xe000) or (dirty1 and 0x380000) or
                        (dirty1 and 0x1c00000) or (dirty1 and 0xe000000) or (dirty1 and 0x70000000)
                )
                comp.p(false)
            }
            "CustomTags" -> {
                comp.a0(-1042949267)
                // search is passed as renderAddTagDialog's label. dirty shr 21 moves
                // onSaveCustomTagClick from slot 8 to 1 and onTagValueChange from 9 to 2, dirty
                // shr 9 moves search from 7 to 4, and field goes from 5 to 3. For example,
                // 67108864 becomes 32. onCloseAddTagClick keeps slot 0 of dirty1, and 0x30000
                // fills focusRequester's slot 5.
                val shifted = dirty shr 21
                renderAddTagDialog(
                    onCloseAddTagClick, onSaveCustomTagClick, onTagValueChange, field, search, focusRequester, comp,
                    (dirty1 and 0xe) or (shifted and 0x70) or (shifted and 0x380) or ((dirty shr 6) and 0x1c00) or
                        ((dirty shr 9) and 0xe000) or 0x30000
                )
                comp.p(false)
            }
            "currency" -> {
                comp.a0(-1046776837)
                val searchable = isCustom(field)
                val shifted6 = dirty shr 6
                val shifted1 = dirty1 shr 3
                // shifted2 moves currencyList and frequentCurrencyList from dirty2's slots 0 and 1
                // up to slots 7 and 8, and dirty2 shl 12 moves context from bits 16 to 18 up to
                // slot 9. For example, currencyList's 4 becomes 8388608, the value
                // renderCurrencyPicker writes for it. onCurrencySelect moves from 4 to 2 and field
                // from 5 to 3, while search2 and onSearchTextChanged move from dirty1's slots 6
                // and 7 to 5 and 6.
                val shifted2 = dirty2 shl 21
                renderCurrencyPicker(
                    onSaveClick, onClearClick, onCurrencySelect, field, searchable, search2, onSearchTextChanged,
                    currencyList, frequentCurrencyList, context, comp,
                    (shifted1 and 0x380000) or (((dirty shr 3) and 0x7e) or (shifted6 and 0x380) or (shifted6 and 0x1c00) or
                        (shifted1 and 0x70000)) or (shifted2 and 0x1c00000) or (shifted2 and 0xe000000) or
                        ((dirty2 shl 12) and 0x70000000)
                )
                comp.p(false)
            }
            else -> {
                comp.a0(-1042305552)
                // The fallback also takes a null type. onCloseClick and onSaveClick keep slots 0
                // and 1 (0x7e), onValueChange moves from 3 to 2, field from 5 to 3, and 0x6000
                // fills focusRequester's slot 4.
                renderTextInputField(
                    onCloseClick, onSaveClick, onValueChange, field, focusRequester, comp,
                    (dirty and 0x7e) or ((dirty shr 3) and 0x380) or ((dirty shr 6) and 0x1c00) or 0x6000
                )
                comp.p(false)
            }
        }
    } else {
        comp.U()
    }
    val scope = comp.t()
    if (scope != null) {
        // The restart lambda holds all 26 arguments and the original changed.
        scope.d = FieldForTypeRestartLambda(
            onCloseClick, onSaveClick, onClearClick, onValueChange, onCurrencySelect, field, model, search,
            onSaveCustomTagClick, onTagValueChange, onCloseAddTagClick, onBackAndSaveMultiSelect,
            onClearMultiSelect, onMultiSelectValueChange, employees, focusRequester, search2, onSearchTextChanged,
            paidWithOption, categoryOption, currencyList, frequentCurrencyList, onCameraClick, onGalleryClick,
            onDocumentClick, context, changed
        )
    }
}

/**
 * Draws a field's tags as chips through FieldIcon.tagChips. The first parameter, named search, is
 * the text passed first; renderFieldByType passes the label there. Each chip's click goes to
 * onTagClick, tagsSeparatorLambdaR and tagsSuffixLambdaS are the extra blocks, and a trailing
 * block built from onFieldClick and field comes last.
 */
fun renderTagsField(
    search: String?,
    tags: List<String>,
    onFieldClick: (String) -> Unit,
    field: EditableField,
    onTagClick: (String) -> Unit,
    composer: l1.m_2,
    changed: Int
) {
    val comp = composer as l1.q_2
    comp.c0(725446537)
    // Slots 0 to 4 are computed only when the caller left them; renderFieldByType supplies slots 2
    // to 4 and leaves 0 and 1 to be computed here.
    var dirty = if ((changed and 6) == 0) {
        (if (comp.f(search)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.h(tags)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.h(onFieldClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.h(field)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.h(onTagClick)) 16384 else 8192)
    }
    // The two top-level blocks are treated as slots 5 and 6 even though they are not parameters,
    // so the mask below covers them too. When the caller fills those slots, as renderFieldByType
    // does with 0x1b0000, comp.h is not called for them.
    val separatorBits = 0x30000 and changed
    val separator = tagsSeparatorLambdaR
    if (separatorBits == 0) {
        dirty = dirty or (if (comp.h(separator)) 131072 else 65536)
    }
    val suffixBits = 0x180000 and changed
    val suffix = tagsSuffixLambdaS
    if (suffixBits == 0) {
        dirty = dirty or (if (comp.h(suffix)) 1048576 else 524288)
    }
    // Same 0x92493 and 599186 test as renderMultiSelectPicker, over seven slots including the two
    // blocks.
    if (com.zenvonor.hr.R(dirty and 1, (0x92493 and dirty) != 599186)) {
        // tags moves from slot 1 to 2 through dirty shl 3, because it is tagChips' third argument.
        // search stays in slot 0, and onTagClick, separator and suffix stay in slots 4, 5 and 6,
        // the same positions they take in tagChips. 0x6000c00 fills slot 3 for the true flag and
        // slot 8 for the trailing block.
        FieldIcon.tagChips(
            search, null, tags, true, onTagClick, separator, suffix, AppTheme.colors(comp).chipBackground,
            t1.b_2.c(-2073480812, FieldTrailingContentLambda(onFieldClick, field, 1), comp), comp,
            (dirty and 0xe) or 0x6000c00 or ((dirty shl 3) and 0x380) or (0xe000 and dirty) or (0x70000 and dirty) or
                (dirty and 0x380000),
            2
        )
    } else {
        comp.U()
    }
    val scope = comp.t()
    if (scope != null) {
        // RestartLambda with 2 holds the five parameters and the original changed; the two blocks
        // are read again from the top-level vals.
        scope.d = RestartLambda(search, tags, onFieldClick, field, onTagClick, changed, 2)
    }
}

val tagsLambdaM = androidx.compose.runtime.internal.a_2(ComposableLambdaFactoryHelper(4), -467847601, false)

/**
 * Draws the attachment source options as a column. A header row holds the title with weight 0.8
 * and a rippled close icon with weight 0.2. Three full-width clickable boxes follow for take
 * photo, select photo and select document, each holding a padded row with a FieldIcon.listRow,
 * separated by d1.c0_2.d lines in the divider colour.
 */
fun renderAttachmentOptions(
    onCloseClick: Function0,
    onCameraClick: Function0,
    onGalleryClick: Function0,
    onDocumentClick: Function0,
    composer: l1.m_2,
    changed: Int
) {
    val comp = composer as l1.q_2
    comp.c0(-1529114135)
    // onCloseClick's slot is computed every time; the three other callbacks are computed only when
    // the caller left their slots, and renderFieldForType fills all three from dirty2.
    var dirty = (if (comp.h(onCloseClick)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.h(onCameraClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.h(onGalleryClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.h(onDocumentClick)) 2048 else 1024)
    }
    // Same 0x493 and 1170 test as renderBottomSheet, over slots 0 to 3.
    if (com.zenvonor.hr.R(dirty and 1, (dirty and 0x493) != 1170)) {
        val columnPolicy = i0.x_2.a(i0.k.c, a2.d_2.D, comp, 6)
        val columnHash = comp.T.hashCode()
        val columnLocals = comp.l()
        val base = a2.m_2.a
        val columnModifier = androidx.compose.ui.b_2.c(base, comp)
        val constructor = androidx.compose.ui.node.d_2.b
        comp.e0()
        if (comp.S) {
            comp.k(constructor)
        } else {
            comp.o0()
        }
        val setPolicy = androidx.compose.ui.node.d_2.f
        l1.j_2.A(columnPolicy, setPolicy, comp)
        val setLocals = androidx.compose.ui.node.d_2.e
        l1.j_2.A(columnLocals, setLocals, comp)
        val setKeyHash = androidx.compose.ui.node.d_2.g
        l1.j_2.t(comp, columnHash, setKeyHash)
        val reconcile = androidx.compose.ui.node.d_2.h
        l1.j_2.x(comp, reconcile)
        val setModifier = androidx.compose.ui.node.d_2.d
        l1.j_2.A(columnModifier, setModifier, comp)
        val arrangement = i0.k.e
        val centerVertically = a2.d_2.B
        val fullWidth = k2_2.c(base, 1.0f)
        val padding = 24f
        val headerPadded = i0.e_2.F(fullWidth, 0.0f, padding, 0.0f, padding, 5)
        val size = IntrinsicSize.Max
        val headerModifier = i0.e_2.t(headerPadded, size)
        val headerPolicy = e2_2.a(arrangement, centerVertically, comp, 54)
        val headerHash = comp.T.hashCode()
        val headerLocals = comp.l()
        val headerNodeModifier = androidx.compose.ui.b_2.c(headerModifier, comp)
        comp.e0()
        if (comp.S) {
            comp.k(constructor)
        } else {
            comp.o0()
        }
        l1.j_2.A(headerPolicy, setPolicy, comp)
        l1.j_2.A(headerLocals, setLocals, comp)
        a0.k0_2.r(headerHash, comp, setKeyHash, comp, reconcile)
        l1.j_2.A(headerNodeModifier, setModifier, comp)
        val title = t1_2.a0(comp, R.string.upload_attachment_modal_title)
        val titleStyle = j3.p0_2.a(k1_2.b(comp).i, AppTheme.colors(comp).background, 0L, n3.r.d, null, 0L, 0, 0L, null, null, 16777210)
        if (!(0.8f > 0.0)) {
            j0.a_2.a("invalid weight; must be greater than zero")
        }
        // The title's j1_2 gets true and 0.8, while the close icon's gets false and 0.2; both
        // weights pass the positive check and the Float.MAX_VALUE clamp unchanged.
        a5_2.b(
            title, j1_2(true, if (0.8f > Float.MAX_VALUE) Float.MAX_VALUE else 0.8f), 0L, 0L, null, 0L, u3.j_2(3),
            0L, 0, false, 0, 0, null, titleStyle, comp, 0, 0, 65020
        )
        i0.e_2.g(k2_2.p(base, 10f), comp)
        val closePainter = bw.d_2.M(R.drawable.ic_close_black, comp, 0)
        val closeWeight = 0.2f
        if (!(0.2f > 0.0)) {
            j0.a_2.a("invalid weight; must be greater than zero")
        }
        val closeModifier = k2_2.l(j1_2(false, if (0.2f > Float.MAX_VALUE) Float.MAX_VALUE else closeWeight), 15f)
        val rememberedSource = comp.O()
        val empty = l1.l_2.a
        val interactionSource = (if (rememberedSource == empty) a0.k0_2.g(comp) else rememberedSource) as g0.i_2
        val ripple = s2_2.a(12f, 4, 0L, false)
        val role = h3.j_2(0)
        // Each of the four wrappers checks only its own callback's slot: close reads 0xe as 4,
        // camera 0x70 as 32, gallery 0x380 as 256 and document 0x1c00 as 2048. ClickLambda gets
        // 12, 13, 14 and 15 to tell them apart.
        val closeInvalid = (dirty and 0xe) == 4
        var onClose = comp.O()
        if (closeInvalid || onClose == empty) {
            onClose = ClickLambda(onCloseClick, 12)
            comp.l0(onClose)
        }
        f1.a(
            closePainter, "", c0.f_2.l(closeModifier, interactionSource, ripple, false, role, onClose as Function0, 12), 0L, comp,
            androidx.compose.ui.graphics.painter.a_2.`$stable` or 0x30, 8
        )
        comp.p(true)
        d1.c0_2.d(null, AppTheme.colors(comp).divider, 0.0f, 0.0f, comp, 0, 13)
        // The camera, gallery and document rows share one structure. Each is a clickable box
        // around a row padded with 24 on all sides, holding a listRow with 16 start padding, an
        // icon block and text in the background colour. The two comp.p(true) calls after each
        // listRow close the row and then the box.
        val cameraModifier = i0.e_2.t(k2_2.c(base, 1.0f), size)
        val cameraInvalid = (dirty and 0x70) == 32
        var onCamera = comp.O()
        if (cameraInvalid || onCamera == empty) {
            onCamera = ClickLambda(onCameraClick, 13)
            comp.l0(onCamera)
        }
        val cameraClickable = c0.f_2.m(cameraModifier, false, null, null, null, onCamera as Function0, 15)
        val topStart = a2.d_2.a
        val cameraBoxPolicy = i0.q_2.d(topStart, false)
        val cameraBoxHash = comp.T.hashCode()
        val cameraBoxLocals = comp.l()
        val cameraBoxModifier = androidx.compose.ui.b_2.c(cameraClickable, comp)
        comp.e0()
        if (comp.S) {
            comp.k(constructor)
        } else {
            comp.o0()
        }
        l1.j_2.A(cameraBoxPolicy, setPolicy, comp)
        l1.j_2.A(cameraBoxLocals, setLocals, comp)
        a0.k0_2.r(cameraBoxHash, comp, setKeyHash, comp, reconcile)
        l1.j_2.A(cameraBoxModifier, setModifier, comp)
        val cameraPadded = i0.e_2.E(k2_2.c(base, 1.0f), padding, padding, padding, padding)
        val cameraRowPolicy = e2_2.a(arrangement, centerVertically, comp, 54)
        val cameraRowHash = comp.T.hashCode()
        val cameraRowLocals = comp.l()
        val cameraRowModifier = androidx.compose.ui.b_2.c(cameraPadded, comp)
        comp.e0()
        if (comp.S) {
            comp.k(constructor)
        } else {
            comp.o0()
        }
        l1.j_2.A(cameraRowPolicy, setPolicy, comp)
        l1.j_2.A(cameraRowLocals, setLocals, comp)
        a0.k0_2.r(cameraRowHash, comp, setKeyHash, comp, reconcile)
        l1.j_2.A(cameraRowModifier, setModifier, comp)
        val takePhoto = t1_2.a0(comp, R.string.sign_doc_take_photo)
        val optionBase = k1_2.b(comp).j
        val optionColor = AppTheme.colors(comp).background
        val normal = n3.r.b
        val takePhotoStyle = j3.p0_2.a(optionBase, optionColor, 0L, normal, null, 0L, 0, 0L, null, null, 16777210)
        val startPadding = 16f
        FieldIcon.listRow(
            null, i0.e_2.F(base, startPadding, 0.0f, 0.0f, 0.0f, 14), attachmentLambdaE, null, null, takePhoto, takePhotoStyle,
            comp, 432, 25
        )
        comp.p(true)
        comp.p(true)
        d1.c0_2.d(null, AppTheme.colors(comp).divider, 0.0f, 0.0f, comp, 0, 13)
        val galleryModifier = i0.e_2.t(k2_2.c(base, 1.0f), size)
        val galleryInvalid = (dirty and 0x380) == 256
        var onGallery = comp.O()
        if (galleryInvalid || onGallery == empty) {
            onGallery = ClickLambda(onGalleryClick, 14)
            comp.l0(onGallery)
        }
        val galleryClickable = c0.f_2.m(galleryModifier, false, null, null, null, onGallery as Function0, 15)
        val galleryBoxPolicy = i0.q_2.d(topStart, false)
        val galleryBoxHash = comp.T.hashCode()
        val galleryBoxLocals = comp.l()
        val galleryBoxModifier = androidx.compose.ui.b_2.c(galleryClickable, comp)
        comp.e0()
        if (comp.S) {
            comp.k(constructor)
        } else {
            comp.o0()
        }
        l1.j_2.A(galleryBoxPolicy, setPolicy, comp)
        l1.j_2.A(galleryBoxLocals, setLocals, comp)
        a0.k0_2.r(galleryBoxHash, comp, setKeyHash, comp, reconcile)
        l1.j_2.A(galleryBoxModifier, setModifier, comp)
        val galleryPadded = i0.e_2.E(k2_2.c(base, 1.0f), padding, padding, padding, padding)
        val galleryRowPolicy = e2_2.a(arrangement, centerVertically, comp, 54)
        val galleryRowHash = comp.T.hashCode()
        val galleryRowLocals = comp.l()
        val galleryRowModifier = androidx.compose.ui.b_2.c(galleryPadded, comp)
        comp.e0()
        if (comp.S) {
            comp.k(constructor)
        } else {
            comp.o0()
        }
        l1.j_2.A(galleryRowPolicy, setPolicy, comp)
        l1.j_2.A(galleryRowLocals, setLocals, comp)
        a0.k0_2.r(galleryRowHash, comp, setKeyHash, comp, reconcile)
        l1.j_2.A(galleryRowModifier, setModifier, comp)
        val selectPhoto = t1_2.a0(comp, R.string.select_photo)
        val selectPhotoStyle = j3.p0_2.a(k1_2.b(comp).j, AppTheme.colors(comp).background, 0L, normal, null, 0L, 0, 0L, null, null, 16777210)
        FieldIcon.listRow(
            null, i0.e_2.F(base, startPadding, 0.0f, 0.0f, 0.0f, 14), employeeLambdaF, null, null, selectPhoto, selectPhotoStyle,
            comp, 432, 25
        )
        comp.p(true)
        comp.p(true)
        d1.c0_2.d(null, AppTheme.colors(comp).divider, 0.0f, 0.0f, comp, 0, 13)
        val documentModifier = i0.e_2.t(k2_2.c(base, 1.0f), size)
        val documentInvalid = (dirty and 0x1c00) == 2048
        var onDocument = comp.O()
        if (documentInvalid || onDocument == empty) {
            onDocument = ClickLambda(onDocumentClick, 15)
            comp.l0(onDocument)
        }
        val documentClickable = c0.f_2.m(documentModifier, false, null, null, null, onDocument as Function0, 15)
        val documentBoxPolicy = i0.q_2.d(topStart, false)
        val documentBoxHash = comp.T.hashCode()
        val documentBoxLocals = comp.l()
        val documentBoxModifier = androidx.compose.ui.b_2.c(documentClickable, comp)
        comp.e0()
        if (comp.S) {
            comp.k(constructor)
        } else {
            comp.o0()
        }
        l1.j_2.A(documentBoxPolicy, setPolicy, comp)
        l1.j_2.A(documentBoxLocals, setLocals, comp)
        a0.k0_2.r(documentBoxHash, comp, setKeyHash, comp, reconcile)
        l1.j_2.A(documentBoxModifier, setModifier, comp)
        val documentPadded = i0.e_2.E(k2_2.c(base, 1.0f), padding, padding, padding, padding)
        val documentRowPolicy = e2_2.a(arrangement, centerVertically, comp, 54)
        val documentRowHash = comp.T.hashCode()
        val documentRowLocals = comp.l()
        val documentRowModifier = androidx.compose.ui.b_2.c(documentPadded, comp)
        comp.e0()
        if (comp.S) {
            comp.k(constructor)
        } else {
            comp.o0()
        }
        l1.j_2.A(documentRowPolicy, setPolicy, comp)
        l1.j_2.A(documentRowLocals, setLocals, comp)
        a0.k0_2.r(documentRowHash, comp, setKeyHash, comp, reconcile)
        l1.j_2.A(documentRowModifier, setModifier, comp)
        val selectDocument = t1_2.a0(comp, R.string.select_document)
        val selectDocumentStyle = j3.p0_2.a(k1_2.b(comp).j, AppTheme.colors(comp).background, 0L, normal, null, 0L, 0, 0L, null, null, 16777210)
        FieldIcon.listRow(
            null, i0.e_2.F(base, startPadding, 0.0f, 0.0f, 0.0f, 14), dropdownLambdaG, null, null, selectDocument,
            selectDocumentStyle, comp, 432, 25
        )
        comp.p(true)
        comp.p(true)
        d1.c0_2.d(null, AppTheme.colors(comp).divider, 0.0f, 0.0f, comp, 0, 13)
        h2_2.u(base, 32f, comp, true)
    } else {
        comp.U()
    }
    val scope = comp.t()
    if (scope != null) {
        // AttachmentOptionsRestartLambda holds the four callbacks and the original changed.
        scope.d = AttachmentOptionsRestartLambda(onCloseClick, onCameraClick, onGalleryClick, onDocumentClick, changed, 1)
    }
}

val cameraLambdaW = androidx.compose.runtime.internal.a_2(ComposableLambdaFactoryHelper(6), 672924412, false)

val galleryLambdaX = androidx.compose.runtime.internal.a_2(FieldContentLambdas(3), -1192582399, false)

val documentLambdaY = androidx.compose.runtime.internal.a_2(FieldContentLambdas(4), -965626032, false)
