/*
 * Compose building blocks for a detail screen, plus small color, text-unit, tracing and array
 * helpers. Each composable folds its `changed` bits and per-argument composer checks into a dirty
 * mask, runs its body only when com.zenvonor.hr.R returns true for that mask, and at the end hands
 * a restart object carrying its arguments to the scope from composerImpl.t(). CommentsSection
 * nests TextBlock, VerticalSpacer and LabeledText inside a column built the same way as
 * SectionColumn. LabeledText and SectionTitle both render through StringResources.detailCell with
 * styles whose sizes come from packInt. lerpArgb blends through srgbToLinear and linearToSrgb, and
 * isTraceEnabled shares the two cached trace globals declared at the top.
 */
package payslip

import android.content.Context
import android.os.Build
import android.os.Trace
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import block.TextRestart
import cells.StringResources
import classnames.ClassNames
import colors.ColorState
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.StringText
import decoders.ExtraComponent
import decoders.LinkedComponent
import decoders.StandaloneComponent
import shr.detail.DetailCellContent
import divider.Dividers
import font.FontWeight
import foundation.Backgrounds
import graphics.Shapes
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import layout.Arrangements
import layout.Boxes
import layout.ColumnScopeImpl
import layout.Columns
import layout.Paddings
import layout.Sizes
import app.ui.CookieText
import material.LabeledTextRestart
import material.TextResolver
import outline.ComposeOutlines
import restart.ContentRestart
import restart.TextColorRestart
import androidx.compose.runtime.Composer
import app.function.ComposerHelpers
import scope.LifecycleBinder
import spacer.FlagRestart
import app.support.TaskHolder
import textstyle.TextStyle
import title.TitleRestart
import tracing.TraceApi29
import entrypoints.Alignments
import entrypoints.Modifiers
import unit.TextUnitTypes
import utils.ComposeUtils

/**
 * Cached value of Trace.TRACE_TAG_APP, read by reflection in isTraceEnabled below API 29; it stays
 * 0 until the first successful lookup.
 */
@JvmField
var traceTagApp: Long = 0L

/**
 * Cached reflective handle to Trace.isTagEnabled; null means the lookup has not yet succeeded, so
 * isTraceEnabled tries again on its next call.
 */
@JvmField
var isTagEnabledMethod: Method? = null

/**
 * Standard sRGB decoding of one channel in 0..1: a linear segment at or below 0.04045 and a 2.4
 * power curve above it, so 0.5 becomes about 0.214 and 0.02 becomes about 0.00155.
 */
