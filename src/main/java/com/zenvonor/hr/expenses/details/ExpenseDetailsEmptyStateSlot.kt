/*
 * Emits the expense details empty state from drawable and string resources and AppSpacing values,
 * as two nested layout nodes with the image, title and text in the inner one. Both nodes follow
 * the same fixed sequence: read P and p(), branch on O between o(nodeFactory) and o0(), then set
 * the measure policy, the locals and, when needed, the key hash before any content. The children
 * run only after both nodes are set up.
 */
package com.zenvonor.hr.expenses.details

import J0.u_2
import N.T_2
import O0.q
import W.Y_2
import W.c_2
import androidx.compose.runtime.Composer
import W.k_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.material.a0_2
import androidx.compose.material.b0_2
import androidx.compose.material.m_2
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.AppSpacing
import androidx.compose.ui.Modifier

object ExpenseDetailsEmptyStateSlot : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless changed masked with 0xB equals 2 and G() returns true; changed = 3
        // gives 3 and draws, while changed = 2 gives 2 and defers to G().
        if ((changed and 0xB) != 0x2 || !(composer as Composer).G()) {
            // Full-size box that centers a column with the empty-state image, title and text
            val contentAlignment = i0.a_2.e
            val modifier = Modifier.a
            val fillModifier = s_2.c(s_2.b, 1.0f)
            val composerImpl = composer as Composer
            composerImpl.Z(733328855)
            val boxPolicy = androidx.compose.foundation.layout.e_2.c(contentAlignment, false, composerImpl)
            composerImpl.Z(-1323940314)
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.p()
            val nodeFactory = androidx.compose.ui.node.d_2.b
            val boxContent = androidx.compose.ui.layout.d_2.h(fillModifier)
            // Computed once and reused for the column, which is built on the same composer.
            val hasApplier = composerImpl.a is c_2
            if (!hasApplier) {
                k_2.C()
            }
            composerImpl.c0()
            // The same branch on O is repeated for the column below with the same nodeFactory.
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d_2.f
            androidx.compose.runtime.e_2.n(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.d_2.e
            androidx.compose.runtime.e_2.n(composerImpl, boxLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.d_2.i
            // The key hash setter runs only when O is set or P() differs from the hash read at the
            // start of this block.
            if (composerImpl.O || composerImpl.P() != boxKeyHash) {
                Q7.a_2.q(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            Q7.a_2.r(0, boxContent, Y_2(composerImpl), composerImpl, 2058660585)

            val horizontalAlignment = i0.a_2.E
            composerImpl.Z(-483455358)
            // The column uses the plain Modifier.a rather than the filled one, with arrangement
            // c_2.c and alignment i0.a_2.E.
            val columnPolicy = C.k_2.a(androidx.compose.foundation.layout.c_2.c, horizontalAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.p()
            val columnContent = androidx.compose.ui.layout.d_2.h(modifier)
            if (!hasApplier) {
                k_2.C()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.o0()
            }
            androidx.compose.runtime.e_2.n(composerImpl, columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.n(composerImpl, columnLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != columnKeyHash) {
                Q7.a_2.q(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            Q7.a_2.r(0, columnContent, Y_2(composerImpl), composerImpl, 2058660585)

            // The image comes from the empty-state drawable, with AppSpacing.emptyStateSpacing
            // applied through s_2.p and a null content description.
            androidx.compose.foundation.e_2.c(
                S3.t_2.m0(composerImpl, R.drawable.empty_state_personal_information),
                s_2.p(modifier, AppSpacing.emptyStateSpacing), null, 0.0f, null, composerImpl, 48, 120
            )
            val title = A1.c_2.k(
                modifier, AppSpacing.emptyStateTitleSpacing, composerImpl,
                R.string.personal_details_empty_title, composerImpl
            )
            val typographyLocal = b0_2.b
            // The title style is the i style of the typography local, passed through u_2.a with
            // the e() value of the m_2.a local and the weight q.d.
            val titleStyle = (composerImpl.m(typographyLocal) as T_2).i
            val fontWeight = q.d
            a0_2.b(
                title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                u_2.a(
                    titleStyle, (composerImpl.m(m_2.a) as N.h_2).e(), 0L, fontWeight, null, 0L, null, 0, 0L,
                    null, null, 16777210
                ),
                composerImpl, 0, 0, 65534
            )
            // The body text takes the j style of the same typography local without overrides.
            a0_2.b(
                A1.c_2.k(
                    modifier, AppSpacing.emptyStateTextSpacing, composerImpl,
                    R.string.personal_details_empty_text, composerImpl
                ),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composerImpl.m(typographyLocal) as T_2).j, composerImpl, 0, 0, 65534
            )
            // One call for each of the two nodes opened above, inner column first.
            Q7.a_2.u(composerImpl, false, true, false, false)
            Q7.a_2.u(composerImpl, false, true, false, false)
        } else {
            composer.U()
        }
    }
}
