/*
 * Draws one contact row in the contacts list: a full-width clickable Box, padded 12 dp top and
 * bottom, that holds a button labeled with the contact's relationship, followed by a divider. The
 * Box is built directly against the Composer. It creates or reuses its layout node, sets the
 * measure policy, composition locals and key hash, then composes its content between
 * startNodeContent and endNode. Tapping anywhere in the row calls onSelect with this row's model.
 */
package com.zenvonor.hr.employeeprofile.emergencycontacts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.model.EmployeeEmergencyContactsFieldsModel
import com.zenvonor.hr.ui.compose.atoms.PrimaryButton
import contacts.ContactSummary
import kotlin.jvm.internal.Lambda
import outline.ComposerOutlines
import strings.StringResolver

internal class EmergencyContactsListItemLambda2(
	private val onSelect: (EmployeeEmergencyContactsFieldsModel) -> Unit,
	private val model: EmployeeEmergencyContactsFieldsModel,
	private val contactLabels: ContactSummary,
) : Lambda<Unit>(3),
	Function3<LazyItemScope, Composer, Int, Unit> {

	override fun invoke(
		scope: LazyItemScope,
		composer: Composer,
		flags: Int,
	) {
		if ((flags and 81) != 16 || !composer.skipping) {
			// clickable comes before padding, so the 12 dp padding lies inside the touch target.
			val clickableRow = Modifier.fillMaxWidth(1.0f).clickable(
				onClick = EmergencyContactsListItemLambda1(
					onSelect = onSelect,
					model = model,
				),
			)
			val verticalPadding = 12.dp
			val rowModifier = clickableRow.padding(
				top = verticalPadding,
				bottom = verticalPadding,
			)
			// Inlined Box layout holding the contact row
			composer.startReplaceableGroup(733328855)
			// Children align to the top start, and false means the Box does not pass its minimum
			// constraints on to them.
			val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
			composer.startReplaceableGroup(-1323940314)
			val compositeKeyHash = composer.compoundKeyHash
			val localMap = composer.currentCompositionLocalMap
			val factory = ComposeUiNode.Constructor
			val skippableContent = modifierMaterializerOf(rowModifier)
			// Nodes can only be emitted into a real applier; otherwise invalidApplier reports the
			// problem and the throw ends the call.
			if (composer.applier !is Applier<*>) {
				invalidApplier()
				throw NullPointerException()
			}
			composer.startReusableNode()
			// On first composition a new node is built with ComposeUiNode.Constructor; on
			// recomposition the existing node is reused.
			if (composer.inserting) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
			Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
			val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
			// The key hash is written only on insert or when the remembered value differs, which
			// avoids repeated writes.
			if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
				ComposerOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
			}
			// Applies the row modifier to the node before the children are composed; this start
			// must be matched by the endNode call below.
			ComposerOutlines.startNodeContent(
				0,
				skippableContent,
				SkippableUpdater<ComposeUiNode>(composer),
				composer,
				2058660585,
			)
			// The visible label is the resolved relationship string and the contact's name is the
			// ariaId. The button gets no click handler of its own, so taps are handled by the
			// row's clickable.
			PrimaryButton(
				stringResource = StringResolver.resolve(composer, contactLabels.relationship),
				ariaId = contactLabels.name,
				modifier = null,
				includeMarginHorizontally = true,
				trailingContent = EmergencyContactsListTrailing,
				innerPadding = null,
				onClick = null,
				color = null,
				composer = composer,
				changed = 27648,
				defaults = 228,
			)
			ComposerOutlines.endNode(composer, false, true, false, false)
			// The divider is emitted after endNode, so it sits outside the clickable Box.
			Divider(
				composer = composer,
				changed = 0,
				defaults = 15,
			)
		} else {
			composer.skipToGroupEnd()
		}
	}
}
