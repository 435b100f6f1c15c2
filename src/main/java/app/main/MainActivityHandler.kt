package app.main

import android.view.View
import app.bottomsheet.FeedbackConfirmBottomSheet
import events.Event
import app.support.setVisibleOrGone
import com.zenvonor.hr.connectivity.NetworkStatus
import com.zenvonor.hr.main.MainActivity

/**
 * One callback class that dispatches on type. 0 handles network status, 1 a feedback event and 2
 * floating button visibility (3, the plus-button tap, is CreateMenuHandler). Any other type treats
 * value as a Boolean and shows the feedback confirmation.
 */
class MainActivityHandler(
    private val activity: MainActivity,
    private val type: Int,
) :
    Function1<Any?, Unit> {
    override operator fun invoke(value: Any?): Unit {
        when(type) {

                // A null status counts as offline, so the offline banner stays visible until a
                // status reports connected.
                0 -> {
                    value as NetworkStatus?
                    activity.getBinding().offlineStatus.setVisibleOrGone(value?.connected != true)
                }

                1 -> {
                    value as Event<Boolean?>
                    // Reading the content consumes the event. A redelivered event returns null, so
                    // the back stack is not popped and the sheet is not shown again.
                    if(value.getContentIfNotHandled() != null) {
                        activity.supportFragmentManager.popBackStack()
                        FeedbackConfirmBottomSheet().apply {
                            show(this@MainActivityHandler.activity.supportFragmentManager, tag)
                        }
                    }
                }

                2 -> {
                    value as Int
                    // value must be a View visibility constant such as VISIBLE or GONE.
                    activity.getBinding().floatingButton.visibility = value
                }

                else -> {
                    value as Boolean
                    FeedbackConfirmBottomSheet().apply {
                        show(this@MainActivityHandler.activity.supportFragmentManager, tag)
                    }
                }
            }
        return Unit
    }
}
