/*
 * Maps every item, null included, to a null content type.
 */
package com.zenvonor.hr.documents.details.status

object DocumentStatusDefaultKeyLambda : (Any?) -> Any? {
  override fun invoke(item: Any?): Any? = null
}
