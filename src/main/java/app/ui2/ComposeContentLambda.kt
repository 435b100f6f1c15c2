/*
 * Bundles three captured values with an integer kind into one Function2 that a compose session can
 * call, and uses kind to pick which UI fragment to draw. invoke casts first, second and third to
 * the types the chosen branch needs. Some branches forward the values to another composable with
 * fixed changed flags. The others test the incoming changed bits, skip to the group end when told
 * to, and otherwise build layouts inline or through the private render helpers. Those layouts
 * start nodes, create or reuse them and apply node updates in a fixed order, and keep click
 * actions and interaction sources in remembered slots that take no key, so the order of
 * rememberedValue calls in each branch must stay stable.
 */
package app.ui2

import acceptance.AcceptanceActions
import acceptance.AcceptanceStyle
import acceptance.AcceptanceViews
import android.content.Context
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.d_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.tooling.PreviewActivity
import announcementcomments.CommentModel
import appui.AppUi
import banners.BannerButtons
import buttons.AppButtons
import callbacks.EntryAction
import clicks.Clickables
import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.main.MainFragment
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.AnnouncementsConfigModel
import com.zenvonor.hr.model.AnnouncementsTopicModel
import com.zenvonor.hr.model.IBottomSheetMenuItem
import com.zenvonor.hr.timesheets.model.TimesheetSubmitModel
import com.zenvonor.hr.timesheets.submit.TimesheetSubmitContent
import com.zenvonor.hr.timesheets.submit.TimesheetsSubmitFragment
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent
import com.zenvonor.hr.ui.text.ResourceText
import commenting.AddCommentAction
import common.InfoDialogs
import common.Screens
import common.Units
import composeutil.NodeHelpers
import composing.ComposeSession
import composing.ComposeSessionImpl
import composing.MutableValue
import composing.NodeUpdates
import composing.ObservedValue
import composing.Slots
import design.ContainerContent
import design.Dividers
import design.IconActions
import design.Ripples
import design.TextViews
import design.ThemeValues
import editing.CallAction
import editing.FieldResources
import editing.SelectionState
import fieldactions.ClickAction
import fonts.FontWeights
import holders.ValueHolder
import home.FragmentAction
import home.HomeState
import home.HomeViews
import infotexts.InfoTexts
import interaction.InteractionState
import lambdas.ComposableLambdas
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnPolicies
import layouts.LayoutHelpers
import layouts.RowPolicies
import layouts.RowWeights
import layouts.Sizes
import app.layout.WeightModifier
import measure.PositionModifiers
import modifiers.ModifierPair
import outofoffice.OutOfOfficeContent
import positions.PositionAction
import progress.ProgressViews
import roles.ItemRole
import screens.ScreenModel
import sectionmodel.SectionActions
import sectionmodel.SectionParams
import sections.PagerSections
import sections.SectionCards
import sectionstate.SectionState
import selection.AddAction
import selection.AddEntryAction
import selection.SelectionIcons
import sheets.SheetController
import strings.StringLookup
import submitting.SubmitAction
import submitting.SubmitLoading
import submitting.SubmitUiState
import tabs.TopicTabs
import textalign.TextAlignValue
import textstyle.TextStyleSpec
import topics.TopicSelectAction
import checks.Requirements
import uibase.Alignments
import uibase.EmptyModifier
import uibase.UiModifier
import viewpager.ViewPagerCallbacks
import viewpager.ViewPagerParams
import viewpager.ViewPagerState
import viewpager.ViewPagers

/**
 * Holds three untyped captures and a kind code. invoke casts each capture to the type its kind
 * expects, so pairing a kind with values of other runtime types fails at the first cast that does
 * not match. The four fields are vals exposed as JVM fields. The references never change after
 * construction, so one instance renders the same branch with the same captures on every call.
 */
class ComposeContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Function2<ComposeSession, Int, Unit> {

    /**
     * Stores the acceptance content with kind 3 but swaps the callbacks: onSubmit goes into second
     * and onAcceptanceChanged into third. Case 3 reads them back in that swapped order. Changing
     * the order here without changing case 3 would cast a Function1 to Function0 or the reverse,
     * and that cast fails at runtime.
     */
    constructor(
        content: SHRAcceptanceDependantContentContent,
        onAcceptanceChanged: Function1<*, *>,
        onSubmit: Function0<Any?>,
    ) : this(content, onSubmit, onAcceptanceChanged, 3)

