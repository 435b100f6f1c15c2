package app.valtelor.handlers

/**
 * What the goals filter screen's view model asks its screen to do (ValteLorViewModel.filterEvent):
 * open a start date picker bounded by the end date (BackwardDateLimit), an end date picker bounded
 * by the start date (ForwardDateLimit), or close with the chosen filter (GoalsFiltersAppliedEvent).
 */
abstract class DateFilterEvent

/** Pick a start date on or before [date] (the chosen end date, or none). */
data class BackwardDateLimit(val date: Long?) : DateFilterEvent()

/** Pick an end date on or after [date] (the chosen start date, or none). */
data class ForwardDateLimit(val date: Long?) : DateFilterEvent()
