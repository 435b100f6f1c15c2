/*
 * Carries the navigation arguments for a selectable-list screen: an array of items, a nullable
 * toolbar title and a tag id. fromBundle rebuilds them from a Bundle, requiring the list and
 * toolbarTitle keys and falling back to a fixed tagId when that key is absent. It throws
 * IllegalArgumentException when a required key is missing or a non-null argument holds null.
 * equals, hashCode and toString all treat the array by its contents, so two args holding equal
 * items compare and print alike.
 */
package selectablelist

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zenvonor.hr.model.ListWidgetItem

data class SelectableListFragmentArgs(
    val list: Array<ListWidgetItem>,
    val toolbarTitle: String?,
    val tagId: String
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SelectableListFragmentArgs

        // The list is compared by its contents, as hashCode and toString use them.
        if (!list.contentEquals(other.list)) return false
        if (toolbarTitle != other.toolbarTitle) return false
        if (tagId != other.tagId) return false

        return true
    }

    /**
     * Mirrors equals: the array contributes contentHashCode, a null title contributes 0, and the
     * fields are folded with the usual factor of 31.
     */
    override fun hashCode(): Int {
        var result = list.contentHashCode()
        result = 31 * result + (toolbarTitle?.hashCode() ?: 0)
        result = 31 * result + tagId.hashCode()
        return result
    }

    override fun toString(): String {
        return "SelectableListFragmentArgs(list=${list.contentToString()}, toolbarTitle=$toolbarTitle, tagId=$tagId)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectableListFragmentArgs {
            // Setting the class loader before reading lets the parcelable items be unmarshalled as
            // ListWidgetItem.
            bundle.classLoader = SelectableListFragmentArgs::class.java.classLoader
            val __list: Array<ListWidgetItem>
            if (bundle.containsKey("list")) {
                val __listList = bundle.getParcelableArray("list") ?: throw IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.")
                // getParcelableArray yields a Parcelable array, so each element is cast into a
                // typed array; an element of another type fails with ClassCastException.
                __list = Array(__listList.size) { index ->
                    __listList[index] as ListWidgetItem
                }
            } else {
                throw IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue")
            }
            val __tagId: String
            if (bundle.containsKey("tagId")) {
                __tagId = bundle.getString("tagId") ?: throw IllegalArgumentException("Argument \"tagId\" is marked as non-null but was passed a null value.")
            } else {
                __tagId = ""
            }
            val __toolbarTitle: String?
            if (bundle.containsKey("toolbarTitle")) {
                // A present key holding null is accepted, because the title is nullable; only a
                // missing key is rejected.
                __toolbarTitle = bundle.getString("toolbarTitle")
            } else {
                throw IllegalArgumentException("Required argument \"toolbarTitle\" is missing and does not have an android:defaultValue")
            }
            return SelectableListFragmentArgs(list = __list, toolbarTitle = __toolbarTitle, tagId = __tagId)
        }
    }
}
