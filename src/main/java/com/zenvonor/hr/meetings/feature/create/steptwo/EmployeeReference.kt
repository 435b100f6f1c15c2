package com.zenvonor.hr.meetings.feature.create.steptwo

/** A person added to a meeting being booked. */
data class EmployeeReference(val id: String, val name: String)
