/*
 * Holds the four arguments of the document details screen and rebuilds them from a navigation
 * Bundle through fromBundle. equals, hashCode and toString are value-based over the same four
 * fields.
 */
package app.documents.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

class DocumentDetailsComposeFragmentArgs(
    val categoryId: Int,
    val documentId: Int,
    val employeeId: String,
    val employeeName: String?,
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentDetailsComposeFragmentArgs) return false
        if (this.categoryId != other.categoryId) return false
        if (this.documentId != other.documentId) return false
        if (this.employeeId != other.employeeId) return false
        if (this.employeeName != other.employeeName) return false
        return true
    }

    override fun hashCode(): Int {
        // An Int hash code equals the value itself. So categoryId 3 and documentId 5 give 3 * 31 +
        // 5 = 98 before the strings are folded in.
        var result = this.categoryId.hashCode()
        result = 31 * result + this.documentId.hashCode()
        result = 31 * result + this.employeeId.hashCode()
        result = 31 * result + (this.employeeName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "DocumentDetailsComposeFragmentArgs(categoryId=${this.categoryId}, documentId=${this.documentId}, employeeId=${this.employeeId}, employeeName=${this.employeeName})"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentDetailsComposeFragmentArgs {
            bundle.classLoader = DocumentDetailsComposeFragmentArgs::class.java.classLoader
            // Missing keys fall back to defaults: 0 for both ids, an empty string for employeeId
            // and null for employeeName. A bundle holding only employeeId "42" yields (0, 0, "42",
            // null). A present but null employeeId throws IllegalArgumentException instead of
            // defaulting.
            val categoryId = if (bundle.containsKey("category_id")) bundle.getInt("category_id") else 0
            val documentId = if (bundle.containsKey("document_id")) bundle.getInt("document_id") else 0
            val employeeId = if (bundle.containsKey("employeeId")) {
                val string1 = bundle.getString("employeeId")
                string1 ?: throw IllegalArgumentException("Argument \"employeeId\" is marked as non-null but was passed a null value.")
            } else ""
            val employeeName = if (bundle.containsKey("employeeName")) bundle.getString("employeeName") else null
            return DocumentDetailsComposeFragmentArgs(categoryId, documentId, employeeId, employeeName)
        }
    }
}
