package com.zenvonor.hr.employeeprofile.personalinformation

import app.ui.a2_2
import f2.q_2
import app.employeeprofile.EditableField

private suspend fun applyFieldBody(
    it: EditableField,
    dateHolder: a2_2,
    focusRequester: q_2,
) {
    // This runs for every field type, before the focus check.
    dateHolder.c()
    // Text-like field types get the input focus
    if (it.field in listOf("string", "CustomTags", "CustomTextField", "CustomUrlField", "CustomEmailField", "CustomLongTextField")) {
        q_2.a(focusRequester)
    }
}
