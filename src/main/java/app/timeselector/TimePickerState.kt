package app.timeselector

/** A time picker's wiring: [callback] receives the picked TimeSelectorModel. */
data class TimePickerState(val callback: (Any?) -> Any)
