/*
 * Builds one activity component, chosen by kindIndex, on each invoke: reporting fully drawn, a
 * fully-drawn reporter, a navigation event input already added to the activity's dispatcher, a
 * saved-state ViewModel factory seeded with the intent extras, or a back-press dispatcher. Every
 * call creates a new object rather than reusing an earlier one.
 */
package activity.back

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateViewModelFactory
import navigationevent.NavigationEventInput
import app.timesheet.LifecycleActionObserver
import tasks.TaskRunnable

class ActivityInitializer(
    val activity: ComponentActivity,
    val kindIndex: Int
) : Function0<Any?> {
    override operator fun invoke(): Any {
        return when (kindIndex) {
            // Branch 0 returns Unit, which satisfies the Any return type.
            0 -> activity.reportFullyDrawn()
            1 -> ComponentActivity.createFullyDrawnReporter(activity)

            2 -> NavigationEventInput()
                .apply { activity.navigationEventDispatcher.addInput(this) }

            // Extras are null when the intent carries none, and the factory then gets no default
            // arguments.
            3 -> SavedStateViewModelFactory(
                activity.application,
                activity,
                activity.intent?.extras
            )

            else -> {
                val dispatcher = OnBackPressedDispatcher(
                    fallbackAction = ActivityRunnable(activity, 1)
                )
                // Back-invoked callbacks are wired up on the main thread (API 33+).
                if (Build.VERSION.SDK_INT >= 33) {
                    // Off the main thread, the registration is posted to the main looper instead,
                    // because lifecycle observers must be added on the main thread. Below API 33
                    // neither path runs, and the dispatcher is returned without platform wiring.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        Handler(Looper.getMainLooper()).post(
                            TaskRunnable(
                                2,
                                activity,
                                dispatcher
                            )
                        )
                    } else {
                        activity
                            .lifecycle
                            .addObserver(
                                LifecycleActionObserver(
                                    1,
                                    dispatcher,
                                    activity
                                )
                            )
                    }
                }
                dispatcher
            }
        }
    }
}
