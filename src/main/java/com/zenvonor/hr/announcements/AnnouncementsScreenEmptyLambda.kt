/*
 * A single shared no-argument action that does nothing when called.
 */
package com.zenvonor.hr.announcements

import kotlin.jvm.internal.Lambda

internal object AnnouncementsScreenEmptyLambda : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
