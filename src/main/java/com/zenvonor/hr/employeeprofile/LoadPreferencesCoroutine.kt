/*
 * Forwards to loadGeofencingActive, which getDataCoroutine starts as its first async task.
 */
package com.zenvonor.hr.employeeprofile

internal suspend fun EmployeeProfileViewModel.loadPreferencesCoroutine() =
	this.loadGeofencingActive()
