/*
 * Navigation action to the image-crop screen, carrying the image uri string and an UploadOrigin.
 * Each read of arguments builds a fresh Bundle with "uri" as a string and "origin" stored through
 * whichever of Parcelable or Serializable UploadOrigin implements.
 */
package app.signature

import android.os.Bundle
import android.os.Parcelable
import com.zenvonor.hr.R
import com.zenvonor.hr.documents.sign.signature.UploadOrigin
import java.io.Serializable
import androidx.navigation.NavDirections

public data class ActionDocumentsSignSignatureFragmentToCropImageFragment(
  public val uri: String,
  public val origin: UploadOrigin,
) : NavDirections {
  public override val actionId: Int = R.id.action_DocumentsSignSignatureFragment_to_CropImageFragment

  public override val arguments: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      val result = Bundle()
      result.putString("uri", this.uri)
      // An enum UploadOrigin is Serializable and so takes the second branch; a type that is
      // neither makes every read of arguments throw.
      if (Parcelable::class.java.isAssignableFrom(UploadOrigin::class.java)) {
        result.putParcelable("origin", this.origin as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UploadOrigin::class.java)) {
        result.putSerializable("origin", this.origin as Serializable)
      } else {
        throw UnsupportedOperationException(UploadOrigin::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
