/*
 * Handles observer events and adapter taps, chosen by kind, and works both as a function and as a
 * LiveData Observer. Kind 0 binds loaded goal details or follows navigation results, 1 sets
 * progress bar visibility, and 2 turns click-action events into navigation. Kinds 3 and 4 take
 * taps on a key result, log them, and post a comment or activity action to the view model's
 * refresh LiveData. Kind 2 observes that LiveData, so a tap reaches navigation through this round
 * trip.
 */
package app.goals5

import android.os.Bundle
import com.zenvonor.hr.api.responses.GoalStatus
import com.zenvonor.hr.model.KeyResultModel
import events.Event
import app.utils.ComposeUtils.Companion.navigateTo
import androidx.lifecycle.Observer
import initiatives.GoalInitiativeChangeListener
import goals.navigation.ActionGoalDetailFragmentToGoalActivityFragment
import goals.navigation.ActionGoalDetailFragmentToGoalCommentFragment
import goals.navigation.ActionGoalDetailFragmentToKeyResultCommentFragment
import goals.navigation.GoalDetailsSuccess
import goals.navigation.GoalNavigation
import goals.navigation.GoalNavigationBase
import kotlin.NoWhenBranchMatchedException

class KeyResultsStateHandler(val fragment: KeyResultsFragment, val kind: Int) : Function1<Any?, Unit>, Observer<Any?> {

    /**
     * Observer callbacks take the same path as direct calls.
     */
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (kind) {

            0 -> {
                val result = value as GoalNavigationBase
                // Results other than success or navigation throw NoWhenBranchMatchedException.
                when (result) {
                    is GoalDetailsSuccess -> {
                        fragment.viewModel.bindGoal(result.details)
                        // A completed goal leaves initiatives disabled; a null initiative list is
                        // shown as empty.
                        fragment.binding!!.initiativesView.setEnable(result.details.status != GoalStatus.COMPLETE)
                        fragment.binding!!.initiativesView.setData(result.details.initiatives ?: emptyList())
                        // Checkbox and range edits from the initiatives view reach the view model
                        // through KeyResultItemCallback kinds 0 and 1.
                        fragment.binding!!.initiativesView.adapter.changeListener =
                            GoalInitiativeChangeListener(KeyResultItemCallback(fragment, 0), KeyResultItemCallback(fragment, 1))
                    }

                    is GoalNavigation -> {
                        fragment.navigateTo(result.direction)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            1 -> {
                // Pending-update values are Ints passed straight through as visibility.
                val visibility = value as Int
                fragment.setProgressBarVisibility(visibility)
            }

            2 -> {
                val event = value as Event<GoalClickAction>
                // When getContentIfNotHandled yields null, nothing navigates; null titles are sent
                // as empty strings, and other action types throw.
                event.getContentIfNotHandled()?.let { action ->
                    when (action) {
                        is GoalCommentClickAction -> fragment.navigateTo(
                            ActionGoalDetailFragmentToGoalCommentFragment(action.goalId, action.goalTitle ?: "")
                        )

                        is GoalActivityClickAction -> fragment.navigateTo(
                            ActionGoalDetailFragmentToGoalActivityFragment(
                                action.goalId,
                                action.goalTitle ?: "",
                                action.keyResultId,
                                action.keyResultTitle ?: "",
                                action.isFromKeyResult
                            )
                        )

                        is KeyResultCommentClickAction -> fragment.navigateTo(
                            ActionGoalDetailFragmentToKeyResultCommentFragment(action.goalId, action.keyResultId, action.keyResultTitle ?: "")
                        )

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            3 -> {
                val keyResult = value as KeyResultModel
                // Logs the comment tap with a bundle marking the key result level, then posts the
                // request for kind 2 to navigate.
                fragment.analytics.onBundleEnd(Bundle().apply { putString("activity_from", "Key Result level") }, "goalDetails_comment_tap")
                fragment.viewModel.refresh.value = Event(
                    KeyResultCommentClickAction(fragment.viewModel.goalId, keyResult.id, keyResult.title)
                )
            }

            else -> {
                val keyResult = value as KeyResultModel
                fragment.analytics.onBundleEnd(null, "goalDetails_activity_tap")
                // Activity requests built here always set isFromKeyResult to true and take the
                // goal title from the view model.
                fragment.viewModel.refresh.value = Event(
                    GoalActivityClickAction(
                        fragment.viewModel.goalId,
                        fragment.viewModel.goalTitle,
                        isFromKeyResult = true,
                        keyResultId = keyResult.id,
                        keyResultTitle = keyResult.title
                    )
                )
            }
        }
    }

}
