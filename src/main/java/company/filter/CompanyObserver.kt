/*
 * Routes each observed value for the company fragment by caseNumber. Cases 0 to 2 replace one of
 * the view model's filter lists and raise totalPages, case 3 shows an error snackbar, and any
 * other number sets the progress bar visibility from an Int. A value that is not a List, IText or
 * Int as its case expects throws ClassCastException.
 */
package company.filter

import com.zenvonor.hr.company.CompanyFragment
import com.zenvonor.hr.model.FilterItemModel
import com.zenvonor.hr.ui.text.IText

class CompanyObserver(val fragment: CompanyFragment, val caseNumber: Int) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (caseNumber) {
            // Cases 0-2 store a filter list and add its checked entries (except id 0) to the count
            0 -> {
                (value as List<FilterItemModel>).apply {
                    fragment.viewModel.departments = this
                    if (isNotEmpty()) {
                        // Adds to totalPages rather than setting it. For example, checked entries
                        // with ids 0, 3 and 5 add 2, since id 0 is skipped.
                        fragment.viewModel.totalPages += fragment.viewModel.departments.filter {
                            it.checked && it.id != 0
                        }.size
                    }
                }
            }
            1 -> {
                (value as List<FilterItemModel>).apply {
                    fragment.viewModel.headers = this
                    if (isNotEmpty()) {
                        fragment.viewModel.totalPages += fragment.viewModel.headers.filter {
                            it.checked && it.id != 0
                        }.size
                    }
                }
            }
            2 -> {
                (value as List<FilterItemModel>).apply {
                    fragment.viewModel.sections = this
                    if (isNotEmpty()) {
                        fragment.viewModel.totalPages += fragment.viewModel.sections.filter {
                            it.checked && it.id != 0
                        }.size
                    }
                }
            }
            3 -> {
                (value as IText).apply {
                    fragment.onErrorSnackBar(this)
                }
            }
            else -> {
                (value as Int).apply {
                    fragment.setProgressBarVisibility(this)
                }
            }
        }
    }
}
