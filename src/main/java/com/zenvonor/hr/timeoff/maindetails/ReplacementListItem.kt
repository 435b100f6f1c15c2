package com.zenvonor.hr.timeoff.maindetails

import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.model.ReplacementModel
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A colleague who can replace the requester, as an option of the replacement dropdown (the
 * editable field's GenericDropdown lists ListWidgetItems): its id is the colleague's id, its title
 * their name, its image their picture. Written from its callers (LoadReplacements, StateUpdateTask
 * and the request fragment, which read itemId and title back).
 */
@Parcelize
data class ReplacementListItem(val replacement: ReplacementModel) : ListWidgetItem {
    @IgnoredOnParcel
    override val itemId: String = replacement.id

    @IgnoredOnParcel
    override val section: IText = EmptyString

    @IgnoredOnParcel
    override val title: String = replacement.fullName

    @IgnoredOnParcel
    override val imageUri: String = replacement.image
}
