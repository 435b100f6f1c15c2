/*
 * Acts as the click handler for one contact row, binding a single model to onSelect so that
 * tapping the row reports exactly that contact.
 */
package com.zenvonor.hr.employeeprofile.emergencycontacts

import kotlin.jvm.internal.Lambda
import com.zenvonor.hr.model.EmployeeEmergencyContactsFieldsModel

internal class EmergencyContactsListItemLambda1(
	private val onSelect: (EmployeeEmergencyContactsFieldsModel) -> Unit,
	private val model: EmployeeEmergencyContactsFieldsModel,
) : Lambda<Unit>(0), Function0<Unit> {

	override fun invoke() {
		onSelect(model)
	}
}
