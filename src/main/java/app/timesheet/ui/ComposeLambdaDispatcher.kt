/*
 * Dispatches one two-argument function object to one of many bodies picked by switchIndex, casting
 * captured and both arguments to the types that body expects. Most bodies are composable: they
 * take a Composer and a changed-flags Int, decide whether to run or skip the group, cache
 * callbacks in remembered slots keyed on the captured fragment, and pass state and lambdas to a
 * screen composable. Index 0 builds the overtime screen and wraps a new dispatcher with index 1 as
 * its content, so those two cases run in that order. The other bodies forward to result handlers,
 * slider or key-result callbacks, label readers, a state saver and a snapshot-change observer.
 */
package app.timesheet.ui

import android.app.RemoteAction
import android.os.Bundle
import android.view.textclassifier.TextClassification
import app.compose.lambdas2.ScreenContentLambda
import app.composables.ComposableSingletons
import app.composables.WorkZonesErrorCallback
import app.cookies.ExpenseLazyItem
import app.dispatch5.SwitchingCallable
import app.documents3.DocumentsCategoryComposables
import app.documents3.DocumentsSignViewModel
import app.emergencycontacts.ui.EmergencyContactsScreens
import app.timesheet.ui.TotalOvertimeLambda
import app.employee.children.ChildrenScreenKt
import app.employee.children.ChildrenStateLambda
import app.employee.children.ChildrenViewModel
import app.employee.edit.ContentState
import app.goals5.KeyResultCallbackWrapper
import app.lambdas.ScreenCallbackLambda
import app.payslip.PayslipAdditionsRow
import app.payslip.PayslipBenefitsSection
import app.payslip.PayslipDetailItem
import app.payslip.PayslipDetailSection
import app.payslip.PayslipScreen
import app.payslip.PayslipSection
import app.payslip3.ComposeStateKt
import app.util3.UiUtils
import app.utils.ComposeUtils
import backhandler.BackHandling
import com.zenvonor.hr.api.LoadingState
import com.zenvonor.hr.api.service.LoadingState as ServiceLoadingState
import com.zenvonor.hr.debugfragment.editTextWithFile.EditTextWithFileFragment
import com.zenvonor.hr.documents.categories.DocumentsCategoriesFragment
import com.zenvonor.hr.employeeprofile.emergencycontacts.EmployeeProfileEmergencyContactsFragment
import com.zenvonor.hr.employeeprofile.emergencycontacts.EmployeeProfileEmergencyContactsViewModel
import com.zenvonor.hr.employeeprofile.personalinformation.children.EmployeeChildrenFragment
import com.zenvonor.hr.employeeprofile.workzones.WorkZonesFragment
import com.zenvonor.hr.meetings.feature.create.stepone.MeetingsCreationStepOneFragment
import com.zenvonor.hr.meetings.feature.create.steptwo.MeetingsCreationStepTwoFragment
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.EmployeeEmergencyContactsOptionsModel
import com.zenvonor.hr.model.InfoCardFieldModel
import com.zenvonor.hr.timesheets.model.Overtime
import com.zenvonor.hr.timesheets.submit.totalovertime.TimesheetsSubmitTotalOvertimeFragment
import composable.ComposableLambdas
import contentlambdas.IndexedContentLambda
import contextmenu.ContextMenuItem
import fileedit.FileEditLambda
import flows.ReadOnlyStateFlowWrapper
import infocard.InfoCardComposables
import navhost.HostNavigator
import navigation.MeetingDetailsContentLambda
import runtime.ComposeErrors
import runtime.ComposeFlags
import androidx.compose.runtime.Composer
import runtime.ComposerDefaults
import runtime.DefaultComposer
import runtime.MutableValueState
import runtime.StateValueHolder
import saveable.SaveScope
import saveable.SignatureImageCropFragmentKt
import dialog.layout.SliderDialogLayout
import snapshots.SnapshotValueState
import snapshots.StateChangeObserver
import theme.ThemeColors
import app.editor.compose.ComposeWidgets

