/*
 * Initials entry for a sign-document page field, filled either by text or by an image. Title and
 * hint use string resources, and the filled text becomes the message.
 */
package app.sellador

import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.documentssign.PageField
import com.zenvonor.hr.ui.text.FormattedResIdResourcesText
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText

class InitialsField(field: PageField) : PageFieldItem(field) {
    override fun withPageField(newField: PageField): PageFieldItem = InitialsField(newField)

    override fun getTitle(): IText = ResourceText(R.string.sign_doc_field_initials)

    override fun getHint(): IText = if (pageField.required == false) {
        FormattedResIdResourcesText(R.string.sign_doc_field_optional, arrayOf(R.string.sign_doc_field_initials), " ")
    } else {
        getTitle()
    }

    override fun getErrorMessage(): IText = StringText(pageField.filledText.orEmpty())

    /**
     * Locks the field only when an image exists and subType is image or draw; for example, an
     * image with subType text stays editable.
     */
    override fun isReadOnly(): Boolean =
        pageField.filledImageUrl != null &&
                (pageField.subType == "image" || pageField.subType == "draw")

    /**
     * Either a non-null image URL or non-empty text makes this true.
     */
    override fun isRequired(): Boolean = pageField.filledImageUrl != null || pageField.filledText.isNullOrEmpty().not()
}
