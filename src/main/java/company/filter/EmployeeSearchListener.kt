package company.filter

import androidx.appcompat.widget.SearchView
import com.zenvonor.hr.company.CompanyFragment

/**
 * The people directory's search box (the R8-merged search.SimpleOnQueryTextListener's kind 17):
 * every change of the query filters the list by name or position; submitting filters once more and
 * leaves the rest (closing the keyboard) to the search view.
 */
class EmployeeSearchListener(private val fragment: CompanyFragment) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String?): Boolean {
        fragment.viewModel.filterEmployees(query.orEmpty())
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        fragment.viewModel.filterEmployees(newText.orEmpty())
        return true
    }
}
