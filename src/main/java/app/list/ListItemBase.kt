package app.list

import com.zenvonor.hr.ui.text.IText

/**
 * An item of a sectioned list: items with the same [section] text are grouped under one header
 * (see TextDecorationTagMapper).
 */
interface ListItemBase {
    val section: IText
}
