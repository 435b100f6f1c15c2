/*
 * Holds the navigation arguments of the searchable selectable screen. fromBundle rebuilds them
 * from a Bundle whose keys are the property names, using the defaults for any missing key. equals
 * and hashCode are overridden because a data class would compare its array properties by
 * reference. Here items and preselectedItemsIds are compared by content, so two argument sets with
 * equal arrays are equal and hash alike.
 */
package com.zenvonor.hr.ui.compose.shrsearchableselectable

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem

/**
 * The arguments of SHRSearchableSelectableFragment, as the navigation graph declares them and the
 * callers' directions put them: the title, the items, single or multiple choice, a search field,
 * letter headers, the shared-with id, the preselected item(s), the calling screen's name (which
 * picks the result key) and whether "select all" is offered.
 */
data class SHRSearchableSelectableFragmentArgs(
    val titleResId: Int = 0,
    val items: Array<SHRSearchViewItem> = emptyArray(),
    val isMultiSelect: Boolean = false,
    val isSearchable: Boolean = false,
    val hasStickyHeaders: Boolean = false,
    val idSelected: String? = null,
    val preselectedItemId: String? = null,
    val screenName: String? = null,
    val preselectedItemsIds: Array<String>? = null,
    val selectAllEnabled: Boolean = false,
) : NavArgs {

    /**
     * Array fields are compared with contentEquals and every other field with ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SHRSearchableSelectableFragmentArgs) return false
        return titleResId == other.titleResId && items.contentEquals(other.items) &&
            isMultiSelect == other.isMultiSelect && isSearchable == other.isSearchable &&
            hasStickyHeaders == other.hasStickyHeaders && idSelected == other.idSelected &&
            preselectedItemId == other.preselectedItemId && screenName == other.screenName &&
            (preselectedItemsIds?.contentEquals(other.preselectedItemsIds) ?: (other.preselectedItemsIds == null)) &&
            selectAllEnabled == other.selectAllEnabled
    }

    /**
     * This stays consistent with equals by using content hashes for the arrays. Each null field
     * adds 0, and each step multiplies by 31 before adding the next field.
     */
    override fun hashCode(): Int {
        var result = titleResId
        result = 31 * result + items.contentHashCode()
        result = 31 * result + isMultiSelect.hashCode()
        result = 31 * result + isSearchable.hashCode()
        result = 31 * result + hasStickyHeaders.hashCode()
        result = 31 * result + (idSelected?.hashCode() ?: 0)
        result = 31 * result + (preselectedItemId?.hashCode() ?: 0)
        result = 31 * result + (screenName?.hashCode() ?: 0)
        result = 31 * result + (preselectedItemsIds?.contentHashCode() ?: 0)
        result = 31 * result + selectAllEnabled.hashCode()
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): SHRSearchableSelectableFragmentArgs {
            // The class loader is set so the parcelled SHRSearchViewItem elements can be
            // unmarshalled with the app's classes.
            bundle.classLoader = SHRSearchableSelectableFragmentArgs::class.java.classLoader
            // A missing "items" key gives an empty array. An element of any other type fails the
            // cast and throws.
            val items = bundle.getParcelableArray("items")
                ?.map { it as SHRSearchViewItem }?.toTypedArray() ?: emptyArray()
            // Missing keys fall back to 0, false or null, which matches the constructor defaults.
            return SHRSearchableSelectableFragmentArgs(
                titleResId = bundle.getInt("titleResId", 0),
                items = items,
                isMultiSelect = bundle.getBoolean("isMultiSelect", false),
                isSearchable = bundle.getBoolean("isSearchable", false),
                hasStickyHeaders = bundle.getBoolean("hasStickyHeaders", false),
                idSelected = bundle.getString("idSelected"),
                preselectedItemId = bundle.getString("preselectedItemId"),
                screenName = bundle.getString("screenName"),
                preselectedItemsIds = bundle.getStringArray("preselectedItemsIds"),
                selectAllEnabled = bundle.getBoolean("selectAllEnabled", false),
            )
        }
    }
}
