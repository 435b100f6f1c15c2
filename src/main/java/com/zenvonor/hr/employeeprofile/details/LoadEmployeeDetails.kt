/*
 * Loads the edit-profile screen's data through three repository calls made one after another, then
 * turns the details response into editable field models. The employee record decides whether email
 * change is visible, with a feature flag as a gate. The employee list is then cached for
 * employee-picker fields, and the details response's standard and custom fields are mapped to
 * IEditableField variants. Only the editable variants are published to editableFields and
 * originalFields. The details step reads the visibility and employee list written by the first two
 * steps, so a failure in either leaves those at their previous values. Afterwards the change-email
 * dialog is set up according to whether the viewed employee is the logged-in user, and loading is
 * cleared.
 */
package com.zenvonor.hr.employeeprofile.details

import com.zenvonor.hr.R
import com.zenvonor.hr.api.adapter.asLocalDateOrNull
import com.zenvonor.hr.api.adapter.asStringListOrNull
import com.zenvonor.hr.api.adapter.asStringOrNull
import com.zenvonor.hr.api.adapter.hasValue
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.featureflags.flags.FeatureFlag
import com.zenvonor.hr.model.OptionsModel
import com.zenvonor.hr.model.changeEditability
import com.zenvonor.hr.ui.text.ResourceText
import app.employeeprofile.ChangeEmailDialogResources
import app.support.orFalse

/**
 * As an extension on the view model it reads and writes the view model's state flows directly; the
 * requests are awaited in sequence, not run concurrently.
 */