/**
 * Runs one of several composable bodies or callbacks, chosen by [switchIndex],
 * on the [captured] object.
 */
class ComposeLambdaDispatcher(
    @JvmField val captured: Any?,
    @JvmField val switchIndex: Int,
) : Function2<Any?, Any?, Any?> {

    // The middle argument is not used.
    constructor(captured: Any?, ignored: Int, switchIndex: Int) : this(captured, switchIndex)

    /**
     * Every composable or callback body returns Unit; indices 19 to 21 return a string, and index
     * 24 returns the saved value or null. A captured object or argument of the wrong type fails
     * with ClassCastException at the first cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any index outside 0 through 28, negative ones included, falls to the else branch and is
        // handled as a step-two meeting result.
        when (switchIndex) {
            0 -> {
                val fragment = captured as TimesheetsSubmitTotalOvertimeFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as DefaultComposer
                // Worked values: changed = 2 passes 0 and false, while changed = 0 or 1 passes its
                // low bit and true. Whenever shouldExecute returns false, the body is skipped
                // through skipToGroupEnd. Cases 1, 4, 5, 6, 22, 27 and 28 repeat this same check.
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Reading lazyViewModel.value yields the fragment's view model, whose
                    // overtimeFlow starts from the overtime in the fragment arguments.
                    val overtimeFlow =
                        ((fragment.lazyViewModel as Lazy<*>).value as TimesheetsSubmitTotalOvertimeViewModel).overtimeFlow
                    // The flow is wrapped so the content lambda built below can capture it; case 1
                    // reads flow.value from this wrapper.
                    val readOnlyFlow = ReadOnlyStateFlowWrapper(overtimeFlow)
                    val backgroundColor = ThemeColors.colors(composerImpl).background
                    val fragmentChanged = composerImpl.changedInstance(fragment)
                    var onBack = composerImpl.rememberedValue()
                    // The back callback is rebuilt only when changedInstance reports a different
                    // fragment or the slot still holds ComposerDefaults.EMPTY. Otherwise each
                    // recomposition reuses one OvertimeScreenLambda instance.
                    if (fragmentChanged || onBack === ComposerDefaults.EMPTY) {
                        onBack = OvertimeScreenLambda(fragment, 1)
                        composerImpl.updateRememberedValue(onBack)
                    }
                    val onBackAction = onBack as Function0<Any?>
                    // The content is this same dispatcher class with index 1 over the wrapped
                    // flow, remembered under a fixed key, so the screen body is drawn through case
                    // 1.
                    val content = ComposableLambdas.rememberLambda(
                        1966984746,
                        ComposeLambdaDispatcher(readOnlyFlow, 1),
                        composerImpl
                    )
                    // The screen gets its title from OvertimeItemKt, the theme background colour,
                    // the cached back action and the remembered content.
                    ComposeWidgets.Screen(
                        OvertimeItemKt.screenTitle, false, 0.0f, backgroundColor, null, false, false, null, false,
                        onBackAction, null, null, null, content, composerImpl,
                        14155782, 24576, 15158
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val overtimeState = captured as ReadOnlyStateFlowWrapper
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as DefaultComposer
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The flow's current value is read again on each run and cast to Overtime, so
                    // the item shows whatever the view model's flow holds at that moment.
                    OvertimeItemKt.showOvertimeItem(overtimeState.flow.value as Overtime, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // Cases 2 and 3 ignore p2 and call their target with the flag value built from 1
                // instead of an incoming changed Int.
                OvertimeItemKt.showOvertimeItem(
                    captured as Overtime,
                    p1 as Composer,
                    ComposeFlags.updateChangedFlags(1)
                )
                return Unit
            }
            3 -> {
                androidx.navigation.compose.a_2.a(
                    captured as HostNavigator,
                    p1 as Composer,
                    ComposeFlags.updateChangedFlags(1)
                )
                return Unit
            }
            4 -> {
                val announcement = captured as AnnouncementModel
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as DefaultComposer
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Only the announcement title is shown; nothing else from the model is used
                    // here.
                    ComposeWidgets.PlainText(announcement.title, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val fragment = captured as EmployeeProfileEmergencyContactsFragment
                val lazyViewModel = fragment.lazyViewModel
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as DefaultComposer
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // All three collected flows come from one view model instance, because Lazy
                    // hands back the same value on every read of lazyViewModel.value.
                    val vm = (lazyViewModel as Lazy<*>).value as EmployeeProfileEmergencyContactsViewModel
                    val contactsState = ComposeStateKt.collectAsState(
                        vm.contactsFlow,
                        emptyList<Any?>(),
                        composerImpl,
                        48
                    )
                    val optionsState = ComposeStateKt.collectAsState(
                        (lazyViewModel.value as EmployeeProfileEmergencyContactsViewModel).optionsFlow,
                        EmployeeEmergencyContactsOptionsModel(),
                        composerImpl,
                        0
                    )
                    val loadingState = ComposeStateKt.collectAsState(
                        (lazyViewModel.value as EmployeeProfileEmergencyContactsViewModel).loadingFlow,
                        true,
                        composerImpl,
                        48
                    )
                    val fragmentChanged = composerImpl.changedInstance(fragment)
                    var onBack = composerImpl.rememberedValue()
                    val empty = ComposerDefaults.EMPTY
                    if (fragmentChanged || onBack === empty) {
                        onBack = TotalOvertimeLambda(fragment, 1)
                        composerImpl.updateRememberedValue(onBack)
                    }
                    val onBackAction = onBack as Function0<Any?>
                    val contacts = contactsState.value as List<*>
                    val contactsOptions = optionsState.value as EmployeeEmergencyContactsOptionsModel
                    val isLoading = loadingState.value as Boolean
                    // A second changedInstance check guards a second remembered slot, which holds
                    // the ScreenCallbackLambda given as the item callback. The slots are read in a
                    // fixed order on each pass, so reordering them would give each call the
                    // other's cached object.
                    val fragmentChangedAgain = composerImpl.changedInstance(fragment)
                    var callback = composerImpl.rememberedValue()
                    if (fragmentChangedAgain || callback === empty) {
                        callback = ScreenCallbackLambda(fragment, 15)
                        composerImpl.updateRememberedValue(callback)
                    }
                    // ContactsSection receives the cached back action, the three collected values,
                    // the remembered callback and 0 as its flags.
                    EmergencyContactsScreens.ContactsSection(
                        onBackAction,
                        contacts,
                        contactsOptions,
                        isLoading,
                        callback as Function1<*, *>,
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val fragment = captured as EditTextWithFileFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as DefaultComposer
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The result of f_2.b over the file text is not read here; it is handed to
                    // ScreenContentLambda below.
                    val fileTextState = androidx.compose.runtime.f_2.b(fragment.getViewModel().fileText, composerImpl, 0)
                    val content = (fragment.getViewModel().contentState as StateValueHolder).value as ContentState
                    // Kotlin's or on Booleans does not short-circuit, so both changedInstance
                    // calls run on every pass. The remembered FileEditLambda is rebuilt when
                    // either the content state or the fragment differs.
                    val inputsChanged = composerImpl.changedInstance(content) or composerImpl.changedInstance(fragment)
                    var onBack = composerImpl.rememberedValue()
                    val empty = ComposerDefaults.EMPTY
                    if (inputsChanged || onBack === empty) {
                        onBack = FileEditLambda(29, content, fragment)
                        composerImpl.updateRememberedValue(onBack)
                    }
                    // The cached back action is installed through BackHandling.
                    BackHandling.handle(0, 1, onBack as Function0<Any?>, composerImpl, false)
                    // No key is checked here, so the MeetingDetailsContentLambda with index 19 is
                    // created once and then kept in this slot.
                    var transition = composerImpl.rememberedValue()
                    if (transition === empty) {
                        transition = MeetingDetailsContentLambda(19)
                        composerImpl.updateRememberedValue(transition)
                    }
                    // The current ContentState is passed first to a_2.b, together with the
                    // remembered transition and a remembered content lambda that carries the
                    // fragment and the file-text state.
                    androidx.compose.animation.a_2.b(
                        content, null, transition as Function1<*, *>, null, null, null,
                        ComposableLambdas.rememberLambda(
                            -2062774412,
                            ScreenContentLambda(2, fragment, fileTextState),
                            composerImpl
                        ),
                        composerImpl, 1573248, 58
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Cases 7 to 15 call update on a payslip composable with the flag value from 1.
            // Indices 9, 10 and 14 all target PayslipDetailSection, and 12 and 13 both target
            // PayslipDetailItem, so those indices behave the same.
            7 -> {
                (captured as PayslipAdditionsRow).update(p1 as Composer, ComposeFlags.updateChangedFlags(1));
                return Unit
            }
            8 -> {
                (captured as PayslipBenefitsSection).update(p1 as Composer, ComposeFlags.updateChangedFlags(1));
                return Unit
            }
            9 -> {
                (captured as PayslipDetailSection).update(p1 as Composer, ComposeFlags.updateChangedFlags(1));
                return Unit
            }
            10 -> {
                (captured as PayslipDetailSection).update(p1 as Composer, ComposeFlags.updateChangedFlags(1));
                return Unit
            }
            11 -> {
                (captured as PayslipScreen).update(p1 as Composer, ComposeFlags.updateChangedFlags(1));
                return Unit
            }
            12 -> {
                (captured as PayslipDetailItem).update(p1 as Composer, ComposeFlags.updateChangedFlags(1));
                return Unit
            }
            13 -> {
                (captured as PayslipDetailItem).update(p1 as Composer, ComposeFlags.updateChangedFlags(1));
                return Unit
            }
            14 -> {
                (captured as PayslipDetailSection).update(p1 as Composer, ComposeFlags.updateChangedFlags(1));
                return Unit
            }
            15 -> {
                (captured as PayslipSection).update(p1 as Composer, ComposeFlags.updateChangedFlags(1));
                return Unit
            }
            // Argument order is swapped: p2 is the Boolean passed first and p1 is the String
            // passed second. Index 18 does the same with a Float.
            16 -> {
                (captured as KeyResultCallbackWrapper).invoke(p2 as Boolean, p1 as String);
                return Unit
            }
            17 -> {
                val layout = captured as SliderDialogLayout
                val value = p1 as Float
                val itemId = p2 as String
                val callback = layout.sliderChangeCallback
                when {
                    // When sliderChangeCallback is null this case does nothing; the value and item
                    // id are forwarded only when a callback is set.
                    callback != null -> callback.invoke(value, itemId)
                }

                return Unit
            }
            18 -> {
                (captured as KeyResultCallbackWrapper).invoke(p2 as Float, p1 as String);
                return Unit
            }
            // Cases 19 to 21 read a label inside a replace group with a fixed key. Each one closes
            // the group with end(false) before returning, so every start is paired with an end.
            19 -> {
                val item = captured as ContextMenuItem
                val composerImpl = (p1 as Composer) as DefaultComposer
                composerImpl.startReplaceGroup(666084174)
                val label = item.label
                composerImpl.end(false)
                return label
            }
            20 -> {
                val classification = captured as TextClassification
                val composerImpl = (p1 as Composer) as DefaultComposer
                composerImpl.startReplaceGroup(950061013)
                val label: CharSequence? = classification.label
                // In Kotlin, toString on a null CharSequence gives the text "null". A
                // classification without a label therefore yields that string instead of throwing.
                val text = label.toString()
                composerImpl.end(false)
                return text
            }
            21 -> {
                val action = captured as RemoteAction
                val composerImpl = (p1 as Composer) as DefaultComposer
                composerImpl.startReplaceGroup(-1376593684)
                val title = action.title.toString()
                composerImpl.end(false)
                return title
            }
            22 -> {
                val fragment = captured as EmployeeChildrenFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as DefaultComposer
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The initial value emptyList is paired with flags 48, the same pair the
                    // contacts list uses in case 5.
                    val childrenState = ComposeStateKt.collectAsState(
                        ((fragment.lazyViewModel as Lazy<*>).value as ChildrenViewModel).children,
                        emptyList<Any?>(),
                        composerImpl,
                        48
                    )
                    val fragmentChanged = composerImpl.changedInstance(fragment)
                    var onBack = composerImpl.rememberedValue()
                    if (fragmentChanged || onBack === ComposerDefaults.EMPTY) {
                        onBack = ChildrenStateLambda(fragment, 1)
                        composerImpl.updateRememberedValue(onBack)
                    }
                    val onBackAction = onBack as Function0<Any?>
                    val children = childrenState.value as List<*>

                    // ChildrenScreen takes its flags first, then the cached back action, then the
                    // children list.
                    ChildrenScreenKt.ChildrenScreen(
                        0,
                        onBackAction, children, composerImpl
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                // Index 23 forwards a fragment result key and Bundle to the step-one fragment; the
                // else branch does the same for step two.
                MeetingsCreationStepOneFragment.onEmployeeSelected(
                    captured as MeetingsCreationStepOneFragment,
                    p1 as String,
                    p2 as Bundle
                )
                return Unit
            }
            24 -> {
                val saver = captured as SignatureImageCropFragmentKt
                val scope = p1 as SaveScope
                val state = p2 as MutableValueState?
                if (state !is SnapshotValueState<*>) {
                    throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                }

                val saved = saver.save(scope, state.value)
                // When the saver returns null, this case returns null. Otherwise the saved value
                // goes to f_2.i together with the state's mutation policy.
                return if (saved != null) {
                    androidx.compose.runtime.f_2.i(
                        saved,
                        state.mutationPolicy()
                    )
                } else null
            }
            25 -> {
                InfoCardComposables.InfoCardField(
                    captured as InfoCardFieldModel,
                    p1 as Composer,
                    ComposeFlags.updateChangedFlags(1)
                );
                return Unit
            }
            26 -> {
                // A set of changed objects is merged into observer.pendingChanges through
                // compare-and-set, and then a drain may be scheduled.
                val observer = captured as StateChangeObserver
                val changedSet = p1 as Set<*>
                val pending = observer.pendingChanges
                while (true) {
                    val current = pending.get()
                    // pendingChanges may hold null, a Set or a List. Null is replaced by the new
                    // set itself, a single Set becomes a two-element list with the new set, and a
                    // List is passed to a_2.Y0 with a one-element list holding the new set.
                    val collection = when {
                        current == null -> changedSet

                        current is Set<*> -> UiUtils.listOf(arrayOf<Set<*>>(current, changedSet))

                        current is List<*> -> kotlin.collections.a_2.Y0(
                            current,
                            UiUtils.singletonListOf(changedSet)
                        )
                        else -> {
                            // Any other stored type is reported through
                            // ComposeErrors.runtimeError; the explicit throw ends the branch if
                            // that call returns.
                            ComposeErrors.runtimeError("Unexpected notification")
                            throw KotlinNothingValueException()
                        }
                    }
                    // The compare-and-set is retried while pendingChanges still holds the value
                    // read above. Once another thread replaces it, the outer loop reads again and
                    // rebuilds the merged collection.
                    do {
                        if (pending.compareAndSet(current, collection)) {
                            // drainChanges is called only after a successful swap. When it returns
                            // true, a SwitchingCallable with index 19 over the observer is passed
                            // to onChangedExecutor; the method returns Unit in either case.
                            if (observer.drainChanges()) {
                                observer.onChangedExecutor.invoke(SwitchingCallable(observer, 19))
                            }
                            return Unit
                        }
                    } while (pending.get() === current)
                }
            }

            27 -> {
                val fragment = captured as DocumentsCategoriesFragment
                val lazyViewModel = fragment.lazyViewModel
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as DefaultComposer
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Both states come from one DocumentsSignViewModel, because the Lazy gives the
                    // same instance on each read.
                    val vm = (lazyViewModel as Lazy<*>).value as DocumentsSignViewModel
                    val loadingState = androidx.compose.runtime.f_2.b(vm.loadingState, composerImpl, 0)
                    // PerformCompose is then called on the current loading value with the shared
                    // loadingContent and a remembered IndexedContentLambda that carries the
                    // fragment and this categories state.
                    val categoriesState = androidx.compose.runtime.f_2.b(
                        (lazyViewModel.value as DocumentsSignViewModel).categories,
                        composerImpl,
                        0
                    )

                    (loadingState.value as LoadingState).PerformCompose(
                        DocumentsCategoryComposables.loadingContent,
                        ComposableLambdas.rememberLambda(
                            950960346,
                            IndexedContentLambda(12, fragment, categoriesState),
                            composerImpl
                        ),
                        composerImpl,
                        54
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            28 -> {
                val fragment = captured as WorkZonesFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as DefaultComposer
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val viewModel = fragment.getViewModel()
                    // The permission is checked and posted to permissionGranted on every execution
                    // of this body, not only when it changes.
                    val granted = ComposeUtils.hasPermission(fragment)
                    viewModel.permissionGranted.post(granted)
                    val zonesState = androidx.compose.runtime.f_2.b(fragment.getViewModel().zones, composerImpl, 0)
                    val selectedZoneState =
                        androidx.compose.runtime.f_2.b(fragment.getViewModel().selectedZone, composerImpl, 0)
                    val grantedState = ComposeStateKt.collectAsState(
                        fragment.getViewModel().permissionGranted,
                        false,
                        composerImpl,
                        48
                    )

                    // loadZones is also called on each execution: true when hasPermission, asked
                    // again here, reports the permission is held, and false otherwise.
                    if (!ComposeUtils.hasPermission(fragment)) {
                        fragment.getViewModel().loadZones(false)
                    } else {
                        fragment.getViewModel().loadZones(true)
                    }

                    // The contract from e1(false) is built on each pass. Only the result callback
                    // is cached, and it is rebuilt when the fragment instance changes.
                    val contract = androidx.fragment.app.e1(false)
                    val fragmentChanged = composerImpl.changedInstance(fragment)
                    var onResult = composerImpl.rememberedValue()
                    if (fragmentChanged || onResult === ComposerDefaults.EMPTY) {
                        onResult = WorkZonesErrorCallback(fragment, 1)
                        composerImpl.updateRememberedValue(onResult)
                    }
                    // ExpenseLazyItem below receives this launcher together with the fragment, the
                    // granted state, the zones state and the selected-zone state, with index 3.
                    val launcher = ComposeUtils.rememberLauncher(contract, onResult as Function1<*, *>, composerImpl, 0)

                    val zones = zonesState.value as ServiceLoadingState
                    val content = ComposableLambdas.rememberLambda(
                        -1690328136,
                        ExpenseLazyItem(fragment, grantedState, launcher, zonesState, selectedZoneState, 3),
                        composerImpl
                    )

                    // PerformComposeWithNull is called on the current zones value with
                    // ComposableSingletons.contentLambda and the remembered content.
                    zones.PerformComposeWithNull(
                        ComposableSingletons.contentLambda,
                        content,
                        composerImpl,
                        54
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Unmatched indices land here and cast captured to the step-two fragment, so any
                // other captured type fails with ClassCastException.
                MeetingsCreationStepTwoFragment.onEditableFieldResult(
                    captured as MeetingsCreationStepTwoFragment,
                    p1 as String,
                    p2 as Bundle
                )
                return Unit
            }
        }
    }
}
