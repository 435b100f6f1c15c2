/*
 * Pairs a section title with its displayed string value.
 */
package app.employeeprofile

data class SectionContentData(
    val title: String,
    val value: String
)
