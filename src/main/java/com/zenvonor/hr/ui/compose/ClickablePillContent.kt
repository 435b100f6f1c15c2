package com.zenvonor.hr.ui.compose

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.e_2
import groups.ContentGroups
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import row.RowPolicies
import runtime.Applier
import runtime.ComposeRuntime
import runtime.EmptySlot
import runtime.SkippableUpdater
import spacer.Spacers
import ui.Alignments
import ui.BaseModifier

/** Body of a clickable pill: a row with the content, a gap and a clickable trailing box. */
internal class ClickablePillContent(
    @JvmField val content: Function2<Composer, Int, Unit>,
    @JvmField val changed: Int,
    @JvmField val onClick: () -> Unit,
    @JvmField val trailing: Function2<Composer, Int, Unit>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * This is a val fixed to true, so the trailing spacer and box branch always runs.
     */
    @JvmField
    val showTrailing: Boolean = true

    override fun invoke(composer: Composer, flags: Int) {
        // The early exit needs the flags masked with 0xb to equal 2. Flags 2 or 6 qualify; 3 or 10
        // do not.
        if ((flags and 0xb) == 2 && (composer as Composer).G()) {
            (composer as Composer).U()
        } else {
            val modifierRoot = BaseModifier.INSTANCE
            // These are the same 8f and 4f arguments as RegularPillContent's row. Change both
            // together to keep the two pill kinds matching.
            val rowModifier = androidx.compose.foundation.layout.a_2.l(modifierRoot, 8f, 4f)
            val verticalAlignment = Alignments.CLICKABLE_PILL_ROW
            val impl = composer as Composer
            impl.Z(693286680)
            val rowPolicy = RowPolicies.rowMeasurePolicy(c_2.a, verticalAlignment, impl)
            impl.Z(-1323940314)
            val rowHash = impl.P
            val rowLocals = impl.p()
            val nodeFactory = androidx.compose.ui.node.d_2.b
            val rowMaterializer = androidx.compose.ui.layout.d_2.h(rowModifier)
            // Checked once here and reused for the trailing box, which is emitted through the same
            // composer.
            val hasApplier = impl.a is Applier
            if (!hasApplier) {
                ComposeRuntime.invalidApplier()
            }
            impl.c0()
            if (impl.O) {
                impl.o(nodeFactory)
            } else {
                impl.o0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d_2.f
            e_2.n(impl, rowPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.d_2.e
            e_2.n(impl, rowLocals, setLocals)
            val setHash = androidx.compose.ui.node.d_2.i
            // The key hash is rewritten only when impl.O is set or the current value no longer
            // equals rowHash, which was read before the node was emitted.
            if (impl.O || impl.P() != rowHash) {
                ComposeHelpers.updateCompositeKeyHash(rowHash, impl, rowHash, setHash)
            }
            ComposeHelpers.applyMaterializer(0, rowMaterializer, SkippableUpdater(impl), impl, 2058660585)
            val pillFlags = changed
            // Bits 16 to 18 of changed become content's flags. For example, changed 0x10000 gives
            // 0x2.
            content.invoke(impl, (pillFlags shr 15) and 0xe)
            impl.Z(-272795833)
            if (showTrailing) {
                // The 6f gap is emitted only together with the trailing box, never on its own.
                Spacers.spacer(impl, s_2.p(modifierRoot, 6f))
                val iconAlignment = Alignments.CLICKABLE_PILL_ICON
                val fillModifier: FillElement = s_2.b
                // Remember the click wrapper until onClick changes
                impl.Z(1157296644)
                val click = onClick
                val clickChanged = impl.g(click)
                var remembered = impl.P()
                // EmptySlot.VALUE means nothing is stored yet, so the first pass always builds the
                // wrapper, even when clickChanged is false.
                if (clickChanged || remembered === EmptySlot.VALUE) {
                    remembered = ClickablePillOnClick(click)
                    impl.l0(remembered)
                }
                impl.t(false)
                @Suppress("UNCHECKED_CAST")
                val boxModifier = androidx.compose.foundation.e_2.g(7, remembered as () -> Unit, fillModifier, false)
                impl.Z(733328855)
                val boxPolicy = androidx.compose.foundation.layout.e_2.c(iconAlignment, false, impl)
                impl.Z(-1323940314)
                val boxHash = impl.P
                val boxLocals = impl.p()
                val boxMaterializer = androidx.compose.ui.layout.d_2.h(boxModifier)
                if (!hasApplier) {
                    ComposeRuntime.invalidApplier()
                }
                impl.c0()
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.o0()
                }
                e_2.n(impl, boxPolicy, setMeasurePolicy)
                e_2.n(impl, boxLocals, setLocals)
                if (impl.O || impl.P() != boxHash) {
                    ComposeHelpers.updateCompositeKeyHash(boxHash, impl, boxHash, setHash)
                }
                ComposeHelpers.applyMaterializer(0, boxMaterializer, SkippableUpdater(impl), impl, 2058660585)
                // Bits 13 to 15 of changed become trailing's flags. For example, changed 0x2000
                // gives 0x2.
                ContentGroups.invokeAndEnd(trailing, impl, (pillFlags shr 12) and 0xe, false, true)
                impl.t(false)
                impl.t(false)
            }
            ComposeHelpers.endGroups(impl, false, false, true, false)
            impl.t(false)
        }
    }
}
