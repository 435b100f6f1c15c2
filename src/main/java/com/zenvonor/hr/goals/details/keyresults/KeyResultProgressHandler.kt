/*
 * Turns a progress change into analytics events and an update request. The constructor's kind
 * decides how the two untyped arguments are cast and which request function runs. Each branch
 * shows the pending indicator before launching its request in the view model's scope.
 */
package com.zenvonor.hr.goals.details.keyresults

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.goals5.KeyResultsFragment
import kotlinx.coroutines.launch

/**
 * Obsługuje zmianę postępu kluczowego rezultatu:
 *   0 – wartość z zakresu (Float, itemId),
 *   pozostałe – pole wyboru (Boolean, itemId).
 */
class KeyResultProgressHandler(
    private val fragment: KeyResultsFragment,
    private val kind: Int,
) : (Any?, Any?) -> Unit {


    override fun invoke(value: Any?, item: Any?) {
        when (kind) {
            0 -> {
                // These are unchecked casts. If value is not a Float or item is not a String, a
                // ClassCastException is thrown before any event is logged.
                val progress = value as Float
                val itemId = item as String
                val bundle = Bundle()
                bundle.putString("key result type", "Range")
                fragment.analytics.onBundleEnd(bundle, "goalDetails_keyResult_changeProgress")
                val vm = fragment.viewModel
                vm.pendingUpdate.setValue(View.VISIBLE)
                vm.viewModelScope.launch {
                    updateRangeKeyResultRequest(vm, itemId, progress)
                }
            }
            else -> {
                // Any kind other than 0 takes this branch, so value must be a Boolean and item a
                // String.
                val checked = value as Boolean
                val itemId = item as String
                // Two events are sent: the check event with no bundle, then the progress event
                // tagged "Yes" or "No".
                fragment.analytics.onBundleEnd(null, "goalDetails_initiative_check")
                val bundle = Bundle()
                bundle.putString("key result type", if (checked) "Yes" else "No")
                fragment.analytics.onBundleEnd(bundle, "goalDetails_keyResult_changeProgress")
                val vm = fragment.viewModel
                vm.pendingUpdate.setValue(View.VISIBLE)
                vm.viewModelScope.launch {
                    updateCheckboxKeyResultRequest(vm, itemId, checked)
                }
            }
        }
    }
}
