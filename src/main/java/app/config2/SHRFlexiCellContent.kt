/*
 * Holds one flexi cell's texts and icons; only title is required, and each icon and the image
 * default to IconVariant.variant04.
 */
package app.config2

import app.compose.FormComponents
import app.compose.IconVariant
import com.zenvonor.hr.ui.text.IText

data class SHRFlexiCellContent(val title: IText, val subtitle: IText? = null, val subtitleIcon: FormComponents? = IconVariant.variant04, val extraText: IText? = null, val extraTextIcon: FormComponents? = IconVariant.variant04, val image: FormComponents = IconVariant.variant04)
