/*
 * Singleton zero-argument function; calling it has no effect and returns Unit.
 */
package com.zenvonor.hr.performance

object PerformanceModuleManagerGetNaming : () -> Unit {
    override fun invoke() {
        // No-op callback.
    }
}
