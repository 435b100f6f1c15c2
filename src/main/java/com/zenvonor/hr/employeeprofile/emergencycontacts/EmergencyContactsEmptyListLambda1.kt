/*
 * Acts as the restart callback that reruns EmergencyContactsEmptyList with the captured flags plus
 * the lowest bit, adjusted by updateChangedFlags; the flags argument of invoke is ignored.
 */
package com.zenvonor.hr.employeeprofile.emergencycontacts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class EmergencyContactsEmptyListLambda1(
	private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

	override fun invoke(composer: Composer, flags: Int) {
		EmergencyContactsEmptyList(
			composer = composer,
			changed = updateChangedFlags(changed or 1),
		)
	}
}
