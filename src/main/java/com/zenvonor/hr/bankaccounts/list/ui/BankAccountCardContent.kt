/*
 * Lays out one bank account card as a column with two parts: a header row holding the bank name
 * and, for payroll accounts, a chip; then the account name and the account number after
 * hideAccountNumber with '*'. The column and the row go through the same node sequence: open
 * groups, read the policy, key hash and locals, then create or reuse the node, write the policy
 * and locals, and start the content. Each start must be closed by a matching endGroups call, or
 * the composer's slots go out of step.
 */
package com.zenvonor.hr.bankaccounts.list.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.BankAccount
import com.zenvonor.hr.api.responses.hideAccountNumber
import com.zenvonor.hr.ui.compose.ComposeComponents
import com.zenvonor.hr.ui.compose.atoms.AtomComponents
import com.zenvonor.hr.ui.theme.AppTheme
import labels.LabelSpacing
import layout.LayoutGroups
import units.ComposeUnits

class BankAccountCardContent(private val account: BankAccount): (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int, ) {
        // The card is rebuilt when the masked changed bits differ from the pattern or the composer
        // is not skipping; otherwise the whole card is skipped.
        if (changed and 0x0000000b != 0x00000002 || !composer.skipping) {
            val modifier = Modifier
            // cardPadding feeds both the column modifier and the gap after the header row, so
            // changing it moves both.
            val cardPadding = 16f
            val columnModifier = androidx.compose.foundation.layout.a_2.k(modifier, cardPadding)

            // Column holding the header row and the account details
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = C.k_2.a(Arrangement.Top, Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val columnContent = androidx.compose.ui.layout.d_2.h(columnModifier)
            // Checked once and reused for the row, since both nodes are emitted through the same
            // composer.
            val hasApplier = composer.applier is Applier<*>
            if (!hasApplier) {
                W.k_2.C()
            }
            composer.startReusableNode()
            // On insertion a new node is built from ComposeUiNode.Constructor; on recomposition
            // the existing node is reused in place.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged node gets no redundant update.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                LayoutGroups.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            LayoutGroups.startContent(0, columnContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)

            // Header row: bank name and, for payroll accounts, a chip
            composer.startReplaceableGroup(693286680)
            val rowPolicy = C.I_2.a(Arrangement.Start, Alignment.Top, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowContent = androidx.compose.ui.layout.d_2.h(modifier)
            if (!hasApplier) {
                W.k_2.C()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                LayoutGroups.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            LayoutGroups.startContent(0, rowContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            val rowScope = C.K_2.a
            val nameModifier = rowScope.a(modifier, 1.0f, true)
            androidx.compose.material.a0_2.b(
                account.bankName, nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                J0.u_2.a(N.D_2.b(composer).i, 0L, 0L, O0.q.e, null, 0L, null, 0, ComposeUnits.sp(24), null, null, 16646139),
                composer, 0, 0, 65532
            )
            // The chip is conditional, so it has its own replaceable group; toggling
            // usedForPayroll then changes only that group and leaves the bank name before it
            // untouched.
            composer.startReplaceableGroup(1761438220)
            if (account.usedForPayroll) {
                ComposeUnits.spacer(composer, rowScope.a(modifier, 0.1f, true))
                // The label comes from the shared BankAccountsUISingletons.usedForPayrollLabel and
                // the background from the theme's chipBackground.
                ComposeComponents.Chip(0L, AppTheme.colors(composer).chipBackground, BankAccountsUISingletons.usedForPayrollLabel, composer, 384)
            }
            // The row is closed with a different flag pattern from the column at the end; each
            // endGroups call pairs with its own startContent.
            LayoutGroups.endGroups(composer, false, false, true, false)
            composer.endReplaceableGroup()

            ComposeUnits.spacer(composer, androidx.compose.foundation.layout.s_2.e(modifier, cardPadding))
            androidx.compose.material.e_2.d(null, 0L, 0.0f, 0.0f, composer, 0, 15)

            // Account details
            val detailsSpacing = 8f
            // Both detail entries use the 8f detailsSpacing for their spaced label, and the same
            // value sets the gap between them.
            AtomComponents.LabeledText(
                LabelSpacing.spacedString(modifier, detailsSpacing, composer, R.string.accountName, composer),
                account.accountName, null, false, null, null, null, null, composer, 0, 252
            )
            ComposeUnits.spacer(composer, androidx.compose.foundation.layout.s_2.e(modifier, detailsSpacing))
            androidx.compose.material.e_2.d(null, 0L, 0.0f, 0.0f, composer, 0, 15)
            // Only the result of hideAccountNumber with '*' is passed on; the raw accountNumber is
            // not given to any layout call in this card.
            AtomComponents.LabeledText(
                LabelSpacing.spacedString(modifier, detailsSpacing, composer, R.string.accountNumber, composer),
                hideAccountNumber(account.accountNumber, '*'), null, false, null, null, null,
                null, composer, 0, 252
            )
            // Closes the column opened at the top, so any group added above needs its close before
            // this call.
            LayoutGroups.endGroups(composer, false, true, false, false)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
