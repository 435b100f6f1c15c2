/*
 * Navigation directions from the documents list to the document details screen. The integer ids
 * are stored with snake_case keys, while the employee fields use camelCase keys, and the
 * destination must read these exact names.
 */
package app.documents.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R

public data class ActionDocumentsListFragmentToDocumentDetailsComposeFragment(
  public val categoryId: Int,
  public val documentId: Int,
  public val employeeId: String,
  public val employeeName: String? = null,
) : NavDirections {
  public override val actionId: Int = R.id.action_documentsListFragment_to_documentDetailsComposeFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putInt("category_id", this.categoryId)
      result.putInt("document_id", this.documentId)
      result.putString("employeeId", this.employeeId)
      result.putString("employeeName", this.employeeName)
      return result
    }
}
