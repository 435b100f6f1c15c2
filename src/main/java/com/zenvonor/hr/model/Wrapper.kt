/*
 * Wraps a list of editable fields in a single data object compared by value.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.employeeprofile.details.IEditableField

data class Wrapper(val editableFields: List<IEditableField>)
