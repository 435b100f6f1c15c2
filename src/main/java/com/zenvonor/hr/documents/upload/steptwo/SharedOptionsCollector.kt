package com.zenvonor.hr.documents.upload.steptwo

import com.zenvonor.hr.documents.upload.steptwo.OtherPeopleWithAccessOption.AllowLeader
import com.zenvonor.hr.documents.upload.steptwo.OtherPeopleWithAccessOption.AllowManager
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import kotlinx.coroutines.flow.FlowCollector

class SharedOptionsCollector(private val viewModel: DocumentUploadStepTwoViewModel) : FlowCollector<List<SHRSearchViewItem>> {

    override suspend fun emit(value: List<SHRSearchViewItem>) {
        // Each option keeps its enabled flag and type; only isChecked is taken from the emitted
        // items.
        val noAccessList = viewModel.otherPeopleWithAccess.value.content.map { option ->
            when (option) {
                is AllowManager -> {
                    // Items match by the permission name as id; with no matching item the option
                    // becomes unchecked.
                    val manager = value.firstOrNull { it.id == option.accessPermission.name }
                    AllowManager(
                        enabled = option.enabled,
                        isChecked = manager?.isSelected ?: false,
                    )
                }

                is AllowLeader -> {
                    val leader = value.firstOrNull { it.id == option.accessPermission.name }
                    AllowLeader(
                        enabled = option.enabled,
                        isChecked = leader?.isSelected ?: false,
                    )
                }
            }
        }

        // The options and their order stay the same; only their checked state changes here.
        viewModel.otherPeopleWithAccess.value = viewModel.otherPeopleWithAccess.value.copy(
            content = noAccessList,
        )
    }
}
