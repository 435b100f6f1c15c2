package com.zenvonor.hr.documents.sign.list

// Default content type: no item has a content type.
internal object DocumentsSignListInstance : (Any?) -> Any? {
    /**
     * Returns null for every item, so all items share a single null content type.
     */
    override fun invoke(item: Any?): Any? = null
}
