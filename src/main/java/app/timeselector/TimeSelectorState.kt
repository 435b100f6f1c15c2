package app.timeselector

import com.zenvonor.hr.ui.compose.molecules.shrtimeselectordialog.TimeSelectorModel
import java.time.LocalTime

/** A time field's value (the booking form's start and end): [model]'s hours and minutes, as [time]. */
data class TimeSelectorState(val model: TimeSelectorModel) {
    val time: LocalTime get() = LocalTime.of(model.hours, model.minutes)
}
