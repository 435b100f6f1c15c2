/*
 * Suspends the caller on the picker state's await call only.
 */
package com.zenvonor.hr.expenses.creation

import app.ui.DatePickerState

internal suspend fun awaitFlowAt324(flow: DatePickerState) { flow.await() }
