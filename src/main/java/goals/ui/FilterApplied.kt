/*
 * A GoalsEvent that carries a chosen ValteLor filter and prints it as Filter(filter=...).
 */
package goals.ui

import com.zenvonor.hr.goals.filter.ValteLor

data class FilterApplied(val filter: ValteLor) : GoalsEvent() {
    override fun toString(): String = "Filter(filter=$filter)"
}
