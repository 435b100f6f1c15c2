/*
 * Implements one two-argument function object whose behaviour is chosen by an integer tag fixed at
 * construction, so many screens can pass the same class wherever a two-argument callback is
 * expected. The three stored values are untyped, and each branch of invoke casts them to the types
 * its call site supplied; a tag paired with the wrong values fails with a ClassCastException.
 * Every tag except 16, 25 and 28 treats the arguments as a composer and an int of change flags,
 * then either forwards to another composable or builds layout nodes directly. The secondary
 * constructors reorder their arguments into first, second and third so the matching branch finds
 * each value in the slot it reads.
 */
package app.dispatch2

import actions.AddLambda
import actions.SheetContents
import android.app.TaskStackBuilder
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.graphics.Color
import callbacks.StateToggleLambda
import clear.ClearContents
import clear.ClearLambda
import com.zenvonor.hr.R
import com.zenvonor.hr.api.bank.feature.list.BankAccountsFragment
import com.zenvonor.hr.documents.details.sharewith.ShareWithFragment
import com.zenvonor.hr.documents.sign.sharedwith.DocumentsSignSharedWithFragment
import com.zenvonor.hr.documents.sign.signature.DocumentsSignSignatureFragment
import com.zenvonor.hr.documents.sign.signature.DrawOrigin
import com.zenvonor.hr.documents.sign.signature.SignatureViews
import com.zenvonor.hr.meetings.feature.create.summary.CybeVelScreenState
import com.zenvonor.hr.meetings.feature.list.MeetingType
import com.zenvonor.hr.model.AnnouncementReactionModel
import com.zenvonor.hr.model.TimeOffModel
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.views.MessageVariant
import common.Shared
import composable.Lambdas
import design.HorizontalDividers
import design.Labels
import documents.DocumentListLambda
import draw.DrawModifiers
import empty.EmptyLambda
import emptystate.EmptyContent
import fieldmenu.FieldMenu
import fields.FieldOptions
import font.FontWeights
import forms.SectionState
import functions.ContentBlock
import graphics.ColorValue
import header.HeaderViews
import helpers.ClickLambda
import helpers.ComposeHelpers
import app.animation.ContentLambda
import input.FieldState
import interaction.Interactions
import io.intercom.android.sdk.m5.push.IntercomNotificationHandler
import io.intercom.android.sdk.m5.push.IntercomPushData
import kotlin.jvm.internal.Ref
import layout.Arrangements
import layout.BoxScopeImpl
import layout.Boxes
import layout.Columns
import layout.InsetValues
import layout.RowScopeImpl
import layout.Rows
import layout.Sizes
import layout.Spacing
import lists.DocumentLists
import material.BorderDefaults
import material.BorderNode
import material.ContentColorLocal
import material.Dividers
import material.GroupHelpers
import material.IconButtons
import material.Ripples
import material.SlotLayout
import material.Tabs
import material.Texts
import material.ThemedContent
import material.Typographies
import measure.LayoutIds
import meeting.SummaryRows
import menus.MenuItem
import menusheet.MenuSheetViews
import messages.MessageViews
import messages.TextBlocks
import modifiers.Modifiers
import observers.LifecycleViews
import profile.HeaderState
import reactions.ReactionViews
import resources.Strings
import app.function.ComposerEmpty
import runtime.ComposerHandle
import runtime.ComposerState
import runtime.MutableValue
import runtime.SelectedIndex
import runtime.SelectedIndexState
import runtime.StateValue
import runtime.Updaters
import scroll.ScrollTarget
import semantics.RoleValue
import shapes.DrawPath
import shapes.DrawPaths
import shapes.Shapes
import sheets.DismissLambda
import signature.ClearSignatureLambda
import slots.SlotLambda
import strings.ResourceNames
import style.TextAlignValue
import summary.MeetingSummary
import tabs.TabClickLambda
import theme.AppColors
import timeoff.TimeOffViews
import typography.TextStyleValue
import entrypoints.Alignments
import entrypoints.ModifierChain
import entrypoints.ModifierRoot
import units.Units
import widgets.FieldWidgets

