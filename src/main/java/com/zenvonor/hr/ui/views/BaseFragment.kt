package com.zenvonor.hr.ui.views

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.views.customtoast.CustomToastView
import events.Event

/**
 * The data-binding screens' base, written from its callers: the screen's binding and view model,
 * the observers it sets once its view exists, and the toasts, progress and navigation they drive.
 */
abstract class BaseFragment<B : Any, VM : BaseViewModel> : app.base.BaseFragment() {

    abstract val viewModel: VM

    var _dataBinding: B? = null
    val dataBinding: B get() = _dataBinding!!
    var binding: B?
        get() = _dataBinding
        set(value) { _dataBinding = value }

    abstract fun setObservers()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _dataBinding = null
    }

    fun setToolbarTitle(title: Int) = showToolbar(title)

    /** The toolbar shows, with no title until the screen's content sets one. */
    fun prepareView() = showToolbar()

    fun <T> observe(data: LiveData<T>, action: (T) -> Unit) = data.observe(viewLifecycleOwner, action)

    fun observeErrors(action: (String) -> Unit) = observe(viewModel.error) { action(it.resolve(resources)) }

    fun showError(error: String) {
        if (error.isNotBlank()) showToast(CustomToastView.Type.ERROR, CustomToastView.Align.TOP, error)
    }

    fun showError(error: IText) = showError(error.resolve(resources))

    fun showProgress(visibility: Int) = setProgressBarVisibility(visibility)

    fun showMessage(type: CustomToastView.Type, align: CustomToastView.Align, message: String) = showToast(type, align, message)

    /** A view model's navigation event, followed once. */
    fun handleEvent(event: Event<NavDirections>) {
        event.consume()?.let { findNavController().navigate(it) }
    }
}
