/*
 * Collects the view model's uiState in the fragment's lifecycleScope only while the lifecycle is
 * at least STARTED, passing each value to ProfileStateCollector kind 8.
 */
package com.zenvonor.hr.employeeprofile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import collectors.ProfileStateCollector
import kotlinx.coroutines.launch

internal fun EmployeeProfileFragment.observeLifecycleState(viewModel: EmployeeProfileViewModel) =
	lifecycleScope.launch {
		// Collection is cancelled on stop and restarted on each start; the call suspends until the
		// lifecycle is destroyed.
		lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
			viewModel.uiState.collect(
				ProfileStateCollector(
					this@observeLifecycleState,
					8
				)
			)
		}
	}
