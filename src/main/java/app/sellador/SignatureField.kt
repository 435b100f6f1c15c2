/*
 * Describes a signature field on a document page. Its title is a fixed resource, and its hint adds
 * an optional label to fields that are not required. Its required and read-only flags follow from
 * what the page field is already filled with.
 */
package app.sellador

import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.documentssign.PageField
import com.zenvonor.hr.ui.text.FormattedResIdResourcesText
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText

class SignatureField(field: PageField) : PageFieldItem(field) {

    override fun withPageField(newField: PageField): PageFieldItem =
        SignatureField(newField)

    override fun getTitle(): IText =
        ResourceText(R.string.sign_doc_field_signature)

    /**
     * Optional fields get the formatted optional text around the signature label, joined with a
     * space; required ones reuse the title.
     */
    override fun getHint(): IText = if (!pageField.required) {
        FormattedResIdResourcesText(
            R.string.sign_doc_field_optional,
            arrayOf(R.string.sign_doc_field_signature),
            " "
        )
    } else {
        getTitle()
    }

    override fun getErrorMessage(): IText =
        StringText(pageField.filledText.orEmpty())

    /**
     * True when the field has an image URL or non-empty filled text.
     */
    override fun isRequired(): Boolean =
        pageField.filledImageUrl != null || !pageField.filledText.isNullOrEmpty()

    /**
     * Read-only only when an image URL is present and subType is "image" or "draw".
     */
    override fun isReadOnly(): Boolean =
        pageField.filledImageUrl != null && pageField.subType in listOf("image", "draw")
}
