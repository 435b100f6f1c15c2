package app.documents.navigation

import com.zenvonor.hr.model.DocumentStatusModel

/**
 * The document, category and employee ids are required; the name, status and deadline may be null.
 */
data class EditDocumentArgs(
    val documentId: String,
    val documentCategoryId: String,

    val employeeId: String,
    val employeeName: String?,

    val requestStatus: DocumentStatusModel?,

    val deadLine: String?
)
