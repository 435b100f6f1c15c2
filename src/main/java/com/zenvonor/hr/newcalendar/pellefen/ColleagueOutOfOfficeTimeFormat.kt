/*
 * A singleton function object whose call does nothing and returns Unit.
 */
package com.zenvonor.hr.newcalendar.pellefen

internal object ColleagueOutOfOfficeTimeFormat: () -> Unit {

    override fun invoke() = Unit
}
