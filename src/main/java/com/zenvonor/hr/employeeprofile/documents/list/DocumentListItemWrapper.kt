/*
 * Wraps a click callback in a new lambda that only invokes it when called.
 */
package com.zenvonor.hr.employeeprofile.documents.list

internal fun DocumentListItemWrapper(onClick: () -> Unit): () -> Unit {

  return { onClick() }

}
