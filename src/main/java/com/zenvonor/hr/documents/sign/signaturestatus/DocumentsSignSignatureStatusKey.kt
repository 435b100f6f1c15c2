package com.zenvonor.hr.documents.sign.signaturestatus

// Content type of the item at [index].
internal class DocumentsSignSignatureStatusKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * The index must lie within items or an IndexOutOfBoundsException is thrown. The item goes to
     * key unchanged, even when it is null.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
