/*
 * A singleton function object whose call does nothing and returns Unit.
 */
package com.zenvonor.hr.newcalendar

internal object NewCalendarTimeFormat: () -> Unit {
    override fun invoke() = Unit
}
