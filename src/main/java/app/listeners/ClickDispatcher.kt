/*
 * Turns one click listener class into many different click behaviours, picked by the integer given
 * at construction. Each branch casts the two stored objects to the types it expects. Most list
 * branches then read the clicked holder's current position, fetch that row's item from an adapter,
 * and pass it to a listener, a callback, an analytics call or a navigation call. The dispatcher
 * keeps no state beyond its three constructor values. Every effect lands in the objects it was
 * given, and positions are read at click time rather than when the row was bound.
 */
package app.listeners

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvonor.hr.accountswitching.CompanySelectHandler
import app.attachments2.TaggedHandler
import app.bottomsheet.CommentBottomSheet
import app.di2.TeamGoalDetailsEvent
import app.filter.ContactViewHolder
import app.filter.SummaryViewHolder
import app.goals.GoalViewHolder
import app.goals.GoalsAdapter
import app.goals.detail.HostViewModel
import app.goals2.GoalsTeamSelectionAdapter
import app.goals2.GoalsViewHolder
import app.goals3.WidgetItemAdapter
import app.list.adapter.ListItemCallback
import app.list.adapter.ListWidgetItemViewHolder
import app.list.adapter.SwipeableListAdapter
import app.list.adapter.WidgetListAdapter
import app.shift.ui.ActionShiftFragmentToQuaviVexListFragment
import app.timesheet2.CommentEditHandler
import app.timesheet2.TimesheetCellHolder
import app.timesheets.ShiftAdapter
import app.timesheets.ShiftViewHolder
import app.utils.ComposeUtils
import cachefiles.CacheFileHandler
import cachefiles.GoalTapHandler
import com.google.android.material.textfield.TextInputEditText
import com.zenvonor.hr.R
import com.zenvonor.hr.api.adapter.ChangelogObject
import com.zenvonor.hr.api.adapter.ServerLocalDate
import com.zenvonor.hr.api.adapter.ServerLocalDateTime
import com.zenvonor.hr.attachments.ui.AttachmentsDownloadGridView
import com.zenvonor.hr.employeeprofile.LogoutAdapter
import com.zenvonor.hr.goals.team.GoalsTeamFragment
import com.zenvonor.hr.main.MainFragment
import com.zenvonor.hr.model.AttachmentModel
import com.zenvonor.hr.model.CalendarFilter
import com.zenvonor.hr.model.CompaniesItemModel
import com.zenvonor.hr.model.EmployeeTinyModel
import com.zenvonor.hr.model.EmployeesItemModel
import com.zenvonor.hr.model.FeedbackTypesBadgesItemModel
import com.zenvonor.hr.model.FilterItemModel
import com.zenvonor.hr.model.GoalAssigneeModel
import com.zenvonor.hr.model.GoalsItemModel
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.model.ShiftItem
import com.zenvonor.hr.model.ShiftItemModel
import com.zenvonor.hr.model.TeamGoalsItemModel
import com.zenvonor.hr.shift.ShiftFragment
import com.zenvonor.hr.shift.ShiftViewModel
import com.zenvonor.hr.timesheets.edit.views.TimesheetEditCommentView
import com.zenvonor.hr.ui.selectablelist.SelectableListFragment
import com.zenvonor.hr.ui.views.goals.goaldetailsbottomsection.GoalDetailsBottomSectionView
import company.filter.ActionCompanyFragmentToEmployeeProfileFragment
import company.filter.CompanyFilterViewModel
import company.filter.GoalListAdapter
import content.ComposableContent
import events.Event
import goals.navigation.ActionGoalDetailToEmployeeProfile
import helpers.NavArgsUtils
import java.time.LocalDateTime
import meetings.MeetingDetailsContentLambda
import mivitor.navigation.FeedbackEmployeesRoute
import selectablelist.SelectableListFragmentArgs
import selectablelist.SelectableListPositionSource

