package app.goals5

import com.google.android.material.slider.Slider
import com.zenvonor.hr.model.KeyResultModel

/**
 * A range key result's slider: when the user lets go, the new value is handed with the key
 * result's id to [onProgress] (value, id), which sends it to the server.
 */
class KeyResultSliderTouchListener(
    val onProgress: (Any, Any) -> Any,
    val keyResult: KeyResultModel,
) : Slider.OnSliderTouchListener {
    override fun onStartTrackingTouch(slider: Slider) {}

    override fun onStopTrackingTouch(slider: Slider) {
        onProgress(slider.value, keyResult.id)
    }
}
