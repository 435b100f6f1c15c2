/*
 * Turns one captured receiver and an integer kind into a two-argument function whose meaning
 * depends on the kind. Each call casts the receiver and both arguments to the types its branch
 * expects, so a mismatched kind and receiver fails with a ClassCastException. Most branches are
 * composable bodies taking (Composer, flags): they either draw a payslip, bank, documents,
 * currency, trend or time-off screen, or skip when the flags check fails. Other branches compute
 * sheet anchors as a Pair of anchor map and target value, pack alignment offsets, or find the next
 * delimiter in a string. The composable branches share one caching pattern: a callback is rebuilt
 * and stored with l0 only when the change checks report true or the slot equals
 * ComposerEmpty.marker, and is otherwise reused.
 */
package app.lanvodex

import android.content.Context
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.SheetValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.LayoutDirection
import app.actions.FragmentStateAction
import app.adapter.ListItemState
import app.adapter.SheetItemContent
import app.animation.MultiCaptureLambda
import app.animation.MultiLambda
import app.animation.SwitchingFunction1
import app.animation.TransitionSpec
import app.compose3.ContentHost
import app.ui.CookieText
import app.dialogs.AlertDialogs
import app.dispatch.CallbackDispatcher
import app.documents.SignatureSheetCallback
import app.documents.SignersSheetModel
import app.documents.list.DocumentsListContent
import com.zenvonor.hr.documents.sign.details.SignDetailsAction
import app.documents.sign.SignDetailsScreen
import app.compose.lambdas2.ExpenseComposables
import app.function.ComposeModifierState
import app.function.ComposeState
import androidx.compose.runtime.Composer
import app.function.ComposerEmpty
import app.function.ComposerHelpers
import app.handlers.IndexedHandler
import app.layout.AlignmentPolicy
import app.layout.HorizontalPlacement
import app.layout.ModifierFactory
import app.layout.VerticalAlignment
import app.livedata.LiveDataStates
import app.map.PayrollListWidgets
import app.map.PayslipsComposables
import app.material.AnchorMap
import app.material.AnchorsBuilder
import app.material.AnchorsConfig
import app.material.SheetStateHolder
import app.material.TextResolver
import app.material.TextViews
import app.modifier.FragmentFunction
import app.modifier.ModifierPair
import app.payslip.PayslipAdditionsRow
import app.payslip.PayslipBenefitsSection
import app.payslip.PayslipDetailItem
import app.payslip.PayslipDetailSection
import app.payslip.PayslipScreen
import app.payslip.PayslipSection
import app.payslips.chart.TrendSection
import app.policy.ui.TimeOffScreens
import app.progress.ProgressViews
import app.res.ResourceStrings
import app.saveable.SaveableHelpers
import app.sheet.SheetAnchorMap
import app.sheets.SignersBottomSheet
import app.sizing.SizeModifiers
import app.state.StateAction
import app.documents.TimeOffListNavigation
import app.documents.TimeOffsPerYearState
import app.timeoff.overview.YearPickerCallback
import app.timeoff.viewmodel.DayPartFragmentArgs
import app.timeoff.viewmodel.TimeOffComposables
import app.ui.ComposableLambdaFactoryHelper
import app.units.PackedConstraints
import app.units.PackedOffset
import app.units.PackedSize
import com.zenvonor.hr.R
import com.zenvonor.hr.api.LoadingState
import com.zenvonor.hr.api.bank.feature.list.BankAccountsFragment
import com.zenvonor.hr.api.bank.feature.list.ui.bankAccountItem
import com.zenvonor.hr.api.responses.BankAccount
import com.zenvonor.hr.api.responses.documentssign.PreviewPage
import com.zenvonor.hr.documents.list.DocumentsListFragment
import com.zenvonor.hr.documents.sign.details.DocumentsSignDetailsFragment
import com.zenvonor.hr.documents.sign.details.SignDetailsFragmentAction
import com.zenvonor.hr.documents.sign.model.DocumentsSignOrigin
import com.zenvonor.hr.model.ExpensesCurrencyModel
import com.zenvonor.hr.payroll.payslips.list.PayslipsFragment
import com.zenvonor.hr.payroll.payslips.list.PayslipsListInitializer
import com.zenvonor.hr.timeoff.TimeOffTime
import com.zenvonor.hr.timeoff.daypart.DayPartFragment
import app.timeoff.viewmodel.TimeOffDayPartViewModel as DayPartViewModel
import com.zenvonor.hr.timeoff.list.TimeOffListFragment
import com.zenvonor.hr.timeoff.list.YearChangeHandler
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import kotlin.jvm.internal.Ref

/**
 * Dispatches one of the lambdas held by this class, chosen by [kind].
 */
