/*
 * Holds thirteen composable bodies behind one invoke method: caseIndex values 0 through 11 each
 * select one, and any other value runs the else body. The constructor stores three untyped
 * arguments, and invoke casts them, along with the composer and changed arguments, to the types
 * the chosen branch expects, so a caseIndex paired with the wrong arguments fails with
 * ClassCastException. Most branches first test the changed bits, then build callback objects
 * guarded by composer.O() and composer.l0, and finally pass data and callbacks to a composable
 * such as showLegendCard, policyDetails or AttachmentPreview. The four fields are set at
 * construction and never reassigned.
 */
package app.cookies

import android.content.res.Resources
import android.net.Uri

import acceptance.AcceptanceDependantContentComposables
import acceptance.AcceptanceState
import acceptance.SHRAcceptanceDependantContentEvents

import app.menu.ActionMenus

import app.ui2.SHRModalBottomSheetContent
import app.ui2.SHRModalBottomSheetEvents

import calendar.CalendarColors
import app.calendar.SHRCalendarContent

import app.ui.composables2.StateSetterAction

import coil3.compose.SubcomposeAsyncImageKt
import coil3.compose.SubcomposeAsyncImageScope

import com.zenvonor.hr.R
import com.zenvonor.hr.api.adapter.asStringListOrNull
import com.zenvonor.hr.employeeprofile.details.EditDetailFieldsKt
import com.zenvonor.hr.meetings.feature.list.HideSheetAction
import com.zenvonor.hr.meetings.feature.list.MeetingsListFragment
import com.zenvonor.hr.model.EmployeeEmergencyContactsFieldsModel
import com.zenvonor.hr.model.PoliciesItemModel
import com.zenvonor.hr.timeoff.list.TimeOffListLoadAction
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent

import app.compose.FormComponents

import customfields.EditableField

import app.sellador.CallbackDispatcher

import app.emergencycontacts.ui.EmergencyContact
import emergencycontacts.EmergencyContactsComposables

import app.employeeprofile.ActionRunnerLambda
import employeefields.EmployeeEditableField

import kotlin.coroutines.EmptyCoroutineContext

import app.functions.MultiLambda

import app.compose.screens.MeetingsComposables

import app.payslips.chart.LatestLanvoDexModel

import app.map.PayslipsComposables

import app.policy.ui.PolicyDetailsKt

import app.support.BottomSheetSpec

import shared.SharedComposables

import strings.StringResources

import app.utils.ComposeUtils

/**
 * Composable lambda bodies shared in one class; [caseIndex] selects which body runs.
 */
