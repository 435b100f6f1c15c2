/*
 * Date entry for a sign-document page field, wrapping a PageField that withPageField swaps by
 * building a fresh DateField. Title and hint come from string resources, while the filled date
 * drives the message text and the required flag.
 */
package app.sellador

import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.documentssign.PageField
import com.zenvonor.hr.ui.text.FormattedResIdResourcesText
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText

class DateField(field: PageField) : PageFieldItem(field) {
    override fun withPageField(newField: PageField): PageFieldItem = DateField(newField)

    override fun getTitle(): IText = ResourceText(R.string.sign_doc_field_date)

    /**
     * Only an explicit false counts as optional; a null or true required value shows the plain
     * title.
     */
    override fun getHint(): IText = if (pageField.required == false) {
        FormattedResIdResourcesText(R.string.sign_doc_field_optional, arrayOf(R.string.sign_doc_field_date), " ")
    } else {
        getTitle()
    }

    /**
     * Shows the formatted filled date, or an empty string when none is set.
     */
    override fun getErrorMessage(): IText = StringText(pageField.filledDateFormatted.orEmpty())

    override fun isReadOnly(): Boolean = false

    /**
     * True once filledDate is non-empty; null or empty gives false.
     */
    override fun isRequired(): Boolean = pageField.filledDate.isNullOrEmpty().not()
}
