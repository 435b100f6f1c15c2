/*
 * Holds the ready-to-show texts for one child: the name, three dates and the special-care answer.
 */
package app.employee.children

import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText

data class Child(
    val fullName: IText,
    val dateOfBirth: IText,
    val dueDate: IText,
    val adoptionDate: IText,
    val isSpecialCare: ResourceText,
)
