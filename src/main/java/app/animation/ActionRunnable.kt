/*
 * Runs one of many small UI actions, chosen by actionIndex, by casting target and argument to the
 * types that action needs and then calling into them. The branches do not depend on each other.
 * They cover toggling entries in filter lists, reporting picked dates, delivering fragment results
 * and navigating, forwarding items to callbacks, storing callbacks, and computing a packed handle
 * position for a text field. Branches 22, 10, 9 and 5 return their computed value, and every other
 * branch ends at the shared Unit return. A target or argument of the wrong type throws
 * ClassCastException at its cast.
 */
package app.animation

import androidx.compose.foundation.text.Handle
import androidx.compose.ui.util.packFloats
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import coil3.ComponentRegistry
import coil3.fetch.Fetcher
import coil3.network.DeDupeConcurrentRequestStrategy
import com.kizitonwose.calendar.core.CalendarDay
import com.zenvonor.hr.R
import com.zenvonor.hr.api.bank.feature.list.ui.BankAccountsUIKt
import com.zenvonor.hr.api.responses.BankAccount
import com.zenvonor.hr.attachments.Attachment
import com.zenvonor.hr.documents.sign.details.DocumentsSignDetailsFragment
import com.zenvonor.hr.expenses.creation.ExpenseAddNewFragment
import com.zenvonor.hr.meetings.datalayer.service.entities.CheckElement
import com.zenvonor.hr.meetings.feature.details.MeetingDetailsViewModel
import com.zenvonor.hr.model.CurrencyModel
import com.zenvonor.hr.model.CustomEmployeeDetailModel
import com.zenvonor.hr.model.DocumentSharedWithModel
import com.zenvonor.hr.model.FilterItemModel
import com.zenvonor.hr.timeoff.TimeOffTime
import com.zenvonor.hr.timeoff.daypart.DayPartFragment
import meeting.details.ui.Comment2
import meeting.details.ui.DiscussionQuestion
import meeting.details.ui.MeetingDetailsBottomSheetMenuItem
import meeting.details.ui.MeetingDetailsBottomSheetState
import app.meetings.compose.MeetingInputHandler
import app.ui.modifier.BackgroundNode
import app.lanvodex.LambdaDispatcher
import app.calendar.DateSelectionCallbacks
import app.callback.NewSubscriber
import app.filter.FilterMode
import app.filter.MultiSelectListAdapter
import app.filter.MultiTypeListAdapter
import app.geometry.ColorHolder
import app.items.ItemHandler
import app.node.ContentDrawScope
import app.node.LocalReader
import en.PayslipsItemUiModel
import app.picker.SelectedDateHolder
import kotlin.reflect.KClass
import app.timeoff.DateSelection
import app.function.ComposeModifierState
import app.ui.ObservedStateHolder
import app.unit.IntPackedValue
import app.compose.utils.ComposeUtils
import app.ui.binding.FilterToggleBinding
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * The action is fixed at construction, but target and argument are read again on every invoke, so
 * one instance can be run repeatedly.
 */
class ActionRunnable(val actionIndex: Int, val target: Any?, val argument: Any?) : () -> Any? {

