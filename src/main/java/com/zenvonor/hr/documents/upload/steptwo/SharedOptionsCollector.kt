/*
 * Rebuilds the other-people-with-access options each time a list of access items is emitted, so
 * each option's enabled flag follows whether its matching item is selected. The collector holds
 * the view model and writes the rebuilt list back into its otherPeopleWithAccess state;
 * collectAccessOptions feeds it the accessOptions flow.
 */
package com.zenvonor.hr.documents.upload.steptwo

import com.zenvonor.hr.employeeprofile.documents.upload.steptwo.OtherPeopleWithAccessOption
import com.zenvonor.hr.employeeprofile.documents.upload.steptwo.OtherPeopleWithAccessOption.AllowLeader
import com.zenvonor.hr.employeeprofile.documents.upload.steptwo.OtherPeopleWithAccessOption.AllowManager
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import kotlinx.coroutines.flow.FlowCollector

class SharedOptionsCollector(private val viewModel: DocumentUploadStepTwoViewModel) : FlowCollector<List<SHRSearchViewItem>> {

    override suspend fun emit(value: List<SHRSearchViewItem>) {
        @Suppress("UNCHECKED_CAST")
        val noAccessList = (viewModel.otherPeopleWithAccess.value.content as List<OtherPeopleWithAccessOption>).map { option ->
            when (option) {
                is AllowManager -> {
                    // Items are matched on the option's accessId name; if no item has that id, the
                    // option becomes disabled, while isAvailable is carried over unchanged.
                    val manager = value.firstOrNull { it.id == option.accessId.name }
                    AllowManager(
                        isAvailable = option.isAvailable,
                        isEnabled = manager?.isSelected ?: false,
                    )
                }

                is AllowLeader -> {
                    val leader = value.firstOrNull { it.id == option.accessId.name }
                    AllowLeader(
                        isAvailable = option.isAvailable,
                        isEnabled = leader?.isSelected ?: false,
                    )
                }
            }
        }

        viewModel.otherPeopleWithAccess.value = viewModel.otherPeopleWithAccess.value.copy(
            content = noAccessList,
        )
    }
}
