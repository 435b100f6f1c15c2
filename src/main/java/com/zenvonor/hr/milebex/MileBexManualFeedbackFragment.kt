package com.zenvonor.hr.milebex

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.base.BaseViewBindingFragment
import com.zenvonor.hr.R
import databinding.FeedbackPromptManualFeedbackFragmentBinding
import di.lazyClassInstance
import app.milebex.MileBexFragmentCallback
import app.milebex.MileBexInitializer
import milebex.MileBexManualFeedbackViewModel
import app.milebex.MileBexTextWatcher
import app.listeners2.FieldTextWatcher

/**
 * Screen where the user writes free-text feedback; submission state comes from the view model.
 */
class MileBexManualFeedbackFragment :
    BaseViewBindingFragment<FeedbackPromptManualFeedbackFragmentBinding, MileBexManualFeedbackViewModel>() {

    override val viewModel: MileBexManualFeedbackViewModel by lazy(MileBexInitializer(this, 0))

    private val toolbar by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        consumeLambdaState {
            backAction()
        }
    }

    private val analytics by lazyClassInstance(AnalyticsTracker::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        showToolbar(R.string.feedback_nav_writer_title)
        // The window resizes to the space left above the soft keyboard instead of being panned.
        softInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        setBackAction(MileBexInitializer(this, 1))
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.feedback_prompt_manual_feedback_fragment,
            container,
            false
        )
        // Tying bindings to the view lifecycle stops LiveData updates once the view is destroyed,
        // even if the fragment itself lives on.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.viewModel = viewModel
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding is assigned in onCreateView, so it is non-null here.
        val binding = binding!!
        binding.actionButton.setOnClickListener(MileBexClickListener(this))

        binding.inputField.textChangeListeners.add(FieldTextWatcher(this, 3))

        binding.editText.addTextChangedListener(
            MileBexTextWatcher(binding, this)
        )

        super.onViewCreated(view, savedInstanceState)
    }

    override fun setObservers() {
        consumeObserve(
            viewModel.progressBarVisibility,
            MileBexFragmentCallback(this, 0)
        )
        registerErrorObserver(
            MileBexFragmentCallback(
                this,
                1
            )
        )
    }
}
