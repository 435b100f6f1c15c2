/*
 * Dispatches on type. Type 0 reloads the dashboard and then hands the RequestResult.Error to
 * consumeError, and any other type stores a Boolean in clockedState. A mismatched argument throws
 * ClassCastException.
 */
package app.main

import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.main.MainViewModel

class MainViewModelCallback(private val viewModel: MainViewModel, private val type: Int) : Function1<Any?,Unit?> {
    override operator fun invoke(argument: Any?): Unit? {
        when(type) {
            0 -> {
                argument as RequestResult.Error
                viewModel.loadDashboard()
                viewModel.consumeError(argument)
            }

            else -> {
                argument as Boolean
                viewModel.clockedState.value = argument
            }
        }
        return Unit
    }
}
