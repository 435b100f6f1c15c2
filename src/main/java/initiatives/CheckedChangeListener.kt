package initiatives

import android.widget.CompoundButton
import com.zenvonor.hr.model.InitiativeType

class CheckedChangeListener(
    val listener: Any,
    val type: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {

        // Mode 0 reports the state as a COMPLETION change; other modes pass the event on to the
        // wrapped listener, if it is one (in the library this was Chip's internal listener).
        when (type) {
            0 -> {
                (listener as InitiativeChangeCallback).invoke(
                    InitiativeType.COMPLETION,
                    isChecked
                )
            }
            else -> {
                (listener as? CompoundButton.OnCheckedChangeListener)?.onCheckedChanged(compoundButton, isChecked)
            }
        }

    }
}
