/*
 * Supplies a property delegate that resolves a Koin ViewModel for a view inside a FragmentActivity
 * the first time the property is read, then keeps it for later reads. The kind given at
 * construction picks the ViewModel class. The first getValue call resolves it through the
 * activity's ViewModelStore, so views in the same activity receive the same instance.
 */
package goals.views

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.survey.RadioQuestionViewModel
import app.viewmodel.DefaultViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import kotlin.reflect.KProperty
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class ViewModelDelegate<T>(private val kind: Int) {
    /**
     * Cached after the first resolution. Since kind never changes, every later call returns this
     * same object.
     */
    private var viewModel: ViewModel? = null

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // 0 picks GoalsOverviewViewModel, 1 picks RadioQuestionViewModel, and any other value
        // picks DefaultViewModel.
        when (kind) {
            0 -> {
                // Requires the owner to be a ViewGroup whose context is itself a FragmentActivity;
                // otherwise these casts throw ClassCastException.
                val view = thisRef as ViewGroup
                viewModel =
                    viewModel ?: (view.context as FragmentActivity).let { fragment ->
                        resolveViewModel(
                            GoalsOverviewViewModel::class,
                            fragment.viewModelStore,
                            null,
                            fragment.defaultViewModelCreationExtras,
                            null,
                            fragment.getKoinScope(),
                            null
                        )
                    }
            }

            1 -> {
                val view = thisRef as ViewGroup
                viewModel =
                    viewModel ?: (view.context as FragmentActivity).let { fragment ->
                        resolveViewModel(
                            RadioQuestionViewModel::class,
                            fragment.viewModelStore,
                            null,
                            fragment.defaultViewModelCreationExtras,
                            null,
                            fragment.getKoinScope(),
                            null
                        )
                    }
            }

            else -> {
                val view = thisRef as ViewGroup
                viewModel =
                    viewModel ?: (view.context as FragmentActivity).let { fragment ->
                        resolveViewModel(
                            DefaultViewModel::class,
                            fragment.viewModelStore,
                            null,
                            fragment.defaultViewModelCreationExtras,
                            null,
                            fragment.getKoinScope(),
                            null
                        )
                    }
            }
        }

        // The cast to T is unchecked, so if T differs from the resolved class, the failure only
        // appears where the caller uses the value.
        return viewModel as T
    }
}
