/*
 * Draws one work-zone item from the captured $model: an outer full-width column on the theme
 * background holds an inner padded column with the zone's name and address, then a divider and
 * WorkZoneItemDetails for the same zone. invoke casts its untyped composer and flags before use.
 * Both columns are built the same way: a measure policy, the key hash and locals read from the
 * composer, a materializer for the modifier, then node creation or reuse, the setter calls and
 * materialize.
 */
package com.zenvonor.hr.employeeprofile.workzones.ui

import androidx.compose.foundation.e_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.material.a0_2
import androidx.compose.runtime.Composer
import com.zenvonor.hr.model.GeofencingZonesItemModel
import com.zenvonor.hr.ui.theme.Dimens
import com.zenvonor.hr.ui.theme.ThemeColors
import font.FontWeights
import foundation.Columns
import foundation.VerticalArrangement
import graphics.Shapes
import kotlin.jvm.internal.Lambda
import layout.MeasurePolicy
import material.TypographyLocal
import outline.ComposeOutlines
import runtime.Applier
import runtime.ComposeSupport
import runtime.CompositionLocals
import runtime.SkippableUpdater
import text.TextStyle
import typography.AppTextStyles
import ui.Alignments
import ui.HorizontalAlignment
import ui.Modifier
import ui.ModifierCompanion

@Suppress(
    "LocalVariableName",
    "PropertyName"
)
internal class WorkZoneItemViewLambda1(
    public val `$model`: GeofencingZonesItemModel,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override public fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // This is the same mask test as the fragment lambdas. When changed and 0xb equals 2 (as
        // for 2 or 6) and G() returns true, only U() runs and no layout is emitted; any other
        // value, such as 3, rebuilds the item.
        if (changed and 0xb == 2 && (composer as Composer).G()) {
            (composer as Composer).U()
        } else {
            val emptyModifier = ModifierCompanion.instance
            // Only the outer column gets this modifier, built from the empty modifier with 1.0f,
            // the theme background color and a rectangle shape; the inner column starts again from
            // emptyModifier.
            val backgroundModifier: Modifier = e_2.e(s_2.c(emptyModifier, 1.0f), ThemeColors.current(composer).background, Shapes.rectangle)
            val composerImpl = composer as Composer
            // Outer column
            composerImpl.Z(-483455358)
            val verticalArrangement: VerticalArrangement = androidx.compose.foundation.layout.c_2.c
            val startAlignment: HorizontalAlignment = Alignments.start
            // The inner column reuses this arrangement and start alignment, so both columns stack
            // their children the same way.
            val columnMeasurePolicy: MeasurePolicy = Columns.columnMeasurePolicy(verticalArrangement, startAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap: CompositionLocals = composerImpl.p()
            val nodeFactory = androidx.compose.ui.node.d_2.b
            val materializer = androidx.compose.ui.layout.d_2.h(backgroundModifier)
            // The applier type check runs once and its result is reused for the inner column. If
            // it fails, invalidApplier is called and a NullPointerException is thrown, so no node
            // is created.
            val hasApplier = composerImpl.a is Applier
            if (!hasApplier) {
                ComposeSupport.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.c0()
            // When O is true, a node is created through o(nodeFactory); otherwise o0() runs
            // without a factory.
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d_2.f
            androidx.compose.runtime.e_2.n(composerImpl, columnMeasurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.d_2.e
            androidx.compose.runtime.e_2.n(composerImpl, localMap, setLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.i
            // The key hash read before the node step is compared with P() afterwards, and
            // updateCompositeKeyHash writes it only when O is true or the two values differ.
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeOutlines.materialize(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            // Inner padded column holding the name and the address
            val paddedModifier: Modifier = androidx.compose.foundation.layout.a_2.k(emptyModifier, Dimens.spacingMedium)
            composerImpl.Z(-483455358)
            val innerMeasurePolicy: MeasurePolicy = Columns.columnMeasurePolicy(verticalArrangement, startAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            val innerKeyHash = composerImpl.P
            val innerLocalMap: CompositionLocals = composerImpl.p()
            val innerMaterializer = androidx.compose.ui.layout.d_2.h(paddedModifier)
            if (!hasApplier) {
                ComposeSupport.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.o0()
            }
            androidx.compose.runtime.e_2.n(composerImpl, innerMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.n(composerImpl, innerLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.P() != innerKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash)
            }
            ComposeOutlines.materialize(0, innerMaterializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            val zone: GeofencingZonesItemModel = `$model`
            // A null name shows as an empty string instead of failing; the address below is
            // handled the same way.
            val name: String = zone.name ?: ""
            val typographyLocal: TypographyLocal = AppTextStyles.localTypography
            composerImpl.Z(412150059)
            // The name style starts from the theme's titleStyle with the primary text color and
            // titleWeight; the next call copies it again to set Dimens.fontSizeTitle and
            // lineHeightTitle.
            val nameStyle: TextStyle = TextStyle.copy(AppTextStyles.typography(composerImpl).titleStyle, ThemeColors.current(composerImpl).textPrimary, 0L, FontWeights.titleWeight, null, 0L, null, 0, 0L, null, null, 16777210)
            composerImpl.t(false)
            a0_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.copy(nameStyle, 0L, Dimens.fontSizeTitle, null, null, 0L, null, 0, Dimens.lineHeightTitle, null, null, 16646141), composerImpl, 0, 0, 65534)
            // Only the top side gets Dimens.spacingSmall; the other three sides are 0.
            val topPaddingModifier: Modifier = androidx.compose.foundation.layout.a_2.o(emptyModifier, 0.0f, Dimens.spacingSmall, 0.0f, 0.0f, 13)
            val address = zone.address
            // The address uses the body style with only Dimens.lineHeightBody changed, and it
            // carries the top padding.
            a0_2.b(address ?: "", topPaddingModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.copy(AppTextStyles.bodyStyle(composerImpl), 0L, 0L, null, null, 0L, null, 0, Dimens.lineHeightBody, null, null, 16646143), composerImpl, 0, 0, 65532)
            // The divider and the details call come after this endGroups call, so they are emitted
            // after the name and address.
            ComposeOutlines.endGroups(composerImpl, false, true, false, false)
            androidx.compose.material.e_2.d(null, ThemeColors.current(composerImpl).divider, Dimens.dividerThickness, 0.0f, composerImpl, 0, 9)
            // The details receive the same zone object as the name and address, so the whole item
            // describes one model.
            WorkZoneItemDetails(zone, composerImpl, 8)
            composerImpl.t(false)
            composerImpl.t(true)
            composerImpl.t(false)
            composerImpl.t(false)
        }
    }

}
