package com.zenvonor.hr.employeeprofile

import com.zenvonor.hr.employeeprofile.details.EditableFieldViewModel
import com.zenvonor.hr.employeeprofile.details.EmployeeEditProfileDetailsViewModel
import com.zenvonor.hr.employeeprofile.details.IEditableField
import featureflags.store.FlagStore
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The profile part's editing view models, built directly with the arguments the definition hubs
 * used: edit employment details (KoinDefinitions 20: account preferences, repository, parameter 0 =
 * the employee id, the feature flags) and the shared field editor (EditDetailFragment, which time
 * off, meetings, documents and announcements also open; DefinitionLambda 14: parameter 0 = the
 * field).
 */
val profEditModule = module {
    viewModel { params ->
        EmployeeEditProfileDetailsViewModel(get(), get(), params.get<String>(), get<FlagStore>())
    }
    viewModel { params ->
        EditableFieldViewModel(get(), get(), params.get<IEditableField>())
    }
}
