/*
 * Event that carries an applied ValteLor goals filter as a DateFilterEvent; equality and hash code
 * depend only on that filter, so two events with equal filters compare equal.
 */
package app.valtelor.handlers

import com.zenvonor.hr.goals.filter.ValteLor

class GoalsFiltersAppliedEvent(
  val filtersApplied: ValteLor
) : DateFilterEvent() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GoalsFiltersAppliedEvent) return false
    if (filtersApplied != other.filtersApplied) return false
    return true
  }

  override fun hashCode(): Int {
    var result = filtersApplied.hashCode()
    return result
  }

  override fun toString(): String {
    return "GoalsFiltersAppliedEvent(filtersApplied=" + filtersApplied + ")"
  }
}
