/*
 * Describes the navigation action from the employee profile screen to the document categories
 * screen, carrying an employee id and an optional name. Equality and the hash use both fields, so
 * two actions for the same id but different names are distinct.
 */
package app.employeeprofile.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R

class ActionEmployeeProfileToDocumentsCategories(
    val employeeId: String,
    val employeeName: String?
) : NavDirections {
    override val actionId: Int get() = R.id.action_employeeProfileFragment_to_documentsCategoriesFragment

    override val arguments: Bundle get() = Bundle().apply {
        putString("employeeId", employeeId)
        // A null employeeName is still stored under its key, so the destination finds the key
        // present with a null value.
        putString("employeeName", employeeName)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ActionEmployeeProfileToDocumentsCategories
        if (employeeId != other.employeeId) return false
        if (employeeName != other.employeeName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = employeeId.hashCode()
        // Standard 31-based combination; a null name adds 0, so the hash then equals 31 times the
        // id's hash.
        result = 31 * result + (employeeName?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "ActionEmployeeProfileFragmentToDocumentsCategoriesFragment(employeeId=$employeeId, employeeName=$employeeName)"
}
