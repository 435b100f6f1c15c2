/*
 * Carries the six values for editing a document. equals, hashCode and toString are all built over
 * these same fields, so equal values compare equal and hash alike.
 */
package app.documents.navigation

import com.zenvonor.hr.model.DocumentStatusModel

class EditDocumentArgs(
    val documentId: String,
    val documentCategoryId: String,
    val employeeId: String,
    val employeeName: String?,
    val requestStatus: DocumentStatusModel?,
    val deadline: String?,
) {
    /**
     * Compares the fields in declaration order and returns false on the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditDocumentArgs) return false

        if (documentId != other.documentId) return false
        if (documentCategoryId != other.documentCategoryId) return false
        if (employeeId != other.employeeId) return false
        if (employeeName != other.employeeName) return false
        if (requestStatus != other.requestStatus) return false
        if (deadline != other.deadline) return false

        return true
    }

    /**
     * Folds each field in with multiplier 31 in declaration order, nulls counting as 0. So two
     * instances that differ only in deadline first diverge at the last step.
     */
    override fun hashCode(): Int {
        var result = documentId.hashCode()
        result = 31 * result + documentCategoryId.hashCode()
        result = 31 * result + employeeId.hashCode()
        result = 31 * result + (employeeName?.hashCode() ?: 0)
        result = 31 * result + (requestStatus?.hashCode() ?: 0)
        result = 31 * result + (deadline?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EditDocumentArgs(documentId=$documentId, documentCategoryId=$documentCategoryId, employeeId=$employeeId, employeeName=$employeeName, requestStatus=$requestStatus, deadLine=$deadline)"
    }
}
