/*
 * Packs many small callbacks into one function class: the kind given at construction picks a
 * branch of invoke, which casts the stored first and second objects, and often the input, to the
 * types that branch expects. Branches that register something with an owner (kinds 0 to 3, 16 and
 * 17) return a DisposeAction built from the same two objects, tagged with a DisposeAction kind of
 * its own; the other branches end in Unit. A kind paired with objects of other types fails with
 * ClassCastException at its cast, and any kind outside 0 to 28 falls to the document menu branch.
 */
package app.animation

import android.content.res.Resources
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.graphics.Color
import app.adapter.TextFieldState
import app.attachments.DefaultStroke
import app.attachments.DrawContext
import app.attachments.DrawStyle
import app.backhandler.BackHandlerRegistry
import app.backhandler.CallbackAction
import app.channels.ChannelSender
import app.channels.ChannelSenderHolder
import app.color.ColorHolder
import app.draw.ContentDrawScope
import app.employee.edit.ContentState
import app.employee.edit.DismissAction
import app.employee.edit.SingletonStringText
import app.expense.ExpenseAction
import app.expense.ExpenseState
import app.expense.ExpenseStateCallback
import app.expense.ExpenseStateHolder
import app.function.ComposeModifierState
import app.function.ComposeState
import app.function.ComposeStateHolder
import app.gestures.DragEnd
import app.gestures.DragEvent
import app.gestures.DragHelper
import app.gestures.DragState
import app.layout.SnackbarContent
import app.layout.SnackbarSource
import app.layout.SnackbarState
import app.lazy.LazyListScope
import app.material.Material3DragHelper
import app.meetings.compose.EditFieldSwitchMaps
import app.meetings.compose.MeetingDetailsActions
import app.options.ContentLambda
import app.paths.DrawPathHolder
import app.paths.RoundedRectangle
import app.paths.ShapeBrushSpec
import app.scope.CoroutineScope
import app.semantics.SemanticsAction
import app.semantics.SemanticsBuilder
import app.status.EditableField
import app.text.callbacks.TextCallback
import app.ui.ButtonState
import app.ui.DatePickerState
import app.ui.IndicatorDimensions
import app.ui.ModalDragHelper
import app.ui.ModeHolder
import app.ui.forms.FormComposables
import app.values.FloatValue
import meeting.details.ui.MeetingDetailsBottomSheetMenuItem
import meeting.details.ui.MeetingDetailsBottomSheetState
import kotlin.jvm.internal.Ref
import com.zenvonor.hr.R
import com.zenvonor.hr.announcements.AnnouncementSortType
import com.zenvonor.hr.documents.sign.details.DocumentsSignDetailsFragment
import com.zenvonor.hr.expenses.creation.ExpenseAddNewFragment
import com.zenvonor.hr.meetings.datalayer.service.entities.CheckElement
import com.zenvonor.hr.meetings.feature.details.MeetingDetailsFragment
import com.zenvonor.hr.meetings.feature.details.NoteType
import com.zenvonor.hr.model.DeleteDocumentBottomSheetMenuItem
import com.zenvonor.hr.model.DownloadBottomSheetMenuItem
import com.zenvonor.hr.model.IBottomSheetMenuItem
import com.zenvonor.hr.ui.compose.editfield.InvalidCause
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.views.MessageVariant

/**
 * first and second are fixed at construction and shared by every call; input is the per-call
 * argument, which kinds 0 to 4, 9, 12 and 23 ignore.
 */
