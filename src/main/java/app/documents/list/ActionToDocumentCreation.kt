/*
 * Navigation directions from the documents list into the document creation flow. Only the category
 * and employee ids are required; every other field has a default. The arguments getter builds a
 * new Bundle on each read, and the destination reads each value back by its string key.
 */
package app.documents.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenvonor.hr.R
import com.zenvonor.hr.model.DocumentStatusModel
import java.io.Serializable

public data class ActionDocumentsListFragmentToDocumentCreationNavigation(
  public val dashboardSource: Boolean = false,
  public val documentId: String? = null,
  public val documentCategoryId: String,
  public val employeeId: String,
  public val employeeName: String? = null,
  public val requestStatus: DocumentStatusModel? = null,
  public val deadline: String? = null,
) : NavDirections {
  public override val actionId: Int = R.id.action_documentsListFragment_to_document_creation_navigation

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // dashboardSource is always written, so the receiver sees false rather than a missing key
      // when it is not set.
      result.putBoolean("dashboardSource", this.dashboardSource)
      result.putString("documentId", this.documentId)
      result.putString("documentCategoryId", this.documentCategoryId)
      result.putString("employeeId", this.employeeId)
      result.putString("employeeName", this.employeeName)
      // The check is made on the DocumentStatusModel class, not on the value, so a null
      // requestStatus is still put under its key. If the class is neither Parcelable nor
      // Serializable, no requestStatus key is written at all.
      if (Parcelable::class.java.isAssignableFrom(DocumentStatusModel::class.java)) {
        result.putParcelable("requestStatus",
            this.requestStatus as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DocumentStatusModel::class.java)) {
        result.putSerializable("requestStatus",
            this.requestStatus as Serializable?)
      }
      result.putString("deadline", this.deadline)
      return result
    }
}
