/*
 * Draws one of two Compose screens from captured State objects, chosen by variant. Variant 0 shows
 * either the payslip view or the tax documents view, depending on the selected screen. Variant 1
 * reads employee profile states and shows the profile. Each callback is kept in the composer's
 * slots and rebuilt only when the states or fragment it captures change. The remember and change
 * checks must run in the same order on every pass so that their slots line up.
 */
package en

import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.EmployeeProfileFragment
import com.zenvonor.hr.model.EmployeeModel
import com.zenvonor.hr.payroll.payslips.list.AvailableScreens
import com.zenvonor.hr.payroll.payslips.list.PayslipsContentLambda
import com.zenvonor.hr.payroll.payslips.list.PayslipsFragment
import com.zenvonor.hr.payroll.payslips.list.ui.TaxDocumentsContent
import com.zenvonor.hr.ui.text.IText
import app.compose.lambdas.TaggedLambda
import app.payslips.chart.LatestLanvoDexEmptyModel
import app.payslips.chart.LatestLanvoDexModel
import latestpayslip.LatestLanvoDexState
import payslipsui.LatestPayslipContent
import payslipsui.PayslipsEmptyState
import profileactions.ProfileCallback
import profileactions.ProfileStateAction
import profileui.EmployeeProfileContent
import stateactions.StateAction
import stateupdates.StateUpdateAction

/**
 * Content of the payslips screen (variant 0) or of the employee profile screen (variant 1).
 * The employee profile variant keeps its captured values in the same fields.
 */
class PayslipsScreenContent : Function2<Composer, Int, Unit> {
    /**
     * Set by the constructor that is used: 0 by the payslips constructor and 1 by the profile
     * constructor. invoke branches on this value.
     */
    val variant: Int
    /**
     * Holds Resources in variant 0 and the EmployeeProfileFragment in variant 1. Each branch casts
     * it back to what its constructor stored.
     */
    val resources: Any
    /**
     * Holds the PayslipsFragment in variant 0 and the employee State in variant 1.
     */
    val fragment: Any
    val toggleState: MutableState<*>
    /**
     * Holds a MutableIntState with the selected tax-document type index in variant 0, and the pair
     * state in variant 1.
     */
    val taxDocumentTypeIndexState: State<*>
    /**
     * Holds the tax-document selection in variant 0 and the primary action state in variant 1.
     */
    val taxDocumentSelectionState: State<*>
    /**
     * Holds the tax documents list in variant 0 and the secondary action state in variant 1.
     */
    val taxDocumentsState: State<*>
    /**
     * Holds the selected AvailableScreens value in variant 0 and the first profile flag in variant
     * 1.
     */
    val screenState: State<*>
    /**
     * Holds the latest payslip model in variant 0 and the profile item list in variant 1.
     */
    val latestPayslipState: State<*>
    /**
     * Holds the per-year payslip state in variant 0 and the profile text in variant 1.
     */
    val payslipsPerYearState: State<*>
    /**
     * Holds the year list in variant 0 and the profile label in variant 1.
     */
    val payslipYearsState: State<*>
    /**
     * Holds the selected year as a Number in variant 0 and the second profile flag in variant 1.
     */
    val selectedYearState: State<*>
    /**
     * Holds the tax-document loading flag in variant 0 and the third profile flag in variant 1.
     */
    val taxDocumentsLoadingState: State<*>
    /**
     * Holds the tax-document type list in variant 0 and the fourth profile flag in variant 1.
     */
    val taxDocumentTypesState: State<*>

    /**
     * Builds the payslips variant. Each argument goes into the field of the same name, so variant
     * 0 reads every state under its own name.
     */
    constructor(
        resources: Resources,
        fragment: PayslipsFragment,
        toggleState: MutableState<*>,
        taxDocumentTypeIndexState: MutableIntState,
        taxDocumentSelectionState: MutableState<*>,
        taxDocumentsState: MutableState<*>,
        screenState: MutableState<*>,
        latestPayslipState: MutableState<*>,
        payslipsPerYearState: MutableState<*>,
        payslipYearsState: MutableState<*>,
        selectedYearState: MutableState<*>,
        taxDocumentsLoadingState: MutableState<*>,
        taxDocumentTypesState: MutableState<*>
    ) {
        variant = 0
        this.resources = resources
        this.fragment = fragment
        this.toggleState = toggleState
        this.taxDocumentTypeIndexState = taxDocumentTypeIndexState
        this.taxDocumentSelectionState = taxDocumentSelectionState
        this.taxDocumentsState = taxDocumentsState
        this.screenState = screenState
        this.latestPayslipState = latestPayslipState
        this.payslipsPerYearState = payslipsPerYearState
        this.payslipYearsState = payslipYearsState
        this.selectedYearState = selectedYearState
        this.taxDocumentsLoadingState = taxDocumentsLoadingState
        this.taxDocumentTypesState = taxDocumentTypesState
    }