fun srgbToLinear(component: Float): Float {
    if (component <= 0.04045f) {
        return component / 12.92f
    }
    return Math.pow(((component + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
}

/**
 * Inverse of srgbToLinear: linear at or below 0.0031308, above it the power 1/2.4 (the 0.41666
 * constant) scaled by 1.055 minus 0.055, so about 0.214 maps back to about 0.5.
 */
fun linearToSrgb(component: Float): Float {
    if (component <= 0.0031308f) {
        return component * 12.92f
    }
    return (Math.pow(component.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
}

/**
 * Shows a comments block: a heading from the payslip_detail_comments string, a divider, then
 * `text` as the label of a LabeledText row with an empty value, all inside a column filled with
 * backgroundColor.
 */
fun CommentsSection(text: StringText?, backgroundColor: Long, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.c0(-627567014)
    var dirty: Int
    // Bits 1-2 of changed describe text; when both are zero the field is filled here, with bit 3
    // choosing which of two composer checks inspects text, giving 4 when the check is true and 2
    // otherwise.
    if ((changed and 6) == 0) {
        dirty = changed or (if (if ((changed and 8) == 0) composerImpl.f(text) else composerImpl.h(text)) 4 else 2)
    } else {
        dirty = changed
    }
    // The same for backgroundColor in bits 4-5, giving 32 or 16.
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.e(backgroundColor)) 32 else 16
    }
    // R receives bit 0 and the flag (dirty and 0x13) != 18; with dirty 0x12 the flag is false,
    // with 0x14 it is true. The else branch calls U() instead of building the column.
    if (com.zenvonor.hr.R(dirty and 1, (dirty and 0x13) != 18)) {
        // The column is filled with backgroundColor and given 38 in its fourth padding slot; the
        // first slot is the start inset, as VerticalSpacer's call shows.
        val modifier = Paddings.paddingWithDefaults(
            Backgrounds.background(Modifiers.empty, backgroundColor, Shapes.rectangle),
            0f,
            0f,
            0f,
            38f,
            7
        )
        val measurePolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
        // Measure policy, key hash, local map and materialized modifier are all gathered before
        // composerImpl.e0(), and the ComposerHelpers calls below write them in this order on
        // either branch of the S check.
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.l()
        val materialized = androidx.compose.ui.b_2.c(modifier, composerImpl)
        val factory = androidx.compose.ui.node.d_2.b
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.o0()
        }
        ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composerImpl)
        ComposerHelpers.set(localMap, androidx.compose.ui.node.d_2.e, composerImpl)
        ComposerHelpers.setCompositeKeyHash(composerImpl, compositeKeyHash, androidx.compose.ui.node.d_2.g)
        ComposerHelpers.applyNodeSetter(composerImpl, androidx.compose.ui.node.d_2.h)
        // ComposeOutlines.setModifierAndGetText gets the materialized modifier and the d_2.d key
        // that SectionColumn passes to ComposerHelpers.set, plus the string id; its result is the
        // heading handed to TextBlock.
        TextBlock(
            ComposeOutlines.setModifierAndGetText(
                composerImpl,
                materialized,
                androidx.compose.ui.node.d_2.d,
                R.string.payslip_detail_comments
            ),
            composerImpl,
            0
        )
        // changed 0 with defaults 1 makes VerticalSpacer ignore the passed false and default
        // isFullWidth to false, so the divider is inset 24 at the start.
        VerticalSpacer(0, 1, composerImpl, false)
        // Traced: (dirty and 0xe) keeps text's bits, and 0xdb0 fills the value and both emphasis
        // fields, so LabeledText computes none of these itself. defaults 48 has bit 0x20 set, so
        // styles becomes null and default styles are built; bits 4 and 8 are clear, so the passed
        // false flags are used as given.
        LabeledText(text, EmptyString, false, false, null, composerImpl, (dirty and 0xe) or 0xdb0, 48)
        composerImpl.p(true)
    } else {
        composerImpl.U()
    }
    // changed, not dirty, goes into TextColorRestart with the original arguments; when t() returns
    // null nothing is stored.
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = TextColorRestart(text, backgroundColor, changed, 1)
    }
}

/**
 * Draws a horizontal divider in the theme's dividerColor, inset 24 at the start unless
 * isFullWidth; bit 0 of defaults forces isFullWidth to false whatever was passed.
 */
fun VerticalSpacer(changed: Int, defaults: Int, composer: Composer, fullWidth: Boolean) {
    var isFullWidth = fullWidth
    val composerImpl = composer as Composer
    composerImpl.c0(-759654417)
    val fullWidthDefault = defaults and 1
    val dirty: Int
    if (fullWidthDefault != 0) {
        // With the default in effect the field is marked 6, so the composer is not asked about the
        // ignored argument.
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composerImpl.g(isFullWidth)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (com.zenvonor.hr.R(dirty and 1, (dirty and 3) != 2)) {
        if (fullWidthDefault != 0) {
            isFullWidth = false
        }
        val dividerColor = ComposeUtils.getThemeColors(composerImpl).dividerColor
        val startInset = if (isFullWidth) 0f else 24f
        Dividers.horizontalDivider(
            Paddings.paddingWithDefaults(Modifiers.empty, startInset, 0f, 0f, 0f, 14),
            0f,
            dividerColor,
            composerImpl,
            0,
            2
        )
    } else {
        composerImpl.U()
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // FlagRestart gets the flag after the default was applied, together with the original
        // changed and defaults.
        scope.d = FlagRestart(isFullWidth, changed, defaults)
    }
}

/**
 * Lays out a column filled with the theme's sectionBackground and invokes content inside it with
 * ColumnScopeImpl.instance, after every node property has been set.
 */
fun SectionColumn(content: androidx.compose.runtime.internal.a_2, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.c0(513013763)
    // Only bits 0-1 of changed feed the check, since content is the sole argument; no dirty mask
    // is computed here.
    if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
        val backgroundColor = ComposeUtils.getThemeColors(composerImpl).sectionBackground
        val shape = Shapes.rectangle
        val modifier = Backgrounds.background(Modifiers.empty, backgroundColor, shape)
        val measurePolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.l()
        val materialized = androidx.compose.ui.b_2.c(modifier, composerImpl)
        val factory = androidx.compose.ui.node.d_2.b
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.o0()
        }
        ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composerImpl)
        ComposerHelpers.set(localMap, androidx.compose.ui.node.d_2.e, composerImpl)
        ComposerHelpers.setCompositeKeyHash(composerImpl, compositeKeyHash, androidx.compose.ui.node.d_2.g)
        ComposerHelpers.applyNodeSetter(composerImpl, androidx.compose.ui.node.d_2.h)
        ComposerHelpers.set(materialized, androidx.compose.ui.node.d_2.d, composerImpl)
        content.invoke(ColumnScopeImpl.instance, composerImpl, 54)
        composerImpl.p(true)
    } else {
        composerImpl.U()
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // ContentRestart receives content, the original changed and 8.
        scope.d = ContentRestart(content, changed, 8)
    }
}

