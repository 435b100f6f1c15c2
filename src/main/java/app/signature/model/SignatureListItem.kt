/*
 * Holds one signature list row: a required title, plus an optional subtitle, image and attachment.
 */
package app.signature.model

import app.compose.UrlImage
import com.zenvonor.hr.ui.text.IText

data class SignatureListItem(
    val title: IText,
    val subtitle: IText?,
    val image: UrlImage?,
    val attachment: String?,
)
