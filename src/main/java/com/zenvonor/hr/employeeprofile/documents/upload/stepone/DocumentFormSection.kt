/*
 * Names eight form sections, and their declaration order fixes each constant's ordinal.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

enum class DocumentFormSection {
    CATEGORY,
    ATTACHMENT,
    DOCUMENT_TYPE,
    DOCUMENT_NUMBER,
    CUSTOM_DOCUMENT_TYPE,
    SHARED_WITH_EMPLOYEE,
    SHARED_WITH_EMPLOYEES_STEP_2,
    ACCEPTANCE_REQUIRED,
}
