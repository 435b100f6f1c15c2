/*
 * Acts as a zero-argument callback for the signing list fragment and chooses its behaviour by
 * kind. Kind 0 returns the fragment's arguments as a string list. Any other kind navigates back
 * with the employee id and name read from those arguments and returns Unit.
 */
package app.documents2

import com.zenvonor.hr.documents.sign.list.DocumentsSignListFragment
import navigation.NavigationUtils
import utils.UiUtils

class DocumentsSignListCallback(val fragment: DocumentsSignListFragment, val kind: Int) : Function0<Any?> {
    override fun invoke() =
        when (kind) {
            0 -> UiUtils.toStringList(fragment.args)
            1 -> {
                val employeeId = fragment.args.employeeId
                val employeeName = fragment.args.employeeName
                NavigationUtils.findNavController(fragment).navigate(
                    ActionOnNavigateBack(employeeId, employeeName)
                )
                Unit
            }
            else -> {
                val employeeId = fragment.args.employeeId
                val employeeName = fragment.args.employeeName
                NavigationUtils.findNavController(fragment).navigate(
                    ActionOnNavigateBack(employeeId, employeeName)
                )
                Unit
            }
        }
}
