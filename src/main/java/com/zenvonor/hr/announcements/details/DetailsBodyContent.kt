/*
 * Builds the announcement details body: a full-width box holding a column, with a gradient strip
 * aligned over it. The column shows AnnouncementViews.AnnouncementContent, then a divider and the
 * comments list when commenting is permitted, then the link actions menu while showMenu is true
 * and the comment input while showComments is true. Most callbacks are wrapped in small Lambda
 * classes cached in the composer and rebuilt only when their inputs change. Picking a link runs
 * UriSelectLambda, which stores the link and opens the menu; the menu's copy and open actions then
 * read that stored link, and its hide action clears showMenu.
 */
package com.zenvonor.hr.announcements.details

import android.net.Uri
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.zenvonor.hr.announcements.ui.AnnouncementViews
import com.zenvonor.hr.announcements.ui.comments.CommentViews
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.AnnouncementsConfigModel
import com.zenvonor.hr.model.CreatedByModel
import com.zenvonor.hr.ui.theme.AppSpacing
import com.zenvonor.hr.ui.theme.AppTheme
import graphics.Shapes
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import layouts.ColumnPolicies
import lists.EmptyListHolder
import runtime.ComposeScope
import runtime.ComposerKt
import runtime.ComposerUpdater
import runtime.NodeApplier
import runtime.RememberMarker
import runtime.TextFieldValueState
import text.TextRanges
import ui.Alignments
import ui.Modifier

/**
 * link and showMenu are the state pair UriSelectLambda writes and the menu reads; commentText is
 * both cleared here and handed to CommentInput; index and flags only feed the CommentInput flag
 * word.
 */