internal suspend fun EmployeeEditProfileDetailsViewModel.loadEmployeeDetails(id: String) {

    //Email change - Permissions loading
    when (
        val result =
            repository.getEmployee(id)
    ) {
        is RequestResult.Success -> {
            // When the flag is off the visibility is forced to false, so the isEditable argument
            // given to changeEditability below is always false.
            if (featureFlags.isEnabled(FeatureFlag.EMAIL_CHANGE_FEATURE)) {
                isEmailChangeEnabledVisibility.update {
                    result.response.employee.permissions.changeSageIdEmail
                }
            } else {
                isEmailChangeEnabledVisibility.update { false }
            }
            // Stored whether or not the feature flag is on.
            selectedField.update { result.response.employee.sageIdEmailChangeUrl }
        }
        is RequestResult.Error -> {
            // A failure leaves the visibility at its previous value; loading still continues with
            // the next request.
            result.consumeError()
        }
    }

    //Employees loading
    when (

        val result = repository
            .getEmployees()
    ) {
        is RequestResult.Success -> {
            // Cached so the employee-picker custom fields below can offer these as options; if
            // this request fails the earlier value stays, and null becomes an empty list below.
            pendingFields.update { result.response.employees }
        }
        is RequestResult.Error -> result.consumeError()
    }

    when (
        val result =
            repository
                .getEmployeeDetails(id)
    ) {
        is RequestResult.Success -> {
            val employeeDetailDataModels = result.response

            // True only when the start date field is present and explicitly not editable
            val removingStartDate = employeeDetailDataModels.fields?.firstOrNull {
                it.field == "work_start_date"
            }?.edit == false

            // Example: a work_start_date entry with edit false sets true; a missing entry, or edit
            // true or null, sets false.
            isSaveEnabled.update { removingStartDate }

            // A missing options block falls back to an empty model, so the option lookups below
            // still have a model to query; the same model is published to options at the end for
            // saving.
            val optionsModel = employeeDetailDataModels.options ?: OptionsModel()

            val employees = pendingFields.value ?: listOf()

            val fieldItems = (employeeDetailDataModels.fields ?: listOf())
                .map {
                    // Applied to every field with the name work_email; isEditable is true only
                    // when email change is visible and the field's value passes hasValue.
                    it.changeEditability(
                        isEditable = isEmailChangeEnabledVisibility.value.orFalse() && it.value.hasValue(),
                        fieldName = "work_email"
                    )
                }
                .mapNotNull { model ->
                    when (val fieldId = model.field) {
                        // Fields without an id are dropped, because the id drives the option
                        // lookup, the type choice and the editor model.
                        null -> null
                        else -> {
                            // Null option values become empty strings, so the list keeps one entry
                            // per option.
                            val fieldOptions = optionsModel.getOptionsList(fieldId)
                                .map { optionsModel -> optionsModel.value ?: "" }

                            // work_email always gets an email editor whatever its declared type;
                            // other ids are matched on FieldType.key, and an unknown type gives
                            // null, which drops the field.
                            val fieldType = when (fieldId) {
                                "work_email" -> FieldType.EMAIL
                                else -> FieldType.values().firstOrNull { type -> type.key == model.type }
                            }

                            val fieldName = FieldItemModelNameProvider(resourceProvider, fieldId)
                            // A null edit flag counts as not editable, and such fields are removed
                            // by the filter before publishing.
                            val editable = model.edit.orFalse()
                            val value = model.value

                            when (fieldType) {
                                null -> null
                                FieldType.STRING -> {
                                    IEditableField.Text(
                                        fieldId = fieldId,
                                        fieldName = fieldName,
                                        editable = editable,
                                        description = null,
                                        value = value?.asStringOrNull().orEmpty(),
                                        forceSingleLine = true
                                    )
                                }
                                FieldType.DROPDOWN -> {
                                    // A standard dropdown with no options is dropped, whereas a
                                    // custom dropdown is kept even with an empty option list.
                                    if (fieldOptions.isNotEmpty()) {
                                        // An empty stored value is passed as null rather than as
                                        // an empty string.
                                        IEditableField.Dropdown(
                                            fieldId = fieldId,
                                            fieldName = fieldName,
                                            editable = editable,
                                            description = null,
                                            value = value?.asStringOrNull()?.ifEmpty { null },
                                            options = fieldOptions
                                        )
                                    } else null
                                }
                                FieldType.EMAIL -> {
                                    IEditableField.Email(
                                        fieldId = fieldId,
                                        fieldName = fieldName,
                                        editable = editable,
                                        description = null,
                                        value = value?.asStringOrNull().orEmpty()
                                    )
                                }
                                // A value that asLocalDateOrNull cannot convert gives a null date
                                // instead of dropping the field.
                                FieldType.DATE -> {
                                    IEditableField.Date(
                                        fieldId = fieldId,
                                        fieldName = fieldName,
                                        editable = editable,
                                        description = null,
                                        localDate = value?.asLocalDateOrNull()
                                    )
                                }
                                else -> null
                            }
                        }
                    }
                }

            // Custom fields carry their own label, options and description instead of using the
            // shared OptionsModel and resource names.
            val customFieldItems = (employeeDetailDataModels.customFields ?: listOf())
                .mapNotNull { model ->
                    when (val fieldId = model.field) {
                        null -> null
                        else -> {
                            val fieldOptions = model.options ?: listOf()
                            // A null type, or one matching no FieldType key, yields null and drops
                            // the field.
                            val fieldType = model.type?.let { modelType -> FieldType.values().firstOrNull { type -> type.key == modelType } }
                            val fieldName = CustomFieldNameProvider(model.label)
                            val editable = model.edit.orFalse()
                            val value = model.value

                            when (fieldType) {
                                null -> null
                                // URL, e-mail and long-text custom fields have no dedicated editor, so they are
                                // edited as plain text.
                                FieldType.CUSTOM_TEXT_FIELD, FieldType.CUSTOM_URL_FIELD, FieldType.CUSTOM_EMAIL_FIELD, FieldType.CUSTOM_LONG_TEXT_FIELD -> {
                                    // Only long text may span several lines; the other three kinds
                                    // are forced onto a single line.
                                    IEditableField.Text(
                                        fieldId = fieldId,
                                        fieldName = fieldName,
                                        editable = editable,
                                        description = model.description,
                                        value = value?.asStringOrNull().orEmpty(),
                                        forceSingleLine = fieldType != FieldType.CUSTOM_LONG_TEXT_FIELD
                                    )
                                }
                                // Unlike the standard dropdown, an empty value stays an empty
                                // string here.
                                FieldType.CUSTOM_DROPDOWN_FIELD -> {
                                    IEditableField.Dropdown(
                                        fieldId = fieldId,
                                        fieldName = fieldName,
                                        editable = editable,
                                        description = model.description,
                                        value = value?.asStringOrNull().orEmpty(),
                                        options = fieldOptions
                                    )
                                }
                                // The stored value is read as a list of strings, and a value that
                                // is not one becomes an empty list.
                                FieldType.CUSTOM_FIELD_MULTISELECT -> {
                                    IEditableField.MultiSelect(
                                        fieldId = fieldId,
                                        fieldName = fieldName,
                                        editable = editable,
                                        description = model.description,
                                        value = value?.asStringListOrNull().orEmpty(),
                                        options = fieldOptions
                                    )
                                }
                                FieldType.CUSTOM_EMPLOYEE_PICKER_FIELD -> {
                                    // Example: a stored empty string becomes null in the model,
                                    // and the options are the employees cached in the second step.
                                    val optionValue = value?.asStringOrNull().orEmpty()
                                    IEditableField.EmployeesDropdown(
                                        fieldId = fieldId,
                                        fieldName = fieldName,
                                        editable = editable,
                                        description = model.description,
                                        value = optionValue.ifEmpty { null },
                                        options = employees
                                    )
                                }
                                FieldType.CUSTOM_TAGS -> {
                                    IEditableField.Tag(
                                        fieldId = fieldId,
                                        fieldName = fieldName,
                                        editable = editable,
                                        description = model.description,
                                        value = value?.asStringListOrNull().orEmpty()
                                    )
                                }
                                FieldType.CUSTOM_DATE -> {
                                    IEditableField.Date(
                                        fieldId = fieldId,
                                        fieldName = fieldName,
                                        editable = editable,
                                        description = model.description,
                                        localDate = value?.asLocalDateOrNull()
                                    )
                                }
                                else -> null
                            }
                        }
                    }
                }

            // Standard fields come first, then custom fields, each in response order.
            val editableFieldsData = fieldItems + customFieldItems

            // Both flows start with equal contents, and each gets its own list from a separate
            // filter call; fields made editable through changeEditability are kept too.
            editableFields.update { editableFieldsData.filter { it.editable } }
            originalFields.update { editableFieldsData.filter { it.editable } }

            options.update { optionsModel }
        }
        is RequestResult.Error -> result.consumeError()
    }

    // The logged-in user's employee_id is compared with the viewed profile's id to choose the
    // dialog.
    val userId = preferences.getUser {}.employee_id

    // Own profile: change the email directly; otherwise send a change request to the employee
    if (userId == this.employeeId) {
        // Confirming sets isEditing and shows the change-email web view, so the user changes their
        // own email.
        changeEmailDialog.update {
            ChangeEmailDialogResources(
                title = ResourceText(R.string.change_email_alert_title),
                content = ResourceText(R.string.change_email_alert_message),
                confirmText = ResourceText(R.string.change),
                dismissText = ResourceText(R.string.doc_delete_alert_close),
                confirmAction = { isEditing = true; showChangeEmailWebView.update { true } }
            )
        }
    } else {
        // For another employee, confirming calls emailChangeRequest instead of opening the web
        // view.
        changeEmailDialog.update {
            ChangeEmailDialogResources(
                title = ResourceText(R.string.change_email_alert_title),
                content = ResourceText(R.string.change_employee_email_alert_message),
                confirmText = ResourceText(R.string.send_email_button),
                dismissText = ResourceText(R.string.doc_delete_alert_close),
                confirmAction = {
                    emailChangeRequest()
                }
            )
        }
    }
    // Reached after every request, whether each succeeded or failed.
    isLoading.update { false }
}
