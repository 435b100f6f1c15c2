/*
 * Each new people list replaces the MultiplePeople entry in the view model's options. The rebuilt
 * entry takes the current employee as its fixed person, and the updated options are written back
 * to optionsFlow. collectPeople runs this for as long as the people flow keeps emitting.
 */
package com.zenvonor.hr.documents.upload.steptwo.sharedwith

import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import kotlinx.coroutines.flow.FlowCollector
import com.zenvonor.hr.documents.upload.toIntOrZero

internal class SharedWithItemsCollector(private val viewModel: DocumentUploadStepTwoSharedWithViewModel) :
    FlowCollector<List<SHRSearchViewItem>> {

    override suspend fun emit(value: List<SHRSearchViewItem>) {
        val options = viewModel.options.value
        val multiplePeopleOption =
            options.firstOrNull { it is DocumentUploadSharedWithOption.MultiplePeople } as DocumentUploadSharedWithOption
        val employeeId = viewModel.navArgs.employeeId
        // This is null when the employee from the navigation arguments is not in the list.
        val employeeItem = value.firstOrNull { it.id == employeeId }
        // There is one id per item, in list order, and unticked items are included.
        val selectedPeople = value.map { it.id.toIntOrZero() }
        val updatedMultiplePeopleOption = DocumentUploadSharedWithOption.MultiplePeople(
            fixedPerson = employeeItem,
            selectedPersonIdList = value,
            ids = selectedPeople
        )
        val index = options.indexOf(multiplePeopleOption)
        if (index != -1) {
            // The entry is replaced in place in the same list that was read from options.
            options[index] = updatedMultiplePeopleOption
        }
        viewModel.optionsFlow.value = options
    }
}

/**
 * Suspends for as long as the people flow is collected.
 */
internal suspend fun DocumentUploadStepTwoSharedWithViewModel.collectPeople() {
    people.collect(collector = SharedWithItemsCollector(this))
}
