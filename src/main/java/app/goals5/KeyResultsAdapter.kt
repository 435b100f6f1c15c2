/*
 * Shows key results in a RecyclerView with one of two row layouts: a checkbox row for completion
 * key results and a slider row for every other type. While binding, each row's UI events are
 * wrapped in KeyResultCallbackWrapper and KeyResultsRunnable objects built with this adapter. The
 * wrappers read the public callback fields when an event fires, so the host can set those fields
 * at any time. getItemViewType, onCreateViewHolder and onBindViewHolder must agree on the numbers
 * 0 and 1, because binding casts the holder by that number.
 */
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

import android.view.LayoutInflater
import app.ui.binding.GoalDetailsBinding4
import app.ui.binding.GoalDetailsBindingBase
import com.google.android.material.slider.Slider
import dialog.layout.DialogLayout
import dialog.layout.SliderDialogLayout
import initiatives.GoalInitiativeChangeListener
import initiatives.InitiativeDiffCallback
import ui.text.decoration.TextDecorationTagMapper

class KeyResultsAdapter(val fragment: FreezeKeyResultHandler) : ListAdapter<KeyResultModel, RecyclerView.ViewHolder>(InitiativeDiffCallback(25) as androidx.recyclerview.widget.DiffUtil.ItemCallback<KeyResultModel>) {

    /**
     * Counts the list last handed to submitList.
     */
    override fun getItemCount(): Int = currentList.size



    /**
     * Receives (isCompleted, id) from a completion row's own checkbox, through wrapper kind 0.
     */
    var onCompletionToggled: KeyResultProgressHandler? = null
    /**
     * Receives (value, id) through wrapper kind 3, which both row layouts use for their value
     * initiatives.
     */
    var onRangeValueChanged: KeyResultItemCallback? = null
    /**
     * Receives (checked, id) through wrapper kind 1, which both row layouts use for their checkbox
     * initiatives.
     */
    var onCompletionToggledAlt: KeyResultItemCallback? = null
    var onInitiativeCompletionChanged: KeyResultsStateHandler? = null
    var onInitiativeProgressChanged: KeyResultsStateHandler? = null
    /**
     * Receives (progress, id) through wrapper kind 2, which the range row's slider touch listener
     * is given.
     */
    var onProgressChanged: KeyResultProgressHandler? = null
    /** Told about a key result a row hands on (KeyResultsAdapterCallback kinds 1 and 2). */
    var callbacks: ((KeyResultModel) -> Unit)? = null