/**
 * Renders one label/value row on the theme's cardBackground through StringResources.detailCell;
 * with no styles given, label and value styles come from the local text style, using FontWeight.e
 * for an emphasized side and FontWeight.b (label) or FontWeight.c (value) otherwise.
 */
fun LabeledText(
    label: IText?,
    value: IText,
    emphasizeLabel: Boolean,
    emphasizeValue: Boolean,
    styles: TaskHolder?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var isLabelEmphasized = emphasizeLabel
    var isValueEmphasized = emphasizeValue
    val composerImpl = composer as Composer
    composerImpl.c0(1601116961)
    var dirty: Int
    // Dirty fields: label in bits 1-2, value in 4-5, label emphasis in 7-8, value emphasis in
    // 10-11, styles in 16-17, and 0x6000 always set; each is filled only when the caller left it
    // zero.
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composerImpl.f(label) else composerImpl.h(label)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (if ((changed and 0x40) == 0) composerImpl.f(value) else composerImpl.h(value)) 32 else 16
    }
    // A set bit in defaults (4, 8 or 0x20) means that argument was not supplied; its field gets
    // both bits, so no composer check is made, and the body later replaces the value with false or
    // null.
    val labelDefault = defaults and 4
    if (labelDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.g(isLabelEmphasized)) 256 else 128
    }
    val valueDefault = defaults and 8
    if (valueDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.g(isValueEmphasized)) 2048 else 1024
    }
    var fullDirty = dirty or 0x6000
    val stylesDefault = defaults and 0x20
    var cellStyles = styles
    if (stylesDefault != 0) {
        fullDirty = 0x36000 or dirty
    } else if ((0x30000 and changed) == 0) {
        fullDirty = fullDirty or if (composerImpl.f(styles)) 131072 else 65536
    }
    // 74898 is 0x12492, the lower bit of every field; the flag is false only when bit 0 is clear
    // and each field masked by 0x12493 shows just that lower bit.
    if (com.zenvonor.hr.R(fullDirty and 1, (0x12493 and fullDirty) != 74898)) {
        if (labelDefault != 0) {
            isLabelEmphasized = false
        }
        if (valueDefault != 0) {
            isValueEmphasized = false
        }
        if (stylesDefault != 0) {
            cellStyles = null
        }
        composerImpl.a0(1075118092)
        val backgroundColor = ComposeUtils.getThemeColors(composerImpl).cardBackground
        composerImpl.p(false)
        val shape = Shapes.rectangle
        // Card background, then symmetric padding of 24 and 8 around the cell.
        val modifier = Paddings.paddingSymmetric(24f, 8f, Backgrounds.background(Modifiers.empty, backgroundColor, shape))
        val measurePolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.l()
        val materialized = androidx.compose.ui.b_2.c(modifier, composerImpl)
        val factory = androidx.compose.ui.node.d_2.b
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.o0()
        }
        ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composerImpl)
        ComposerHelpers.set(localMap, androidx.compose.ui.node.d_2.e, composerImpl)
        ComposerHelpers.setCompositeKeyHash(composerImpl, compositeKeyHash, androidx.compose.ui.node.d_2.g)
        ComposerHelpers.applyNodeSetter(composerImpl, androidx.compose.ui.node.d_2.h)
        ComposerHelpers.set(materialized, androidx.compose.ui.node.d_2.d, composerImpl)
        // label may be null here, since the parameter is nullable, and is paired with value as
        // given.
        val content = DetailCellContent(label, value)
        val resolvedStyles: TaskHolder
        // Caller-supplied styles bypass every theme lookup; otherwise both styles are rebuilt on
        // each run of the body with sizes packInt(14) and packInt(21), differing only in color and
        // weight.
        if (cellStyles == null) {
            composerImpl.a0(-1561781793)
            val labelStyle: TextStyle
            if (isLabelEmphasized) {
                composerImpl.a0(-960176812)
                labelStyle = TextStyle.a(
                    composerImpl.j(CookieText.localTextStyle) as TextStyle,
                    ComposeUtils.getThemeColors(composerImpl).labelColor,
                    packInt(14),
                    FontWeight.e,
                    null,
                    0L,
                    0,
                    packInt(21),
                    null,
                    null,
                    16646136
                )
            } else {
                composerImpl.a0(-960175276)
                labelStyle = TextStyle.a(
                    composerImpl.j(CookieText.localTextStyle) as TextStyle,
                    ComposeUtils.getThemeColors(composerImpl).labelColor,
                    packInt(14),
                    FontWeight.b,
                    null,
                    0L,
                    0,
                    packInt(21),
                    null,
                    null,
                    16646136
                )
            }
            composerImpl.p(false)
            val valueStyle: TextStyle
            if (isValueEmphasized) {
                composerImpl.a0(-960172590)
                valueStyle = TextStyle.a(
                    composerImpl.j(CookieText.localTextStyle) as TextStyle,
                    ComposeUtils.getThemeColors(composerImpl).valueColor,
                    packInt(14),
                    FontWeight.e,
                    null,
                    0L,
                    0,
                    packInt(21),
                    null,
                    null,
                    16646136
                )
            } else {
                composerImpl.a0(-960171118)
                valueStyle = TextStyle.a(
                    composerImpl.j(CookieText.localTextStyle) as TextStyle,
                    ComposeUtils.getThemeColors(composerImpl).valueColor,
                    packInt(14),
                    FontWeight.c,
                    null,
                    0L,
                    0,
                    packInt(21),
                    null,
                    null,
                    16646136
                )
            }
            composerImpl.p(false)
            val cardBackground = ComposeUtils.getThemeColors(composerImpl).cardBackground
            resolvedStyles = TaskHolder(9, labelStyle, valueStyle)
            composerImpl.p(false)
        } else {
            composerImpl.a0(-1561782847)
            composerImpl.p(false)
            resolvedStyles = cellStyles
        }
        StringResources.detailCell(content, resolvedStyles, composerImpl, 0)
        composerImpl.p(true)
    } else {
        composerImpl.U()
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // The restart keeps the emphasis flags and styles after defaults were applied, so it
        // carries explicit false or null while the original defaults mask still travels with it.
        scope.d = LabeledTextRestart(label, value, isLabelEmphasized, isValueEmphasized, cellStyles, changed, defaults)
    }
}

