package com.zenvonor.hr.employeeprofile.personalinformation

import app.ui.a2_2

private suspend fun waitBody(
    dateHolder: a2_2,
) {
    // This only forwards to dateHolder.b(); any waiting happens inside that call.
    dateHolder.b()
}
