/*
 * Draws the personal information empty state as two nested layout nodes on one ComposerImpl: an
 * outer node whose measure policy centres its content, and an inner column that centres children
 * horizontally. The column holds an image from empty_state_personal_information, a title and a
 * body text, each built from a string resource. Both nodes are opened with the same run of group,
 * node and property steps, then closed in reverse order at the end.
 */
package com.zenvonor.hr.employeeprofile.personalinformation

import C.k_2 as ColumnLayout
import J0.u_2
import N.T_2
import N.h_2
import O0.q
import W.k_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.material.a0_2
import androidx.compose.material.b0_2
import androidx.compose.material.m_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zenvonor.hr.R
import composition.StringFormatter
import drawables.DateUtils
import texts.SpacedStrings

/**
 * Empty state for personal information: a centred column with an image, a title and a text.
 */
internal object EmployeePersonalInformationLambda3 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the masked flags equal 2 and the composer is skipping, the whole empty state is
        // skipped.
        if ((changed and 11) == 2 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val alignment = Alignment.Center
            val companion = Modifier
            // The outer modifier is s_2.c applied to s_2.b with 1f, while the column uses the bare
            // Modifier.
            val modifier = s_2.c(s_2.b, 1f)
            val impl = composer as ComposerImpl
            // Box layout node filling the available space
            impl.startReplaceableGroup(733328855)
            val boxMeasurePolicy = androidx.compose.foundation.layout.e_2.c(alignment, false, impl)
            impl.startReplaceableGroup(-1323940314)
            val boxKeyHash = impl.compoundKeyHash
            val boxLocalMap = impl.currentCompositionLocalMap
            val factory = androidx.compose.ui.node.d_2.b
            val boxMaterializer = androidx.compose.ui.layout.d_2.h(modifier)
            // The applier check runs once, and its result is reused for the inner node because
            // both nodes use the same composer.
            val validApplier = impl.applier is Applier<*>
            if (!validApplier) {
                // Without an Applier, the branch ends by throwing NullPointerException.
                k_2.C()
                throw NullPointerException()
            }
            impl.startReusableNode()
            // On the first composition a node is made from the factory. On later passes the
            // existing node is reused. The same factory serves both nodes.
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            // These d_2 setters are kept in locals so the same ones are passed again when the
            // column is configured.
            val setMeasurePolicy = androidx.compose.ui.node.d_2.f
            androidx.compose.runtime.e_2.n(impl, boxMeasurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.d_2.e
            androidx.compose.runtime.e_2.n(impl, boxLocalMap, setLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.i
            // The key hash is written only while inserting or when the remembered value differs
            // from boxKeyHash.
            if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                StringFormatter.updateCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setCompositeKeyHash)
            }
            StringFormatter.materializeModifier(0, boxMaterializer, SkippableUpdater<Any>(impl), impl, 2058660585)

            // Column layout node inside the box
            val horizontalAlignment = Alignment.CenterHorizontally
            // The column is opened only after the outer node has its modifier, so it becomes that
            // node's child.
            impl.startReplaceableGroup(-483455358)
            val columnMeasurePolicy = ColumnLayout.a(androidx.compose.foundation.layout.c_2.c, horizontalAlignment, impl)
            impl.startReplaceableGroup(-1323940314)
            val columnKeyHash = impl.compoundKeyHash
            val columnLocalMap = impl.currentCompositionLocalMap
            val columnMaterializer = androidx.compose.ui.layout.d_2.h(companion)
            // Reuses validApplier from the outer node, so the same NullPointerException path
            // applies.
            if (!validApplier) {
                k_2.C()
                throw NullPointerException()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            androidx.compose.runtime.e_2.n(impl, columnMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.n(impl, columnLocalMap, setLocalMap)
            // The column's hash is compared and written the same way, using columnKeyHash.
            if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                StringFormatter.updateCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setCompositeKeyHash)
            }
            StringFormatter.materializeModifier(0, columnMaterializer, SkippableUpdater<Any>(impl), impl, 2058660585)

            // The image is sized with s_2.p and 184f on the bare Modifier, with null and 0f for
            // the remaining options.
            androidx.compose.foundation.e_2.c(
                DateUtils.imagePainter(impl, R.drawable.empty_state_personal_information),
                s_2.p(companion, 184f),
                null,
                0f,
                null,
                impl, 432, 120
            )
            // Both texts come from SpacedStrings.spacedString: 24f with the empty-title resource
            // for the title, and 8f with the empty-text resource for the body.
            val title = SpacedStrings.spacedString(companion, 24f, impl, R.string.personal_details_empty_title, impl)
            val typographyLocal = b0_2.b
            // The title style starts from field i of the T_2 read from b0_2.b. u_2.a then merges
            // in the value from h_2.e(), read via m_2.a, and q.d held in fontWeight.
            val titleStyle = (impl.consume(typographyLocal) as T_2).i
            val fontWeight = q.d
            a0_2.b(
                title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                u_2.a(
                    titleStyle, (impl.consume(m_2.a) as h_2).e(), 0L, fontWeight, null, 0L, null, 0, 0L, null, null,
                    16777210
                ),
                impl, 0, 0, 65534
            )
            // The body uses field j of a fresh read of the same typography local as its style,
            // unchanged.
            a0_2.b(
                SpacedStrings.spacedString(companion, 8f, impl, R.string.personal_details_empty_text, impl),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (impl.consume(typographyLocal) as T_2).j,
                impl, 0, 0, 65534
            )
            // Two closing calls follow the two opened nodes: the first after the column's content,
            // the second after the outer node's.
            StringFormatter.closeNode(impl, false, true, false, false)
            StringFormatter.closeNode(impl, false, true, false, false)
        }
    }
}