/**
 * Renders a section heading as a detailCell whose label is title and whose value is an empty
 * StringText, padded 24 at both sides and 8 at the bottom, with 16 at the top only when
 * withTopPadding is set.
 */
fun SectionTitle(title: IText, withTopPadding: Boolean, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.c0(1561431837)
    // Unlike the other composables here, both arguments are always checked through the composer
    // and OR-ed with changed, so caller bits can add to these fields but never replace them.
    val dirty = (if (composerImpl.f(title)) 4 else 2) or changed or (if (composerImpl.g(withTopPadding)) 32 else 16)
    if (com.zenvonor.hr.R(dirty and 1, (dirty and 0x13) != 18)) {
        val horizontalInset = 24f
        val bottomInset = 8f
        val topInset = if (withTopPadding) 16f else 0f
        val modifier = Paddings.padding(Modifiers.empty, horizontalInset, topInset, horizontalInset, bottomInset)
        val measurePolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.l()
        val materialized = androidx.compose.ui.b_2.c(modifier, composerImpl)
        val factory = androidx.compose.ui.node.d_2.b
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.o0()
        }
        ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composerImpl)
        ComposerHelpers.set(localMap, androidx.compose.ui.node.d_2.e, composerImpl)
        ComposerHelpers.setCompositeKeyHash(composerImpl, compositeKeyHash, androidx.compose.ui.node.d_2.g)
        ComposerHelpers.applyNodeSetter(composerImpl, androidx.compose.ui.node.d_2.h)
        ComposerHelpers.set(materialized, androidx.compose.ui.node.d_2.d, composerImpl)
        val emptyValue = StringText("")
        val content = DetailCellContent(title, emptyValue)
        val textStyleLocal = CookieText.localTextStyle
        val baseLabelStyle = composerImpl.j(textStyleLocal) as TextStyle
        // The title label uses FontWeight.d, which no other row here uses; the value style matches
        // LabeledText's plain value.
        val labelStyle = TextStyle.a(
            baseLabelStyle,
            ComposeUtils.getThemeColors(composerImpl).labelColor,
            packInt(14),
            FontWeight.d,
            null,
            0L,
            0,
            packInt(21),
            null,
            null,
            16646136
        )
        composerImpl.a0(608917845)
        composerImpl.p(false)
        composerImpl.a0(608921805)
        val baseValueStyle = composerImpl.j(textStyleLocal) as TextStyle
        val valueStyle = TextStyle.a(
            baseValueStyle,
            ComposeUtils.getThemeColors(composerImpl).valueColor,
            packInt(14),
            FontWeight.c,
            null,
            0L,
            0,
            packInt(21),
            null,
            null,
            16646136
        )
        composerImpl.p(false)
        composerImpl.a0(608924996)
        val cardBackground = ComposeUtils.getThemeColors(composerImpl).cardBackground
        composerImpl.p(false)
        StringResources.detailCell(content, TaskHolder(9, labelStyle, valueStyle), composerImpl, 0)
        composerImpl.p(true)
    } else {
        composerImpl.U()
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = TitleRestart(title, withTopPadding, changed, 4)
    }
}

