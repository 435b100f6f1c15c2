/*
 * Renders the meeting details area for one ContentState, choosing among the full details screen,
 * three kinds of text editor, an error header, a full-size bottom-sheet content and an empty
 * group. MeetingDetailsContent is invoked as a four-argument composable lambda, and its
 * constructor fields are the values its callbacks capture. Every branch follows one pattern: open
 * a replace group with its own key, build or reuse remembered callbacks bound to the fragment and
 * other fields, hand them to a shared composable, then close the group. The remembered reads must
 * run in the same order on every composition, because the composer matches them to slots by
 * position.
 */
package app.meetings.compose

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.LocalResources
import app.animation.MultiLambda
import app.animation.SwitchingFunction1
import app.employee.edit.CancelAction
import app.employee.edit.ConfirmAction
import app.employee.edit.ContentState
import app.employee.edit.DismissAction
import app.employee.edit.EditSimpleTextWithIndex
import app.employee.edit.EditTextWithCheckbox
import app.employee.edit.EditTextWithFile
import app.employee.edit.SingletonStringText
import androidx.compose.runtime.Composer
import app.function.ComposerEmpty
import app.helpers.AppHelpers
import app.layout.ModifierFactory
import app.ui.forms.EditorValidationConfiguration
import app.ui.modifier.ComposeSpacer
import chain.ChainedModifier
import com.zenvonor.hr.R
import com.zenvonor.hr.meetings.datalayer.service.entities.CheckElement
import com.zenvonor.hr.meetings.feature.details.FragmentFunction1
import com.zenvonor.hr.meetings.feature.details.FragmentFunction2
import com.zenvonor.hr.meetings.feature.details.MeetingDetailsFragment
import com.zenvonor.hr.meetings.feature.details.NoteType
import com.zenvonor.hr.meetings.feature.details.StateFragmentFunction1
import com.zenvonor.hr.ui.compose.editfield.EditFieldContent
import com.zenvonor.hr.ui.editor.Editors
import functions.ComposableFunction4
import header.TitleBar
import lambdas.ComposableLambdaFactoryHelper
import meeting.details.ui.MeetingDetailsUIModel
import sizing.SizeModifiers
import strings.StringResources
import transition.AnimatedScope
import java.time.LocalDateTime

/**
 * Holds every value the branch callbacks capture. elements, presenter, callbacks and scaffoldState
 * also go straight to MeetingDetailsScreen, while element is used only in the checkbox branch and
 * noteType only in the single-string branch.
 */