    /**
     * Composes the content for the stored variant. When the body runs, each callback is read from
     * the composer's next slot. A new callback is created and stored only when the slot is empty
     * or an input it captures has changed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                val resources = this.resources as Resources
                val fragment = this.fragment as PayslipsFragment
                val taxDocumentTypeIndex = taxDocumentTypeIndexState as MutableIntState
                val latestPayslip = latestPayslipState as MutableState<*>
                // shouldExecute receives false when the low two bits of changed equal 2, meaning
                // the caller saw no parameter change. For example, changed = 2 gives 2, so the
                // body may be skipped, while changed = 0 forces it to run.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Ordinal 0 shows the payslip view and ordinal 1 the tax documents view. Any
                    // other ordinal opens and closes an empty group, then throws
                    // NoWhenBranchMatchedException.
                    val ordinal = (screenState.value as AvailableScreens).ordinal
                    // Composer.Empty marks a slot that holds nothing yet, so the first composition
                    // builds every callback.
                    val empty = Composer.Empty
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            composer.startReplaceGroup(1799241829)
                            // The group is closed before the throw, so every start still has its
                            // matching end.
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                        // Each view sits in its own replace group with a distinct key. Switching
                        // screens therefore replaces the old group's slots instead of reusing
                        // them.
                        composer.startReplaceGroup(-54028307)
                        val selectedIndex = taxDocumentTypeIndex.intValue
                        val isLoading = taxDocumentsLoadingState.value as Boolean
                        val documents = taxDocumentsState
                        val taxDocuments = documents.value as List<*>
                        val taxDocumentTypes = taxDocumentTypesState.value as List<*>?
                        val indexChanged = composer.changed(taxDocumentTypeIndex)
                        // The index callback is kept while the same index state is passed in; a
                        // different state object yields a new IntValueForwarder.
                        var onIndexSelected = composer.rememberedValue()
                        if (indexChanged || onIndexSelected === empty) {
                            onIndexSelected = IntValueForwarder(taxDocumentTypeIndex, 0)
                            composer.updateRememberedValue(onIndexSelected)
                        }
                        val fragmentChanged = composer.changedInstance(fragment)
                        var onTypeSelected = composer.rememberedValue()
                        if (fragmentChanged || onTypeSelected === empty) {
                            // Variant 2 of the handler forwards the chosen type pair to the view
                            // model's selectTaxDocType.
                            onTypeSelected = PayslipsActionHandler(fragment, 2)
                            composer.updateRememberedValue(onTypeSelected)
                        }
                        val selection = taxDocumentSelectionState
                        // Kotlin's `or` does not short-circuit, so all three change checks run on
                        // every pass. Skipping one would shift the slots that later checks read.
                        val documentChanged =
                            composer.changed(selection) or composer.changedInstance(fragment) or composer.changed(documents)
                        var onDocumentSelected = composer.rememberedValue()
                        if (documentChanged || onDocumentSelected === empty) {
                            // The document callback captures the fragment, the selection state and
                            // the documents state, so a change to any of them rebuilds it.
                            onDocumentSelected = TaggedLambda(fragment, selection, documents, 8)
                            composer.updateRememberedValue(onDocumentSelected)
                        }
                        TaxDocumentsContent(
                            isLoading,
                            selectedIndex,
                            onIndexSelected as (Any?) -> Unit,
                            taxDocuments,
                            taxDocumentTypes,
                            onTypeSelected as (Any?) -> Unit,
                            onDocumentSelected as (Any?) -> Unit,
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    } else {
                        // Payslip view group. Inside it, the latest payslip model chooses one of
                        // three nested groups.
                        composer.startReplaceGroup(-58061500)
                        // An empty model shows the empty state with the no_payslips_big drawable,
                        // and a full model shows the payslip content. Null, or any other state,
                        // draws nothing but still opens and closes a group.
                        val latest = latestPayslip.value as LatestLanvoDexState?
                        if (latest is LatestLanvoDexEmptyModel) {
                            composer.startReplaceGroup(-58069684)
                            // IText values are turned into strings with the stored Resources
                            // before being passed on.
                            val title = (latestPayslip.value as LatestLanvoDexEmptyModel).title
                            val titleText = title.asString(resources)
                            PayslipsEmptyState(
                                titleText,
                                (latestPayslip.value as LatestLanvoDexEmptyModel).subtitle.asString(resources),
                                R.drawable.no_payslips_big,
                                composer,
                                0
                            )
                            composer.endReplaceGroup()
                        } else if (latest is LatestLanvoDexModel) {
                            composer.startReplaceGroup(-57109025)
                            val perYearState = payslipsPerYearState.value as PayslipsPerYearState?
                            val items = (latestPayslip.value as LatestLanvoDexModel).items
                            val title = (latestPayslip.value as LatestLanvoDexModel).title
                            val titleText = title.asString(resources)
                            val subtitleText = (latestPayslip.value as LatestLanvoDexModel).subtitle.asString(resources)
                            val summary = (latestPayslip.value as LatestLanvoDexModel).summary
                            val primaryLabel = (latestPayslip.value as LatestLanvoDexModel).primaryLabel
                            val secondaryLabel = (latestPayslip.value as LatestLanvoDexModel).secondaryLabel
                            // The year list may be null. The selected year that follows is cast to
                            // Number and converted with toInt, so any numeric type stored in that
                            // state is accepted.
                            val years = payslipYearsState.value as List<*>?
                            val selectedYear = (selectedYearState.value as Number).toInt()
                            val footerTitle = (latestPayslip.value as LatestLanvoDexModel).footerTitle.asString(resources)
                            val footerSubtitle =
                                (latestPayslip.value as LatestLanvoDexModel).footerSubtitle.asString(resources)
                            val fragmentChanged = composer.changedInstance(fragment)
                            var onContentAction = composer.rememberedValue()
                            if (fragmentChanged || onContentAction === empty) {
                                // Content actions go to PayslipsContentLambda variant 0, which is
                                // rebuilt only when a different fragment instance arrives.
                                onContentAction = PayslipsContentLambda(fragment, 0)
                                composer.updateRememberedValue(onContentAction)
                            }
                            val toggle = toggleState
                            val toggleChanged = composer.changed(toggle)
                            var onToggle = composer.rememberedValue()
                            if (toggleChanged || onToggle === empty) {
                                // The toggle action captures the toggle state and is rebuilt only
                                // when that state object changes.
                                onToggle = StateAction(toggle, 4)
                                composer.updateRememberedValue(onToggle)
                            }
                            // Each remembered callback needs its own change check, because every
                            // check reads the next slot in order. Reusing the earlier result would
                            // leave the slots out of step.
                            val fragmentChangedAgain = composer.changedInstance(fragment)
                            var onPayslipSelected = composer.rememberedValue()
                            if (fragmentChangedAgain || onPayslipSelected === empty) {
                                // Variant 1 of the handler clears the file action and navigates to
                                // the breakdown for the selected payslip id.
                                onPayslipSelected = PayslipsActionHandler(fragment, 1)
                                composer.updateRememberedValue(onPayslipSelected)
                            }
                            LatestPayslipContent(
                                perYearState,
                                items,
                                titleText,
                                subtitleText,
                                summary,
                                primaryLabel,
                                secondaryLabel,
                                years,
                                selectedYear,
                                onContentAction as (Any?, Any?) -> Unit,
                                onToggle as Function0<Any?>,
                                onPayslipSelected as (Any?) -> Unit,
                                footerTitle,
                                footerSubtitle,
                                composer,
                                0
                            )
                            composer.endReplaceGroup()
                        } else {
                            // For null or an unknown model, an empty group keeps the slot layout
                            // the same without drawing anything.
                            composer.startReplaceGroup(-54279097)
                            composer.endReplaceGroup()
                        }
                        // Closes the payslip view group after whichever nested group ran.
                        composer.endReplaceGroup()
                    }
                } else {
                    // Nothing changed and the composer may skip, so the content drawn before is
                    // kept.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // In the profile variant, the resources field holds the fragment and the fragment
                // field holds the employee state, as stored by the second constructor.
                val fragment = this.resources as EmployeeProfileFragment
                val employeeState = this.fragment as State<*>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Each field is read back as the type the profile constructor put in it. For
                    // example, screenState is the first flag and payslipsPerYearState is the text.
                    val firstFlag = screenState.value as Boolean
                    val text = payslipsPerYearState.value as String?
                    val label = payslipYearsState.value as IText?
                    val secondFlag = selectedYearState.value as Boolean
                    val thirdFlag = taxDocumentsLoadingState.value as Boolean
                    val fourthFlag = taxDocumentTypesState.value as Boolean
                    val employeeModel = employeeState.value as EmployeeModel?
                    val employee = employeeModel?.employee
                    val items = latestPayslipState.value as List<*>?
                    val pair = taxDocumentTypeIndexState.value as Pair<*, *>?
                    val toggle = toggleState
                    val toggleChanged = composer.changed(toggle)
                    var onToggle = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (toggleChanged || onToggle === empty) {
                        // StateUpdateAction variant 23 captures the toggle state and is rebuilt
                        // only when that state object changes.
                        onToggle = StateUpdateAction(toggle, 23)
                        composer.updateRememberedValue(onToggle)
                    }
                    val fragmentChanged = composer.changedInstance(fragment)
                    val primaryState = taxDocumentSelectionState
                    // Rebuilt when either the fragment instance or the primary state changes; `or`
                    // keeps both checks running on every pass.
                    val primaryChanged = fragmentChanged or composer.changed(primaryState)
                    var onPrimaryAction = composer.rememberedValue()
                    if (primaryChanged || onPrimaryAction === empty) {
                        // ProfileStateAction variants 0 and 1 both capture the fragment, but each
                        // takes its own state: the primary state here and the secondary state
                        // below.
                        onPrimaryAction = ProfileStateAction(fragment, primaryState, 0)
                        composer.updateRememberedValue(onPrimaryAction)
                    }
                    val fragmentChangedForSecondary = composer.changedInstance(fragment)
                    val secondaryState = taxDocumentsState
                    val secondaryChanged = fragmentChangedForSecondary or composer.changed(secondaryState)
                    var onSecondaryAction = composer.rememberedValue()
                    if (secondaryChanged || onSecondaryAction === empty) {
                        onSecondaryAction = ProfileStateAction(fragment, secondaryState, 1)
                        composer.updateRememberedValue(onSecondaryAction)
                    }
                    val fragmentChangedForFirstCallback = composer.changedInstance(fragment)
                    var onFirstCallback = composer.rememberedValue()
                    if (fragmentChangedForFirstCallback || onFirstCallback === empty) {
                        // ProfileCallback variants 8 and 9 capture only the fragment, so each is
                        // rebuilt only when a different fragment instance arrives.
                        onFirstCallback = ProfileCallback(fragment, 8)
                        composer.updateRememberedValue(onFirstCallback)
                    }
                    val fragmentChangedForSecondCallback = composer.changedInstance(fragment)
                    var onSecondCallback = composer.rememberedValue()
                    if (fragmentChangedForSecondCallback || onSecondCallback === empty) {
                        onSecondCallback = ProfileCallback(fragment, 9)
                        composer.updateRememberedValue(onSecondCallback)
                    }
                    // The callbacks are passed in this order: toggle, primary, secondary, then the
                    // two one-argument callbacks.
                    EmployeeProfileContent(
                        firstFlag,
                        text,
                        label,
                        secondFlag,
                        thirdFlag,
                        fourthFlag,
                        items,
                        employee,
                        pair,
                        onToggle as Function0<Any?>,
                        onPrimaryAction as Function0<Any?>,
                        onSecondaryAction as Function0<Any?>,
                        onFirstCallback as (Any?) -> Unit,
                        onSecondCallback as (Any?) -> Unit,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Builds the profile variant and stores its states in fields named for the payslips variant.
     * The fragment goes into resources, the employee state into fragment, and the rest as assigned
     * below. invoke's profile branch reads them back from these same fields, so the two must
     * change together.
     */
    constructor(
        toggleState: MutableState<*>,
        fragment: EmployeeProfileFragment,
        primaryActionState: MutableState<*>,
        secondaryActionState: MutableState<*>,
        firstFlagState: MutableState<*>,
        textState: MutableState<*>,
        labelState: MutableState<*>,
        secondFlagState: MutableState<*>,
        thirdFlagState: MutableState<*>,
        fourthFlagState: MutableState<*>,
        employeeState: MutableState<*>,
        itemsState: MutableState<*>,
        pairState: MutableState<*>
    ) {
        variant = 1
        this.toggleState = toggleState
        resources = fragment
        taxDocumentSelectionState = primaryActionState
        taxDocumentsState = secondaryActionState
        screenState = firstFlagState
        payslipsPerYearState = textState
        payslipYearsState = labelState
        selectedYearState = secondFlagState
        taxDocumentsLoadingState = thirdFlagState
        taxDocumentTypesState = fourthFlagState
        this.fragment = employeeState
        latestPayslipState = itemsState
        taxDocumentTypeIndexState = pairState
    }
}
