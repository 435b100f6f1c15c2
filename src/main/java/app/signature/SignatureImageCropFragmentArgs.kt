/*
 * Reads the navigation arguments for the crop screen from a Bundle. fromBundle requires both the
 * "uri" string and the "origin" UploadOrigin. Each key is first checked for presence and then for
 * null, so each failure gives its own message.
 */
package app.signature

import android.os.Bundle
import android.os.Parcelable
import com.zenvonor.hr.documents.sign.signature.UploadOrigin
import java.io.Serializable
import androidx.navigation.NavArgs

data class SignatureImageCropFragmentArgs(
    val uri: String,
    val origin: UploadOrigin
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignatureImageCropFragmentArgs {
            // The class loader is set before any read so that the bundle can rebuild app classes
            // such as UploadOrigin.
            bundle.classLoader = SignatureImageCropFragmentArgs::class.java.classLoader
            // A missing key and a key holding null are reported separately; the null case is
            // caught by the elvis throw on the next read.
            if (!bundle.containsKey("uri")) {
                throw IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue")
            }
            val uri = bundle.getString("uri")
                ?: throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("origin")) {
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            }
            // This guard throws only when UploadOrigin is neither Parcelable nor Serializable, and
            // an enum passes because every enum is Serializable.
            if (!Parcelable::class.java.isAssignableFrom(UploadOrigin::class.java) &&
                !Serializable::class.java.isAssignableFrom(UploadOrigin::class.java)
            ) {
                throw UnsupportedOperationException(
                    UploadOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A null stored under "origin" casts to null and then triggers the non-null error.
            val origin = bundle.get("origin") as UploadOrigin?
                ?: throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
            return SignatureImageCropFragmentArgs(
                uri = uri,
                origin = origin
            )
        }
    }
}