	override fun invoke(): Any? {
		val action = this.actionIndex
		val argument = this.argument
		val target = this.target
		when (action){
			28 -> {
				target as FilterToggleBinding
				argument as MultiSelectListAdapter
				val item = target.item
				if (item != null) {
					val differ = argument.listHolder
					// The entry with id 0 is handled as the select-all entry, and any other id
					// toggles according to the adapter's mode.
					if (item.id == 0){
						// select all filter: only the first entry stays checked
						for ((index, model) in differ.currentList.withIndex()) {
							(model as FilterItemModel).checked = index == 0
						}
						// The same list is submitted again after its flags change in place, and
						// then observers are notified.
						argument.submitSelection(differ.currentList)
						argument.notifySelectionChanged()
					}else{
						when (argument.mode) {
							// In single-select mode, tapping the checked entry unchecks it, so
							// nothing is left selected, and every other entry is cleared. For
							// example, with ids [0,3,5] and 3 checked, tapping 5 leaves only 5
							// checked, and tapping 5 again leaves none.
							FilterMode.CLEAR -> {
								val list = differ.currentList
								for (model in list) {
									model as FilterItemModel
									if (model.id == item.id) {
										model.checked = !model.checked
										continue
									}
									model.checked = false
								}
								argument.submitSelection(list)
								argument.onSingleSelected?.invoke(item)
							}

							// In multi-select mode the tapped entry flips and the others keep
							// their state. first throws NoSuchElementException if no entry has the
							// tapped id.
							FilterMode.STAY -> {
								val list = differ.currentList
								val model = list.first { (it as FilterItemModel).id == item.id } as FilterItemModel
								model.checked = !model.checked
								// the first entry is checked only when no entry is checked
								(list.first() as FilterItemModel).checked =
									list.none { (it as FilterItemModel).checked }
								// For example, with [0,3,5] and 0 checked, tapping 3 leaves only 3
								// checked, and tapping 3 again checks 0 again.
								argument.submitSelection(list)
								// Only the checked entries are passed on, so the first entry is
								// included when it was checked again above.
								argument.onMultiSelected?.invoke(list.filter { (it as FilterItemModel).checked })
							}
						}
						// This runs after either mode, once the selection has been submitted.
						argument.notifySelectionChanged()
					}
				}
			}

			// The selected date is reported before the dismiss callback runs.
			27 -> {
				target as DateSelectionCallbacks
				argument as SelectedDateHolder
				target.onDateSelected.invoke(argument.selectedDate())
				target.onDismiss.invoke()
			}
			26 -> (target as (Any?) -> Unit).invoke(((argument as PayslipsItemUiModel).id))
			// The TimeOffTime is stored under TIME_OFF_TIME and delivered for request key
			// TIME_OFF_TIME_REQUEST before the back stack is popped.
			25 -> {
				target as DayPartFragment
				val pairs = arrayOf("TIME_OFF_TIME" to (argument as ComposeModifierState).value as TimeOffTime)
				ComposeUtils.deliverFragmentResult(bundleOf(*pairs),target,  "TIME_OFF_TIME_REQUEST")
				target.findNavController().popBackStack()
			}
			// The flag is set to true only when the list has entries and is never set back to
			// false here.
			24 -> ((target as ComposeModifierState).value as List<*>).let {
				if (it.isNotEmpty()) {
					(argument as ComposeModifierState).value = true
				}
			}

			// The shared-with list is passed to the share-with destination under the key
			// share_with.
			23 -> {
				target as DocumentsSignDetailsFragment
				val value = (argument as ObservedStateHolder).value as List<*>
				val pairs = arrayOf("share_with" to value)
				val bundle = bundleOf(*pairs)
				target.findNavController().navigate(R.id.action_DocumentsSignDetailsFragment_to_documentsSignShareWithFragment, bundle, null)
			}
			22 -> return BankAccountsUIKt.invokeAccountAction(target as (BankAccount) -> Unit, (argument as BankAccount))

			21 -> {
				(target as LambdaDispatcher).invoke((argument as String), null)
			}
			// The value is read through the Ref at call time, so it reflects whatever element the
			// Ref holds when the action runs.
			20 -> (target as (Any?) -> Unit).invoke(((argument as Ref.ObjectRef<*>).element as ComposeModifierState).value)
			// The selection's start and end are passed as two separate arguments.
			19 -> (target as (Any?, Any?) -> Unit).invoke(((argument as ComposeModifierState).value as DateSelection).start, (argument.value as DateSelection).end)
			18 -> (target as (CalendarDay) -> Unit).invoke((argument as CalendarDay))
			// The menu item's own onClick runs before the extra callback.
			17 -> (target as MeetingDetailsBottomSheetMenuItem).let {
				it.onClick.invoke()
				(argument as () -> Unit).invoke()
			}
			16 -> (target as (Any?) -> Unit).invoke((argument as DiscussionQuestion).questionId)
			15 -> (target as (Comment2) -> Unit).invoke((argument as Comment2))
			14 -> (target as (CheckElement) -> Unit).invoke((argument as CheckElement))
			// The callback runs only when the model has at least one employee.
			13 -> (target as DocumentSharedWithModel).let {
				if (it.employees.isNotEmpty()) {
					(argument as () -> Unit).invoke()
				}
			}

			// Branches 12 and 11 store the argument as a callback on the target instead of calling
			// it.
			12 -> (target as androidx.activity.compose.a_2).d = argument as (Any?, Any?) -> Any?
			11 -> (target as NewSubscriber).callback = argument as () -> Unit

			// Branches 10 and 9 return the result of their call to the caller.
			10 -> return DeDupeConcurrentRequestStrategy.a(
				target as DeDupeConcurrentRequestStrategy,
				argument as String
			)

			9 -> return ComponentRegistry.Builder.d(
					(target as Fetcher.Factory<*>), (argument as KClass<*>)
				)
			8 -> {
				(target as (String, String) -> Unit).invoke(
					(argument as CustomEmployeeDetailModel).full_name.toString(),
					(argument as CustomEmployeeDetailModel).id.toString()
				)
			}
			7 -> (target as (CurrencyModel) -> Unit).invoke(argument as CurrencyModel)
			// Only the attachment in the first pair is removed, and an empty list makes the [0]
			// lookup throw.
			6 -> {
				target as ExpenseAddNewFragment
				argument as ObservedStateHolder
				target.viewModel.removeAttachmentById(
					((argument.value as List<Pair<*, Attachment>>)[0].second).id
				)
			}

			// The result stays at the unspecified offset unless every lookup below succeeds.
			5 -> {
				target as androidx.compose.foundation.text.selection.f_2
				// The high 32 bits of this packed value hold the layout width used in the distance
				// check below.
				val layoutSize = ((argument as ComposeModifierState).value as IntPackedValue).packedValue
				val dragOffset = target.l()
				// packed form of an unspecified offset
				var position = 9205357640488583168L
				if (dragOffset != null) {
					val offsetValue = dragOffset.packedValue
					val text = target.p()
					if (text != null && text.text.length != 0) {
						val handle = target.q.value as Handle?
						if (handle != null) {
							val selection = target.q().b
							val handleOffset = when (handle) {
								// The selection packs its start into the high 32 bits and its end
								// into the low 32. For example, start 3 and end 7 is (3 shl 32) or
								// 7.
								Handle.Cursor, Handle.SelectionStart -> (selection shr 32).toInt()
								Handle.SelectionEnd -> (selection and 0xffffffffL).toInt()
							}
							val fieldState = target.d
							if (fieldState != null) {
								val layout = fieldState.layoutResult
								if (layout != null) {
									val currentState = target.d
									if (currentState != null) {
										val layoutText = currentState.textDelegate.text
										if (layoutText != null) {
											// The mapped offset is clamped to the text length
											// before any line lookup.
											val offset = target.b.x(handleOffset).coerceIn(0, layoutText.text.length)
											// The high 32 bits of the converted position are the
											// raw float bits of x.
											val x = Float.fromBits((layout.toInnerCoordinates(offsetValue) shr 32).toInt())
											val result = layout.value
											val paragraphs = result.paragraphs
											val line = paragraphs.getLineForOffset(offset)
											val left = result.getLineLeft(line)
											val right = result.getLineRight(line)
											// x is clamped to the horizontal extent of the line,
											// whichever way round left and right are.
											val clampedX = x.coerceIn(min(left, right), max(left, right))
											// If the pointer is more than half the width away from
											// the line, the position stays unspecified. For
											// example, with left 10, right 110, x 200 and width
											// 100, the clamped x is 110 and the distance 90 is
											// over 50. A width of 0 skips this check.
											if (layoutSize == 0L || !(abs(x - clampedX) > (layoutSize shr 32).toInt() / 2)) {
												val top = paragraphs.getLineTop(line)
												// The y coordinate is the vertical middle of the
												// line, so top 20 and bottom 40 give 30.
												val centerY = (paragraphs.getLineBottom(line) - top) / 2 + top
												position = packFloats(clampedX, centerY)
											}
										}
									}
								}
							}
						}
					}
				}
				return ColorHolder(position)
			}

			// The value read through LocalReader is stored in the Ref for the caller to pick up.
			4 -> (target as Ref.ObjectRef<Any?>).element = LocalReader.read(
				argument as androidx.compose.foundation.f_2,
				androidx.compose.ui.layout.i_2.a
			)

			// The outline is rebuilt from the current draw size and layout direction and stored on
			// the node.
			3 -> (target as BackgroundNode)
				.outline = target.shape.createOutline(
					(argument as ContentDrawScope).size,
					argument.layoutDirection,
					argument
				)

			2 -> (target as MeetingInputHandler)
				.invoke((argument as MeetingDetailsViewModel).details.meetingId)

			// The target callback runs before the sheet's dismiss callback.
			1 -> {

					(target as () -> Unit).invoke();
					(argument as MeetingDetailsBottomSheetState).onDismiss.invoke();
			}

			0 -> (target as ItemHandler).handle(argument)

			else -> {
				// Any actionIndex outside 0 to 28, including a negative one, reaches here. It
				// applies the same single-select toggle as the CLEAR mode above, but on a
				// MultiTypeListAdapter.
				target as FilterToggleBinding
				argument as MultiTypeListAdapter
				val item = target.item
				if (item != null) {
					val list = argument.listHolder.currentList
					for (model in list) {
						model as FilterItemModel
						if (model.id == item.id) {
							model.checked = !model.checked
							continue
						}
						model.checked = false
					}
					argument.submitSelection(list)
					argument.onSingleSelected?.invoke(item)
					argument.notifySelectionChanged()
				}
			}
		}
		// Branches that end as statements, including let and assignment branches, fall through to
		// this Unit.
		return Unit
	}
}
