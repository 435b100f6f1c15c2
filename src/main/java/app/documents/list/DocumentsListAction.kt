package app.documents.list

import app.utils.ComposeUtils
import com.zenvonor.hr.documents.list.DocumentsListFragment

class DocumentsListAction(
    private val fragment: DocumentsListFragment,
    private val variant: Int,
) : () -> Any? {
    /**
     * Variant 0 returns a value built from the navigation args. Variant 2 opens document creation.
     * Variant 1 and every other value navigate back.
     */
    override fun invoke(): Any? {
        when (variant) {
            0 -> return sr.e_2.t(fragment.documentsListArgs)
            1 -> {
                val employeeId = fragment.documentsListArgs.employeeId
                val employeeName = fragment.documentsListArgs.employeeName
                // Going back passes the current employee id and name along.
                su.c_2.K(fragment).e(ActionOnNavigateBack(employeeId = employeeId, employeeName = employeeName))
                return Unit
            }
            2 -> {
                // The tap is logged before navigating, so the event is recorded even if navigation
                // throws.
                fragment.analytics.logEvent(null, "documentCategory_addDocument_tap")
                val employeeId = fragment.documentsListArgs.employeeId
                val employeeName = fragment.documentsListArgs.employeeName
                // The new document is created in the category this list was opened for.
                val categoryId = fragment.documentsListArgs.categoryId
                ComposeUtils.navigateTo(
                    fragment,
                    ActionDocumentsListFragmentToDocumentCreationNavigation(
                        documentCategoryId = categoryId,
                        employeeId = employeeId,
                        employeeName = employeeName,
                    ),
                )
                return Unit
            }
            else -> {
                val employeeId = fragment.documentsListArgs.employeeId
                val employeeName = fragment.documentsListArgs.employeeName
                su.c_2.K(fragment).e(ActionOnNavigateBack(employeeId = employeeId, employeeName = employeeName))
                return Unit
            }
        }
    }
}
