package app.employee.edit

/**
 * ContentState variant holding a plain field name and its string value.
 */
data class SingletonStringText(val fieldName: String, val fieldValue: String) : ContentState
