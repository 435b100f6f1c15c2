package goals.ui

import com.zenvonor.hr.goals.filter.ValteLor

data class FilterApplied(val filter: ValteLor) : MainViewModel() {
    /**
     * The printed name is Filter, not the class name.
     */
    override fun toString(): String = "Filter(filter=$filter)"
}
