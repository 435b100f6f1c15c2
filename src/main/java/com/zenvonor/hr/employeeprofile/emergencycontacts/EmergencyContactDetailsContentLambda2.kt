/*
 * Adapts a captured no-argument callback to Function0, so invoking it just runs the action.
 */
package com.zenvonor.hr.employeeprofile.emergencycontacts

import kotlin.jvm.internal.Lambda

internal class EmergencyContactDetailsContentLambda2(
	private val action: () -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {

	override fun invoke() {
		action()
	}
}
