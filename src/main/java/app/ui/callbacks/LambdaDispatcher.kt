/*
 * Routes many UI callbacks through one function object. An integer id chosen at construction
 * selects a handler, the two captured values first and second are cast to that handler's types,
 * and the call argument becomes the handler's last parameter. The handlers build Compose list
 * content, set up disposable effects, show dialogs and bottom sheets, update view bindings, or
 * forward values to view models and listeners. Whatever the handler returns, Unit or otherwise, is
 * returned from invoke. No state is kept beyond the three constructor values, so one instance can
 * be invoked any number of times.
 */
package app.ui.callbacks

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import app.di.Injector
import app.goals.GoalActivityItem
import app.goals4.GoalActivityScrollRunnable
import app.goals4.GoalActivityViewModel
import app.timesheet.TimesheetFormatter
import app.ui.announcements.AnnouncementItem
import app.ui.contextmenu.ContextMenuDataNode
import app.ui.contextmenu.DataCallback
import app.ui.contextmenu.TreeNode
import app.calendar.shr.SHRDateEvent
import app.ui.effects.EffectHandle
import app.ui.effects.LifecycleBinder
import dialog.layout.SliderDialogLayout
import app.ui.list.ItemListHolder
import app.ui.list.ListItemRow
import app.ui.list.ResourceListItem
import app.context.ContextHolder
import search.view.SearchViewContent
import search.view.SearchViewEvents
import app.ui.theme.ThemeColors
import app.ui.timeselector.TimeSelectionListener
import app.util.toVisibility
import com.zenvonor.hr.R
import com.zenvonor.hr.documents.details.DocumentDetailsComposeFragment
import com.zenvonor.hr.employeeprofile.details.Description
import com.zenvonor.hr.employeeprofile.details.EditDetailFragment
import com.zenvonor.hr.employeeprofile.details.EmployeeFieldSelect
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.employeeprofile.details.SuggestionChipSelect
import com.zenvonor.hr.employeeprofile.personalinformation.EmployeePersonalInformationEditFragment
import com.zenvonor.hr.goals.details.activity.GoalActivityFragment
import com.zenvonor.hr.main.MainActivity
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.KeyResultModel
import com.zenvonor.hr.model.MiviTorFilter
import com.zenvonor.hr.mivitor.history.MiviTorHistoryFilterSelectorBottomSheet
import com.zenvonor.hr.mivitor.history.MiviTorHistoryFragment
import com.zenvonor.hr.shift.ShiftFragment
import com.zenvonor.hr.shift.ShiftViewModel
import com.zenvonor.hr.timesheets.model.DayModel
import com.zenvonor.hr.timesheets.model.WorkdayStatusModel
import com.zenvonor.hr.timesheets.views.TimesheetWidget
import com.zenvonor.hr.ui.bottomsheet.BottomSheetFreezeUnfreezeView
import com.zenvonor.hr.ui.compose.molecules.shrtimeselectordialog.TimeSelectorModel
import com.zenvonor.hr.ui.text.ResourceText
import databinding.UserActionListener

/**
 * Ids 0 to 20 each map to one handler. Any other id falls to the document-status handler, so an id
 * past 20 never fails at dispatch but casts its values as that handler's types.
 */
