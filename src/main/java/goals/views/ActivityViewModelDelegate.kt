package goals.views

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Property delegate for a custom view: resolves the Koin view model [viewModelClass] in the store
 * of the activity that hosts the view, on first read, and returns the same instance afterwards.
 *
 * Taken out of the R8-merged goals.views.ViewModelDelegate (kind 0: GoalsOverviewViewModel,
 * kind 2 and above: DefaultViewModel); its kind 1 (RadioQuestionViewModel) stays there for the
 * survey view.
 */
@OptIn(KoinInternalApi::class)
class ActivityViewModelDelegate<T : ViewModel>(private val viewModelClass: KClass<T>) {
    private var viewModel: T? = null

    operator fun getValue(thisRef: View, property: KProperty<*>): T {
        viewModel?.let { return it }
        val activity = thisRef.context.hostActivity()
        val resolved = resolveViewModel(
            viewModelClass,
            activity.viewModelStore,
            null,
            activity.defaultViewModelCreationExtras,
            null,
            activity.getKoinScope(),
            null
        )
        viewModel = resolved
        return resolved
    }

    private fun Context.hostActivity(): FragmentActivity {
        var current: Context = this
        while (current !is FragmentActivity && current is ContextWrapper) {
            current = current.baseContext
        }
        // The view must sit in a FragmentActivity, as the hub's cast required.
        return current as FragmentActivity
    }
}

inline fun <reified T : ViewModel> activityViewModel(): ActivityViewModelDelegate<T> =
    ActivityViewModelDelegate(T::class)
