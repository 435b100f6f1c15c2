/*
 * Re-runs AnnouncementsComposables.AnnouncementsDetailsContent with every value captured at
 * construction, in constructor order, plus the scope it is invoked with. The incoming p2 flags are
 * ignored. The stored index has its lowest bit forced on before ComposerKt.clamp, and the stored
 * flags go through clamp unchanged.
 */
package com.zenvonor.hr.announcements.details

import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.AnnouncementsConfigModel
import com.zenvonor.hr.model.CreatedByModel
import kotlin.jvm.internal.Lambda
import lists.EmptyListHolder
import runtime.ComposeScope
import runtime.ComposerKt
import runtime.TextFieldValueState

/**
 * Only holds the arguments to replay; invoke never reassigns them, and none of them is read
 * anywhere else in this class.
 */
internal class DetailsBodyUpdate(
    private val reactions: Map<String, Int>,
    private val onCommentCancel: Function0<Unit>,
    private val model: AnnouncementModel,
    private val config: AnnouncementsConfigModel,
    private val comments: List<*>,
    private val showCommentBox: Boolean,
    private val commentText: TextFieldValueState,
    private val commenters: List<CreatedByModel>,
    private val commentList: List<CreatedByModel>,
    private val commentSource: EmptyListHolder<CreatedByModel>,
    private val onCopyLink: Function0<Unit>,
    private val onCreatedBy: Function0<Unit>,
    private val onCommentSelect: Function1<CreatedByModel, Unit>,
    private val onOpenLink: Function1<String, Unit>,
    private val onReact: Function2<Int, String, Unit>,
    private val onContentSelect: Function2<AnnouncementModel, Int, Unit>,
    private val onCopyLinkMenu: Function1<String, Unit>,
    private val onCommentAction: Function0<Unit>,
    private val onCreatedByMenu: Function1<CreatedByModel, Unit>,
    private val onDismiss: Function0<Unit>,
    private val index: Int,
    private val flags: Int
) : Lambda<Unit>(2), Function2<ComposeScope, Int, Unit> {
    override fun invoke(p1: ComposeScope, p2: Int) {
        val scope = p1
        // For example, index 6 becomes 7 before clamp while index 7 stays 7; because the stored
        // fields never change, every call passes the same values.
        AnnouncementsComposables.AnnouncementsDetailsContent(reactions, onCommentCancel, model, config, comments, showCommentBox, commentText, commenters, commentList, commentSource, onCopyLink, onCreatedBy, onCommentSelect, onOpenLink, onReact, onContentSelect, onCopyLinkMenu, onCommentAction, onCreatedByMenu, onDismiss, scope, ComposerKt.clamp(this.index or 1), ComposerKt.clamp(this.flags))
    }
}
