/*
 * Shows a finishing animation after a form is submitted, then returns to the main screen once the
 * animation ends. The view model is built from this screen's navigation arguments. The layout is
 * inflated with data binding, and the binding is stored in the base class's field so that
 * setObservers can reach the animation view later. The toolbar's back arrow leaves early by
 * popping just this screen.
 */
package com.zenvonor.hr.forms

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.R
import app.base.BaseViewBindingFragment
import app.feedback.FormFinishFragmentArgs
import app.feedback.SurveyFeedbackViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.binding.ToolbarLottieBinding

class FormFinishFragment : BaseViewBindingFragment<ToolbarLottieBinding, SurveyFeedbackViewModel>() {

    private val args: FormFinishFragmentArgs by navArgs()
    override val viewModel: SurveyFeedbackViewModel by viewModel { parametersOf(args) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()
        val binding: ToolbarLottieBinding = DataBindingUtil.inflate<ToolbarLottieBinding>(
            inflater,
            R.layout.form_finish_fragment,
            container,
            false
        ).apply {
            // Binding to the view lifecycle keeps LiveData-driven views from updating after the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@FormFinishFragment.viewModel
        }
        // setObservers depends on this assignment; if binding is still null there, its !! throws.
        this.binding = binding

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_navigation_arrow_back_24)
            setNavigationOnClickListener { findNavController().popBackStack() }
        }

        // Keep the content clear of the status bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            view.setPadding(view.paddingLeft, insets.systemWindowInsetTop, view.paddingRight, view.paddingBottom)
            insets
        }

        return binding.root
    }

    override fun setObservers() {
        binding!!.animationView.apply {
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Passing false pops every destination above mainFragment but leaves
                    // mainFragment itself on the stack.
                    findNavController().popBackStack(R.id.mainFragment, false)
                }
            })
        }
    }

}
