package app.goals5

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.KeyResultType
import com.zenvonor.hr.goals.details.keyresults.FreezeKeyResultHandler
import com.zenvonor.hr.goals.details.keyresults.KeyResultProgressHandler
import com.zenvonor.hr.model.KeyResultModel
import com.zenvonor.hr.ui.views.goals.goaldetailsbottomsection.GoalDetailsBottomSectionView

import app.callbacks.ForwardingCallback
import app.clicks.ClickForwarder
import app.calendar2.FilterCheckListener
import app.goalviews.GoalDetailsCompletionView
import app.goalviews.GoalDetailsRangeView
import app.handlers.RangeFreezeButtonListener
import app.initiatives.InitiativeCallbacks
import app.listeners.FreezeButtonListener
import initiatives.InitiativeDiffCallback
import app.sliders.RangeSliderChangeListener
import ui.text.decoration.TextDecorationTagMapper

/**
 * View type 0 is a completion key result. View type 1 is every other type and uses a slider.
 * getItemViewType, onCreateViewHolder and onBindViewHolder must agree on these numbers.
 */
class KeyResultsAdapter(val fragment: FreezeKeyResultHandler) : ListAdapter<KeyResultModel, RecyclerView.ViewHolder>(InitiativeDiffCallback(25)) {

    override fun getItemCount(): Int = currentList.size



    /**
     * Every callback starts null. KeyResultCallbackWrapper calls them with ?., so an event on a
     * row whose callback is unset is dropped. The wrapper maps kind 0 to onCompletionToggled, 1 to
     * onCompletionToggledAlt, 2 to onProgressChanged and 3 to onRangeValueChanged.
     */
    var onCompletionToggled: KeyResultProgressHandler? = null
    var onRangeValueChanged: KeyResultItemCallback? = null
    var onCompletionToggledAlt: KeyResultItemCallback? = null
    var onInitiativeCompletionChanged: KeyResultsStateHandler? = null
    var onInitiativeProgressChanged: KeyResultsStateHandler? = null
    var onProgressChanged: KeyResultProgressHandler? = null

    private val tagFactory = TextDecorationTagMapper(KeyResultsAdapterCallback(this, 0))

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                val view = (holder as KeyResultViewHolder).view
                // Holders are recycled, so the tag is rebuilt on every bind for the current
                // position.
                holder.itemView.tag = tagFactory.createTag(view.context, position, true, true)
                val currentKR = getItem(position)
                val isGoalCompleted = getItem(position).isGoalComplete
                // These runnables keep the position as it was when the row was bound.
                val onPrimaryClick = KeyResultsRunnable(this@KeyResultsAdapter, position, 0)
                val onSecondaryClick = KeyResultsRunnable(this@KeyResultsAdapter, position, 1)
                val onChecked = KeyResultCallbackWrapper(this@KeyResultsAdapter, 0)
                val onInitiativesChanged = KeyResultCallbackWrapper(this@KeyResultsAdapter, 1)
                val viewBinding = view.binding
                val layoutBtmSection1 = viewBinding.layoutBtmSection1
                val layoutBtmSection2 = viewBinding.layoutBtmSection2
                layoutBtmSection1.setContent(currentKR)

                // A listener with no callback or item is installed first, so the check state set
                // below during binding is not sent to onChecked. The real listener is attached
                // only after setCheckStatus and setEnable.
                layoutBtmSection1.binding.complete.setOnCheckedChangeListener(FilterCheckListener(null, null, 1))
                // A frozen key result hides its checkbox and shows the frozen marker.
                // setCheckStatus is skipped, so the hidden checkbox keeps whatever state it had
                // before.
                if (currentKR.frozen) {
                    val titleBinding = layoutBtmSection1.binding
                    titleBinding.frozen.visibility = View.VISIBLE
                    titleBinding.complete.visibility = View.GONE
                    // setPadding takes pixels, so this is 36 px, not dp.
                    titleBinding.llComplete.setPadding(0, 0, 0, 36)
                } else {
                    // Progress is truncated, not rounded: 0.9 becomes 0.
                    layoutBtmSection1.setCheckStatus(currentKR.progress.toInt())
                }

                // A completed goal locks the key result against edits.
                layoutBtmSection1.setEnable(!isGoalCompleted)
                layoutBtmSection1.binding.complete.setOnCheckedChangeListener(FilterCheckListener(onChecked, currentKR, 1))

