/*
 * Packs many Compose screen fragments into one Function2<Composer, Int, Unit> type. Each instance
 * holds an integer index and four untyped slots, and invoke switches on that index, casts the
 * slots to the types the chosen branch expects, and emits that fragment. Constructors only place
 * arguments into slots, so the slot order a constructor picks must match the order its branch in
 * invoke reads them. Branches either forward to a composable defined elsewhere or build layout
 * nodes inline. Inline branches rebuild click lambdas only when a check on their captured inputs
 * reports true or the value read back equals l1.l_2.a. Indexes 23 to 26 go to private helpers, and
 * every index without an explicit branch, negatives included, falls into the context-menu branch.
 */
package app.compose

import accessibility.SemanticsLambda
import actions.InvokeLambda
import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import banners.InfoBanners
import booking.BookingState
import cellmodels.CellTitle
import cellmodels.CellTrailing
import com.zenvonor.hr.R
import com.zenvonor.hr.announcements.imagegallery.ImageGalleryFragment
import com.zenvonor.hr.announcements.ui.reactions.ReactionTabClickLambda
import com.zenvonor.hr.api.bank.feature.details.ui.BankAccountDetailsUIKt
import com.zenvonor.hr.documents.sign.signature.SignatureComposablesKt
import com.zenvonor.hr.documents.upload.steptwo.sharedwith.DocumentUploadSharedWithOption
import com.zenvonor.hr.employeeprofile.details.EditProfileDetailsKt
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.meetings.feature.details.dataui.MeetingType
import com.zenvonor.hr.model.AnnouncementReactionModel
import com.zenvonor.hr.model.BookingInfoModel
import com.zenvonor.hr.model.CreatedByModel
import com.zenvonor.hr.payroll.payslips.list.AvailableScreens
import com.zenvonor.hr.payroll.payslips.list.PayslipsFragment
import com.zenvonor.hr.timeoff.TimeOffRequestConfiguration
import com.zenvonor.hr.timesheets.model.Overtime
import com.zenvonor.hr.timesheets.model.OvertimeEntry
import com.zenvonor.hr.timesheets.model.WorkdayModel
import com.zenvonor.hr.timesheets.submit.TimesheetsSubmitUIKt
import com.zenvonor.hr.ui.compose.molecules.shrsinglelinecell.`SHRSingleLineCellStyle$DividerLength`
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import components.InputValue
import components.SingleLineCellStyle
import composeutil.ComposeOutlines
import composeutil.ContentLambda
import composeutil.PairActionLambda
import app.ui.a5_2
import app.ui.d1_2
import app.ui.f1
import app.ui.h2_2
import app.ui.k1_2
import app.ui.s2_2
import dialogs.ConfirmDialogs
import editprofile.BackClickLambda
import editprofile.EditProfileIcons
import editprofile.EditableFieldsState
import gallery.GalleryCloseLambda
import helpers.ComposeHelpers
import app.layout.e2_2
import app.layout.i2_2
import app.layout.j1_2
import app.layout.k2_2
import app.layout.z1_2
import app.compose3.a9_2
import app.compose3.t5_2
import app.compose3.u3_2
import app.compose3.y6_2
import links.LinkClickLambda
import lists.LazyLists
import listscreen.ListScreenActions
import listscreen.ListScreenComposables
import listscreen.ListScreenContent
import listscreen.ListScreenState
import meetingsignoff.SignOffState
import menus.MenuDismissLambda
import modalheader.ModalActionLambda
import modalheader.ModalHeaderIcons
import modal.ModalHeaderModel
import modifiers.ScreenModifiers
import payslips.PayslipTab
import payslips.TabSelectLambda
import payslipstate.PayslipDetailsState
import payslipstate.PayslipFooter
import payslipviews.PayslipSections
import payslipviews.PayslipTabs
import positions.PositionLambda
import profileforms.ProfileForms
import reactiontabs.ReactionTabContentLambda
import searchactions.QueryChangeLambda
import searchfield.SearchFieldConfig
import searchinput.OnQueryChange
import sections.SectionComposables
import sheet.SheetActions
import sheet.SheetBodyLambda
import sheet.SheetContent
import sheet.SheetController
import signing.SignatureState
import singlelinecell.SingleLineCell
import textkeys.TextKeys
import app.ui.AppTheme
import toolbar.ToolbarTitle
import widgets.CommonWidgets

