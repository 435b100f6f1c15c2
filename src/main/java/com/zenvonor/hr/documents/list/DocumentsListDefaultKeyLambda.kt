/*
 * Maps every item, null included, to a null content type.
 */
package com.zenvonor.hr.documents.list

object DocumentsListDefaultKeyLambda : (Any?) -> Any? {
  override fun invoke(item: Any?): Any? = null
}
