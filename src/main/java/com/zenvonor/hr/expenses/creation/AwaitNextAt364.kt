/*
 * Suspends on the picker state's awaitNext call, returning no value.
 */
package com.zenvonor.hr.expenses.creation

import app.ui.DatePickerState

internal suspend fun awaitNextAt364(flow: DatePickerState) { flow.awaitNext() }