/** Shared composable lambda body; [tag] selects which call site it stands for. */
class ScreenLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val tag: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Keeps the argument order and fixes the tag at 1, whose branch reads the screen state from
     * first, the nullable summary from second and the meeting type from third.
     */
    constructor(state: CybeVelScreenState, summary: MeetingSummary?, type: MeetingType) :
        this(state, summary, type, 1)

    /**
     * Stores the arguments in a different order from the one they arrive in: section goes to
     * first, onAdd to second and onClose to third. Branch 9 reads them back from exactly those
     * slots, so changing either side alone breaks the casts.
     */
    constructor(onClose: Function0<Any?>, section: SectionState, onAdd: Function1<Any?, Any?>) :
        this(section, onAdd, onClose, 9)

    /**
     * The extra Int is dropped and only the explicit tag is kept, so this form behaves exactly
     * like the primary constructor.
     */
    constructor(first: Any?, second: Any?, third: Any?, ignored: Int, tag: Int) :
        this(first, second, third, tag)

    /**
     * Swaps the first two arguments so the function lands in first and the list in second.
     * Branches 7 and 21 read their values from those positions, so this is the constructor that
     * fits those tags.
     */
    constructor(list: List<*>, function: Function1<Any?, Any?>, third: Any?, ignored: Int, tag: Int) :
        this(function, list, third, tag)

    /**
     * Fixes the tag at 19 and puts the selection holder in first and the item list in second,
     * which is the layout tabsContent reads.
     */
    constructor(items: List<*>, selected: SelectedIndex, onSelect: Function1<Any?, Any?>) :
        this(selected, items, onSelect, 19)

    /**
     * Emits one tab per element of the stored list, in list order, and marks a tab as selected
     * when its position equals the current selected index. For each tab the click callback is kept
     * in a composer slot and is rebuilt only when something it captures changes.
     */
    private fun tabsContent(arg1: Any?, arg2: Any?): Any? {
        val items = second as List<*>
        val selected = first as SelectedIndex
        val onSelect = third as Function1<Any?, Any?>
        val composer = arg1 as ComposerState
        val changed = arg2 as Int
        // The low two bits of the flags decide whether skipping is allowed at all. With changed =
        // 2, (2 and 3) == 2, so notSkipping is false; with changed = 3 or 0 it is true.
        val notSkipping = (changed and 3) != 2
        val skipFlag = changed and 1
        // When shouldRun returns false the whole tab row is skipped through skipRest, and no tabs
        // are emitted on this pass.
        if (composer.shouldRun(skipFlag, notSkipping)) {
            val iterator = items.iterator()
            var index = 0
            while (iterator.hasNext()) {
                val item = iterator.next()
                val next = index + 1
                // The index only goes negative after an Int overflow, which needs more than
                // Int.MAX_VALUE items. In that case Shared.indexOverflow is called before the
                // throw.
                if (index < 0) {
                    Shared.indexOverflow()
                    throw NullPointerException()
                }
                (item as Number).toInt()
                // Selection is decided by position, not by element value. If current() returns 2,
                // only the third tab gets isSelected = true.
                val isSelected = (selected as SelectedIndexState).current() == index
                // Uses the non-short-circuit or, so all four changed checks are evaluated on every
                // pass even after one has already returned true. The items list is compared with
                // changedInstance, while the other inputs use changed or changedInt.
                val tabChanged = composer.changed(selected) or composer.changedInt(index) or
                    composer.changed(onSelect) or composer.changedInstance(items)
                // Reads the cached click callback for this tab. The empty marker means nothing has
                // been stored yet, as on the first composition.
                var click = composer.nextSlot()
                // The callback is rebuilt when any captured input changed, or when the slot holds
                // only the marker. Otherwise the cached instance is reused, so the tab receives
                // the same callback object from pass to pass.
                if (tabChanged || click === ComposerEmpty.marker) {
                    click = TabClickLambda(index, onSelect, items, selected)
                    composer.updateSlot(click)
                }
                // The tab body is a ContentLambda with tag 8, wrapped by Lambdas.remember under a
                // fixed key. The body gets the same list, index and selection holder as the click
                // callback.
                Tabs.tab(isSelected, click as Function0<Any?>, null, false,
                    Lambdas.remember(386713261, ContentLambda(items, index, selected, 8), composer), 0L, 0L,
                    composer, 24576)
                // The index is advanced from the value computed before the overflow check, so each
                // tab sees 0, 1, 2 and so on in iteration order.
                index = next
            }
        } else {
            composer.skipRest()
        }
        return Unit
    }

    /**
     * Shows either an empty-state view or a document list, depending on whether the stored map has
     * entries. The list keeps an external list state taken from second, and it opens documents
     * through the callback stored in third.
     */
    private fun documentsContent(arg1: Any?, arg2: Any?): Any? {
        val documents = first as LinkedHashMap<*, *>
        val listState = second as androidx.compose.foundation.lazy.b_2
        val onOpen = third as Function1<Any?, Any?>
        val composer = arg1 as ComposerState
        val changed = arg2 as Int
        val notSkipping = (changed and 3) != 2
        val skipFlag = changed and 1
        if (composer.shouldRun(skipFlag, notSkipping)) {
            // An empty map shows the document_empty title and subtitle strings through
            // Shared.emptyView, with no list node created.
            if (documents.isEmpty()) {
                // Each outcome starts its own group key, so going from empty to non-empty swaps
                // which group is opened here.
                composer.startGroup(-606560491)
                Shared.emptyView(EmptyContent(R.string.document_empty_title, R.string.document_empty_subtitle),
                    EmptyLambda(5), composer, 0)
                composer.endGroup(false)
            } else {
                composer.startGroup(-606166357)
                // The list fills its parent and is drawn on the theme's accent colour with a
                // rectangle shape.
                val listModifier = Modifiers.background(Sizes.fillSize, AppColors.of(composer).accent, Shapes.rectangle)
                // The map is compared by instance, so changing entries inside the same map object
                // does not rebuild the item content. Only a new map, or a new onOpen callback,
                // rebuilds it.
                val listChanged = composer.changedInstance(documents) or composer.changed(onOpen)
                var content = composer.nextSlot()
                if (listChanged || content === ComposerEmpty.marker) {
                    content = DocumentListLambda(5, documents, onOpen)
                    composer.updateSlot(content)
                }
                // Passes the external list state through unchanged, so scroll position lives in
                // whoever built this object, not in this branch.
                DocumentLists.list(listModifier, listState, null, null, null, null, false, null,
                    content as Function1<Any?, Any?>, composer, 0, 508)
                composer.endGroup(false)
            }
        } else {
            composer.skipRest()
        }
        return Unit
    }

    /**
     * Forwards to LifecycleViews.observe with the owner, the event callback and the dispose
     * callback. The incoming int is only cast, and the flags passed on come from
     * Updaters.changedFlags(1).
     */
    private fun lifecycleContent(arg1: Any?, arg2: Any?): Any? {
        val owner = first as androidx.lifecycle.LifecycleOwner
        val onEvent = second as Function1<Any?, Any?>
        val onDispose = third as Function0<Any?>
        val composer = arg1 as ComposerHandle
        arg2 as Int
        LifecycleViews.observe(owner, onEvent, onDispose, composer, Updaters.changedFlags(1))
        return Unit
    }

    /**
     * Same forwarding pattern as tag 0, but for DocumentsSignSharedWithFragment. The fragment
     * receives the flags first, then the dismiss callback, the list and the composer.
     */
    private fun sharedWithContent(arg1: Any?, arg2: Any?): Any? {
        val fragment = first as DocumentsSignSharedWithFragment
        val list = second as List<*>
        val onDismiss = third as Function0<Any?>
        val composer = arg1 as ComposerHandle
        arg2 as Int
        fragment.content(Updaters.changedFlags(1), onDismiss, list, composer)
        return Unit
    }

    /**
     * Not a composable body: the two arguments are a String and a Bundle. They are handed with the
     * stored context, fragment and state value to DocumentsSignSignatureFragment.onResult.
     */
    private fun signatureResult(arg1: Any?, arg2: Any?): Any? {
        // The cast order is fixed: first must be a Context, second the fragment, third a
        // StateValue, arg1 a String and arg2 a Bundle. Any other combination throws
        // ClassCastException before onResult runs.
        DocumentsSignSignatureFragment.onResult(first as Context, second as DocumentsSignSignatureFragment,
            third as StateValue, arg1 as String, arg2 as Bundle)
        return Unit
    }

    /**
     * Dispatches on tag and returns whatever the branch yields. Most branches yield Unit, but tags
     * 10 and 25 return the result of the call they forward to. Any tag outside 0 to 28, including
     * a negative one, lands in the signature-pad branch at the end.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // These four shared objects are read once per call before dispatch, including for branches
        // that never use them.
        val rowScope = RowScopeImpl.instance
        val rectangle = Shapes.rectangle
        val empty = ComposerEmpty.marker
        val root = ModifierRoot.instance
        return when (tag) {
            // Renders ShareWithFragment content. Like tag 27, it ignores the incoming flags and
            // passes Updaters.changedFlags(1) with the dismiss callback and list.
            0 -> {
                val fragment = first as ShareWithFragment
                val list = second as List<*>
                val onDismiss = third as Function0<Any?>
                val composer = arg1 as ComposerHandle
                arg2 as Int
                fragment.content(Updaters.changedFlags(1), onDismiss, list, composer)
                Unit
            }
            // Builds the scrollable meeting summary column. A header is always shown; the detail
            // rows appear only when the state is SUCCESS and a summary is present.
            1 -> {
                val state = first as CybeVelScreenState
                val summary = second as MeetingSummary?
                val type = third as MeetingType
                val composer = arg1 as ComposerState
                val changed = arg2 as Int
                val notSkipping = (changed and 3) != 2
                // Everything between here and the endGroup(true) further down is skipped as one
                // unit when shouldRun is false.
                if (composer.shouldRun(changed and 1, notSkipping)) {
                    // The column fills the width on the surface colour. The scroll state is
                    // created through Modifiers.rememberScroll, so scroll position survives
                    // recomposition of this body.
                    val scrollModifier = Modifiers.verticalScroll(
                        Modifiers.background(Sizes.fillWidth(root, 1.0f), AppColors.of(composer).surface, rectangle),
                        Modifiers.rememberScroll(0, composer, 1), false, true, true)
                    // The measure policy comes from a top arrangement and the default column
                    // alignment. It is installed on the node right after the node is started
                    // below.
                    val measure = Columns.measure(Arrangements.columnTop, Alignments.columnDefault, composer, 0)
                    val keyHash = composer.compoundKey.hashCode()
                    val locals = composer.localMap()
                    val materialized = androidx.compose.ui.b_2.c(scrollModifier, composer)
                    val factory = androidx.compose.ui.node.d_2.b
                    // A layout node is started here and stays open until endGroup(true), which
                    // comes after all the summary rows.
                    composer.startNode()
                    // On the first insertion the node is created from the factory; on later passes
                    // the existing node is reused. Reuse is what keeps child state tied to the
                    // same node.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The node's measure policy, local values, key hash and modifier are applied
                    // in this fixed sequence. The modifier is applied last, after applyUpdate.
                    Updaters.set(measure, androidx.compose.ui.node.d_2.f, composer)
                    Updaters.set(locals, androidx.compose.ui.node.d_2.e, composer)
                    Updaters.setKeyHash(composer, keyHash, androidx.compose.ui.node.d_2.g)
                    Updaters.applyUpdate(composer, androidx.compose.ui.node.d_2.h)
                    Updaters.set(materialized, androidx.compose.ui.node.d_2.d, composer)
                    Spacing.spacer(Sizes.height(root, 40f), composer)
                    SummaryRows.header(composer, 0)
                    Spacing.spacer(Sizes.height(root, 46f), composer)
                    // Both conditions must hold. A SUCCESS state with a null summary shows only
                    // the header and spacers, the same as any other state.
                    if (state == CybeVelScreenState.SUCCESS && summary != null) {
                        // The assignee is read up front but only used in the WITH_SUBORDINATE
                        // case.
                        val assignee = summary.assignee
                        composer.startGroup(782445862)
                        val title = Strings.resolve(composer, R.string.meeting_summary_title_details)
                        // The 24 start inset is shared by the title and by every divider below, so
                        // the title and dividers start at the same horizontal position.
                        val horizontal = 24f
                        val titleModifier = Spacing.padding(root, horizontal, 0.0f, 0.0f, 8f, 6)
                        val baseStyle = composer.consume(Texts.localStyle) as TextStyleValue
                        val weight = FontWeights.bold
                        val fontSize = Units.sp(16)
                        val lineHeight = Units.sp(21)
                        // The title style copies the local text style and overrides colour with
                        // onSurface, size with 16sp, weight with bold and line height with 21sp.
                        Labels.text(title, titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            TextStyleValue.copy(baseStyle, AppColors.of(composer).onSurface, fontSize, weight, null,
                                0L, 0, lineHeight, null, null, 16646136), composer,
                            48, 0, 131068)
                        // A divider separates each pair of rows and also follows the last row.
                        // Each divider uses the same start inset and argument list.
                        HorizontalDividers.divider(Spacing.padding(root, horizontal, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L,
                            composer, 6, 6)
                        SummaryRows.row(ResourceText(R.string.meeting_schedule_meeting_title), summary.title,
                            composer, 0)
                        HorizontalDividers.divider(Spacing.padding(root, horizontal, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L,
                            composer, 6, 6)
                        SummaryRows.row(ResourceText(R.string.meeting_schedule_meeting_date), summary.date,
                            composer, 0)
                        // Location is optional. A null location produces an empty group, and a
                        // present one adds a divider and a location row under a different group
                        // key.
                        val location = summary.location
                        if (location == null) {
                            composer.startGroup(783399886)
                            composer.endGroup(false)
                        } else {
                            composer.startGroup(783399887)
                            HorizontalDividers.divider(Spacing.padding(root, horizontal, 0.0f, 0.0f, 0.0f, 14), 0.0f,
                                0L, composer, 6, 6)
                            SummaryRows.row(ResourceText(R.string.meeting_schedule_meeting_location), location,
                                composer, 0)
                            composer.endGroup(false)
                        }
                        HorizontalDividers.divider(Spacing.padding(root, horizontal, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L,
                            composer, 6, 6)
                        // The assignee block appears only for WITH_SUBORDINATE meetings. Any other
                        // type gets an empty group at this point.
                        if (type == MeetingType.WITH_SUBORDINATE) {
                            composer.startGroup(783795633)
                            // Even for subordinate meetings, a null assignee skips the row. The
                            // divider after this if/else is still emitted, because it sits inside
                            // the WITH_SUBORDINATE group.
                            if (assignee == null) {
                                composer.startGroup(783835157)
                                composer.endGroup(false)
                            } else {
                                composer.startGroup(783835158)
                                val label = ResourceText(R.string.meeting_schedule_assignee)
                                val avatarUrl = summary.assigneeAvatarUrl
                                // A null avatar URL is replaced by an empty string before being
                                // passed to personRow; the assignee itself is already known to be
                                // non-null here.
                                SummaryRows.personRow(label, assignee, avatarUrl ?: "", composer, 0)
                                composer.endGroup(false)
                            }
                            HorizontalDividers.divider(Spacing.padding(root, horizontal, 0.0f, 0.0f, 0.0f, 14), 0.0f,
                                0L, composer, 6, 6)
                            composer.endGroup(false)
                        } else {
                            composer.startGroup(784227122)
                            composer.endGroup(false)
                        }
                        // The reviewer row is shown in every successful summary, and its avatar
                        // URL is passed through without a fallback.
                        SummaryRows.personRow(ResourceText(R.string.meeting_schedule_reviewer), summary.reviewer,
                            summary.reviewerAvatarUrl, composer, 0)
                        HorizontalDividers.divider(Spacing.padding(root, horizontal, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L,
                            composer, 6, 6)
                        composer.endGroup(false)
                    } else {
                        composer.startGroup(784548530)
                        composer.endGroup(false)
                    }
                    // Closes the column node started earlier in this branch, after all header and
                    // detail content.
                    composer.endGroup(true)
                } else {
                    // Skips the whole summary body when the composer reports nothing to recompose.
                    composer.skipRest()
                }
                Unit
            }
            // Forwards a labelled person row to SummaryRows.personRow. The flags passed on come
            // from Updaters.changedFlags(1), not from the incoming int.
            2 -> {
                val label = first as ResourceText
                val value = second as IText
                val avatarUrl = third as String
                val composer = arg1 as ComposerHandle
                arg2 as Int
                SummaryRows.personRow(label, value, avatarUrl, composer, Updaters.changedFlags(1))
                Unit
            }
            // Draws a single text item with 15 units of vertical padding, filling the available
            // size, in the style held in third.
            3 -> {
                val text = first as IText
                // Resources may be stored as null, but the text is resolved with resources!!. A
                // null here therefore throws NullPointerException once the body runs.
                val resources = second as Resources?
                val style = third as TextStyleValue
                val composer = arg1 as ComposerState
                val changed = arg2 as Int
                val notSkipping = (changed and 3) != 2
                if (composer.shouldRun(changed and 1, notSkipping)) {
                    val vertical = 15f
                    val modifier = Spacing.padding(ModifierRoot.instance, 0.0f, vertical, 0.0f, vertical, 5)
                        .then(Sizes.fillSize)
                    Texts.text(text.resolve(resources!!), modifier, 0L, 0L, null, 0L, TextAlignValue(3), 0L, 0, false,
                        0, 0, null, style, composer, 48, 0, 65020)
                } else {
                    composer.skipRest()
                }
                Unit
            }
            // Forwards a label and a value string with a style to TextBlocks.labeledText.
            4 -> {
                val label = first as String
                val value = second as String
                val style = third as TextStyleValue
                val composer = arg1 as ComposerHandle
                arg2 as Int
                TextBlocks.labeledText(label, value, style, composer, Updaters.changedFlags(1))
                Unit
            }
            // Forwards a message variant, text and click callback to MessageViews.message.
            5 -> {
                val variant = first as MessageVariant
                val message = second as String
                val onClick = third as Function0<Any?>
                val composer = arg1 as ComposerHandle
                arg2 as Int
                MessageViews.message(variant, message, onClick, composer, Updaters.changedFlags(1))
                Unit
            }
            // Requires an ArrayList in first, not just any List, because the cast is to ArrayList.
            // The two functions are forwarded to reactedByList in stored order.
            6 -> {
                val list = first as ArrayList<*>
                val function = second as Function1<Any?, Any?>
                val function1 = third as Function1<Any?, Any?>
                val composer = arg1 as ComposerHandle
                arg2 as Int
                ReactionViews.reactedByList(list, function, function1, composer, Updaters.changedFlags(1))
                Unit
            }
            // Reads the list from second and a function from first, which matches the order
            // produced by the swapping constructor. A reaction list is rendered from them.
            7 -> {
                val list = second as List<*>
                val function = first as Function1<Any?, Any?>
                val function1 = third as Function1<Any?, Any?>
                val composer = arg1 as ComposerHandle
                arg2 as Int
                ReactionViews.reactionList(list, function, function1, composer, Updaters.changedFlags(1))
                Unit
            }
            // Forwards one announcement reaction model and its two callbacks to
            // ReactionViews.reactionItem.
            8 -> {
                val model = first as AnnouncementReactionModel
                val function = second as Function1<Any?, Any?>
                val function1 = third as Function1<Any?, Any?>
                val composer = arg1 as ComposerHandle
                arg2 as Int
                ReactionViews.reactionItem(model, function, function1, composer, Updaters.changedFlags(1))
                Unit
            }
            // Builds a sheet header row with three parts: a close icon on the left, the section
            // title in the middle, and an add action on the right. A full-width divider goes below
            // the row.
            9 -> {
                val onClose = third as Function0<Any?>
                val section = first as SectionState
                val onAdd = second as Function1<Any?, Any?>
                val composer = arg1 as ComposerState
                val changed = arg2 as Int
                val notSkipping = (changed and 3) != 2
                if (composer.shouldRun(changed and 1, notSkipping)) {
                    // Children are spaced across the row and centred vertically. The row takes its
                    // height from the tallest child, because intrinsic height is set to Max.
                    val arrangement = Arrangements.rowSpaced
                    val vertical = Alignments.rowCentered
                    val rowModifier = Spacing.intrinsicHeight(Sizes.fillWidth(root, 1.0f), IntrinsicSize.Max)
                    val measure = Rows.measure(arrangement, vertical, composer, 54)
                    val keyHash = composer.compoundKey.hashCode()
                    val locals = composer.localMap()
                    val materialized = androidx.compose.ui.b_2.c(rowModifier, composer)
                    val factory = androidx.compose.ui.node.d_2.b
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(measure, androidx.compose.ui.node.d_2.f, composer)
                    Updaters.set(locals, androidx.compose.ui.node.d_2.e, composer)
                    Updaters.setKeyHash(composer, keyHash, androidx.compose.ui.node.d_2.g)
                    Updaters.applyUpdate(composer, androidx.compose.ui.node.d_2.h)
                    Updaters.set(materialized, androidx.compose.ui.node.d_2.d, composer)
                    // The close callback is wrapped in a DismissLambda. It is rebuilt only when
                    // onClose changes or the slot is still empty.
                    val closeChanged = composer.changed(onClose)
                    var closeClick = composer.nextSlot()
                    if (closeChanged || closeClick === empty) {
                        closeClick = DismissLambda(onClose, 18)
                        composer.updateSlot(closeClick)
                    }
                    // The icon gets weight 1 without filling, the title gets weight 2 with filling
                    // and the add text gets weight 1. The title therefore receives the largest
                    // share of the leftover width.
                    IconButtons.iconButton(closeClick as Function0<Any?>, rowScope.weight(root, 1.0f, false), false,
                        SheetContents.closeIcon, composer, 24576, 12)
                    // The title comes from one of two sources. With hasTitle set, the custom title
                    // is used directly, and a null custom title leaves the empty string. Otherwise
                    // the title key is treated as a resource name and resolved.
                    val hasTitle = section.hasTitle
                    var title = ""
                    // The empty group here only keeps the custom-title path as a group, under its
                    // own key.
                    if (hasTitle) {
                        composer.startGroup(833322937)
                        composer.endGroup(false)
                        val customTitle = section.title
                        if (customTitle != null) {
                            title = customTitle
                        }
                    } else {
                        // When titleKey is null, the lookup below still runs, using the initial
                        // empty title as the name.
                        composer.startGroup(833421393)
                        val titleKey = section.titleKey
                        if (titleKey != null) {
                            title = titleKey
                        }
                        // The key names a string resource that is looked up at runtime.
                        title = Strings.resolve(composer, ResourceNames.id(title, "modal"))
                        composer.endGroup(false)
                    }
                    // Title and add label use the body typography at 17sp. The title is semi-bold
                    // and the add label is medium weight.
                    val bodyStyle = Typographies.of(composer).body
                    val titleWeight = FontWeights.semiBold
                    val titleStyle = TextStyleValue.copy(bodyStyle, 0L, Units.sp(17), titleWeight, null, 0L, 0, 0L,
                        null, null, 16777209)
                    // The title is drawn in the accent colour, with the text alignment value 3.
                    Texts.text(title, rowScope.weight(root, 2.0f, true), AppColors.of(composer).accent, 0L, null, 0L,
                        TextAlignValue(3), 0L, 0, false, 0, 0,
                        null, titleStyle, composer, 0, 0, 65016)
                    val addLabel = Strings.resolve(composer, R.string.add)
                    val addBaseStyle = Typographies.of(composer).body
                    val addWeight = FontWeights.medium
                    val addStyle = TextStyleValue.copy(addBaseStyle, 0L, Units.sp(17), addWeight, null, 0L, 0, 0L,
                        null, null, 16777209)
                    val weighted = rowScope.weight(root, 1.0f, false)
                    val endPadding = 24f
                    // The ripple radius reuses the 24 end padding, so the two stay equal unless
                    // one of them is changed separately.
                    val rippleRadius = endPadding
                    val addModifier = Spacing.padding(weighted, 0.0f, 0.0f, endPadding, 0.0f, 11)
                    // The interaction source is taken from the slot if one is already stored.
                    // Otherwise ComposeHelpers.rememberInteraction provides one.
                    val cached = composer.nextSlot()
                    val interactions = (if (cached === empty) ComposeHelpers.rememberInteraction(composer) else cached)
                        as Interactions
                    val ripple = Ripples.ripple(rippleRadius, 4, 0L, false)
                    val role = RoleValue(0)
                    // The add callback captures both onAdd and the section. It is rebuilt when
                    // onAdd changes or when a different section instance arrives.
                    val addChanged = composer.changed(onAdd) or composer.changedInstance(section)
                    var addClick = composer.nextSlot()
                    if (addChanged || addClick === empty) {
                        addClick = AddLambda(onAdd, section, 8)
                        composer.updateSlot(addClick)
                    }
                    // The add label is clickable with a ripple and role value 0. The click runs
                    // the cached AddLambda built from onAdd and section.
                    Texts.text(addLabel,
                        Modifiers.clickableWithIndication(addModifier, interactions, ripple, false, role,
                            addClick as Function0<Any?>, 12),
                        AppColors.of(composer).accent, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, addStyle, composer, 0, 0, 65528)
                    // Closes the row node; the divider that follows is a sibling drawn below the
                    // row, not inside it.
                    composer.endGroup(true)
                    Dividers.divider(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                } else {
                    composer.skipRest()
                }
                Unit
            }
            // Delegates to BankAccountsFragment.accountsContent with the fragment and two state
            // values, and returns whatever that call returns.
            10 -> BankAccountsFragment.accountsContent(first as BankAccountsFragment, second as StateValue,
                third as StateValue, arg1 as ComposerHandle, arg2 as Int)
            // Builds a column that optionally lays out a start slot and an end slot, then places
            // the given content. Either slot may be absent.
            11 -> {
                val start = first as Function2<Any?, Any?, Any?>?
                val end = second as Function2<Any?, Any?, Any?>?
                val content = third as androidx.compose.runtime.internal.a_2
                val composer = arg1 as ComposerState
                val changed = arg2 as Int
                val notSkipping = (changed and 3) != 2
                if (composer.shouldRun(changed and 1, notSkipping)) {
                    val measure = Columns.measure(Arrangements.columnTop, Alignments.columnDefault, composer, 0)
                    val keyHash = composer.compoundKey.hashCode()
                    val locals = composer.localMap()
                    val materialized = androidx.compose.ui.b_2.c(root, composer)
                    val factory = androidx.compose.ui.node.d_2.b
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(measure, androidx.compose.ui.node.d_2.f, composer)
                    Updaters.set(locals, androidx.compose.ui.node.d_2.e, composer)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    // The key hash is written only when inserting, or when the value stored in the
                    // slot differs from the current hash. For example, a stored 42 and a current
                    // 57 triggers an update, while a stored 57 does not.
                    if (composer.inserting || composer.nextSlot() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.set(materialized, androidx.compose.ui.node.d_2.d, composer)
                    // The end slot starts out null and is assigned only when an end composable is
                    // supplied.
                    var endSlot: androidx.compose.runtime.internal.a_2? = null
                    val startSlot: androidx.compose.runtime.internal.a_2?
                    if (start == null) {
                        composer.startGroup(-97968969)
                        composer.endGroup(false)
                        startSlot = null
                    } else {
                        composer.startGroup(-97968968)
                        startSlot = Lambdas.remember(1737550099, SlotLambda(start, 1, 0.toByte()), composer)
                        composer.endGroup(false)
                    }
                    // Only the group key differs between the two end cases. The single endGroup
                    // after the if/else closes whichever group was opened.
                    if (end == null) {
                        composer.startGroup(-97547524)
                    } else {
                        composer.startGroup(-97547523)
                        endSlot = Lambdas.remember(1265552690, SlotLambda(end, 2, 0.toByte()), composer)
                    }
                    composer.endGroup(false)
                    // Receives the wrapped slots, or null for any that were not supplied.
                    SlotLayout.layout(startSlot, endSlot, composer, 6)
                    GroupHelpers.contentAndEnd(0, content, composer, true)
                } else {
                    composer.skipRest()
                }
                Unit
            }
            // Provides a content colour derived from the stored state's current value. The
            // inset-aware content is then run through a remembered ThemedContent.
            12 -> {
                val colorState: StateValue = first as MutableValue
                val insets = second as InsetValues
                val content = third as androidx.compose.runtime.internal.a_2
                val composer = arg1 as ComposerState
                val changed = arg2 as Int
                val notSkipping = (changed and 3) != 2
                if (composer.shouldRun(changed and 1, notSkipping)) {
                    // The colour is read from the state at the moment this body runs, so each
                    // recomposition passes the latest value to the provider.
                    Updaters.provide(ContentColorLocal.local.provides(Color.d((colorState.getValue() as Color).a)),
                        Lambdas.remember(-869936862, ThemedContent(insets, content, 0), composer), composer, 56)
                } else {
                    composer.skipRest()
                }
                Unit
            }
            // Lays out three parts across the full width using one object built from all three.
            // That object is cached across passes.
            13 -> {
                val leading = first as androidx.compose.runtime.internal.a_2
                val middle = second as Function2<Any?, Any?, Any?>
                val trailing = third as androidx.compose.runtime.internal.a_2
                val composer = arg1 as ComposerState
                val changed = arg2 as Int
                val notSkipping = (changed and 3) != 2
                if (composer.shouldRun(changed and 1, notSkipping)) {
                    val modifier = Sizes.fillWidth(root, 1.0f)
                    // Uses the non-short-circuit or, so all three parts are checked on every pass.
                    // The cached object is rebuilt if any one of them changed.
                    val partsChanged = composer.changed(leading) or composer.changed(middle) or
                        composer.changed(trailing)
                    var policy = composer.nextSlot()
                    if (partsChanged || policy === empty) {
                        policy = androidx.compose.material.i_2(leading, middle, trailing)
                        composer.updateSlot(policy)
                    }
                    // The modifier fills the width, and the cached object is passed along as the
                    // second argument.
                    androidx.compose.ui.layout.e_2.a(modifier, policy as Function2<Any?, Any?, Any?>, composer, 6, 0)
                } else {
                    composer.skipRest()
                }
                Unit
            }
            // Wraps optional content in a box tagged with the layout id "border", with a
            // BorderNode drawn around it. The border uses the current colour from the state and
            // the stored insets.
            14 -> {
                val colorState: StateValue = first as MutableValue
                val insets = second as InsetValues
                val content = third as Function2<Any?, Any?, Any?>?
                val composer = arg1 as ComposerState
                val changed = arg2 as Int
                val notSkipping = (changed and 3) != 2
                if (composer.shouldRun(changed and 1, notSkipping)) {
                    // The layout id string is part of what other layout code can match on.
                    // Renaming it changes which child is found by that id.
                    val modifier = LayoutIds.layoutId(root, "border")
                    val color = (colorState.getValue() as ColorValue).value
                    val borderWidth = BorderDefaults.width
                    // The border colour is read from the state on each run, so a state change is
                    // reflected the next time this body composes.
                    val bordered = DrawModifiers.withBorder(modifier, BorderNode(color, insets, 0))
                    // The box measure uses the default alignment with true as its second argument,
                    // unlike the other boxes here, which pass false.
                    val measure = Boxes.measure(Alignments.boxDefault, true)
                    val keyHash = composer.compoundKey.hashCode()
                    val locals = composer.localMap()
                    val materialized = androidx.compose.ui.b_2.c(bordered, composer)
                    val factory = androidx.compose.ui.node.d_2.b
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(measure, androidx.compose.ui.node.d_2.f, composer)
                    Updaters.set(locals, androidx.compose.ui.node.d_2.e, composer)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    if (composer.inserting || composer.nextSlot() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.set(materialized, androidx.compose.ui.node.d_2.d, composer)
                    // Null content still opens a group, under a different key, so the single
                    // endGroup(false) below always has a group to close.
                    if (content == null) {
                        composer.startGroup(-1295979683)
                    } else {
                        composer.startGroup(235288868)
                        content.invoke(composer, 0)
                    }
                    composer.endGroup(false)
                    // Closes the bordered box node after its content group.
                    composer.endGroup(true)
                } else {
                    composer.skipRest()
                }
                Unit
            }
            // Forwards the field state, options and menu to FieldWidgets.field.
            15 -> {
                val fieldState = first as FieldState
                val options = second as FieldOptions
                val menu = third as FieldMenu
                val composer = arg1 as ComposerHandle
                arg2 as Int
                FieldWidgets.field(fieldState, options, menu, composer, Updaters.changedFlags(1))
                Unit
            }
            // Not composable: the arguments are two floats and only the first is used. Each call
            // applies the part of the scroll position not yet consumed and adds what was actually
            // applied to the running total.
            16 -> {
                val consumed = first as Ref.FloatRef
                val scrolling = second as androidx.compose.foundation.gestures.t_2
                val scope = third as ScrollTarget
                val position = arg1 as Float
                arg2 as Float
                // The requested amount is position minus what earlier calls consumed. With
                // position 30 and consumed 10, the request starts from 20 before the scrolling
                // conversions are applied.
                val delta = scrolling.h(scrolling.d(position - consumed.element))
                val target = scope.target
                val applied = scrolling.d(scrolling.g(target.c(target.k, delta, 1)))
                // The total grows by the applied amount, not the requested one. If the conversions
                // give back 12, consumed goes from 10 to 22, and a next call at position 40
                // requests 18.
                consumed.element += applied
                Unit
            }
            // Forwards a modifier, menu item and click callback to MenuSheetViews.menuItem.
            17 -> {
                val modifier = first as ModifierChain
                val item = second as MenuItem
                val onClick = third as Function0<Any?>
                val composer = arg1 as ComposerHandle
                arg2 as Int
                MenuSheetViews.menuItem(modifier, item, onClick, composer, Updaters.changedFlags(1))
                Unit
            }
            // Builds a header row like tag 9 but for clearing: a close icon, a centred title and a
            // "Clear" action. Below it come a divider and a 24 spacer.
            18 -> {
                val title = first as String
                val onClear = second as Function1<Any?, Any?>
                val selection = third as Ref.ObjectRef<*>
                val composer = arg1 as ComposerState
                val changed = arg2 as Int
                val notSkipping = (changed and 3) != 2
                if (composer.shouldRun(changed and 1, notSkipping)) {
                    val arrangement = Arrangements.rowSpaced
                    val vertical = Alignments.rowCentered
                    val rowModifier = Spacing.intrinsicHeight(Sizes.fillWidth(root, 1.0f), IntrinsicSize.Max)
                    val measure = Rows.measure(arrangement, vertical, composer, 54)
                    val keyHash = composer.compoundKey.hashCode()
                    val locals = composer.localMap()
                    val materialized = androidx.compose.ui.b_2.c(rowModifier, composer)
                    val factory = androidx.compose.ui.node.d_2.b
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(measure, androidx.compose.ui.node.d_2.f, composer)
                    Updaters.set(locals, androidx.compose.ui.node.d_2.e, composer)
                    Updaters.setKeyHash(composer, keyHash, androidx.compose.ui.node.d_2.g)
                    Updaters.applyUpdate(composer, androidx.compose.ui.node.d_2.h)
                    Updaters.set(materialized, androidx.compose.ui.node.d_2.d, composer)
                    // Unlike tag 9, the close callback is a new ClickLambda on every run rather
                    // than a cached slot value. It captures both onClear and the selection
                    // reference.
                    IconButtons.iconButton(ClickLambda(20, onClear, selection), rowScope.weight(root, 1.0f, false),
                        false, ClearContents.closeIcon, composer, 24576, 12)
                    val bodyStyle = Typographies.of(composer).body
                    val titleWeight = FontWeights.semiBold
                    val titleStyle = TextStyleValue.copy(bodyStyle, 0L, Units.sp(17), titleWeight, null, 0L, 0, 0L,
                        null, null, 16777209)
                    // The title gets weight 2 with filling, centred between two weight-1 sides,
                    // and uses the default colour.
                    Texts.text(title, rowScope.weight(root, 2.0f, true), 0L, 0L, null, 0L, TextAlignValue(3), 0L, 0,
                        false, 0, 0, null, titleStyle,
                        composer, 0, 0, 65020)
                    // The "Clear" style puts the accent colour into the copied style, whereas tag
                    // 9 passes the accent colour to the text call. The two use different copy
                    // masks for that reason.
                    val clearBaseStyle = Typographies.of(composer).body
                    val accent = AppColors.of(composer).accent
                    val clearWeight = FontWeights.medium
                    val clearStyle = TextStyleValue.copy(clearBaseStyle, accent, Units.sp(17), clearWeight, null, 0L,
                        0, 0L, null, null, 16777208)
                    val weighted = rowScope.weight(root, 1.0f, false)
                    val endPadding = 24f
                    val clearModifier = Spacing.padding(weighted, 0.0f, 0.0f, endPadding, 0.0f, 11)
                    // The interaction source is reused from the slot when one is present.
                    // Otherwise a new one is obtained from ComposeHelpers.rememberInteraction.
                    val cached = composer.nextSlot()
                    // The label is fixed English text rather than a string resource. Its click
                    // runs a new ClearLambda over the selection reference on every run.
                    Texts.text("Clear",
                        Modifiers.clickableWithIndication(clearModifier,
                            (if (cached === empty) ComposeHelpers.rememberInteraction(composer) else cached)
                                as Interactions,
                            Ripples.ripple(endPadding, 4, 0L, false), false,
                            RoleValue(0), ClearLambda(selection, 0), 12), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, clearStyle, composer, 6, 0, 65532)
                    composer.endGroup(true)
                    // The divider and the 24 spacer come after the row node is closed, so they
                    // stack below the row.
                    Dividers.divider(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                    Spacing.spacer(Sizes.height(root, endPadding), composer)
                } else {
                    composer.skipRest()
                }
                Unit
            }
            // Tags 19 and 20 delegate to the helper functions above, which read the same stored
            // slots.
            19 -> tabsContent(arg1, arg2)
            20 -> documentsContent(arg1, arg2)
            // Reads the function from first and the list from second, as produced by the swapping
            // constructor, and passes them to TimeOffViews.timeOffList.
            21 -> {
                val list = second as List<*>
                val function = first as Function1<Any?, Any?>
                // The selected value is nullable and is forwarded as is; null simply reaches
                // timeOffList.
                val selected = third as Int?
                val composer = arg1 as ComposerHandle
                arg2 as Int
                TimeOffViews.timeOffList(list, function, selected, composer, Updaters.changedFlags(1))
                Unit
            }
            // Forwards a single time-off model with its callback and nullable selection to
            // TimeOffViews.timeOffItem.
            22 -> {
                val model = first as TimeOffModel
                val function = second as Function1<Any?, Any?>
                val selected = third as Int?
                val composer = arg1 as ComposerHandle
                arg2 as Int
                TimeOffViews.timeOffItem(model, function, selected, composer, Updaters.changedFlags(1))
                Unit
            }
            // Forwards a modifier, header state and click callback to HeaderViews.header.
            23 -> {
                val modifier = first as ModifierChain
                val headerState = second as HeaderState
                val onClick = third as Function0<Any?>
                val composer = arg1 as ComposerHandle
                arg2 as Int
                HeaderViews.header(modifier, headerState, onClick, composer, Updaters.changedFlags(1))
                Unit
            }
            // Forwards a sheet state, modifier and content block. The flags passed come from
            // Updaters.changedFlags(385) rather than from the incoming int.
            24 -> {
                val sheetState = first as androidx.compose.material3.a0_2
                val modifier = second as ModifierChain
                val content = third as ContentBlock
                val composer = arg1 as ComposerHandle
                arg2 as Int
                androidx.compose.material3.a_2.d(sheetState, modifier, content, composer, Updaters.changedFlags(385))
                Unit
            }
            // Not composable: it passes a context, deep-link push data, a task stack builder and
            // two bitmaps to the Intercom notification handler. The handler's result is returned.
            25 -> IntercomNotificationHandler.a(first as Context, second as IntercomPushData.DeepLinkPushData,
                third as TaskStackBuilder, arg1 as Bitmap, arg2 as Bitmap)
            // Tags 26 to 28 delegate to the helper functions above; tag 28 is the non-composable
            // result handler.
            26 -> lifecycleContent(arg1, arg2)
            27 -> sharedWithContent(arg1, arg2)
            28 -> signatureResult(arg1, arg2)
            else -> {
                // Renders the signature drawing screen for every tag not matched above. It
                // consists of a coloured backdrop, a subtitle, a drawing pad of height 170, an
                // optional clear link, a divider and a warning message.
                val origin = first as DrawOrigin
                val onSigned = second as Function1<Any?, Any?>
                val onClear = third as Function0<Any?>
                val composer = arg1 as ComposerState
                val changed = arg2 as Int
                val notSkipping = (changed and 3) != 2
                val skipFlag = changed and 1
                // All node creation below happens only when shouldRun allows it; otherwise the
                // whole screen is skipped.
                if (composer.shouldRun(skipFlag, notSkipping)) {
                    // The pad height also sets the backdrop offset: 170 / 2 + 65 = 150 units from
                    // the top.
                    val padHeight = 170f
                    val fillSize = Sizes.fillSize
                    val topStart = Alignments.boxDefault
                    val boxMeasure = Boxes.measure(topStart, false)
                    val keyHash = composer.compoundKey.hashCode()
                    val locals = composer.localMap()
                    val materialized = androidx.compose.ui.b_2.c(fillSize, composer)
                    val factory = androidx.compose.ui.node.d_2.b
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasure = androidx.compose.ui.node.d_2.f
                    Updaters.set(boxMeasure, setMeasure, composer)
                    val setLocals = androidx.compose.ui.node.d_2.e
                    Updaters.set(locals, setLocals, composer)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    Updaters.setKeyHash(composer, keyHash, setKeyHash)
                    val applyUpdate = androidx.compose.ui.node.d_2.h
                    Updaters.applyUpdate(composer, applyUpdate)
                    val setModifier = androidx.compose.ui.node.d_2.d
                    Updaters.set(materialized, setModifier, composer)
                    // The first box fills the parent in the accent colour. The second box, offset
                    // below it, paints the overlay colour over the rest.
                    Boxes.box(Modifiers.background(fillSize, AppColors.of(composer).accent, rectangle), composer, 0)
                    // The offset box is aligned to the top start before being shifted down by 150,
                    // so its top edge sits at 150 regardless of the parent height.
                    Boxes.box(Modifiers.background(
                        Spacing.offset(0, padHeight / 2 + 65, BoxScopeImpl.instance.align(fillSize, topStart)),
                        AppColors.of(composer).overlay, rectangle), composer, 0)
                    // An outer column centres its children horizontally. Inside it, an inner
                    // column aligned to the start carries 24 of padding on the start, top and end
                    // sides.
                    val columnTop = Arrangements.columnTop
                    val columnMeasure = Columns.measure(columnTop, Alignments.columnCentered, composer, 54)
                    val columnKeyHash = composer.compoundKey.hashCode()
                    val columnLocals = composer.localMap()
                    val modifierRoot = ModifierRoot.instance
                    val columnModifier = androidx.compose.ui.b_2.c(modifierRoot, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(columnMeasure, setMeasure, composer)
                    Updaters.set(columnLocals, setLocals, composer)
                    ComposeHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, applyUpdate)
                    Updaters.set(columnModifier, setModifier, composer)
                    val spacing = 24f
                    // Padding is 24 on the start, top and end and 0 at the bottom, so content sits
                    // flush with the bottom of this column.
                    val contentPadding = Spacing.padding(modifierRoot, spacing, spacing, spacing, 0.0f, 8)
                    val innerMeasure = Columns.measure(columnTop, Alignments.columnDefault, composer, 0)
                    val innerKeyHash = composer.compoundKey.hashCode()
                    val innerLocals = composer.localMap()
                    val innerModifier = androidx.compose.ui.b_2.c(contentPadding, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(innerMeasure, setMeasure, composer)
                    Updaters.set(innerLocals, setLocals, composer)
                    ComposeHelpers.applyKeyHash(innerKeyHash, composer, setKeyHash, composer, applyUpdate)
                    Updaters.set(innerModifier, setModifier, composer)
                    val fullWidth = Sizes.fillWidth(modifierRoot, 1.0f)
                    // The origin decides which text is shown. Ordinal 0 uses the signature
                    // strings, ordinal 1 the initials strings, and any other ordinal throws
                    // NoWhenBranchMatchedException.
                    val ordinal = origin.ordinal
                    val subtitleRes: Int
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw NoWhenBranchMatchedException()
                        }
                        subtitleRes = R.string.sign_doc_draw_initials_subtitle
                    } else {
                        subtitleRes = R.string.sign_doc_draw_signature_subtitle
                    }
                    val subtitle = Strings.resolve(composer, subtitleRes)
                    val subtitleWeight = FontWeights.regular
                    val subtitleSize = Units.sp(14)
                    val subtitleLineHeight = Units.sp(17)
                    Labels.text(subtitle, fullWidth, AppColors.of(composer).secondaryText, subtitleSize, subtitleWeight,
                        0L, TextAlignValue(3), subtitleLineHeight, 0, false, 0, 0, null, null, composer,
                        1597488, 48, 258984)
                    Spacing.spacer(Sizes.height(modifierRoot, spacing), composer)
                    // The empty flag is created as true on the first composition only, then kept
                    // in the slot across passes.
                    var emptySlot = composer.nextSlot()
                    if (emptySlot === empty) {
                        emptySlot = androidx.compose.runtime.f_2.j(true)
                        composer.updateSlot(emptySlot)
                    }
                    // True while nothing has been drawn on the pad.
                    val isEmpty = emptySlot as MutableValue
                    // The drawing path state is created once with a fresh path from
                    // DrawPaths.create. Later passes read the stored state and its current path.
                    var pathSlot = composer.nextSlot()
                    if (pathSlot === empty) {
                        pathSlot = androidx.compose.runtime.f_2.j(DrawPaths.create())
                        composer.updateSlot(pathSlot)
                    }
                    val pathState = pathSlot as MutableValue
                    val path = pathState.getValue() as DrawPath
                    // The callback given to the pad wraps the empty flag in a StateToggleLambda.
                    // It is built once and never rebuilt, because only the empty marker triggers
                    // creation.
                    var drawnSlot = composer.nextSlot()
                    if (drawnSlot === empty) {
                        drawnSlot = StateToggleLambda(isEmpty, 16)
                        composer.updateSlot(drawnSlot)
                    }
                    // The pad receives the 170 height, the current path, that callback and the
                    // onSigned callback from second.
                    SignatureViews.drawingPad(padHeight, path, drawnSlot as Function1<Any?, Any?>, onSigned, 0L, null,
                        0L, 0L, 0.0f, composer, 390)
                    Spacing.spacer(Sizes.height(modifierRoot, spacing), composer)
                    // While the pad is still empty, a 21 spacer stands in for the clear link. Once
                    // the flag turns false, a clickable clear text is shown instead.
                    if (isEmpty.getValue() as Boolean) {
                        composer.startGroup(-1655592114)
                        GroupHelpers.spacerAndEnd(modifierRoot, 21f, composer, false)
                    } else {
                        // The clear link sits in its own full-width box. Its text also follows the
                        // origin: ordinal 0 reads as clearing a signature and ordinal 1 as
                        // clearing initials.
                        composer.startGroup(-1655473446)
                        val clearRow = Sizes.fillWidth(modifierRoot, 1.0f)
                        val clearMeasure = Boxes.measure(topStart, false)
                        val clearKeyHash = composer.compoundKey.hashCode()
                        val clearLocals = composer.localMap()
                        val clearRowModifier = androidx.compose.ui.b_2.c(clearRow, composer)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updaters.set(clearMeasure, setMeasure, composer)
                        Updaters.set(clearLocals, setLocals, composer)
                        ComposeHelpers.applyKeyHash(clearKeyHash, composer, setKeyHash, composer, applyUpdate)
                        Updaters.set(clearRowModifier, setModifier, composer)
                        // The clear callback captures onClear, the path state and the empty flag.
                        // It is rebuilt only when onClear changes.
                        val clearChanged = composer.changed(onClear)
                        var clearClick = composer.nextSlot()
                        if (clearChanged || clearClick === empty) {
                            clearClick = ClearSignatureLambda(onClear, pathState, isEmpty)
                            composer.updateSlot(clearClick)
                        }
                        // Makes only the text clickable, with no indication or role arguments
                        // supplied.
                        val clickable = Modifiers.clickable(modifierRoot, false, null, null, null,
                            clearClick as Function0<Any?>, 15)
                        val clearOrdinal = origin.ordinal
                        val clearRes: Int
                        if (clearOrdinal != 0) {
                            if (clearOrdinal != 1) {
                                throw NoWhenBranchMatchedException()
                            }
                            clearRes = R.string.sign_doc_clear_draw_initials
                        } else {
                            clearRes = R.string.sign_doc_clear_draw_signature
                        }
                        val clearText = Strings.resolve(composer, clearRes)
                        val clearWeight = FontWeights.medium
                        val clearSize = Units.sp(14)
                        val clearLineHeight = Units.sp(21)
                        Labels.text(clearText, clickable, AppColors.of(composer).link, clearSize, clearWeight, 0L,
                            null, clearLineHeight, 0, false, 0, 0, null, null, composer,
                            1597440, 48, 260008)
                        composer.endGroup(true)
                        composer.endGroup(false)
                    }
                    // Adds the 24 gap after the pad area and passes true as its last argument.
                    GroupHelpers.spacerAndEnd(modifierRoot, spacing, composer, true)
                    // The divider is inset by 24 + 32 = 56 at the start and by 0 elsewhere.
                    Dividers.divider(Spacing.padding(modifierRoot, spacing + 32, 0.0f, 0.0f, 0.0f, 14), 0L, 0.0f,
                        0.0f, composer, 6, 14)
                    Spacing.spacer(Sizes.height(modifierRoot, 16f), composer)
                    // The warning box is padded 24 on both sides, so it lines up with the inner
                    // column content above.
                    val warningPadding = Spacing.padding(modifierRoot, spacing, 0.0f, spacing, 0.0f, 10)
                    val warningMeasure = Boxes.measure(topStart, false)
                    val warningKeyHash = composer.compoundKey.hashCode()
                    val warningLocals = composer.localMap()
                    val warningModifier = androidx.compose.ui.b_2.c(warningPadding, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(warningMeasure, setMeasure, composer)
                    Updaters.set(warningLocals, setLocals, composer)
                    ComposeHelpers.applyKeyHash(warningKeyHash, composer, setKeyHash, composer, applyUpdate)
                    Updaters.set(warningModifier, setModifier, composer)
                    SignatureViews.warning(Strings.resolve(composer, R.string.doc_sign_warning_message), composer, 0)
                    // These closing calls unwind the nested nodes opened in this branch, innermost
                    // first. Adding or removing a node above means adjusting them to match.
                    composer.endGroup(true)
                    composer.endGroup(true)
                    composer.endGroup(true)
                } else {
                    composer.skipRest()
                }
                Unit
            }
        }
    }
}
