/*
 * Free text entry for a sign-document page field, wrapping a PageField that withPageField replaces
 * by building a fresh FreeTextField. Title and hint come from string resources, and the filled
 * text feeds both the message and the required flag.
 */
package app.sellador

import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.documentssign.PageField
import com.zenvonor.hr.ui.text.FormattedResIdResourcesText
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText

class FreeTextField(field: PageField) : PageFieldItem(field) {
    override fun withPageField(newField: PageField): PageFieldItem = FreeTextField(newField)

    override fun getTitle(): IText = ResourceText(R.string.sign_doc_field_free_text)

    /**
     * Only an explicit false marks the field optional; null falls through to the plain title.
     */
    override fun getHint(): IText = if (pageField.required == false) {
        FormattedResIdResourcesText(R.string.sign_doc_field_optional, arrayOf(R.string.sign_doc_field_free_text), " ")
    } else {
        getTitle()
    }

    override fun getErrorMessage(): IText = StringText(pageField.filledText.orEmpty())

    override fun isReadOnly(): Boolean = false

    /**
     * True once filledText is non-empty; null or empty gives false.
     */
    override fun isRequired(): Boolean = pageField.filledText.isNullOrEmpty().not()
}
