package initiatives

import com.google.android.material.slider.Slider
import com.zenvonor.hr.model.InitiativeType

/**
 * A RANGE initiative row's slider: each new value goes to the row's change callback (kind 0 of
 * the R8-merged SliderChangeListener, whose other kind belongs to the survey rating view).
 */
class InitiativeSliderListener(val callback: InitiativeChangeCallback) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        // Values set while binding the row are not edits.
        if (fromUser) callback.invoke(InitiativeType.RANGE, value)
    }
}
