/*
 * Relays each slider change to the view's sliderChangeCallback with its arguments unchanged;
 * nothing happens while that callback is null.
 */
package com.zenvonor.hr.ui.views.goals.goaldetailkeyresult

import dialog.layout.SliderDialogLayout

internal class GoalDetailsRangeViewSliderCallback(
    private val view: SliderDialogLayout,
) : (Float, String) -> Unit {

    override fun invoke(dValue: Float, itemId: String) {
        view.sliderChangeCallback?.invoke(dValue, itemId)
    }
}
