/*
 * Two navigation actions out of the categories screen carry the same three values and differ only
 * in their action id, and so in the destination they open.
 */
package app.documents3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R

/** From a category to its documents (documentsListFragment's arguments). */
data class ActionDocumentsCategoriesToDocumentsList(
    val categoryId: String,
    val employeeId: String,
    val employeeName: String? = null,
) : NavDirections {
    override val actionId: Int get() = R.id.action_documentsCategoriesFragment_to_documentsListFragment

    /**
     * Each read builds a new Bundle, so its keys must match the names the list destination reads
     * its arguments under.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("categoryId", categoryId)
            putString("employeeId", employeeId)
            // A missing name stays null and is still stored, so the key is present with a null
            // value.
            putString("employeeName", employeeName)
        }
}

/** From the signable-documents category to the list of documents to sign. */
data class ActionDocumentsCategoriesToDocumentsSignList(
    val categoryId: String,
    val employeeId: String,
    val employeeName: String? = null,
) : NavDirections {
    override val actionId: Int get() = R.id.action_documentsCategoriesFragment_to_documentsSignListFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("categoryId", categoryId)
            putString("employeeId", employeeId)
            putString("employeeName", employeeName)
        }
}
