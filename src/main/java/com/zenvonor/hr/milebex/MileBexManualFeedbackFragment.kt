/*
 * Shows a screen where the user writes product feedback by hand, tied to a MileBexViewModel
 * through a data-bound layout. onCreateView sets the toolbar title, the resize soft-input mode and
 * the back action, then inflates the layout and sets the binding. onViewCreated adds the button
 * listener and two text watchers before calling super, and setObservers links the view model's
 * progress, submit and error streams to the screen. Because onViewCreated reads binding with !!,
 * onCreateView must have set it first.
 */
package com.zenvonor.hr.milebex

import app.callbacks.EventListener2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.base.BaseViewBindingFragment
import com.zenvonor.hr.R
import app.ui.binding.InputFieldBinding
import org.koin.java.KoinJavaComponent.inject
import app.milebex.MileBexFragmentCallback
import app.milebex.MileBexInitializer
import app.milebex.MileBexViewModel
import app.milebex.MileBexTextWatcher
import app.milebex.FeedbackTitleWatcher
import androidx.navigation.fragment.findNavController

class MileBexManualFeedbackFragment :
    BaseViewBindingFragment<InputFieldBinding, MileBexViewModel>() {

    /**
     * Built on first read and then reused; the cast throws ClassCastException if
     * MileBexInitializer returns some other type.
     */
    override val viewModel: MileBexViewModel by lazy { MileBexInitializer(this, 0).invoke() as MileBexViewModel }

    /** The analytics tracker (EventListener2) that MileBexInitializer logs the decline with. */
    val toolbarLambda = inject<EventListener2>(EventListener2::class.java)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        showToolbar(R.string.feedback_nav_writer_title)
        softInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        // Back runs MileBexInitializer with argument 1 before going up, so that call still happens
        // even though the screen is left right after.
        backAction = {
            MileBexInitializer(this, 1).invoke()
            findNavController().navigateUp()
        }
        // attachToRoot is false because the fragment returns the root view and the container adds
        // it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.feedback_prompt_manual_feedback_fragment,
            container,
            false
        )
        // With the view's lifecycle owner, LiveData expressions in the layout update only while
        // this view exists, not for the whole fragment.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.viewModel = viewModel
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!
        binding.actionButton.setOnClickListener(MileBexClickListener(this))

        // The watchers go on two fields: the inner edit text of inputField gets
        // FeedbackTitleWatcher, and binding.editText gets MileBexTextWatcher, which also holds the
        // binding.
        binding.inputField.editText.addTextChangedListener(FeedbackTitleWatcher(this))

        binding.editText.addTextChangedListener(
            MileBexTextWatcher(binding, this)
        )

        super.onViewCreated(view, savedInstanceState)
    }

    override fun setObservers() {
        viewModel.progressBarVisibility.observe(viewLifecycleOwner) { MileBexFragmentCallback(this, 0).invoke(it) }
        // A sent feedback closes the screen.
        viewModel.submitEvent.consumeObserve { findNavController().navigateUp() }
        registerErrorObserver { MileBexFragmentCallback(this, 1).invoke(it) }
    }
}
