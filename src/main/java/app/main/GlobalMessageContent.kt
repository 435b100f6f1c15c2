/*
 * Observes the LiveData message state of the activity's notification helper and animates the
 * banner in and out on its showMessage flag.
 */
package app.main

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import com.zenvonor.hr.main.GlobalMessageComposable
import com.zenvonor.hr.main.MainActivity

/**
 * MainActivity's global message banner: shown while the activity's message state is visible.
 */
@Composable
fun GlobalMessageContent() {
    val activity = LocalContext.current as MainActivity
    val message = activity.notificationHelper.messageState.observeAsState().value
    AnimatedVisibility(visible = message?.showMessage == true) {
        // This check is still needed because the content keeps composing during the exit animation
        // after message turns null.
        if (message != null) {
            // The result is called with this AnimatedVisibilityScope.
            GlobalMessageComposable(message, activity)(this)
        }
    }
}
