package app.goals

import app.callbacks.EventListener2
import app.performance.PerformanceNamingProvider
import com.zenvonor.hr.R

class DependencyProvider(
        val fragment: GoalsPersonalFragment,
        val kind: Int
) : () -> Any? {
    /**
     * Kind 3 and any unrecognised kind return the fragment itself rather than looking anything up.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> jy.c_2.N(fragment).a(PerformanceNamingProvider::class, null, null)
        1 -> jy.c_2.N(fragment).a(EventListener2::class, null, null)
        2 -> su.c_2.K(fragment).b.f(R.id.goals_navigation)
        else -> fragment
    }
}
