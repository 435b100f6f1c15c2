package app.helper

import android.app.Activity

/**
 * Refreshes an activity's chrome. MainActivity's floating button rotates when the screen changes;
 * when the rotation ends (MainAnimationListener), the options menu is built again for the new
 * state.
 */
class ActivityHelper private constructor(private val activity: Activity) {

    fun refresh() {
        activity.invalidateOptionsMenu()
    }

    companion object {
        @JvmStatic
        fun from(activity: Activity): ActivityHelper = ActivityHelper(activity)
    }
}