class LambdaDispatcher(private val id: Int, private val first: Any?, private val second: Any?) :
	(Any?) -> Any? {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(input: Any?): Any? {
		// A value of the wrong class fails with ClassCastException at the cast, before the handler
		// runs. A wrong generic argument only fails later, where an element is used.
		return when (id) {
			
			0 -> showMiviTorFilter(first as MiviTorHistoryFragment,
				second as MiviTorHistoryViewModel, input as Pair<*, *>)
			
			1 -> onDateSelected(first as SHRDateEvent, second as MutableState<Boolean>, input as Long)
			
			2 -> onTagAdded(first as EditDetailFragment, second as MutableState<IEditableField>, input as String)
			
			3 -> multiSelectContent(first as IEditableField.MultiSelect,
				second as (IEditableField, String) -> Unit, input as LazyListScope)
			
			4 -> dropdownContent(first as IEditableField.Dropdown, second as (Any?) -> Unit, input as LazyListScope)
			
			5 -> onTagChanged(first as (IEditableField, String) -> Any?, second as IEditableField, input as String)
			
			6 -> holderListContent(first as ItemListHolder, second as UserActionListener, input as LazyListScope)
			
			7 -> disposeEffect(first as State<*>, second as EffectHandle, input as DisposableEffectScope)
			
			8 -> bindEffect(first as LifecycleBinder, second as LifecycleOwner, input as DisposableEffectScope)
			
			9 -> onTextCleared(first as ContextHolder, second as MutableLiveData<Boolean>, input as String)
			
			10 -> showDay(first as TimesheetWidget, second as Context, input as DayModel)
			
			11 -> announcementListContent(first as ArrayList<*>, second as (Any?) -> Unit, input as LazyListScope)
			
			12 -> onPersonalInformationChanged(first as EmployeePersonalInformationEditFragment,
				second as MutableState<String>, input as String)
			
			13 -> onActivityLoaded(first as GoalActivityFragment, second as GoalActivityViewModel,
				input as List<GoalActivityItem>?)
			
			14 -> onSearchItemClick(first as SearchViewEvents, second as SearchViewContent, input as Int)
			
			15 -> showFreezeSheet(first as SliderDialogLayout, second as KeyResultModel, input as Boolean)
			
			16 -> resourceListContent(first as List<*>, second as Resources, input as LazyListScope)
			
			17 -> onTimeSelected(first as TimeSelectionListener, second as MutableState<Boolean>,
				input as TimeSelectorModel)
			
			// This is the only case that ignores second. It either returns true or throws.
			18 -> visitNode(first as DataCallback, input as TreeNode)
			
			19 -> onShiftsLoaded(first as ShiftFragment, second as ShiftViewModel, input as List<*>?)
			
			20 -> onAnnouncementClick(first as (AnnouncementModel) -> Any?, second as AnnouncementModel, input as Int)
			
			else -> onDocumentStatus(first as DocumentDetailsComposeFragment, second as State<Boolean>,
				input as String)
		}
	}
	
	
	private fun showMiviTorFilter(
		fragment: MiviTorHistoryFragment,
		viewModel: MiviTorHistoryViewModel,
		p: Pair<*, *>
	) {
		// Only the pair's second element is read here. The whole pair still goes to the bottom
		// sheet, whose chosen filter is passed to viewModel.selectedFilter.
		val second = p.second as MiviTorFilter
		fragment.binding.imageView.setImageResource(second.iconId)
		fragment.binding.textView.setText(second.stringId)
		// Setting the listener replaces any earlier one, so after repeated pairs a click opens the
		// sheet with the latest pair only.
		fragment.binding.titleView.setOnClickListener {
			MiviTorHistoryFilterSelectorBottomSheet(fragment.requireContext(), p) { filter ->
				viewModel.selectedFilter(filter)
			}.show()
		}
	}

	private fun onDateSelected(dateEvent: SHRDateEvent, dialog: MutableState<Boolean>, it: Long) {
		// The date is forwarded before the dialog flag is cleared, so the dialog closes after the
		// listener has seen the selection.
		dateEvent.calendarEvents.onSelected(it)
		dialog.value = false
	}

	private fun onTagAdded(fragment: EditDetailFragment, dropdownValue: MutableState<IEditableField>, it: String) {
		val viewModel = fragment.viewModel
		val fieldData = viewModel.fieldData
		val field = fieldData.value
		// Empty input adds nothing, and newlines are removed, so "a\nb" is added as "ab". A field
		// that is not a Tag is left as is. In every case, the field held in dropdownValue is
		// returned afterwards.
		if (it.isNotEmpty() && field is IEditableField.Tag) {
			fieldData.value = field.copyWithValues(field.values + it.replace("\n", ""))
		}
		fragment.returnEditedField(dropdownValue.value)
	}

	private fun multiSelectContent(
		data: IEditableField.MultiSelect,
		onValueChanged: (IEditableField, String) -> Unit,
		it: LazyListScope
	) {
		// The description row appears only when a description exists. The chip selector and a 16
		// dp spacer are always added, which gives two or three items.
		if (data.description != null) {
			with(it) {
				item {
					Description(
						data, Modifier
							.padding(16.dp)
							.fillMaxWidth()
					)
				}
			}
		}
		with(it) {
			item {
				SuggestionChipSelect(
					field = data,
					modifier = Modifier.padding(16.dp),
					onValueChanged = onValueChanged
				)
			}
		}
		with(it) {
			item {
				Spacer(Modifier.height(16.dp))
			}
		}
	}

	private fun dropdownContent(
		data: IEditableField.Dropdown,
		onValueChanged: (Any?) -> Unit,
		it: LazyListScope
	) {
		// Uses the same layout as the multi-select content, with a dropdown selector as the middle
		// row.
		if (data.description != null) {
			with(it) {
				item {
					Description(
						data, Modifier
							.padding(16.dp)
							.fillMaxWidth()
					)
				}
			}
		}
		with(it) {
			item {
				EmployeeFieldSelect(
					field = data,
					modifier = Modifier.padding(16.dp),
					onValueChanged = onValueChanged
				)
			}
		}
		with(it) {
			item {
				Spacer(Modifier.height(16.dp))
			}
		}
	}

	private fun onTagChanged(onValueChanged: (IEditableField, String) -> Any?, iEditableField: IEditableField, p1: String) {
		onValueChanged(iEditableField, p1)
	}

	private fun holderListContent(holder: ItemListHolder, listener: UserActionListener, scope: LazyListScope) {
		val items = holder.items
		// Adds one row per element of holder.items, and each row also receives the holder and the
		// listener.
		scope.items(items) { item ->
			ListItemRow(item, holder, listener)
		}
	}

	private fun disposeEffect(state: State<*>, handle: EffectHandle, scope: DisposableEffectScope): DisposableEffectResult {
		// Nothing runs when the effect starts. state.value is read only at disposal, so the handle
		// receives the latest value rather than the value at setup.
		return scope.onDispose {
			handle.release(state.value)
		}
	}

	private fun bindEffect(binder: LifecycleBinder, owner: LifecycleOwner, scope: DisposableEffectScope): DisposableEffectResult {
		// Binding happens when the effect starts. The empty disposal means this effect unbinds
		// nothing when it leaves.
		binder.bind(owner)
		return scope.onDispose { }
	}

	private fun onTextCleared(holder: ContextHolder, cleared: MutableLiveData<Boolean>, text: String) {
		// The incoming text is ignored: the holder always receives an empty string, and the
		// cleared flag is set to true.
		holder.onTextChanged("")
		cleared.value = true
	}

	private fun showDay(widget: TimesheetWidget, context: Context, data: DayModel) {
		val statusText = widget.binding.statusText
		val editButton = widget.binding.editButton
		val resources = widget.viewStateHelper

		// Order decides the text: approval status wins, then missing edit permission, then
		// holiday, then leaves, then the hour comparisons. For example, 8.0 worked of 8.0
		// contracted gives the time-added text, and 9.0 of 8.0 gives the overtime text from
		// data.overtime. 5.0 of 0.0 gives time added with 5.0, and 5.0 of 8.0 gives the
		// missing-time text with 3.0.
		val dayTitle = when {
			data.workdayStatus == WorkdayStatusModel.AWAITING_APPROVAL -> resources.getText(R.string.widget_timesheets_awaiting_approval)
			data.workdayStatus == WorkdayStatusModel.APPROVED -> resources.getText(R.string.widget_timesheets_approved)
			// A null permissions object counts the same as edit being false, so holiday, leave and
			// hours are only shown to editable days.
			data.permissions?.edit != true -> resources.getText(R.string.widget_no_permissions)
			data.holiday -> resources.getText(R.string.widget_holidays)
			data.leaves?.isNotEmpty() == true -> {
				if (data.hasFullDayLeave()) {
					resources.getText(R.string.widget_timeoff_fullday)
				} else {
					resources.getFormattedText(R.string.widget_timeoff_part_day, TimesheetFormatter.formatHours(data.leaveHours))
				}
			}
			// Zero worked hours is tested before the contract comparisons, so 0.0 of 0.0 shows the
			// add-time prompt, not the time-added text.
			data.totalWorkedHours == 0.0 -> resources.getText(R.string.widget_add_some_time)
			data.totalWorkedHours == data.totalContractHours -> resources.getFormattedText(R.string.widget_time_added, TimesheetFormatter.formatHours(data.totalWorkedHours))
			data.totalWorkedHours > data.totalContractHours && data.totalContractHours > 0.0 -> resources.getFormattedText(R.string.widget_overtime, TimesheetFormatter.formatHours(data.overtime))
			data.totalContractHours == 0.0 -> resources.getFormattedText(R.string.widget_time_added, TimesheetFormatter.formatHours(data.totalWorkedHours))
			else-> resources.getFormattedText(R.string.widget_missing_time, TimesheetFormatter.formatHours(data.totalContractHours - data.totalWorkedHours))
		}

		statusText.setText(dayTitle)
		// Only APPROVED gets the jade text color and an end tick drawable. Every other status gets
		// the surface text color, and any earlier drawable is cleared.
		val colors = Injector.inject(ThemeColors::class.java)
		statusText.setTextColor(context.getColor(when (data.workdayStatus) {
			WorkdayStatusModel.APPROVED -> colors.value.color(R.color.jade)
			else -> colors.value.color(R.color.on_surface_text)
		}))
		val drawableId = if (data.workdayStatus == WorkdayStatusModel.APPROVED) R.drawable.ic_status_tick else null
		statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawableId?.let { context.getDrawable(it) }, null)
		statusText.refreshDrawableState()

		editButton.let {
			// Awaiting approval shows the button even without edit permission, while approved
			// always hides it.
			it.visibility = when (data.workdayStatus) {
				WorkdayStatusModel.APPROVED -> false
				WorkdayStatusModel.AWAITING_APPROVAL -> true
				else -> data.permissions?.edit == true
			}.toVisibility()
			// The label is chosen by enum ordinal, not by constant, so the order of
			// WorkdayStatusModel decides it. Ordinal 0 gives the approved label, 2 gives the
			// cancel-submission label, and any other ordinal gives the edit label.
			it.setText(resources.getText(when (data.workdayStatus.ordinal) {
				0 -> R.string.widget_timesheets_approved
				2 -> R.string.widget_cancel_timesheets_submission
				else -> R.string.widget_edit_timesheets
			}))
		}
	}

	private fun announcementListContent(list: ArrayList<*>, onClick: (Any?) -> Unit, scope: LazyListScope) {
		// Each announcement row also receives the full list and the click callback.
		scope.items(list) { item ->
			AnnouncementItem(item, list, onClick)
		}
	}

	private fun onPersonalInformationChanged(
		fragment: EmployeePersonalInformationEditFragment,
		dropdownValue: MutableState<String>,
		value: String
	) {
		// A value over 50 characters reaches neither the shown value nor pendingText. For
		// example, 51 characters keep the previous text.
		if (value.length <= 50) {
			dropdownValue.value = value
			fragment.viewModel.pendingText.value = value
		}
	}

	private fun onActivityLoaded(fragment: GoalActivityFragment, viewModel: GoalActivityViewModel, it: List<GoalActivityItem>?) {
		// errorMessage holds whether the list has items. A null list stores null, which the check
		// below treats the same as an empty list.
		fragment.viewModel.errorMessage.value = it?.isNotEmpty()

		if (fragment.viewModel.errorMessage.value == true) {
			// Items are shown newest first by createdAt, and the runnable is handed to the adapter
			// together with the list.
			fragment.commentsAdapter.submitList(
				it?.sortedByDescending { item -> item.createdAt },
				GoalActivityScrollRunnable(fragment)
			)
		} else {
			// With no items, the selected tab's filter option picks the empty-state icon, title
			// and message. A tab that matches none of the three named filters gets the
			// all-activity variants. filterOptions is indexed by tab position, so tab order and
			// option order have to match.
			val tabPosition = fragment.binding.tabs.selectedTabPosition

			viewModel.run {
				when {
					filterOptions[tabPosition] == ResourceText(R.string.goal_activity_filter_comments) ->
						loading.value = R.drawable.ic_no_comments
					filterOptions[tabPosition] == ResourceText(R.string.goal_activity_filter_attachments) ->
						loading.value = R.drawable.ic_no_attachment
					filterOptions[tabPosition] == ResourceText(R.string.goal_activity_filter_updates) ->
						loading.value = R.drawable.ic_no_updates
					else -> loading.value = R.drawable.ic_no_activity
				}
				when {
					filterOptions[tabPosition] == ResourceText(R.string.goal_activity_filter_comments) ->
						selectedFilter.value = ResourceText(R.string.goal_activity_empty_state_comments_title)
					filterOptions[tabPosition] == ResourceText(R.string.goal_activity_filter_attachments) ->
						selectedFilter.value = ResourceText(R.string.goal_activity_empty_state_attachments_title)
					filterOptions[tabPosition] == ResourceText(R.string.goal_activity_filter_updates) ->
						selectedFilter.value = ResourceText(R.string.goal_activity_empty_state_updates_title)
					else -> selectedFilter.value = ResourceText(R.string.goal_activity_empty_state_all_title)
				}
				when {
					filterOptions[tabPosition] == ResourceText(R.string.goal_activity_filter_comments) ->
						scrollCommand.value = ResourceText(R.string.comments_no_data_available_description)
					filterOptions[tabPosition] == ResourceText(R.string.goal_activity_filter_attachments) ->
						scrollCommand.value = ResourceText(R.string.attachments_no_data_available_description)
					filterOptions[tabPosition] == ResourceText(R.string.goal_activity_filter_updates) ->
						scrollCommand.value = ResourceText(R.string.updates_no_data_available_description)
					else -> scrollCommand.value = ResourceText(R.string.goal_activity_empty_state_all_message)
				}
			}
		}
	}

	private fun onSearchItemClick(events: SearchViewEvents, content: SearchViewContent, position: Int) {
		// position is ignored, and the clicked item is taken from content.
		events.onItemClick(content.item)
	}

	private fun showFreezeSheet(layout: SliderDialogLayout, keyResult: KeyResultModel, frozen: Boolean) {
		// An unfrozen key result gets the freeze sheet and a frozen one gets the unfreeze sheet.
		// Both callbacks pass the original frozen flag and key result back to the layout.
		val view = BottomSheetFreezeUnfreezeView(
			if (!frozen) BottomSheetFreezeUnfreezeView.FreezeState.FREEZE
			else BottomSheetFreezeUnfreezeView.FreezeState.UNFREEZE,
			{ layout.onFreezeConfirmed(frozen, keyResult) },
			{ layout.onFreezeCancelled(frozen, keyResult) }
		)
		// The layout's context has to be a MainActivity, because any other context fails this cast
		// before the sheet is shown.
		val supportFragmentManager = (layout.context as MainActivity).supportFragmentManager
		view.show(supportFragmentManager, view.tag)
	}

	private fun resourceListContent(list: List<*>, resources: Resources, scope: LazyListScope) {
		// Adds one row per element, then a single 16 dp spacer after the last row; the spacer is
		// added even when the list is empty.
		scope.items(list) { item ->
			ResourceListItem(item, resources)
		}
		scope.item {
			Spacer(Modifier.height(16.dp))
		}
	}

	private fun onTimeSelected(listener: TimeSelectionListener, dialog: MutableState<Boolean>, newTime: TimeSelectorModel) {
		// Like the date handler, this forwards the value before closing the dialog.
		listener.onTimeSelected(newTime)
		dialog.value = false
	}

	private fun visitNode(callback: DataCallback, node: TreeNode): Boolean {
		// Any other node type throws. A matching node passes its data to the callback, and the
		// method then returns true.
		if (node !is ContextMenuDataNode) {
			throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
		}
		callback.invoke(node.data)
		return true
	}

	private fun onShiftsLoaded(fragment: ShiftFragment, viewModel: ShiftViewModel, shifts: List<*>?) {
		// With a null or empty list, the details button keeps whatever listener it had. Otherwise
		// a click opens the details through the view model.
		if (!shifts.isNullOrEmpty()) {
			fragment.binding.detailsButton.setOnClickListener {
				fragment.openShiftDetails(viewModel)
			}
		}
	}

	private fun onAnnouncementClick(onClick: (AnnouncementModel) -> Any?, model: AnnouncementModel, position: Int) {
		// position is ignored, and the model captured at construction is what reaches the
		// callback.
		onClick(model)
	}

	private fun onDocumentStatus(fragment: DocumentDetailsComposeFragment, shouldAlert: State<Boolean>, value: String) {
		var dialog: AlertDialog? = null
		// Only "approved" and "declined" have an effect. Any other value returns without doing
		// anything.
		if (value == "approved") {
			// When shouldAlert is set, the status changes only after the user confirms, and the
			// confirm button logs no analytics event. Without it, the status update and the event
			// both happen at once.
			if (shouldAlert.value) {
				val activity = fragment.activity
				// Without an attached activity, no dialog is built and the null-safe show does
				// nothing.
				if (activity != null) {
					dialog = AlertDialog.Builder(activity).apply {
						setPositiveButton(R.string.confirm) { _, _ -> fragment.viewModel.updateStatus(value) }
						setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
						setTitle(R.string.doc_detail_alert_accept_title)
						setMessage(R.string.doc_detail_alert_employee_notified)
					}.create()
				}
				dialog?.show()
			} else {
				fragment.viewModel.updateStatus(value)
				fragment.analytics.logEvent(null, "document_accept_tap")
			}
		} else if (value == "declined") {
			// A decline always asks for confirmation, and shouldAlert only switches the dialog's
			// title and message.
			val alert = shouldAlert.value
			val activity = fragment.activity
			if (activity != null) {
				dialog = AlertDialog.Builder(activity).apply {
					setPositiveButton(R.string.confirm) { _, _ -> fragment.viewModel.updateStatus(value) }
					setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
					setTitle(
						if (alert) R.string.doc_detail_alert_reject_other_title
						else R.string.doc_detail_alert_reject_title
					)
					setMessage(
						if (alert) R.string.doc_detail_alert_employee_notified
						else R.string.doc_detail_alert_reject_message
					)
				}.create()
			}
			dialog?.show()
		}
	}

}
