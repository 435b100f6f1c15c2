/*
 * Describes navigation to the signature image crop screen. It carries a uri string and an
 * UploadOrigin, and its arguments property packs them into a Bundle under the keys "uri" and
 * "origin" whenever the navigation library reads it.
 */
package entrypoints

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenvonor.hr.R
import com.zenvonor.hr.documents.sign.signature.UploadOrigin
import java.io.Serializable

public data class ActionEntryPointsToSignatureImageCrop(
    public val uri: String,
    public val origin: UploadOrigin
) : NavDirections {
    public override val actionId: Int
        public get() = R.id.action_entry_points_to_signature_image_crop

    /**
     * A new Bundle is built on each read.
     */
    public override val arguments: Bundle
        public get() {
            val result = Bundle()
            result.putString("uri", this.uri)
            // The test looks at UploadOrigin's class, not at the instance. An enum type passes the
            // Serializable branch, and a type that is neither Parcelable nor Serializable makes
            // every arguments read throw UnsupportedOperationException.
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