                layoutBtmSection2.binding.btnPrimary.text = layoutBtmSection2.context.getString(R.string.goal_detail_activity_button)
                GoalDetailsBottomSectionView.applyFreezeState(layoutBtmSection2, currentKR.frozen)
                layoutBtmSection2.binding.btnSecondary.isEnabled = !isGoalCompleted
                layoutBtmSection2.setPrimaryClickListener(ClickForwarder(onPrimaryClick, 26))
                layoutBtmSection2.setSecondaryClickListener(ClickForwarder(onSecondaryClick, 27))
                layoutBtmSection2.setFreezeButtonClickListener(FreezeButtonListener(view, viewBinding, currentKR, 8))

                viewBinding.initiatives.setInitiatives(currentKR.initiatives, !currentKR.isGoalComplete)
                view.binding.initiatives.initiativesAdapter.callbacks =
                    InitiativeCallbacks(ForwardingCallback(onInitiativesChanged, 16), null)
                view.sliderChangeCallback = KeyResultsAdapterCallback(this@KeyResultsAdapter, 1)
            }

            else -> {
                val view = (holder as ActionViewHolder).view
                holder.itemView.tag = tagFactory.createTag(view.context, position, true, true)
                val currentKR = getItem(position)
                val isGoalCompleted = getItem(position).isGoalComplete
                val onPrimaryClick = KeyResultsRunnable(this@KeyResultsAdapter, position, 2)
                val onSecondaryClick = KeyResultsRunnable(this@KeyResultsAdapter, position, 3)
                val onProgressListener = KeyResultCallbackWrapper(this@KeyResultsAdapter, 2)
                val onInitiativesChanged = KeyResultCallbackWrapper(this@KeyResultsAdapter, 3)
                val viewBinding = view.binding
                val layoutBtmSection1 = viewBinding.layoutBtmSection1
                val layoutBtmSection2 = viewBinding.layoutBtmSection2
                layoutBtmSection1.setContent(currentKR)

                val centerContainer = viewBinding.centerContainer
                val rangeCallback = ForwardingCallback(view, 17)
                val sliderBinding = centerContainer.binding
                // Both slider bounds are set before value is assigned, so the value is checked
                // against the range of this key result.
                sliderBinding.slider.valueFrom = currentKR.min_value
                val slider = sliderBinding.slider
                slider.valueTo = currentKR.max_value
                // The labels truncate the bounds: a min_value of 2.7 shows as "2".
                sliderBinding.minLabel.text = currentKR.min_value.toInt().toString()
                sliderBinding.maxLabel.text = currentKR.max_value.toInt().toString()
                // Progress below the minimum is shown at the minimum. With min 10 and progress 4,
                // the slider sits at 10.
                if (currentKR.progress < currentKR.min_value) {
                    slider.value = currentKR.min_value
                } else {
                    slider.value = currentKR.progress
                }
                slider.addOnChangeListener(RangeSliderChangeListener(0, rangeCallback, currentKR))
                // Applies pending data-binding changes now rather than on the next frame, so the
                // slider state is in place before the row is enabled or disabled.
                sliderBinding.executePendingBindings()
                centerContainer.setEnable(!isGoalCompleted)

                layoutBtmSection2.binding.btnSecondary.isEnabled = !isGoalCompleted
                layoutBtmSection2.binding.btnPrimary.text = layoutBtmSection2.context.getString(R.string.goal_detail_activity_button)
                GoalDetailsBottomSectionView.applyFreezeState(layoutBtmSection2, currentKR.frozen)
                layoutBtmSection2.setPrimaryClickListener(ClickForwarder(onPrimaryClick, 28))
                layoutBtmSection2.setSecondaryClickListener(ClickForwarder(onSecondaryClick, 29))
                layoutBtmSection2.setFreezeButtonClickListener(RangeFreezeButtonListener(15, view, currentKR))

                viewBinding.initiatives.setInitiatives(currentKR.initiatives, !currentKR.isGoalComplete)
                view.binding.initiatives.initiativesAdapter.callbacks =
                    InitiativeCallbacks(null, ForwardingCallback(onInitiativesChanged, 18))
                view.sliderChangeCallback = onProgressListener

                view.sliderSourceCallback = KeyResultsAdapterCallback(this@KeyResultsAdapter, 2)
            }
        }
    }

    /**
     * Only COMPLETION maps to 0. Any other KeyResultType, including ones added later, gets the
     * range layout.
     */
    override fun getItemViewType(position: Int): Int {
        val kr = getItem(position)
        return when (kr.type) {
            KeyResultType.COMPLETION -> {
                0
            }

            else -> {
                1
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                KeyResultViewHolder(GoalDetailsCompletionView(context = parent.context))
            }

            else -> {
                ActionViewHolder(GoalDetailsRangeView(context = parent.context))
            }
        }
    }
}
