/*
 * Builds the contacts LazyColumn as a leading spacer item followed by one row per contact, in list
 * order. For each contact it pulls the name and relationship key from the fields. It wraps them in
 * a ContactSummary, mapping the relationship through RelationshipLabels.
 */
package com.zenvonor.hr.employeeprofile.emergencycontacts

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zenvonor.hr.model.EmployeeEmergencyContactsFieldsModel
import contacts.ContactSummary
import kotlin.jvm.internal.Lambda
import labels.RelationshipLabels

internal class EmergencyContactsListLambda1(
	private val items: List<EmployeeEmergencyContactsFieldsModel>,
	private val onSelect: (EmployeeEmergencyContactsFieldsModel) -> Unit,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {

	override fun invoke(scope: LazyListScope) {
		scope.item(
			content = EmergencyContactsListSpacer,
		)
		for (item in items) {
			// A missing name field or null fields turns into the text "null" through toString().
			val name = item.fields?.find { it.field == "name" }?.value
			// A missing relationship field or null fields falls back to an empty key.
			val relationshipKey = item.fields?.find { it.field == "relationship" }?.valueKey ?: ""
			val contactLabels = ContactSummary(
				name.toString(),
				RelationshipLabels.forKey(relationshipKey),
			)
			scope.item(
				content = composableLambdaInstance(
					key = 1484939931,
					tracked = true,
					block = EmergencyContactsListItemLambda2(
						onSelect = onSelect,
						model = item,
						contactLabels = contactLabels,
					),
				),
			)
		}
	}
}
