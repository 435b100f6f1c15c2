/*
 * Marks where document signing was opened from; @Keep protects the enum from code shrinking.
 */
package com.zenvonor.hr.documents.sign.model

import androidx.annotation.Keep

@Keep
enum class DocumentsSignOrigin {
    DOCUMENTS_LIST,
    DOCUMENT_TASK
}
