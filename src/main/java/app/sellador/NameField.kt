/*
 * Name entry for a sign-document page field, labelled from the field's own name rather than a
 * fixed resource. It is always editable and always required, and its hint and message depend on
 * whether a placeholder is present.
 */
package app.sellador

import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.documentssign.PageField
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import com.zenvonor.hr.ui.text.StringText
import app.ui.settings.NameFormatter

class NameField(field: PageField) : PageFieldItem(field) {
    override fun withPageField(newField: PageField): PageFieldItem = NameField(newField)

    /**
     * Underscores become spaces before NameFormatter.format, so first_name is passed in as first
     * name.
     */
    override fun getTitle(): IText = StringText(NameFormatter.format(pageField.name.replace("_", " ")))

    /**
     * A non-empty placeholder picks the prefilled wording, otherwise the no-information wording;
     * both take the formatted name as their argument.
     */
    override fun getHint(): IText = ResourceTextFormatted(
        if (pageField.placeholder.isNullOrEmpty().not()) {
            R.string.sign_doc_prefilled_placeholder
        } else {
            R.string.sign_doc_no_information_placeholder
        },
        arrayOf(NameFormatter.format(pageField.name.replace("_", " ")))
    )

    /**
     * Shows the placeholder itself when present, otherwise a fixed empty-placeholder resource.
     */
    override fun getErrorMessage(): IText = if (pageField.placeholder.isNullOrEmpty().not()) {
        StringText(pageField.placeholder.orEmpty())
    } else {
        ResourceText(R.string.sign_doc_empty_placeholder)
    }

    override fun isReadOnly(): Boolean = false

    override fun isRequired(): Boolean = true
}