internal class DetailsBodyContent(
    private val model: AnnouncementModel,
    private val config: AnnouncementsConfigModel,
    private val onReact: Function2<Int, String, Unit>,
    private val index: Int,
    private val onContentSelect: Function2<AnnouncementModel, Int, Unit>,
    private val link: TextFieldValueState,
    private val showMenu: TextFieldValueState,
    private val reactions: Map<String, Int>?,
    private val comments: List<*>,
    private val commenters: List<CreatedByModel>,
    private val showCommentBox: Boolean,
    private val onCommentCancel: Function0<Unit>,
    private val onCreatedBy: Function1<String, Unit>,
    private val commentText: TextFieldValueState,
    private val onCopyLink: Function1<Uri, Unit>,
    private val onOpenLink: Function1<Uri, Unit>,
    private val showComments: TextFieldValueState,
    private val commentList: List<CreatedByModel>,
    private val commentSource: EmptyListHolder<CreatedByModel>,
    private val onCommentAction: Function0<Unit>,
    private val onCommentSelect: Function1<CreatedByModel, Unit>,
    private val flags: Int
) : Lambda<Unit>(2), Function2<ComposeScope, Int, Unit> {
    override fun invoke(p1: ComposeScope, p2: Int) {
        val scope = p1
        // This p2 value shadows the flags field; only this.flags feeds CommentInput further down.
        val flags = p2
        // When the masked flags equal 2 and composer.G() returns true, it calls U and returns
        // without building the body.
        if ((flags and 0xb) == 2) {
            val composer = scope as Composer
            if (composer.G()) {
                composer.U()
                return
            }
        }
        val modifierCompanion = Modifier.instance
        val boxModifier = s_2.c(modifierCompanion, 1.0f)
        val composer = scope as Composer
        // Outer box node
        composer.Z(733328855)
        val boxPolicy = androidx.compose.foundation.layout.e_2.c(Alignments.boxAlignment, false, composer)
        composer.Z(-1323940314)
        val boxKeyHash = composer.P
        val boxLocals = composer.p()
        val factory = androidx.compose.ui.node.d_2.b
        val boxMaterializer = androidx.compose.ui.layout.d_2.h(boxModifier)
        // validApplier is computed once and reused for the column's check below, since the same
        // composer builds both nodes.
        val validApplier = composer.a is NodeApplier
        if (!validApplier) {
            ComposerKt.invalidApplier()
        }
        composer.c0()
        if (composer.O) {
            composer.o(factory)
        } else {
            composer.o0()
        }
        // setPolicy, setLocals and setKeyHash are kept in locals because the column node below is
        // updated with the same three setters.
        val setPolicy = androidx.compose.ui.node.d_2.f
        androidx.compose.runtime.e_2.n(composer, boxPolicy, setPolicy)
        val setLocals = androidx.compose.ui.node.d_2.e
        androidx.compose.runtime.e_2.n(composer, boxLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.d_2.i
        if (composer.O || composer.P() != boxKeyHash) {
            ComposeHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        ComposeHelpers.materializeModifier(0, boxMaterializer, ComposerUpdater(composer), composer, 2058660585)
        // boxScope is kept for the fade strip at the end, which is aligned through it once the
        // column is finished.
        val boxScope = androidx.compose.foundation.layout.g_2.a
        val columnModifier = androidx.compose.foundation.e_2.m(
            androidx.compose.foundation.e_2.e(s_2.c, AppTheme.colors(composer).screenBackground, Shapes.rectangle),
            androidx.compose.foundation.e_2.l(0, composer, 1), false, 14
        )
        // Scrollable column with the announcement and its comments
        composer.Z(-483455358)
        val columnPolicy = ColumnPolicies.measurePolicy(androidx.compose.foundation.layout.c_2.c, Alignments.columnAlignment, composer)
        composer.Z(-1323940314)
        val columnKeyHash = composer.P
        val columnLocals = composer.p()
        val columnMaterializer = androidx.compose.ui.layout.d_2.h(columnModifier)
        if (!validApplier) {
            ComposerKt.invalidApplier()
        }
        composer.c0()
        if (composer.O) {
            composer.o(factory)
        } else {
            composer.o0()
        }
        androidx.compose.runtime.e_2.n(composer, columnPolicy, setPolicy)
        androidx.compose.runtime.e_2.n(composer, columnLocals, setLocals)
        if (composer.O || composer.P() != columnKeyHash) {
            ComposeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        ComposeHelpers.materializeModifier(0, columnMaterializer, ComposerUpdater(composer), composer, 2058660585)
        composer.Z(1157296644)
        val reactCallback = onReact
        val reactChanged = composer.g(reactCallback)
        var reactHandler = composer.P()
        // empty is read once and compared against every cached handler below; a match, or a change
        // reported by g, rebuilds that handler.
        val empty = RememberMarker.empty
        if (reactChanged || reactHandler === empty) {
            reactHandler = ReactionSelectLambda(reactCallback)
            composer.l0(reactHandler)
        }
        composer.t(false)
        val onReaction = reactHandler as Function2<Int, String, Unit>
        composer.Z(1157296644)
        val contentCallback = onContentSelect
        val contentChanged = composer.g(contentCallback)
        var contentHandler = composer.P()
        if (contentChanged || contentHandler === empty) {
            contentHandler = ContentSelectLambda(contentCallback)
            composer.l0(contentHandler)
        }
        composer.t(false)
        val onContent = contentHandler as Function2<AnnouncementModel, Int, Unit>
        // The link handler depends on two states, so both g results are combined with a
        // non-short-circuit or and both are always checked; for example, link unchanged but
        // showMenu changed still rebuilds UriSelectLambda.
        composer.Z(511388516)
        val linkState = link
        val linkChanged = composer.g(linkState)
        val menuState = showMenu
        val uriChanged = linkChanged or composer.g(menuState)
        var uriHandler = composer.P()
        if (uriChanged || uriHandler === empty) {
            uriHandler = UriSelectLambda(linkState, menuState)
            composer.l0(uriHandler)
        }
        composer.t(false)
        val onUri = uriHandler as Function1<Uri, Unit>
        val announcementConfig = config
        val announcement = model
        // The reaction, content and link handlers built just above are the ones passed here;
        // reactions may be null.
        AnnouncementViews.AnnouncementContent(announcement, announcementConfig, onReaction, onContent, onUri, null, reactions, composer, 16777798)
        composer.Z(1466625325)
        val permissions = announcement.permissions
        val setCommentText = onCreatedBy
        val textState = commentText
        // Commenting needs a non-null permissions object with comment true; otherwise no divider,
        // list or reset happens.
        if (permissions != null && permissions.comment) {
            androidx.compose.material.e_2.d(null, AppTheme.colors(composer).dividerColor, 1, 0.0f, composer, 384, 9)
            // Names are in the same order as commenters, and a null full_name becomes an empty
            // string, so both lists have the same length.
            val names = commenters.map { it.full_name ?: "" }
            CommentViews.CommentsList(comments, names, composer, 72)
            // While showCommentBox is true, every pass through here calls onCommentCancel, passes
            // an empty string to onCreatedBy and replaces commentText with an empty value whose
            // range is TextRanges.zero.
            if (showCommentBox) {
                onCommentCancel()
                setCommentText("")
                textState.value = androidx.compose.ui.text.input.d_2("", TextRanges.zero, 4)
            }
        }
        composer.t(false)
        // Link actions menu
        composer.Z(1466626150)
        // The cast expects showMenu to hold a Boolean; UriSelectLambda sets it to true and
        // HideMenuLambda sets it to false.
        if (menuState.value as Boolean) {
            composer.Z(511388516)
            val copyCallback = onCopyLink
            // Copy and open handlers are rebuilt when either their callback or the link state
            // object changes; the Uri itself is read only when the action runs.
            val copyChanged = composer.g(copyCallback) or composer.g(linkState)
            var copyHandler = composer.P()
            if (copyChanged || copyHandler === empty) {
                copyHandler = CopyLinkLambda(copyCallback, linkState)
                composer.l0(copyHandler)
            }
            composer.t(false)
            val onCopy = copyHandler as Function0<Unit>
            composer.Z(511388516)
            val openCallback = onOpenLink
            val openChanged = composer.g(openCallback) or composer.g(linkState)
            var openHandler = composer.P()
            if (openChanged || openHandler === empty) {
                openHandler = OpenLinkLambda(openCallback, linkState)
                composer.l0(openHandler)
            }
            composer.t(false)
            val onOpen = openHandler as Function0<Unit>
            composer.Z(1157296644)
            // Hiding depends only on showMenu, so a single g check decides whether HideMenuLambda
            // is rebuilt.
            val hideChanged = composer.g(menuState)
            var hideHandler = composer.P()
            if (hideChanged || hideHandler === empty) {
                hideHandler = HideMenuLambda(menuState)
                composer.l0(hideHandler)
            }
            composer.t(false)
            AnnouncementsComposables.LinkActionsMenu(onCopy, onOpen, hideHandler as Function0<Unit>, composer, 0)
        }
        composer.t(false)
        // Comment input
        composer.Z(338520637)
        val commentsState = showComments
        // The input appears only while showComments is true; the HideCommentsLambda built below
        // sets it back to false.
        if (commentsState.value as Boolean) {
            composer.Z(1157296644)
            val selectCallback = onCommentSelect
            val selectChanged = composer.g(selectCallback)
            var selectHandler = composer.P()
            if (selectChanged || selectHandler === empty) {
                selectHandler = CreatedByLambda(selectCallback)
                composer.l0(selectHandler)
            }
            composer.t(false)
            val onSelect = selectHandler as Function1<CreatedByModel, Unit>
            composer.Z(1157296644)
            val hideCommentsChanged = composer.g(commentsState)
            var hideCommentsHandler = composer.P()
            if (hideCommentsChanged || hideCommentsHandler === empty) {
                hideCommentsHandler = HideCommentsLambda(commentsState)
                composer.l0(hideCommentsHandler)
            }
            composer.t(false)
            val onHide = hideCommentsHandler as Function0<Unit>
            val outerFlags = this.flags
            // The masks 0x1c00 and 0xe000 together keep bits 10 to 15 of index shifted right by 9;
            // for example index 0x400000 gives shifted 0x2000, which passes the 0xe000 mask.
            val shifted = index shr 9
            val action = onCommentAction
            // In the flag word, bits 28 to 30 of flags move to bits 7 to 9, bits 19 to 21 move to
            // bits 4 to 6, and 8 is always set; flags 0x10000000 with index 0 gives 0x80 or 8,
            // which is 0x88.
            CommentViews.CommentInput(
                commentList, textState, commentSource, setCommentText, action, onSelect, onHide, composer,
                ((outerFlags shr 21) and 0x380) or (((outerFlags shr 15) and 0x70) or 8) or (shifted and 0x1c00) or (shifted and 0xe000)
            )
        }
        // The column's content ends here; the fade strip that follows is a sibling of the column
        // in the outer box, so it is drawn over it.
        ComposeHelpers.endGroups(composer, false, false, true, false)
        composer.t(false)
        // Gradient fade over the bottom edge
        val fadeModifier = s_2.c(s_2.e(modifierCompanion, AppSpacing.fadeHeight), 1.0f)
        // The gradient runs from Color.i to the theme's fadeColor, in that order.
        val colors = listOf(Color(Color.i), Color(AppTheme.colors(composer).fadeColor))
        androidx.compose.foundation.layout.e_2.a(
            boxScope.a(androidx.compose.foundation.e_2.d(fadeModifier, com.google.gson.internal.c_2.g(colors)), Alignments.overlayAlignment),
            composer, 0
        )
        composer.t(false)
        composer.t(true)
        composer.t(false)
        composer.t(false)
    }
}
