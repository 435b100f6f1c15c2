/*
 * Two lazy-list rows, each showing one attachment field. Both turn the first of the given
 * attachments into a FormField and pass it, with the callbacks, to AttachmentField. AttachmentItem
 * draws the field on the theme's surface background. AttachmentDividedItem draws it without a
 * background and adds a divider below it, coloured by enabled.
 */
package app.cookies

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.form.FormField
import com.zenvonor.hr.api.adapter.FlexiValue
import com.zenvonor.hr.attachments.Attachment
import com.zenvonor.hr.ui.theme.themeColors

// The single-attachment form rows that sat in CookieConsentScreen.kt (they do not belong to the
// consent screen; moved here unchanged so the consent screen compiles on its own).

class AttachmentItem(
    private val onFieldChange: (Any) -> Unit,
    private val attachments: List<Pair<Any?, Attachment>>,
    private val enabled: Boolean,
    private val onAttachmentAdded: (Any) -> Unit,
    private val onAttachmentRemoved: (Any) -> Unit,
    private val onPickAttachment: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Box(modifier = Modifier.background(themeColors().surface)) {
            // Only attachments[0] is used, and any further attachments are ignored. With an empty
            // list, the field gets an empty file name and an empty StringData value instead of
            // failing on the index.
            val text = if (attachments.isEmpty()) "" else attachments[0].second.fileName
            val data = if (attachments.isEmpty()) FlexiValue.StringData("")
            else FlexiValue.StringData(attachments[0].second.fileUrl)
            // The fixed "attachment" strings fill the field's identifying slots. enabled is passed
            // through, so AttachmentField gets the row's editability.
            val field = FormField(false, "attachment", "attachment", null, "attachment", "attachment",
                data, text, enabled)
            // All four callbacks go to AttachmentField unchanged. The row itself keeps no state,
            // so a new attachments list needs a new item instance.
            AttachmentField(onFieldChange, field, onAttachmentAdded, onAttachmentRemoved, onPickAttachment)
        }
    }
}

class AttachmentDividedItem(
    private val onFieldChange: (Any) -> Unit,
    private val attachments: List<Pair<Any?, Attachment>>,
    private val enabled: Boolean,
    private val onAttachmentAdded: (Any) -> Unit,
    private val onAttachmentRemoved: (Any) -> Unit,
    private val onPickAttachment: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val text = if (attachments.isEmpty()) "" else attachments[0].second.fileName
        val data = if (attachments.isEmpty()) FlexiValue.StringData("")
        else FlexiValue.StringData(attachments[0].second.fileUrl)
        val field = FormField(false, "attachment", "attachment", null, "attachment", "attachment",
            data, text, enabled)
        AttachmentField(onFieldChange, field, onAttachmentAdded, onAttachmentRemoved, onPickAttachment)
        // A disabled row gets the plain divider colour and an enabled row gets the highlighted
        // one, so the line's colour always reflects enabled.
        if (!enabled) {
            HorizontalDivider(color = themeColors().divider)
        } else {
            HorizontalDivider(color = themeColors().dividerHighlighted)
        }
    }
}
