package com.zenvonor.hr.ui.compose

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.e_2
import groups.ContentGroups
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import row.RowPolicies
import runtime.Applier
import runtime.ComposeRuntime
import runtime.SkippableUpdater
import ui.Alignments
import ui.BaseModifier

/** Body of a regular pill: a padded row holding the content. */
internal class RegularPillContent(
    @JvmField val content: Function2<Composer, Int, Unit>,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The early exit needs the flags masked with 0xb to equal 2. Flags 6 qualify; 3 does not.
        if ((flags and 0xb) == 2 && (composer as Composer).G()) {
            (composer as Composer).U()
        } else {
            // These are the same 8f and 4f arguments as ClickablePillContent's row. Change both
            // together to keep the two pill kinds matching.
            val rowModifier = androidx.compose.foundation.layout.a_2.l(BaseModifier.INSTANCE, 8f, 4f)
            val verticalAlignment = Alignments.REGULAR_PILL_ROW
            val impl = composer as Composer
            impl.Z(693286680)
            val rowPolicy = RowPolicies.rowMeasurePolicy(c_2.a, verticalAlignment, impl)
            impl.Z(-1323940314)
            val rowHash = impl.P
            val rowLocals = impl.p()
            val nodeFactory = androidx.compose.ui.node.d_2.b
            val rowMaterializer = androidx.compose.ui.layout.d_2.h(rowModifier)
            if (impl.a !is Applier) {
                ComposeRuntime.invalidApplier()
            }
            impl.c0()
            if (impl.O) {
                impl.o(nodeFactory)
            } else {
                impl.o0()
            }
            e_2.n(impl, rowPolicy, androidx.compose.ui.node.d_2.f)
            e_2.n(impl, rowLocals, androidx.compose.ui.node.d_2.e)
            val setHash = androidx.compose.ui.node.d_2.i
            // The key hash is rewritten only when impl.O is set or the current value differs from
            // rowHash.
            if (impl.O || impl.P() != rowHash) {
                ComposeHelpers.updateCompositeKeyHash(rowHash, impl, rowHash, setHash)
            }
            ComposeHelpers.applyMaterializer(0, rowMaterializer, SkippableUpdater(impl), impl, 2058660585)
            // Bits 7 to 9 of changed become content's flags. For example, changed 0x80 gives 0x2.
            ContentGroups.invokeAndEnd(content, impl, (changed shr 6) and 0xe, false, true)
            impl.t(false)
            impl.t(false)
        }
    }
}