@Suppress("UNCHECKED_CAST")
class LambdaDispatcher(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * No kind is rejected: any value outside 0 to 28, negative or large, reaches the else branch
     * and is treated as a material3 sheet-anchor call. Composable branches return Unit, anchor
     * branches return a Pair, alignment branches return an Int or PackedOffset, and kind 14
     * returns a Pair or null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Several kinds run the same code for the same receiver type: 0 and 10 for
        // PayslipDetailItem, 1, 7, 8 and 11 for PayslipDetailSection, 2 and 12 for PayslipSection.
        // These branches ignore p2 and pass ComposerHelpers.updateFlags(1) in place of the
        // caller's flags.
        0 -> {
            (receiver as PayslipDetailItem).Content(p1 as Composer, ComposerHelpers.updateFlags(1))
            // Unit is returned explicitly so that the branch yields a value for the Function2
            // result.
            Unit
        }

        1 -> {
            (receiver as PayslipDetailSection).Content(p1 as Composer, ComposerHelpers.updateFlags(1))
            Unit
        }

        2 -> {
            (receiver as PayslipSection).Content(p1 as Composer, ComposerHelpers.updateFlags(1))
            Unit
        }

        // Unlike the Content branches, p2 is handed on as the flags Int unchanged, and the
        // branch's result becomes the invoke result.
        3 -> BankAccountsFragment.screenContent(receiver as BankAccountsFragment, p1 as Composer, p2 as Int)

        // Anchors for the modal bottom sheet and the value the sheet should settle on.
        4 -> {
            // The receiver owns the draggable state whose existing anchors and values decide the
            // target value below.
            val state = receiver as SheetStateHolder
            val size = p1 as PackedSize
            // The sheet height limit is the maximum height of the incoming constraints; with a
            // maximum height of 1800 the builder gets 1800f.
            val fullHeight = PackedConstraints.maxHeight((p2 as PackedConstraints).packed).toFloat()
            val builder = AnchorsBuilder(fullHeight, state, size, 0)
            val config = AnchorsConfig()
            // The builder fills config, and config.anchors is read only after this call, so the
            // order of these two lines matters.
            builder.invoke(config)
            val anchors = config.anchors
            val anchorMap = AnchorMap(anchors)
            val draggableState = state.draggableState
            // True once the draggable state already holds at least one anchor.
            val hasAnchors = draggableState.d().a.size > 0
            var value = (draggableState.g as ComposeState<*>).value as ModalBottomSheetValue
            // The current value is kept only on the first layout, when there are no anchors yet
            // and the new anchors contain it; in every other case a value is derived from the
            // other state value below.
            if (hasAnchors || !anchors.containsKey(value)) {
                // ModalBottomSheetValue ordinals are 0 for Hidden, 1 for Expanded and 2 for
                // HalfExpanded; Hidden maps to Hidden.
                value = when ((draggableState.h.value as ModalBottomSheetValue).ordinal) {
                    0 -> ModalBottomSheetValue.Hidden
                    // For Expanded or HalfExpanded, HalfExpanded is preferred when it has an
                    // anchor, then Expanded, and Hidden is the fallback. With anchors {Hidden,
                    // Expanded}, an ordinal of 2 gives Expanded.
                    1, 2 -> when {
                        anchors.containsKey(ModalBottomSheetValue.HalfExpanded) -> ModalBottomSheetValue.HalfExpanded
                        anchors.containsKey(ModalBottomSheetValue.Expanded) -> ModalBottomSheetValue.Expanded
                        else -> ModalBottomSheetValue.Hidden
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // The anchors are wrapped in AnchorMap together with the chosen value.
            Pair(anchorMap, value)
        }

        5 -> {
            (receiver as PayslipAdditionsRow).Content(p1 as Composer, ComposerHelpers.updateFlags(1))
            Unit
        }

        6 -> {
            (receiver as PayslipBenefitsSection).Content(p1 as Composer, ComposerHelpers.updateFlags(1))
            Unit
        }

        7 -> {
            (receiver as PayslipDetailSection).Content(p1 as Composer, ComposerHelpers.updateFlags(1))
            Unit
        }

        8 -> {
            (receiver as PayslipDetailSection).Content(p1 as Composer, ComposerHelpers.updateFlags(1))
            Unit
        }

        // Draws the full payslip screen with the same fixed flags as the section branches.
        9 -> {
            (receiver as PayslipScreen).Content(p1 as Composer, ComposerHelpers.updateFlags(1))
            Unit
        }

        10 -> {
            (receiver as PayslipDetailItem).Content(p1 as Composer, ComposerHelpers.updateFlags(1))
            Unit
        }

        11 -> {
            (receiver as PayslipDetailSection).Content(p1 as Composer, ComposerHelpers.updateFlags(1))
            Unit
        }

        12 -> {
            (receiver as PayslipSection).Content(p1 as Composer, ComposerHelpers.updateFlags(1))
            Unit
        }

        // Kinds 13, 15, 16, 19, 21 and 23 receive the caller's flags in p2 and gate drawing on
        // them.
        13 -> {
            val cookieText = receiver as CookieText
            val flags = p2 as Int
            val composer = p1 as Composer
            // R gets the lowest flag bit and whether the two lowest bits differ from 2. For flags
            // 2 those are 0 and false; for flags 3 they are 1 and true.
            if (com.zenvonor.hr.R(flags and 1, (flags and 3) != 2)) {
                // The text comes from the CookieText resource id; every other argument is a fixed
                // literal.
                TextViews.text(
                    ResourceStrings.string(composer, cookieText.textRes), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131070,
                )
            } else {
                // When R returns false nothing is drawn and composer.U() is called.
                composer.U()
            }
            Unit
        }

        14 -> {
            // Finds the first of the delimiter chars at or after startIndex, matching case
            // exactly. Delimiters [',', ';'] on "a,b" from 0 give Pair(1, 1), meaning the match
            // index and a length of one char; with no match the result is null.
            val delimiters = receiver as CharArray
            val sequence = p1 as CharSequence
            val startIndex = p2 as Int
            val index = sequence.indexOfAny(delimiters, startIndex, false)
            if (index < 0) null else Pair(index, 1)
        }

        15 -> {
            val fragment = receiver as DocumentsListFragment
            val flags = p2 as Int
            val composer = p1 as Composer
            if (com.zenvonor.hr.R(flags and 1, (flags and 3) != 2)) {
                // Each view-model value is collected with a start value: loading state with none
                // given here, refresh false, empty state true, query "" and search false. Until
                // the sources emit, the list therefore starts out showing the empty state.
                val loadingState = androidx.compose.runtime.f_2.b(fragment.viewModel.loadingState, composer, 0)
                val isRefreshing = androidx.compose.runtime.f_2.a(
                    fragment.viewModel.isRefreshing, java.lang.Boolean.FALSE, null, composer, 48, 2,
                )
                val showEmptyState = androidx.compose.runtime.f_2.a(
                    fragment.viewModel.showEmptyState, java.lang.Boolean.TRUE, null, composer, 48, 2,
                )
                val searchQuery = androidx.compose.runtime.f_2.a(fragment.viewModel.searchQuery, "", null, composer, 48, 2)
                val isSearchActive = androidx.compose.runtime.f_2.a(
                    fragment.viewModel.isSearchActive, java.lang.Boolean.FALSE, null, composer, 48, 2,
                )
                // The loading state itself decides what is shown through PerformCompose, receiving
                // the loading content and the item lambda built from the other four states.
                val state = loadingState.value as LoadingState
                val content = ComposableLambdaFactoryHelper.create(
                    1190796504,
                    ListItemState(fragment, isRefreshing, isSearchActive, showEmptyState, searchQuery, 2),
                    composer,
                )
                state.PerformCompose(DocumentsListContent.loading, content, composer, 54)
            } else {
                composer.U()
            }
            Unit
        }

        16 -> {
            val fragment = receiver as PayslipsFragment
            val flags = p2 as Int
            val composer = p1 as Composer
            if (com.zenvonor.hr.R(flags and 1, (flags and 3) != 2)) {
                // The PayslipsListInitializer is rebuilt only when h reports a change for the
                // fragment or the slot is still ComposerEmpty.marker, so recompositions with the
                // same fragment reuse one instance.
                val changed = composer.h(fragment)
                var initializer = composer.O()
                if (changed || initializer === ComposerEmpty.marker) {
                    initializer = PayslipsListInitializer(fragment)
                    composer.l0(initializer)
                }
                PayslipsComposables.payslipsScreen(initializer as CallbackDispatcher, composer, 0)
            } else {
                composer.U()
            }
            Unit
        }

        17 -> {
            // The ObjectRef holds a string state, and the new text in p1 replaces its value; the
            // branch has no result besides Unit.
            val ref = receiver as Ref.ObjectRef<*>
            val value = p1 as String
            (ref.element as ComposeModifierState<String>).value = value
            Unit
        }

        // Draws one bank account row, passing p2 on as flags.
        18 -> bankAccountItem(receiver as BankAccount, p1 as Composer, p2 as Int)

        19 -> {
            val fragment = receiver as DocumentsSignDetailsFragment
            val flags = p2 as Int
            val composer = p1 as Composer
            if (com.zenvonor.hr.R(flags and 1, (flags and 3) != 2)) {
                // Only isLoading is given a start value, true, so the screen opens on the loading
                // indicator.
                val isLoading = androidx.compose.runtime.f_2.a(
                    fragment.viewModel.isLoading, java.lang.Boolean.TRUE, null, composer, 48, 2,
                )
                val signButtonText = androidx.compose.runtime.f_2.b(fragment.viewModel.signButtonText, composer, 0)
                val declineButtonText = androidx.compose.runtime.f_2.b(fragment.viewModel.declineButtonText, composer, 0)
                val isActionEnabled = androidx.compose.runtime.f_2.b(fragment.viewModel.isActionEnabled, composer, 0)
                val actionState = androidx.compose.runtime.f_2.b(fragment.viewModel.actionState, composer, 0)
                val showSignButton = androidx.compose.runtime.f_2.b(fragment.viewModel.showSignButton, composer, 0)
                val showDeclineButton = androidx.compose.runtime.f_2.b(fragment.viewModel.showDeclineButton, composer, 0)
                val infoText = androidx.compose.runtime.f_2.b(fragment.viewModel.infoText, composer, 0)
                val dateText = androidx.compose.runtime.f_2.b(fragment.viewModel.dateText, composer, 0)
                val documentTitle = androidx.compose.runtime.f_2.b(fragment.viewModel.documentTitle, composer, 0)
                val statusText = androidx.compose.runtime.f_2.b(fragment.viewModel.statusText, composer, 0)
                val descriptionText = androidx.compose.runtime.f_2.b(fragment.viewModel.descriptionText, composer, 0)
                val signState = androidx.compose.runtime.f_2.b(fragment.viewModel.signState, composer, 0)
                val signatureState = androidx.compose.runtime.f_2.b(fragment.viewModel.signatureState, composer, 0)
                val previewPages = androidx.compose.runtime.f_2.b(fragment.viewModel.previewPages, composer, 0)
                val deadlineText = androidx.compose.runtime.f_2.b(fragment.viewModel.deadlineText, composer, 0)
                val canSign = androidx.compose.runtime.f_2.b(fragment.viewModel.canSign, composer, 0)
                val isSigned = androidx.compose.runtime.f_2.b(fragment.viewModel.isSigned, composer, 0)
                val footerText = androidx.compose.runtime.f_2.b(fragment.viewModel.footerText, composer, 0)
                val previewState = androidx.compose.runtime.f_2.b(fragment.viewModel.previewState, composer, 0)
                val signers = androidx.compose.runtime.f_2.b(fragment.viewModel.signers, composer, 0)
                val showDeleteAlert = androidx.compose.runtime.f_2.b(fragment.viewModel.showDeleteAlert, composer, 0)
                // Both dialog flags are kept with rememberSaved and no keys, so they are never
                // reset by a key change. Each factory comes from a_2 and is built only when the
                // slot is ComposerEmpty.marker.
                val sheetKeys = arrayOf<Any>()
                var sheetSlot = composer.O()
                val emptySlot = ComposerEmpty.marker
                if (sheetSlot === emptySlot) {
                    sheetSlot = coil3.util.a_2(21)
                    composer.l0(sheetSlot)
                }
                val showSignersSheet = SaveableHelpers.rememberSaved(
                    sheetKeys, sheetSlot as CallbackDispatcher, composer, 48,
                ) as ComposeModifierState<*>
                val savedKeys = arrayOf<Any>()
                var savedSlot = composer.O()
                if (savedSlot === emptySlot) {
                    savedSlot = coil3.util.a_2(22)
                    composer.l0(savedSlot)
                }
                val signaturesSaved = SaveableHelpers.rememberSaved(
                    savedKeys, savedSlot as CallbackDispatcher, composer, 48,
                ) as ComposeModifierState<*>
                // Opened from a document task, the title is a fixed resource; opened from the
                // documents list, it is the document title state.
                val title: IText = when (fragment.signArgs().origin) {
                    DocumentsSignOrigin.DOCUMENT_TASK -> ResourceText(R.string.sign_doc_detail_nav_title)
                    DocumentsSignOrigin.DOCUMENTS_LIST -> documentTitle.value as IText
                }
                // Each branch below opens with a0 and a distinct integer and closes with p(false),
                // so both sides of every condition are paired in the same way.
                if (showDeleteAlert.value as Boolean) {
                    composer.a0(-291006826)
                    val alertTitle = ResourceStrings.string(composer, R.string.doc_delete_alert_title)
                    val alertDescription = ResourceStrings.string(composer, R.string.sign_doc_delete_alert_description)
                    val confirmText = ResourceStrings.string(composer, R.string.delete)
                    val cancelText = ResourceStrings.string(composer, R.string.cancel)
                    // Confirm and dismiss are two separate actions over the same fragment, each
                    // cached on its own slot and rebuilt when h reports a change for the fragment.
                    val confirmChanged = composer.h(fragment)
                    var confirmSlot = composer.O()
                    if (confirmChanged || confirmSlot === emptySlot) {
                        confirmSlot = SignDetailsFragmentAction(fragment, 0)
                        composer.l0(confirmSlot)
                    }
                    val onConfirm = confirmSlot as CallbackDispatcher
                    val dismissChanged = composer.h(fragment)
                    var dismissSlot = composer.O()
                    if (dismissChanged || dismissSlot === emptySlot) {
                        dismissSlot = SignDetailsAction(fragment, 0)
                        composer.l0(dismissSlot)
                    }
                    AlertDialogs.show(
                        false, alertTitle, alertDescription, confirmText, cancelText, onConfirm,
                        dismissSlot as CallbackDispatcher, null, composer, 0, 129,
                    )
                    composer.p(false)
                } else {
                    composer.a0(-290355268)
                    composer.p(false)
                }
                // The signers sheet title is resolved from the same title chosen above, using the
                // Context read through j(LocalContext).
                if (showSignersSheet.value as Boolean) {
                    composer.a0(-290271258)
                    val sheetTitle = TextResolver.resolve(composer.j(LocalContext) as Context, "getResources(...)", title)
                    val items = signers.value as List<*>
                    val sheetModel = SignersSheetModel(sheetTitle, items)
                    val sheetHandler = IndexedHandler(13)
                    // The select callback captures both the fragment and the sheet flag, so it is
                    // rebuilt when either is reported changed; the close action depends only on
                    // the flag.
                    val selectChanged = composer.h(fragment) or composer.f(showSignersSheet)
                    var selectSlot = composer.O()
                    if (selectChanged || selectSlot === emptySlot) {
                        selectSlot = SwitchingFunction1(29, fragment, showSignersSheet)
                        composer.l0(selectSlot)
                    }
                    val onSelect = selectSlot as Function1<Any?, Any?>
                    val closeChanged = composer.f(showSignersSheet)
                    var closeSlot = composer.O()
                    if (closeChanged || closeSlot === emptySlot) {
                        closeSlot = StateAction(showSignersSheet, 7)
                        composer.l0(closeSlot)
                    }
                    val onClose = closeSlot as CallbackDispatcher
                    // Close and select are handed together in one SignatureSheetCallback.
                    SignersBottomSheet.show(sheetModel, sheetHandler, SignatureSheetCallback(onClose, onSelect), composer, 0)
                    composer.p(false)
                } else {
                    composer.a0(-288743268)
                    composer.p(false)
                }
                // While loading, only a loading indicator is drawn, filling the space with a 64
                // size modifier, and the detail screen is skipped.
                if (isLoading.value as Boolean) {
                    composer.a0(-288712423)
                    ProgressViews.loadingIndicator(
                        ModifierPair(SizeModifiers.fillModifier, SizeModifiers.sized(ModifierFactory.empty, 64)),
                        composer,
                        0,
                    )
                    composer.p(false)
                } else {
                    composer.a0(-288496260)
                    // Every state value is read here, after the loading check, so the detail
                    // screen always gets the latest values.
                    val origin = fragment.signArgs().origin
                    val info = infoText.value as IText
                    val date = dateText.value as IText
                    val documentTitleValue = documentTitle.value as IText
                    val status = statusText.value as IText
                    val description = descriptionText.value as IText
                    val canSignValue = canSign.value as Boolean
                    val signButton = signButtonText.value as IText
                    val deadline = deadlineText.value as IText
                    val declineButton = declineButtonText.value as IText
                    // onAction stays null when actions are disabled, so the screen receives no
                    // action callback; otherwise it captures the fragment and the action state.
                    val onAction: CallbackDispatcher?
                    if (isActionEnabled.value as Boolean) {
                        composer.a0(-287411136)
                        val actionChanged = composer.h(fragment) or composer.f(actionState)
                        var actionSlot = composer.O()
                        if (actionChanged || actionSlot === emptySlot) {
                            actionSlot = MultiLambda(23, fragment, actionState)
                            composer.l0(actionSlot)
                        }
                        onAction = actionSlot as CallbackDispatcher
                        composer.p(false)
                    } else {
                        composer.a0(-287284160)
                        composer.p(false)
                        onAction = null
                    }
                    // Only the first preview page is used; an empty page list gives an empty url
                    // string.
                    val page = (previewPages.value as List<*>).firstOrNull() as PreviewPage?
                    val url = page?.url ?: ""
                    val footer = footerText.value as IText
                    val signButtonShown = showSignButton.value as Boolean
                    val isSignedValue = isSigned.value as Boolean
                    val declineButtonShown = showDeclineButton.value as Boolean
                    // footerContent is the shared SignDetailsScreen.footerContent lambda when
                    // there is at least one signer and null otherwise; g is given the has-signers
                    // value and the slot is rebuilt when it reports a change.
                    val noSigners = (signers.value as List<*>).isEmpty()
                    val footerLambda = SignDetailsScreen.footerContent
                    val footerChanged = composer.g(!noSigners)
                    var footerSlot = composer.O()
                    if (footerChanged || footerSlot === emptySlot) {
                        footerSlot = if (!noSigners) footerLambda else null
                        composer.l0(footerSlot)
                    }
                    val footerContent = footerSlot as Function2<Any?, Any?, Any?>?
                    val signaturesSavedValue = signaturesSaved.value as Boolean
                    // The sign action captures the fragment, the sign state and the signature
                    // state and is rebuilt if any of them is reported changed.
                    val signChanged = composer.h(fragment) or composer.f(signState) or composer.f(signatureState)
                    var signSlot = composer.O()
                    if (signChanged || signSlot === emptySlot) {
                        signSlot = FragmentStateAction(fragment, signState, signatureState, 3)
                        composer.l0(signSlot)
                    }
                    val onSign = signSlot as CallbackDispatcher
                    // The preview action needs the preview state, fragment, document title and
                    // page list, so a change reported for any of the four rebuilds it.
                    val previewChanged = composer.f(previewState) or composer.h(fragment) or
                        composer.f(documentTitle) or composer.f(previewPages)
                    var previewSlot = composer.O()
                    if (previewChanged || previewSlot === emptySlot) {
                        val previewAction = MultiCaptureLambda(fragment, previewState, documentTitle, previewPages, 6)
                        composer.l0(previewAction)
                        previewSlot = previewAction
                    }
                    val onPreview = previewSlot as CallbackDispatcher
                    // The details, secondary and menu actions depend on the fragment alone and are
                    // told apart by the second constructor argument.
                    val detailsChanged = composer.h(fragment)
                    var detailsSlot = composer.O()
                    if (detailsChanged || detailsSlot === emptySlot) {
                        detailsSlot = SignDetailsFragmentAction(fragment, 1)
                        composer.l0(detailsSlot)
                    }
                    val detailsAction = detailsSlot as CallbackDispatcher
                    val secondaryChanged = composer.h(fragment)
                    var secondarySlot = composer.O()
                    if (secondaryChanged || secondarySlot === emptySlot) {
                        secondarySlot = SignDetailsAction(fragment, 2)
                        composer.l0(secondarySlot)
                    }
                    val secondaryAction = secondarySlot as CallbackDispatcher
                    val menuChanged = composer.h(fragment)
                    var menuSlot = composer.O()
                    if (menuChanged || menuSlot === emptySlot) {
                        menuSlot = SignDetailsAction(fragment, 3)
                        composer.l0(menuSlot)
                    }
                    val menuAction = menuSlot as CallbackDispatcher
                    // The signers action captures the signer list and the sheet flag, and from the
                    // screen it can reach the sheet's visibility state.
                    val signersChanged = composer.f(signers) or composer.f(showSignersSheet)
                    var signersSlot = composer.O()
                    if (signersChanged || signersSlot === emptySlot) {
                        signersSlot = MultiLambda(24, signers, showSignersSheet)
                        composer.l0(signersSlot)
                    }
                    // Arguments are passed in the order the screen expects; swapping two IText or
                    // two Boolean values would still compile.
                    SignDetailsScreen.screen(
                        title, origin, info, date, documentTitleValue, status, description, canSignValue,
                        isSignedValue, signaturesSavedValue, signButton, deadline, onSign, declineButton, onAction,
                        url, onPreview, signButtonShown, declineButtonShown, footer, detailsAction, secondaryAction,
                        menuAction, footerContent, signersSlot as CallbackDispatcher, composer, 0,
                    )
                    composer.p(false)
                }
            } else {
                composer.U()
            }
            Unit
        }

        20 -> {
            // Draws one currency row with fixed flags, ignoring p2.
            ExpenseComposables.currencyItem(
                receiver as ExpensesCurrencyModel,
                p1 as Composer,
                ComposerHelpers.updateFlags(1),
            )
            Unit
        }

        21 -> {
            val fragment = receiver as DayPartFragment
            // args is read before the flags check but used only inside the drawing branch.
            val args = fragment.args
            val flags = p2 as Int
            val composer = p1 as Composer
            if (com.zenvonor.hr.R(flags and 1, (flags and 3) != 2)) {
                val dayParts = androidx.compose.runtime.f_2.b(fragment.viewModel.dayParts, composer, 0)
                val timeOffState = androidx.compose.runtime.f_2.b(fragment.viewModel.timeOffState, composer, 0)
                val selectedTime = androidx.compose.runtime.f_2.b(fragment.viewModel.selectedTime, composer, 0)
                // The pending day part starts as a null state held in a slot and is created only
                // once, when the slot is ComposerEmpty.marker; it is shared with the select
                // callback below.
                var pendingSlot = composer.O()
                val emptySlot = ComposerEmpty.marker
                if (pendingSlot === emptySlot) {
                    pendingSlot = androidx.compose.runtime.f_2.j(null)
                    composer.l0(pendingSlot)
                }
                val pendingPart = pendingSlot as ComposeModifierState<*>
                val parts = dayParts.value as List<*>
                val time = selectedTime.value as TimeOffTime
                // The half-day amount is half the requested days when half days are allowed,
                // otherwise null. A request of 3 days gives 1.5, and of 1 day gives 0.5.
                val halfDayAmount: Double? = if ((args.value as DayPartFragmentArgs).request.halfDayAllowed) {
                    (args.value as DayPartFragmentArgs).request.days * 0.5
                } else {
                    null
                }
                val showPartSelector = (timeOffState.value as DayPartViewModel.TimeOffState).showPartSelector
                val allDayEnabled = (timeOffState.value as DayPartViewModel.TimeOffState).allDayEnabled
                val selectChanged = composer.h(fragment)
                var selectSlot = composer.O()
                if (selectChanged || selectSlot === emptySlot) {
                    // The select callback captures the fragment and the pending part, but only a
                    // change reported for the fragment rebuilds it, because the pending state
                    // lives in its slot for the life of this composition.
                    selectSlot = MultiCallback(29, fragment, pendingPart)
                    composer.l0(selectSlot)
                }
                val onSelect = selectSlot as Function2<Any?, Any?, Any?>
                val timeChanged = composer.h(fragment)
                var timeSlot = composer.O()
                if (timeChanged || timeSlot === emptySlot) {
                    timeSlot = FragmentFunction(fragment, 22)
                    composer.l0(timeSlot)
                }
                val onTimeChange = timeSlot as Function1<Any?, Any?>
                // The confirm callback captures the selected time state, so a change reported for
                // it or the fragment rebuilds the callback.
                val confirmChanged = composer.h(fragment) or composer.f(selectedTime)
                var confirmSlot = composer.O()
                if (confirmChanged || confirmSlot === emptySlot) {
                    confirmSlot = MultiLambda(25, fragment, selectedTime)
                    composer.l0(confirmSlot)
                }
                TimeOffComposables.dayPartScreen(
                    null, parts, time, halfDayAmount, showPartSelector, allDayEnabled, onSelect, onTimeChange,
                    confirmSlot as CallbackDispatcher, composer, 0,
                )
            } else {
                composer.U()
            }
            Unit
        }

        22 -> {
            PayrollListWidgets.trendSection(receiver as TrendSection, p1 as Composer, ComposerHelpers.updateFlags(1))
            Unit
        }

        23 -> {
            val fragment = receiver as TimeOffListFragment
            val flags = p2 as Int
            val composer = p1 as Composer
            if (com.zenvonor.hr.R(flags and 1, (flags and 3) != 2)) {
                // LiveData values start as null year, empty lists, loading true, zero pending and
                // refresh false, so the first frame shows loading with no rows.
                val selectedYear = LiveDataStates.observe(fragment.viewModel.selectedYear, null, composer, 48)
                val noItems = emptyList<Any>()
                val timeOffs = LiveDataStates.observe(fragment.viewModel.timeOffs, noItems, composer, 48)
                val isLoading = LiveDataStates.observe(fragment.viewModel.isLoading, java.lang.Boolean.TRUE, composer, 48)
                val balances = LiveDataStates.observe(fragment.viewModel.balances, noItems, composer, 48)
                val pendingCount = LiveDataStates.observe(fragment.viewModel.pendingCount, 0, composer, 48)
                // The per-year state starts as TimeOffsPerYearState(true, empty list) until the
                // source emits.
                val yearsState = androidx.compose.runtime.f_2.a(
                    fragment.viewModel.yearsState, TimeOffsPerYearState(true, noItems), null, composer, 0, 2,
                )
                val isRefreshing = LiveDataStates.observe(
                    fragment.viewModel.isRefreshing, java.lang.Boolean.FALSE, composer, 48,
                )
                val sheetState = androidx.compose.material3.v_2.f(6, composer, 2)
                val pickerKeys = arrayOf<Any>()
                var pickerSlot = composer.O()
                val emptySlot = ComposerEmpty.marker
                if (pickerSlot === emptySlot) {
                    pickerSlot = coil3.util.a_2(29)
                    composer.l0(pickerSlot)
                }
                // The picker flag is saved through rememberSaved, and the pending year is held in
                // its own slot, made once as a null state.
                val showYearPicker = SaveableHelpers.rememberSaved(
                    pickerKeys, pickerSlot as CallbackDispatcher, composer, 48,
                ) as ComposeModifierState<*>
                var pendingSlot = composer.O()
                if (pendingSlot === emptySlot) {
                    pendingSlot = androidx.compose.runtime.f_2.j(null)
                    composer.l0(pendingSlot)
                }
                val pendingYear = pendingSlot as ComposeModifierState<*>
                // The year picker sheet is drawn only while the flag is true. Its dismiss action
                // and its content share the same flag and pending-year state, so the content can
                // read and change the year that is awaiting confirmation.
                if (showYearPicker.value as Boolean) {
                    composer.a0(164202097)
                    val dismissChanged = composer.f(showYearPicker)
                    var dismissSlot = composer.O()
                    if (dismissChanged || dismissSlot === emptySlot) {
                        dismissSlot = StateAction(showYearPicker, 13)
                        composer.l0(dismissSlot)
                    }
                    androidx.compose.material3.v_2.a(
                        dismissSlot as CallbackDispatcher, null, sheetState, 0f, false, null, 0L, 0L, 0f, 0L, null,
                        null, null,
                        ComposableLambdaFactoryHelper.create(
                            2105480690,
                            SheetItemContent(sheetState, showYearPicker, pendingYear, 4),
                            composer,
                        ),
                        composer, 0, 3078, 7162,
                    )
                    composer.p(false)
                } else {
                    composer.a0(165055465)
                    composer.p(false)
                }
                val loading = isLoading.value as Boolean
                val refreshing = isRefreshing.value as Boolean
                val firstChanged = composer.h(fragment)
                var firstSlot = composer.O()
                if (firstChanged || firstSlot === emptySlot) {
                    // The two navigation actions differ only in their second argument and are
                    // rebuilt when h reports a change for the fragment.
                    firstSlot = TimeOffListNavigation(fragment, 0)
                    composer.l0(firstSlot)
                }
                val onRefresh = firstSlot as CallbackDispatcher
                val secondChanged = composer.h(fragment)
                var secondSlot = composer.O()
                if (secondChanged || secondSlot === emptySlot) {
                    secondSlot = TimeOffListNavigation(fragment, 1)
                    composer.l0(secondSlot)
                }
                val onNavigate = secondSlot as CallbackDispatcher
                val timeOffItems = timeOffs.value as List<*>
                val balanceItems = balances.value as List<*>
                val yearChanged = composer.h(fragment)
                var yearSlot = composer.O()
                if (yearChanged || yearSlot === emptySlot) {
                    yearSlot = YearChangeHandler(fragment)
                    composer.l0(yearSlot)
                }
                val onYearChange = yearSlot as Function2<Any?, Any?, Any?>
                // pendingCount is read as any Number and narrowed to Int, so a Long count would be
                // truncated.
                val pending = (pendingCount.value as Number).toInt()
                val years = yearsState.value as TimeOffsPerYearState
                val itemChanged = composer.h(fragment)
                var itemSlot = composer.O()
                if (itemChanged || itemSlot === emptySlot) {
                    itemSlot = FragmentFunction(fragment, 26)
                    composer.l0(itemSlot)
                }
                val onItemClick = itemSlot as Function1<Any?, Any?>
                // A null selected year is passed on as null.
                val year = selectedYear.value as Int?
                val pickerChanged = composer.f(showYearPicker)
                var openSlot = composer.O()
                if (pickerChanged || openSlot === emptySlot) {
                    // The open callback captures the picker flag and the pending year; it is
                    // rebuilt only when f reports a change for the flag.
                    openSlot = YearPickerCallback(showYearPicker, pendingYear, 0)
                    composer.l0(openSlot)
                }
                TimeOffScreens.timeOffList(
                    loading, refreshing, onRefresh, onNavigate, timeOffItems, balanceItems, onYearChange, pending,
                    years, onItemClick, year, openSlot as Function1<Any?, Any?>, composer, 0, 0,
                )
                // The message content is drawn after the list, inside the same flags check.
                fragment.MessageContent(composer, 0)
            } else {
                composer.U()
            }
            Unit
        }

        // Returns the aligned Int position for a space of p1 with a zero-size item.
        24 -> (receiver as AlignmentPolicy).align(0, p1 as Int, p2 as LayoutDirection)

        // Packs the aligned horizontal position into the high 32 bits of the offset.
        25 -> {
            // Only the high 32 bits of the size are aligned; the result's low half is always zero,
            // so the offset's second coordinate is 0.
            val placement = receiver as HorizontalPlacement
            val size = p1 as PackedSize
            val direction = p2 as LayoutDirection
            // An aligned position of 10 gives 10 shl 32 = 42949672960 as the packed value.
            val packed = (placement.align(0, (size.packed shr 32).toInt(), direction).toLong() shl 32) or
                (0L and 0xffffffffL)
            PackedOffset(packed)
        }

        26 -> {
            val alignment = receiver as VerticalAlignment
            val size = p1 as PackedSize
            val direction = p2 as LayoutDirection
            // The alignment gets a zero packed size and the whole packed size as the space, and
            // its Long result becomes the offset unchanged.
            val offset = alignment.align(0L, size.packed, direction)
            PackedOffset(offset)
        }

        // Returns the receiver itself, typed as TransitionSpec; p1 and p2 are ignored.
        27 -> receiver as TransitionSpec

        // Draws the hosted content with fixed flags.
        28 -> {
            (receiver as ContentHost).Content(p1 as Composer, ComposerHelpers.updateFlags(1))
            Unit
        }

        // Anchors for the bottom sheet and the value the sheet should settle on.
        else -> {
            // Hidden always sits at the full height. PartiallyExpanded sits at half height when
            // the content height, taken from the low 32 bits of the size, is above half and
            // sheetState.a is false. Expanded sits at full height minus content height, never
            // below zero. For a full height of 2000 and content of 1200: Hidden 2000,
            // PartiallyExpanded 1000, Expanded 800; content of 500 gives only Hidden 2000 and
            // Expanded 1500.
            val sheetState = receiver as androidx.compose.material3.y_2
            val size = p1 as PackedSize
            val fullHeight = PackedConstraints.maxHeight((p2 as PackedConstraints).packed).toFloat()
            val anchors: MutableMap<SheetValue, Float> = LinkedHashMap()
            var value = SheetValue.Hidden
            anchors[value] = fullHeight
            if ((size.packed and 0xffffffffL).toInt() > fullHeight / 2 && !sheetState.a) {
                anchors[SheetValue.PartiallyExpanded] = fullHeight / 2.0f
            }
            // A zero content height leaves Hidden as the only anchor.
            val height = (0xffffffffL and size.packed).toInt()
            if (height != 0) {
                anchors[SheetValue.Expanded] = Math.max(0.0f, fullHeight - height)
            }
            val anchorMap = SheetAnchorMap(anchors)
            // SheetValue ordinals are 0 for Hidden, 1 for Expanded and 2 for PartiallyExpanded.
            // Hidden keeps Hidden; Expanded falls back to Hidden when it has no anchor;
            // PartiallyExpanded falls back to Expanded, then Hidden.
            when ((sheetState.d.h.value as SheetValue).ordinal) {
                0 -> {}
                1 -> if (anchors.containsKey(SheetValue.Expanded)) {
                    value = SheetValue.Expanded
                }
                2 -> if (anchors.containsKey(SheetValue.PartiallyExpanded)) {
                    value = SheetValue.PartiallyExpanded
                } else if (anchors.containsKey(SheetValue.Expanded)) {
                    value = SheetValue.Expanded
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // The anchors are wrapped in SheetAnchorMap together with the chosen target.
            Pair(anchorMap, value)
        }
    }

    /**
     * Accepts three arguments and passes only receiver and kind to the primary constructor.
     */
    constructor(receiver: Any?, ignored: Int, kind: Int) : this(receiver, kind)
}
