/*
 * Rebuilds the navigation arguments from the destination's Bundle. The document is read as a
 * Parcelable under the key "document", the same key RightToWorkListViewModel writes.
 */
package righttowork

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.zenvonor.hr.model.RightToWorkDocumentsItemModel

/** The arguments of RightToWorkDetailsFragment: the document it shows. */
data class RightToWorkDetailsFragmentArgs(val document: RightToWorkDocumentsItemModel) : NavArgs {
    /**
     * If the document is missing, or is not of that type, requireNotNull throws
     * IllegalArgumentException instead of returning args holding null.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RightToWorkDetailsFragmentArgs =
            RightToWorkDetailsFragmentArgs(
                requireNotNull(BundleCompat.getParcelable(bundle, "document", RightToWorkDocumentsItemModel::class.java)) { "Required argument \"document\" is missing" }
            )
    }
}
