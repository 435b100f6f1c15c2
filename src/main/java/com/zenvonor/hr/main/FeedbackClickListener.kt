package com.zenvonor.hr.main

import android.view.View
import androidx.lifecycle.viewModelScope
import app.ui.binding.DashboardBinding2
import kotlinx.coroutines.launch

class FeedbackClickListener(private val fragment: MainFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // A null swipe state counts as disabled.
        if (fragment.viewModel.isSwipeEnabled.value?.content == true) {
            (fragment.binding as DashboardBinding2).animation.visibility = View.VISIBLE
            (fragment.binding as DashboardBinding2).animation.addAnimatorListener(FeedbackAnimationEnd(fragment))
            (fragment.binding as DashboardBinding2).animation.playAnimation()
        } else {
            openLastFeedback(fragment)
        }
    }

    companion object {
        /** Loads the last unread feedback in full; the screen opens it from feedbackEvent. */
        fun openLastFeedback(fragment: MainFragment) {
            val vm = fragment.viewModel
            val receivedFeedback = vm.lastReadMiviTor.value
            // The feedback must be loaded here; a null value throws.
            val id = receivedFeedback!!.id
            vm.viewModelScope.launch { MainViewModelGetFeedback(vm, id).invoke() }
        }
    }


}
