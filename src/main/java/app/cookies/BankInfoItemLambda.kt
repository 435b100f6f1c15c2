/*
 * Draws an optional information row inside a lazy list item. The row shows an info icon and the
 * field's description in the theme's info colour, but only when the field is custom and has a
 * description. Both layouts use that same test. Kind 0 puts the row first and a 16-unit spacer
 * after it. Any other kind puts a 16-unit spacer first, then wraps the row in a padded box node
 * that it emits directly through the composer.
 */
package app.cookies

import androidx.compose.ui.b_2
import androidx.compose.ui.node.d_2
import com.zenvonor.hr.R
import extensions.UiExtensions
import app.status.EditableField
import functions.ComposableContent
import icons.IconViews
import layout.BoxPolicies
import layout.LayoutFunctions
import layout.SizeModifiers
import lazy.ItemScope
import material.SpacingHelpers
import androidx.compose.runtime.Composer
import runtime.NodeUpdates
import entrypoints.Alignments
import entrypoints.ModifierCompanion

/**
 * The kind is fixed when the object is built and chooses the layout. The field is read on each
 * invocation, so the row follows the field's current isCustom and description values.
 */
class BankInfoItemLambda(private val info: EditableField, private val kind: Int) : ComposableContent {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as ItemScope
        val composer = p2 as Composer
        val changed = p3 as Int
        when (kind) {
            0 -> {
                val impl = composer as Composer
                // Bit 0 of changed and the bits in 0x11 decide whether the body runs. For example,
                // changed = 16 makes the Boolean false, while 0 or 17 make it true. When the body
                // does not run, skipToGroupEnd keeps the previous output.
                if (impl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val data = info
                    if (data.isCustom && data.description != null) {
                        impl.startReplaceGroup(655798880)
                        IconViews.descriptionRow(
                            null,
                            data.description,
                            R.drawable.ic_info_blue_24,
                            UiExtensions.themeColors(impl).infoText,
                            0f,
                            impl,
                            0, 17
                        )
                        SpacingHelpers.spacer(ModifierCompanion, 16f, impl, false)
                    } else {
                        // An empty replace group is opened and closed here. This keeps the group
                        // structure in step, so switching between showing and hiding the row swaps
                        // one group for the other.
                        impl.startReplaceGroup(656101595)
                        impl.end(false)
                    }
                } else impl.skipToGroupEnd()
            }
            else -> {
                val impl = composer as Composer
                if (impl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val data = info
                    if (data.isCustom && data.description != null) {
                        impl.startReplaceGroup(1922725094)
                        val modifier = ModifierCompanion
                        LayoutFunctions.spacer(SizeModifiers.height(modifier, 16f), impl)
                        val horizontalPadding = 24f
                        // Adds 24 units of padding at the start and end and none at the top or
                        // bottom. The policy built next lays the wrapped row out from the
                        // top-start corner.
                        val padded = LayoutFunctions.padding(modifier, horizontalPadding, 0f, horizontalPadding, 0f, 10)
                        val measurePolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                        val keyHash = impl.compoundKeyHash.hashCode()
                        val locals = impl.currentLocals()
                        val materialized = b_2.c(padded, impl)
                        val factory = d_2.b
                        // Emit a layout node around the info row and apply its measure policy, locals and modifier.
                        impl.startNode()
                        // During insertion the node is created from the factory. On recomposition
                        // the existing node is reused, and only the values set below are pushed to
                        // it.
                        if (impl.inserting) {
                            impl.createNode(factory)
                        } else {
                            impl.useNode()
                        }
                        NodeUpdates.set(measurePolicy, d_2.f, impl)
                        NodeUpdates.set(locals, d_2.e, impl)
                        NodeUpdates.setKeyHash(impl, keyHash, d_2.g)
                        NodeUpdates.update(impl, d_2.h)
                        NodeUpdates.set(materialized, d_2.d, impl)
                        IconViews.descriptionRow(
                            null,
                            data.description,
                            R.drawable.ic_info_blue_24,
                            UiExtensions.themeColors(impl).infoText,
                            0f,
                            impl,
                            0, 17
                        )
                        // end(true) closes the node opened by startNode, then end(false) closes
                        // the replace group. These calls must mirror the opening calls in reverse
                        // order, or the composer's groups go out of step.
                        impl.end(true)
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(1923140246)
                        impl.end(false)
                    }
                } else impl.skipToGroupEnd()
            }
        }
        return Unit
    }
}
