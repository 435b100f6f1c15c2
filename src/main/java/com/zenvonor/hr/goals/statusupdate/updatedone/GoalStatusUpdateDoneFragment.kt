/*
 * Shows the closing screen after a goal status update has been sent. The view model comes from
 * Koin with the navigation args, and the layout is inflated through data binding and bound to it.
 * The submitted status id picks one of four animations, which plays once and is paused when it
 * ends. The action button leaves the screen the same way the system back action does.
 */
package com.zenvonor.hr.goals.statusupdate.updatedone

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.base.BaseViewBindingFragment
import com.zenvonor.hr.R
import com.zenvonor.hr.BR
import com.zenvonor.hr.ui.views.BaseViewModel
import app.ui.binding.GoalDoneBaseBinding
import goals.args.GoalStatusUpdateDoneFragmentArgs
import goals.args.GoalStatusUpdateDoneViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class GoalStatusUpdateDoneFragment : BaseViewBindingFragment<GoalDoneBaseBinding, GoalStatusUpdateDoneViewModel>() {
    private val args by navArgs<GoalStatusUpdateDoneFragmentArgs>()

    /**
     * Koin builds the view model on first access and passes the navigation args to it. The
     * override and the binding variable read the same lazy instance.
     */
    override val viewModel: GoalStatusUpdateDoneViewModel get() = viewModelLazy.value
    private val viewModelLazy = viewModel<GoalStatusUpdateDoneViewModel> { parametersOf(args) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        hideToolbar()
        binding = DataBindingUtil.inflate(inflater, R.layout.goal_status_update_done_fragment, container, false)
        // Using the view's lifecycle lets LiveData in the layout update while the view exists and
        // stop when it is destroyed, even if the fragment itself lives on.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.setVariable(BR.viewModel, viewModelLazy.value)

        binding!!.actionButton.setOnClickListener {
            // Going through the dispatcher runs any registered back callbacks, just as the system
            // back action would.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // The animation shown depends on the completion status that was submitted
        when (args.statusId) {
            // For example, a statusId of 1 loads partly_achieved, while any value other than 0, 1
            // or 2, such as 3 or -1, falls through to over_achieved.
            0 -> binding!!.doneAnimation.setAnimation(R.raw.not_achieved)
            1 -> binding!!.doneAnimation.setAnimation(R.raw.partly_achieved)
            2 -> binding!!.doneAnimation.setAnimation(R.raw.achieved)
            else -> binding!!.doneAnimation.setAnimation(R.raw.over_achieved)
        }
        binding!!.doneAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit
            // Only the end of a run is handled, by pausing the view; start, cancel and repeat do
            // nothing.
            override fun onAnimationEnd(animation: Animator) {
                binding!!.doneAnimation.pauseAnimation()
            }
            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
        })
        // Playback starts while the view is being created, so it runs as soon as the screen
        // appears.
        binding!!.doneAnimation.playAnimation()

        // Replaces the root's own inset handling with a pass-through. The insets are returned
        // unchanged and unconsumed, so the root applies no padding for them itself.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { _, insets ->
            insets
        }

        return binding!!.root
    }


    /**
     * Nothing is observed here; everything the screen shows comes from the args and the binding.
     */
    override fun setObservers() = Unit

}
