/*
 * Lists the kinds of menu option, which OptionMenuModel parcels by constant name.
 */
package com.zenvonor.hr.model

import app.coroutine.RetainedAtRuntime

@RetainedAtRuntime
enum class OptionMenuType {
    TIME_OFF, EXPENSES, QUICK_FEEDBACK, OTHER, ADD_DOCUMENT, SCHEDULE_WITH_LEADER, SCHEDULE_WITH_SUBORDINATE
}