class MeetingDetailsContent(
    val elements: List<*>,
    val presenter: MeetingDetailsUIModel,
    val callbacks: BannerState,
    val scaffoldState: ComposeSpacer,
    val fragment: MeetingDetailsFragment,
    val dateTime: LocalDateTime,
    val context: Context,
    val detailsState: ContentState,
    val resources: Resources,
    val element: CheckElement,
    val noteType: NoteType?
) : ComposableFunction4<AnimatedScope, ContentState, Composer, Int, Unit> {

    /**
     * Picks a branch by equals against the singletons DismissAction, ConfirmAction and
     * CancelAction, and by type checks for the three editor states; the first match wins and
     * anything else gets an empty group. Each branch has its own group key, so when uiState moves
     * from one kind to another the composer replaces the old group's content instead of reusing
     * its slots. changed holds the caller's change bits and is read only in the two branches whose
     * callbacks capture uiState.
     */
    override fun invoke(scope: AnimatedScope, uiState: ContentState, composer: Composer, changed: Int) {
        val isLoaded = uiState == DismissAction
        // EMPTY is what rememberedValue returns for a slot that has never been written, so
        // comparing against it forces the callback to be created on the first composition.
        val empty = ComposerEmpty.EMPTY
        if (isLoaded) {
            // The composer must be a Composer; any other type throws ClassCastException here,
            // and the same holds in every branch.
            val composerImpl = composer as Composer
            // Key 2026120834 differs from every other branch key. The matching end(false) comes
            // after MeetingDetailsScreen, and dropping either call would unbalance the composer's
            // group stack.
            composerImpl.startReplaceGroup(2026120834)
            // Each callback is cached in the composition and recreated only when a captured value changes.
            val detailsLambdaChanged = composerImpl.changedInstance(fragment) or composerImpl.changedInstance(presenter) or
                composerImpl.changedInstance(dateTime) or composerImpl.changedInstance(context)
            // The change flags are joined with or, not ||, so every changedInstance call runs and
            // records its current value even after an earlier one reports a change.
            // Short-circuiting would leave later comparison slots holding stale values.
            var cachedDetailsLambda = composerImpl.rememberedValue()
            if (detailsLambdaChanged || cachedDetailsLambda === empty) {
                // MultiLambda captures four values, so it is rebuilt whenever any of fragment,
                // presenter, dateTime or context is a different instance.
                val lambda = MultiLambda(fragment, presenter, dateTime, context, 1)
                composerImpl.updateRememberedValue(lambda)
                cachedDetailsLambda = lambda
            }
            // The slot holds whatever was last stored at this position, so the unchecked cast
            // depends on this read always pairing with the same updateRememberedValue call.
            val detailsLambda = cachedDetailsLambda as Function0<Any?>
            val detailsFunction0Changed = composerImpl.changedInstance(fragment)
            var cachedDetailsFunction0 = composerImpl.rememberedValue()
            if (detailsFunction0Changed || cachedDetailsFunction0 === empty) {
                cachedDetailsFunction0 = DetailsFunction2(fragment, 0)
                composerImpl.updateRememberedValue(cachedDetailsFunction0)
            }
            val detailsFunction0 = cachedDetailsFunction0 as Function2<*, *, *>
            // A second DetailsFunction2, with selector 1 instead of 0. Each instance has its own
            // slot, so merging the two reads would shift every later slot.
            val detailsFunction1Changed = composerImpl.changedInstance(fragment)
            var cachedDetailsFunction1 = composerImpl.rememberedValue()
            if (detailsFunction1Changed || cachedDetailsFunction1 === empty) {
                cachedDetailsFunction1 = DetailsFunction2(fragment, 1)
                composerImpl.updateRememberedValue(cachedDetailsFunction1)
            }
            val detailsFunction1 = cachedDetailsFunction1 as Function2<*, *, *>
            // Unlike its neighbours, this callback also captures detailsState, the constructor
            // field, not the uiState argument. A new detailsState instance rebuilds only this
            // callback.
            val stateActionChanged = composerImpl.changedInstance(detailsState) or composerImpl.changedInstance(fragment)
            var cachedStateAction = composerImpl.rememberedValue()
            if (stateActionChanged || cachedStateAction === empty) {
                cachedStateAction = DetailsStateAction(detailsState, fragment, 1)
                composerImpl.updateRememberedValue(cachedStateAction)
            }
            val stateAction = cachedStateAction as Function0<Any?>
            val fragmentFunction1Changed = composerImpl.changedInstance(fragment)
            var cachedFragmentFunction1 = composerImpl.rememberedValue()
            if (fragmentFunction1Changed || cachedFragmentFunction1 === empty) {
                cachedFragmentFunction1 = FragmentFunction1(fragment, 1)
                composerImpl.updateRememberedValue(cachedFragmentFunction1)
            }
            val fragmentFunction1 = cachedFragmentFunction1 as Function1<*, *>
            val detailsAction7Changed = composerImpl.changedInstance(fragment)
            var cachedDetailsAction7 = composerImpl.rememberedValue()
            if (detailsAction7Changed || cachedDetailsAction7 === empty) {
                cachedDetailsAction7 = DetailsAction(fragment, 7)
                composerImpl.updateRememberedValue(cachedDetailsAction7)
            }
            val detailsAction7 = cachedDetailsAction7 as Function0<Any?>
            val resourcesFunctionChanged = composerImpl.changedInstance(fragment) or composerImpl.changedInstance(resources)
            var cachedResourcesFunction = composerImpl.rememberedValue()
            if (resourcesFunctionChanged || cachedResourcesFunction === empty) {
                // SwitchingFunction1 takes the selector first, here 8, then the two captured
                // values; the single-string branch uses the same class with selectors 6 and 7.
                cachedResourcesFunction = SwitchingFunction1(8, fragment, resources)
                composerImpl.updateRememberedValue(cachedResourcesFunction)
            }
            val resourcesFunction = cachedResourcesFunction as Function1<*, *>
            // The dependency set of fragment, resources and presenter is the widest here after the
            // MultiLambda's four values.
            val presenterActionChanged = composerImpl.changedInstance(fragment) or composerImpl.changedInstance(resources) or
                composerImpl.changedInstance(presenter)
            var cachedPresenterAction = composerImpl.rememberedValue()
            if (presenterActionChanged || cachedPresenterAction === empty) {
                cachedPresenterAction = DetailsPresenterAction(fragment, resources, presenter, 0)
                composerImpl.updateRememberedValue(cachedPresenterAction)
            }
            val presenterAction = cachedPresenterAction as Function0<Any?>
            val resourcesAction3Changed = composerImpl.changedInstance(fragment) or composerImpl.changedInstance(resources)
            var cachedResourcesAction3 = composerImpl.rememberedValue()
            if (resourcesAction3Changed || cachedResourcesAction3 === empty) {
                cachedResourcesAction3 = DetailsResourcesAction(fragment, resources, 3)
                composerImpl.updateRememberedValue(cachedResourcesAction3)
            }
            val resourcesAction3 = cachedResourcesAction3 as Function0<Any?>
            val detailsAction8Changed = composerImpl.changedInstance(fragment)
            var cachedDetailsAction8 = composerImpl.rememberedValue()
            if (detailsAction8Changed || cachedDetailsAction8 === empty) {
                cachedDetailsAction8 = DetailsAction(fragment, 8)
                composerImpl.updateRememberedValue(cachedDetailsAction8)
            }
            val detailsAction8 = cachedDetailsAction8 as Function0<Any?>
            // DetailsResourcesAction appears four times with selectors 3, 0, 1 and 2, each cached
            // in a separate slot and rebuilt when fragment or resources changes.
            val resourcesAction0Changed = composerImpl.changedInstance(fragment) or composerImpl.changedInstance(resources)
            var cachedResourcesAction0 = composerImpl.rememberedValue()
            if (resourcesAction0Changed || cachedResourcesAction0 === empty) {
                cachedResourcesAction0 = DetailsResourcesAction(fragment, resources, 0)
                composerImpl.updateRememberedValue(cachedResourcesAction0)
            }
            val resourcesAction0 = cachedResourcesAction0 as Function0<Any?>
            val resourcesAction1Changed = composerImpl.changedInstance(fragment) or composerImpl.changedInstance(resources)
            var cachedResourcesAction1 = composerImpl.rememberedValue()
            if (resourcesAction1Changed || cachedResourcesAction1 === empty) {
                cachedResourcesAction1 = DetailsResourcesAction(fragment, resources, 1)
                composerImpl.updateRememberedValue(cachedResourcesAction1)
            }
            val resourcesAction1 = cachedResourcesAction1 as Function0<Any?>
            val fragmentFunction0Changed = composerImpl.changedInstance(fragment)
            var cachedFragmentFunction0 = composerImpl.rememberedValue()
            if (fragmentFunction0Changed || cachedFragmentFunction0 === empty) {
                cachedFragmentFunction0 = FragmentFunction1(fragment, 0)
                composerImpl.updateRememberedValue(cachedFragmentFunction0)
            }
            val fragmentFunction0 = cachedFragmentFunction0 as Function1<*, *>
            val detailsAction1Changed = composerImpl.changedInstance(fragment)
            var cachedDetailsAction1 = composerImpl.rememberedValue()
            if (detailsAction1Changed || cachedDetailsAction1 === empty) {
                cachedDetailsAction1 = DetailsAction(fragment, 1)
                composerImpl.updateRememberedValue(cachedDetailsAction1)
            }
            val detailsAction1 = cachedDetailsAction1 as Function0<Any?>
            val resourcesAction2Changed = composerImpl.changedInstance(fragment) or composerImpl.changedInstance(resources)
            var cachedResourcesAction2 = composerImpl.rememberedValue()
            if (resourcesAction2Changed || cachedResourcesAction2 === empty) {
                cachedResourcesAction2 = DetailsResourcesAction(fragment, resources, 2)
                composerImpl.updateRememberedValue(cachedResourcesAction2)
            }
            val resourcesAction2 = cachedResourcesAction2 as Function0<Any?>
            // The fifteen callbacks go in positionally and several share the Function0<Any?> type. Swapping
            // two of them still compiles but wires the wrong handler, so their order must match
            // the parameters of MeetingDetailsScreen.
            MeetingDetailsComposables.MeetingDetailsScreen(
                elements, null, presenter, callbacks, scaffoldState, detailsLambda, detailsFunction0, detailsFunction1,
                stateAction, fragmentFunction1, detailsAction7, resourcesFunction, presenterAction, resourcesAction3,
                detailsAction8, resourcesAction0, resourcesAction1, fragmentFunction0, detailsAction1, resourcesAction2,
                composerImpl, 0, 0
            )
            // Closes the group opened with key 2026120834; each branch closes its own group this
            // way before reaching the final return.
            composerImpl.end(false)
        } else if (uiState is EditTextWithFile) {
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(2036600136)
            val field = uiState.field
            val value = field.value
            val fileUri = field.fileUri
            // This branch needs three callbacks: DetailsAction with selector 2, FragmentFunction2
            // capturing context, and DetailsFunction1 with selector 0. The other editor branches
            // use different selectors of the same classes.
            val action2Changed = composerImpl.changedInstance(fragment)
            var cachedAction2 = composerImpl.rememberedValue()
            if (action2Changed || cachedAction2 === empty) {
                cachedAction2 = DetailsAction(fragment, 2)
                composerImpl.updateRememberedValue(cachedAction2)
            }
            val detailsAction2 = cachedAction2 as Function0<Any?>
            val fileFunctionChanged = composerImpl.changedInstance(context) or composerImpl.changedInstance(fragment)
            var cachedFileFunction = composerImpl.rememberedValue()
            if (fileFunctionChanged || cachedFileFunction === empty) {
                cachedFileFunction = FragmentFunction2(context, fragment, 0)
                composerImpl.updateRememberedValue(cachedFileFunction)
            }
            val fragmentFunction2 = cachedFileFunction as Function2<*, *, *>
            val inputFunctionChanged = composerImpl.changedInstance(fragment)
            var cachedInputFunction = composerImpl.rememberedValue()
            if (inputFunctionChanged || cachedInputFunction === empty) {
                cachedInputFunction = DetailsFunction1(fragment, 0)
                composerImpl.updateRememberedValue(cachedInputFunction)
            }
            val detailsFunction = cachedInputFunction as Function1<*, *>
            val id = field.id
            // Resources come from LocalResources in the composition rather than from the resources
            // field. The flag passed to resolve is false here and in the checkbox branch, but
            // field.hasValue() in the simple-text branch.
            val label = field.label.resolve(composerImpl.consume(LocalResources) as Resources, false)
            val description = field.description
            val forceSingleLine = field.forceSingleLine
            // A null fileUri becomes Uri.EMPTY, so the editor always receives a non-null Uri.
            val uri = fileUri ?: Uri.EMPTY
            Editors.TextWithAttachmentEditor(
                null, detailsAction2, fragmentFunction2, detailsFunction, id, label, value, description,
                forceSingleLine, uri, EditorValidationConfiguration(true), composerImpl, 0, 1
            )
            composerImpl.end(false)
        } else if (uiState is EditSimpleTextWithIndex) {
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(2038662039)
            val field = uiState.field
            val label = field.label.resolve(composerImpl.consume(LocalResources) as Resources, field.hasValue())
            val value = field.value
            val validation = EditorValidationConfiguration(true)
            val supportingContent: ComposableLambda?
            if (field.description == null) {
                // Both arms of the description check open and close a group, with neighbouring
                // keys. Switching between a null and a non-null description therefore swaps one
                // group instead of misaligning later slots. A null description leaves
                // supportingContent null.
                composerImpl.startReplaceGroup(2040162314)
                composerImpl.end(false)
                supportingContent = null
            } else {
                composerImpl.startReplaceGroup(2040162315)
                // Built only when there is a description; the lambda wraps SupportingTextContent
                // over this uiState.
                supportingContent = ComposableLambdaFactoryHelper.create(142845123, SupportingTextContent(uiState, 0), composerImpl)
                composerImpl.end(false)
            }
            val action3Changed = composerImpl.changedInstance(fragment)
            var cachedAction3 = composerImpl.rememberedValue()
            if (action3Changed || cachedAction3 === empty) {
                cachedAction3 = DetailsAction(fragment, 3)
                composerImpl.updateRememberedValue(cachedAction3)
            }
            val detailsAction3 = cachedAction3 as Function0<Any?>
            // The caller's change bits for uiState decide whether the instance has to be compared again.
            val stateChanged = ((changed and 0x70) xor 0x30) > 32 && composerImpl.changedInstance(uiState) || (changed and 0x30) == 32
            // Traced with the uiState bits: 0x00 gives 0x00 xor 0x30 = 48 > 32, so the instance is
            // compared. 0x20 gives 16 and fails the first test, but then (0x20 and 0x30) == 32
            // marks it changed without a comparison. 0x10 and 0x30 give 32 and 0 and fail both
            // tests, so uiState counts as unchanged. A new StateFragmentFunction1 is built when
            // this or the fragment check is true.
            val textFunctionChanged = composerImpl.changedInstance(fragment) or stateChanged
            var cachedTextFunction = composerImpl.rememberedValue()
            if (textFunctionChanged || cachedTextFunction === empty) {
                cachedTextFunction = StateFragmentFunction1(uiState, fragment)
                composerImpl.updateRememberedValue(cachedTextFunction)
            }
            val textFunction = cachedTextFunction as Function1<*, *>
            // This DetailsFunction1 uses selector 1, distinct from selector 0 in the attachment
            // branch and selector 2 in the checkbox branch.
            val inputFunctionChanged = composerImpl.changedInstance(fragment)
            var cachedInputFunction = composerImpl.rememberedValue()
            if (inputFunctionChanged || cachedInputFunction === empty) {
                cachedInputFunction = DetailsFunction1(fragment, 1)
                composerImpl.updateRememberedValue(cachedInputFunction)
            }
            EditFieldContent.EditSimpleTextContent(
                detailsAction3, textFunction, label, value, cachedInputFunction as Function1<*, *>, validation,
                supportingContent, composerImpl, 0, 0
            )
            composerImpl.end(false)
        } else if (uiState is EditTextWithCheckbox) {
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(2041124865)
            val field = uiState.field
            val value = field.value
            val isChecked = field.isChecked
            val validation = EditorValidationConfiguration(true)
            val id = field.id
            val label = field.label.resolve(composerImpl.consume(LocalResources) as Resources, false)
            val description = field.description
            val forceSingleLine = field.forceSingleLine
            val action4Changed = composerImpl.changedInstance(fragment)
            var cachedAction4 = composerImpl.rememberedValue()
            if (action4Changed || cachedAction4 === empty) {
                cachedAction4 = DetailsAction(fragment, 4)
                composerImpl.updateRememberedValue(cachedAction4)
            }
            val detailsAction4 = cachedAction4 as Function0<Any?>
            // Copied to a local so that the value compared and the value captured come from the
            // same read.
            val element = this.element
            // element is compared with changed, which uses equals, rather than changedInstance,
            // which compares identity. An equal but new CheckElement therefore does not rebuild
            // the callback.
            val checkFunctionChanged = composerImpl.changed(element) or composerImpl.changedInstance(fragment)
            var cachedCheckFunction = composerImpl.rememberedValue()
            if (checkFunctionChanged || cachedCheckFunction === empty) {
                cachedCheckFunction = FragmentFunction2(element, fragment, 1)
                composerImpl.updateRememberedValue(cachedCheckFunction)
            }
            val fragmentFunction2 = cachedCheckFunction as Function2<*, *, *>
            val inputFunctionChanged = composerImpl.changedInstance(fragment)
            var cachedInputFunction = composerImpl.rememberedValue()
            if (inputFunctionChanged || cachedInputFunction === empty) {
                cachedInputFunction = DetailsFunction1(fragment, 2)
                composerImpl.updateRememberedValue(cachedInputFunction)
            }
            val detailsFunction = cachedInputFunction as Function1<*, *>
            // MeetingDetailsSingletons.checkboxContent is a shared instance, so nothing is
            // remembered for it.
            Editors.TextWithCheckboxEditor(
                null, MeetingDetailsSingletons.checkboxContent, detailsAction4, fragmentFunction2, id, label, value,
                description, forceSingleLine, isChecked, detailsFunction, validation, composerImpl, 48, 1
            )
            composerImpl.end(false)
        } else if (uiState is SingletonStringText) {
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(2044250843)
            val label = uiState.label
            val value = uiState.value
            val validation = EditorValidationConfiguration(true)
            val action5Changed = composerImpl.changedInstance(fragment)
            var cachedAction5 = composerImpl.rememberedValue()
            if (action5Changed || cachedAction5 === empty) {
                cachedAction5 = DetailsAction(fragment, 5)
                composerImpl.updateRememberedValue(cachedAction5)
            }
            val detailsAction5 = cachedAction5 as Function0<Any?>
            // The caller's change bits for uiState decide whether the instance has to be compared again.
            val stateChanged = ((changed and 0x70) xor 0x30) > 32 && composerImpl.changedInstance(uiState) || (changed and 0x30) == 32
            // The bits follow the same trace as in the simple-text branch. Here the rebuilt
            // callback is SwitchingFunction1 with selector 6, capturing uiState and the fragment.
            val textFunctionChanged = composerImpl.changedInstance(fragment) or stateChanged
            var cachedTextFunction = composerImpl.rememberedValue()
            if (textFunctionChanged || cachedTextFunction === empty) {
                cachedTextFunction = SwitchingFunction1(6, uiState, fragment)
                composerImpl.updateRememberedValue(cachedTextFunction)
            }
            val textFunction = cachedTextFunction as Function1<*, *>
            val type = noteType
            // noteType is compared through its ordinal, with -1 standing for null. Ordinals start
            // at 0, so a move from null to the first constant (-1 to 0), or between any two
            // constants, always counts as a change.
            val noteFunctionChanged = composerImpl.changed(if (type == null) -1 else type.ordinal) or composerImpl.changedInstance(fragment)
            var cachedNoteFunction = composerImpl.rememberedValue()
            if (noteFunctionChanged || cachedNoteFunction === empty) {
                cachedNoteFunction = SwitchingFunction1(7, type, fragment)
                composerImpl.updateRememberedValue(cachedNoteFunction)
            }
            // Unlike the simple-text branch, this one passes null supporting content, and its
            // input callback is the note function instead of a DetailsFunction1.
            EditFieldContent.EditSimpleTextContent(
                detailsAction5, textFunction, label, value, cachedNoteFunction as Function1<*, *>, validation, null,
                composerImpl, 0, 64
            )
            composerImpl.end(false)
        } else if (uiState == ConfirmAction) {
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(2046146400)
            // This branch shows a header built from two string resources, a generic problem
            // message and a can't-load message, with DetailsAction selector 6 as its only
            // callback.
            val action6Changed = composerImpl.changedInstance(fragment)
            var cachedAction6 = composerImpl.rememberedValue()
            if (action6Changed || cachedAction6 === empty) {
                cachedAction6 = DetailsAction(fragment, 6)
                composerImpl.updateRememberedValue(cachedAction6)
            }
            TitleBar.showHeader(
                0, cachedAction6 as Function0<Any?>,
                StringResources.stringResource(composerImpl, R.string.android_generic_problem_message),
                StringResources.stringResource(composerImpl, R.string.android_meeting_details_cant_load),
                composerImpl
            )
            composerImpl.end(false)
        } else if (uiState == CancelAction) {
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(2046562947)
            // The content fills the available size, chained with withSize(ModifierFactory.EMPTY,
            // 64). It needs no callbacks, so this branch remembers nothing.
            AppHelpers.bottomSheetContent(
                ChainedModifier(SizeModifiers.fillMaxSize, SizeModifiers.withSize(ModifierFactory.EMPTY, 64)),
                composerImpl, 0
            )
            composerImpl.end(false)
        } else {
            val composerImpl = composer as Composer
            // Any other state still opens and closes a group with its own key, so this call has
            // the same structure whichever state arrives.
            composerImpl.startReplaceGroup(2046682235)
            composerImpl.end(false)
        }
        return Unit
    }
}
