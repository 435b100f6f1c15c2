package com.zenvonor.hr.employeeprofile.personalinformation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.CustomFieldsItemModel
import com.zenvonor.hr.model.EmployeePersonalInformationChildrenItemModel
import com.zenvonor.hr.model.FieldsItemModel
import com.zenvonor.hr.ui.views.BaseViewModel
import kotlinx.coroutines.launch
import app.employeeprofile2.EmployeePersonalInformationFragmentArgs
import app.employeeprofile2.Section
import app.preferences.AccountPreferences

/**
 * The read-only personal information screen (the hubs call it PersonalInformationViewModel):
 * the employee's personal fields grouped into [Sections], the custom fields and the children.
 */
class EmployeePersonalInformationViewModel(
        preferences: AccountPreferences,
        repository: ISageHRRepository,
        private val args: EmployeePersonalInformationFragmentArgs
) : BaseViewModel(repository, preferences) {

    private val items = MutableLiveData<List<Any>>(emptyList())
    fun getItems(): MutableLiveData<List<Any>> = items

    private val isLoading = MutableLiveData(true)
    fun getIsLoading(): MutableLiveData<Boolean> = isLoading

    private val selectedItems = MutableLiveData<List<Any>>(emptyList())
    fun getSelectedItems(): MutableLiveData<List<Any>> = selectedItems

    private val errors = MutableLiveData<List<Any>>(emptyList())
    fun getErrors(): MutableLiveData<List<Any>> = errors

    /** What the screen reads (PersonalInformationContent): loading flag, sections, custom fields, children. */
    val loading: MutableLiveData<Boolean> get() = isLoading
    val sections = MutableLiveData<List<Section>>(emptyList())
    val customFields = MutableLiveData<List<CustomFieldsItemModel>>(emptyList())
    val children = MutableLiveData<List<EmployeePersonalInformationChildrenItemModel>>(emptyList())

    /**
     * Placed after the properties so items and isLoading exist before getDetails writes them.
     */
    init {
        getDetails()
    }

    /**
     * Public so the screen can reload; isLoading is set before launching and cleared only after
     * items are assigned.
     */
    fun getDetails() {
        isLoading.value = true
        viewModelScope.launch {
            when (val result = repository.getEmployeePersonalDetails(args.employeeId)) {
                is RequestResult.Success -> {
                    val data = result.response
                    val grouped = groupFields(data.fields.orEmpty())
                    items.value = grouped
                    sections.value = grouped
                    customFields.value = data.customFields.orEmpty()
                    children.value = data.children.orEmpty()
                }
                is RequestResult.Error -> consumeError(result)
            }
            isLoading.value = false
        }
    }

    /**
     * Fields go to the section their key belongs to (the same key lists the edit screen uses);
     * unknown keys go to OTHER. Sections keep the enum's order, fields their input order, and a
     * section without fields gets no entry.
     */
    private fun groupFields(fields: List<FieldsItemModel>): List<Section> {
        val grouped = fields.groupBy { field ->
            when (field.field ?: "") {
                in listOf("date_of_birth", "nationality", "gender", "marital_status") -> Sections.DETAILS
                in listOf("position", "street_first", "street_second", "city", "state", "post_code", "country") -> Sections.PERSONAL_ADDRESS
                in listOf("home_phone", "mobile_phone", "email_personal") -> Sections.PERSONAL_CONTACT_DETAILS
                else -> Sections.OTHER
            }
        }.toSortedMap()
        return grouped.map { (section, list) -> Section(section.titleResId, ArrayList(list)) }
    }
}