// Several composable lambda bodies share this class; [index] selects the one that runs.
class ScreenContentLambda private constructor(
    @JvmField val index: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * Takes first as String?, so a caller holding a String binds here. The value is widened back
     * to Any? and stored exactly as the primary constructor would store it, so the instance
     * behaves like one built index-first. The primary constructor is private, so these overloads
     * are the only way to create an instance from outside.
     */
    constructor(index: Int, first: String?, second: Any?, third: Any?, fourth: Any?) :
        this(index, first as Any?, second, third, fourth)

    /**
     * Fixes index 12 and reorders the arguments: title goes to first, modifier to second, content
     * to third and onClick to fourth. These are the positions branch 12 of invoke casts them from.
     * marker is never stored or read.
     */
    constructor(
        modifier: androidx.compose.ui.Modifier,
        title: String,
        content: androidx.compose.runtime.internal.a_2,
        onClick: Function0<*>,
        @Suppress("UNUSED_PARAMETER") marker: Int,
    ) : this(12, title as Any?, modifier, content, onClick)

    /**
     * Fixes index 1 and stores title in first, modifier in second, titleStyle in third and content
     * in fourth. Branch 1 reads them back as second, fourth, first, third, so changing the order
     * here without changing that branch would make its casts fail.
     */
    constructor(
        modifier: androidx.compose.ui.Modifier,
        content: Function2<*, *, *>,
        title: String,
        titleStyle: j3.p0_2,
        @Suppress("UNUSED_PARAMETER") marker: Int,
    ) : this(1, title as Any?, modifier, titleStyle, content)

    /**
     * Fixes index 19 and stores label in first, padding in second, onChange in third and entry in
     * fourth. This matches the unpacking in branch 19, which reads the slots in the order second,
     * third, fourth, first.
     */
    constructor(
        padding: z1_2,
        onChange: Function1<*, *>,
        entry: OvertimeEntry,
        label: String,
        @Suppress("UNUSED_PARAMETER") marker: Int,
    ) : this(19, label as Any?, padding, onChange, entry)

    /**
     * Stores the slots the same way as the primary constructor but takes index last. For example,
     * (a, b, c, d, 7) builds an instance that runs branch 7, which then casts a to Resources? and
     * c to l1.h2_2.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, index: Int) :
        this(index, first, second, third, fourth)

    /**
     * The marker is dropped and index comes last. An index with no explicit branch in invoke, such
     * as 30 or -1, selects the final else branch, which casts first to Modifier and fourth to a
     * context-menu provider.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        @Suppress("UNUSED_PARAMETER") marker: Int,
        index: Int,
    ) : this(index, first, second, third, fourth)

    /**
     * Runs for index 23. It reads the gallery fragment, the image list and two callbacks from the
     * slots and calls GalleryContent directly. The incoming changed value is never read; the flag
     * argument comes from l1.j_2.D(1) instead.
     */
    private fun galleryContentRestart(composer: Composer, changed: Int) {
        val fragment = first as ImageGalleryFragment
        val images = second as ArrayList<*>
        val onClose = third as Function0<*>
        val onImageClick = fourth as Function1<*, *>
        fragment.GalleryContent(images, onClose, onImageClick, composer, l1.j_2.D(1))
    }

    /**
     * Runs for index 24 and emits a lazy column whose item content is a ContentLambda built from
     * all four slots. If any slot holds the wrong type, the casts throw ClassCastException before
     * anything is emitted.
     */
    private fun listContent(composer: Composer, changed: Int) {
        val items = first as List<*>
        val onFirstAction = second as Function1<*, *>
        val onSecondAction = third as Function1<*, *>
        val onThirdAction = fourth as Function1<*, *>
        val composerImpl = composer as l1.q_2
        // A worked pair of inputs: changed = 2 gives (changed and 1) = 0 and (changed and 3) != 2
        // = false, while changed = 3 gives 1 and true. The result of com.zenvonor.hr.R on those
        // two values decides between emitting the column and calling composerImpl.U(). Every
        // inline branch below uses this same check.
        if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
            val contentPadding = i0.e_2.f(24f, 0.0f, 0.0f, 0.0f, 14)
            // Kotlin's Boolean or is not short-circuiting, so all four check calls run on every
            // pass even when an earlier one already returned true. A true result from any of them
            // marks the content lambda as needing a rebuild.
            val invalid = composerImpl.h(items) or composerImpl.f(onFirstAction) or
                composerImpl.f(onSecondAction) or composerImpl.f(onThirdAction)
            var content = composerImpl.O()
            // A fresh ContentLambda with tag 16 is built and handed to composerImpl.l0 when a
            // check reported true or the value returned by composerImpl.O() is identical to
            // l1.l_2.a. Otherwise the value that O() returned is passed on unchanged.
            if (invalid || content === l1.l_2.a) {
                val lambda = ContentLambda(items, onFirstAction, onSecondAction, onThirdAction, 16)
                composerImpl.l0(lambda)
                content = lambda
            }
            LazyLists.lazyColumn(
                null, null, contentPadding, null, null, null, false, null,
                content as Function1<*, *>, composerImpl, 384, 507,
            )
        } else {
            composerImpl.U()
        }
    }

    /**
     * Runs for index 25 and forwards the four slots to ProfileForms.editableFields. As in the
     * gallery helper, the incoming changed value is ignored and l1.j_2.D(1) supplies the flags.
     */
    private fun editableFieldsRestart(composer: Composer, changed: Int) {
        val onValueChange = first as Function1<*, *>
        val state = second as EditableFieldsState
        val onFocus = third as Function1<*, *>
        val onAction = fourth as Function1<*, *>
        ProfileForms.editableFields(onValueChange, state, onFocus, onAction, composer, l1.j_2.D(1))
    }

    /**
     * Runs for index 26 and emits one vertical column in a fixed order: an optional search box,
     * then an optional info row, then either the grouped or the flat list. The two optional rows
     * depend only on screenState flags, and the list always follows them.
     */
    private fun listScreenContent(composer: Composer, changed: Int) {
        val screenState = first as ListScreenState
        val items = second as List<*>
        val actions = third as ListScreenActions
        val content = fourth as ListScreenContent
        val composerImpl = composer as l1.q_2
        if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
            // The column modifier is built from c0.f_2.t(...) with Orientation.Vertical. Its
            // materialized form is applied to the single outer column, so the search box, the info
            // row and the list all sit inside it.
            val columnModifier = androidx.compose.foundation.gestures.p_2.b(
                c0.f_2.t(0, composerImpl, 1), Orientation.Vertical, true, false, null, 128,
            )
            val columnPolicy = i0.x_2.a(i0.k.c, a2.d_2.D, composerImpl, 0)
            // Every layout node in this class follows the same sequence. First the policy, the
            // composerImpl.T hash, the locals and the materialized modifier are read. Then e0
            // runs, then k(nodeFactory) when composerImpl.S is true or o0 when it is false.
            // Finally the policy, locals, key hash and modifier are passed to the d_2 values in
            // that order.
            val keyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.l()
            val materialized = androidx.compose.ui.b_2.c(columnModifier, composerImpl)
            val nodeFactory = androidx.compose.ui.node.d_2.b
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d_2.f
            l1.j_2.A(columnPolicy, setMeasurePolicy, composerImpl)
            val setLocals = androidx.compose.ui.node.d_2.e
            l1.j_2.A(localMap, setLocals, composerImpl)
            val setKeyHash = androidx.compose.ui.node.d_2.g
            l1.j_2.t(composerImpl, keyHash, setKeyHash)
            val applyKeyHash = androidx.compose.ui.node.d_2.h
            l1.j_2.x(composerImpl, applyKeyHash)
            val setModifier = androidx.compose.ui.node.d_2.d
            l1.j_2.A(materialized, setModifier, composerImpl)
            // rectangle, empty and modifier are read once here and reused by both optional rows.
            // empty is the value every lambda-reuse check in this method compares against.
            val showSearch = screenState.showSearch
            val rectangle = h2.p0_2.a
            val empty = l1.l_2.a
            val modifier = a2.m_2.a
            // Each side of this if makes one a0 call with its own key and ends with p(false). The
            // search side additionally issues p(true) for its box first, so both paths end with
            // the same closing call.
            if (showSearch) {
                composerImpl.a0(-1949731622)
                val boxModifier = c0.f_2.g(modifier, AppTheme.colors(composerImpl).surface, rectangle)
                val boxPolicy = i0.q_2.d(a2.d_2.a, false)
                val boxHash = composerImpl.T.hashCode()
                val boxLocals = composerImpl.l()
                val boxMaterialized = androidx.compose.ui.b_2.c(boxModifier, composerImpl)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                l1.j_2.A(boxPolicy, setMeasurePolicy, composerImpl)
                l1.j_2.A(boxLocals, setLocals, composerImpl)
                ComposeOutlines.setCompositeKeyHash(boxHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
                l1.j_2.A(boxMaterialized, setModifier, composerImpl)
                // The field displays content.query wrapped in InputValue. Edits reach actions
                // through a QueryChangeLambda tagged 18, so the text shown is whatever content
                // carries on the next pass.
                val query = InputValue(content.query)
                val fieldConfig = SearchFieldConfig()
                val actionsChanged = composerImpl.f(actions)
                var onQueryChange = composerImpl.O()
                // onQueryChange captures only actions. Only a changed actions check, or a
                // read-back value equal to empty, produces a new lambda.
                if (actionsChanged || onQueryChange === empty) {
                    onQueryChange = QueryChangeLambda(actions, 18)
                    composerImpl.l0(onQueryChange)
                }
                val function = onQueryChange as Function1<*, *>
                CommonWidgets.searchField(query, fieldConfig, OnQueryChange(function), composerImpl, 0)
                composerImpl.p(true)
                composerImpl.p(false)
            } else {
                composerImpl.a0(-1949141568)
                composerImpl.p(false)
            }
            // The info row is emitted only when showInfoBar is true. It holds a title built from
            // content.infoTitle followed by a clickable link built from content.link.
            if (screenState.showInfoBar) {
                composerImpl.a0(-1949033967)
                val rowAlignment = a2.d_2.B
                val arrangement = i0.k.g
                val rowModifier = i0.e_2.D(
                    c0.f_2.g(
                        k2_2.d(k2_2.c(modifier, 1.0f), 56f),
                        AppTheme.colors(composerImpl).surfaceVariant,
                        rectangle,
                    ),
                    20f, 0.0f, 2,
                )
                val rowPolicy = e2_2.a(arrangement, rowAlignment, composerImpl, 54)
                val rowHash = composerImpl.T.hashCode()
                val rowLocals = composerImpl.l()
                val rowMaterialized = androidx.compose.ui.b_2.c(rowModifier, composerImpl)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                l1.j_2.A(rowPolicy, setMeasurePolicy, composerImpl)
                l1.j_2.A(rowLocals, setLocals, composerImpl)
                ComposeOutlines.setCompositeKeyHash(rowHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
                l1.j_2.A(rowMaterialized, setModifier, composerImpl)
                val infoTitle = content.infoTitle
                // The Context read from LocalContext is cast to Context and passed, together with
                // infoTitle, to h2_2.e to get the displayed title string.
                val title = h2_2.e(composerImpl.j(LocalContext) as Context, "getResources(...)", infoTitle)
                // The weight here is the literal 1.0f, so this guard never calls j0.a_2.a.
                if (!(1.0f > 0.0)) {
                    j0.a_2.a("invalid weight; must be greater than zero")
                }
                val titleModifier = i0.e_2.F(j1_2(false, 1.0f), 0.0f, 0.0f, 10f, 0.0f, 11)
                val baseStyle = j3.p0_2.a(
                    j3.p0_2(0L, 0L, null, null, 0L, 0, 0L, 16777215), 0L,
                    su.z_2.q(14), null, null, 0L, 0, 0L, null, null, 16777213,
                )
                val weight = n3.r.c
                a5_2.b(
                    title, titleModifier, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                    j3.p0_2.a(baseStyle, 0L, 0L, weight, null, 0L, 0, 0L, null, null, 16777211),
                    composerImpl, 0, 3120, 55292,
                )
                // The link label is content.link.text, resolved through ComposeHelpers.resolveText
                // and wrapped in j3.g_2 before it is handed to s0.g0_2.c.
                val linkText = j3.g_2(ComposeHelpers.resolveText(composerImpl, content.link.text))
                // The three inner layers repeat baseStyle with the same weight used for the title,
                // and the outer layer adds the accent colour. The link style therefore equals the
                // title style plus the accent colour.
                val linkStyle = j3.p0_2.a(
                    j3.p0_2.a(
                        j3.p0_2.a(
                            j3.p0_2(0L, 0L, null, null, 0L, 0, 0L, 16777215), 0L,
                            su.z_2.q(14), null, null, 0L, 0, 0L, null, null, 16777213,
                        ),
                        0L, 0L, weight, null, 0L, 0, 0L, null, null, 16777211,
                    ),
                    AppTheme.colors(composerImpl).accent, 0L, null, null, 0L, 0, 0L, null, null, 16777214,
                )
                // onLinkClick captures both actions and content, so a true check on either one
                // builds a new LinkClickLambda with tag 14. A new content object carrying a
                // different link is picked up this way.
                val invalid = composerImpl.f(actions) or composerImpl.h(content)
                var onLinkClick = composerImpl.O()
                if (invalid || onLinkClick === empty) {
                    onLinkClick = LinkClickLambda(14, actions, content)
                    composerImpl.l0(onLinkClick)
                }
                s0.g0_2.c(linkText, null, linkStyle, false, 0, 0, null, onLinkClick as Function1<*, *>, composerImpl, 0)
                composerImpl.p(true)
                composerImpl.p(false)
            } else {
                composerImpl.a0(-1947498816)
                composerImpl.p(false)
            }
            // Exactly one of the two lists is emitted. Both receive the same items, screenState
            // and actions, so flipping isGrouped changes only which composable lays the items out.
            if (screenState.isGrouped) {
                composerImpl.a0(-1947447480)
                ListScreenComposables.groupedList(items, screenState, actions, composerImpl, 0)
                composerImpl.p(false)
            } else {
                composerImpl.a0(-1947290651)
                ListScreenComposables.flatList(items, screenState, actions, composerImpl, 0)
                composerImpl.p(false)
            }
            // This p(true) comes after both optional rows and the list, closing the outer column
            // that was started before the search check.
            composerImpl.p(true)
        } else {
            composerImpl.U()
        }
    }

    /**
     * Dispatches on index. Each branch casts the four slots in its own order, so a slot holding
     * the wrong type fails with ClassCastException only when that branch runs, not when the
     * instance is constructed.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (index) {
            // Index 0 forwards label, value and both styles to SharedComposables.labeledValue with
            // flags from l1.j_2.D(1). The incoming changed value is ignored.
            0 -> {
                val label = first as String
                val value = second as String
                val labelStyle = third as j3.p0_2
                val valueStyle = fourth as j3.p0_2
                SharedComposables.labeledValue(label, value, labelStyle, valueStyle, composer, l1.j_2.D(1))
            }

            // The slots are read out of positional order because the index-1 constructor stores
            // title first and content fourth. The flags passed on are l1.j_2.D(49), not the
            // incoming changed value.
            1 -> {
                val modifier = second as androidx.compose.ui.Modifier
                val content = fourth as Function2<*, *, *>
                val title = first as String
                val titleStyle = third as j3.p0_2
                SharedComposables.titledContent(modifier, content, title, titleStyle, composer, l1.j_2.D(49))
            }

            // Index 2 forwards the text, the link text, the style and the click callback to
            // SharedComposables.linkedText.
            2 -> {
                val text = first as String
                val linkText = second as String
                val style = third as j3.p0_2
                val onClick = fourth as Function1<*, *>
                SharedComposables.linkedText(text, linkText, style, onClick, composer, l1.j_2.D(1))
            }

            // Emits one tab per reaction, in list order. Tab i is selected when i equals
            // pagerState.d.a(). With three reactions and a value of 1, only the middle tab is
            // selected; a value of 5 selects no tab.
            3 -> {
                val reactions = first as List<*>
                val pagerState = second as androidx.compose.foundation.pager.e_2
                val scope = third as gw.y_2
                val onTabClick = fourth as Function0<*>
                val composerImpl = composer as l1.q_2
                if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
                    reactions.forEachIndexed { tabIndex, item ->
                        val model = item as AnnouncementReactionModel
                        val selected = tabIndex == pagerState.d.a()
                        // Each tab's click lambda is checked against scope, pagerState, its own
                        // tabIndex and onTabClick. tabIndex is part of the check because each
                        // ReactionTabClickLambda captures its own position.
                        val invalid = composerImpl.h(scope) or composerImpl.f(pagerState) or
                            composerImpl.d(tabIndex) or composerImpl.f(onTabClick)
                        var onClick = composerImpl.O()
                        if (invalid || onClick === l1.l_2.a) {
                            onClick = ReactionTabClickLambda(scope, onTabClick, pagerState, tabIndex)
                            composerImpl.l0(onClick)
                        }
                        // The tab content is a ReactionTabContentLambda holding the model and the
                        // selected flag, wrapped by t1.b_2.c with a fixed integer key. The tab
                        // colour comes from AppTheme primary.
                        y6_2.a(
                            selected, onClick as Function0<*>, null, false, AppTheme.colors(composerImpl).primary, 0L,
                            t1.b_2.c(539676431, ReactionTabContentLambda(model, selected, 1), composerImpl),
                            composerImpl, 12582912,
                        )
                    }
                } else {
                    composerImpl.U()
                }
            }

            // Index 4 builds a header row with a close icon, a title and a clickable action label,
            // then emits d1.c0_2.d after the row. Branch 20 repeats this layout with a back icon
            // and a fixed add label.
            4 -> {
                val onClose = second as Function0<*>
                val header = third as ModalHeaderModel
                val onAction = fourth as et.m_2
                val actionText = first as String
                val composerImpl = composer as l1.q_2
                if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
                    val arrangement = i0.k.g
                    val alignment = a2.d_2.B
                    val modifier = a2.m_2.a
                    val rowModifier = i0.e_2.t(k2_2.c(modifier, 1.0f), IntrinsicSize.Max)
                    val rowPolicy = e2_2.a(arrangement, alignment, composerImpl, 54)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = androidx.compose.ui.b_2.c(rowModifier, composerImpl)
                    val nodeFactory = androidx.compose.ui.node.d_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    l1.j_2.A(rowPolicy, androidx.compose.ui.node.d_2.f, composerImpl)
                    l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, composerImpl)
                    l1.j_2.t(composerImpl, keyHash, androidx.compose.ui.node.d_2.g)
                    l1.j_2.x(composerImpl, androidx.compose.ui.node.d_2.h)
                    l1.j_2.A(materialized, androidx.compose.ui.node.d_2.d, composerImpl)
                    // The close lambda wraps only onClose in an InvokeLambda tagged 16. It is
                    // rebuilt when the onClose check reports true or the read-back value is empty.
                    val closeChanged = composerImpl.f(onClose)
                    var onCloseClick = composerImpl.O()
                    val empty = l1.l_2.a
                    if (closeChanged || onCloseClick === empty) {
                        onCloseClick = InvokeLambda(onClose, 16)
                        composerImpl.l0(onCloseClick)
                    }
                    val closeAction = onCloseClick as Function0<*>
                    val rowScope = i2_2.a
                    d1_2.a(closeAction, rowScope.a(modifier, 1.0f, false), false, ModalHeaderIcons.close, composerImpl, 24576, 12)
                    // title starts as an empty string and is replaced only by a non-null source. A
                    // header with hasCustomTitle true and a null customTitle therefore shows an
                    // empty title, with no resolution step.
                    var title = ""
                    if (header.hasCustomTitle) {
                        // In the custom-title path the group is closed with p(false) before the
                        // title is read, while the key path resolves the text inside its group.
                        // Each path still makes one a0 and one p(false).
                        composerImpl.a0(1899403384)
                        composerImpl.p(false)
                        val customTitle = header.customTitle
                        if (customTitle != null) {
                            title = customTitle
                        }
                    } else {
                        // Without a custom title, the key (or an empty string when titleKey is
                        // null) goes through TextKeys.withSuffix with "modal" and is then
                        // resolved. A missing key still goes through resolution.
                        composerImpl.a0(1899501840)
                        val titleKey = header.titleKey
                        if (titleKey != null) {
                            title = titleKey
                        }
                        title = ComposeHelpers.resolveText(composerImpl, TextKeys.withSuffix(title, "modal"))
                        composerImpl.p(false)
                    }
                    // The title and the action label share the same base style
                    // k1_2.b(composerImpl).i and font-size argument. They differ only in the
                    // weight constant, n3.r.d for the title and n3.r.c for the action.
                    val titleBase = k1_2.b(composerImpl).i
                    val titleWeight = n3.r.d
                    val titleStyle = j3.p0_2.a(titleBase, 0L, su.z_2.q(17), titleWeight, null, 0L, 0, 0L, null, null, 16777209)
                    a5_2.b(
                        title, rowScope.a(modifier, 2.0f, true), AppTheme.colors(composerImpl).primary, 0L, null, 0L,
                        u3.j_2(3), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65016,
                    )
                    val actionBase = k1_2.b(composerImpl).i
                    val actionWeight = n3.r.c
                    val actionStyle = j3.p0_2.a(actionBase, 0L, su.z_2.q(17), actionWeight, null, 0L, 0, 0L, null, null, 16777209)
                    val actionWeighted = rowScope.a(modifier, 1.0f, false)
                    val actionPadding = 24f
                    val actionModifier = i0.e_2.F(actionWeighted, 0.0f, 0.0f, actionPadding, 0.0f, 11)
                    // The interaction source is the read-back value unless that value is empty, in
                    // which case ComposeOutlines.rememberInteractionSource provides it. Unlike the
                    // click lambdas, it has no input checks, so changed inputs never replace it.
                    val remembered = composerImpl.O()
                    val interactionSource =
                        (if (remembered === empty) ComposeOutlines.rememberInteractionSource(composerImpl) else remembered) as g0.i_2
                    val indication = s2_2.a(actionPadding, 4, 0L, false)
                    val role = h3.j_2(0)
                    // The action click captures onAction and header through ModalActionLambda tag
                    // 3. A true check on either one builds a new lambda.
                    val invalid = composerImpl.f(onAction) or composerImpl.h(header)
                    var onActionClick = composerImpl.O()
                    if (invalid || onActionClick === empty) {
                        onActionClick = ModalActionLambda(onAction, header, 3)
                        composerImpl.l0(onActionClick)
                    }
                    // The action label is actionText from the first slot. Clicks go through
                    // c0.f_2.l with the interaction source, indication and role built just above,
                    // and with onActionClick as the callback.
                    a5_2.b(
                        actionText,
                        c0.f_2.l(actionModifier, interactionSource, indication, false, role, onActionClick as Function0<*>, 12),
                        AppTheme.colors(composerImpl).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        actionStyle, composerImpl, 0, 0, 65528,
                    )
                    composerImpl.p(true)
                    // d1.c0_2.d is called with default-looking arguments after the row's p(true),
                    // so it is emitted outside the row rather than inside it.
                    d1.c0_2.d(null, 0L, 0.0f, 0.0f, composerImpl, 0, 15)
                } else {
                    composerImpl.U()
                }
            }

            // Index 5 passes the three strings and the callback to bankDetailsField. Unlike the
            // other forwarding branches, it hands over the incoming changed value unchanged.
            5 -> {
                BankAccountDetailsUIKt.bankDetailsField(
                    first as String,
                    second as String,
                    third as String,
                    fourth as Function1<*, *>,
                    composer,
                    changed,
                )
            }

            // Index 6 emits a payslip tab row inside a box that carries a semantics modifier. The
            // selected tab comes from the current screen held in the fourth slot.
            6 -> {
                val tabs = first as List<*>?
                val resources = second as Resources?
                val fragment = third as PayslipsFragment
                val currentScreen = fourth as l1.h2_2
                val composerImpl = composer as l1.q_2
                if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
                    // Titles are resolved eagerly with resources!!, so a non-empty tabs list
                    // combined with null resources throws. When tabs is null, titles is an empty
                    // list and resources is never dereferenced.
                    val titles = tabs?.map { (it as PayslipTab).title.resolve(resources!!) } ?: emptyList()
                    val headerModifier = c0.f_2.g(
                        i0.e_2.C(17f, 20f, k2_2.c(a2.m_2.a, 1.0f)),
                        AppTheme.colors(composerImpl).primary,
                        h2.p0_2.a,
                    )
                    // The semantics lambda captures nothing, so it is created only when the
                    // read-back value is empty and is never rebuilt afterwards.
                    var semanticsBlock = composerImpl.O()
                    val empty = l1.l_2.a
                    if (semanticsBlock === empty) {
                        semanticsBlock = SemanticsLambda(4)
                        composerImpl.l0(semanticsBlock)
                    }
                    val boxModifier = h3.o_2.c(headerModifier, false, semanticsBlock as Function1<*, *>)
                    val boxPolicy = i0.q_2.d(a2.d_2.a, false)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = androidx.compose.ui.b_2.c(boxModifier, composerImpl)
                    val nodeFactory = androidx.compose.ui.node.d_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    l1.j_2.A(boxPolicy, androidx.compose.ui.node.d_2.f, composerImpl)
                    l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, composerImpl)
                    l1.j_2.t(composerImpl, keyHash, androidx.compose.ui.node.d_2.g)
                    l1.j_2.x(composerImpl, androidx.compose.ui.node.d_2.h)
                    l1.j_2.A(materialized, androidx.compose.ui.node.d_2.d, composerImpl)
                    // selectedIndex is the current screen's tabIndex capped at the last title
                    // index. With three titles, tabIndex 5 becomes 2. With no titles, lastIndex is
                    // -1, so any non-negative tabIndex becomes -1. A negative tabIndex is passed
                    // through unchanged.
                    val selectedIndex = (currentScreen.value as AvailableScreens).tabIndex.coerceAtMost(titles.lastIndex)
                    // The TabSelectLambda captures only the fragment, so it is rebuilt only when
                    // the fragment check reports true.
                    val fragmentChanged = composerImpl.h(fragment)
                    var onSelect = composerImpl.O()
                    if (fragmentChanged || onSelect === empty) {
                        onSelect = TabSelectLambda(fragment, 0)
                        composerImpl.l0(onSelect)
                    }
                    PayslipTabs.tabRow(null, titles, selectedIndex, 0L, 0L, 0L, onSelect as Function1<*, *>, composerImpl, 0)
                    composerImpl.p(true)
                } else {
                    composerImpl.U()
                }
            }

            // Index 7 computes the toolbar title from the current screen and hands it to
            // ToolbarTitle.title.
            7 -> {
                val resources = first as Resources?
                val tabs = second as List<*>?
                val currentScreen = third as l1.h2_2
                val details = fourth as l1.u0_2
                val composerImpl = composer as l1.q_2
                if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
                    // The choice keys on the AvailableScreens ordinal. Ordinal 0 uses the details
                    // title, ordinal 1 uses the current tab's title, and any other ordinal throws
                    // NoWhenBranchMatchedException during composition.
                    val ordinal = (currentScreen.value as AvailableScreens).ordinal
                    // title stays an empty string whenever resolution yields null, for example a
                    // missing tab, a null details value or a null title().
                    var title = ""
                    var resolved: String? = null
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw NoWhenBranchMatchedException()
                        }
                        if (tabs != null) {
                            // The index is not clamped here; a tabIndex outside tabs gives no
                            // tab.
                            val tab = tabs.getOrNull((currentScreen.value as AvailableScreens).tabIndex) as PayslipTab?
                            if (tab != null) {
                                // resources!! is evaluated only when a tab was found. A null
                                // resources argument therefore throws here only for a valid
                                // tabIndex.
                                resolved = tab.title.resolve(resources!!)
                            }
                        }
                        if (resolved != null) {
                            title = resolved
                        }
                    } else {
                        // details.value may be null, in which case resolved stays null and the
                        // toolbar shows an empty title.
                        val value = details.value as PayslipDetailsState?
                        if (value != null) {
                            val text = value.title()
                            if (text != null) {
                                resolved = text.resolve(resources!!)
                            }
                        }
                        if (resolved != null) {
                            title = resolved
                        }
                    }
                    ToolbarTitle.title(title, composerImpl, 0)
                } else {
                    composerImpl.U()
                }
            }

            // Index 8 emits a booking summary at full width. Its click reports through onSelect
            // together with the booking state holder.
            8 -> {
                val onSelect = first as Function2<*, *, *>
                val booking = second as BookingInfoModel
                val configuration = third as TimeOffRequestConfiguration
                val bookingState = fourth as l1.u0_2
                val composerImpl = composer as l1.q_2
                if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
                    val modifier = k2_2.c(k2_2.r(a2.m_2.a), 1.0f)
                    // bookingState.value is read during this composition and passed as the
                    // displayed value, while the click lambda captures the state holder itself,
                    // not this read value.
                    val value = bookingState.value as BookingState?
                    val selectChanged = composerImpl.f(onSelect)
                    var onClick = composerImpl.O()
                    if (selectChanged || onClick === l1.l_2.a) {
                        onClick = PairActionLambda(19, onSelect, bookingState)
                        composerImpl.l0(onClick)
                    }
                    CommonWidgets.bookingSummary(modifier, onClick as Function0<*>, booking, value, configuration, composerImpl, 6)
                } else {
                    composerImpl.U()
                }
            }

            // Index 9 emits a box containing an icon, then a column with the title, the subtitle,
            // the lines and an optional footer.
            9 -> {
                val title = first as String
                val subtitle = second as String
                val lines = third as List<*>
                val footer = fourth as PayslipFooter?
                val composerImpl = composer as l1.q_2
                if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
                    val modifier = a2.m_2.a
                    val fullWidth = k2_2.c(modifier, 1.0f)
                    // spacing is passed to the box modifier, the icon modifier, the column
                    // modifier and h2_2.u. Changing it changes all four together.
                    val spacing = 16f
                    val boxModifier = i0.e_2.F(fullWidth, 0.0f, spacing, spacing, 0.0f, 9)
                    val boxPolicy = i0.q_2.d(a2.d_2.c, false)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = androidx.compose.ui.b_2.c(boxModifier, composerImpl)
                    val nodeFactory = androidx.compose.ui.node.d_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                    l1.j_2.A(boxPolicy, setMeasurePolicy, composerImpl)
                    val setLocals = androidx.compose.ui.node.d_2.e
                    l1.j_2.A(localMap, setLocals, composerImpl)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    l1.j_2.t(composerImpl, keyHash, setKeyHash)
                    val applyKeyHash = androidx.compose.ui.node.d_2.h
                    l1.j_2.x(composerImpl, applyKeyHash)
                    val setModifier = androidx.compose.ui.node.d_2.d
                    l1.j_2.A(materialized, setModifier, composerImpl)
                    val iconModifier = k2_2.l(modifier, spacing)
                    // The icon is drawn from R.drawable.ic_view through CommonWidgets.painter,
                    // with an empty content description and the AppTheme primary colour.
                    f1.a(
                        CommonWidgets.painter(R.drawable.ic_view, composerImpl, 0), "", iconModifier,
                        AppTheme.colors(composerImpl).primary, composerImpl,
                        androidx.compose.ui.graphics.painter.a_2.`$stable` or 0x1b0, 0,
                    )
                    composerImpl.p(true)
                    val columnModifier = i0.e_2.D(modifier, spacing, 0.0f, 2)
                    val columnPolicy = i0.x_2.a(i0.k.c, a2.d_2.D, composerImpl, 0)
                    val columnHash = composerImpl.T.hashCode()
                    val columnLocals = composerImpl.l()
                    val columnMaterialized = androidx.compose.ui.b_2.c(columnModifier, composerImpl)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    l1.j_2.A(columnPolicy, setMeasurePolicy, composerImpl)
                    l1.j_2.A(columnLocals, setLocals, composerImpl)
                    ComposeOutlines.setCompositeKeyHash(columnHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
                    l1.j_2.A(columnMaterialized, setModifier, composerImpl)
                    // i0.e_2.g is called with k2_2.d(modifier, 24f) before the header and with 8f
                    // before the lines. The 10f call before the footer is made only when a footer
                    // exists.
                    i0.e_2.g(k2_2.d(modifier, 24f), composerImpl)
                    PayslipSections.header(title, subtitle, composerImpl, 0)
                    i0.e_2.g(k2_2.d(modifier, 8f), composerImpl)
                    PayslipSections.lines(lines, composerImpl, 0)
                    // The null and non-null paths each open with their own a0 key and close with
                    // p(false), so adding a footer between passes switches groups instead of
                    // leaving the calls unpaired.
                    if (footer == null) {
                        composerImpl.a0(-2088047989)
                        composerImpl.p(false)
                    } else {
                        composerImpl.a0(-2088047988)
                        i0.e_2.g(k2_2.d(modifier, 10f), composerImpl)
                        PayslipSections.footer(footer, composerImpl, 0)
                        composerImpl.p(false)
                    }
                    h2_2.u(modifier, spacing, composerImpl, true)
                } else {
                    composerImpl.U()
                }
            }

            // Index 10 emits a sheet through androidx.compose.material.b_2.d, with a dismiss
            // lambda and a body built from SheetBodyLambda.
            10 -> {
                val controller = first as SheetController
                val sheetState = second as i1.i2_2
                val content = third as SheetContent
                val actions = fourth as SheetActions
                val composerImpl = composer as l1.q_2
                if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
                    // The dismiss lambda (PairActionLambda tag 27) captures controller and
                    // sheetState, so a true check on either one builds a new lambda.
                    val invalid = composerImpl.f(controller) or composerImpl.f(sheetState)
                    var onDismiss = composerImpl.O()
                    if (invalid || onDismiss === l1.l_2.a) {
                        onDismiss = PairActionLambda(27, controller, sheetState)
                        composerImpl.l0(onDismiss)
                    }
                    // The body lambda captures content and actions and is wrapped by t1.b_2.c with
                    // a fixed key. It is built fresh on each pass, with no reuse check.
                    androidx.compose.material.b_2.d(
                        onDismiss as Function0<*>, null,
                        t1.b_2.c(-1436307929, SheetBodyLambda(content, actions, 0), composerImpl),
                        composerImpl, 510,
                    )
                } else {
                    composerImpl.U()
                }
            }

            // Index 11 forwards the title, the message, the SharedComposables value from the third
            // slot and onConfirm to ConfirmDialogs.confirmDialog, with flags from l1.j_2.D(385).
            11 -> {
                val title = first as ResourceText
                val message = second as ResourceText
                val composables = third as SharedComposables
                val onConfirm = fourth as Function0<*>
                ConfirmDialogs.confirmDialog(title, message, composables, onConfirm, composer, l1.j_2.D(385))
            }

            // Index 12 matches the constructor that fixes it and forwards to
            // SectionComposables.expandableSection with flags from l1.j_2.D(3073).
            12 -> {
                val modifier = second as androidx.compose.ui.Modifier
                val title = first as String
                val content = third as androidx.compose.runtime.internal.a_2
                val onClick = fourth as Function0<*>
                SectionComposables.expandableSection(modifier, title, content, onClick, composer, l1.j_2.D(3073))
            }

            // Index 13 forwards the sheet value, colours, defaults and content to u3_2.b without
            // inspecting them.
            13 -> {
                val sheetValue = first as i1.i0_2
                val colors = second as t5_2
                val defaults = third as a9_2
                val content = fourth as Function2<*, *, *>
                u3_2.b(sheetValue, colors, defaults, content, composer, l1.j_2.D(1))
            }

            // Index 14 emits a row of sign-off buttons inside a box. The secondary button depends
            // on meeting state; the primary sign-off button is always present.
            14 -> {
                val signOffState = first as SignOffState
                val onReject = second as Function0<*>
                val onCancel = third as Function0<*>
                val onSignOff = fourth as Function0<*>
                val composerImpl = composer as l1.q_2
                if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
                    val modifier = a2.m_2.a
                    val boxModifier = i0.e_2.B(modifier, 24f)
                    val boxPolicy = i0.q_2.d(a2.d_2.a, false)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = androidx.compose.ui.b_2.c(boxModifier, composerImpl)
                    val nodeFactory = androidx.compose.ui.node.d_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                    l1.j_2.A(boxPolicy, setMeasurePolicy, composerImpl)
                    val setLocals = androidx.compose.ui.node.d_2.e
                    l1.j_2.A(localMap, setLocals, composerImpl)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    l1.j_2.t(composerImpl, keyHash, setKeyHash)
                    val applyKeyHash = androidx.compose.ui.node.d_2.h
                    l1.j_2.x(composerImpl, applyKeyHash)
                    val setModifier = androidx.compose.ui.node.d_2.d
                    l1.j_2.A(materialized, setModifier, composerImpl)
                    val rowModifier = k2_2.c(modifier, 1.0f)
                    val rowPolicy = e2_2.a(i0.k.g, a2.d_2.A, composerImpl, 6)
                    val rowHash = composerImpl.T.hashCode()
                    val rowLocals = composerImpl.l()
                    val rowMaterialized = androidx.compose.ui.b_2.c(rowModifier, composerImpl)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    l1.j_2.A(rowPolicy, setMeasurePolicy, composerImpl)
                    l1.j_2.A(rowLocals, setLocals, composerImpl)
                    ComposeOutlines.setCompositeKeyHash(rowHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
                    l1.j_2.A(rowMaterialized, setModifier, composerImpl)
                    // The reject-or-cancel button and the gap after it are emitted only while
                    // meeting.isSigned is false. The sign-off button is emitted in both cases.
                    val meeting = signOffState.meeting
                    val meetingType = signOffState.meetingType
                    if (!meeting.isSigned) {
                        composerImpl.a0(61406826)
                        if (!(1.0f > 0.0)) {
                            j0.a_2.a("invalid weight; must be greater than zero")
                        }
                        // With the literal 1.0f the guard never fires and the clamp returns 1.0f,
                        // so both buttons receive j1_2(true, 1.0f).
                        val weight = j1_2(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f)
                        val own = MeetingType.OWN
                        // For an OWN meeting the secondary button shows
                        // meeting_signoff_confirmation_footer_reject and calls onReject. For any
                        // other type it shows cancel and calls onCancel. Both the label and the
                        // callback switch on the same comparison.
                        val textRes = if (meetingType == own) R.string.meeting_signoff_confirmation_footer_reject else R.string.cancel
                        SharedComposables.secondaryButton(
                            weight, textRes, null, null, if (meetingType == own) onReject else onCancel, 0L,
                            AppTheme.colors(composerImpl).border, composerImpl, 0, 44,
                        )
                        i0.e_2.g(k2_2.p(modifier, 16f), composerImpl)
                        composerImpl.p(false)
                    } else {
                        composerImpl.a0(62332269)
                        composerImpl.p(false)
                    }
                    if (!(1.0f > 0.0)) {
                        j0.a_2.a("invalid weight; must be greater than zero")
                    }
                    SharedComposables.primaryButton(
                        j1_2(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f),
                        R.string.meeting_detail_signoff_title, null, null, null, onSignOff, 0L, composerImpl, 0, 92,
                    )
                    // The two p(true) calls match the two e0 calls made for the box and the row
                    // above.
                    composerImpl.p(true)
                    composerImpl.p(true)
                } else {
                    composerImpl.U()
                }
            }

            // Index 15 forwards the signature state, the list and both callbacks to
            // SignatureComposablesKt.signatureContent.
            15 -> {
                SignatureComposablesKt.signatureContent(
                    first as SignatureState,
                    second as List<*>,
                    third as Function1<*, *>,
                    fourth as Function0<*>,
                    composer,
                    l1.j_2.D(1),
                )
            }

            // Index 16 forwards the modifier, the title and the formatted message to
            // InfoBanners.infoBanner, with flags from l1.j_2.D(7).
            16 -> {
                val modifier = first as androidx.compose.ui.Modifier
                val title = second as ResourceText
                val message = third as ResourceTextFormatted
                val onClick = fourth as Function0<*>
                InfoBanners.infoBanner(modifier, title, message, onClick, composer, l1.j_2.D(7))
            }

            // Index 17 emits a column with a header cell followed by one row per sharing option.
            17 -> {
                val options = first as List<*>
                val selected = second as DocumentUploadSharedWithOption
                val onPickerSelect = third as Function1<*, *>
                val onSelect = fourth as Function1<*, *>
                val composerImpl = composer as l1.q_2
                if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
                    val columnModifier = ScreenModifiers.screen(a2.m_2.a)
                    val columnPolicy = i0.x_2.a(i0.k.c, a2.d_2.D, composerImpl, 0)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = androidx.compose.ui.b_2.c(columnModifier, composerImpl)
                    val nodeFactory = androidx.compose.ui.node.d_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    l1.j_2.A(columnPolicy, androidx.compose.ui.node.d_2.f, composerImpl)
                    l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, composerImpl)
                    l1.j_2.t(composerImpl, keyHash, androidx.compose.ui.node.d_2.g)
                    l1.j_2.x(composerImpl, androidx.compose.ui.node.d_2.h)
                    l1.j_2.A(materialized, androidx.compose.ui.node.d_2.d, composerImpl)
                    // The header cell shows the doc_create_share_header string with a short
                    // divider in the border colour and an empty trailing part.
                    SingleLineCell.cell(
                        CellTitle(HeaderDefaults.leading, ComposeHelpers.stringResourceOf(composerImpl, R.string.doc_create_share_header)),
                        SingleLineCellStyle(false, false, `SHRSingleLineCellStyle$DividerLength`.SHORT, AppTheme.colors(composerImpl).border),
                        CellTrailing(null), null, composerImpl, 0, 8,
                    )
                    // The loop runs inside one a0/p(false) pair with a fixed key. Options are
                    // emitted in list order, with no per-item key.
                    composerImpl.a0(-1790740017)
                    for (item in options) {
                        val option = item as DocumentUploadSharedWithOption
                        // An option counts as selected when its runtime class equals that of
                        // selected, not by equality, so two options of the same subclass would
                        // both show as selected. Options with opensPicker true call
                        // onPickerSelect; all others call onSelect.
                        ComposeHelpers.sharedWithOption(
                            option, selected.javaClass == option.javaClass,
                            if (option.opensPicker) onPickerSelect else onSelect, composerImpl, 0,
                        )
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                } else {
                    composerImpl.U()
                }
            }

            // Index 18 forwards the workday, the overtime and both callbacks to overtimeSection.
            18 -> {
                TimesheetsSubmitUIKt.overtimeSection(
                    first as WorkdayModel,
                    second as Function1<*, *>,
                    third as Overtime,
                    fourth as Function1<*, *>,
                    composer,
                    l1.j_2.D(1),
                )
            }

            // Index 19 matches the constructor that fixes it, reading second, third, fourth and
            // then first, and forwards with flags from l1.j_2.D(7).
            19 -> {
                val padding = second as z1_2
                val onChange = third as Function1<*, *>
                val entry = fourth as OvertimeEntry
                val label = first as String
                TimesheetsSubmitUIKt.overtimeEntryField(padding, onChange, entry, label, composer, l1.j_2.D(7))
            }

            // Index 20 builds the same row layout as index 4: a back icon, a title taken from the
            // field tag, and a fixed add label that reports the field key.
            20 -> {
                val onBack = second as Function0<*>
                val tag = third as IEditableField.Tag
                val onAdd = fourth as Function1<*, *>
                val fieldKey = first as String
                val composerImpl = composer as l1.q_2
                if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
                    val arrangement = i0.k.g
                    val alignment = a2.d_2.B
                    val modifier = a2.m_2.a
                    val rowModifier = i0.e_2.t(k2_2.c(modifier, 1.0f), IntrinsicSize.Max)
                    val rowPolicy = e2_2.a(arrangement, alignment, composerImpl, 54)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = androidx.compose.ui.b_2.c(rowModifier, composerImpl)
                    val nodeFactory = androidx.compose.ui.node.d_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    l1.j_2.A(rowPolicy, androidx.compose.ui.node.d_2.f, composerImpl)
                    l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, composerImpl)
                    l1.j_2.t(composerImpl, keyHash, androidx.compose.ui.node.d_2.g)
                    l1.j_2.x(composerImpl, androidx.compose.ui.node.d_2.h)
                    l1.j_2.A(materialized, androidx.compose.ui.node.d_2.d, composerImpl)
                    val backChanged = composerImpl.f(onBack)
                    var onBackClick = composerImpl.O()
                    val empty = l1.l_2.a
                    if (backChanged || onBackClick === empty) {
                        onBackClick = BackClickLambda(onBack, 4)
                        composerImpl.l0(onBackClick)
                    }
                    val backAction = onBackClick as Function0<*>
                    val rowScope = i2_2.a
                    d1_2.a(backAction, rowScope.a(modifier, 1.0f, false), false, EditProfileIcons.back, composerImpl, 24576, 12)
                    // The title comes from tag.nameProvider.fieldName with the current resources
                    // and true. Unlike index 4, it does not go through TextKeys or resolveText.
                    val nameProvider = tag.nameProvider
                    val resources = (composerImpl.j(LocalContext) as Context).resources
                    val title = nameProvider.fieldName(resources, true)
                    val titleBase = k1_2.b(composerImpl).i
                    val titleWeight = n3.r.d
                    val titleStyle = j3.p0_2.a(titleBase, 0L, su.z_2.q(17), titleWeight, null, 0L, 0, 0L, null, null, 16777209)
                    a5_2.b(
                        title, rowScope.a(modifier, 2.0f, true), AppTheme.colors(composerImpl).primary, 0L, null, 0L,
                        u3.j_2(3), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65016,
                    )
                    val addText = ComposeHelpers.stringResourceOf(composerImpl, R.string.add)
                    val addBase = k1_2.b(composerImpl).i
                    val addWeight = n3.r.c
                    val addStyle = j3.p0_2.a(addBase, 0L, su.z_2.q(17), addWeight, null, 0L, 0, 0L, null, null, 16777209)
                    val addWeighted = rowScope.a(modifier, 1.0f, false)
                    val addPadding = 24f
                    val addModifier = i0.e_2.F(addWeighted, 0.0f, 0.0f, addPadding, 0.0f, 11)
                    val remembered = composerImpl.O()
                    val interactionSource =
                        (if (remembered === empty) ComposeOutlines.rememberInteractionSource(composerImpl) else remembered) as g0.i_2
                    val indication = s2_2.a(addPadding, 4, 0L, false)
                    val role = h3.j_2(0)
                    // onAddClick captures onAdd and fieldKey, so a different fieldKey string
                    // builds a new ClickActionLambda with tag 5.
                    val invalid = composerImpl.f(onAdd) or composerImpl.f(fieldKey)
                    var onAddClick = composerImpl.O()
                    if (invalid || onAddClick === empty) {
                        onAddClick = ClickActionLambda(onAdd, fieldKey, 5)
                        composerImpl.l0(onAddClick)
                    }
                    a5_2.b(
                        addText,
                        c0.f_2.l(addModifier, interactionSource, indication, false, role, onAddClick as Function0<*>, 12),
                        AppTheme.colors(composerImpl).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        addStyle, composerImpl, 0, 0, 65528,
                    )
                    composerImpl.p(true)
                    d1.c0_2.d(null, 0L, 0.0f, 0.0f, composerImpl, 0, 15)
                } else {
                    composerImpl.U()
                }
            }

            // Index 21 forwards the field and the three callbacks to
            // EditProfileDetailsKt.editableFieldRow.
            21 -> {
                EditProfileDetailsKt.editableFieldRow(
                    first as IEditableField,
                    second as Function1<*, *>,
                    third as Function1<*, *>,
                    fourth as Function2<*, *, *>,
                    composer,
                    l1.j_2.D(1),
                )
            }

            // Index 22 shows the image gallery with a close action bound to the fragment and
            // per-image content that carries the caption and the author.
            22 -> {
                val fragment = second as ImageGalleryFragment
                val images = third as ArrayList<*>
                val createdBy = fourth as CreatedByModel
                val caption = first as String
                val composerImpl = composer as l1.q_2
                if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
                    // The close lambda (GalleryCloseLambda tag 25) captures only the fragment and
                    // is rebuilt when the fragment check reports true.
                    val fragmentChanged = composerImpl.h(fragment)
                    var onCloseClick = composerImpl.O()
                    val empty = l1.l_2.a
                    if (fragmentChanged || onCloseClick === empty) {
                        onCloseClick = GalleryCloseLambda(fragment, 25)
                        composerImpl.l0(onCloseClick)
                    }
                    val onClose = onCloseClick as Function0<*>
                    // imageContent captures createdBy, images, caption and fragment. The condition
                    // is written in negated form: the read-back value is reused only when no check
                    // reported true and it is not empty.
                    val invalid = composerImpl.f(createdBy) or composerImpl.h(images) or
                        composerImpl.f(caption) or composerImpl.h(fragment)
                    val remembered = composerImpl.O()
                    val imageContent: Any?
                    if (!invalid && remembered !== empty) {
                        imageContent = remembered
                    } else {
                        imageContent = ContentLambda(createdBy, images, caption, fragment, 14)
                        composerImpl.l0(imageContent)
                    }
                    // Here GalleryContent receives the flag 0, and the image callback is a
                    // ContentLambda with tag 14. For index 23 the callback comes straight from a
                    // slot and the flags from l1.j_2.D(1).
                    fragment.GalleryContent(images, onClose, imageContent as Function1<*, *>, composerImpl, 0)
                } else {
                    composerImpl.U()
                }
            }

            // Indexes 23 to 26 are kept in private helpers, which receive the same composer and
            // changed values.
            23 -> galleryContentRestart(composer, changed)

            24 -> listContent(composer, changed)

            25 -> editableFieldsRestart(composer, changed)

            26 -> listScreenContent(composer, changed)

            else -> {
                // Every index outside 0 to 26 lands here. The slots must hold a Modifier, an
                // l1.u0_2, content and a context-menu provider, or these casts throw.
                val modifier = first as androidx.compose.ui.Modifier
                val menuState = second as l1.u0_2
                val content = third as androidx.compose.runtime.internal.a_2
                val contextMenu = fourth as androidx.compose.foundation.text.contextmenu.provider.a_2
                val composerImpl = composer as l1.q_2
                if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
                    // onPositioned is created only when the read-back value is empty and has no
                    // input checks. It keeps the menuState it first captured, even if a later
                    // instance holds a different one.
                    var onPositioned = composerImpl.O()
                    val empty = l1.l_2.a
                    if (onPositioned === empty) {
                        onPositioned = PositionLambda(menuState, 27)
                        composerImpl.l0(onPositioned)
                    }
                    val boxModifier = y2.q_2.k(modifier, onPositioned as Function1<*, *>)
                    // The box's modifier carries the positioning callback, so the measured
                    // position reported to menuState is that of this box around content.
                    val boxPolicy = i0.q_2.d(a2.d_2.a, true)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = androidx.compose.ui.b_2.c(boxModifier, composerImpl)
                    val nodeFactory = androidx.compose.ui.node.d_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    l1.j_2.A(boxPolicy, androidx.compose.ui.node.d_2.f, composerImpl)
                    l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, composerImpl)
                    l1.j_2.t(composerImpl, keyHash, androidx.compose.ui.node.d_2.g)
                    l1.j_2.x(composerImpl, androidx.compose.ui.node.d_2.h)
                    l1.j_2.A(materialized, androidx.compose.ui.node.d_2.d, composerImpl)
                    // content is invoked inside the box before the context menu is emitted, so the
                    // menu is composed after the content.
                    content.invoke(composerImpl, 0)
                    var onDismiss = composerImpl.O()
                    if (onDismiss === empty) {
                        // The dismiss lambda follows the same rule as onPositioned: it is built
                        // once with the first menuState and then reused without checks.
                        onDismiss = MenuDismissLambda(menuState, 10)
                        composerImpl.l0(onDismiss)
                    }
                    contextMenu.b(onDismiss as Function0<*>, composerImpl, 6)
                    composerImpl.p(true)
                } else {
                    composerImpl.U()
                }
            }
        }
    }
}
