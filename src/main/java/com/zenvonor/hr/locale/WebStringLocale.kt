/*
 * A singleton function object whose call does nothing and returns Unit.
 */
package com.zenvonor.hr.locale

internal object WebStringLocale: () -> Unit {
    override fun invoke() = Unit
}