/**
 * Click listener shared by many views: [kind] selects the handler,
 * [target] and [argument] are the objects that handler works on.
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : View.OnClickListener {
    /**
     * kind picks the branch, and target and argument must have the types that branch casts to, or
     * the cast throws. Kinds outside 0 to 22 do nothing here.
     */
    override fun onClick(v: View) {
        // No branch matches kind 6, so that kind also does nothing here. Because the when has no
        // else, any unmatched kind returns silently instead of throwing.
        when (kind) {
            0 -> {
                val holder = target as RecyclerView.ViewHolder
                val callback = argument as ComposableContent
                // RecyclerView reports NO_POSITION (-1) while a holder is being removed or before
                // layout settles. The click is dropped then, instead of being passed a row index
                // that does not exist.
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    callback.invoke(v, holder.bindingAdapterPosition, holder.f)
                }
            }
            1 -> {
                val adapter = target as GoalsAdapter
                val holder = argument as GoalViewHolder
                // The row is looked up at click time, so it reflects the adapter's current list
                // even after items shift. If no listener is set, the safe call skips the lookup
                // entirely.
                adapter.listener?.showMessage((adapter.currentList[holder.bindingAdapterPosition] as GoalsItemModel).id)
            }
            2 -> {
                val adapter = target as WidgetListAdapter
                val holder = argument as ListWidgetItemViewHolder
                // A null clickListener means nobody is registered, and the tap is ignored.
                val eventListener = adapter.clickListener as ListItemCallback?
                if (eventListener != null) {
                    eventListener.onItem(adapter.listWidgetList[holder.bindingAdapterPosition])
                }
            }
            3 -> {
                val adapter = target as SwipeableListAdapter
                // The item was bound into this dispatcher, so no position lookup happens and later
                // list changes don't affect which item is reported.
                val item = argument as ListWidgetItem
                adapter.itemClickListener?.onItem(item)
            }
            4 -> {
                // Here the callback itself is the target and may be null, in which case the tap
                // does nothing.
                val callback = target as ListItemCallback?
                val item = argument as ListWidgetItem
                callback?.onItem(item)
            }
            5 -> {
                val adapter = target as GoalsTeamSelectionAdapter
                val holder = argument as GoalsViewHolder
                val eventListener = adapter.goalClickListener
                // Without a goal click listener there is no owning fragment to reach, so neither
                // analytics nor navigation runs.
                if (eventListener != null) {
                    val item = adapter.currentList[holder.bindingAdapterPosition] as TeamGoalsItemModel
                    val fragment = eventListener.owner as GoalsTeamFragment
                    // The analytics event is recorded first, with the team segment label read from
                    // string resources as goal_type, and navigation to the team goal detail
                    // follows.
                    fragment.secondaryLazy.value.onBundleEnd(Bundle().apply {
                        putString("goal_type", fragment.resources.getString(R.string.goals_segment_team))
                    }, "goalsList_goal_tap")

                    ComposeUtils.navigateTo(
                        fragment,
                        TeamGoalDetailsEvent(item)
                    )
                }
            }
            // Kind 6 (a multi-select filter row) moved to app.filter.FilterCheckClickListener.
            7 -> {
                val viewHolder = target as ContactViewHolder
                val item = argument as FilterItemModel

                // CompoundButton toggles its checked state before onClick runs, so isChecked below
                // already holds the new state when the icon is chosen.
                viewHolder.listener.invoke()

                val button = viewHolder.binding.checkBox
                if(button.isChecked) {
                    // Checked rows use the second image of the toggleImages pair and unchecked
                    // rows the first, placed in the start (left) drawable slot.
                    button.setCompoundDrawablesWithIntrinsicBounds(item.toggleImages.second, 0, 0, 0)
                } else {
                    button.setCompoundDrawablesWithIntrinsicBounds(item.toggleImages.first, 0, 0, 0)
                }
            }
            8 -> {
                val viewHolder = target as SummaryViewHolder
                val item = argument as FilterItemModel
                val invokeListener = viewHolder.listener
                val binding = viewHolder.binding
                // The listener decides whether the toggle may change; if not, it is reset
                val result = invokeListener.invoke() as Boolean
                if (result) {
                    val button = binding.toggleButton
                    if (button.isChecked) {
                        // Unlike kind 7, the icon goes into the end (right) drawable slot.
                        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.toggleImages.second, 0)
                    } else {
                        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.toggleImages.first, 0)                    }
                } else {
                    // Since result is false here, this unchecks the toggle the click had just
                    // checked.
                    binding.toggleButton.isChecked = result
                }
            }
            9 -> {
                val adapter = target as WidgetItemAdapter
                val holder = argument as SelectableListPositionSource
                val eventListener = adapter.listener as CacheFileHandler
                // The item is read from the adapter's current list at the holder's position and
                // must be a ListWidgetItem.
                val item = adapter.currentList[holder.bindingAdapterPosition] as ListWidgetItem
                val fragment = (eventListener.owner as SelectableListFragment)
                // Both the picked item and the fragment's tagId are stored before navigateUp is
                // called.
                ComposeUtils.setSavedStateValue(fragment, "item", item)
                ComposeUtils.setSavedStateValue(
                    fragment,
                    "item_id",
                    (fragment.viewModelProvider.value as SelectableListFragmentArgs).tagId
                )
                ComposeUtils.navigateUp(fragment)
            }
            10 -> {
                (target as MeetingDetailsContentLambda).applyFilter(argument as CalendarFilter)
            }
            11 -> {
                val view = target as AttachmentsDownloadGridView
                val attachment = argument as AttachmentModel
                view.attachmentListener?.onAttachmentSelected(attachment)
                // The log line runs whether or not an attachment listener is set.
                println("attachmentTapped: $attachment")
            }
            12 -> {
                val holder = target as TimesheetCellHolder
                // Kinds 12 and 13 share this holder callback. Kind 12 hands it a create entry and
                // kind 13 an update entry.
                holder.callback.invoke(argument as ChangelogObject.ChangelogDataCreate)
            }
            13 -> {
                val holder = target as TimesheetCellHolder
                holder.callback.invoke(argument as ChangelogObject.ChangelogDataUpdate)
            }
            14 -> {
                val viewModel = target as CompanyFilterViewModel
                val adapter = argument as GoalListAdapter
                // NO_POSITION is mapped to null, so a click on a holder that is no longer placed
                // does nothing.
                val position = viewModel.bindingAdapterPosition.let { p -> if (p == RecyclerView.NO_POSITION) null else p }
                if (position != null) {
                    val model = adapter.currentList[position] as EmployeesItemModel
                    // Either permission is enough to open the profile, and the view flag is passed
                    // on. Example: view false with viewInfoCard true still navigates, carrying
                    // false.
                    if (model.permissions.view || model.permissions.viewInfoCard) {
                        ComposeUtils.navigateFromView(
                            v,
                            ActionCompanyFragmentToEmployeeProfileFragment(model.itemId.toString(), model.permissions.view)
                        )
                    }
                }
            }
            15 -> {
                val adapter = target as ShiftAdapter
                val viewHolder = argument as ShiftViewHolder
                val item = adapter.currentList[viewHolder.bindingAdapterPosition] as ShiftItem
                // Only ShiftItemModel entries react. Other ShiftItem types in the list ignore the
                // tap.
                if (item is ShiftItemModel) {
                    val handler = adapter.selectionState as TaggedHandler?
                    if (handler != null) {
                        val fragment = (handler.target) as MainFragment
                        val viewModel = fragment.viewModel
                        viewModel.analytics.onBundleEnd(null, "home_shiftCard_tap")
                        // After the analytics call, the main view model's errorEvent receives a
                        // new Event wrapping the tapped shift.
                        viewModel.errorEvent.value = Event(item)
                    }
                }
            }
            16 -> {
                val adapter = target as CompaniesItemModel
                val lambda = argument as CompanySelectHandler
                // The handler runs only for an unchecked company, so tapping the already checked
                // one does nothing.
                if (!adapter.checked) {
                    lambda.invoke(adapter)
                }
            }
            17 -> {
                val action = target as FeedbackTypesBadgesItemModel
                val members = argument as List<ListWidgetItem>
                // The member list is copied into an array for the route.
                ComposeUtils.navigateFromView(
                    v,
                    FeedbackEmployeesRoute(action, members.toTypedArray())
                )
            }
            18 -> {
                val adapter = target as LogoutAdapter
                val item = argument as CompaniesItemModel
                // The whole list is redrawn before the listener is told which company was
                // dismissed.
                adapter.notifyDataSetChanged()
                adapter.listener?.onDismissed(item)
            }
            19 -> {
                // The argument cast is unchecked for the function type, so a wrong lambda type
                // surfaces only when it is called.
                GoalDetailsBottomSectionView.trackFreezeTap(
                    target as GoalDetailsBottomSectionView,
                    argument as (Any?) -> Unit
                )
            }
            20 -> {
                val model = target as HostViewModel
                val adapter = argument as GoalListAdapter
                // Same NO_POSITION guard as kind 14, but no permission check is made before
                // opening the profile.
                val position = model.bindingAdapterPosition.let { position -> if (position == RecyclerView.NO_POSITION) null else position}
                if (position != null) {
                    // The assignee's itemId is passed to the profile route as it is, without
                    // converting it to a string.
                    val id= (adapter.currentList[position] as GoalAssigneeModel).itemId
                    ComposeUtils.navigateFromView(
                        v,
                        ActionGoalDetailToEmployeeProfile(id)
                    )
                }
            }
            21 -> {
                val fragment = target as ShiftFragment
                val viewModel = argument as ShiftViewModel
                // The analytics event is sent before navigating to the list for the view model's
                // responseShift.
                fragment.argsLazy.value.onBundleEnd(null, "shiftView_quaviVex_tap")
                ComposeUtils.navigateTo(fragment, ActionShiftFragmentToQuaviVexListFragment(viewModel.responseShift))
            }
            22 -> { // Moved to app.bottomsheet.CommentSaveClickListener (the comment sheet points there).
                // The sheet is dismissed at the end in every case, even when no comment listener
                // or edit handler is set and nothing is saved.
                val sheet = target as CommentBottomSheet
                val callback = argument as TextInputEditText
                val view = sheet.commentListener
                if (view != null) {
                    // The text is read only after a comment listener is confirmed. An empty field
                    // still produces an entry.
                    val text = callback.text.toString()
                    val commentHandler = (view as TimesheetEditCommentView).editListener
                    if (commentHandler != null) {
                        val fragment = (commentHandler as CommentEditHandler).fragment
                        fragment.lazyState.value.onBundleEnd(null, "edit_timesheet_add_comment_tap")
                        val viewModel = fragment.viewModel
                        // New comment entry authored by the current user
                        viewModel.commentList.add(
                            ChangelogObject.ChangelogDataCreate(
                                NavArgsUtils.createId("toString(...)"),
                                text,
                                ServerLocalDate(viewModel.day.date),
                                ServerLocalDateTime(LocalDateTime.now()),
                                "comment",
                                EmployeeTinyModel(viewModel.user.employee_id, viewModel.user.image ?: "", viewModel.user.full_name),
                                true
                            )
                        )
                        // updateComments is called only after the new entry is in commentList, so
                        // that refresh works on the list that includes it.
                        viewModel.updateComments()
                    }
                }
                sheet.dismiss()
            }
            // Kinds 23, 24 and 25 (the bottom-sheet menu rows) moved to app.bottomsheet.MenuRowClickListener.
        }
    }
}
