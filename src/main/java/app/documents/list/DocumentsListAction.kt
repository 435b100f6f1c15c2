/*
 * Bundles several of the list fragment's callbacks into one callable, chosen by variant. Variant 0
 * returns Koin parameters built from the fragment's filter. Variant 2 logs an analytics event and
 * opens document creation. Variant 1 and every other value navigate back with the filter's
 * employee id and name. Each call reads fragment.filter at that moment, so it sees the current
 * filter rather than a copy taken when the object was built.
 */
package app.documents.list

import app.utils.ComposeUtils
import androidx.navigation.fragment.NavHostFragment
import org.koin.core.parameter.parametersOf
import com.zenvonor.hr.documents.list.DocumentsListFragment

class DocumentsListAction(
    private val fragment: DocumentsListFragment,
    private val variant: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (variant) {
            // The result wraps the current filter so that Koin can pass it to whatever is resolved
            // with these parameters.
            0 -> return parametersOf(fragment.filter)
            1 -> {
                val employeeId = fragment.filter.employeeId
                val employeeName = fragment.filter.employeeName
                NavHostFragment.findNavController(fragment).navigate(ActionOnNavigateBack(employeeId = employeeId, employeeName = employeeName))
                return Unit
            }
            2 -> {
                // The tap is logged before navigation starts, so it is recorded even if the
                // navigation call throws.
                fragment.analytics.onBundleEnd(null, "documentCategory_addDocument_tap")
                val employeeId = fragment.filter.employeeId
                val employeeName = fragment.filter.employeeName
                val categoryId = fragment.filter.categoryId
                // ComposeUtils is brought into scope here so that navigateTo can be called on the
                // fragment. Only the category and employee fields come from the filter, and the
                // remaining fields of the direction keep their defaults.
                with(ComposeUtils) { fragment.navigateTo(
                    ActionDocumentsListFragmentToDocumentCreationNavigation(
                        documentCategoryId = categoryId,
                        employeeId = employeeId,
                        employeeName = employeeName,
                    ),
                ) }
                return Unit
            }
            else -> {
                val employeeId = fragment.filter.employeeId
                val employeeName = fragment.filter.employeeName
                NavHostFragment.findNavController(fragment).navigate(ActionOnNavigateBack(employeeId = employeeId, employeeName = employeeName))
                return Unit
            }
        }
    }
}
