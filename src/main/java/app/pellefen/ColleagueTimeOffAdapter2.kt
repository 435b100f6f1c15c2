/*
 * Lists colleagues' time-off entries in a RecyclerView through ListAdapter diffing.
 * getItemViewType chooses a row type for each ListWidgetItem. onCreateViewHolder inflates the
 * matching data-binding layout, and onBindViewHolder fills the row according to which holder class
 * it receives. Bound time-off rows get a click listener that carries the item and a number, 0 for
 * rows from the team layout and 1 for rows from the layout without a team. Every bound row also
 * gets a tag from TextDecorationTagMapper.
 */
package app.pellefen

import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import coil3.load
import coil3.request.transformations
import com.zenvonor.hr.R
import com.zenvonor.hr.model.EmployeePelleFenLeaveColleagueTimeOffsItemModel
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.model.NewCalendarEmptyModel
import com.zenvonor.hr.newcalendar.pellefen.PendingTimeOffHistoryFragment
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.ListAdapter
import app.base.CircleCropTransformation
import app.calendar2.WeekViewHolder
import app.preferences.AccountPreferences
import app.ui.settings.formatWithPattern
import initiatives.InitiativeDiffCallback
import app.ui.binding.BaseRowBinding
import app.ui.binding.CalendarEmployeeBinding
import app.ui.binding.ItemBaseBinding
import app.ui.binding.TextItemBaseBinding
import ui.text.decoration.TextDecorationTagMapper
import java.time.LocalDate