    /**
     * The index argument is accepted but not stored. Only first, second, third and kind reach the
     * primary constructor, so two instances that differ only in that index behave the same.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        ignoredIndex: Int,
        kind: Int,
    ) : this(first, second, third, kind)

    // Runs the composable body selected by [kind] with the captured values.
    override fun invoke(session: ComposeSession, changed: Int): Unit = when (kind) {
        // Kinds 0, 2, 4, 13, 15, 19, 21 to 24 and 26 pass the session straight to another
        // composable. They pass a value from NodeUpdates.changedFlags instead of the incoming
        // changed argument and run no skip test here. Kind 0 passes the menu item, the sheet
        // controller and the click handler in that order.
        0 -> {
            val item = first as IBottomSheetMenuItem
            val sheet = second as SheetController
            val onItemClick = third as Function1<IBottomSheetMenuItem, Unit>
            AppUi.menuItem(
                item,
                sheet,
                onItemClick,
                session,
                NodeUpdates.changedFlags(1),
            )
            Unit
        }
        1 -> {
            // Kind 1 expects a MainFragment, a list of out-of-office users and an ObservedValue
            // holding the expanded flag, and draws them as a section card.
            val fragment = first as MainFragment
            val outOfOfficeUsers = second as List<*>
            val expanded = third as ObservedValue
            val composer = session as ComposeSessionImpl
            // The second argument is false only when the two low bits of changed equal 2. For
            // example, changed = 2 or 6 gives (0, false), while 0, 1 or 3 give true. When
            // shouldExecute returns false, skipToGroupEnd runs and nothing in the body is
            // composed. Every branch that builds its UI here, rather than forwarding, uses this
            // same test.
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Both header texts are string resources. The card body is a lambda made by
                // ComposableLambdas.rememberLambda around OutOfOfficeContent for the captured user
                // list, so the list reaches the card only through that lambda.
                val params = SectionParams(
                    ResourceText(R.string.ooo_today),
                    ResourceText(R.string.view_all),
                    ComposableLambdas.rememberLambda(
                        -479392177,
                        OutOfOfficeContent(outOfOfficeUsers, 5),
                        composer,
                    ),
                )
                // expanded.value is read during composition and cast to Boolean, so a null or
                // non-Boolean value fails here. The result seeds a SectionState together with the
                // fixed second argument 7.
                val isExpanded = expanded.value as Boolean
                val state = SectionState(isExpanded, 7)
                // Caches the open-all action. It is rebuilt only when changedInstance reports a
                // different fragment object or the slot still holds Slots.EMPTY, as on first use.
                // Otherwise the stored FragmentAction is reused, so recompositions with the same
                // fragment hand SectionActions the same function object.
                val fragmentChanged = composer.changedInstance(fragment)
                var openAll = composer.rememberedValue()
                if (fragmentChanged || openAll == Slots.EMPTY) {
                    openAll = FragmentAction(fragment, 1)
                    composer.updateRememberedValue(openAll)
                }
                // Draws the card from the title params, the expanded state and the open-all
                // action, passing 0 as its changed flags.
                SectionCards.card(
                    params,
                    state,
                    SectionActions(openAll as Function0<Any?>),
                    composer,
                    0,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        2 -> {
            val modifier = first as UiModifier
            val homeState = second as HomeState
            val onClick = third as Function0<Any?>
            HomeViews.section(
                modifier,
                homeState,
                onClick,
                session,
                NodeUpdates.changedFlags(7),
            )
            Unit
        }
        3 -> {
            // Reads third as the Function1 and second as the Function0, which matches the swapped
            // order the three-argument constructor stores them in.
            val model = first as SHRAcceptanceDependantContentContent
            val onAcceptanceChanged = third as Function1<Any?, Unit>
            val onSubmitClicked = second as Function0<Any?>
            val composer = session as ComposeSessionImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Lays out two nested columns, both with top arrangement and start alignment. The
                // outer column has no modifier. The inner column has a weight of 1.0, and the
                // acceptance view is composed inside it.
                val verticalArrangement = Arrangements.top
                val horizontalAlignment = Alignments.start
                val columnPolicy = ColumnPolicies.columnPolicy(verticalArrangement, horizontalAlignment, composer, 0)
                // Each layout node here follows one order. First it reads the key hash, the
                // current locals and the materialized modifier. Then it calls startNode and
                // createNode when inserting, or useNode otherwise. Last it applies the policy,
                // locals, key hash and modifier through NodeUpdates. The reads happen before
                // startNode.
                val keyHash = composer.keyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = androidx.compose.ui.b_2.c(
                    EmptyModifier.INSTANCE,
                    composer,
                )
                composer.startNode()
                // When the composer is inserting, a new node is created from d_2.b. Otherwise
                // useNode takes the node already at this position. Both paths then receive the
                // same sequence of updates.
                if (composer.inserting) {
                    composer.createNode(d_2.b)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(columnPolicy, d_2.f, composer)
                NodeUpdates.set(locals, d_2.e, composer)
                NodeUpdates.setKeyHash(composer, keyHash, d_2.g)
                NodeUpdates.attach(composer, d_2.h)
                NodeUpdates.set(materialized, d_2.d, composer)
                // The weight must be greater than zero. The literal 1.0f passes, so
                // Requirements.fail is reached only if this literal is changed to zero or a
                // negative value.
                if (!(1.0f > 0.0)) {
                    Requirements.fail("invalid weight; must be greater than zero")
                }
                // WeightModifier(false, 1.0f) becomes the inner column's modifier, in place of the
                // EmptyModifier used for the outer column.
                val weighted = WeightModifier(false, 1.0f)
                val innerPolicy = ColumnPolicies.columnPolicy(verticalArrangement, horizontalAlignment, composer, 0)
                val innerKeyHash = composer.keyHash.hashCode()
                val innerLocals = composer.currentLocals()
                val innerMaterialized = androidx.compose.ui.b_2.c(
                    weighted,
                    composer,
                )
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(d_2.b)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(innerPolicy, d_2.f, composer)
                NodeUpdates.set(innerLocals, d_2.e, composer)
                // applyKeyHash takes in one call both d_2.g and d_2.h, which the outer column
                // passes separately to setKeyHash and attach.
                NodeHelpers.applyKeyHash(innerKeyHash, composer, d_2.g, composer, d_2.h)
                NodeUpdates.set(innerMaterialized, d_2.d, composer)
                // The style combines model.accepted, a false flag and Color.e. The actions pair
                // the submit callback with the acceptance-change callback in that order.
                val accepted = model.accepted
                val containerColor = Color.e
                AcceptanceViews.content(
                    model,
                    AcceptanceStyle(
                        accepted,
                        false,
                        containerColor,
                    ),
                    AcceptanceActions(
                        onSubmitClicked,
                        onAcceptanceChanged,
                    ),
                    composer,
                    0,
                )
                // The first end(true) closes the inner column and the second closes the outer one.
                // Each startNode above needs one of them before the branch returns.
                composer.end(true)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        4 -> {
            val modifier = first as UiModifier
            // Kind 4 casts second to a foundation text-selection type and third to a runtime
            // lambda type, then forwards all three values with changedFlags(385).
            val selectionState = second as androidx.compose.foundation.text.selection.f_2
            val content = third as androidx.compose.runtime.internal.a_2
            androidx.compose.foundation.text.c_2.b(
                modifier,
                selectionState,
                content,
                session,
                NodeUpdates.changedFlags(385),
            )
            Unit
        }
        5 -> {
            // Kind 5 shows a spinner while uiState holds SubmitLoading, and otherwise the submit
            // content built from submitModel. A null model composes nothing, but it still opens
            // and closes a group.
            val uiState = first as ObservedValue
            val submitModel = second as ObservedValue
            val fragment = third as TimesheetsSubmitFragment
            val composer = session as ComposeSessionImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // uiState.value is cast to SubmitUiState before the is-check, so a null or a value
                // of another type fails here instead of falling into the else branch.
                if ((uiState.value as SubmitUiState) is SubmitLoading) {
                    // The loading branch and the other branch open groups under different keys.
                    // Each startGroup is matched by an end(false) inside the same branch.
                    composer.startGroup(322146462)
                    ProgressViews.spinner(
                        ModifierPair(
                            Sizes.FILL_WIDTH,
                            Sizes.size(EmptyModifier.INSTANCE, 64f),
                        ),
                        composer,
                        0,
                    )
                    composer.end(false)
                } else {
                    composer.startGroup(322293991)
                    // The cast is to a nullable TimesheetSubmitModel, so null is accepted and
                    // takes the empty-group path.
                    val data = submitModel.value as TimesheetSubmitModel?
                    if (data == null) {
                        composer.startGroup(322293990)
                        composer.end(false)
                    } else {
                        composer.startGroup(322293991)
                        val workday = data.workday
                        val overtime = data.overtime
                        // Two actions are remembered one after the other. rememberedValue takes no
                        // key, so the two slots are told apart only by call order. Both actions
                        // are rebuilt whenever changedInstance reports a new fragment.
                        // SubmitAction(fragment, 0) feeds the workday callback and
                        // SubmitAction(fragment, 1) feeds the overtime callback.
                        val fragmentChanged = composer.changedInstance(fragment)
                        var onWorkdayAction = composer.rememberedValue()
                        val empty = Slots.EMPTY
                        if (fragmentChanged || onWorkdayAction == empty) {
                            onWorkdayAction = SubmitAction(fragment, 0)
                            composer.updateRememberedValue(onWorkdayAction)
                        }
                        val fragmentChangedAgain = composer.changedInstance(fragment)
                        var onOvertimeAction = composer.rememberedValue()
                        if (fragmentChangedAgain || onOvertimeAction == empty) {
                            onOvertimeAction = SubmitAction(fragment, 1)
                            composer.updateRememberedValue(onOvertimeAction)
                        }
                        // Passes value, callback, value, callback: workday with its action, then
                        // overtime with its action.
                        TimesheetSubmitContent.content(
                            workday,
                            onWorkdayAction as Function1<Any?, Unit>,
                            overtime,
                            onOvertimeAction as Function1<Any?, Unit>,
                            composer,
                            0,
                        )
                        // Closes the group for the non-null model. The end(false) after it closes
                        // the enclosing non-loading group.
                        composer.end(false)
                    }
                    composer.end(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        6 -> {
            // Kind 6 builds topic tabs from the config's topic list and marks the captured topic
            // as selected.
            val config = first as AnnouncementsConfigModel
            val topic = second as AnnouncementsTopicModel
            val onTopicChanged = third as Function1<Any?, Unit>
            val composer = session as ComposeSessionImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // indexOf returns -1 when the topic is not in config.topics, and that is mapped to
                // 0. For topics [A, B, C] and topic B the index is 1. A topic missing from the
                // list gives 0, and an empty list also gives 0 even though there are no tabs.
                val topics = config.topics
                val index = topics.indexOf(topic)
                val selectedIndex = if (index == -1) {
                    0
                } else {
                    index
                }
                // Copies each topic's title in list order into a list presized to topics.size. Tab
                // i then shows the title of topics[i], so selectedIndex and titles refer to the
                // same positions.
                val titles = ArrayList<String>(topics.size)
                val iterator = topics.iterator()
                while (iterator.hasNext()) {
                    titles.add(iterator.next().title)
                }
                // The select action depends on both the callback and the topics list. It is
                // rebuilt when changed reports a new callback or changedInstance a new list.
                // Kotlin's infix `or` does not short-circuit, so both checks run on every pass.
                val inputsChanged = composer.changed(onTopicChanged) or composer.changedInstance(topics)
                var onSelect = composer.rememberedValue()
                if (inputsChanged || onSelect == Slots.EMPTY) {
                    // TopicSelectAction captures the callback and the same topics list the titles
                    // were taken from, with a fixed third argument of 9.
                    onSelect = TopicSelectAction(
                        onTopicChanged,
                        topics,
                        9,
                    )
                    composer.updateRememberedValue(onSelect)
                }
                // The tabs get the titles, the computed index and the cached action, with 0 as
                // changed flags.
                TopicTabs.tabs(
                    titles,
                    selectedIndex,
                    onSelect as Function1<Any?, Unit>,
                    composer,
                    0,
                )
                Unit
            } else {
                composer.skipToGroupEnd()
                Unit
            }
        }
        7 -> {
            // Kinds 7 to 11 share one shape: an onClose function, an IEditableField subtype and a
            // second function. After the skip test, each calls the private helper for its field
            // type. The cast of second decides which subtype each kind accepts.
            val onClose = first as Function0<Any?>
            val field = second as IEditableField.MultiSelect
            val onClear = third as Function0<Any?>
            val composer = session as ComposeSessionImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                this.renderAddableSelectionPlaceholder(onClose, field, onClear, composer)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        8 -> {
            val onClose = first as Function0<Any?>
            val field = second as IEditableField.TextWithAttachment
            val onAttach = third as Function0<Any?>
            val composer = session as ComposeSessionImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                this.renderAttachmentPlaceholder(onClose, field, onAttach, composer)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        9 -> {
            val onClose = first as Function0<Any?>
            val field = second as IEditableField.GenericDropdown
            val onClear = third as Function0<Any?>
            val composer = session as ComposeSessionImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                this.renderGenericDropdownPlaceholder(onClose, field, onClear, composer)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        10 -> {
            val onClose = first as Function0<Any?>
            val field = second as IEditableField.Text
            val onAction = third as Function0<Any?>
            val composer = session as ComposeSessionImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                this.renderTextPlaceholder(onClose, field, onAction, composer)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        11 -> {
            val onClose = first as Function0<Any?>
            val field = second as IEditableField.Dropdown
            val onClear = third as Function0<Any?>
            val composer = session as ComposeSessionImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                this.renderDropdownPlaceholder(onClose, field, onClear, composer)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        12 -> {
            // Kind 12 does its casts and its skip test inside renderEmployeesDropdown instead of
            // here.
            this.renderEmployeesDropdown(session, changed)
        }
        13 -> {
            val screen = first as ScreenModel
            val holder = second as ValueHolder
            val content = third as androidx.compose.runtime.internal.a_2
            Screens.host(
                screen,
                holder,
                content,
                session,
                NodeUpdates.changedFlags(385),
            )
            Unit
        }
        14 -> {
            // Kind 14 expects an announcement, a comment model and a MutableValue, and may add a
            // comment button below the announcement.
            val announcement = first as AnnouncementModel
            val comments = second as CommentModel
            val commentState = third as MutableValue
            val composer = session as ComposeSessionImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val permissions = announcement.permissions
                // The comment button is drawn only when permissions is non-null and its comment
                // flag is true, so null permissions count as false. Both outcomes open a group
                // under its own key and close it, so the empty case still leaves a group.
                if (permissions != null && permissions.comment) {
                    composer.startGroup(-1513170209)
                    this.renderCommentButton(comments, commentState, composer)
                    composer.end(false)
                } else {
                    composer.startGroup(-1512591687)
                    composer.end(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        15 -> {
            val firstAction = first as Function0<Any?>
            val secondAction = second as Function0<Any?>
            val thirdAction = third as Function0<Any?>
            BannerButtons.buttons(
                firstAction,
                secondAction,
                thirdAction,
                session,
                NodeUpdates.changedFlags(1),
            )
            Unit
        }
        16 -> {
            val text = first as String
            val subtext = second as String
            val args = third as Array<Any?>
            val previewFlag = PreviewActivity.a
            val composer = session as ComposeSessionImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // A same-size copy of the args array is spread into textBlock's vararg, after the
                // text, the subtext and the composer.
                Screens.textBlock(
                    text,
                    subtext,
                    composer,
                    *args.copyOf(args.size),
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        17 -> {
            val onClose = first as Function0<Any?>
            val selection = second as SelectionState
            val onAdd = third as Function1<Any?, Unit>
            val composer = session as ComposeSessionImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Kind 17 draws a selection header row: an icon button for onClose, a bold title,
                // and an Add label whose action wraps onAdd together with the selection. A divider
                // follows the row.
                val arrangement = Arrangements.spaceBetween
                val alignment = Alignments.centerVertically
                val modifier = EmptyModifier.INSTANCE
                // The row fills the full width, takes its height from IntrinsicSize.Max, spaces
                // its children apart and centres them vertically.
                val rowModifier = LayoutHelpers.intrinsicHeight(Sizes.fillWidth(modifier, 1.0f), IntrinsicSize.Max)
                val policy = RowPolicies.rowPolicy(
                    arrangement,
                    alignment,
                    composer,
                    54,
                )
                val keyHash = composer.keyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = androidx.compose.ui.b_2.c(rowModifier, composer)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(d_2.b)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(policy, d_2.f, composer)
                NodeUpdates.set(locals, d_2.e, composer)
                NodeUpdates.setKeyHash(composer, keyHash, d_2.g)
                NodeUpdates.attach(composer, d_2.h)
                NodeUpdates.set(materialized, d_2.d, composer)
                // The close action is rebuilt when onClose changes or the slot is empty. Otherwise
                // the cached CallAction keeps the same identity for the icon button across passes.
                val closeChanged = composer.changed(onClose)
                var closeAction = composer.rememberedValue()
                val empty = Slots.EMPTY
                if (closeChanged || closeAction == empty) {
                    closeAction = CallAction(
                        onClose,
                        12,
                    )
                    composer.updateRememberedValue(closeAction)
                }
                val row = RowWeights.INSTANCE
                // The icon button gets weight 1.0 without fill, the add icon, and fixed flag
                // arguments.
                IconActions.button(
                    closeAction as Function0<Any?>,
                    row.weight(modifier, 1.0f, false),
                    false,
                    SelectionIcons.addIcon,
                    composer,
                    24576,
                    12,
                )
                // With hasTitle set, selection.title is used, and a null title becomes the empty
                // string. Otherwise titleKey, with null also mapped to the empty string, is turned
                // into a resource id by FieldResources.resourceId with "modal" and looked up
                // through StringLookup. For example, hasTitle false with titleKey "x" shows the
                // text for resourceId("x", "modal").
                val title = if (selection.hasTitle) {
                    // This branch opens a group and closes it at once, while the other branch
                    // closes its group after the lookup. Both leave one group under their own key.
                    composer.startGroup(72834467)
                    composer.end(false)
                    val customTitle = selection.title
                    if (customTitle != null) {
                        customTitle
                    } else {
                        ""
                    }
                } else {
                    composer.startGroup(72932923)
                    val titleKey = selection.titleKey
                    val key = if (titleKey != null) {
                        titleKey
                    } else {
                        ""
                    }
                    val resolved = StringLookup.text(
                        composer,
                        FieldResources.resourceId(key, "modal"),
                    )
                    composer.end(false)
                    resolved
                }
                // Both styles start from the theme body style at 17 sp. The title is bold and the
                // Add label is semibold, and every other copyOf argument is passed as given.
                val titleStyle = TextStyleSpec.copyOf(
                    ThemeValues.typography(composer).bodyStyle,
                    0L,
                    Units.sp(17),
                    FontWeights.bold,
                    null,
                    0L,
                    0,
                    0L,
                    null,
                    null,
                    16777209,
                )
                // The title gets weight 2.0 with fill, between two weight-1.0 items, and passes
                // the accent colour as its colour argument.
                TextViews.label(
                    title,
                    row.weight(modifier, 2.0f, true),
                    AppUi.colors(composer).accent,
                    0L,
                    null,
                    0L,
                    TextAlignValue(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleStyle,
                    composer,
                    0,
                    0,
                    65016,
                )
                // The Add text comes from R.string.add through StringLookup during composition.
                val addText = StringLookup.text(
                    composer,
                    R.string.add,
                )
                val addStyle = TextStyleSpec.copyOf(
                    ThemeValues.typography(composer).bodyStyle,
                    0L,
                    Units.sp(17),
                    FontWeights.semiBold,
                    null,
                    0L,
                    0,
                    0L,
                    null,
                    null,
                    16777209,
                )
                // The Add label's modifier is built in order: weight 1.0, then padding whose third
                // value is 24, then the clickable. The ripple is created from the same 24 value.
                val addModifier = row.weight(modifier, 1.0f, false)
                val padding = 24f
                val paddedModifier = LayoutHelpers.padding(addModifier, 0.0f, 0.0f, padding, 0.0f, 11)
                // Reads the next remembered slot and uses its value as the interaction source when
                // it holds one. When the slot holds Slots.EMPTY, NodeHelpers.newInteractionSource
                // supplies a new one. Any other stored type fails the cast to InteractionState.
                val storedSource = composer.rememberedValue()
                val interactionSource = (
                    if (storedSource == empty) NodeHelpers.newInteractionSource(composer) else storedSource
                    ) as InteractionState
                val ripple = Ripples.create(padding, 4, 0L, false)
                val role = ItemRole(0)
                // AddAction depends on both onAdd and the selection instance. The infix `or` runs
                // both checks every pass, and a change in either one rebuilds the action.
                val addChanged = composer.changed(onAdd) or composer.changedInstance(selection)
                var addAction = composer.rememberedValue()
                if (addChanged || addAction == empty) {
                    addAction = AddAction(
                        onAdd,
                        selection,
                        1,
                    )
                    composer.updateRememberedValue(addAction)
                }
                // The label is clickable with an indication, is not disabled, uses ItemRole(0),
                // and takes its colour from the accent colour.
                TextViews.label(
                    addText,
                    Clickables.clickableIndicated(
                        paddedModifier,
                        interactionSource,
                        ripple,
                        false,
                        role,
                        addAction as Function0<Any?>,
                        12,
                    ),
                    AppUi.colors(composer).accent,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    addStyle,
                    composer,
                    0,
                    0,
                    65528,
                )
                // end(true) closes the row node before the divider, so the divider is composed
                // after the row instead of inside it.
                composer.end(true)
                Dividers.line(null, 0L, 0.0f, 0.0f, composer, 0, 15)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        18 -> {
            // Kind 18 has the same header as kind 17 with three differences: the third capture is
            // an EntryAction wrapped by AddEntryAction, the icon is SelectionIcons.addEntryIcon,
            // and the close CallAction gets 11. A change meant for both headers has to be made in
            // both branches.
            val onClose = first as Function0<Any?>
            val selection = second as SelectionState
            val onAdd = third as EntryAction
            val composer = session as ComposeSessionImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val arrangement = Arrangements.spaceBetween
                val alignment = Alignments.centerVertically
                val modifier = EmptyModifier.INSTANCE
                val rowModifier = LayoutHelpers.intrinsicHeight(Sizes.fillWidth(modifier, 1.0f), IntrinsicSize.Max)
                val policy = RowPolicies.rowPolicy(
                    arrangement,
                    alignment,
                    composer,
                    54,
                )
                val keyHash = composer.keyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = androidx.compose.ui.b_2.c(rowModifier, composer)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(d_2.b)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(policy, d_2.f, composer)
                NodeUpdates.set(locals, d_2.e, composer)
                NodeUpdates.setKeyHash(composer, keyHash, d_2.g)
                NodeUpdates.attach(composer, d_2.h)
                NodeUpdates.set(materialized, d_2.d, composer)
                val closeChanged = composer.changed(onClose)
                var closeAction = composer.rememberedValue()
                val empty = Slots.EMPTY
                if (closeChanged || closeAction == empty) {
                    closeAction = CallAction(
                        onClose,
                        11,
                    )
                    composer.updateRememberedValue(closeAction)
                }
                val row = RowWeights.INSTANCE
                IconActions.button(
                    closeAction as Function0<Any?>,
                    row.weight(modifier, 1.0f, false),
                    false,
                    SelectionIcons.addEntryIcon,
                    composer,
                    24576,
                    12,
                )
                // The title rules are the same as in kind 17. Only the group keys differ.
                val title = if (selection.hasTitle) {
                    composer.startGroup(-687376719)
                    composer.end(false)
                    val customTitle = selection.title
                    if (customTitle != null) {
                        customTitle
                    } else {
                        ""
                    }
                } else {
                    composer.startGroup(-687278263)
                    val titleKey = selection.titleKey
                    val key = if (titleKey != null) {
                        titleKey
                    } else {
                        ""
                    }
                    val resolved = StringLookup.text(
                        composer,
                        FieldResources.resourceId(key, "modal"),
                    )
                    composer.end(false)
                    resolved
                }
                val titleStyle = TextStyleSpec.copyOf(
                    ThemeValues.typography(composer).bodyStyle,
                    0L,
                    Units.sp(17),
                    FontWeights.bold,
                    null,
                    0L,
                    0,
                    0L,
                    null,
                    null,
                    16777209,
                )
                TextViews.label(
                    title,
                    row.weight(modifier, 2.0f, true),
                    AppUi.colors(composer).accent,
                    0L,
                    null,
                    0L,
                    TextAlignValue(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleStyle,
                    composer,
                    0,
                    0,
                    65016,
                )
                val addText = StringLookup.text(
                    composer,
                    R.string.add,
                )
                val addStyle = TextStyleSpec.copyOf(
                    ThemeValues.typography(composer).bodyStyle,
                    0L,
                    Units.sp(17),
                    FontWeights.semiBold,
                    null,
                    0L,
                    0,
                    0L,
                    null,
                    null,
                    16777209,
                )
                val addModifier = row.weight(modifier, 1.0f, false)
                val padding = 24f
                val paddedModifier = LayoutHelpers.padding(addModifier, 0.0f, 0.0f, padding, 0.0f, 11)
                val storedSource = composer.rememberedValue()
                val interactionSource = (
                    if (storedSource == empty) NodeHelpers.newInteractionSource(composer) else storedSource
                    ) as InteractionState
                val ripple = Ripples.create(padding, 4, 0L, false)
                val role = ItemRole(0)
                // onAdd is an EntryAction here, and it gets the same combined change check as in
                // kind 17.
                val addChanged = composer.changed(onAdd) or composer.changedInstance(selection)
                var addAction = composer.rememberedValue()
                if (addChanged || addAction == empty) {
                    addAction = AddEntryAction(
                        onAdd,
                        selection,
                        1,
                    )
                    composer.updateRememberedValue(addAction)
                }
                TextViews.label(
                    addText,
                    Clickables.clickableIndicated(
                        paddedModifier,
                        interactionSource,
                        ripple,
                        false,
                        role,
                        addAction as Function0<Any?>,
                        12,
                    ),
                    AppUi.colors(composer).accent,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    addStyle,
                    composer,
                    0,
                    0,
                    65528,
                )
                composer.end(true)
                Dividers.line(null, 0L, 0.0f, 0.0f, composer, 0, 15)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        19 -> {
            val params = first as ViewPagerParams
            val pagerState = second as ViewPagerState
            val callbacks = third as ViewPagerCallbacks
            ViewPagers.pager(
                params,
                pagerState,
                callbacks,
                session,
                NodeUpdates.changedFlags(1),
            )
            Unit
        }
        20 -> {
            // Kind 20 wraps content in a top-start box whose modifier reports placement to an
            // action holding positionState.
            val modifier = first as UiModifier
            val positionState = second as MutableValue
            val content = third as androidx.compose.runtime.internal.a_2
            val composer = session as ComposeSessionImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                var onPlaced = composer.rememberedValue()
                // The placement action is built once, when the slot is empty, and has no change
                // check. The stored PositionAction keeps the positionState from the first
                // composition even if a different MutableValue is passed later.
                if (onPlaced == Slots.EMPTY) {
                    onPlaced = PositionAction(
                        positionState,
                        25,
                    )
                    composer.updateRememberedValue(onPlaced)
                }
                // onPlaced is applied to the captured modifier before the box is materialized, so
                // the box node carries it.
                val placedModifier = PositionModifiers.onPlaced(modifier, onPlaced as Function1<Any?, Unit>)
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, true)
                val keyHash = composer.keyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = androidx.compose.ui.b_2.c(placedModifier, composer)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(d_2.b)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(boxPolicy, d_2.f, composer)
                NodeUpdates.set(locals, d_2.e, composer)
                NodeUpdates.setKeyHash(composer, keyHash, d_2.g)
                NodeUpdates.attach(composer, d_2.h)
                NodeUpdates.set(materialized, d_2.d, composer)
                // The content lambda is handed to ContainerContent.show along with the composer,
                // after the box node's updates.
                ContainerContent.show(0, content, composer, true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        21 -> {
            val pagerItems = first as List<*>
            val state = second as androidx.compose.foundation.pager.e_2
            val modifier = third as UiModifier
            PagerSections.pager(
                pagerItems,
                state,
                modifier,
                session,
                NodeUpdates.changedFlags(385),
            )
            Unit
        }
        22 -> {
            val params = first as SectionParams
            val state = second as SectionState
            val actions = third as SectionActions
            SectionCards.card(
                params,
                state,
                actions,
                session,
                NodeUpdates.changedFlags(1),
            )
            Unit
        }
        23 -> {
            val announcement = first as AnnouncementModel
            val callback = second as Function0<Any?>
            val content = third as androidx.compose.runtime.internal.a_2
            SectionCards.announcement(
                announcement,
                callback,
                content,
                session,
                NodeUpdates.changedFlags(385),
            )
            Unit
        }
        24 -> {
            val title = first as String
            val subtitle = second as String
            val detail = third as String
            InfoTexts.show(
                title,
                subtitle,
                detail,
                session,
                NodeUpdates.changedFlags(1),
            )
            Unit
        }
        25 -> {
            // Kind 25 shows buttons inside a box padded 24 on every side. A null text shows Back
            // and a primary button side by side. A non-null text shows a single full-width save
            // button. onSave feeds the primary button in both cases.
            val text = first as String?
            val onSave = second as Function0<Any?>
            val onBack = third as Function0<Any?>
            val composer = session as ComposeSessionImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val modifier = EmptyModifier.INSTANCE
                val boxModifier = LayoutHelpers.paddingAll(modifier, 24f)
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                val keyHash = composer.keyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = androidx.compose.ui.b_2.c(boxModifier, composer)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(d_2.b)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(boxPolicy, d_2.f, composer)
                NodeUpdates.set(locals, d_2.e, composer)
                NodeUpdates.setKeyHash(composer, keyHash, d_2.g)
                NodeUpdates.attach(composer, d_2.h)
                NodeUpdates.set(materialized, d_2.d, composer)
                if (text == null) {
                    composer.startGroup(-1243584994)
                    val rowModifier = Sizes.fillWidth(
                        modifier,
                        1.0f,
                    )
                    // The button row fills the width, spaces its children apart and aligns them to
                    // the top.
                    val rowPolicy = RowPolicies.rowPolicy(
                        Arrangements.spaceBetween,
                        Alignments.top,
                        composer,
                        6,
                    )
                    val rowKeyHash = composer.keyHash.hashCode()
                    val rowLocals = composer.currentLocals()
                    val rowMaterialized = androidx.compose.ui.b_2.c(rowModifier, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(d_2.b)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(rowPolicy, d_2.f, composer)
                    NodeUpdates.set(rowLocals, d_2.e, composer)
                    NodeHelpers.applyKeyHash(rowKeyHash, composer, d_2.g, composer, d_2.h)
                    NodeUpdates.set(rowMaterialized, d_2.d, composer)
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero")
                    }
                    // Each button's WeightModifier takes 1.0f capped at Float.MAX_VALUE. Since 1.0
                    // is not above that maximum, 1.0 is used. The positive-weight check before it
                    // passes for the same literal.
                    val maxWeight = Float.MAX_VALUE
                    // The Back button runs onBack and is labelled with
                    // R.string.doc_create_go_back.
                    AppButtons.secondary(
                        WeightModifier(
                            true,
                            if (1.0f > maxWeight) maxWeight else 1.0f,
                        ),
                        R.string.doc_create_go_back,
                        null,
                        null,
                        onBack,
                        0L,
                        0L,
                        composer,
                        0,
                        108,
                    )
                    // A spacer 16 units wide separates the two equally weighted buttons.
                    LayoutHelpers.spacer(Sizes.width(modifier, 16f), composer)
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero")
                    }
                    // The primary button in this branch runs onSave and is labelled with
                    // R.string.book_1_to_1_title.
                    AppButtons.primary(
                        WeightModifier(
                            true,
                            if (1.0f > maxWeight) maxWeight else 1.0f,
                        ),
                        R.string.book_1_to_1_title,
                        null,
                        null,
                        null,
                        onSave,
                        0L,
                        composer,
                        0,
                        92,
                    )
                    // end(true) closes the row node and end(false) closes the null-text group. The
                    // final end(true) below closes the padded box for both branches.
                    composer.end(true)
                    composer.end(false)
                } else {
                    composer.startGroup(-1242661318)
                    // For non-null text there is one primary button filling the width, labelled
                    // R.string.meeting_edit_save, running the same onSave. onBack is not used on
                    // this path.
                    AppButtons.primary(
                        Sizes.fillWidth(modifier, 1.0f),
                        R.string.meeting_edit_save,
                        null,
                        null,
                        null,
                        onSave,
                        0L,
                        composer,
                        6,
                        92,
                    )
                    composer.end(false)
                }
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        26 -> {
            val title = first as String
            val subtitle = second as String
            val onDismiss = third as Function0<Any?>
            // The flags are the first argument here, ahead of onDismiss, title and subtitle,
            // unlike the other forwarding branches where flags come last.
            InfoDialogs.dialog(
                NodeUpdates.changedFlags(3073),
                onDismiss,
                title,
                subtitle,
                session,
            )
            Unit
        }
        else -> {
            // Any kind not listed, including negative values and values above 26, lands here. It
            // reads first and third as composable lambdas, with a click callback between them.
            val header = first as androidx.compose.runtime.internal.a_2
            val onClick = second as Function0<Any?>
            val footer = third as androidx.compose.runtime.internal.a_2
            val composer = session as ComposeSessionImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                renderFallback(header, onClick, footer, composer)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }

    /**
     * Handles kind 12 from start to end. It casts its captures and runs the skip test, then draws
     * a header row for an employees dropdown: a close icon, the field's display name and a Clear
     * label. A divider and a spacer 24 units high follow the row.
     */
    private fun renderEmployeesDropdown(session: ComposeSession, changed: Int): Unit {
        val onClose = first as Function0<Any?>
        val dropdown = second as IEditableField.EmployeesDropdown
        val onClear = third as Function0<Any?>
        val composer = session as ComposeSessionImpl
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val arrangement = Arrangements.spaceBetween
            val alignment = Alignments.centerVertically
            val modifier = EmptyModifier.INSTANCE
            val rowModifier = LayoutHelpers.intrinsicHeight(
                Sizes.fillWidth(modifier, 1.0f),
                IntrinsicSize.Max,
            )
            val policy = RowPolicies.rowPolicy(
                arrangement,
                alignment,
                composer,
                54,
            )
            val keyHash = composer.keyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = androidx.compose.ui.b_2.c(rowModifier, composer)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(d_2.b)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(policy, d_2.f, composer)
            NodeUpdates.set(locals, d_2.e, composer)
            NodeUpdates.setKeyHash(composer, keyHash, d_2.g)
            NodeUpdates.attach(composer, d_2.h)
            NodeUpdates.set(materialized, d_2.d, composer)
            val closeChanged = composer.changed(onClose)
            var closeAction = composer.rememberedValue()
            val empty = Slots.EMPTY
            if (closeChanged || closeAction == empty) {
                closeAction = CallAction(
                    onClose,
                    0,
                )
                composer.updateRememberedValue(closeAction)
            }
            val row = RowWeights.INSTANCE
            // The close icon uses FieldResources.employeesIcon and weight 1.0 without fill.
            IconActions.button(
                closeAction as Function0<Any?>,
                row.weight(modifier, 1.0f, false),
                false,
                FieldResources.employeesIcon,
                composer,
                24576,
                12,
            )
            val nameProvider = dropdown.nameProvider
            // Resources come from the value consumed for AndroidCompositionLocals_androidKt.b,
            // cast to Context. The field's nameProvider turns them into the display name, with
            // true as its second argument.
            val resources = (composer.consume(AndroidCompositionLocals_androidKt.b) as Context).resources
            val name = nameProvider.displayName(resources, true)
            val titleStyle = TextStyleSpec.copyOf(
                ThemeValues.typography(composer).bodyStyle,
                0L,
                Units.sp(17),
                FontWeights.bold,
                null,
                0L,
                0,
                0L,
                null,
                null,
                16777209,
            )
            // The name label passes 0L as its colour argument. The text and attachment headers
            // pass the accent colour instead.
            TextViews.label(
                name,
                row.weight(modifier, 2.0f, true),
                0L,
                0L,
                null,
                0L,
                TextAlignValue(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                composer,
                0,
                0,
                65020,
            )
            val clearText = StringLookup.text(
                composer,
                R.string.clear,
            )
            // For Clear, the accent colour goes into the text style rather than the label's colour
            // argument, which stays 0L.
            val clearTypography = ThemeValues.typography(composer).bodyStyle
            val accent = AppUi.colors(composer).accent
            val clearStyle = TextStyleSpec.copyOf(
                clearTypography,
                accent,
                Units.sp(17),
                FontWeights.semiBold,
                null,
                0L,
                0,
                0L,
                null,
                null,
                16777208,
            )
            val clearModifier = row.weight(modifier, 1.0f, false)
            val padding = 24f
            // The padding value 24 is reused three times: as the third padding value, for the
            // ripple, and for the spacer height after the divider.
            val paddedModifier = LayoutHelpers.padding(clearModifier, 0.0f, 0.0f, padding, 0.0f, 11)
            val storedSource = composer.rememberedValue()
            val interactionSource = (
                if (storedSource == empty) NodeHelpers.newInteractionSource(composer) else storedSource
                ) as InteractionState
            val ripple = Ripples.create(padding, 4, 0L, false)
            val role = ItemRole(0)
            // The clear action depends only on onClear. A new callback or an empty slot rebuilds
            // the CallAction, and otherwise the stored one is reused.
            val clearChanged = composer.changed(onClear)
            var clearAction = composer.rememberedValue()
            if (clearChanged || clearAction == empty) {
                clearAction = CallAction(
                    onClear,
                    1,
                )
                composer.updateRememberedValue(clearAction)
            }
            TextViews.label(
                clearText,
                Clickables.clickableIndicated(
                    paddedModifier,
                    interactionSource,
                    ripple,
                    false,
                    role,
                    clearAction as Function0<Any?>,
                    12,
                ),
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                clearStyle,
                composer,
                0,
                0,
                65532,
            )
            // end(true) closes the row. The divider and the 24-unit spacer follow outside it.
            composer.end(true)
            Dividers.line(null, 0L, 0.0f, 0.0f, composer, 0, 15)
            LayoutHelpers.spacer(Sizes.height(modifier, padding), composer)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the header for a multi-select field: a close icon, the display name, a Clear label and
     * a divider. The layout matches the employees header, but the actions are ClickAction wrappers
     * and no spacer follows. The caller has already run the skip test, so this body composes
     * whenever it is called.
     */
    private fun renderAddableSelectionPlaceholder(
        onClose: Function0<Any?>,
        field: IEditableField.MultiSelect,
        onClear: Function0<Any?>,
        composer: ComposeSessionImpl,
    ) {
        val arrangement = Arrangements.spaceBetween
        val alignment = Alignments.centerVertically
        val modifier = EmptyModifier.INSTANCE
        val rowModifier = LayoutHelpers.intrinsicHeight(
            Sizes.fillWidth(modifier, 1.0f),
            IntrinsicSize.Max,
        )
        val policy = RowPolicies.rowPolicy(
            arrangement,
            alignment,
            composer,
            54,
        )
        val keyHash = composer.keyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = androidx.compose.ui.b_2.c(rowModifier, composer)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(d_2.b)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(policy, d_2.f, composer)
        NodeUpdates.set(locals, d_2.e, composer)
        NodeUpdates.setKeyHash(composer, keyHash, d_2.g)
        NodeUpdates.attach(composer, d_2.h)
        NodeUpdates.set(materialized, d_2.d, composer)
        // Remembered slots here are read in fixed order: close action, interaction source, clear
        // action.
        val closeChanged = composer.changed(onClose)
        var closeAction = composer.rememberedValue()
        val empty = Slots.EMPTY
        if (closeChanged || closeAction == empty) {
            closeAction = ClickAction(
                onClose,
                22,
            )
            composer.updateRememberedValue(closeAction)
        }
        val row = RowWeights.INSTANCE
        // The close icon is FieldResources.multiSelectIcon, with the same weight and flags as the
        // other field headers.
        IconActions.button(
            closeAction as Function0<Any?>,
            row.weight(modifier, 1.0f, false),
            false,
            FieldResources.multiSelectIcon,
            composer,
            24576,
            12,
        )
        val nameProvider = field.nameProvider
        val resources = (composer.consume(AndroidCompositionLocals_androidKt.b) as Context).resources
        val name = nameProvider.displayName(resources, true)
        val titleStyle = TextStyleSpec.copyOf(
            ThemeValues.typography(composer).bodyStyle,
            0L,
            Units.sp(17),
            FontWeights.bold,
            null,
            0L,
            0,
            0L,
            null,
            null,
            16777209,
        )
        TextViews.label(
            name,
            row.weight(modifier, 2.0f, true),
            0L,
            0L,
            null,
            0L,
            TextAlignValue(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            composer,
            0,
            0,
            65020,
        )
        val clearText = StringLookup.text(
            composer,
            R.string.clear,
        )
        val clearTypography = ThemeValues.typography(composer).bodyStyle
        val accent = AppUi.colors(composer).accent
        val clearStyle = TextStyleSpec.copyOf(
            clearTypography,
            accent,
            Units.sp(17),
            FontWeights.semiBold,
            null,
            0L,
            0,
            0L,
            null,
            null,
            16777208,
        )
        val clearModifier = row.weight(modifier, 1.0f, false)
        val padding = 24f
        val paddedModifier = LayoutHelpers.padding(clearModifier, 0.0f, 0.0f, padding, 0.0f, 11)
        val storedSource = composer.rememberedValue()
        val interactionSource = (
            if (storedSource == empty) NodeHelpers.newInteractionSource(composer) else storedSource
            ) as InteractionState
        val ripple = Ripples.create(padding, 4, 0L, false)
        val role = ItemRole(0)
        val clearChanged = composer.changed(onClear)
        var clearAction = composer.rememberedValue()
        // The clear action is rebuilt only when onClear changes or its slot is empty. The passed
        // number 23 differs from the 22 given to the close action.
        if (clearChanged || clearAction == empty) {
            clearAction = ClickAction(
                onClear,
                23,
            )
            composer.updateRememberedValue(clearAction)
        }
        TextViews.label(
            clearText,
            Clickables.clickableIndicated(
                paddedModifier,
                interactionSource,
                ripple,
                false,
                role,
                clearAction as Function0<Any?>,
                12,
            ),
            0L,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            clearStyle,
            composer,
            0,
            0,
            65532,
        )
        composer.end(true)
        Dividers.line(null, 0L, 0.0f, 0.0f, composer, 0, 15)
    }

    /**
     * Draws the header for a text-with-attachment field: a close icon, the display name in the
     * accent colour, and a second icon button that runs onAttach, then a divider. The right side
     * is an icon rather than a text label, and no spacer follows.
     */
    private fun renderAttachmentPlaceholder(
        onClose: Function0<Any?>,
        field: IEditableField.TextWithAttachment,
        onAttach: Function0<Any?>,
        composer: ComposeSessionImpl,
    ) {
        val arrangement = Arrangements.spaceBetween
        val alignment = Alignments.centerVertically
        val modifier = EmptyModifier.INSTANCE
        val rowModifier = LayoutHelpers.intrinsicHeight(
            Sizes.fillWidth(modifier, 1.0f),
            IntrinsicSize.Max,
        )
        val policy = RowPolicies.rowPolicy(
            arrangement,
            alignment,
            composer,
            54,
        )
        val keyHash = composer.keyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = androidx.compose.ui.b_2.c(rowModifier, composer)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(d_2.b)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(policy, d_2.f, composer)
        NodeUpdates.set(locals, d_2.e, composer)
        NodeUpdates.setKeyHash(composer, keyHash, d_2.g)
        NodeUpdates.attach(composer, d_2.h)
        NodeUpdates.set(materialized, d_2.d, composer)
        val closeChanged = composer.changed(onClose)
        var closeAction = composer.rememberedValue()
        val empty = Slots.EMPTY
        if (closeChanged || closeAction == empty) {
            closeAction = ClickAction(
                onClose,
                26,
            )
            composer.updateRememberedValue(closeAction)
        }
        val row = RowWeights.INSTANCE
        IconActions.button(
            closeAction as Function0<Any?>,
            row.weight(modifier, 1.0f, false),
            false,
            FieldResources.attachmentIcon,
            composer,
            24576,
            12,
        )
        val nameProvider = field.nameProvider
        val resources = (composer.consume(AndroidCompositionLocals_androidKt.b) as Context).resources
        val name = nameProvider.displayName(resources, true)
        val titleStyle = TextStyleSpec.copyOf(
            ThemeValues.typography(composer).bodyStyle,
            0L,
            Units.sp(17),
            FontWeights.bold,
            null,
            0L,
            0,
            0L,
            null,
            null,
            16777209,
        )
        // The title passes the accent colour as its colour argument, as the text header does.
        TextViews.label(
            name,
            row.weight(modifier, 2.0f, true),
            AppUi.colors(composer).accent,
            0L,
            null,
            0L,
            TextAlignValue(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            composer,
            0,
            0,
            65016,
        )
        // Two remembered slots are used here, close then attach, with no interaction source,
        // because the right-hand control is an IconActions.button.
        val attachChanged = composer.changed(onAttach)
        var attachAction = composer.rememberedValue()
        if (attachChanged || attachAction == empty) {
            attachAction = ClickAction(
                onAttach,
                27,
            )
            composer.updateRememberedValue(attachAction)
        }
        // The attach button uses FieldResources.attachmentActionIcon and weight 1.0 without fill,
        // the same as the left icon.
        IconActions.button(
            attachAction as Function0<Any?>,
            row.weight(modifier, 1.0f, false),
            false,
            FieldResources.attachmentActionIcon,
            composer,
            24576,
            12,
        )
        composer.end(true)
        Dividers.line(null, 0L, 0.0f, 0.0f, composer, 0, 15)
    }

    /**
     * Draws the header for a GenericDropdown field with the same layout as the employees header,
     * including the 24-unit spacer after the divider. The actions are ClickAction wrappers instead
     * of CallAction.
     */
    private fun renderGenericDropdownPlaceholder(
        onClose: Function0<Any?>,
        field: IEditableField.GenericDropdown,
        onClear: Function0<Any?>,
        composer: ComposeSessionImpl,
    ) {
        val arrangement = Arrangements.spaceBetween
        val alignment = Alignments.centerVertically
        val modifier = EmptyModifier.INSTANCE
        val rowModifier = LayoutHelpers.intrinsicHeight(
            Sizes.fillWidth(modifier, 1.0f),
            IntrinsicSize.Max,
        )
        val policy = RowPolicies.rowPolicy(
            arrangement,
            alignment,
            composer,
            54,
        )
        val keyHash = composer.keyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = androidx.compose.ui.b_2.c(rowModifier, composer)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(d_2.b)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(policy, d_2.f, composer)
        NodeUpdates.set(locals, d_2.e, composer)
        NodeUpdates.setKeyHash(composer, keyHash, d_2.g)
        NodeUpdates.attach(composer, d_2.h)
        NodeUpdates.set(materialized, d_2.d, composer)
        val closeChanged = composer.changed(onClose)
        var closeAction = composer.rememberedValue()
        val empty = Slots.EMPTY
        if (closeChanged || closeAction == empty) {
            closeAction = ClickAction(
                onClose,
                28,
            )
            composer.updateRememberedValue(closeAction)
        }
        val row = RowWeights.INSTANCE
        // The close icon is FieldResources.genericIcon.
        IconActions.button(
            closeAction as Function0<Any?>,
            row.weight(modifier, 1.0f, false),
            false,
            FieldResources.genericIcon,
            composer,
            24576,
            12,
        )
        val nameProvider = field.nameProvider
        val resources = (composer.consume(AndroidCompositionLocals_androidKt.b) as Context).resources
        val name = nameProvider.displayName(resources, true)
        val titleStyle = TextStyleSpec.copyOf(
            ThemeValues.typography(composer).bodyStyle,
            0L,
            Units.sp(17),
            FontWeights.bold,
            null,
            0L,
            0,
            0L,
            null,
            null,
            16777209,
        )
        TextViews.label(
            name,
            row.weight(modifier, 2.0f, true),
            0L,
            0L,
            null,
            0L,
            TextAlignValue(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            composer,
            0,
            0,
            65020,
        )
        val clearText = StringLookup.text(
            composer,
            R.string.clear,
        )
        val clearTypography = ThemeValues.typography(composer).bodyStyle
        val accent = AppUi.colors(composer).accent
        val clearStyle = TextStyleSpec.copyOf(
            clearTypography,
            accent,
            Units.sp(17),
            FontWeights.semiBold,
            null,
            0L,
            0,
            0L,
            null,
            null,
            16777208,
        )
        val clearModifier = row.weight(modifier, 1.0f, false)
        val padding = 24f
        val paddedModifier = LayoutHelpers.padding(clearModifier, 0.0f, 0.0f, padding, 0.0f, 11)
        val storedSource = composer.rememberedValue()
        val interactionSource = (
            if (storedSource == empty) NodeHelpers.newInteractionSource(composer) else storedSource
            ) as InteractionState
        val ripple = Ripples.create(padding, 4, 0L, false)
        val role = ItemRole(0)
        val clearChanged = composer.changed(onClear)
        var clearAction = composer.rememberedValue()
        if (clearChanged || clearAction == empty) {
            clearAction = ClickAction(
                onClear,
                29,
            )
            composer.updateRememberedValue(clearAction)
        }
        TextViews.label(
            clearText,
            Clickables.clickableIndicated(
                paddedModifier,
                interactionSource,
                ripple,
                false,
                role,
                clearAction as Function0<Any?>,
                12,
            ),
            0L,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            clearStyle,
            composer,
            0,
            0,
            65532,
        )
        composer.end(true)
        Dividers.line(null, 0L, 0.0f, 0.0f, composer, 0, 15)
        // The spacer height equals padding, so changing padding also changes the gap below the
        // divider.
        LayoutHelpers.spacer(Sizes.height(modifier, padding), composer)
    }

    /**
     * Draws the header for a Text field with the same shape as the attachment header: a close
     * icon, the accent-coloured name, and an icon button for onAction. The actions are CallAction
     * wrappers.
     */
    private fun renderTextPlaceholder(
        onClose: Function0<Any?>,
        field: IEditableField.Text,
        onAction: Function0<Any?>,
        composer: ComposeSessionImpl,
    ) {
        val arrangement = Arrangements.spaceBetween
        val alignment = Alignments.centerVertically
        val modifier = EmptyModifier.INSTANCE
        val rowModifier = LayoutHelpers.intrinsicHeight(
            Sizes.fillWidth(modifier, 1.0f),
            IntrinsicSize.Max,
        )
        val policy = RowPolicies.rowPolicy(
            arrangement,
            alignment,
            composer,
            54,
        )
        val keyHash = composer.keyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = androidx.compose.ui.b_2.c(rowModifier, composer)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(d_2.b)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(policy, d_2.f, composer)
        NodeUpdates.set(locals, d_2.e, composer)
        NodeUpdates.setKeyHash(composer, keyHash, d_2.g)
        NodeUpdates.attach(composer, d_2.h)
        NodeUpdates.set(materialized, d_2.d, composer)
        val closeChanged = composer.changed(onClose)
        var closeAction = composer.rememberedValue()
        val empty = Slots.EMPTY
        if (closeChanged || closeAction == empty) {
            closeAction = CallAction(
                onClose,
                2,
            )
            composer.updateRememberedValue(closeAction)
        }
        val row = RowWeights.INSTANCE
        IconActions.button(
            closeAction as Function0<Any?>,
            row.weight(modifier, 1.0f, false),
            false,
            FieldResources.textIcon,
            composer,
            24576,
            12,
        )
        val nameProvider = field.nameProvider
        val resources = (composer.consume(AndroidCompositionLocals_androidKt.b) as Context).resources
        val name = nameProvider.displayName(resources, true)
        val titleStyle = TextStyleSpec.copyOf(
            ThemeValues.typography(composer).bodyStyle,
            0L,
            Units.sp(17),
            FontWeights.bold,
            null,
            0L,
            0,
            0L,
            null,
            null,
            16777209,
        )
        TextViews.label(
            name,
            row.weight(modifier, 2.0f, true),
            AppUi.colors(composer).accent,
            0L,
            null,
            0L,
            TextAlignValue(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            composer,
            0,
            0,
            65016,
        )
        // The field action is rebuilt only when onAction changes or its slot is empty.
        val actionChanged = composer.changed(onAction)
        var fieldAction = composer.rememberedValue()
        if (actionChanged || fieldAction == empty) {
            fieldAction = CallAction(
                onAction,
                3,
            )
            composer.updateRememberedValue(fieldAction)
        }
        // The right-hand icon is FieldResources.textActionIcon.
        IconActions.button(
            fieldAction as Function0<Any?>,
            row.weight(modifier, 1.0f, false),
            false,
            FieldResources.textActionIcon,
            composer,
            24576,
            12,
        )
        composer.end(true)
        Dividers.line(null, 0L, 0.0f, 0.0f, composer, 0, 15)
    }

    /**
     * Draws the header for a Dropdown field with the same layout as the generic dropdown header,
     * including the spacer below the divider. Only the icon and the numbers passed to ClickAction
     * differ.
     */
    private fun renderDropdownPlaceholder(
        onClose: Function0<Any?>,
        field: IEditableField.Dropdown,
        onClear: Function0<Any?>,
        composer: ComposeSessionImpl,
    ) {
        val arrangement = Arrangements.spaceBetween
        val alignment = Alignments.centerVertically
        val modifier = EmptyModifier.INSTANCE
        val rowModifier = LayoutHelpers.intrinsicHeight(
            Sizes.fillWidth(modifier, 1.0f),
            IntrinsicSize.Max,
        )
        val policy = RowPolicies.rowPolicy(
            arrangement,
            alignment,
            composer,
            54,
        )
        val keyHash = composer.keyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = androidx.compose.ui.b_2.c(rowModifier, composer)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(d_2.b)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(policy, d_2.f, composer)
        NodeUpdates.set(locals, d_2.e, composer)
        NodeUpdates.setKeyHash(composer, keyHash, d_2.g)
        NodeUpdates.attach(composer, d_2.h)
        NodeUpdates.set(materialized, d_2.d, composer)
        val closeChanged = composer.changed(onClose)
        var closeAction = composer.rememberedValue()
        val empty = Slots.EMPTY
        if (closeChanged || closeAction == empty) {
            closeAction = ClickAction(
                onClose,
                24,
            )
            composer.updateRememberedValue(closeAction)
        }
        val row = RowWeights.INSTANCE
        // The close icon is FieldResources.dropdownIcon.
        IconActions.button(
            closeAction as Function0<Any?>,
            row.weight(modifier, 1.0f, false),
            false,
            FieldResources.dropdownIcon,
            composer,
            24576,
            12,
        )
        val nameProvider = field.nameProvider
        val resources = (composer.consume(AndroidCompositionLocals_androidKt.b) as Context).resources
        val name = nameProvider.displayName(resources, true)
        val titleStyle = TextStyleSpec.copyOf(
            ThemeValues.typography(composer).bodyStyle,
            0L,
            Units.sp(17),
            FontWeights.bold,
            null,
            0L,
            0,
            0L,
            null,
            null,
            16777209,
        )
        TextViews.label(
            name,
            row.weight(modifier, 2.0f, true),
            0L,
            0L,
            null,
            0L,
            TextAlignValue(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            composer,
            0,
            0,
            65020,
        )
        val clearText = StringLookup.text(
            composer,
            R.string.clear,
        )
        val clearTypography = ThemeValues.typography(composer).bodyStyle
        val accent = AppUi.colors(composer).accent
        val clearStyle = TextStyleSpec.copyOf(
            clearTypography,
            accent,
            Units.sp(17),
            FontWeights.semiBold,
            null,
            0L,
            0,
            0L,
            null,
            null,
            16777208,
        )
        val clearModifier = row.weight(modifier, 1.0f, false)
        val padding = 24f
        val paddedModifier = LayoutHelpers.padding(clearModifier, 0.0f, 0.0f, padding, 0.0f, 11)
        val storedSource = composer.rememberedValue()
        val interactionSource = (
            if (storedSource == empty) NodeHelpers.newInteractionSource(composer) else storedSource
            ) as InteractionState
        val ripple = Ripples.create(padding, 4, 0L, false)
        val role = ItemRole(0)
        val clearChanged = composer.changed(onClear)
        var clearAction = composer.rememberedValue()
        if (clearChanged || clearAction == empty) {
            clearAction = ClickAction(
                onClear,
                25,
            )
            composer.updateRememberedValue(clearAction)
        }
        TextViews.label(
            clearText,
            Clickables.clickableIndicated(
                paddedModifier,
                interactionSource,
                ripple,
                false,
                role,
                clearAction as Function0<Any?>,
                12,
            ),
            0L,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            clearStyle,
            composer,
            0,
            0,
            65532,
        )
        composer.end(true)
        Dividers.line(null, 0L, 0.0f, 0.0f, composer, 0, 15)
        LayoutHelpers.spacer(Sizes.height(modifier, padding), composer)
    }

    /**
     * Draws a primary button inside a top-start box that fills the width and is padded 24 on every
     * side. The button's action is an AddCommentAction built from commentState and the comment
     * model.
     */
    private fun renderCommentButton(
        comments: CommentModel,
        commentState: MutableValue,
        composer: ComposeSessionImpl,
    ) {
        val boxModifier = LayoutHelpers.paddingAll(Sizes.fillWidth(EmptyModifier.INSTANCE, 1.0f), 24f)
        val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
        val keyHash = composer.keyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = androidx.compose.ui.b_2.c(boxModifier, composer)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(d_2.b)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(boxPolicy, d_2.f, composer)
        NodeUpdates.set(locals, d_2.e, composer)
        NodeUpdates.setKeyHash(composer, keyHash, d_2.g)
        NodeUpdates.attach(composer, d_2.h)
        NodeUpdates.set(materialized, d_2.d, composer)
        val label = R.string.announ_detail_add_comment
        // The action is rebuilt only when changedInstance reports a new comments object or the
        // slot is empty. A new commentState alone does not rebuild it, so the stored action keeps
        // the commentState it was built with.
        val commentsChanged = composer.changedInstance(comments)
        var onAddComment = composer.rememberedValue()
        if (commentsChanged || onAddComment == Slots.EMPTY) {
            onAddComment = AddCommentAction(commentState, comments)
            composer.updateRememberedValue(onAddComment)
        }
        // The button gets no modifier and R.string.announ_detail_add_comment as its label.
        AppButtons.primary(
            null,
            label,
            null,
            null,
            null,
            onAddComment as Function0<Any?>,
            0L,
            composer,
            0,
            93,
        )
        // Closes the box node. The group around this call is closed by case 14 with end(false).
        composer.end(true)
    }

    /**
     * Draws a row padded 8 and 4 that holds the header lambda, a 6-unit spacer and a clickable
     * box. The box fills the size and centres the footer lambda. The header and footer are invoked
     * with 0 as their changed value.
     */
    private fun renderFallback(
        header: androidx.compose.runtime.internal.a_2,
        onClick: Function0<Any?>,
        footer: androidx.compose.runtime.internal.a_2,
        composer: ComposeSessionImpl,
    ) {
        val noChanges = 0
        val modifier = EmptyModifier.INSTANCE
        val rowModifier = LayoutHelpers.paddingSymmetric(8f, 4f, modifier)
        val alignment = Alignments.centerVertically
        // The row starts its children at the start and centres them vertically.
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, alignment, composer, 48)
        val keyHash = composer.keyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = androidx.compose.ui.b_2.c(rowModifier, composer)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(d_2.b)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(rowPolicy, d_2.f, composer)
        NodeUpdates.set(locals, d_2.e, composer)
        NodeUpdates.setKeyHash(composer, keyHash, d_2.g)
        NodeUpdates.attach(composer, d_2.h)
        NodeUpdates.set(materialized, d_2.d, composer)
        // The header runs before the group opens, so it sits straight in the row. The spacer and
        // the box sit inside the group started next.
        header.invoke(composer, noChanges)
        composer.startGroup(1428341155)
        LayoutHelpers.spacer(Sizes.width(modifier, 6f), composer)
        val center = Alignments.center
        val fillSize = Sizes.FILL_SIZE
        val clickChanged = composer.changed(onClick)
        var clickAction = composer.rememberedValue()
        if (clickChanged || clickAction == Slots.EMPTY) {
            clickAction = CallAction(onClick, 28)
            composer.updateRememberedValue(clickAction)
        }
        // The click action is CallAction(onClick, 28), rebuilt when onClick changes.
        // Clickables.clickable applies it to Sizes.FILL_SIZE, and the result becomes the box's
        // modifier.
        val clickableModifier = Clickables.clickable(fillSize, false, null, null, null, clickAction as Function0<Any?>, 15)
        val boxPolicy = BoxPolicies.boxPolicy(center, false)
        val boxKeyHash = composer.keyHash.hashCode()
        val boxLocals = composer.currentLocals()
        val boxMaterialized = androidx.compose.ui.b_2.c(clickableModifier, composer)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(d_2.b)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(boxPolicy, d_2.f, composer)
        NodeUpdates.set(boxLocals, d_2.e, composer)
        NodeHelpers.applyKeyHash(boxKeyHash, composer, d_2.g, composer, d_2.h)
        NodeUpdates.set(boxMaterialized, d_2.d, composer)
        // The footer runs inside the clickable box, so taps anywhere on the box reach onClick.
        footer.invoke(composer, noChanges)
        // The calls close in reverse order of opening: box node, then the group, then the row
        // node. Changing their order or count breaks the nesting that startNode and startGroup
        // built.
        composer.end(true)
        composer.end(false)
        composer.end(true)
    }
}