class SwitchingComposableLambda(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val caseIndex: Int,
) : et.m_2 {
    /**
     * Secondary constructor for case 6: it takes the title String first, then the Function0 click
     * handler and the content, and reorders them so the handler lands in firstArg and the title in
     * secondArg, matching the casts in branch 6.
     */
    constructor(
        secondArg: String,
        firstArg: Function0<Unit>,
        thirdArg: androidx.compose.runtime.internal.a_2,
    ) : this(firstArg, secondArg, thirdArg, 6)

    /**
     * Branch 1 is the only branch that reads scope. composerArg is cast to l1.m_2 in branches 1
     * and 9 and to l1.q_2 everywhere else. changedArg is cast to Int in every branch except 9,
     * which ignores it. Every cast throws ClassCastException when the stored arguments do not fit
     * caseIndex, so whoever constructs the object must pair them correctly.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        // These three values are read once per call, before the branch is chosen. modifier is
        // passed as the first argument to the modifier builder calls below. empty is compared by
        // identity with what composer.O() returns. unit is returned by every branch except branch
        // 1.
        val modifier = a2.m_2.a
        val empty = l1.l_2.a
        val unit = qs.q_2.a
        // Values 0 through 11 each have their own body, and every other value, negatives included,
        // runs the else body, which expects an EmployeeEditableField.
        return when (caseIndex) {
            0 -> {
                val editableField = firstArg as EditableField
                val searchQuery = secondArg as String
                val onClickFn = thirdArg as Function2<Any?, Any?, Unit>
                val changed = changedArg as Int
                val composer = composerArg as l1.q_2
                // The first argument is bit 0 of changed, and the second is true unless bits 0 and
                // 4 together equal exactly 16. For changed = 16 the call gets (0, false), and for
                // changed = 17 it gets (1, true). When R returns false, the branch draws nothing
                // and calls composer.U() instead.
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    // The description row and the 16f call after it appear only for custom fields
                    // that carry a description. Each arm of this if passes its own constant to
                    // composer.a0.
                    if (editableField.isCustom && editableField.description != null) {
                        composer.a0(-1947322654)
                        FormComponents.DescriptionRow(
                            null,
                            editableField.description,
                            R.drawable.ic_info_blue_24,
                            ComposeUtils.getThemeColors(composer).infoIcon,
                            0.0f,
                            composer,
                            0,
                            17,
                        )
                        d1.h2_2.u(modifier, 16f, composer, false)
                    } else {
                        composer.a0(-1947019939)
                        composer.p(false)
                    }
                    val options = editableField.options
                    // filteredOptions stays null when the field has no options, which sends
                    // control to the empty arm below; otherwise it points at the same list the
                    // loop fills.
                    var filteredOptions: List<String>? = null
                    if (options != null) {
                        val matching = ArrayList<String>()
                        filteredOptions = matching
                        for (option in options) {
                            // Each option is cast to String, so a non-String entry in options
                            // throws ClassCastException.
                            val text = option as String
                            // An empty query keeps every option; otherwise an option is kept when
                            // dw.i_2.k0 returns true for the text, the query and true. Because or
                            // does not short-circuit, k0 runs even when the query is empty. With
                            // options ["Sales", "HR"] and an empty query, both are kept.
                            if (searchQuery.isEmpty() or dw.i_2.k0(text, searchQuery, true)) {
                                matching.add(text)
                            }
                        }
                    }
                    // A null list draws nothing. A non-null but empty list, for example when no
                    // option passes the filter, takes the else arm and draws no rows.
                    if (filteredOptions == null) {
                        composer.a0(-1946701291)
                        composer.p(false)
                    } else {
                        composer.a0(-1946701290)
                        for (option in filteredOptions) {
                            // isSelected is true when the field value converts to a string list
                            // that contains this option; a null value or a null result from
                            // asStringListOrNull gives false. For the value ["HR"], option "HR" is
                            // selected and "Sales" is not.
                            val isSelected = editableField.value?.asStringListOrNull()?.contains(option) ?: false
                            // The adapter is rebuilt and handed to composer.l0 when composer.f
                            // reports true for onClickFn or for this option, or when composer.O()
                            // returns the empty object; otherwise the object from composer.O() is
                            // used as is. In this branch the adapter gets 0 as its third argument.
                            val invalid = composer.f(onClickFn) or composer.f(option)
                            var onCheckedChange = composer.O()
                            if (invalid || onCheckedChange === empty) {
                                onCheckedChange = BooleanCallbackAdapter(onClickFn, option, 0)
                                composer.l0(onCheckedChange)
                            }
                            // The adapter is cast to Function1 and rendered together with the
                            // selection flag and the option text.
                            FormFieldRenderers.renderClickableText(
                                isSelected,
                                option,
                                onCheckedChange as Function1<Any?, Unit>,
                                composer,
                                0,
                            )
                        }
                        composer.p(false)
                    }
                } else {
                    // Taken when the gate call returns false: nothing in this branch is drawn.
                    composer.U()
                }
                unit
            }

            // Branch 1 passes the three stored arguments, the scope, the composer and changed
            // straight to SubcomposeAsyncImageKt.b, and returns its result unchanged.
            1 ->
                SubcomposeAsyncImageKt.b(
                    firstArg as et.n_2,
                    secondArg as et.n_2,
                    thirdArg as et.n_2,
                    scope as SubcomposeAsyncImageScope,
                    composerArg as l1.m_2,
                    changedArg as Int,
                )

            2 -> {
                val resources = firstArg as Resources
                val actionStateSetter = secondArg as l1.u0_2
                val uiState = thirdArg as l1.u0_2
                val changed = changedArg as Int
                val composer = composerArg as l1.q_2
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    // Each string falls back to "" when uiState.value is not a
                    // LatestLanvoDexModel or when the legend section or that part of it is null.
                    // uiState.value is read separately for each of the four values.
                    val title =
                        (uiState.value as? LatestLanvoDexModel)?.legendSection?.title?.resolve(resources) ?: ""
                    val text =
                        (uiState.value as? LatestLanvoDexModel)?.legendSection?.text?.resolve(resources) ?: ""
                    val label =
                        (uiState.value as? LatestLanvoDexModel)?.legendSection?.label?.resolve(resources) ?: ""
                    // legendItems falls back to an empty list in the same cases, so none of the
                    // four values passed to showLegendCard is null.
                    val legendItems = (uiState.value as? LatestLanvoDexModel)?.legendSection?.items ?: emptyList()
                    // onAction is rebuilt as StateSetterAction(actionStateSetter, 3) and passed to
                    // composer.l0 when composer.f reports true for actionStateSetter or when
                    // composer.O() returns empty. It is the Function0 handed to showLegendCard.
                    val invalid = composer.f(actionStateSetter)
                    var onAction = composer.O()
                    if (invalid || onAction === empty) {
                        onAction = StateSetterAction(actionStateSetter, 3)
                        composer.l0(onAction)
                    }
                    PayslipsComposables.showLegendCard(title, text, label, legendItems, onAction as Function0<Unit>, composer, 0)
                } else {
                    composer.U()
                }
                unit
            }

            3 -> {
                val meetingsFragment = firstArg as MeetingsListFragment
                val actionStateSetter = secondArg as l1.u0_2
                val sheetState = thirdArg as androidx.compose.material3.y_2
                val changed = changedArg as Int
                val composer = composerArg as l1.q_2
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    // The coroutine scope is created from EmptyCoroutineContext by l1.j_2.o only
                    // when composer.O() returns the empty object; otherwise the stored object is
                    // cast and used. It feeds the HideSheetAction below.
                    var rememberedScope = composer.O()
                    if (rememberedScope === empty) {
                        rememberedScope = l1.j_2.o(EmptyCoroutineContext, composer)
                        composer.l0(rememberedScope)
                    }
                    val coroutineScope = rememberedScope as gw.y_2
                    // composer.h is applied to the fragment and composer.f to the setter. A
                    // MultiLambda with code 1 is built when either reports true or when
                    // composer.O() returns empty.
                    val invalid = composer.h(meetingsFragment) or composer.f(actionStateSetter)
                    var onDismissRequest = composer.O()
                    if (invalid || onDismissRequest === empty) {
                        onDismissRequest = MultiLambda(1, meetingsFragment, actionStateSetter)
                        composer.l0(onDismissRequest)
                    }
                    // HideSheetAction takes all three of coroutineScope, sheetState and
                    // actionStateSetter, so it is rebuilt when composer.h or composer.f returns
                    // true for any of them, or when composer.O() returns empty.
                    val invalid2 =
                        composer.h(coroutineScope) or composer.f(sheetState) or composer.f(actionStateSetter)
                    var onAction = composer.O()
                    if (invalid2 || onAction === empty) {
                        onAction = HideSheetAction(coroutineScope, sheetState, actionStateSetter)
                        composer.l0(onAction)
                    }
                    // The dismiss callback goes in as a Function1 and the sheet action as a
                    // Function0.
                    MeetingsComposables.BookMeetingBottomSheet(
                        onDismissRequest as Function1<Any?, Unit>,
                        onAction as Function0<Unit>,
                        composer,
                        0,
                    )
                } else {
                    composer.U()
                }
                unit
            }

            4 -> {
                val sheetState = firstArg as androidx.compose.material3.y_2
                val actionStateSetter = secondArg as l1.u0_2
                val policyState = thirdArg as l1.u0_2
                val changed = changedArg as Int
                val composer = composerArg as l1.q_2
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    // The scope is set up here the same way as in branch 3, and the
                    // TimeOffListLoadAction below uses it.
                    var rememberedScope = composer.O()
                    if (rememberedScope === empty) {
                        rememberedScope = l1.j_2.o(EmptyCoroutineContext, composer)
                        composer.l0(rememberedScope)
                    }
                    val coroutineScope = rememberedScope as gw.y_2
                    // Policy details render only when policyState holds a non-null
                    // PoliciesItemModel; a null value takes the else arm, which draws nothing. A
                    // value of any other type makes the cast throw ClassCastException.
                    if ((policyState.value as PoliciesItemModel?) != null) {
                        composer.a0(672967675)
                        val policyModel = (policyState.value as PoliciesItemModel?)!!
                        // The TimeOffListLoadAction built from the scope, sheetState and
                        // actionStateSetter is the Function0 given to policyDetails. It is rebuilt
                        // when any of the three reports true from composer.h or composer.f.
                        val invalid =
                            composer.h(coroutineScope) or composer.f(sheetState) or composer.f(actionStateSetter)
                        var onAction = composer.O()
                        if (invalid || onAction === empty) {
                            onAction = TimeOffListLoadAction(coroutineScope, sheetState, actionStateSetter)
                            composer.l0(onAction)
                        }
                        PolicyDetailsKt.policyDetails(policyModel, onAction as Function0<Unit>, composer, 0)
                        composer.p(false)
                    } else {
                        composer.a0(673479888)
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
                unit
            }

            5 -> {
                val calendarContent = firstArg as SHRCalendarContent
                val datePickerState = secondArg as i1.i2_2
                val calendarColors = thirdArg as CalendarColors
                val changed = changedArg as Int
                val composer = composerArg as l1.q_2
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    // When the content carries a preselectedDate, it is converted with toLong and
                    // passed to c on the picker state, cast to i1.j2_2. This happens on every run
                    // that passes the gate, not just the first. A null date leaves the picker
                    // state untouched here.
                    val preselectedDate = calendarContent.preselectedDate
                    if (preselectedDate != null) {
                        (datePickerState as i1.j2_2).c(preselectedDate.toLong())
                    }
                    // The picker is drawn from datePickerState and a colour set built by
                    // i1.d1_2.d. That set takes five CalendarColors values in this order: title,
                    // headline, weekday, subhead and selected. The leading 0L and the remaining
                    // nulls and false are passed through as constants.
                    androidx.compose.material3.k.b(
                        datePickerState,
                        null,
                        null,
                        i1.d1_2.d(
                            0L,
                            calendarColors.titleColor,
                            calendarColors.headlineColor,
                            calendarColors.weekdayColor,
                            calendarColors.subheadColor,
                            calendarColors.selectedColor,
                            composer,
                            31817719,
                        ),
                        null,
                        null,
                        false,
                        null,
                        composer,
                        0,
                        246,
                    )
                } else {
                    composer.U()
                }
                unit
            }

            6 -> {
                // The arguments are read in the order the secondary constructor stored them: the
                // title String from secondArg and the click handler from firstArg.
                val title = secondArg as String
                val onClick = firstArg as Function0<Unit>
                val content = thirdArg as androidx.compose.runtime.internal.a_2
                val changed = changedArg as Int
                val composer = composerArg as l1.q_2
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    // A node is set up before the content. The measure policy from i0.x_2.a, the
                    // hash of composer.T, the value of composer.l() and the modifier from
                    // androidx.compose.ui.b_2.c are each passed to l1.j_2.A, t or x with a member
                    // of androidx.compose.ui.node.d_2. composer.S decides between
                    // composer.k(factory) and composer.o0().
                    val columnModifier = i0.k2_2.c(modifier, 1.0f)
                    val measurePolicy = i0.x_2.a(i0.k.c, a2.d_2.D, composer, 0)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = androidx.compose.ui.b_2.c(columnModifier, composer)
                    val factory = androidx.compose.ui.node.d_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    l1.j_2.A(measurePolicy, androidx.compose.ui.node.d_2.f, composer)
                    l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, composer)
                    l1.j_2.t(composer, compositeKeyHash, androidx.compose.ui.node.d_2.g)
                    l1.j_2.x(composer, androidx.compose.ui.node.d_2.h)
                    l1.j_2.A(materialized, androidx.compose.ui.node.d_2.d, composer)
                    // The item row with title and onClick comes first, and the content lambda is
                    // then passed to d1.h2_2.r with true.
                    ActionMenus.showItemRow(null, title, onClick, composer, 0)
                    d1.h2_2.r(0, content, composer, true)
                } else {
                    composer.U()
                }
                unit
            }

            7 -> {
                val sheetContent = firstArg as SHRModalBottomSheetContent
                val sheetSpec = secondArg as BottomSheetSpec
                val sheetEvents = thirdArg as SHRModalBottomSheetEvents
                val changed = changedArg as Int
                val composer = composerArg as l1.q_2
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    // Branch 7 adds no logic of its own: once the gate passes, the three stored
                    // arguments go straight to showModalBottomSheetContent.
                    ComposeUtils.showModalBottomSheetContent(sheetContent, sheetSpec, sheetEvents, composer, 0)
                } else {
                    composer.U()
                }
                unit
            }

            8 -> {
                // attachments is a list of pairs whose second element must be a Uri. The first
                // element is not read here but travels inside the retry callback with the pair. An
                // empty list draws nothing.
                val attachments = firstArg as List<Pair<*, *>>
                val onAttachmentLoading = secondArg as Function1<Any?, Unit>
                val onRetry = thirdArg as Function1<Any?, Unit>
                val changed = changedArg as Int
                val composer = composerArg as l1.q_2
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    for (attachment in attachments) {
                        val uri = attachment.second as Uri
                        // Each preview gets a modifier built from 8f, a 1f border in the
                        // attachmentBorder theme colour and a shape from r0.g_2.a(10f). The a and
                        // b parts of the border stroke are passed to c0.f_2.i together with that
                        // shape.
                        val padded = i0.e_2.B(modifier, 8f)
                        val borderStroke = c0.f_2.a(ComposeUtils.getThemeColors(composer).attachmentBorder, 1f)
                        val shape = r0.g_2.a(10f)
                        val previewModifier = c0.f_2.i(padded, borderStroke.a, borderStroke.b, shape)
                        // The retry callback is rebuilt when composer.f reports true for onRetry,
                        // when composer.h reports true for the pair, or when composer.O() returns
                        // empty. Each entry then gets a CallbackDispatcher with code 13 that
                        // carries its own pair.
                        val invalid = composer.f(onRetry) or composer.h(attachment)
                        var onRetryClicked = composer.O()
                        if (invalid || onRetryClicked === empty) {
                            onRetryClicked = CallbackDispatcher(13, onRetry, attachment)
                            composer.l0(onRetryClicked)
                        }
                        SharedComposables.AttachmentPreview(
                            uri,
                            previewModifier,
                            onAttachmentLoading,
                            onRetryClicked as Function0<Unit>,
                            composer,
                            0,
                            0,
                        )
                    }
                } else {
                    composer.U()
                }
                unit
            }

            9 -> {
                // Branch 9 runs no gate on changedArg, so its content is drawn on every call.
                val content = firstArg as SHRAcceptanceDependantContentContent
                val acceptanceState = secondArg as AcceptanceState
                val events = thirdArg as SHRAcceptanceDependantContentEvents
                val composer = composerArg as l1.m_2
                var subtitle = content.subtitle
                // The error subtitle replaces the normal one only when the state reports an error
                // and errorSubtitle is non-null. With hasError true and errorSubtitle null,
                // content.subtitle is still shown.
                if (acceptanceState.hasError) {
                    val errorSubtitle = content.errorSubtitle
                    if (errorSubtitle != null) {
                        subtitle = errorSubtitle
                    }
                }
                // events.onChecked is the only event passed on from the events object.
                AcceptanceDependantContentComposables.DateSelectionButton(
                    content.title,
                    subtitle,
                    content.buttonText,
                    content.deadline,
                    acceptanceState,
                    events.onChecked,
                    composer,
                    0,
                )
                unit
            }

            10 -> {
                val firstAction = firstArg as Function0<Unit>
                val onClose = secondArg as Function0<Unit>
                val thirdAction = thirdArg as Function0<Unit>
                val changed = changedArg as Int
                val composer = composerArg as l1.q_2
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    // bottomInset is taken from i0.d_2.d(composer).e through i0.e_2.j(...).a(). It
                    // becomes the fourth padding value of the column modifier, with 0f for the
                    // other three.
                    val bottomInset = i0.e_2.j(i0.d_2.d(composer).e, composer).a()
                    val columnModifier =
                        i0.e_2.F(i0.k2_2.c(modifier, 1.0f), 0.0f, 0.0f, 0.0f, bottomInset, 7)
                    val columnPolicy = i0.x_2.a(i0.k.c, a2.d_2.D, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocalMap = composer.l()
                    val columnMaterialized = androidx.compose.ui.b_2.c(columnModifier, composer)
                    val factory = androidx.compose.ui.node.d_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                    l1.j_2.A(columnPolicy, setMeasurePolicy, composer)
                    val setLocalMap = androidx.compose.ui.node.d_2.e
                    l1.j_2.A(columnLocalMap, setLocalMap, composer)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    l1.j_2.t(composer, columnKeyHash, setKeyHash)
                    val updateNode = androidx.compose.ui.node.d_2.h
                    l1.j_2.x(composer, updateNode)
                    val setModifier = androidx.compose.ui.node.d_2.d
                    l1.j_2.A(columnMaterialized, setModifier, composer)
                    // A row nested in the column holds the close icon, and rowModifier passes
                    // iconSize 24f and 26f to i0.e_2.C. The row reuses factory and the setters
                    // captured above, but writes the key hash through a0.k0_2.r instead of
                    // l1.j_2.t and x.
                    val rowArrangement = i0.k.b
                    val iconSize = 24f
                    val rowModifier = i0.e_2.C(iconSize, 26f, i0.k2_2.c(modifier, 1.0f))
                    val rowPolicy = i0.e2_2.a(rowArrangement, a2.d_2.A, composer, 6)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocalMap = composer.l()
                    val rowMaterialized = androidx.compose.ui.b_2.c(rowModifier, composer)
                    composer.e0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    l1.j_2.A(rowPolicy, setMeasurePolicy, composer)
                    l1.j_2.A(rowLocalMap, setLocalMap, composer)
                    a0.k0_2.r(rowKeyHash, composer, setKeyHash, composer, updateNode)
                    l1.j_2.A(rowMaterialized, setModifier, composer)
                    // The close icon has an empty content description and a click modifier whose
                    // handler is ActionRunnerLambda(onClose, 7). That handler is rebuilt when
                    // composer.f reports true for onClose or when composer.O() returns empty.
                    val closePainter = bw.d_2.M(R.drawable.ic_cross_white, composer, 0)
                    val iconModifier = i0.k2_2.l(modifier, iconSize)
                    val invalid = composer.f(onClose)
                    var onCloseClick = composer.O()
                    if (invalid || onCloseClick === empty) {
                        onCloseClick = ActionRunnerLambda(onClose, 7)
                        composer.l0(onCloseClick)
                    }
                    i1.s3.a(
                        closePainter,
                        "",
                        c0.f_2.m(iconModifier, false, null, null, null, onCloseClick as Function0<Unit>, 15),
                        ComposeUtils.getThemeColors(composer).closeIcon,
                        composer,
                        androidx.compose.ui.graphics.painter.a_2.`$stable` or 0x30,
                        0,
                    )
                    // One composer.p(true) follows each of the two composer.e0() calls: this one
                    // comes after the icon row, and the other after the calendar content.
                    composer.p(true)
                    // The calendar area gets the sheetBackground theme colour together with
                    // h2.p0_2.a. Its callback combines firstAction, onClose and thirdAction
                    // through c_2 with code 1, and is rebuilt when composer.f reports true for any
                    // of the three.
                    val contentModifier =
                        c0.f_2.g(modifier, ComposeUtils.getThemeColors(composer).sheetBackground, h2.p0_2.a)
                    val invalid2 = composer.f(firstAction) or composer.f(onClose) or composer.f(thirdAction)
                    var onCalendarDateSelected = composer.O()
                    if (invalid2 || onCalendarDateSelected === empty) {
                        onCalendarDateSelected =
                            io.intercom.android.sdk.m5.home.ui.c_2(firstAction, onClose, thirdAction, 1)
                        composer.l0(onCalendarDateSelected)
                    }
                    // Only the modifier and the date callback are supplied; every other slot is
                    // null or false.
                    SharedComposables.CalendarContent(
                        contentModifier,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        onCalendarDateSelected as Function1<Any?, Unit>,
                        composer,
                        0,
                        510,
                    )
                    composer.p(true)
                } else {
                    composer.U()
                }
                unit
            }

            11 -> {
                val onContactClick = firstArg as Function1<Any?, Unit>
                val fieldsModel = secondArg as EmployeeEmergencyContactsFieldsModel
                val contact = thirdArg as EmergencyContact
                val changed = changedArg as Int
                val composer = composerArg as l1.q_2
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    val fillWidth = i0.k2_2.c(modifier, 1.0f)
                    // The whole row is clickable through a CallbackDispatcher with code 27 that
                    // carries onContactClick and fieldsModel. It is rebuilt when composer.f on the
                    // callback or composer.h on the model reports true, or when composer.O()
                    // returns empty.
                    val invalid = composer.f(onContactClick) or composer.h(fieldsModel)
                    var onClick = composer.O()
                    if (invalid || onClick === empty) {
                        onClick = CallbackDispatcher(27, onContactClick, fieldsModel)
                        composer.l0(onClick)
                    }
                    val clickable = c0.f_2.m(fillWidth, false, null, null, null, onClick as Function0<Unit>, 15)
                    val verticalPadding = 12f
                    val horizontalPadding = 24f
                    // The padding values passed are 24f, 12f, 0f and 12f, with 4 as the last
                    // argument. horizontalPadding is reused below for the separator call.
                    val padded = i0.e_2.F(clickable, horizontalPadding, verticalPadding, 0.0f, verticalPadding, 4)
                    val boxPolicy = i0.q_2.d(a2.d_2.a, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = androidx.compose.ui.b_2.c(padded, composer)
                    val factory = androidx.compose.ui.node.d_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    l1.j_2.A(boxPolicy, androidx.compose.ui.node.d_2.f, composer)
                    l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, composer)
                    l1.j_2.t(composer, compositeKeyHash, androidx.compose.ui.node.d_2.g)
                    l1.j_2.x(composer, androidx.compose.ui.node.d_2.h)
                    l1.j_2.A(materialized, androidx.compose.ui.node.d_2.d, composer)
                    val fullName = contact.fullName
                    // The field shows the relationship string resolved from
                    // contact.relationshipStringRes as its first text and fullName as the second.
                    // The trailing icon comes from EmergencyContactsComposables.
                    FormComponents.ImageTextField(
                        null,
                        StringResources.getString(composer, contact.relationshipStringRes),
                        fullName,
                        null,
                        true,
                        EmergencyContactsComposables.trailingIcon,
                        null,
                        null,
                        null,
                        composer,
                        221184,
                        457,
                    )
                    composer.p(true)
                    // After composer.p(true) closes the box, d1.c0_2.d is drawn with modifier
                    // padded by horizontalPadding 24f as the first value and 0f for the rest.
                    d1.c0_2.d(
                        i0.e_2.F(modifier, horizontalPadding, 0.0f, 0.0f, 0.0f, 14),
                        0L,
                        0.0f,
                        0.0f,
                        composer,
                        6,
                        14,
                    )
                } else {
                    composer.U()
                }
                unit
            }

            else -> {
                // The else body follows branch 0 for an EmployeeEditableField, using the same
                // description row, filter and selection rules. It differs in three ways: the
                // composer.a0 constants, the adapter built with 2 as its third argument, and rows
                // drawn through EditDetailFieldsKt.renderClickableField.
                val editableField = firstArg as EmployeeEditableField
                val searchQuery = secondArg as String
                val onClickFn = thirdArg as Function2<Any?, Any?, Unit>
                val changed = changedArg as Int
                val composer = composerArg as l1.q_2
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    if (editableField.isCustom && editableField.description != null) {
                        composer.a0(317361417)
                        FormComponents.DescriptionRow(
                            null,
                            editableField.description,
                            R.drawable.ic_info_blue_24,
                            ComposeUtils.getThemeColors(composer).infoIcon,
                            0.0f,
                            composer,
                            0,
                            17,
                        )
                        d1.h2_2.u(modifier, 16f, composer, false)
                    } else {
                        composer.a0(317664132)
                        composer.p(false)
                    }
                    val options = editableField.options
                    var filteredOptions: List<String>? = null
                    if (options != null) {
                        val matching = ArrayList<String>()
                        filteredOptions = matching
                        for (option in options) {
                            val text = option as String
                            val queryEmpty = searchQuery.isEmpty()
                            // Here k0 is written before the empty check. Both sides are still
                            // evaluated every time, because or does not short-circuit, so the kept
                            // options are the same as in branch 0.
                            if (dw.i_2.k0(text, searchQuery, true) or queryEmpty) {
                                matching.add(text)
                            }
                        }
                    }
                    if (filteredOptions == null) {
                        composer.a0(317982780)
                        composer.p(false)
                    } else {
                        composer.a0(317982781)
                        for (option in filteredOptions) {
                            // As in branch 0, an option is selected only when the converted value
                            // list contains it, and a null value gives false.
                            val isSelected = editableField.value?.asStringListOrNull()?.contains(option) ?: false
                            val invalid = composer.f(onClickFn) or composer.f(option)
                            var onCheckedChange = composer.O()
                            if (invalid || onCheckedChange === empty) {
                                onCheckedChange = BooleanCallbackAdapter(onClickFn, option, 2)
                                composer.l0(onCheckedChange)
                            }
                            EditDetailFieldsKt.renderClickableField(
                                isSelected,
                                option,
                                onCheckedChange as Function1<Any?, Unit>,
                                composer,
                                0,
                            )
                        }
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
                unit
            }
        }
    }
}
