package com.zenvonor.hr.documents.sign.signaturestatus

// Default content type: no item has a content type.
internal object DocumentsSignSignatureStatusInstance : (Any?) -> Any? {
    /**
     * Returns null for every item, so all items share a single null content type.
     */
    override fun invoke(item: Any?): Any? = null
}
