/*
 * Routes a check change by position: 0 toggles the CalendarFilter option on an ItemViewHolder,
 * ignoring isChecked, while any other position passes isChecked and the option's id, or "" when
 * option is null, to a (Boolean, String) callback.
 */
package app.calendar2

import android.os.Parcelable
import android.widget.CompoundButton
import com.zenvonor.hr.model.CalendarFilter
import com.zenvonor.hr.model.KeyResultModel

class FilterCheckListener(val filter: Any?, val option: Parcelable?, val position: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (position) {
            0 -> (option as CalendarFilter).let { (filter as ItemViewHolder).toggleFilter(it) }
            else -> (option as KeyResultModel?).let { (filter as Function2<Boolean, String, Unit>?)?.invoke(isChecked, it?.id ?: "") }
        }
    }
}
