/*
 * Describes one navigation step from the document upload screen to a searchable selection list.
 * The navigation library reads actionId and arguments, and the getter builds a new Bundle from the
 * five properties plus fixed single-select values. equals, hashCode and toString treat the items
 * array by content, so two directions with equal items match.
 */
package app.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem

data class ActionDocumentUploadToSearchable(
    val titleResId: Int,
    val items: Array<SHRSearchViewItem>,
    val isSearchable: Boolean,
    val preselectedItemId: String?,
    val screenName: String?
) : NavDirections {
  override val actionId: Int =
      com.zenvonor.hr.R.id.action_documentUploadFragment_to_SHRSearchableSelectableFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putInt("titleResId", this.titleResId)
      // Single selection, no sticky headers, no idSelected, no preselected id list and no
      // select-all are always sent, so the receiving screen gets these keys even though callers
      // cannot set them.
      result.putBoolean("isMultiSelect", false)
      result.putBoolean("isSearchable", this.isSearchable)
      result.putBoolean("hasStickyHeaders", false)
      result.putString("idSelected", null)
      result.putString("preselectedItemId", this.preselectedItemId)
      result.putString("screenName", this.screenName)
      result.putStringArray("preselectedItemsIds", null)
      result.putParcelableArray("items", this.items)
      result.putBoolean("selectAllEnabled", false)
      return result
    }

  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other !is ActionDocumentUploadToSearchable -> false
      this.titleResId != other.titleResId -> false
      !this.items.contentEquals(other.items) -> false
      this.isSearchable != other.isSearchable -> false
      this.preselectedItemId != other.preselectedItemId -> false
      this.screenName != other.screenName -> false
      else -> true
    }
  }

  override fun hashCode(): Int {
    // The fixed arguments (isMultiSelect, hasStickyHeaders, idSelected, preselectedItemsIds,
    // selectAllEnabled) still take their place in the hash.
    var result = this.titleResId.hashCode()
    // Example: titleResId 5 and an empty items array (content hash 1) give 31 * 5 + 1 = 156; the
    // next step adds the hash of false, 1237, for 31 * 156 + 1237 = 6073.
    result = 31 * result + this.items.contentHashCode()
    result = 31 * result + false.hashCode()
    result = 31 * result + this.isSearchable.hashCode()
    result = 31 * result + false.hashCode()
    // idSelected is always null and counts as 0, so only the multiplication remains; the later
    // bare multiply does the same for preselectedItemsIds.
    result = 31 * result
    result = 31 * result + (this.preselectedItemId?.hashCode() ?: 0)
    result = 31 * result + (this.screenName?.hashCode() ?: 0)
    result = 31 * result
    return 31 * result + false.hashCode()
  }

  override fun toString(): String {
    val itemsText = this.items.contentToString()
    val preselectedItemsIdsText = (null as Array<String>?).contentToString()
    return "ActionDocumentUploadFragmentToSHRSearchableSelectableFragment(titleResId=" +
        this.titleResId + ", items=" + itemsText + ", isMultiSelect=false, isSearchable=" +
        this.isSearchable + ", hasStickyHeaders=false, idSelected=null" + ", preselectedItemId=" +
        this.preselectedItemId + ", screenName=" + this.screenName + ", preselectedItemsIds=" +
        preselectedItemsIdsText + ", selectAllEnabled=false)"
  }
}
