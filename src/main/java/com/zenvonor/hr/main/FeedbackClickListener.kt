package com.zenvonor.hr.main

import android.view.View
import databinding.MainFragmentBinding
import goals.args.FinishAnimatorListener

class FeedbackClickListener(private val fragment: MainFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // A null swipe state counts as disabled.
        if (fragment.viewModel.isSwipeEnabled.value?.value == true) {
            (fragment.binding as MainFragmentBinding).animation.visibility = View.VISIBLE
            (fragment.binding as MainFragmentBinding).animation.addAnimatorListener(FinishAnimatorListener(fragment, 2))
            (fragment.binding as MainFragmentBinding).animation.playAnimation()
        } else {
            val vm = fragment.viewModel
            val receivedFeedback = vm.receivedFeedback
            // miviTor must be set here; a null value throws.
            vm.getFeedback(receivedFeedback.miviTor!!.id)
        }
    }


}
