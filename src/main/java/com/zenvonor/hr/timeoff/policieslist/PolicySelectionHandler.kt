package com.zenvonor.hr.timeoff.policieslist

import androidx.navigation.fragment.findNavController
import app.navigation.NavigationLoadedWithContent
import com.zenvonor.hr.api.requests.TimeOffRequest
import com.zenvonor.hr.model.PoliciesItemModel
import com.zenvonor.hr.model.SequencesItemModel
import com.zenvonor.hr.timeoff.BCEAConfiguration
import com.zenvonor.hr.timeoff.TimeOffRequestConfiguration
import kotlinx.coroutines.flow.MutableStateFlow
import timeoff.policy.TimeOffNavigationData

/**
 * A policy picked on the policies list (its id is the argument): the branch of the R8-merged
 * app/filter/LambdaDispatcher kind 23, taken out for the policies screen. It builds the new
 * request for that policy, its configuration and the BCEA sequence the policy belongs to, and
 * hands them to the view model's navigation state, which PoliciesListNavigation turns into the
 * move to the request details.
 */
class PolicySelectionHandler(private val fragment: PoliciesListFragment) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        val policyId = value as String
        val viewModel = fragment.viewModel
        val policies = viewModel.policies.value as List<PoliciesItemModel>
        val policiesItem = policies.firstOrNull { it.id == policyId }

        // Throws if no policy has policyId, because the null result cannot be cast to the
        // non-null configuration type.
        val policyConfig = policiesItem?.extraData as TimeOffRequestConfiguration
        val timeOffRequest = TimeOffRequest(policyId = policyId)

        val sequenceGroup = (viewModel._pendingPolicies.value as List<SequencesItemModel>).firstOrNull { sequence ->
            sequence.sequences.any { it.id == policyId }
        }

        // Policies are ordered by their sequence order, and those outside the group are
        // dropped. With no group the list is empty and the first BCEAConfiguration argument is
        // false. For duplicate ids, associate keeps the last order.
        val orderById = sequenceGroup?.sequences.orEmpty().associate { it.id to it.order }
        val sequences = policies.filter {
            orderById.containsKey(it.id)
        }.sortedWith(compareBy { orderById[it.id] })

        val bceaConfiguration = BCEAConfiguration(
            sequenceGroup != null,
            sequences,
        )
        val requestArgs = TimeOffNavigationData(timeOffRequest, policyConfig, bceaConfiguration)

        val state = viewModel.detailState as MutableStateFlow<NavigationLoadedWithContent>
        while (true) {
            val old = state.value
            val new = NavigationLoadedWithContent(true, requestArgs)
            if (state.compareAndSet(old, new)) break
        }

        return Unit
    }
}

/**
 * The policy selector's back button (app/listeners2/DispatchingCallback kind 28, taken out for
 * the policies screen): leaves the screen.
 */
class PoliciesListBack(private val fragment: PoliciesListFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