/**
 * Draws text as a full-width heading on cardBackground in the theme's headerColor, size
 * packInt(16) with FontWeight.e, inset 24 on start, top and end and 8 at the bottom.
 */
fun TextBlock(text: IText?, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.c0(-1796795422)
    // 0x30 is always set, so the field after text never triggers a composer check.
    val dirty = (if (composerImpl.f(text)) 4 else 2) or changed or 0x30
    if (com.zenvonor.hr.R(dirty and 1, (dirty and 0x13) != 18)) {
        // The nullable text is resolved against the Context read from the composition local,
        // giving the string passed to CookieText.text.
        val resolved = TextResolver.resolve(
            composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context,
            "getResources(...)",
            text
        )
        val style = TextStyle.a(
            composerImpl.j(CookieText.localTextStyle) as TextStyle,
            ComposeUtils.getThemeColors(composerImpl).headerColor,
            packInt(16),
            FontWeight.e,
            null,
            0L,
            0,
            0L,
            null,
            null,
            16777208
        )
        val fullWidth = Sizes.fillMaxWidth(Modifiers.empty, 1.0f)
        composerImpl.a0(-143531283)
        val backgroundColor = ComposeUtils.getThemeColors(composerImpl).cardBackground
        composerImpl.p(false)
        val withBackground = Backgrounds.background(fullWidth, backgroundColor, Shapes.rectangle)
        val inset = 24f
        CookieText.text(
            resolved,
            Paddings.padding(withBackground, inset, inset, inset, 8f),
            0L,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            style,
            composerImpl,
            0,
            0,
            65532
        )
    } else {
        composerImpl.U()
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = TextRestart(changed, text)
    }
}

