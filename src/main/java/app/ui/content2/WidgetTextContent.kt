/*
 * Composable lambda that shows a primary and a secondary resource text in a top- and start-aligned
 * column, with a 4-unit spacer between them. The constructor used sets the mode. The two-argument
 * form emits the column node itself. The three-argument form hands both texts to
 * PlatformParagraphStyle.render. Texts are resolved against the Resources of the current
 * LocalContext during composition.
 */
package app.ui.content2

import android.content.Context
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.runtime.Composer
import app.function.ComposerHelpers
import app.layout.Arrangement
import app.layout.ColumnLayout2
import app.layout.ModifierFactory
import app.layout.SpacerLayout
import app.payslip3.PlatformParagraphStyle
import app.payslip3.SpUnits
import app.ui.CookieText
import com.zenvonor.hr.ui.text.ResourceText
import fonts.FillWeight
import uicore.Alignment
import uicore.ModifierCompanion
import ui.text2.TextStyle3

class WidgetTextContent : Function2<Composer, Int, Unit> {

    /**
     * Set only by the constructors: 0 builds the layout directly, 1 forwards.
     */
    val mode: Int
    val primaryText: ResourceText
    val secondaryText: ResourceText

    constructor(primaryText: ResourceText, secondaryText: ResourceText) {
        mode = 0
        this.primaryText = primaryText
        this.secondaryText = secondaryText
    }

    // The third argument only selects the forwarding variant; its value is ignored.
    constructor(primaryText: ResourceText, secondaryText: ResourceText, changed: Int) {
        mode = 1
        this.primaryText = primaryText
        this.secondaryText = secondaryText
    }

    override fun invoke(composer: Composer, changed: Int) {
        if (mode == 0) {
            val composerImpl = composer as Composer
            // The second argument is false only when the low two bits of changed are 2, for
            // example 6 and 3 = 2. When shouldExecute declines, the group is skipped.
            if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Column node holding the two texts separated by a spacer
                val measurePolicy = ColumnLayout2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                val compositeKeyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap()
                val modifierCompanion = ModifierCompanion.INSTANCE
                val modifier = ComposedModifierKt.materializeModifier(modifierCompanion, composerImpl)
                val factory = ComposeUiNode.Constructor
                // Opens a reusable node group. A new node is created only while inserting, and on
                // recomposition the existing node is reused. The group must be closed by end(true)
                // below.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // The node's measure policy, locals, key hash and modifier are applied before any
                // children are emitted into it.
                ComposerHelpers.set(measurePolicy, ComposeUiNode.SetMeasurePolicy, composerImpl)
                ComposerHelpers.set(localMap, ComposeUiNode.SetResolvedCompositionLocals, composerImpl)
                ComposerHelpers.setCompositeKeyHash(composerImpl, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                ComposerHelpers.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                ComposerHelpers.set(modifier, ComposeUiNode.SetModifier, composerImpl)
                val localContext = AndroidCompositionLocals_androidKt.LocalContext
                val resources = (composerImpl.consume(localContext) as Context).resources
                // The primary line uses 14 sp TitleWeight text with a 21 sp line height.
                CookieText.text(
                    primaryText.resolve(resources), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    TextStyle3(0L, SpUnits.sp(14), FillWeight.TitleWeight, null, 0L, 0, SpUnits.sp(21), 16646137),
                    composerImpl, 0, 1572864, 65534
                )
                SpacerLayout.spacer(ModifierFactory.height(modifierCompanion, 4), composerImpl)
                // Resources are looked up again from LocalContext for the second text rather than
                // reusing the first lookup.
                val secondaryResources = (composerImpl.consume(localContext) as Context).resources
                // The secondary line is 13 sp BodyWeight text, keeping the same 21 sp line height.
                CookieText.text(
                    secondaryText.resolve(secondaryResources), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    TextStyle3(0L, SpUnits.sp(13), FillWeight.BodyWeight, null, 0L, 0, SpUnits.sp(21), 16646137),
                    composerImpl, 0, 1572864, 65534
                )
                composerImpl.end(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
        } else {
            // The incoming changed value is not passed on, and render always receives
            // updateChangedFlags(1).
            PlatformParagraphStyle.render(primaryText, secondaryText,
                composer, ComposerHelpers.updateChangedFlags(1)
            )
        }
    }
}
