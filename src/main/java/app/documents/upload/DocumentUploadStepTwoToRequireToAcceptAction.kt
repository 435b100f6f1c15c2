/*
 * Describes a navigation from the document upload step two screen to the require-to-accept screen
 * that carries one content value. The navigation controller reads actionId and arguments, and
 * arguments packs content under the key "content". Equality and hashing depend only on content.
 */
package app.documents.upload

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent
import java.io.Serializable

class DocumentUploadStepTwoToRequireToAcceptAction(
    val content: SHRAcceptanceDependantContentContent
) : NavDirections {
  override val actionId: Int get() = R.id.action_documentUploadStepTwoFragment_to_requireToAcceptFragment

  /**
   * A new Bundle is built on every read, so changing one returned Bundle does not affect later
   * reads.
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    // The check is on the declared class, not on the runtime object, so every instance of this
    // action takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(SHRAcceptanceDependantContentContent::class.java)) {
      result.putParcelable("content", this.content as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SHRAcceptanceDependantContentContent::class.java)) {
      result.putSerializable("content", this.content as Serializable)
    } else {
      // The exception is thrown on each read of arguments, not when the action is constructed.
      throw UnsupportedOperationException(SHRAcceptanceDependantContentContent::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun hashCode(): Int {
    return content.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other == null || javaClass != other.javaClass) {
      return false
    }
    other as DocumentUploadStepTwoToRequireToAcceptAction

    if (content != other.content) {
      return false
    }

    return true
  }

  override fun toString() =
      "ActionDocumentUploadStepTwoFragmentToRequireToAcceptFragment" +
          "(content=$content" +
          ")"
}