class SwitchingFunction1(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    /**
     * A return inside a run block leaves invoke itself, since run is inline; branches without one
     * continue to the final return Unit.
     */
    override operator fun invoke(input: Any?): Any? {
        when (kind) {
            // Kind 0 hands the registration to the animation, sets the animation's state holder to
            // true and returns a kind 0 DisposeAction over the same pair.
            0 -> run {
                val animation = first as androidx.compose.animation.core.c_2
                val registration = second as Registration
                animation.a.b(registration)
                (animation.b as ComposeStateHolder).value = true
                return DisposeAction(0, animation, registration)
            }
            // Kind 1 adds child to parent.childOwners and returns a kind 1 DisposeAction for the
            // pair.
            1 -> run {
                val parent = first as SlotOwner
                val child = second as SlotOwner
                parent.childOwners.add(child)
                return DisposeAction(1, parent, child)
            }
            // Kind 2 changes nothing itself; it only returns a kind 2 DisposeAction for parent and
            // slot.
            2 -> run {
                val parent = first as SlotOwner
                val slot = second as StateSlot
                return DisposeAction(2, parent, slot)
            }
            // Kind 3 adds the entry to parent.slots, the same list StateSlot.resolve fills on
            // first use, and returns a kind 3 DisposeAction.
            3 -> run {
                val parent = first as SlotOwner
                val entry = second as SlotEntry
                parent.slots.add(entry)
                return DisposeAction(3, parent, entry)
            }
            // Kind 4 passes the stored sort type to the stored callback.
            4 -> run {
                val callback = first as (AnnouncementSortType) -> Unit
                val sortType = second as AnnouncementSortType
                callback.invoke(sortType)
            }
            // Kind 5 maps input through second and passes the result on to first.
            5 -> (first as androidx.lifecycle.h0_2).k((second as (Any?) -> Any?).invoke(input))
            // Kind 6 compares the entered note with the field's stored text: a changed note goes
            // to updateNote, while an unchanged one, e.g. stored "a" and input "a", only sets
            // DismissAction.
            6 -> run {
                val state = first as ContentState
                val fragment = second as MeetingDetailsFragment
                val note = input as String
                if ((state as SingletonStringText).fieldValue != note) {
                    fragment.viewModel.updateNote(note)
                } else {
                    fragment.viewModel.setScreenState(DismissAction)
                }
            }
            7 -> run {
                val noteType = first as NoteType?
                val fragment = second as MeetingDetailsFragment
                // Only InvalidCause.Empty is handled; any other cause, or a switch-map value other
                // than -1, 1 or 2, throws NoWhenBranchMatchedException.
                val cause = input as InvalidCause
                val text = when (cause) {
                    InvalidCause.Empty -> {
                        // Switch-map index of the note type, -1 when no type is set
                        val fallbackResId =
                            if (noteType == null) -1 else EditFieldSwitchMaps.noteTypeSwitch[noteType.ordinal]
                        // For example, a note type whose switch-map entry is 2 shows the private
                        // summary message, and no note type shows the generic error.
                        when (fallbackResId) {
                            -1 -> ResourceText(R.string.generic_error_message)
                            1 -> ResourceText(R.string.add_public_summary_with_dot)
                            2 -> ResourceText(R.string.add_private_summary_with_dot)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                fragment.viewModel.showCustomMessage(text, MessageVariant.ERROR)
            }
            // Kind 8 stores the tapped checklist element, then opens a two-item sheet offering
            // edit and delete.
            8 -> run {
                val fragment = first as MeetingDetailsFragment
                val resources = second as Resources
                val checkElement = input as CheckElement
                fragment.viewModel.setSelectedElement(checkElement)
                val viewModel = fragment.viewModel
                // All five strings are resolved here once, so the menu items and the delete
                // confirmation carry plain text rather than resource ids.
                val editText = resources.getString(R.string.edit_checklist_item)
                val deleteText = resources.getString(R.string.delete_checklist_item)
                val dialogMessage = resources.getString(R.string.question_delete_checklist_item)
                val positiveButtonText = resources.getString(R.string.delete)
                val negativeButtonText = resources.getString(R.string.close)
                // The title comes from the view model's selectedCheckElement, read after
                // setSelectedElement, not from checkElement; edit uses MeetingDetailsActions kind
                // 9, dismiss kind 10, and delete a kind 3 SwitchingAction holding the confirmation
                // texts.
                val selected = (viewModel.selectedCheckElement as ComposeStateHolder).value as CheckElement?
                viewModel.setSheet(
                    MeetingDetailsBottomSheetState(
                        title = selected?.text ?: "",
                        bottomSheetMenuItems = listOf(
                            MeetingDetailsBottomSheetMenuItem(
                                MeetingDetailsActions(viewModel, 9),
                                editText,
                                null,
                                R.drawable.ic_edit,
                            ),
                            MeetingDetailsBottomSheetMenuItem(
                                SwitchingAction(viewModel, dialogMessage, positiveButtonText, negativeButtonText, 3),
                                deleteText,
                                null,
                                R.drawable.ic_delete_bin_green,
                            ),
                        ),
                        onDismiss = MeetingDetailsActions(viewModel, 10),
                    )
                )
            }
            // Kinds 9 and 12 both forward the stored value to the holder's
            // ExpenseStateCallback.handle, kind 9 with an ExpenseState and kind 12 with an
            // ExpenseAction.
            9 -> {
                val state = first as ExpenseStateHolder
                val photoId = second as ExpenseState
                (state as ExpenseStateCallback).handle(photoId)
            }
            // Kinds 10 and 11 draw the content first and the path after it, so the path is painted
            // on top; kind 10 uses the stored shape, kind 11 the path held by the holder.
            10 -> run {
                val shape = first as RoundedRectangle
                val brush = second as ShapeBrushSpec
                val scope = input as ContentDrawScope
                scope.drawContent()
                DrawContext.drawPath(scope, shape, brush, 0.0f, null, 60)
            }
            11 -> run {
                val contextHolder = first as DrawPathHolder
                val brush = second as ShapeBrushSpec
                val scope = input as ContentDrawScope
                scope.drawContent()
                DrawContext.drawPath(scope, contextHolder.path, brush, 0.0f, null, 60)
            }
            12 -> run {
                val state = first as ExpenseStateHolder
                val throwable = second as ExpenseAction
                (state as ExpenseStateCallback).handle(throwable)
            }
            // Kind 13 routes the text by field key: the employee picker passes the text as both
            // arguments, category, currency and payment_type pass their own key, and every other
            // key passes null.
            13 -> run {
                val fragment = first as ExpenseAddNewFragment
                val controllerSelector = second as ComposeState
                val text = input as String
                when (ExpenseAddNewFragment.stateOf(controllerSelector).key) {
                    "CustomEmployeePickerField" -> fragment.viewModel.updateField(text, text)
                    "category", "currency", "payment_type" -> fragment.viewModel.updateField(
                        text,
                        ExpenseAddNewFragment.stateOf(controllerSelector).key,
                    )
                    else -> fragment.viewModel.updateField(text, null)
                }
            }
            14 -> {
                val fragment = first as ExpenseAddNewFragment
                val controllerSelector = second as ComposeModifierState
                val text = input as String
                // Text longer than 50 characters is stored neither in the field nor in textInput.
                // A 51-character paste leaves both at their previous value.
                if (text.length <= 50) {
                    // Exactly 50 characters is still accepted, since the limit check is inclusive.
                    controllerSelector.value = text
                    fragment.viewModel.textInput.k(text)
                }
            }
            // Kind 15 filters only the amount and vat_amount fields; every other key reaches
            // handler unchanged.
            15 -> {
                val state = first as EditableField
                val handler = second as (String, String?) -> Unit
                val text = input as String
                when (val fieldType = state.key) {
                    "amount", "vat_amount" -> {
                        // Digits with at most one dot pass, so "12.5", "12." and ".5" reach
                        // handler, while "1.2.3" and "12a" are dropped without any call.
                        if (text.matches("^\\d*\\.?\\d*$".toRegex())) {
                            handler(text, fieldType)
                        }
                    }
                    else -> handler(text, fieldType)
                }
            }
            // Kinds 16 and 17 register a back handler with the registry and return DisposeAction
            // kinds 6 and 7, so the kind numbers of the two classes do not line up.
            16 -> run {
                val owner = first as BackHandlerRegistry
                val handler = second as CallbackAction
                owner.register(handler)
                return DisposeAction(6, owner, handler)
            }
            17 -> run {
                val owner = first as BackHandlerRegistry
                val handler = second as androidx.activity.compose.a_2
                owner.register(handler)
                return DisposeAction(7, owner, handler)
            }
            // Kind 18 adds sheet actions to the semantics builder from the sheet state's held
            // value.
            18 -> run {
                val datePickerState = first as DatePickerState
                val initialSheetValue = second as CoroutineScope
                val portraitSheetContent = input as SemanticsBuilder
                val sheetState = datePickerState.sheetState
                // Nothing is added while the held value is Hidden; any other value gets the kind 0
                // action.
                if ((sheetState.g as ComposeStateHolder).value != ModalBottomSheetValue.Hidden) {
                    val collapseAction = androidx.compose.material.e_2(datePickerState, initialSheetValue, 0)
                    portraitSheetContent.set(
                        androidx.compose.ui.semantics.a_2.v,
                        SemanticsAction(null, collapseAction),
                    )
                    // The kind 1 action is added only when the held value is HalfExpanded;
                    // otherwise the kind 2 action is added when HalfExpanded is among the keys, so
                    // an Expanded sheet that has a HalfExpanded key gets kinds 0 and 2.
                    if ((sheetState.g as ComposeStateHolder).value == ModalBottomSheetValue.HalfExpanded) {
                        val expandAction = androidx.compose.material.e_2(datePickerState, initialSheetValue, 1)
                        portraitSheetContent.set(
                            androidx.compose.ui.semantics.a_2.t,
                            SemanticsAction(null, expandAction),
                        )
                    } else if (sheetState.d().a.containsKey(ModalBottomSheetValue.HalfExpanded)) {
                        val halfExpandAction = androidx.compose.material.e_2(datePickerState, initialSheetValue, 2)
                        portraitSheetContent.set(
                            androidx.compose.ui.semantics.a_2.u,
                            SemanticsAction(null, halfExpandAction),
                        )
                    }
                }
            }
            // Kind 19 draws a ring from two Compose states: a full circle always, and a second
            // circle only for positive progress.
            19 -> run {
                val color = first as ComposeState
                val progress = second as ComposeState
                val styleProvider = input as DrawContext
                val radiusPx = styleProvider.toPx(IndicatorDimensions.strokeWidth)
                val trackColor = (color.value as Color).value
                val offsetY = styleProvider.toPx(IndicatorDimensions.radius)
                // inset is half the converted strokeWidth; e.g. strokeWidth converting to 4 px and
                // radius to 20 px gives 20 - 2 = 18 as the third drawCircle argument.
                val inset = radiusPx / 2
                DrawContext.drawCircle(
                    styleProvider,
                    trackColor,
                    offsetY - inset,
                    0L,
                    DrawStyle(radiusPx, 0.0f, 0, 0, null, 30),
                    0,
                    108,
                )
                // A progress of 0 or below leaves only the first circle; a positive progress is
                // converted to pixels and reduced by the same inset.
                if (FloatValue.compare((progress.value as FloatValue).value, 0.0f) > 0) {
                    DrawContext.drawCircle(
                        styleProvider,
                        (color.value as Color).value,
                        styleProvider.toPx((progress.value as FloatValue).value) - inset,
                        0L,
                        DefaultStroke,
                        0,
                        108,
                    )
                }
            }
            // Kind 20 stores a new SnackbarContent pairing the source with the incoming state in
            // the button's content state.
            20 -> {
                val button = first as ButtonState
                val target = second as SnackbarSource
                val state = input as SnackbarState
                (button.contentState as ComposeStateHolder).value = SnackbarContent(target, state)
            }
            // Kind 21 passes the text to the field's value flow first and only then to the
            // controller's onValueChange.
            21 -> {
                val callback = first as TextFieldState
                val controller = second as TextCallback
                val text = input as String
                val entry = callback.valueFlow as kotlinx.coroutines.flow.m_2
                entry.l(null, text)
                controller.onValueChange.invoke(text)
            }
            // Kind 22 signs the drag delta by the state's check, reduces it to a single float
            // along the state's orientation and drags the helper by the converted value.
            22 -> run {
                val state = first as androidx.compose.foundation.gestures.d_2
                val delegate = second as DragHelper
                val dragEvent = input as DragEvent
                val offset = if (state.R0()) {
                    ColorHolder.times(dragEvent.delta, -1.0f)
                } else {
                    ColorHolder.times(dragEvent.delta, 1.0f)
                }
                // Takes the packed offset component along the drag orientation
                DragHelper.dragBy(
                    delegate,
                    state.L.e(
                        java.lang.Float.intBitsToFloat(
                            (if (state.M == Orientation.Vertical) offset and 0xFFFFFFFFL else offset shr 32).toInt()
                        ),
                    ),
                )
            }
            23 -> run {
                val contextHolder = first as ChannelSenderHolder
                val values = second as DragEnd
                (contextHolder.sender as ChannelSender).send(values)
            }
            // Kind 24 signs and reduces the delta the same way as kind 22, then drags the sheet
            // helper chosen by mode.kind.
            24 -> run {
                val mode = first as ModeHolder
                val sheetState = second as androidx.compose.foundation.gestures.l_2
                val dragEvent = input as DragEvent
                val offset = if (sheetState.Q) {
                    ColorHolder.times(dragEvent.delta, -1.0f)
                } else {
                    ColorHolder.times(dragEvent.delta, 1.0f)
                }
                // The Long packs two float bit patterns: vertical keeps the low 32 bits, any other
                // orientation the high 32, so 0x3F800000_40000000 yields 2.0f vertically and 1.0f
                // horizontally.
                val intValue = java.lang.Float.intBitsToFloat(
                    (
                        if (sheetState.M == Orientation.Vertical) {
                            offset and 0xFFFFFFFFL
                        } else {
                            offset shr 32
                        }
                        ).toInt()
                )
                // Only kind 0 takes the material path; every other kind, not just 1, is cast to
                // the material3 target.
                when (mode.kind) {
                    0 -> {
                        val state = mode.target as androidx.compose.material.d_2
                        ModalDragHelper.drag(state.n, state.f(intValue))
                    }
                    else -> {
                        val state = mode.target as androidx.compose.material3.internal.d_2
                        Material3DragHelper.drag(state.n, state.f(intValue))
                    }
                }
            }
            // Kind 25 scales the delta by -1 for reversed events and 1 otherwise, picks the copy
            // variant by whether the orientation is horizontal, and dispatches the result.
            25 -> run {
                val state = first as DragState
                val helper = second as androidx.compose.foundation.gestures.t_2
                val type = input as DragEvent
                val direction = if (type.reversed) -1.0f else 1.0f
                val source = type.delta
                val offset = if (helper.d == Orientation.Horizontal) {
                    ColorHolder.copy(0.0f, source, 1)
                } else {
                    ColorHolder.copy(0.0f, source, 2)
                }
                state.dispatchDelta(1, ColorHolder.times(offset, direction))
            }
            // Kind 26 reads the stored float and zeroes it before calling delegate, so the
            // delegate receives the previous value while the state already holds 0.
            26 -> {
                val scrollableState = first as androidx.compose.foundation.gestures.v_2
                val delegate = second as (Float) -> Unit
                val previousVelocity = scrollableState.e
                scrollableState.e = 0.0f
                delegate.invoke(previousVelocity)
            }
            // Kind 27 passes the element on with completed replaced by input; a null input sets
            // completed to null.
            27 -> {
                val callback = first as (CheckElement) -> Unit
                val element = second as CheckElement
                callback.invoke(
                    element.copy(
                        completed = input as Boolean?,
                    )
                )
            }
            // Kind 28 adds two list items in order: the status content built from the items and
            // the selected reference, then the shared footer.
            28 -> run {
                val statusItems = first as List<*>
                val selectedStatus = second as Ref.ObjectRef<*>
                val scope = input as LazyListScope
                val indexedItems = ContentLambda(2, statusItems, selectedStatus)
                LazyListScope.item(
                    scope,
                    null,
                    androidx.compose.runtime.internal.a_2(indexedItems, -1496363975, true),
                    3,
                )
                LazyListScope.item(
                    scope,
                    null,
                    FormComposables.footerContent,
                    3,
                )
            }
            else -> run {
                // Any kind above 28 lands here; download and delete each pass their event name to
                // onBundleEnd, call the view model and close the menu by setting menuState to
                // false, and any other item type does nothing.
                val fragment = first as DocumentsSignDetailsFragment
                val colorHolder = fragment.themeLazy
                val menuState = second as ComposeModifierState
                when (val compositeMenuItem = input as IBottomSheetMenuItem) {
                    is DownloadBottomSheetMenuItem -> {
                        colorHolder.value.onBundleEnd(null, "signDocument_dowload_tap")
                        fragment.viewModel.onDownloadClicked()
                        menuState.value = false
                    }
                    is DeleteDocumentBottomSheetMenuItem -> {
                        colorHolder.value.onBundleEnd(null, "signDocument_delete_tap")
                        fragment.viewModel.onDeleteClicked(true)
                        menuState.value = false
                    }
                }
            }
        }
        // Branches without their own return end here, including those that only perform calls or
        // throw nothing.
        return Unit
    }
}
