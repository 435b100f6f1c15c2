/*
 * A selection callback that ignores the index it receives and returns Unit.
 */
package com.zenvonor.hr.announcements.ui.filter

import kotlin.jvm.internal.Lambda

internal object FilterBarIndexLambda : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(index: Int) = Unit
}
