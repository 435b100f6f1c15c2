/*
 * Acts as the restart callback for EmergencyContactDetailsContent and calls it again with the
 * captured model and click handler.
 */
package com.zenvonor.hr.employeeprofile.emergencycontacts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zenvonor.hr.model.EmployeeEmergencyContactsFieldsModel
import kotlin.jvm.internal.Lambda

internal class EmergencyContactDetailsContentLambda6(
	private val model: EmployeeEmergencyContactsFieldsModel,
	private val onClick: () -> Unit,
	private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

	override fun invoke(composer: Composer, flags: Int) {
		// The lowest bit is OR-ed into the saved flags and passed through updateChangedFlags; the
		// flags argument of invoke is not read.
		EmergencyContactDetailsContent(
			model = model,
			onClick = onClick,
			composer = composer,
			changed = updateChangedFlags(changed or 1),
		)
	}
}
