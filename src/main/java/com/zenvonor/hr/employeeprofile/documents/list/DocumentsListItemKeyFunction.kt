package com.zenvonor.hr.employeeprofile.documents.list

// Default content type: every item gets none.
internal fun DocumentsListItemKeyFunction(): (Any?) -> Any? {

  // Ignores its argument and returns a new lambda on each call.
  return { null }

}