/**
 * Trace.beginSection accepts names of at most 127 characters, so longer names are cut; a
 * 200-character name keeps characters 0-126.
 */
fun beginTraceSection(sectionName: String) {
    Trace.beginSection(if (sectionName.length > 127) sectionName.substring(0, 127) else sectionName)
}

/**
 * With forceBoxing false the input is returned as is. Otherwise it must be a MappedType, or the
 * cast throws ClassCastException; a MappedPrimitiveType with a non-null jvmPrimitiveType is
 * replaced by the object type for the internalName that ClassNames.fromQualifiedName yields for
 * the primitive's d value, and anything else is returned unchanged.
 */
fun unwrapPrimitive(possiblyPrimitiveType: Any, forceBoxing: Boolean): Any {
    var type = possiblyPrimitiveType
    if (forceBoxing) {
        type = type as MappedType
        if (type is MappedPrimitiveType) {
            val primitive = type.jvmPrimitiveType
            if (primitive != null) {
                val wrapperName = primitive.d
                // A null d value ends in NullPointerException after JvmPrimitiveType.a(15) runs.
                if (wrapperName == null) {
                    JvmPrimitiveType.a(15)
                    throw NullPointerException()
                }
                val internalName = ClassNames.fromQualifiedName(wrapperName).internalName
                return MappedTypes.objectType(internalName)
            }
        }
    }
    return type
}

/**
 * Orders nulls first: identical references, two nulls included, give 0; null against non-null
 * gives -1, the reverse gives 1; otherwise first.compareTo(second) decides.
 */
fun compareNullable(first: Comparable<Any>?, second: Comparable<Any>?): Int {
    if (first === second) {
        return 0
    }
    if (first == null) {
        return -1
    }
    if (second == null) {
        return 1
    }
    return first.compareTo(second)
}

/**
 * An IntArray is widened element by element into a new LongArray, keeping sign, so [1, -2] becomes
 * [1L, -2L]; a LongArray is returned as the same instance, and null or any other type gives null.
 */
fun toLongArray(value: Serializable?): LongArray? {
    if (value is IntArray) {
        val result = LongArray(value.size)
        for (index in value.indices) {
            result[index] = value[index].toLong()
        }
        return result
    }
    if (value is LongArray) {
        return value
    }
    return null
}

/**
 * Builds a LifecycleBinder for the context and appends three components to its config's components
 * list in fixed order: LinkedComponent, then StandaloneComponent, then ExtraComponent. The builder
 * is returned without a build step.
 */
fun createImageLoader(context: Context): LifecycleBinder {
    val imageLoaderBuilder = LifecycleBinder(context)
    val config = imageLoaderBuilder.config
    val components = config.components
    // LinkedComponent is given the very components list it is then added to.
    components.add(LinkedComponent(components))
    val sameComponents = config.components
    sameComponents.add(StandaloneComponent())
    sameComponents.add(ExtraComponent())
    return imageLoaderBuilder
}

/**
 * Wraps the bits of color.value in a ColorState; toLong converts the unsigned value bit for bit,
 * so nothing is changed.
 */
fun toColorState(color: Color, composer: Composer): ColorState {
    val composerImpl = composer as Composer
    composerImpl.a0(32398947)
    composerImpl.p(false)
    val value = color.value.toLong()
    return ColorState(value)
}

