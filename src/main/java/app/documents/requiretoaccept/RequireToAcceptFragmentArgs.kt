/*
 * Rebuilds the require-to-accept screen's single argument from a navigation Bundle. fromBundle
 * reads the "content" entry and checks that its declared type can travel in a Bundle. It throws on
 * a missing key or a null value, so any args it returns hold non-null content.
 */
package app.documents.requiretoaccept

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent
import java.io.Serializable

data class RequireToAcceptFragmentArgs(
    val content: SHRAcceptanceDependantContentContent
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequireToAcceptFragmentArgs {
            // The class loader is set before reading so that a Parcelable value of an app class
            // can be unmarshalled.
            bundle.setClassLoader(RequireToAcceptFragmentArgs::class.java.classLoader)
            val __content : SHRAcceptanceDependantContentContent?
            if (bundle.containsKey("content")) {
                // This tests the declared class, not the stored value; if that class is neither
                // Parcelable nor Serializable, reading fails even when the key exists.
                if (Parcelable::class.java.isAssignableFrom(SHRAcceptanceDependantContentContent::class.java) ||
                        Serializable::class.java.isAssignableFrom(SHRAcceptanceDependantContentContent::class.java)) {
                    __content = bundle.get("content") as SHRAcceptanceDependantContentContent?
                } else {
                    throw UnsupportedOperationException(SHRAcceptanceDependantContentContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key may be present with a null value; that case throws here rather than
                // yielding args with null content.
                if (__content == null) {
                    throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
            }
            return RequireToAcceptFragmentArgs(__content)
        }
    }
}
