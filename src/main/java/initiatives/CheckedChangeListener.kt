package initiatives

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.zenvonor.hr.model.InitiativeType

class CheckedChangeListener(
    val listener: Any,
    val type: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {

        // Mode 0 reports the state as a COMPLETION change; other modes pass the event on to the
        // Chip's z, if set.
        when (type) {
            0 -> {
                (listener as InitiativeChangeCallback).invoke(
                    InitiativeType.COMPLETION,
                    isChecked
                )
            }
            else -> {
                (listener as Chip).z?.onCheckedChanged(compoundButton, isChecked)
            }
        }

    }
}
