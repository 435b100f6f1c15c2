/*
 * Turns the raw children records from the navigation arguments into display-ready Child entries
 * once, at construction, and exposes them as LiveData. Each record is a list of named fields that
 * are looked up by key. Missing, blank or malformed values fall back to placeholder texts instead
 * of failing.
 */
package app.employee.children

import androidx.lifecycle.MutableLiveData
import app.preferences.AccountPreferences
import app.ui.settings.DateUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.adapter.asBooleanOrNull
import com.zenvonor.hr.api.adapter.asIntOrNull
import com.zenvonor.hr.api.adapter.asStringOrNull
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.views.BaseViewModel
import java.time.LocalDate

class ChildrenViewModel(
   accountPreferences: AccountPreferences,
   sageHRRepository: ISageHRRepository,
   navArgs: EmployeeChildrenFragmentArgs
) : BaseViewModel(sageHRRepository, accountPreferences) {

    val children = MutableLiveData(navArgs.childrenList.map { child ->
        val name = child.fields?.find { it.field == "full_name" }?.value?.asStringOrNull()?.let<String, IText?> {
            // A name that is empty or only whitespace becomes null, so the not-provided resource
            // text is used instead.
            if(it.trim().isNotEmpty()) {
                StringText(it)
            }
            else {
                null
            }
        } ?: ResourceText(R.string.child_name_not_provided)

        val _dateOfBirthYear = child.fields?.find { it.field == "year" }?.value?.asIntOrNull()
        val _dateOfBirthMonth = child.fields?.find { it.field == "month" }?.value?.asIntOrNull()
        val _dateOfBirthDay = child.fields?.find { it.field == "day" }?.value?.asIntOrNull()
        // A date of birth needs all three parts. runCatching turns an impossible date, such as
        // month 13 or 30 February, into null, which leaves only the year to show.
        val dateOfBirth = if(_dateOfBirthYear != null && _dateOfBirthMonth != null && _dateOfBirthDay != null) {
            kotlin.runCatching {
                LocalDate.of(
                    _dateOfBirthYear,
                    _dateOfBirthMonth,
                    _dateOfBirthDay
                )
            }.getOrNull()
        }
        else null

        // runCatching turns any exception thrown while parsing into null, so a bad adoption date
        // is shown as not provided.
        val adoptionDate = kotlin.runCatching {
            child.fields?.find { it.field == "adoption_date" }?.value?.asStringOrNull()?.let {
                DateUtils.parseIsoDateOrNull(it)
            }
        }.getOrNull()

        val dueDate = kotlin.runCatching {
            child.fields?.find { it.field == "due_date" }?.value?.asStringOrNull()?.let {
                DateUtils.parseIsoDateOrNull(it)
            }
        }.getOrNull()

        // Only an explicit true gives Yes. False, a missing field and a value that is not a
        // boolean all give No.
        val specialNeeds = child.fields?.find { it.field == "with_needs" }?.value?.asBooleanOrNull().let<Boolean?, ResourceText> {
            if(it == true) ResourceText(R.string.yes)
            else ResourceText(R.string.no)
        }

        Child(
            fullName = name,
            dateOfBirth = dateOrYearText(dateOfBirth, _dateOfBirthYear),
            dueDate = dateOrYearText(dueDate, dueDate?.year),
            adoptionDate = dateOrYearText(adoptionDate, adoptionDate?.year),
            isSpecialCare = specialNeeds
        )
    })
}