class ColleagueTimeOffAdapter2(preferences: AccountPreferences, @JvmField val fragment: PendingTimeOffHistoryFragment) :
    ListAdapter<ListWidgetItem, ViewHolder>(InitiativeDiffCallback(10) as DiffUtil.ItemCallback<ListWidgetItem>) {

    /**
     * These view types only need to be distinct from one another. Their values carry no other
     * meaning.
     */
    private val emptyViewType = -1
    private val teamViewType = 6
    private val noTeamViewType = 7
    private val loadingViewType = 200


    /**
     * The mapper looks items up by position, so tags reflect the list contents at bind time.
     */
    private val itemTagFactory = TextDecorationTagMapper { action ->
        getItem(action)
    }

    /**
     * For example, team "common" gives 7 and the layout without a team, and team "Sales" gives 6.
     * A null employee or team makes the safe-call comparison null rather than true, so it also
     * gives 6.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is NewCalendarEmptyModel -> emptyViewType
            is EmployeePelleFenLeaveColleagueTimeOffsItemModel -> {
                if (item.employee?.team?.equals(commonTeam) == true) noTeamViewType else teamViewType

            }
            else ->loadingViewType
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemView = holder.itemView
        val context = itemView.context
        // The tag is set again on every bind, so a recycled view takes the tag of its new
        // position.
        val itemTag = itemTagFactory.createTag(context, position, true, true)
        itemView.tag = itemTag

        // Loading rows use WeekViewHolder, which matches no branch here and is left unbound.
        when (holder) {
            is EmptyViewHolder -> Unit

            is PendingLeaveViewHolder -> {

                val pendingLeave = getItem(position)
                        as EmployeePelleFenLeaveColleagueTimeOffsItemModel
                holder.binding.secondaryText.text = pendingLeave.employee?.fullName
                // A single day prints one full date. A range within one year prints "dd MMM to dd
                // MMM yyyy". A range across years prints both dates in full.
                if (pendingLeave.startDate == pendingLeave.endDate) {
                    holder.binding.primaryText.text =
                        pendingLeave.startDate?.formatWithPattern("dd MMM yyyy").toString()
                } else if (pendingLeave.startDate?.formatWithPattern("yyyy") ==
                    pendingLeave.endDate?.formatWithPattern("yyyy")) {
                    holder.binding.primaryText.text =
                        pendingLeave.startDate?.formatWithPattern("dd MMM") +
                            " to " + pendingLeave.endDate?.formatWithPattern("dd MMM yyyy")
                } else {
                    holder.binding.primaryText?.text =
                        pendingLeave.startDate?.formatWithPattern("dd MMM yyyy") +
                            " to " + pendingLeave.endDate?.formatWithPattern("dd MMM yyyy")
                }
                // Only a non-empty image URL is loaded, cropped to a circle. Otherwise load(null)
                // replaces any earlier request on the recycled view, so a previous colleague's
                // picture does not stay.
                if (pendingLeave.employee?.image?.isNotEmpty() == true) {
                    holder.binding.iconView.load(pendingLeave.employee?.image) {
                        transformations(CircleCropTransformation())
                    }
                } else {
                    holder.binding.iconView.load(null)
                }
                LocalDate.now().equals(pendingLeave.actualDate)
                val nameLabel = pendingLeave.employee?.fullName

                if (pendingLeave.employee?.team == commonTeam) {
                    holder.binding.tertiaryText.visibility = View.GONE
                    holder.binding.bottomDivider.visibility = View.GONE

                } else {
                    holder.binding.tertiaryText.visibility = View.VISIBLE
                    holder.binding.bottomDivider.visibility = View.VISIBLE
                }

                // The team is passed into the binding's label.
                holder.binding.setLabel(pendingLeave.employee?.team)

                itemView.isClickable = true;
                // A new listener is made on every bind, so a click always refers to the item
                // currently bound to this row.
                itemView.setOnClickListener(
                    PendingTimeOffClickListener(
                        this,
                        pendingLeave,
                        0,
                    )
                )
            }

            is PendingColleagueViewHolder -> {

                val pendingLeave = getItem(position)
                        as EmployeePelleFenLeaveColleagueTimeOffsItemModel
                // In this layout, oooDate holds the name and employeeName holds the dates.
                holder.binding.oooDate.text = pendingLeave.employee?.fullName
                if (pendingLeave.startDate == pendingLeave.endDate) {
                    holder.binding.employeeName.text =
                        pendingLeave.startDate?.formatWithPattern("dd MMM yyyy").toString()
                } else {
                    // Only the day of the start date is printed, as "dd to dd MMM yyyy", when it
                    // shares the end date's month and year; otherwise the full start date is printed.
                    holder.binding.employeeName?.text =
                        pendingLeave.startDate?.formatWithPattern(
                            if (pendingLeave.startDate?.formatWithPattern("MMM yyyy") ==
                                pendingLeave.endDate?.formatWithPattern("MMM yyyy")) "dd" else "dd MMM yyyy") +
                            " to " + pendingLeave.endDate?.formatWithPattern("dd MMM yyyy")
                }
                if (pendingLeave.employee?.image?.isNotEmpty() == true) {
                    holder.binding.employeePicture.load(pendingLeave.employee?.image) {
                        transformations(CircleCropTransformation())
                    }
                } else {
                    holder.binding.employeePicture.load(null)
                }
                LocalDate.now().equals(pendingLeave.actualDate)
                val nameLabel = pendingLeave.employee?.fullName

                itemView.isClickable = true;
                // The number 1 marks a click from the layout without a team.
                itemView.setOnClickListener(
                    PendingTimeOffClickListener(
                        this,
                        pendingLeave,
                        1,
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Each layout is inflated with attachToRoot false, because RecyclerView attaches the row
        // view itself.
        return when (viewType) {
            noTeamViewType -> {
                val layoutInflater1 = LayoutInflater.from(parent.context)
                val binding1 :CalendarEmployeeBinding = DataBindingUtil.inflate(layoutInflater1, R.layout.colleague_time_off_adapter_without_team, parent, false)
                PendingColleagueViewHolder(binding1)
            }

            emptyViewType -> {
                val layoutInflater2 = LayoutInflater.from(parent.context)
                val binding2 :BaseRowBinding = DataBindingUtil.inflate(layoutInflater2, R.layout.new_calendar_empty_item, parent, false)
                EmptyViewHolder(binding2.root)
            }

            teamViewType -> {
                val layoutInflater3 = LayoutInflater.from(parent.context)
                val binding3 :TextItemBaseBinding = DataBindingUtil.inflate(layoutInflater3, R.layout.colleague_time_off_adapter, parent, false)
                PendingLeaveViewHolder(binding3)
            }

            loadingViewType -> {
                val layoutInflater3 = LayoutInflater.from(parent.context)
                val binding3 :ItemBaseBinding = DataBindingUtil.inflate(layoutInflater3, R.layout.list_item_loading, parent, false)
                WeekViewHolder(binding3.root)
            }


            else -> {
                val layoutInflater4 = LayoutInflater.from(parent.context)
                val binding4 :CalendarEmployeeBinding = DataBindingUtil.inflate(layoutInflater4, R.layout.colleague_time_off_adapter_without_team, parent, false)
                PendingColleagueViewHolder(binding4)
            }


        }
    }

    /**
     * Team name that getItemViewType and onBindViewHolder compare against.
     */
    val commonTeam = "common"

    // The time format is read here but its value is not kept
    init {
        preferences.getCompanyModules {}.timeFormat
    }
}
