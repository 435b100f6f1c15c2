/*
 * Describes a navigation step from the payslips list to a P60 detail screen, carrying an employee
 * id, a document id and an optional title. Equality and hashing use all three values, and a null
 * title equals only another null title.
 */
package en

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R

class P60DetailAction(val employeeId: String, val documentId: String, val title: String?) : NavDirections {

    override val actionId: Int
        get() = R.id.action_payslipsFragment_to_p60DetailFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("employeeId", employeeId)
            bundle.putString("documentId", documentId)
            // A null title is still written under "title", so the key is present with a null
            // value.
            bundle.putString("title", title)
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is P60DetailAction) {
            return false
        }
        if (employeeId != other.employeeId) {
            return false
        }
        if (documentId != other.documentId) {
            return false
        }
        if (title != other.title) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Fields are combined with the usual 31 multiplier. A null title adds 0, so the hash is
        // then (employeeId.hashCode() * 31 + documentId.hashCode()) * 31.
        val result = (employeeId.hashCode() * 31 + documentId.hashCode()) * 31
        return result + (title?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ActionPayslipsFragmentToP60DetailFragment(employeeId=$employeeId, documentId=$documentId, title=$title)"
    }
}
