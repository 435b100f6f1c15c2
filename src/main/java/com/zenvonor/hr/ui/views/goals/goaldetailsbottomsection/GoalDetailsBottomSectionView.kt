/*
 * Bottom bar for goal details with two text actions and a freeze toggle. The freeze text stays
 * invisible and ignores taps until applyFreezeState marks the view bound. That call also stores
 * the frozen flag and restyles the text with a freeze or unfreeze icon, tint, appearance and
 * label. After it, each tap sends a bundle through the injected EventListener2 and then passes the
 * current frozen value to the caller's action.
 */
package com.zenvonor.hr.ui.views.goals.goaldetailsbottomsection

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.callbacks.EventListener2
import app.viewmodel.DefaultViewModel
import com.zenvonor.hr.R
import app.ui.binding.DualTextItemBinding
import goals.views.activityViewModel
import app.ui.progress.setResolvedText
import org.koin.java.KoinJavaComponent

class GoalDetailsBottomSectionView(ctx : Context, attrs : AttributeSet?) :  ConstraintLayout(ctx,attrs, 0, 0) {

    lateinit var binding: DualTextItemBinding

    /**
     * Set to true only by applyFreezeState and never reset here. Until then, freeze taps are
     * ignored.
     */
    var bound= false
    var frozen= false

    private val viewModelDelegate = activityViewModel<DefaultViewModel>()
    val viewModel: DefaultViewModel by viewModelDelegate
    /**
     * Resolved from Koin on first access, which happens the first time a bound freeze tap fires.
     */
    private val tagManagerLazy: Lazy<EventListener2> = KoinJavaComponent.inject(EventListener2::class.java)
    private val tagManager: EventListener2
        get() = tagManagerLazy.value


    init {
       binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.goal_details_bottom_section_view,
            this,
            true
        )
        // bound is still false during init, so the freeze text starts INVISIBLE, which keeps its
        // space in the layout.
        if(!bound) {
            binding.freezeTv.visibility = View.INVISIBLE
        }else{
            binding.freezeTv.visibility = View.VISIBLE
        }
    }

    /**
     * Each call replaces the earlier listener, and the action's return value is ignored.
     */
    fun setPrimaryClickListener(action: Function0<Any?>) {
        binding.firstText.setOnClickListener { action() }
    }

    fun setSecondaryClickListener(action: Function0<Any?>) {
        binding.secondText.setOnClickListener { action() }
    }

    /**
     * Replaces any earlier freeze listener; the listener checks bound at tap time, so it may be
     * set before applyFreezeState.
     */
    fun setFreezeButtonClickListener(action: (Boolean) -> Unit){
        binding.freezeTv.setOnClickListener {
            if(bound) {
               // The reported label names the action the tap performs: a frozen goal reports the
               // unfreeze string, and an unfrozen goal reports the freeze string.
               when(frozen){
                    true -> {
                        // unFreeze action
                        tagManager.onBundleEnd(Bundle().apply {
                            putString("freeze_status" ,context.getString(R.string.goal_detail_unfreeze_button) )  }
                            , "goalDetails_freeze_tap")
                    }
                    false -> {
                        //freeze Function0<Any?>
                        tagManager.onBundleEnd(Bundle().apply {
                            putString("freeze_status" ,context.getString(R.string.goal_detail_freeze_button) )  }
                            , "goalDetails_freeze_tap")
                    }
                }
                // The action receives the state from before the tap. frozen is not flipped here,
                // so the look changes only when applyFreezeState runs again.
                action(frozen)
            }
        }
    }

    /**
     * Safe to call repeatedly: each call sets bound, makes the text visible and replaces the icon,
     * tint, text style and label.
     */
    fun applyFreezeState(frozen : Boolean) {
        bound = true
        binding.freezeTv.visibility = View.VISIBLE
        this.frozen = frozen
        when(this.frozen) {
            true->{
                    binding.freezeTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unfreeze_gray, 0, 0, 0)
                    binding.freezeTv.compoundDrawableTintList = ContextCompat.getColorStateList(
                       context,
                       R.color.statelist_goal_button_unfreeze)
                    // The single-argument setTextAppearance needs API level 23 or higher.
                    binding.freezeTv.setTextAppearance( R.style.GoalBottomButtonsTextUnfreeze)
                    // The label is set after the appearance so the resolved text is shown with the
                    // new style.
                    binding.freezeTv.setResolvedText("lt:goal_detail_unfreeze_button")
            }

            false -> {
                    binding.freezeTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_freeze_tv_icon_gray, 0, 0, 0)
                    binding.freezeTv.compoundDrawableTintList = ContextCompat.getColorStateList(
                        context,
                        R.color.statelist_goal_button_freeze)
                    binding.freezeTv.setTextAppearance( R.style.GoalBottomButtonsTextFreeze)
                    binding.freezeTv.setResolvedText("lt:goal_detail_freeze_button")

            }
        }

    }

}
