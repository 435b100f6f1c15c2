/*
 * Acts as the restart callback for EmergencyContactsContent and recomposes it with the captured
 * action, contacts, options, enabled flag and selection handler.
 */
package com.zenvonor.hr.employeeprofile.emergencycontacts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zenvonor.hr.model.EmployeeEmergencyContactsOptionsModel
import com.zenvonor.hr.model.EmployeeEmergencyContactsFieldsModel
import kotlin.jvm.internal.Lambda

internal class EmergencyContactsContentLambda2(
	private val action: () -> Unit,
	private val items: List<EmployeeEmergencyContactsFieldsModel>,
	private val options: EmployeeEmergencyContactsOptionsModel,
	private val enabled: Boolean,
	private val onSelect: (EmployeeEmergencyContactsFieldsModel) -> Unit,
	private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

	override fun invoke(composer: Composer, flags: Int) {
		// The saved flags get the lowest bit set and pass through updateChangedFlags; the flags
		// argument of invoke is ignored.
		EmergencyContactsContent(
			action = action,
			items = items,
			options = options,
			enabled = enabled,
			onSelect = onSelect,
			composer = composer,
			changed = updateChangedFlags(changed or 1),
		)
	}
}