// Blends the color channels in linear light; alpha is blended directly.
fun lerpArgb(fraction: Float, startColor: Int, endColor: Int): Int {
    // Equal colors, or a fraction at or below 0, return startColor; a fraction at or above 1
    // returns endColor, so the blend below only sees fractions strictly between 0 and 1.
    if (startColor == endColor || fraction <= 0f) {
        return startColor
    }
    if (fraction >= 1f) {
        return endColor
    }
    // Each 8-bit channel is scaled to 0..1 (0x80 becomes about 0.502); the color channels then
    // pass through srgbToLinear, while alpha does not.
    val startAlpha = (startColor shr 24 and 0xff) / 255f
    val startRed = srgbToLinear((startColor shr 16 and 0xff) / 255f)
    val startGreen = srgbToLinear((startColor shr 8 and 0xff) / 255f)
    val startBlue = srgbToLinear((startColor and 0xff) / 255f)
    val endRed = srgbToLinear((endColor shr 16 and 0xff) / 255f)
    val endGreen = srgbToLinear((endColor shr 8 and 0xff) / 255f)
    val endBlue = srgbToLinear((endColor and 0xff) / 255f)
    // Each channel goes to a_2.a as end value, start value, fraction and start value again, in
    // that order.
    val alpha = io.ably.lib.http.a_2.a((endColor shr 24 and 0xff) / 255f, startAlpha, fraction, startAlpha)
    val red = io.ably.lib.http.a_2.a(endRed, startRed, fraction, startRed)
    val green = io.ably.lib.http.a_2.a(endGreen, startGreen, fraction, startGreen)
    val blue = io.ably.lib.http.a_2.a(endBlue, startBlue, fraction, startBlue)
    val redChannel = linearToSrgb(red) * 255f
    val greenChannel = linearToSrgb(green) * 255f
    val blueChannel = linearToSrgb(blue) * 255f
    // Channels return to 0..255 through linearToSrgb and Math.round, then are reassembled as alpha
    // in bits 24-31, red 16-23, green 8-15 and blue 0-7; alpha 255 shifted by 24 gives a negative
    // Int, which the OR treats as plain bits.
    val alphaBits = Math.round(alpha * 255f) shl 24
    val upperBits = (Math.round(redChannel) shl 16) or alphaBits or (Math.round(greenChannel) shl 8)
    return Math.round(blueChannel) or upperBits
}

/**
 * Narrows the Double to Float before packing, so precision beyond Float is lost; for whole numbers
 * it matches packInt, for example 14.0 and 14.
 */
fun packDouble(value: Double): Long {
    return packLongFloat(4294967296L, value.toFloat())
}

/**
 * Packs the value as a Float beside bit 32 (4294967296 is 1 shl 32); packInt(14) gives
 * 0x1_4160_0000, because 14f has raw bits 0x41600000.
 */
fun packInt(value: Int): Long {
    return packLongFloat(4294967296L, value.toFloat())
}

/**
 * From API 29 TraceApi29.isEnabled answers; below that, TRACE_TAG_APP and isTagEnabled are found
 * by reflection once and cached in the two fields above.
 */
fun isTraceEnabled(): Boolean {
    if (Build.VERSION.SDK_INT >= 29) {
        return TraceApi29.isEnabled()
    }
    try {
        // The field is read before the method is looked up, so a failure in either leaves
        // isTagEnabledMethod null and the lookup runs again on the next call.
        if (isTagEnabledMethod == null) {
            traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
            isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
        }
        return isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
    } catch (e: Exception) {
        // Exceptions thrown inside isTagEnabled are unwrapped: a RuntimeException cause is
        // rethrown as is, and any other cause, or none, is wrapped in a new RuntimeException.
        if (e is InvocationTargetException) {
            val cause = e.cause
            if (cause is RuntimeException) {
                throw cause
            }
            throw RuntimeException(cause)
        }
        // Other failures, such as a missing field or method, report tracing as disabled.
        return false
    }
}

// Puts the float's raw bits into the low 32 bits, next to the unit flags.
fun packLongFloat(bits: Long, value: Float): Long {
    // The mask stops sign extension: -1f has raw bits 0xBF800000, which a bare toLong would turn
    // into a Long with the upper 32 bits all ones, overwriting the flags in bits.
    val packed = bits or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL)
    val unitTypes = TextUnitTypes.all
    return packed
}

/**
 * True only when prefix is non-null, no longer than bytes, and equal to the first prefix.size
 * bytes; an empty prefix matches any array, and a null prefix never does.
 */
fun startsWith(bytes: ByteArray, prefix: ByteArray?): Boolean {
    if (prefix != null && bytes.size >= prefix.size) {
        for (index in prefix.indices) {
            if (bytes[index] != prefix[index]) {
                return false
            }
        }
        return true
    }
    return false
}
