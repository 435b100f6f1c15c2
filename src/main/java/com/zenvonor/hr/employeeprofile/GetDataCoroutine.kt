/*
 * Runs the geofencing, employee and out-of-office loads concurrently inside coroutineScope, waits
 * for all three, then sets isLoading to false.
 */
package com.zenvonor.hr.employeeprofile

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun EmployeeProfileViewModel.getDataCoroutine() =
	coroutineScope {
		val preferences = async { this@getDataCoroutine.loadPreferencesCoroutine() }
		val employee = async { this@getDataCoroutine.loadEmployeeCoroutine() }
		val infoMessage = async { this@getDataCoroutine.loadInfoMessageCoroutine() }
		// A failure in any load cancels the others and is rethrown here.
		preferences.await()
		employee.await()
		infoMessage.await()
		this@getDataCoroutine.isLoading.value = false
	}
