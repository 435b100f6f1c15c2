/*
 * Acts as the restart callback for EmergencyContactsList and re-invokes it with the captured
 * contacts and onSelect handler.
 */
package com.zenvonor.hr.employeeprofile.emergencycontacts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zenvonor.hr.model.EmployeeEmergencyContactsFieldsModel
import kotlin.jvm.internal.Lambda

internal class EmergencyContactsListLambda2(
	private val items: List<EmployeeEmergencyContactsFieldsModel>,
	private val onSelect: (EmployeeEmergencyContactsFieldsModel) -> Unit,
	private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

	override fun invoke(composer: Composer, flags: Int) {
		// Uses the saved flags with the lowest bit set, passed through updateChangedFlags; the
		// flags argument of invoke is not read.
		EmergencyContactsList(
			items = items,
			onSelect = onSelect,
			composer = composer,
			changed = updateChangedFlags(changed or 1),
		)
	}
}