    /**
     * Gives the tag mapper a way to look up the item at a position; a tag is created on every
     * bind.
     */
    private val tagFactory = TextDecorationTagMapper { position -> getItem(position) }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    }

    /**
     * Branches on holder.itemViewType, the value getItemViewType returned for this position. That
     * is why the cast to KeyResultViewHolder or ActionViewHolder matches the holder
     * onCreateViewHolder built.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                val view = (holder as KeyResultViewHolder).binding
                holder.itemView.tag = tagFactory.createTag(view.context, position, true, true)
                val currentKR = getItem(position)
                val isGoalCompleted = getItem(position).isGoalComplete
                // The click handlers capture the position at bind time: kinds 0 and 1 for
                // completion rows, and kinds 2 and 3 for range rows.
                val onPrimaryClick = KeyResultsRunnable(this@KeyResultsAdapter, position, 0)
                val onSecondaryClick = KeyResultsRunnable(this@KeyResultsAdapter, position, 1)
                val onChecked = KeyResultCallbackWrapper(this@KeyResultsAdapter, 0)
                val onInitiativesChanged = KeyResultCallbackWrapper(this@KeyResultsAdapter, 1)
                val onRangeInitiativeChanged = KeyResultCallbackWrapper(this@KeyResultsAdapter, 3)
                val viewBinding = view.binding
                val layoutBtmSection1 = viewBinding.completableTitle
                val layoutBtmSection2 = viewBinding.bottomSection
                layoutBtmSection1.setContent(currentKR)

                // The old listener is removed before the check state is set. Any check change made
                // while binding a recycled row therefore does not reach onCompletionToggled as a
                // user toggle.
                layoutBtmSection1.binding.checkBox.setOnCheckedChangeListener(null)
                // A frozen key result shows an icon instead of the checkbox, with 36 px of bottom
                // padding.
                if (currentKR.frozen) {
                    val titleBinding = layoutBtmSection1.binding
                    titleBinding.iconView.visibility = View.VISIBLE
                    titleBinding.checkBox.visibility = View.GONE
                    titleBinding.container.setPadding(0, 0, 0, 36)
                } else {
                    // Progress is truncated toward zero, so a progress of 0.9 passes 0.
                    layoutBtmSection1.setCheckStatus(currentKR.progress.toInt())
                }

                layoutBtmSection1.setEnable(!isGoalCompleted)
                // The listener is attached only after the state is set, and it captures this row's
                // item id.
                layoutBtmSection1.binding.checkBox.setOnCheckedChangeListener { _, isChecked -> onChecked(isChecked, currentKR.id) }

                layoutBtmSection2.binding.firstText.text = layoutBtmSection2.context.getString(R.string.goal_detail_activity_button)
                layoutBtmSection2.applyFreezeState(currentKR.frozen)
                layoutBtmSection2.binding.secondText.isEnabled = !isGoalCompleted
                layoutBtmSection2.setPrimaryClickListener(onPrimaryClick)
                layoutBtmSection2.setSecondaryClickListener(onSecondaryClick)
                layoutBtmSection2.setFreezeButtonClickListener(KeyResultFreezeListener(view, currentKR, fragment))

                // Initiatives stay editable only while the goal is not complete. The !! below
                // throws if the initiative list reports a null id or value.
                viewBinding.initiatives.setData(currentKR.initiatives, !currentKR.isGoalComplete)
                // Initiative boxes go to the (checked, id) callback.
                viewBinding.initiatives.adapter.changeListener = GoalInitiativeChangeListener(
                    { id, checked -> onInitiativesChanged(checked!!, id!!) },
                    { id, value -> onRangeInitiativeChanged(value!!, id!!) },
                )
            }

            else -> {
                // Reached for every view type other than 0, which onCreateViewHolder builds as
                // ActionViewHolder.
                val view = (holder as ActionViewHolder).binding
                holder.itemView.tag = tagFactory.createTag(view.context, position, true, true)
                val currentKR = getItem(position)
                val isGoalCompleted = getItem(position).isGoalComplete
                val onPrimaryClick = KeyResultsRunnable(this@KeyResultsAdapter, position, 2)
                val onSecondaryClick = KeyResultsRunnable(this@KeyResultsAdapter, position, 3)
                val onProgressListener = KeyResultCallbackWrapper(this@KeyResultsAdapter, 2)
                val onInitiativesChanged = KeyResultCallbackWrapper(this@KeyResultsAdapter, 3)
                val onCompletionInitiativeChanged = KeyResultCallbackWrapper(this@KeyResultsAdapter, 1)
                val viewBinding = view.binding
                val layoutBtmSection1 = viewBinding.titleView
                val layoutBtmSection2 = viewBinding.detailsSection
                layoutBtmSection1.setContent(currentKR)

                val centerContainer = viewBinding.rangeView
                val sliderBinding = centerContainer.binding
                // valueFrom and valueTo are set before value, because the Material Slider rejects
                // a value outside that range.
                sliderBinding.slider.valueFrom = currentKR.min_value
                val slider = sliderBinding.slider
                slider.valueTo = currentKR.max_value
                // The range ends are shown as whole numbers, so a minimum of 2.7 shows as "2".
                sliderBinding.label.text = currentKR.min_value.toInt().toString()
                sliderBinding.valueText.text = currentKR.max_value.toInt().toString()
                // Progress is clamped into the range. For example, with min 0 and max 100, a
                // progress of 120 shows 100, -5 shows 0, and 40 shows 40.
                if (currentKR.progress < currentKR.min_value) {
                    slider.value = currentKR.min_value
                } else if (currentKR.progress > currentKR.max_value) {
                    slider.value = currentKR.max_value
                } else {
                    slider.value = currentKR.progress
                }
                // The new value is sent when the user lets go of the slider.
                slider.clearOnSliderTouchListeners()
                // Because the listeners were just cleared, only this row's listener remains, and a
                // recycled slider does not also report for its previous key result.
                slider.addOnSliderTouchListener(KeyResultSliderTouchListener(onProgressListener, currentKR))
                // Applies pending data-binding changes to the slider layout right away instead of
                // on the next frame.
                sliderBinding.executePendingBindings()
                centerContainer.setEnable(!isGoalCompleted)

                layoutBtmSection2.binding.secondText.isEnabled = !isGoalCompleted
                layoutBtmSection2.binding.firstText.text = layoutBtmSection2.context.getString(R.string.goal_detail_activity_button)
                layoutBtmSection2.applyFreezeState(currentKR.frozen)
                layoutBtmSection2.setPrimaryClickListener(onPrimaryClick)
                layoutBtmSection2.setSecondaryClickListener(onSecondaryClick)
                layoutBtmSection2.setFreezeButtonClickListener(KeyResultFreezeListener(view, currentKR, fragment))

                // Same editability rule as completion rows. Here kind 1 gets the checkbox
                // initiatives and kind 3 the value initiatives.
                viewBinding.initiativesView.setData(currentKR.initiatives, !currentKR.isGoalComplete)
                // Initiative sliders go to the (value, id) callback.
                viewBinding.initiativesView.adapter.changeListener = GoalInitiativeChangeListener(
                    { id, checked -> onCompletionInitiativeChanged(checked!!, id!!) },
                    { id, value -> onInitiativesChanged(value!!, id!!) },
                )
            }
        }
    }

    /**
     * COMPLETION maps to 0 and every other KeyResultType maps to 1, so any further type gets the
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
                // A completion key result row: goal_details_completion_view in a DialogLayout.
                val layout = DialogLayout(parent.context, null, 0, 0)
                // The binding is inflated straight into the DialogLayout, which becomes the
                // holder's item view.
                layout.binding = GoalDetailsBindingBase.inflate(LayoutInflater.from(parent.context), layout, true)
                // Rows fill the list's width and size their height to their content.
                layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                KeyResultViewHolder(layout)
            }

            else -> {
                // A range key result row: goal_details_range_view in a SliderDialogLayout.
                val layout = SliderDialogLayout(parent.context, null, 0, 0)
                // Same construction as above, but with the range binding inside a
                // SliderDialogLayout.
                layout.binding = GoalDetailsBinding4.inflate(LayoutInflater.from(parent.context), layout, true)
                layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                ActionViewHolder(layout)
            }
        }
    }
}
