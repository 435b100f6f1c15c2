package com.zenvonor.hr.employeeprofile.documents.upload

/**
 * Represents each stage of the document upload process.
 *
 * @param stepNumber The step's number, or null if it has none.
 */
enum class UploadStep(
    val stepNumber: Int?,
) {
    FIRST(1),
    /**
     * Only FIRST carries a number; MID and FINAL hold null, so callers must handle a missing
     * stepNumber.
     */
    MID(null),
    FINAL(null),
}
