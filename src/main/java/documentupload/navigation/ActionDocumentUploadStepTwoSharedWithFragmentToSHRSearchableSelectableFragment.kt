/*
 * Describes a navigation action that opens a searchable multi-select list. It packs the given
 * items and the optional selected and preselected ids into the argument bundle, together with
 * fixed settings. A navigation controller reads actionId to pick the destination and arguments to
 * fill it, and every read of arguments builds a fresh Bundle.
 */
package documentupload.navigation

import android.os.Bundle
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import java.util.Arrays
import androidx.navigation.NavDirections

@Suppress("UNCHECKED_CAST")
data class ActionDocumentUploadStepTwoSharedWithFragmentToSHRSearchableSelectableFragment(
    val items: Array<SHRSearchViewItem>,
    val idSelected: String? = null,
    val preselectedItemsIds: Array<String>? = null,
) : NavDirections {
    override val actionId: Int = R.id.action_DocumentUploadStepTwoSharedWithFragment_to_SHRSearchableSelectableFragment

    @Suppress("DEPRECATION")
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putInt("titleResId", R.string.doc_create_share_multiple_header_title)
            bundle.putBoolean("isMultiSelect", true)
            bundle.putBoolean("isSearchable", true)
            bundle.putBoolean("hasStickyHeaders", true)
            bundle.putString("idSelected", this.idSelected)
            // These two keys are always written with null, so the bundle carries them as present
            // keys with null values rather than leaving them out.
            bundle.putString("preselectedItemId", null)
            bundle.putString("screenName", null)
            bundle.putStringArray("preselectedItemsIds", this.preselectedItemsIds)
            // This call compiles only because SHRSearchViewItem is Parcelable, and the items reach
            // the destination through the bundle under the key items.
            bundle.putParcelableArray("items", this.items)
            bundle.putBoolean("selectAllEnabled", true)
            return bundle
        }

    // The fixed arguments (title, flags and null ids) take part in the hash as well
    override fun hashCode(): Int {
        var result = R.string.doc_create_share_multiple_header_title.hashCode()
        result = result * 31 + Arrays.hashCode(items)
        // Each true flag adds Boolean's hash of 1231, as in result * 31 + 1231 for isMultiSelect,
        // and the steps follow the order of the bundle keys.
        result = result * 31 + true.hashCode()
        result = result * 31 + true.hashCode()
        result = result * 31 + true.hashCode()
        result = result * 31 + (idSelected?.hashCode() ?: 0)
        // The null preselectedItemId and screenName each add 0, so only the multiplication by 31
        // remains for them.
        result = result * 31
        result = result * 31
        // Arrays.hashCode hashes contents, so equal ids held in different arrays hash alike, and a
        // null array counts as 0.
        result = result * 31 + (preselectedItemsIds?.let { Arrays.hashCode(it) } ?: 0)
        result = result * 31 + true.hashCode()
        return result
    }

    override fun toString(): String {
        val itemsText = Arrays.toString(items)
        val preselectedText = Arrays.toString(preselectedItemsIds)
        return "ActionDocumentUploadStepTwoSharedWithFragmentToSHRSearchableSelectableFragment(titleResId=2132017584, items=" +
            itemsText + ", isMultiSelect=true, isSearchable=true, hasStickyHeaders=true, idSelected=" + idSelected +
            ", preselectedItemId=null, screenName=null, preselectedItemsIds=" + preselectedText +
            ", selectAllEnabled=true)"
    }
}
