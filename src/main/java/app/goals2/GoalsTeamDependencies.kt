package app.goals2

import app.callbacks.EventListener2
import app.performance.PerformanceNamingProvider
import com.zenvonor.hr.R
import com.zenvonor.hr.goals.team.GoalsTeamFragment

class GoalsTeamDependencies(
    val fragment: GoalsTeamFragment,
    val mode: Int
) : Function0 {
    // mode wählt die Abhängigkeit, die für das Fragment geliefert wird
    override fun invoke(): Any? {
        // Mode 3 throws IllegalStateException if the fragment has no arguments. Any mode above 3
        // returns the fragment itself.
        return when (mode) {
            0 -> jy.c_2.N(fragment).a(PerformanceNamingProvider::class, null, null)
            1 -> jy.c_2.N(fragment).a(EventListener2::class, null, null)
            2 -> su.c_2.K(fragment).b.f(R.id.goals_navigation)
            3 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}
